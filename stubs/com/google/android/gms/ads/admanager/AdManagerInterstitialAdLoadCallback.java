// Stand-in for the Google Mobile Ads SDK, which is not served here: no network, no threads.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.LoadAdError;

public abstract class AdManagerInterstitialAdLoadCallback {

    public abstract void onAdLoaded(AdManagerInterstitialAd interstitialAd);

    public abstract void onAdFailedToLoad(LoadAdError loadAdError);
}
