/*
 * Sets up the utility library when the app starts, so that Utils.getApp, which ToastUtils uses,
 * returns this application.
 */
package com.fentavel.tools.common;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.fentavel.tools.BuildConfig;

public class App extends Application {
    /** The store this build is published on. */
    public static String channel = BuildConfig.FLAVOR;
    public static String privacyUrl = "";

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
