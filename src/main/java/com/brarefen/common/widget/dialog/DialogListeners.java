package com.brarefen.common.widget.dialog;

public class DialogListeners {
    public interface ConfirmListener { void onConfirm(); void cancel(); }
}
