/*
 * Stand-in for the ad layer's banner panel manager (ad services are not rebuilt): FirstAdNetwork
 * is always the current panel, and the activity lifecycle is forwarded to it.
 */
package com.mivorio.dev355173.app411439;

import android.app.Activity;

final class PanelManager {
    private final FirstAdNetwork panel = new FirstAdNetwork();

    void refreshPanel() {
    }

    BaseAdNetwork getCurrentPanel() {
        return panel;
    }

    void onActivityCreated(Activity activity) {
        panel.onStart(activity);
    }

    void onActivityResumed(Activity activity) {
        panel.onResume(activity);
    }

    void onActivityPaused(Activity activity) {
        panel.onPause(activity);
    }

    void onStop() {
    }

    void onDestroy() {
    }
}
