/*
 * Stand-in for the maker's billing library (com.brarefen.modulepay), which is not rebuilt: payment
 * is off and nobody is VIP. Only a test's own call turns either on.
 */
package com.brarefen.modulepay.utils;

public class PayUtils {
    private static boolean payEnabled;
    private static boolean vip;

    public static boolean isPayEnabled() {
        return payEnabled;
    }

    public static boolean isVip() {
        return vip;
    }

    /** For tests only. */
    public static void setPayEnabled(boolean enabled) {
        payEnabled = enabled;
    }

    /** For tests only. */
    public static void setVip(boolean isVip) {
        vip = isVip;
    }
}
