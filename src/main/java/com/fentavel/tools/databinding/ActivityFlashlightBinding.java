/*
 * Holds the one torch button of activity_flashlight, found by id when DataBinderMapperImpl builds
 * the binding.
 */
package com.fentavel.tools.databinding;

import android.view.View;
import android.widget.Button;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vtb.cejuceliang.R;

/**
 * Binding for activity_flashlight.
 */
public class ActivityFlashlightBinding extends ViewDataBinding {
    public final Button btnTorch;

    public ActivityFlashlightBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        btnTorch = root.findViewById(R.id.btn_torch);
    }
}
