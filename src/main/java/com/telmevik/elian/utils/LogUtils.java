/*
 * Writes debug messages to logcat under the fixed tag elian.
 */
package com.telmevik.elian.utils;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "elian";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
