/*
 * Base for the tool screens. onCreate inflates the layout that layoutId names, the back button
 * closes the screen, and sensors are registered in onResume and unregistered in onPause.
 * Subclasses call listenTo from initView, as the ones here do, and override onSensorChanged to use
 * the readings. A subclass that handles other clicks checks the view id and passes the rest down
 * here.
 */
package com.fentavel.tools.ui.mime.tools;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.vtb.cejuceliang.R;

/**
 * A tool screen on the bound layout that layoutId names; its back button (iv_back) closes it. The
 * sensors named by listenTo report to onSensorChanged while the screen is shown.
 */
public abstract class ToolActivity<VB extends ViewDataBinding> extends BaseActivity<VB, BasePresenter>
        implements SensorEventListener {
    private SensorManager sensorManager;
    /**
     * Empty by default, so onResume registers nothing and never uses the null sensorManager.
     */
    private int[] sensorTypes = {};

    protected abstract int layoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(layoutId());
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindEvent() {
        // Every layout used with this class needs a view with id iv_back; otherwise findViewById
        // returns null and this line throws.
        findViewById(R.id.iv_back).setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        // Any click that reaches here closes the screen, whichever view it came from.
        finish();
    }

    protected void listenTo(int... types) {
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        sensorTypes = types;
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (int type : sensorTypes) {
            // Registered again on each resume, after onPause has removed them, so listeners do not
            // pile up.
            sensorManager.registerListener(this, sensorManager.getDefaultSensor(type), SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (sensorManager != null) {
            // One call removes this listener from every sensor.
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
