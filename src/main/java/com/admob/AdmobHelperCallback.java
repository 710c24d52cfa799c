package com.admob;

import android.util.Log;

/**
 * Reports a rewarded ad's reward back to the game. The game's native side, which grants the reward
 * in play, is not part of this module.
 */
public class AdmobHelperCallback {

    private static final String TAG = "AdmobHelperCallback";

    public static void rewarded() {
        Log.d(TAG, "rewarded()");
    }
}
