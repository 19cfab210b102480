/*
 * Both public methods cover the internal cache directory and the external one. The external one
 * may be null, for example without shared storage, and then counts as empty. Sizes are summed
 * recursively over files. Clearing deletes the contents but keeps the two cache directories
 * themselves.
 */
package com.telmevik.elian.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's cache folders (internal and external).
 */
public class LocaUtil {
    private final Context context;

    public LocaUtil(Context context) {
        this.context = context;
    }

    /**
     * The cache size as the settings label shows it, e.g. "当前缓存 1.5MB".
     */
    public String getCacheSize() {
        long size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        // Converts bytes to megabytes with one decimal. For example, 1,572,864 bytes gives 1.5.
        return String.format(Locale.CHINA, "当前缓存 %.1fMB", size / 1024f / 1024f);
    }

    public void clearAppCache() {
        clear(context.getCacheDir());
        clear(context.getExternalCacheDir());
    }

    private static long sizeOf(File file) {
        // A missing file counts as 0, and a directory whose listing fails also adds nothing.
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) for (File f : files) size += sizeOf(f);
        return size;
    }

    private static void clear(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            // Children are removed first, because File.delete fails on a non-empty directory.
            if (f.isDirectory()) clear(f);
            f.delete();
        }
    }
}
