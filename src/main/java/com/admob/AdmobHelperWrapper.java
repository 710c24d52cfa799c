/*
 * Static entry points log each request and forward it to the current AdmobHelper singleton, so
 * callers need no reference to an instance.
 */
package com.admob;

import android.util.Log;

public class AdmobHelperWrapper {

    private static final String TAG = "AdmobHelperWrapper";

    public static void hideBannerAd() {
        Log.d(TAG, "hideBannerAd()");
        // After onDestroy, getInstance() returns a helper that has no tracker, so initAllAds must
        // run again before these calls.
        AdmobHelper.getInstance().hideBannerAd();
    }
    public static void showBannerAd() {
        Log.d(TAG, "showBannerAd()");
        AdmobHelper.getInstance().showBannerAd();
    }
    public static void showInterstitialAd() {
        Log.d(TAG, "showInterstitialAd()");
        AdmobHelper.getInstance().showInterstitialAd();
    }
    public static void showRewardedAd() {
        Log.d(TAG, "showRewardedAd()");
        AdmobHelper.getInstance().showRewardedAd();
    }
}
