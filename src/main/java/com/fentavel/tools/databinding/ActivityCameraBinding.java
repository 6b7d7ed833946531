/*
 * Holds the views of activity_camera. Each view is looked up by id in the root once, when the
 * binding is constructed. DataBinderMapperImpl finds this class through the layout's name and
 * calls this two-argument constructor.
 */
package com.fentavel.tools.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fentavel.tools.widget.CameraPreview;
import com.fentavel.tools.widget.GuideView;
import com.vtb.cejuceliang.R;

/**
 * Binding for activity_camera, the layout of the five camera tools.
 */
public class ActivityCameraBinding extends ViewDataBinding {
    @NonNull
    public final CameraPreview preview;
    @NonNull
    public final GuideView guide;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvValue;
    /**
     * Typed as a plain View, so only View methods such as setVisibility can be called without a
     * cast.
     */
    @NonNull
    public final View llHeight;
    @NonNull
    public final EditText etHeight;
    /**
     * Also a plain View, so any clickable view type in the layout fits here.
     */
    @NonNull
    public final View btnMeasure;
    /**
     * The SeekBar's progress range comes from the layout, not from this binding.
     */
    @NonNull
    public final SeekBar sbZoom;

    public ActivityCameraBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(bindingComponent, root, 0);
        // The lookups run only here, so a view added to the root later is not picked up.
        preview = root.findViewById(R.id.preview);
        guide = root.findViewById(R.id.guide);
        ivBack = root.findViewById(R.id.iv_back);
        tvTitle = root.findViewById(R.id.tv_title);
        tvValue = root.findViewById(R.id.tv_value);
        llHeight = root.findViewById(R.id.ll_height);
        etHeight = root.findViewById(R.id.et_height);
        btnMeasure = root.findViewById(R.id.btn_measure);
        sbZoom = root.findViewById(R.id.sb_zoom);
    }
}
