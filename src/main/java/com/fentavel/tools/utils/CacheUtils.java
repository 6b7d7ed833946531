/*
 * Sizes and empties the app's internal and external cache folders by walking each tree
 * recursively. A null folder, which getExternalCacheDir can return, counts as empty and is
 * skipped.
 */
package com.fentavel.tools.utils;

import android.content.Context;

import java.io.File;
import java.text.DecimalFormat;

/**
 * The app's cache folders, internal and external: their size, and clearing their contents.
 */
public class CacheUtils {

    public static String getTotalCacheSize(Context context) throws Exception {
        // Bytes become KB first, then the loop divides by 1024 at most twice: 3,145,728 bytes is
        // 3072 KB, shown as 3MB. Sizes beyond that stay in GB.
        double size = (getSize(context.getCacheDir()) + getSize(context.getExternalCacheDir())) / 1024.0;
        String[] units = {"KB", "MB", "GB"};
        int i = 0;
        while (size >= 1024 && i < 2) {
            size /= 1024;
            i++;
        }
        return new DecimalFormat("0.#").format(size) + units[i];
    }

    public static void clearAllCache(Context context) {
        clear(context.getCacheDir());
        clear(context.getExternalCacheDir());
    }

    private static long getSize(File file) {
        if (file == null) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        for (File child : file.listFiles()) {
            size += getSize(child);
        }
        return size;
    }

    /** Deletes what the folder holds; the folder itself stays. */
    private static void clear(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        for (File child : dir.listFiles()) {
            // Children are emptied first because File.delete removes a folder only when it is
            // empty.
            clear(child);
            child.delete();
        }
    }
}
