package com.brarefen.common.widget.dialog;

/**
 * Listeners of the common dialogs.
 */
public class DialogListeners {
    /** ConfirmDialog's answer: onConfirm for 确定, cancel for 取消. */
    public interface ConfirmListener { void onConfirm(); void cancel(); }
}
