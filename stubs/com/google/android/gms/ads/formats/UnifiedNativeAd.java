/*
 * Stand-in for the Google Mobile Ads SDK, which no package registry serves. It fetches nothing:
 * it has only the members the app calls, enough for the app's own ad code to run.
 */
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.MediaContent;

/** A loaded native ad: its assets are null where the ad lacks them. */
public abstract class UnifiedNativeAd {

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getAdvertiser();

    public abstract Double getStarRating();

    public abstract NativeAd.Image getIcon();

    public abstract MediaContent getMediaContent();

    public abstract void destroy();
}
