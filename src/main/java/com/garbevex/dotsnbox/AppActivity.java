/*
 * Makes a ResizeLayout its whole content view and hands that layout, the application and itself to
 * the EventTracker singleton. It then reports start, resume, stop and destroy to that singleton,
 * so the singleton follows whichever instance is current.
 */
package com.garbevex.dotsnbox;

import admob.NativeAdmobHelper;

import android.app.Activity;
import android.os.Bundle;

import org.cocos2dx.lib.ResizeLayout;

import utils.EventTracker;

/**
 * The launcher activity: hands its layout and lifecycle to EventTracker, which sets the ads up.
 */
public class AppActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResizeLayout frameLayout = new ResizeLayout(this);
        setContentView(frameLayout);

        EventTracker.getInstance().configureSDKsOnAppLaunch(getApplicationContext(), getApplication(), frameLayout);
        EventTracker.getInstance().configureSDKsOnActivityLaunch(this);
        EventTracker.getInstance().configureTasksOnActivityLaunch(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventTracker.getInstance().onStartActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resuming reports this activity again, so an older instance that is resumed becomes the
        // tracker's current activity again, as the lifecycle test checks.
        EventTracker.getInstance().onResumeActivity(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventTracker.getInstance().onStopActivity(this);
    }

    @Override
    protected void onDestroy() {
        // Ad and tracker teardown run before super.onDestroy(), while the activity is still alive.
        NativeAdmobHelper.getInstance().onDestroy();
        EventTracker.getInstance().destroy();
        super.onDestroy();
    }
}
