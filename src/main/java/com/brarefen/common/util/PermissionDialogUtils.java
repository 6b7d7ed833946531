package com.brarefen.common.util;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.PermissionUtils;

/**
 * Asks for permissions behind a dialog that says why. When every permission is already held the
 * result is true at once and no dialog shows; otherwise confirm asks the system and reports whether
 * all were granted, and cancel reports false.
 */
public class PermissionDialogUtils {

    public interface OnPermissionResult {
        void onResult(boolean result);
    }

    public static void showPermissionDialog(Fragment fragment, boolean cancelable, String title,
            String message, OnPermissionResult onResult, String... permissions) {
        showPermissionPromptDialog(fragment, cancelable, false, title, message, false, "", onResult, permissions);
    }

    public static void showPermissionPromptDialog(Fragment fragment, boolean cancelable,
            boolean showTitle, String title, String message, boolean showPrompt, String prompt,
            OnPermissionResult onResult, String... permissions) {
        if (PermissionUtils.isGranted(permissions)) {
            onResult.onResult(true);
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext())
                .setMessage(showPrompt ? message + "\n\n" + prompt : message)
                .setCancelable(cancelable)
                .setPositiveButton("确定", (dialog, which) -> PermissionUtils.permission(permissions)
                        .callback((isAllGranted, granted, deniedForever, denied) -> onResult.onResult(isAllGranted))
                        .request())
                .setNegativeButton("取消", (dialog, which) -> onResult.onResult(false));
        if (showTitle) {
            builder.setTitle(title);
        }
        builder.show();
    }
}
