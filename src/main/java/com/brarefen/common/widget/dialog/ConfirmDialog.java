package com.brarefen.common.widget.dialog;

import android.content.Context;

public class ConfirmDialog {
    public static void show(Context context, String title, String message, DialogListeners.ConfirmListener listener) {}
}
