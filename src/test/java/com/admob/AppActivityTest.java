/*
 * Each test drives AppActivity through Robolectric's lifecycle and then checks the EventTracker,
 * AdmobHelper and MobileAds singletons and the view tree. The ad classes here are the stub SDK:
 * loads call back at once, an empty ad unit ID fails, and show() runs showed, then the reward for
 * rewarded ads, then dismissed.
 */
package com.admob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.garbevex.dotsnbox.AppActivity;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import org.cocos2dx.lib.ResizeLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import utils.EventTracker;

/** Launches AppActivity as Android does, then makes the calls the game makes. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    /**
     * setup() runs create, start, postCreate, resume and visible in turn, so the returned activity
     * has run every launch callback.
     */
    private static ActivityController<AppActivity> start() {
        return Robolectric.buildActivity(AppActivity.class).setup();
    }

    /**
     * Walks the content view to its ResizeLayout, then to that layout's first child (the
     * RelativeLayout), and takes that child's first view as the banner; any other nesting fails
     * with a cast or null error.
     */
    private static AdView banner(AppActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        ViewGroup container = (ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        return (AdView) container.getChildAt(0);
    }

    /**
     * Counts the entries under the tag whose message contains the text, so "rewarded" also matches
     * "rewarded()".
     */
    private static long logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.contains(message)).count();
    }

    @Test
    public void launch() {
        // Set before the SDK's initialization completes, so the first ad requests carry it.
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().build());
        // Only create() has run at this point. The line above reset the configuration to the
        // builder defaults of -1 and an empty rating, so reading back 1 and "G" shows that
        // onCreate set both values itself.
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).create();
        RequestConfiguration configuration = MobileAds.getRequestConfiguration();
        assertEquals(RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_TRUE, configuration.getTagForUnderAgeOfConsent());
        assertEquals(RequestConfiguration.MAX_AD_CONTENT_RATING_G, configuration.getMaxAdContentRating());

        AppActivity activity = controller.start().postCreate(null).resume().visible().get();

        ViewGroup content = activity.findViewById(android.R.id.content);
        ResizeLayout layout = (ResizeLayout) content.getChildAt(0);
        assertTrue(layout.getChildAt(0) instanceof RelativeLayout);
        AdView banner = banner(activity);
        assertSame(AdSize.BANNER, banner.getAdSize());
        assertEquals("YOUR_BANNER_AD_UNIT_ID", banner.getAdUnitId());
        // The banner is added hidden and becomes visible only through showBannerAd, which the next
        // test checks.
        assertEquals(View.GONE, banner.getVisibility());

        EventTracker tracker = EventTracker.getInstance();
        // The tracker returns the same objects that AppActivity passed to it in onCreate.
        assertSame(activity, tracker.getActivity());
        assertSame(activity.getApplication(), tracker.getApplication());
        assertSame(layout, tracker.getFrameLayout());
    }

    @Test
    public void bannerShowsAndHides() {
        AdView banner = banner(start().get());

        AdmobHelperWrapper.showBannerAd();
        assertEquals(View.VISIBLE, banner.getVisibility());
        AdmobHelperWrapper.hideBannerAd();
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void interstitialShowsOnceLoadedAndReloadsAfterClosing() {
        start();
        AdmobHelper helper = AdmobHelper.getInstance();
        // An interstitial is already loaded after launch because the stub's load calls back at
        // once for a non-empty ID.
        Object loaded = helper.adManagerInterstitialAd;
        assertNotNull(loaded);

        AdmobHelperWrapper.showInterstitialAd();
        assertNotNull(helper.adManagerInterstitialAd);
        // After the ad is shown and closed, the field holds a different ad object, which means a
        // new load followed.
        assertNotSame(loaded, helper.adManagerInterstitialAd);

        // An empty ID makes the stub's load fail, so no ad is left once the next show returns.
        helper.initInterstitial("");
        AdmobHelperWrapper.showInterstitialAd();
        assertNull(helper.adManagerInterstitialAd);
    }

    @Test
    public void rewardedReportsTheRewardOnceAndReloads() {
        start();
        // With the static field cleared, the show call finds no ad, logs "wasn't ready" under the
        // tag "TAG" and shows nothing.
        AdmobHelper.rewardedInterstitialAd = null;
        AdmobHelperWrapper.showRewardedAd();
        assertEquals(1, logged("TAG", "wasn't ready"));
        assertEquals(0, logged("AdmobHelper", "onAdShowedFullScreenContent"));

        AdmobHelper.getInstance().initRewarded("rewarded-id");
        // Runs everything posted to the main looper, so queued load or initialization work
        // finishes before the field is read.
        ShadowLooper.idleMainLooper();
        RewardedInterstitialAd loaded = AdmobHelper.rewardedInterstitialAd;
        assertNotNull(loaded);
        AdmobHelperWrapper.showRewardedAd();
        // The stub's show reports showed, then the reward, then dismissed. Each step is logged
        // exactly once, and the reward reaches AdmobHelperCallback.rewarded().
        assertEquals(1, logged("AdmobHelper", "onAdShowedFullScreenContent"));
        assertEquals(1, logged("AdmobHelperCallback", "rewarded"));
        assertNotNull(AdmobHelper.rewardedInterstitialAd);
        assertNotSame(loaded, AdmobHelper.rewardedInterstitialAd);
    }

    @Test
    public void lifecycle() {
        ActivityController<AppActivity> first = start();
        AdmobHelper helper = AdmobHelper.getInstance();
        // A second launch takes over as the tracker's current activity, and resuming the first one
        // hands it back.
        ActivityController<AppActivity> second = start();
        assertSame(second.get(), EventTracker.getInstance().getActivity());
        first.pause().resume();
        assertSame(first.get(), EventTracker.getInstance().getActivity());

        // Destroying the current activity replaces the AdmobHelper singleton and clears the
        // activity context. The application context stays until terminate() is called.
        first.pause().stop().destroy();
        assertNotSame(helper, AdmobHelper.getInstance());
        assertNull(EventTracker.getInstance().getActContext());
        assertNotNull(EventTracker.getInstance().getAppContext());
        EventTracker.getInstance().terminate();
        assertNull(EventTracker.getInstance().getAppContext());
    }

    @Test
    public void purchaseIsLogged() {
        // The order ID and the value, 199 exactly as passed, appear together in one EventTracker
        // log line.
        EventTracker.getInstance().logPurchaseEvent("order-7", 199, "USD");
        assertEquals(1, logged("EventTracker", "order-7 Value: 199"));
    }
}
