/*
 * Holds the back button, hourly container and city text of activity_weather. Each is found by id
 * when DataBinderMapperImpl builds the binding through this constructor.
 */
package com.fentavel.tools.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vtb.cejuceliang.R;

/**
 * Binding for activity_weather.
 */
public class ActivityWeatherBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    /**
     * A LinearLayout, so the hourly entries are added as child views rather than supplied through
     * an adapter.
     */
    @NonNull
    public final LinearLayout llHourly;
    @NonNull
    public final TextView tvCity;

    public ActivityWeatherBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means this binding observes no local fields.
        super(bindingComponent, root, 0);
        ivBack = root.findViewById(R.id.iv_back);
        llHourly = root.findViewById(R.id.ll_hourly);
        tvCity = root.findViewById(R.id.tv_city);
    }
}
