/*
 * Stand-in for Google Mobile Ads' InterstitialAd, which is not served to this build: ad services
 * are not rebuilt. loadAd() reports a loaded ad to the listener from the main thread's queue, as the
 * real request answers later; show() uses the loaded ad up.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
    private a_2 listener;
    private boolean loaded = false;

    public InterstitialAd(Context context) {
    }

    public void setAdListener(a_2 listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.a();
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
    }
}
