/*
 * Stand-in for the Unity Ads SDK, an ad service that no registry here serves. It shows no ads:
 * each call leaves a line in the Android log under the tag "UnityAds", naming the call and its
 * placement id, so a run can see which ad was loaded and shown.
 */
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public final class UnityAds {
    private static final String TAG = "UnityAds";

    private UnityAds() {
    }

    /**
     * Logs only, whereas the real SDK starts its asynchronous initialization here.
     */
    public static void initialize(Context context, String gameId, boolean testMode) {
        Log.i(TAG, "initialize " + gameId + " testMode=" + testMode);
    }

    public static void load(String placementId) {
        Log.i(TAG, "load " + placementId);
    }

    public static void show(Activity activity, String placementId) {
        Log.i(TAG, "show " + placementId);
    }
}
