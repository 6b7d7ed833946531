/*
 * Holds the two views of activity_compass. They are found by id when the binding is built, which
 * DataBinderMapperImpl does through this constructor.
 */
package com.fentavel.tools.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vtb.cejuceliang.R;

/**
 * Binding for activity_compass.
 */
public class ActivityCompassBinding extends ViewDataBinding {
    public final FrameLayout flDial;
    public final TextView tvDegree;

    public ActivityCompassBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The lookup searches the whole view tree under root.
        flDial = root.findViewById(R.id.fl_dial);
        tvDegree = root.findViewById(R.id.tv_degree);
    }
}
