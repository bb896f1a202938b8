package com.mivorio.dev355173.app411439;

import com.google.android.gms.ads.AdListener;

final class AdEventListener extends AdListener {
    final AdController controller;

    AdEventListener(AdController controller) {
        this.controller = controller;
    }

    /**
     * Both callbacks first call AdController.endRequest on the same controller, so that step runs
     * whether the ad call succeeds or fails.
     */
    @Override
    public final void onAdLoaded() {
        AdController.endRequest(this.controller);
        // The interstitial is shown only if it exists and reports loaded. A null or unloaded ad is
        // skipped without error.
        if (this.controller.interstitialAd != null && this.controller.interstitialAd.isLoaded()) {
            this.controller.interstitialAd.show();
        }
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        // The error code is ignored; only the shared controller call runs.
        AdController.endRequest(this.controller);
    }
}
