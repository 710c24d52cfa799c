/*
 * A singleton that passes its three fixed ad unit IDs and the EventTracker instance, as the
 * tracker, to AdmobHelper.initAllAds, and passes teardown on to AdmobHelper.onDestroy.
 */
package admob;

import com.admob.AdmobHelper;
import com.admob.AppFacade;

import utils.EventTracker;

public class NativeAdmobHelper {

    static private NativeAdmobHelper instance = null;
    static private final String bannerID = "YOUR_BANNER_AD_UNIT_ID";
    static private final String interstitialID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    static private final String rewardedID = "";
    static private AppFacade tracker = null;

    private NativeAdmobHelper() {
        
    }

    /**
     * The first call creates the instance, and later calls return that same object.
     */
    public static NativeAdmobHelper getInstance() {
        if (NativeAdmobHelper.instance == null)
            NativeAdmobHelper.instance = new NativeAdmobHelper();
        return NativeAdmobHelper.instance;
    }

    /**
     * Call this before any AdmobHelper show or hide call, because initAllAds is where AdmobHelper
     * gets the tracker that those calls use.
     */
    public void init() {
        AdmobHelper.getInstance().initAllAds(bannerID, interstitialID, rewardedID, EventTracker.getInstance());
    }

    public void onDestroy() {
        AdmobHelper.getInstance().onDestroy();
    }
}
