package com.fentavel.tools.utils;

import android.content.Context;

public class CacheUtils {
    public static String getTotalCacheSize(Context context) throws Exception { return "0KB"; }
    public static void clearAllCache(Context context) {}
}
