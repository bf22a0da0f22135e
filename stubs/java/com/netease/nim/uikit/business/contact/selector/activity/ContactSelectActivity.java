// Stand-in for the NetEase IM UI kit's contact picker com.netease.nim.uikit.business.contact.selector.activity
// .ContactSelectActivity. The app opens its own picker (SCChooseContactActivity) and only names the picker's
// settings type, Option.
package com.netease.nim.uikit.business.contact.selector.activity;

import java.io.Serializable;

public class ContactSelectActivity {
    public static class Option implements Serializable {
    }
}
