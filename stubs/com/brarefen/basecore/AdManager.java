/*
 * Stand-in for the maker's ad library (com.brarefen.basecore), which is not rebuilt: it shows no
 * ad. An interstitial finishes at once, so what waits for it goes on.
 */
package com.brarefen.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public interface AdCallback {
        void onAdFinished();
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void showBanner(Activity activity, ViewGroup container) {
    }

    public void showInterstitial(Activity activity, AdCallback callback) {
        callback.onAdFinished();
    }

    public void showResumeAd(Activity activity, String key) {
    }
}
