package com.fentavel.tools.ui.mime.tools;

import android.hardware.Camera;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.fentavel.tools.databinding.ActivityCameraBinding;
import com.vtb.cejuceliang.R;

/**
 * 放大镜: the back camera's picture with a control for the camera's zoom.
 */
public class GlassActivity extends BaseActivity<ActivityCameraBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_camera);
    }

    @Override
    public void initView() {
        binding.tvTitle.setText("放大镜");
        binding.sbZoom.setVisibility(View.VISIBLE);
    }

    @Override
    public void bindEvent() {
        binding.ivBack.setOnClickListener(this);
        binding.sbZoom.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                zoom(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /** Sets the camera's zoom to the same share of its largest zoom as progress is of the control's range. */
    void zoom(int progress) {
        Camera camera = binding.preview.camera;
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setZoom(progress * parameters.getMaxZoom() / binding.sbZoom.getMax());
            camera.setParameters(parameters);
        }
    }

    @Override
    public void onClickCallback(View v) {
        finish();
    }
}
