package com.fentavel.tools.ui.mime.tools;

import android.hardware.Camera;
import android.view.View;
import android.widget.SeekBar;

import com.fentavel.tools.databinding.ActivityCameraBinding;
import com.vtb.cejuceliang.R;

/**
 * 放大镜: the back camera's picture with a control for the camera's zoom.
 */
public class GlassActivity extends ToolActivity<ActivityCameraBinding> {

    @Override
    protected int layoutId() {
        return R.layout.activity_camera;
    }

    @Override
    public void initView() {
        binding.tvTitle.setText("放大镜");
        binding.sbZoom.setVisibility(View.VISIBLE);
    }

    @Override
    public void bindEvent() {
        super.bindEvent();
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
}
