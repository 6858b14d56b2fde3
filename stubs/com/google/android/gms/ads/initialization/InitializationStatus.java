/*
 * Stand-in for the Google Mobile Ads SDK, which no package registry serves. It fetches nothing:
 * it has only the members the app calls, enough for the app's own ad code to run.
 */
package com.google.android.gms.ads.initialization;

/** What initialization found; the stand-in has no adapters to report on. */
public interface InitializationStatus {
}
