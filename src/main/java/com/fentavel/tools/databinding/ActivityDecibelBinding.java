/*
 * Holds the two text views of activity_decibel. Both are found by id once, in the constructor that
 * DataBinderMapperImpl calls.
 */
package com.fentavel.tools.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vtb.cejuceliang.R;

/**
 * Binding for activity_decibel.
 */
public class ActivityDecibelBinding extends ViewDataBinding {
    public final TextView tvCurrent;
    public final TextView tvStats;

    public ActivityDecibelBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        tvCurrent = root.findViewById(R.id.tv_current);
        tvStats = root.findViewById(R.id.tv_stats);
    }
}
