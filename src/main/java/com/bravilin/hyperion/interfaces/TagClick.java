/*
 * Handlers for a tapped tag, routed to a general, profile or web target.
 */
package com.bravilin.hyperion.interfaces;

public interface TagClick {
    void clickedTag(CharSequence tag);
    void clickedTagForProfile(CharSequence tag);
    void clickedTagForWeb(CharSequence s);
}
