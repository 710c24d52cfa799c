/*
 * A singleton that runs one bottom banner, one Ad Manager interstitial and one rewarded
 * interstitial through the activity, context and frame layout of the tracker that initAllAds
 * supplies. initAllAds stores the tracker first, then builds the hidden banner and starts the
 * first interstitial load. The rewarded path starts separately with initRewarded. Show and hide
 * calls are posted to the UI thread and act only when the banner or a loaded ad is present at that
 * moment. The full-screen callbacks clear or replace the held ad and start a new load, so each
 * loaded ad is shown at most once. onDestroy releases the banner and drops the singleton.
 */
package com.admob;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

public class AdmobHelper {

    private static final String TAG = "AdmobHelper";
    /**
     * This supplies the activity, the app context and the frame layout. It is null until
     * initAllAds runs, and every method except getInstance and onDestroy reads it.
     */
    private AppFacade tracker = null;
    static private AdmobHelper instance = null;
    /**
     * initBanner creates this view and onDestroy sets it back to null. The show and hide runnables
     * check it for null, so they do nothing when no banner exists.
     */
    static private AdView bannerAdView = null;
    /**
     * This container is added to the tracker's frame layout and holds the banner at its bottom.
     */
    RelativeLayout bannerContainer;

    /**
     * This holds a value only between a successful load and the moment that ad is shown.
     * showInterstitialAd shows nothing while it is null.
     */
    AdManagerInterstitialAd adManagerInterstitialAd;
    private static InterstitialAd mInterstitialAd;

    /**
     * The load callback sets this, and each new call to loadRewardedAd clears it. showRewardedAd
     * checks it for null when its runnable runs.
     */
    static RewardedInterstitialAd rewardedInterstitialAd;

    private AdmobHelper() {
    }

    public static AdmobHelper getInstance() {
        if (AdmobHelper.instance == null)
            AdmobHelper.instance = new AdmobHelper();
        return AdmobHelper.instance;
    }

