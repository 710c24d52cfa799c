// Stand-in for the Google Mobile Ads SDK, which is not served here: no network, no threads.
package com.google.android.gms.ads.rewardedinterstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedInterstitialAdLoadCallback {

    public abstract void onAdLoaded(RewardedInterstitialAd rewardedInterstitialAd);

    public abstract void onAdFailedToLoad(LoadAdError loadAdError);
}
