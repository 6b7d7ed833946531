package com.fentavel.tools.ui.mime.tools;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.util.ToastUtils;
import com.fentavel.tools.databinding.ActivityCameraBinding;
import com.vtb.cejuceliang.R;

/**
 * 测量工具: with the phone held at the entered height and the cross-hair on the foot of an object,
 * the distance to it is the height times the tangent of the line of sight's angle from vertical.
 */
public class ArRulerActivity extends BaseActivity<ActivityCameraBinding, BasePresenter> implements SensorEventListener {
    private SensorManager sensorManager;
    private float angle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_camera);
    }

    @Override
    public void initView() {
        binding.tvTitle.setText("测量工具");
        binding.guide.setVisibility(View.VISIBLE);
        binding.guide.cross = true;
        binding.llHeight.setVisibility(View.VISIBLE);
        binding.tvValue.setText("对准物体底部测量距离");
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
    }

    @Override
    public void bindEvent() {
        binding.ivBack.setOnClickListener(this);
        binding.btnMeasure.setOnClickListener(this);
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
        angle = angle(event.values);
    }

    /** Degrees between straight down and the back camera's line of sight, from gravity. */
    float angle(float[] acceleration) {
        return (float) Math.toDegrees(Math.atan2(Math.hypot(acceleration[0], acceleration[1]), acceleration[2]));
    }

    /** Metres to the foot of the object, seen at angle degrees from vertical from height metres. */
    double distance(double height, float angle) {
        return height * Math.tan(Math.toRadians(angle));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
            return;
        }
        try {
            double height = Double.parseDouble(binding.etHeight.getText().toString());
            binding.tvValue.setText(String.format("距离 %.2f 米", distance(height, angle)));
        } catch (NumberFormatException e) {
            ToastUtils.show("请输入手机离地高度");
        }
    }
}
