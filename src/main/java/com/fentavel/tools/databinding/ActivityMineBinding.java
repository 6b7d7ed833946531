/*
 * The binding for activity_mine, which finds no views. It only keeps the click listener that it is
 * given.
 */
package com.fentavel.tools.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_mine.
 */
public class ActivityMineBinding extends ViewDataBinding {
    @Nullable
    private View.OnClickListener mOnClickListener;

    public ActivityMineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }

    /**
     * The layout's click listener.
     */
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        // The listener is only stored and is attached to no view, unlike in FraMainMyBinding.
        mOnClickListener = onClickListener;
    }

    @Nullable
    public View.OnClickListener getOnClickListener() {
        // This returns the last listener set, or null if none has been set.
        return mOnClickListener;
    }
}
