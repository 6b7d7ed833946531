package com.brarefen.common.util;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * A short toast from anywhere in the app.
 */
public class ToastUtils {
    public static void show(String text) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
    }
}
