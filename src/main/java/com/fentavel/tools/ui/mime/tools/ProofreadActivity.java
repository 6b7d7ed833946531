package com.fentavel.tools.ui.mime.tools;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.view.View;

import com.fentavel.tools.databinding.ActivityCameraBinding;
import com.vtb.cejuceliang.R;

/**
 * 插画校对: a line over the back camera's picture that stays level as the phone turns, and the
 * phone's tilt, to hang a picture straight.
 */
public class ProofreadActivity extends ToolActivity<ActivityCameraBinding> {

    @Override
    protected int layoutId() {
        return R.layout.activity_camera;
    }

    @Override
    public void initView() {
        binding.tvTitle.setText("插画校对");
        binding.guide.setVisibility(View.VISIBLE);
        listenTo(Sensor.TYPE_ACCELEROMETER);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float tilt = tilt(event.values);
        binding.guide.setRotation(tilt);
        binding.tvValue.setText(String.format("%.1f°", tilt));
    }

    /** The phone's turn in its own plane, in degrees counter-clockwise, from gravity along x and y. */
    float tilt(float[] acceleration) {
        return (float) Math.toDegrees(Math.atan2(acceleration[0], acceleration[1]));
    }
}
