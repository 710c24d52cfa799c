package com.admob;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

/**
 * What the ads need from the host app: the activity, the app context and the layout the banner is
 * added to. utils.EventTracker implements it.
 */
public interface AppFacade {

    void logEvent(String eventId, String eventValue1, String eventValue2);

    Context getAppContext();

    Activity getActivity();

    FrameLayout getFrameLayout();
}
