package com.fentavel.tools.ui.mime.tools;

import android.hardware.Sensor;
import android.hardware.SensorEvent;

import com.fentavel.tools.databinding.ActivitySpiritBinding;
import com.vtb.cejuceliang.R;

import java.util.Locale;

/**
 * 水平仪: the tilt about both axes from the accelerometer, and a bubble that rises to the high side.
 */
public class SpiritActivity extends ToolActivity<ActivitySpiritBinding> {

    @Override
    protected int layoutId() {
        return R.layout.activity_spirit;
    }

    @Override
    public void initView() {
        listenTo(Sensor.TYPE_ACCELEROMETER);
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
}
