/*
 * Stand-in for the ad layer's state tracker (ad services are not rebuilt): lifecycle events need
 * nothing of it. CallbackDispatcher shares its hooks.
 */
package com.mivorio.dev355173.app411439;

class StateTracker {

    void onActivityCreated() {
    }

    void onStart() {
    }

    void onActivityResumed() {
    }

    void onActivityPaused() {
    }

    void onBackPressed() {
    }

    void onDestroy() {
    }
}
