package com.fentavel.tools.ui.mime.tools;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.fentavel.tools.databinding.ActivityCameraBinding;
import com.vtb.cejuceliang.R;

/**
 * 插画校对: a line over the back camera's picture that stays level as the phone turns, and the
 * phone's tilt, to hang a picture straight.
 */
public class ProofreadActivity extends BaseActivity<ActivityCameraBinding, BasePresenter> implements SensorEventListener {
    private SensorManager sensorManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_camera);
    }

    @Override
    public void initView() {
        binding.tvTitle.setText("插画校对");
        binding.guide.setVisibility(View.VISIBLE);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
    }

    @Override
    public void bindEvent() {
        binding.ivBack.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onPause() {
        sensorManager.unregisterListener(this);
        super.onPause();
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

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onClickCallback(View v) {
        finish();
    }
}
