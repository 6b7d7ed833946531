/*
 * Holds the bubble image, the level frame and the angle text of activity_spirit. Each is found by
 * id once, when the constructor runs.
 */
package com.fentavel.tools.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vtb.cejuceliang.R;

/**
 * Binding for activity_spirit.
 */
public class ActivitySpiritBinding extends ViewDataBinding {
    public final ImageView ivBubble;
    public final FrameLayout flLevel;
    public final TextView tvAngle;

    public ActivitySpiritBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 declares no observed fields to ViewDataBinding.
        super(bindingComponent, root, 0);
        ivBubble = root.findViewById(R.id.iv_bubble);
        flLevel = root.findViewById(R.id.fl_level);
        tvAngle = root.findViewById(R.id.tv_angle);
    }
}
