// Stand-in for the LanSo video SDK's LanSoEditor (commercial, native, not served here): there is no native library to
// load, so initialising does nothing.
package com.lansosdk.videoeditor;

import android.content.Context;

public class LanSoEditor {
    public static void initSDK(Context context, String key) {
    }
}
