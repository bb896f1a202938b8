/*
 * Stand-in for Google Mobile Ads' InterstitialAd: ad services are not rebuilt, and the real one
 * loads nothing without Google Play services. loadAd() reports a loaded ad to the listener from
 * the main thread's queue, as the real request answers later; show() uses the loaded ad up.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
    private AdListener listener;
    private boolean loaded = false;

    /**
     * The context is ignored.
     */
    public InterstitialAd(Context context) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Takes no AdRequest and never fails, unlike the real loadAd(AdRequest).
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Displays nothing, unlike the real show().
     */
    public void show() {
        loaded = false;
    }
}
