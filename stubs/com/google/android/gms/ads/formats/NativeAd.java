/*
 * Stand-in for the Google Mobile Ads SDK, which no package registry serves. It fetches nothing:
 * it has only the members the app calls, enough for the app's own ad code to run.
 */
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public class NativeAd {

    /** An image asset of an ad, such as its icon. */
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
