/*
 * Stand-in for the Google Mobile Ads SDK, which no package registry serves. It fetches nothing:
 * it has only the members the app calls, enough for the app's own ad code to run.
 */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.MediaContent;

/** Holds the media of an ad; it keeps the content it is given and draws nothing of it. */
public class MediaView extends FrameLayout {
    private MediaContent mediaContent;

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(MediaContent mediaContent) {
        this.mediaContent = mediaContent;
    }
}
