/*
 * Stand-in for the maker's ad library (com.brarefen.basecore), which is not rebuilt: it registers
 * no ad SDK, and keeps the personalised-ads choice in the app's preferences.
 */
package com.brarefen.basecore;

import android.app.Activity;
import android.content.Context;

public class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();
    private static final String PREFS = "basecore";
    private static final String GXH = "gxh_enabled";

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public void register(Activity activity) {
    }

    public void setSource(Activity activity, String source) {
    }

    public boolean isGxhEnabled(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(GXH, true);
    }

    public void setGxhEnabled(Context context, boolean enabled) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(GXH, enabled).apply();
    }
}
