/*
 * Each invoke method builds one map app's route URI from the same map and hands it to start, which
 * sends a VIEW intent limited to that package. start doesn't check for the app, so startActivity
 * throws ActivityNotFoundException when it is missing. isAvilible lets callers check first, using
 * the same package names.
 */
package com.telmevik.elian.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import java.util.List;
import java.util.Map;

/**
 * Opens route planning to a place in the installed map apps. The map holds "lat", "long" (GCJ-02,
 * as AMap gives them) and "disname" (the place's name).
 */
public class MapUtils {

    /**
     * Scans every installed package for an exact name match.
     */
    public static boolean isAvilible(Context context, String packageName) {
        List<PackageInfo> infos = context.getPackageManager().getInstalledPackages(0);
        for (PackageInfo info : infos) {
            if (packageName.equals(info.packageName)) return true;
        }
        return false;
    }

    /** 高德地图 */
    public static void invokeAuToNaveMap(Context context, Map<String, String> map) {
        // Only the place name is URL-encoded; lat and long are inserted as given.
        start(context, "com.autonavi.minimap", "androidamap://route?sourceApplication=" + context.getPackageName()
                + "&dlat=" + map.get("lat") + "&dlon=" + map.get("long") + "&dname=" + Uri.encode(map.get("disname")) + "&dev=0&t=0");
    }

    /** 百度地图 */
    public static void invokeBaiDuMap(Context context, Map<String, String> map) {
        // Baidu takes the whole destination as one encoded latlng:…|name:… value. coord_type=gcj02
        // tells it which coordinate system lat and long use.
        start(context, "com.baidu.BaiduMap", "baidumap://map/direction?destination=" + Uri.encode("latlng:" + map.get("lat") + "," + map.get("long")
                + "|name:" + map.get("disname")) + "&coord_type=gcj02&mode=driving&src=" + context.getPackageName());
    }

    /** 腾讯地图 */
    public static void invokeQQMap(Context context, Map<String, String> map) {
        // Tencent takes the encoded name and the coordinates as separate parameters, with the
        // coordinates given as lat,long.
        start(context, "com.tencent.map", "qqmap://map/routeplan?type=drive&to=" + Uri.encode(map.get("disname"))
                + "&tocoord=" + map.get("lat") + "," + map.get("long") + "&referer=" + context.getPackageName());
    }

    private static void start(Context context, String packageName, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(packageName);
        // NEW_TASK lets start be called with a non-activity context, such as the application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
