/*
 * Stand-in for the ad layer's fullscreen ad dispatcher (ad services are not rebuilt): its
 * fullscreen listener is NullAdNetworkFullscreen, and like StateTracker it has nothing to do on
 * lifecycle events.
 */
package com.mivorio.dev355173.app411439;

final class CallbackDispatcher extends StateTracker {
    private final ActivityListener activityListener = new NullAdNetworkFullscreen();

    ActivityListener getActivityListener() {
        return activityListener;
    }
}