    // Load the RewardedInterstitialAd asynchronously.
    final void loadRewardedAd(String adUnitId) {
        // Clearing this first means showRewardedAd finds no ad while the next one is loading, so
        // an ad that has already been used is not shown again.
        rewardedInterstitialAd = null;

        RewardedInterstitialAdLoadCallback adLoadCallback = new RewardedInterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedInterstitialAd ad) {
                rewardedInterstitialAd = ad;
                Log.e(TAG, "onAdLoaded");
                // After the ad is dismissed or fails to show, a new load starts for the same unit,
                // which has the ad replaced after each use.
                rewardedInterstitialAd.setFullScreenContentCallback(
                        new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.i(TAG, "onAdDismissedFullScreenContent");
                                loadRewardedAd(adUnitId);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                Log.i(TAG, "onAdFailedToShowFullScreenContent");
                                loadRewardedAd(adUnitId);
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                Log.i(TAG, "onAdShowedFullScreenContent");
                            }
                        });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i(TAG, loadAdError.getMessage());
                // Any load failure starts another load for the same unit ID.
                loadRewardedAd(adUnitId);
            }
        };
        // This load uses the activity as its context. The result arrives in adLoadCallback above,
        // not on return.
        RewardedInterstitialAd.load(
                this.tracker.getActivity(),
                adUnitId,
                new AdRequest.Builder().build(),
                adLoadCallback);
    }

    public void hideBannerAd() {
        Log.d(TAG, "hideBannerAd()");
        // The visibility change is posted to the UI thread. The null check runs inside the
        // runnable, so it sees the banner as it is when the runnable executes.
        tracker.getActivity().runOnUiThread(new Runnable() {
            public void run() {
                if (AdmobHelper.bannerAdView != null)
                    AdmobHelper.bannerAdView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The tracker must be stored before initBanner and initInterstitial run, since both read its
     * context and layout.
     */
    public void  initAllAds(String bannerID, String interstitialID, String rewardedID, AppFacade tracker) {
        this.tracker = tracker;
        initBanner(bannerID);
        initInterstitial(interstitialID);
    }

    public void initBanner(String adUnitId) {
        Log.d("ADMOB", "initBanner()");

        // These are two separate updates. The second starts from getRequestConfiguration(), so it
        // keeps the under-age tag set here. Both are set before initialization and the first ad
        // requests below, so every request carries them.
        RequestConfiguration configuration =
                MobileAds.getRequestConfiguration()
                        .toBuilder()
                        .setTagForUnderAgeOfConsent(RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_TRUE)
                        .build();
        MobileAds.setRequestConfiguration(configuration);

        RequestConfiguration configuration2 =
                MobileAds.getRequestConfiguration()
                        .toBuilder()
                        .setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_G)
                        .build();
        MobileAds.setRequestConfiguration(configuration2);

        // The completion listener is empty, so the banner setup and the ad requests below don't
        // wait for initialization to finish.
        MobileAds.initialize(this.tracker.getAppContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
            }
        });

        // The banner view is built on the app context with the standard BANNER size.
        bannerAdView = new AdView(this.tracker.getAppContext());
        bannerAdView.setAdSize(AdSize.BANNER);
        bannerAdView.setAdUnitId(adUnitId);

        this.bannerContainer = new RelativeLayout(this.tracker.getAppContext());
        // The container is added to the tracker's frame layout, and the banner is then placed
        // inside the container with the rules below.
        this.tracker.getFrameLayout().addView(this.bannerContainer);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        this.bannerContainer.addView(bannerAdView, params);

        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner loads while hidden and stays GONE until showBannerAd makes it visible.
        bannerAdView.loadAd(adRequest);
        bannerAdView.setVisibility(View.GONE);

        // Every callback is empty, so the load result never changes visibility; only showBannerAd
        // and hideBannerAd do.
        bannerAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {
            }
        });
    }

    public void initInterstitial(String adUnitId) {
        // Clearing this first stops showInterstitialAd from using an old ad while the new load is
        // pending.
        adManagerInterstitialAd = null;

        // Any exception from building or starting the load is swallowed, and the field stays null.
        try {
            AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
            // The interstitial loads on the app context, and the result comes back through the
            // callback.
            AdManagerInterstitialAd.load(this.tracker.getAppContext(), adUnitId, adRequest,
                    new AdManagerInterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull AdManagerInterstitialAd interstitialAd) {
                            adManagerInterstitialAd = interstitialAd;
                            interstitialAd.setFullScreenContentCallback(
                                    new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            // After the ad is dismissed, the field is cleared and
                                            // a load for the same unit starts right away.
                                            adManagerInterstitialAd = null;
                                            initInterstitial(adUnitId);
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                                            adManagerInterstitialAd = null;
                                            initInterstitial(adUnitId);
                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {
                                            // The field is cleared as soon as the ad appears, so a
                                            // second showInterstitialAd call during display finds
                                            // nothing to show.
                                            adManagerInterstitialAd = null;
                                        }
                                    });
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            // A failed load is not retried here, so the interstitial stays empty
                            // until initInterstitial runs again.
                            adManagerInterstitialAd = null;
                        }
                    });

        } catch (Exception e) {
            // do nothing
        }
    }

    /**
     * The first rewarded load waits for SDK initialization to finish. After that, loadRewardedAd
     * keeps itself going through its own callbacks.
     */
    public void initRewarded(String adUnitId) {
        this.mInterstitialAd = null;
        MobileAds.initialize(this.tracker.getAppContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
                loadRewardedAd(adUnitId);
            }
        });
    }

    public void onDestroy() {
        // The banner view is destroyed and released with the helper. The next getInstance()
        // returns a helper without tracker, so initAllAds must run again before any show call.
        if (AdmobHelper.bannerAdView != null) {
            // destroy() releases the view's ad resources before the reference is dropped.
            AdmobHelper.bannerAdView.destroy();
            AdmobHelper.bannerAdView = null;
        }
        this.instance = null;
    }

    /**
     * The banner is made visible on the UI thread, and only if initBanner has created it and
     * onDestroy has not cleared it.
     */
    public void showBannerAd() {
        tracker.getActivity().runOnUiThread(new Runnable() {
            public void run() {
                if (AdmobHelper.bannerAdView != null) {
                    AdmobHelper.bannerAdView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void showInterstitialAd() {
        Log.d(TAG, "showInterstitialAd()");
        // The field is read on the UI thread when the runnable runs. If an ad is showing or a load
        // is still pending, the call does nothing.
        tracker.getActivity().runOnUiThread(new Runnable() {
            public void run() {
                try {
                    if (adManagerInterstitialAd != null) {
                        adManagerInterstitialAd.show(tracker.getActivity());
                    }
                } catch (Exception e) {
                    // An exception thrown while showing is logged and not passed on.
                    Log.e(TAG, e.getMessage());
                }
            }
        });
    }

    public void showRewardedAd() {
        Log.d(TAG, "showRewardedAd()");
        tracker.getActivity().runOnUiThread(new Runnable() {
            public void run() {
                try {
                    if (rewardedInterstitialAd != null) {
                        rewardedInterstitialAd.show(tracker.getActivity(), new OnUserEarnedRewardListener() {
                            @Override
                            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                // The reward is reported through AdmobHelperCallback.rewarded()
                                // only when the SDK signals that the user earned it.
                                AdmobHelperCallback.rewarded();
                            }
                        });
                    }
                    else {
                        // Nothing is loaded here. The next ad comes only from the loadRewardedAd
                        // cycle.
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }

                } catch (Exception e) {
                    Log.e(TAG, e.getMessage());
                }
            }
        });
    }
}
