package com.fentavel.tools.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

/**
 * Where the phone is: its last known location and the address that Geocoder gives for it.
 */
public class GPSUtils {
    private final Context context;

    private GPSUtils(Context context) {
        this.context = context;
    }

    public static GPSUtils getInstance(Context context) {
        return new GPSUtils(context);
    }

    /**
     * {latitude, longitude, city (locality), district (sub-locality)}: always four entries, empty
     * where unknown. The last GPS location, else the last network one; the caller holds the
     * location permission.
     */
    @SuppressLint("MissingPermission")
    public String[] getProvince() {
        String[] result = {"", "", "", ""};
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (location == null) {
            return result;
        }
        result[0] = String.valueOf(location.getLatitude());
        result[1] = String.valueOf(location.getLongitude());
        try {
            List<Address> addresses = new Geocoder(context)
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                result[2] = Objects.toString(addresses.get(0).getLocality(), "");
                result[3] = Objects.toString(addresses.get(0).getSubLocality(), "");
            }
        } catch (IOException e) {
            Log.e("GPSUtils", "getProvince", e);
        }
        return result;
    }
}
