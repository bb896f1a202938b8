/*
 * Static facade that forwards activity lifecycle events to four helpers, which a static block
 * creates when the class first loads. Each lifecycle method calls its helpers in a fixed order.
 * showPanel and attach refresh the panel manager, then ask the current panel to draw itself into
 * the caller's container. Back presses and dismiss go to whatever activity listener the callback
 * dispatcher holds at the time.
 */
package com.mivorio.dev355173.app411439;

import android.app.Activity;
import android.view.ViewGroup;

public final class ChooserLifecycle {

    /**
     * Set once in the static block below and never reassigned here, so the methods use them
     * without null checks.
     */
    private static PanelManager panelManager;
    private static AdFallbackManager fallbackManager;
    private static CallbackDispatcher callbackDispatcher;
    private static StateTracker stateTracker;

    /**
     * @return true if consumed the back press
     */
    public static boolean consumeBackPressed(Activity activity) {
        // When no listener is registered this returns false, so the caller handles the back press
        // itself.
        ActivityListener listener = callbackDispatcher.getActivityListener();
        return null != listener && listener.handleBackPressed(activity);
    }

    /**
     * The start event reaches the panel manager, dispatcher and tracker through their
     * onActivityCreated methods.
     */
    static void onActivityStarted(Activity activity) {
        fallbackManager.notifyStart(activity);
        panelManager.onActivityCreated(activity);
        callbackDispatcher.onActivityCreated();
        stateTracker.onActivityCreated();
    }

    /**
     * @return true if shown inside the container
     */
    public static boolean showPanel(Activity activity, ViewGroup container) {
        panelManager.refreshPanel();
        // This entry point always uses NONE; attach is the variant that lets the caller choose a
        // direction.
        ExpandDirection expandDirection = ExpandDirection.NONE;
        panelManager.refreshPanel();
        BaseAdNetwork panel = currentPanel();
        // If there is no current panel, showInContainer is never called and the result is false.
        return null != panel && panel.showInContainer(activity, container, expandDirection);
    }

    /**
     * @return true if shown inside the container
     */
    public static boolean attach(Activity activity, ViewGroup container, ExpandDirection expandDirection) {
        // The refresh runs before currentPanel() reads the panel that will be shown.
        panelManager.refreshPanel();
        BaseAdNetwork panel = currentPanel();
        return null != panel && panel.showInContainer(activity, container, expandDirection);
    }

    /**
     * Only the dispatcher and the tracker get onStart; the panel and fallback managers do not.
     */
    static void onStart() {
        callbackDispatcher.onStart();
        stateTracker.onStart();
    }

    static void onStop() {
        // Fallback references are cleared before the panel manager stops.
        fallbackManager.clearFallbackRefs();
        panelManager.onStop();
    }

    static void onActivityResumed(Activity activity) {
        fallbackManager.notifyResume(activity);
        panelManager.onActivityResumed(activity);
        callbackDispatcher.onActivityResumed();
        stateTracker.onActivityResumed();
    }

    static void onActivityPaused(Activity activity) {
        fallbackManager.notifyPause(activity);
        panelManager.onActivityPaused(activity);
        callbackDispatcher.onActivityPaused();
        stateTracker.onActivityPaused();
    }

    /**
     * Does nothing when no activity listener is registered.
     */
    public static void dismiss() {
        ActivityListener listener = callbackDispatcher.getActivityListener();
        if (null != listener) {
            listener.dismiss();
        }
    }

    static void onActivityBackPressed(Activity activity) {
        callbackDispatcher.onBackPressed();
        stateTracker.onBackPressed();
    }

    /**
     * Dispatcher and state tracker are torn down before the panels, and the fallback manager is
     * reset last.
     */
    static void onActivityDestroyed(Activity activity) {
        callbackDispatcher.onDestroy();
        stateTracker.onDestroy();
        panelManager.onDestroy();
        fallbackManager.resetState();
    }

    private static BaseAdNetwork currentPanel() {
        // May return null; both callers check for that before showing.
        BaseAdNetwork result = panelManager.getCurrentPanel();
        // reading the field initializes SentinelHolder
        SentinelTag sentinel = SentinelHolder.instance;
        return result;
    }

    static {
        // This runs on the first use of any static member, so all four helpers exist before any
        // lifecycle method executes.
        panelManager = new PanelManager();
        fallbackManager = new AdFallbackManager();
        callbackDispatcher = new CallbackDispatcher();
        stateTracker = new StateTracker();
    }
}
