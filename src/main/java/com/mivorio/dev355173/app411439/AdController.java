/*
 * Keeps at most one interstitial request in flight: requestInterstitial sets requestPending and
 * endRequest clears it.
 */
package com.mivorio.dev355173.app411439;

import android.app.Activity;

import com.google.android.gms.ads.InterstitialAd;

/**
 * Requests the start-up interstitial. AdEventListener shows it once loaded and ends the request
 * through endRequest on both outcomes.
 */
final class AdController {
    InterstitialAd interstitialAd;
    /**
     * While this is true, further requestInterstitial calls return at once.
     */
    private boolean requestPending = false;

    /**
     * Starts a new interstitial request unless one is still pending.
     */
    void requestInterstitial(Activity activity) {
        if (requestPending) {
            return;
        }
        requestPending = true;
        // Each request builds a new InterstitialAd, which replaces the one held in interstitialAd.
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdListener(new AdEventListener(this));
        interstitialAd.loadAd();
    }

    /**
     * Ends the pending request, so that the next one may start.
     */
    static void endRequest(AdController controller) {
        controller.requestPending = false;
    }
}
