package com.telmevik.elian.utils;

import android.content.Context;

/**
 * A second preferences file (the last signed-in phone number); SPUtils.clear leaves it alone.
 */
public class SPUtilss {

    public static final String FILE_NAME = "share_data_keep";

    public static void put(Context context, String key, String value) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String get(Context context, String key, String defaultValue) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(key, defaultValue);
    }
}
