// Stand-in for XPopup's PopupPosition enum (com.lxj:xpopup, not served). Without one an attached popup goes below its anchor.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Top
}
