/*
 * Stand-in for the Unity Ads SDK's banner (see com.unity3d.ads.UnityAds): a plain grey box as
 * large as its UnityBannerSize in dp, which logs its load under the tag "UnityAds".
 */
package com.unity3d.services.banners;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public class BannerView extends View {
    private final String placementId;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
        float density = activity.getResources().getDisplayMetrics().density;
        setLayoutParams(new ViewGroup.LayoutParams(Math.round(size.width * density),
                Math.round(size.height * density)));
        setBackgroundColor(Color.LTGRAY);
    }

    /**
     * Only logs here; the real banner requests an ad and fills itself when it arrives.
     */
    public void load() {
        Log.i("UnityAds", "load banner " + placementId);
    }
}
