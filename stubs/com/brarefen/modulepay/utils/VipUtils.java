/*
 * Stand-in for the maker's billing library (com.brarefen.modulepay), which is not rebuilt: it
 * answers from PayUtils, unpaid unless a test says otherwise.
 */
package com.brarefen.modulepay.utils;

import android.app.Activity;
import android.content.Intent;

import com.brarefen.modulepay.activity.VipActivity;

public class VipUtils {
    public static boolean isPayEnabled() {
        return PayUtils.isPayEnabled();
    }

    public static boolean isVip() {
        return PayUtils.isVip();
    }

    /** True for a VIP; otherwise opens the VIP screen and answers false. */
    public static boolean checkVip(Activity activity) {
        if (isVip()) {
            return true;
        }
        activity.startActivity(new Intent(activity, VipActivity.class));
        return false;
    }
}
