/*
 * Reads and writes one private SharedPreferences file, choosing the typed getter or setter from
 * the runtime class of the value or of the default. A key must be read with a default of the same
 * type it was written with. getString and putString use the application instance, so callers need
 * no Context, and clear wipes every key of this file.
 */
package com.telmevik.elian.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.telmevik.elian.MyApp;

/**
 * The app's stored settings and login, in one preferences file. Values are typed by the default
 * (get) or by the value (put): String, Integer, Boolean, Float or Long.
 */
public class SPUtils {

    public static final String FILE_NAME = "share_data";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Anything that is not Integer, Boolean, Float or Long, such as a Double or a custom
            // object, is stored as its toString(); a null object is passed on as a null string.
            editor.putString(key, object == null ? null : object.toString());
        }
        // apply writes to disk in the background but updates the in-memory values at once, so a
        // following get sees the new value.
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = sp(context);
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A default that is null or a String lands here; any other type of default fails this
        // String cast.
        return sp.getString(key, (String) defaultObject);
    }

    public static String getString(String key, String defaultValue) {
        // The cast holds because a String default always reaches the getString branch.
        return (String) get(MyApp.getInstance(), key, defaultValue);
    }

    public static void putString(String key, String value) {
        put(MyApp.getInstance(), key, value);
    }

    public static void clear(Context context) {
        sp(context).edit().clear().apply();
    }
}
