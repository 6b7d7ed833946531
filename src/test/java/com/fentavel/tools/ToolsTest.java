/*
 * Drives the home page and several tool screens under Robolectric. The gate tests click home-page
 * views and read which screen each click queued, which checks the pay, permission and GPS steps in
 * front of some tools. The other tests start one tool directly and feed it sensor events, fake
 * cameras or a fake microphone signal with known values, then check what it shows. Static state
 * that a test changes, the pay flag and the audio source, is put back in a finally block.
 */
package com.fentavel.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.brarefen.modulepay.activity.VipActivity;
import com.brarefen.modulepay.utils.PayUtils;
import com.fentavel.tools.ui.mime.main.MainActivity;
import com.fentavel.tools.ui.mime.tools.CompassActivity;
import com.fentavel.tools.ui.mime.tools.Decibel2Activity;
import com.fentavel.tools.ui.mime.tools.FlashlightActivity;
import com.fentavel.tools.ui.mime.tools.RulerActivity;
import com.fentavel.tools.ui.mime.tools.SpiritActivity;
import com.fentavel.tools.utils.VTBStringUtils;
import com.vtb.cejuceliang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;

/** The home page's tool gates, and each tool fed known readings. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private Activity main;

    /** The next screen started: its class, or else its action. */
    private String started() {
        // Each call pops one intent from Robolectric's queue of started activities, so calling
        // again right after a click shows whether anything else was started as well.
        Intent next = shadowOf(main).getNextStartedActivity();
        return next == null ? null : next.getComponent() == null ? next.getAction() : next.getComponent().getClassName();
    }

    private String click(int id) {
        main.findViewById(id).performClick();
        // Idling runs any work the click posted, such as dialogs or callbacks, before the queue is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return started();
    }

    private void startHome() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void payAndAdGates() {
        startHome();
        assertEquals(RulerActivity.class.getName(), click(R.id.iv_ruler));
        assertEquals(SpiritActivity.class.getName(), click(R.id.tv_gradienter));
        assertEquals(FlashlightActivity.class.getName(), click(R.id.v_tool_1));
        // The pay flag is static, so the finally block turns it off again for the other tests.
        PayUtils.setPayEnabled(true);
        try {
            assertEquals(VipActivity.class.getName(), click(R.id.ll_cz));
            // Nothing follows VipActivity in the queue, so the paid tool itself is not opened next
            // to it.
            assertNull(started());
            assertEquals(VipActivity.class.getName(), click(R.id.ll_spy));
            assertNull(started());
        } finally {
            PayUtils.setPayEnabled(false);
        }
    }

    @Test
    public void compassGate() {
        startHome();
        // Without location permission the click starts nothing and shows a dialog whose message
        // ends with the text from VTBStringUtils.getPersmissionsPrompt.
        assertNull(click(R.id.ll_znz));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString()
                .endsWith(VTBStringUtils.getPersmissionsPrompt(app)));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertNull(started());

        // Once the location permissions are held, the GPS provider decides the outcome: off opens
        // the location settings, on opens the compass.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager location = app.getSystemService(LocationManager.class);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, click(R.id.iv_compass));
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        assertEquals(CompassActivity.class.getName(), click(R.id.iv_compass));
    }

    @Test
    public void decibelGate() {
        startHome();
        assertNull(click(R.id.v_tool_3));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button queued utilcode's UtilsTransActivity to request the permission;
        // Robolectric does not launch it, so the test builds it from that intent.
        Activity system = Robolectric.buildActivity(UtilsTransActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(system).getLastRequestedPermission();
        // The started-activity queue is shared across activities, so this drops the
        // request-permissions intent the helper started, and the later assertNull sees only what
        // follows the denial.
        started(); // the system's own permission screen
        // A denied RECORD_AUDIO result must finish the helper and open no meter.
        system.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(system.isFinishing());
        assertNull(started());

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        assertEquals(Decibel2Activity.class.getName(), click(R.id.ll_fby));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void rulerIsTrueSize() {
        Activity ruler = Robolectric.buildActivity(RulerActivity.class).setup().get();
        List<Float> ticks = new ArrayList<>();
        // The override records the start x of every line the ruler draws, in drawing order, and
        // draws nothing.
        ruler.findViewById(R.id.ruler).draw(new Canvas() {
            @Override
            public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
                ticks.add(startX);
            }
        });
        // The eleventh line must lie one centimetre along: xdpi is pixels per inch, so xdpi / 2.54
        // is pixels per centimetre, 125.98 px for an xdpi of 320.
        assertEquals(ruler.getResources().getDisplayMetrics().xdpi / 2.54f, ticks.get(10), 0.01);
    }

    /**
     * This field is initialised after app, which is declared above it, so the application is
     * already set when this runs.
     */
    private final SensorManager sensors = app.getSystemService(SensorManager.class);

    private void send(Sensor sensor, float... values) {
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, values).setTimestamp(1).build());
    }

    private Sensor sensor(int type) {
        // Adding the sensor to the shadow manager is what lets an activity find it, so this must
        // run before that activity is set up.
        Sensor sensor = ShadowSensor.newInstance(type);
        shadowOf(sensors).addSensor(sensor);
        return sensor;
    }

    @Test
    public void spiritLevel() {
        Sensor accelerometer = sensor(Sensor.TYPE_ACCELEROMETER);
        ActivityController<SpiritActivity> controller = Robolectric.buildActivity(SpiritActivity.class).setup();
        TextView angle = controller.get().findViewById(R.id.tv_angle);
        View bubble = controller.get().findViewById(R.id.iv_bubble);
        // With gravity only along z the phone lies flat, so both tilts are 0 and the bubble stays
        // centred.
        send(accelerometer, 0, 0, 9.81f);
        assertEquals("X 0.0°   Y 0.0°", angle.getText().toString());
        assertEquals(0, bubble.getTranslationX(), 0.01);
        // 4.905 is half of 9.81 and the vector still has length 9.81 (4.905² + 4.905² + 6.937² ≈
        // 96.24), so the tilts are asin(0.5) = 30° and asin(-0.5) = -30°.
        send(accelerometer, 4.905f, -4.905f, 6.937f);
        assertEquals("X 30.0°   Y -30.0°", angle.getText().toString());
        // Both translations must be positive even though the Y angle is negative.
        assertTrue(bubble.getTranslationX() > 0 && bubble.getTranslationY() > 0);
        assertFalse(shadowOf(sensors).hasListener(controller.pause().get()));
    }

    @Test
    public void compassHeading() {
        Sensor accelerometer = sensor(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = sensor(Sensor.TYPE_MAGNETIC_FIELD);
        ActivityController<CompassActivity> controller = Robolectric.buildActivity(CompassActivity.class).setup();
        TextView degree = controller.get().findViewById(R.id.tv_degree);
        send(accelerometer, 0, 0, 9.81f);
        // With the phone flat and the horizontal field along +y, the heading is 0 and is labelled
        // 北 (north).
        send(magnetometer, 0, 30, -40);
        assertEquals("0° 北", degree.getText().toString());
        // The horizontal field turns a quarter, to -x, so the heading becomes 90° (东, east) and
        // the dial turns the opposite way, to -90.
        send(magnetometer, -30, 0, -40);
        assertEquals("90° 东", degree.getText().toString());
        assertEquals(-90, controller.get().findViewById(R.id.fl_dial).getRotation(), 0.01);
        assertFalse(shadowOf(sensors).hasListener(controller.pause().get()));
    }

    @Test
    public void torch() {
        CameraManager cameras = app.getSystemService(CameraManager.class);
        // The ids are built from the facing constants, so the front camera is "cam0" and the back
        // camera is "cam1".
        for (int facing : new int[] {CameraCharacteristics.LENS_FACING_FRONT, CameraCharacteristics.LENS_FACING_BACK}) {
            CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
            shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, facing);
            shadowOf(cameras).addCamera("cam" + facing, characteristics);
        }
        String back = "cam" + CameraCharacteristics.LENS_FACING_BACK;
        ActivityController<FlashlightActivity> torch = Robolectric.buildActivity(FlashlightActivity.class).setup();
        TextView button = torch.get().findViewById(R.id.btn_torch);
        // One click must switch on the back camera's torch and change the label.
        button.performClick();
        assertTrue(shadowOf(cameras).getTorchMode(back));
        assertEquals("已打开", button.getText().toString());
        // Taking the activity through pause, stop and destroy must switch the torch off again.
        torch.pause().stop().destroy();
        assertFalse(shadowOf(cameras).getTorchMode(back));
    }

    /**
     * Polls up to 200 times, 50 ms apart (about 10 s), idling the main looper so the meter's
     * posted updates reach the views. It returns the texts of tv_current and tv_stats, each
     * followed by "|", as soon as the current reading starts with the expected value; otherwise it
     * returns the last texts seen.
     */
    private static String levels(Activity meter, String current) {
        String shown = "";
        for (int wait = 0; wait < 200 && !shown.startsWith(current); wait++) {
            LockSupport.parkNanos(50_000_000);
            shadowOf(Looper.getMainLooper()).idle();
            shown = "";
            for (int id : new int[] {R.id.tv_current, R.id.tv_stats}) {
                shown += ((TextView) meter.findViewById(id)).getText() + "|";
            }
        }
        return shown;
    }

    @Test
    public void decibelMeter() {
        // Each buffer holds a square wave of ±amplitude, whose peak, mean absolute value and RMS
        // all equal the amplitude: 20·log10(1000) = 60 dB, and 20·log10(100) = 40 dB after the
        // switch.
        AtomicInteger amplitude = new AtomicInteger(1000);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++) {
                    data[offset + i] = (short) (i % 2 == 0 ? amplitude.get() : -amplitude.get());
                }
                // Each read takes 5 ms, which paces the recording thread.
                LockSupport.parkNanos(5_000_000);
                return size;
            }
        });
        ActivityController<Decibel2Activity> meter = Robolectric.buildActivity(Decibel2Activity.class).setup();
        try {
            assertEquals("60.0 dB|最高 60.0 dB   平均 60.0 dB|", levels(meter.get(), "60.0 dB"));
            amplitude.set(100);
            String shown = levels(meter.get(), "40.0 dB");
            // The maximum keeps the earlier 60 dB, and the average must not yet reach 40 because
            // the 60 dB readings still count toward it.
            assertTrue(shown, shown.startsWith("40.0 dB|最高 60.0 dB   平均 "));
            assertFalse(shown, shown.endsWith("平均 40.0 dB|"));
        } finally {
            // Pausing stops the meter, and clearing the static source keeps this signal out of
            // later tests.
            meter.pause();
            ShadowAudioRecord.clearSource();
        }
    }
}
