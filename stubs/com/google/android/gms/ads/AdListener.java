/*
 * Stand-in for the ad listener of Google Mobile Ads: ad services are not rebuilt. onAdLoaded() is
 * called when an ad has loaded, onAdFailedToLoad(int) when loading failed.
 */
package com.google.android.gms.ads;

/**
 * Lacks the real AdListener's open and close callbacks.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
