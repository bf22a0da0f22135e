package com.bravilin.hyperion.utils;

/**
 * Same workaround as SoftHideKeyBoardUtil (Android issue 5497: adjustResize ignored in full-screen).
 */
public class AndroidBug5497Workaround extends SoftHideKeyBoardUtil {
}
