package com.brarefen.common.widget.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * A question with 确定 and 取消: the listener hears which was chosen.
 */
public class ConfirmDialog {
    public static void show(Context context, String title, String message, DialogListeners.ConfirmListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", (dialog, which) -> listener.onConfirm())
                .setNegativeButton("取消", (dialog, which) -> listener.cancel())
                .show();
    }
}
