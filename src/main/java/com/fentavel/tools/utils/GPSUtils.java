package com.fentavel.tools.utils;

import android.content.Context;

public class GPSUtils {
    public static GPSUtils getInstance(Context context) { return new GPSUtils(); }
    public String[] getProvince() { return new String[]{"", "", "", ""}; }
}
