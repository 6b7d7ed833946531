/*
 * Boots the app the way a launcher would and saves an image of its first screen. The intent comes
 * from the package manager, so the manifest's launcher entry is checked along with MainActivity.
 * Native graphics mode lets the view draw real pixels into the bitmap.
 */
package com.fentavel.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.fentavel.tools.common.App;
import com.fentavel.tools.ui.mime.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as a phone does: the launcher intent from the manifest, resolved by the package
 * manager, and a picture of the first screen in target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartAppTest {

    @Test
    public void startsOnTheHomePage() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        // The class is loaded from the intent's component rather than named directly, so the test
        // starts whatever activity the manifest actually points to.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        View screen = activity.getWindow().getDecorView();
        // setup() takes the activity through resume and makes it visible, so the decor view is
        // laid out; at w360dp and xhdpi (2x) its width is 720 px.
        assertTrue(screen.getWidth() > 0);
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target folder must already exist, or FileNotFoundException fails the test; PNG is
        // lossless, so the quality of 100 changes nothing.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
