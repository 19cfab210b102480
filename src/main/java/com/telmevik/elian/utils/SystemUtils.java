/*
 * Answers package queries through the PackageManager, turning a NameNotFoundException into false
 * or an empty string instead of an exception.
 */
package com.telmevik.elian.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.telmevik.elian.MyApp;

public class SystemUtils {

    /**
     * Whether an app with this package name is installed.
     */
    public static boolean checkHasInstalledApp(Context context, String pkgName) {
        try {
            context.getPackageManager().getPackageInfo(pkgName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The same check with the application instance as context, for callers without a Context.
     */
    public static boolean isAppInstalled(String pkgName) {
        return checkHasInstalledApp(MyApp.getInstance(), pkgName);
    }

    /**
     * This app's versionName, or "" if unknown.
     */
    public static String getAppVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // versionName can be null, so this keeps the result non-null either way.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
