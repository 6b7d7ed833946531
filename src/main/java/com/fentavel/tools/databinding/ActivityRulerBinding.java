/*
 * A binding for activity_ruler that holds no views. It exists so that DataBinderMapperImpl has a
 * class to build for that layout.
 */
package com.fentavel.tools.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_ruler.
 */
public class ActivityRulerBinding extends ViewDataBinding {
    public ActivityRulerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
