/*
 * Checks the app's weather features with a fixed phone position and a fixed geocoder: the home
 * page header, the hourly screen it opens, what happens when location permission is refused, and
 * GPSUtils.getProvince with and without a location or address. Expected values come from calling
 * WeatherApi.hourly in the test for the same coordinates. await polls until the app's background
 * results reach the views.
 */
package com.fentavel.tools;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.location.LocationManager.GPS_PROVIDER;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fentavel.tools.presenter.WeatherPresenter;
import com.fentavel.tools.ui.mime.main.MainActivity;
import com.fentavel.tools.ui.mime.weather.WeatherActivity;
import com.fentavel.tools.utils.GPSUtils;
import com.vtb.cejuceliang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import weather.service.api.WeatherApi;
import weather.service.api.model.response.hourly.HourlyWeather;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WeatherTest.FixedGeocoder.class)
public class WeatherTest {
    /** Every Geocoder answers these addresses. */
    @Implements(Geocoder.class)
    public static class FixedGeocoder {
        /**
         * The field is static so a test can set it before the app geocodes; the shadow returns
         * this list whatever position or maximum is asked for.
         */
        static List<Address> addresses = new ArrayList<>();

        @Implementation
        protected List<Address> getFromLocation(double lat, double lon, int max) {
            return addresses;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Sets a last known GPS fix of 31.25, 121.5 on the shadow LocationManager and switches its GPS
     * provider on.
     */
    private void placePhone() {
        Location location = new Location(GPS_PROVIDER);
        location.setLatitude(31.25);
        location.setLongitude(121.5);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(GPS_PROVIDER, location);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(GPS_PROVIDER, true);
    }

    /**
     * Waits at most 300 rounds of 10 ms (about 3 s), idling the main looper each round so results
     * posted from other threads reach the views. A timeout does not fail here; the next assertion
     * fails instead.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void headerAndWeatherScreenShowThePlace() throws Exception {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        placePhone();
        Address address = new Address(Locale.CHINA);
        address.setLocality("上海市");
        address.setSubLocality("黄浦区");
        // This single address supplies the city shown in the header and on the weather screen.
        FixedGeocoder.addresses = List.of(address);

        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The test asks for the same place and time itself and takes the first hourly entry as
        // what the header should show.
        HourlyWeather now = WeatherApi.hourly(31.25, 121.5, System.currentTimeMillis()).get(0);
        TextView temp = main.findViewById(R.id.tv_temperature);
        await(() -> temp.length() > 0);
        TextView weather = main.findViewById(R.id.tv_weather);
        assertEquals("上海市 | " + now.getText(), weather.getText().toString());
        assertEquals(now.getTemp() + "℃", temp.getText().toString());
        // From 18:00 on, the header must use the night picture and white text; before that, it
        // uses the presenter's icon for the current weather code.
        boolean night = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= 18;
        int icon = night ? R.mipmap.icon_weather_bg_night : new WeatherPresenter(app).getWeatherIcon(now.getIcon());
        ImageView header = main.findViewById(R.id.imageView3);
        assertEquals(icon, shadowOf(header.getDrawable()).getCreatedFromResId());
        assertEquals(night, weather.getCurrentTextColor() == Color.WHITE);

        main.findViewById(R.id.ll_tqyb).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(WeatherActivity.class.getName(), intent.getComponent().getClassName());
        // The coordinates are passed as string extras that match the placed fix.
        assertEquals("31.25", intent.getStringExtra("Latitude"));
        assertEquals("121.5", intent.getStringExtra("Longitude"));

        Activity screen = Robolectric.buildActivity(WeatherActivity.class, intent).setup().get();
        List<HourlyWeather> hours = WeatherApi.hourly(31.25, 121.5, System.currentTimeMillis());
        LinearLayout list = screen.findViewById(R.id.ll_hourly);
        // The hourly rows arrive later, so the test waits until the first row has been added.
        await(() -> list.getChildCount() > 0);
        assertEquals("上海市", ((TextView) screen.findViewById(R.id.tv_city)).getText().toString());
        assertEquals(24, list.getChildCount());
        // i takes only the values 0 and 23, so the first and last of the 24 rows are compared.
        for (int i = 0; i < 24; i += 23) {
            HourlyWeather hour = hours.get(i);
            assertEquals(hour.getHour(), ((TextView) list.getChildAt(i).findViewById(R.id.tv_hour)).getText().toString());
            assertEquals(hour.getText(), ((TextView) list.getChildAt(i).findViewById(R.id.tv_text)).getText().toString());
            assertEquals(hour.getTemp() + "℃", ((TextView) list.getChildAt(i).findViewById(R.id.tv_temp)).getText().toString());
        }
        screen.findViewById(R.id.iv_back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void refusedLocationOpensSettings() {
        shadowOf(app).denyPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_get_weather).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
        assertEquals("请授予位置权限", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void provinceWithoutLocationOrAddress() {
        FixedGeocoder.addresses = new ArrayList<>();
        // With no last known location and no address, all four fields are empty strings.
        assertArrayEquals(new String[]{"", "", "", ""}, GPSUtils.getInstance(app).getProvince());
        placePhone();
        // With a fix but no address, the first two fields hold the coordinates and the last two
        // stay empty, so getProvince reads the location again on each call.
        assertArrayEquals(new String[]{"31.25", "121.5", "", ""}, GPSUtils.getInstance(app).getProvince());
    }
}
