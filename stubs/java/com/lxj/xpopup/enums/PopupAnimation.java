// Stand-in for XPopup's PopupAnimation enum (com.lxj:xpopup, not served): the show animations the app picks.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter, TranslateAlphaFromBottom
}
