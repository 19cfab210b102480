/*
 * Reads the device's ANDROID_ID from secure settings and turns a missing value into an empty
 * string.
 */
package com.telmevik.elian.utils;

import android.content.Context;
import android.provider.Settings;

public class DeviceIdUtil {

    /**
     * The device's ANDROID_ID, "" when it has none.
     */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Callers always get a non-null string, so check for an empty result, not null.
        return id == null ? "" : id;
    }
}
