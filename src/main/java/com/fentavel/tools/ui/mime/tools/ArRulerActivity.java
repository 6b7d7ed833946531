package com.fentavel.tools.ui.mime.tools;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.view.View;

import com.brarefen.common.util.ToastUtils;
import com.fentavel.tools.databinding.ActivityCameraBinding;
import com.vtb.cejuceliang.R;

/**
 * 测量工具: with the phone held at the entered height and the cross-hair on the foot of an object,
 * the distance to it is the height times the tangent of the line of sight's angle from vertical.
 */
public class ArRulerActivity extends ToolActivity<ActivityCameraBinding> {
    private float angle;

    @Override
    protected int layoutId() {
        return R.layout.activity_camera;
    }

    @Override
    public void initView() {
        binding.tvTitle.setText("测量工具");
        binding.guide.setVisibility(View.VISIBLE);
        binding.guide.cross = true;
        binding.llHeight.setVisibility(View.VISIBLE);
        binding.tvValue.setText("对准物体底部测量距离");
        listenTo(Sensor.TYPE_ACCELEROMETER);
    }

    @Override
    public void bindEvent() {
        super.bindEvent();
        binding.btnMeasure.setOnClickListener(this);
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
    public void onClickCallback(View v) {
        if (v.getId() != R.id.btn_measure) {
            super.onClickCallback(v);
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
