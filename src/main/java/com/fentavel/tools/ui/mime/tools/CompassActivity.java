/*
 * Turns accelerometer and magnetometer readings into a compass heading. Each event overwrites its
 * own sensor's vector, and the two vectors together give a rotation matrix. Its azimuth is shown
 * as degrees and one of eight directions, and the dial turns the opposite way.
 */
package com.fentavel.tools.ui.mime.tools;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

import com.fentavel.tools.databinding.ActivityCompassBinding;
import com.vtb.cejuceliang.R;

/**
 * The heading from the accelerometer and the magnetometer, with its direction and a turning dial.
 */
public class CompassActivity extends ToolActivity<ActivityCompassBinding> {
    private static final String[] DIRECTIONS = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};
    private final float[] gravity = new float[3], geomagnetic = new float[3], rotation = new float[9], orientation = new float[3];

    @Override
    protected int layoutId() {
        return R.layout.activity_compass;
    }

    @Override
    public void initView() {
        listenTo(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        System.arraycopy(event.values, 0, event.sensor.getType() == Sensor.TYPE_ACCELEROMETER ? gravity : geomagnetic, 0, 3);
        if (SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
            SensorManager.getOrientation(rotation, orientation);
            // Azimuth runs from -180 to 180; adding 360 and taking the remainder gives 0 to 359,
            // so -90 becomes 270.
            int degree = ((int) Math.round(Math.toDegrees(orientation[0])) + 360) % 360;
            // Adding 22 centres each 45° sector on its direction: 338 to 359 wrap to 北, 23 to 67
            // give 东北, 68 gives 东.
            binding.tvDegree.setText(degree + "° " + DIRECTIONS[(degree + 22) / 45 % 8]);
            // Turning the dial by minus the heading keeps the dial's north toward magnetic north.
            binding.flDial.setRotation(-degree);
        }
    }
}
