/*
 * Device checks keyed on Build.BRAND and Build.MODEL, plus a launcher badge broadcast. The model
 * checks are substring matches against fixed lists, and the brand helpers choose which list
 * isNeedCamera1 uses. setBadge depends on getLauncherClassName to find this app's launcher
 * activity, and does nothing when none is found.
 */
package com.bravilin.hyperion.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.text.TextUtils;

import java.util.List;

public class BASamSungHelper {
    private static final String TAG = "BASamSungHelper";

    /**
     * Returns false for an empty model. The model is uppercased, so matching ignores case. The
     * brand check picks one of three lists, so a model only matches the list for its own brand.
     * Example: brand "samsung" with model "sm-g950f" becomes "SM-G950F", which contains "SM-G95",
     * so the result is true.
     */
    public static boolean isNeedCamera1() {
        String model = Build.MODEL;
        if (TextUtils.isEmpty(model)) {
            return false;
        }
        model = model.toUpperCase();
        if (isFuckingSamSung()) {
            return model.contains("SM-G95") || model.contains("SM-G935") || model.contains("SM-G930") || model.contains("SM-J700") || model.contains("SM-N910") || model.contains("SM-A9000") || model.contains("SM-C9000") || model.contains("SM-T813") || model.contains("SM-N900") || model.contains("SM-G386");
        } else if (isFuckingLG()) {
            return model.contains("H810") || model.contains("VS986") || model.contains("LS991") || model.contains("US991") || model.contains("H811") || model.contains("H812") || model.contains("H815") || model.contains("H740") || model.contains("K540");
        } else {
            return model.contains("CRR-L09") || model.contains("XT1030") || model.contains("XT1585");
        }
    }

    /**
     * The model is not uppercased, so the match is case-sensitive: "sm-g950f" returns false.
     */
    public static boolean isOffBeat() {
        String model = Build.MODEL;
        if (TextUtils.isEmpty(model)) {
            return false;
        }
        if (model.contains("SM-G950")) {
            return true;
        }
        return false;

    }

    /**
     * Needs both the brand check and the uppercased model to contain "SM-N900".
     */
    public static boolean isFuckSamsungNote3() {
        String model = Build.MODEL;
        model = model.toUpperCase();
        if (isFuckingSamSung() && model.contains("SM-N900")) {
            return true;
        }
        return false;
    }

    /**
     * Compares the uppercased brand against the two accepted values.
     */
    public static boolean isFuckingSamSung() {
        String brand = Build.BRAND;
        return "SAMSUNG".equals(brand.toUpperCase()) || "SM".equals(brand.toUpperCase());
    }

    public static boolean isFuckingLG() {
        String brand = Build.BRAND;
        return "LG".equals(brand.toUpperCase()) || "LGE".equals(brand.toUpperCase());
    }

    public static boolean isFuckingLGK350() {
        String model = Build.MODEL;
        return isFuckingLG() && model.toUpperCase().contains("K350");
    }

    /**
     * The model is lowercased before the substring checks, so matching ignores case.
     */
    public static boolean isNeedOpenGLRecording() {
        String model = Build.MODEL;
        if (TextUtils.isEmpty(model)) {
            return false;
        }
        model = model.toLowerCase();
        return model.contains("sgh-t399n") || model.contains("zeta") || model.contains("v16") || model.contains("zeta-v16") || model.contains("frd-l04");
    }

    /**
     * Broadcasts the count with this package and the launcher activity class in the badge extras.
     * If no launcher activity is found, nothing is sent.
     */
    public static void setBadge(Context context, int count) {
        String launcherClassName = getLauncherClassName(context);
        if (launcherClassName == null) {
            return;
        }
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", count);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", launcherClassName);
        context.sendBroadcast(intent);
    }

    /**
     * Queries every MAIN/LAUNCHER activity and returns the class name of the first one whose
     * package matches this app's package, ignoring case. Returns null if none match.
     */
    public static String getLauncherClassName(Context context) {
        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> resolveInfos = pm.queryIntentActivities(intent, 0);
        for (ResolveInfo resolveInfo : resolveInfos) {
            String pkgName = resolveInfo.activityInfo.applicationInfo.packageName;
            if (pkgName.equalsIgnoreCase(context.getPackageName())) {
                return resolveInfo.activityInfo.name;
            }
        }
        return null;
    }

}
