// Stand-in for the Google Mobile Ads SDK, which is not served here: no network, no threads.
// The stand-in AdView fetches no ad, so nothing calls these.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
