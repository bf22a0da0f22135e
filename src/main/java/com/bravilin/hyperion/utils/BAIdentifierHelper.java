/*
 * Turns image names into mipmap resource IDs through the application context, and comma-separated
 * strings into string or integer collections.
 */
package com.bravilin.hyperion.utils;

import android.text.TextUtils;

import com.bravilin.hyperion.MyApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public class BAIdentifierHelper {
    /**
     * getIdentifier returns 0 when no mipmap matches the processed name, including for an empty
     * name.
     */
    public static int getDrawableIdentifierWithName(String imgname) {
        return MyApplication.getMyApplicaionContext().getResources().getIdentifier(processDrawableName(imgname), "mipmap", MyApplication.getMyApplicaionContext().getPackageName());
    }

    /**
     * Hyphens become underscores and the name is lower-cased and prefixed with "ba", so
     * "Smile-Face" becomes "basmile_face".
     */
    private static String processDrawableName(String nameOri) {
        if (TextUtils.isEmpty(nameOri)) {
            return "";
        }
        String formatedName = nameOri.replace("-", "_");
        return String.format("ba%s", formatedName.toLowerCase());
    }

    public static Collection<? extends String> getCodesFromString(String strCodes) {
        if (TextUtils.isEmpty(strCodes)) {
            return new ArrayList<String>();
        }
        // The returned list is fixed-size and backed by the split array, so callers cannot add or
        // remove elements.
        String[] codes = strCodes.split(",");
        return Arrays.asList(codes);
    }

    public static Collection<? extends Integer> getEmojiIdsFromString(String strIds) {
        if (TextUtils.isEmpty(strIds)) {
            return new ArrayList<Integer>();
        }
        ArrayList<Integer> ids = new ArrayList<Integer>();
        String[] strings = strIds.split(",");
        for (String str : strings) {
            // Integer.valueOf throws NumberFormatException on any non-numeric piece, so "1, 2" or
            // "1,,2" fails, while split drops trailing commas.
            ids.add(Integer.valueOf(str));
        }
        return ids;
    }
}
