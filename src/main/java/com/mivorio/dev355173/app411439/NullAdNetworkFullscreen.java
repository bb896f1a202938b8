/*
 * ActivityListener that is never available, shows nothing on any activity and does nothing when
 * dismissed.
 */
package com.mivorio.dev355173.app411439;

import android.app.Activity;

public final class NullAdNetworkFullscreen extends ActivityListener {
    @Override
    protected final void dismiss() {
    }

    @Override
    protected final boolean isAvailable() {
        return false;
    }

    @Override
    protected final boolean showOnActivity(Activity act) {
        return false;
    }
}
