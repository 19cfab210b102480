/*
 * Two unrelated static helpers. One scans the installed packages for WeChat's package name. The
 * other fetches an image over HTTP and decodes it.
 */
package com.telmevik.elian.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public class DensityUtil {

    /**
     * Whether WeChat (com.tencent.mm) is installed.
     */
    public static boolean isWeixinAvilible(Context context) {
        // Flags 0 asks for basic package info only. On Android 11 and later, which packages appear
        // here depends on the app's package visibility declarations.
        List<PackageInfo> infos = context.getPackageManager().getInstalledPackages(0);
        for (PackageInfo info : infos) {
            if ("com.tencent.mm".equals(info.packageName)) return true;
        }
        return false;
    }

    /**
     * Downloads and decodes the image at url; null on failure. Blocks, so call it off the main
     * thread.
     */
    public static Bitmap returnBitMap(String url) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            // decodeStream returns null for data it can't decode, so a null result can also mean a
            // non-image response, not only a network error.
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            is.close();
            conn.disconnect();
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // The finally block also closes the connection on the exception path.
            if (conn != null) conn.disconnect();
        }
    }
}
