/*
 * Holds the main screen's ViewPager2 and its two tab radio buttons. All three are found by id when
 * DataBinderMapperImpl builds the binding through this constructor.
 */
package com.fentavel.tools.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.vtb.cejuceliang.R;

/**
 * Binding for activity_main.
 */
public class ActivityMainBinding extends ViewDataBinding {
    /**
     * Pages and an adapter are supplied by the activity, not by this binding.
     */
    @NonNull
    public final ViewPager2 mainPage;
    @NonNull
    public final RadioButton rbMy;
    @NonNull
    public final RadioButton rbOne;

    public ActivityMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        mainPage = root.findViewById(R.id.main_page);
        // The checked state and the links between these buttons and the pager are left to the
        // activity.
        rbMy = root.findViewById(R.id.rb_my);
        rbOne = root.findViewById(R.id.rb_one);
    }
}
