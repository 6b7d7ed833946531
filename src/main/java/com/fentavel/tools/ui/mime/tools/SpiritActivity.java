package com.fentavel.tools.ui.mime.tools;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.fentavel.tools.databinding.ActivitySpiritBinding;
import com.vtb.cejuceliang.R;

import java.util.Locale;

/**
 * 水平仪: the tilt about both axes from the accelerometer, and a bubble that rises to the high side.
 */
public class SpiritActivity extends ToolActivity<ActivitySpiritBinding> implements SensorEventListener {
    private SensorManager sensorManager;

    @Override
    protected int layoutId() {
        return R.layout.activity_spirit;
    }

    @Override
    public void initView() {
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0], y = event.values[1], z = event.values[2];
        double tiltX = Math.toDegrees(Math.atan2(x, Math.hypot(y, z)));
        double tiltY = Math.toDegrees(Math.atan2(y, Math.hypot(x, z)));
        binding.tvAngle.setText(String.format(Locale.US, "X %.1f°   Y %.1f°", tiltX, tiltY));
        // Full travel at 45°, kept inside the circle; screen y grows downwards.
        double dx = tiltX / 45, dy = -tiltY / 45, r = Math.max(1, Math.hypot(dx, dy));
        float range = (binding.flLevel.getWidth() - binding.ivBubble.getWidth()) / 2f;
        binding.ivBubble.setTranslationX((float) (dx / r * range));
        binding.ivBubble.setTranslationY((float) (dy / r * range));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
