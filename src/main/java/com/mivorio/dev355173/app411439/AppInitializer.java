/*
 * Starts the interstitial request when any screen starts up.
 */
package com.mivorio.dev355173.app411439;

import android.app.Activity;

/**
 * Start-up work of every screen: the start-up interstitial.
 */
public final class AppInitializer {
    /**
     * All screens share this controller, so its pending guard covers all of them.
     */
    static final AdController adController = new AdController();

    public static void initialize(Activity activity) {
        adController.requestInterstitial(activity);
    }
}
