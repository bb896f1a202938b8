/*
 * Base for a fullscreen ad slot that handles a back press by showing itself when it can.
 */
package com.mivorio.dev355173.app411439;

import android.app.Activity;

/**
 * A fullscreen ad slot. ChooserLifecycle asks it to take the back press and to dismiss itself.
 */
public abstract class ActivityListener {

    protected abstract void dismiss();

    protected abstract boolean isAvailable();

    protected abstract boolean showOnActivity(Activity activity);

    /**
     * @return true if the slot was available and showed itself, which consumes the back press
     */
    boolean handleBackPressed(Activity activity) {
        // The && short-circuits, so showOnActivity is never called on a slot that is not
        // available.
        return isAvailable() && showOnActivity(activity);
    }
}
