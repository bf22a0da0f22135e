package com.bravilin.hyperion.utils;

import com.bravilin.hyperion.entity.BABoard;

/**
 * Receives the discover board read by HttpMethods (downloaded or saved), or why it failed.
 */
public abstract class BABoardParser {
    public abstract void onSuccess(BABoard board);

    public abstract void onFailed(String error);
}
