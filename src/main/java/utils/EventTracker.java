/*
 * Holds one process-wide instance that records the application, contexts, current activity and
 * game layout handed to it during launch, and returns them through the AppFacade getters. Launch
 * setup stores the app-level objects first. Activity setup then records the activity and
 * initialises the native ad helper, and resume replaces the stored activity. destroy and terminate
 * clear the stored contexts, so the matching getters return null afterwards.
 */
package utils;

import admob.NativeAdmobHelper;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.admob.AppFacade;

import org.cocos2dx.lib.ResizeLayout;

public class EventTracker implements AppFacade {

    private static final String TAG = "EventTracker";

	private Activity activity;
	private Context appContext;
    private Context actContext;
    private Application application;

	/**
	 * Created eagerly when the class loads, so getInstance never returns null and needs no
	 * locking.
	 */
	private static final EventTracker eventTracker = new EventTracker();

    private ResizeLayout mFrameLayout;

	private EventTracker() {

	}

	public static EventTracker getInstance() {
		return eventTracker;
	}

    public void logPurchaseEvent(String orderId, long actualValue, String receipt) {
	    Log.w(TAG,"Log the purchase: " + orderId + " Value: " + actualValue + " Currency: " + receipt);
    }

    @Override
    public void logEvent(String eventId, String eventValue1, String eventValue2) {
    }

	public void configureSDKsOnAppLaunch(Context appContext, Application application, ResizeLayout frameLayout) {

		this.appContext = appContext;
		this.application = application;
		this.mFrameLayout = frameLayout;
	}

	public void configureSDKsOnActivityLaunch(Context activity) {

		actContext = activity;
	}

	/**
	 * Calls the ad helper's init each time it runs, so every activity launch repeats that
	 * initialisation.
	 */
	public void configureTasksOnActivityLaunch(Activity actInstance) {
		activity = actInstance;

		configureAdmob();
	}

    private void configureAdmob() {
        NativeAdmobHelper.getInstance().init();
    }

    public void destroy() {
        actContext = null;
    }

    /**
     * Leaves activity and application set; only the two contexts become null.
     */
    public void terminate() {
        appContext = null;
        actContext = null;
    }

	public void onStartActivity(Activity currentActivity) {

	}

	public void onResumeActivity(Activity currentActivity) {
		activity = currentActivity;
	}

	public void onStopActivity(Activity currentActivity) {

	}

	@Override
	public Context getAppContext() {
		return appContext;
	}

	public Context getActContext() {return actContext;}

    public Application getApplication() {
        return application;
    }

	@Override
	public Activity getActivity() {
		return activity;
	}

	public String getPackageName() {
        Log.w(TAG,"########Returning package Name: androidx.multidex");
        return "androidx.multidex";
    }


    /**
     * A fixed value, not read from the installed package.
     */
    public int getVersionCode() {
        return -1;
    }

    public String getVersionName() {
        return "";
    }

    @Override
    public ResizeLayout getFrameLayout() {
        return mFrameLayout;
    }
}
