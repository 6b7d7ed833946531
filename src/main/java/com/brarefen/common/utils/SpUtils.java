/*
 * Reads and writes int values in one private shared-preferences file.
 */
package com.brarefen.common.utils;

import android.content.Context;

/**
 * Values kept in the app's shared preferences.
 */
public class SpUtils {
    private static final String NAME = "sp_common";

    public static int getInt(Context context, String key, int defValue) {
        // A key that was never written returns defValue.
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        // apply writes to disk in the background, but a later getInt sees the new value right
        // away.
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }
}
