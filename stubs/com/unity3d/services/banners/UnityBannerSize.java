/*
 * Stand-in for the Unity Ads SDK's banner size, in dp (see com.unity3d.ads.UnityAds).
 */
package com.unity3d.services.banners;

public final class UnityBannerSize {
    /**
     * The fields are package-private here; the real class exposes getWidth and getHeight.
     */
    final int width;
    final int height;

    public UnityBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
