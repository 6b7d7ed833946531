/*
 * Robolectric tests for the camera and sensor tools. One test refuses the camera permission.
 * Others turn a drag into a protractor angle, turn accelerometer readings into a tilt and a
 * distance, and move the zoom seek bar until the screen stops. Each test builds its screen with
 * Robolectric and drives it with clicks, touch events, shadow sensor events or the ShadowCamera.
 * It then reads view text, the latest toast or the intent the screen started.
 */
package com.fentavel.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fentavel.tools.ui.mime.main.MainActivity;
import com.fentavel.tools.ui.mime.tools.ArRulerActivity;
import com.fentavel.tools.ui.mime.tools.GlassActivity;
import com.fentavel.tools.ui.mime.tools.ProofreadActivity;
import com.fentavel.tools.ui.mime.tools.ProtractorActivity;
import com.fentavel.tools.widget.CameraPreview;
import com.vtb.cejuceliang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CameraToolsTest {

    /**
     * The cast fails with ClassCastException if the id is not a TextView, so only text views can
     * be passed here.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void refusedCameraShowsToastThenAppDetails() {
        // The fake settings activity accepts ACTION_APPLICATION_DETAILS_SETTINGS with the default
        // category and a package: data scheme. This lets the details intent that the app starts
        // resolve inside Robolectric's package manager.
        Application app = RuntimeEnvironment.getApplication();
        ComponentName settings = new ComponentName("com.android.settings", "Details");
        IntentFilter filter = new IntentFilter(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("package");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(settings);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(settings, filter);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both tool icons are expected to ask for the camera permission with a dialog, so the same
        // refusal path runs once for each icon.
        for (int id : new int[]{R.id.iv_illustration, R.id.iv_distance}) {
            // Resetting the toast makes the assertion read this icon's toast and not the one left
            // by the previous loop pass.
            ShadowToast.reset();
            main.findViewById(id).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            // The negative button refuses the permission. idle() runs only the work that is due
            // now, so the toast appears but the delayed settings start does not yet.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("请授予相机权限", ShadowToast.getTextOfLatestToast());
            // Nothing is started at once. After 500 ms the details screen opens, so the start is
            // posted with a delay between 0 and 500 ms. getNextStartedActivity consumes each
            // intent it returns.
            assertNull(shadowOf(app).getNextStartedActivity());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        }
    }

    @Test
    public void protractorAngleFromDrag() {
        Activity a = Robolectric.buildActivity(ProtractorActivity.class).setup().get();
        View guide = a.findViewById(R.id.guide);
        float x = guide.getWidth() / 2f, y = guide.getHeight() / 2f;
        // The view's y axis points down, so (x − 50, y − 50) is up and to the left of the centre.
        // That is 135° counter-clockwise from the right-hand line, the direction GuideView turns
        // its arm.
        guide.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x - 50, y - 50, 0));
        assertEquals("135.0°", text(a, R.id.tv_value));
        // Down and to the right of the centre is −45°, which the screen shows wrapped into 0–360
        // as 315.0°.
        guide.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x + 50, y + 50, 0));
        assertEquals("315.0°", text(a, R.id.tv_value));
    }

    @Test
    public void tiltAndDistanceFromAcceleration() {
        // Registering the accelerometer with the shadow SensorManager lets the screens find it,
        // and lets sendSensorEventToListeners reach the listeners they register.
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Application.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(sensor);

        Activity proofread = Robolectric.buildActivity(ProofreadActivity.class).setup().get();
        // The reading (−1, √3, 0) has length 2 and leans 30° from the y axis toward negative x.
        // The screen is expected to show −30.0° and to rotate its guide by the same amount.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensor).setValues(new float[]{-1, (float) Math.sqrt(3), 0}).build());
        assertEquals("-30.0°", text(proofread, R.id.tv_value));
        assertEquals(-30, proofread.findViewById(R.id.guide).getRotation(), 0.01);
        proofread.finish();

        Activity ruler = Robolectric.buildActivity(ArRulerActivity.class).setup().get();
        // Equal y and z put the phone at 45°. From a height of 1.5 m the distance is 1.5 · tan 45°
        // = 1.50 m, and cot 45° gives the same result.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensor).setValues(new float[]{0, 6, 6}).build());
        // Measuring with the height field still empty is refused with a toast.
        ruler.findViewById(R.id.btn_measure).performClick();
        assertEquals("请输入手机离地高度", ShadowToast.getTextOfLatestToast());
        ((TextView) ruler.findViewById(R.id.et_height)).setText("1.5");
        ruler.findViewById(R.id.btn_measure).performClick();
        assertEquals("距离 1.50 米", text(ruler, R.id.tv_value));
    }

    @Test
    public void zoomControlSetsCameraZoomUntilStopped() {
        // A default CameraInfo faces back, so CameraPreview with front unset opens camera 0 on
        // ON_START during setup().
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        ActivityController<GlassActivity> controller = Robolectric.buildActivity(GlassActivity.class).setup();
        Camera camera = ((CameraPreview) controller.get().findViewById(R.id.preview)).camera;
        // With max-zoom at 30, the test expects seek bar progress 50 to set zoom 15.
        camera.getParameters().set("max-zoom", 30);
        ((SeekBar) controller.get().findViewById(R.id.sb_zoom)).setProgress(50);
        assertEquals(15, camera.getParameters().getZoom());
        // stop() sends ON_STOP, and CameraPreview then releases its camera and clears the field.
        // The local reference still lets the shadow report the release.
        controller.stop();
        assertTrue(shadowOf(camera).isReleased());
    }
}
