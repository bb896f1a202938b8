package com.mivorio.dev355173.app411439;

import android.app.Activity;

/**
 * Fullscreen slot that is never available. showOnActivity always reports false, and dismiss does
 * nothing.
 */
public final class NullAdNetworkFullscreen extends ActivityListener {
    @Override // com.mivorio.dev355173.app411439.ActivityListener
    protected final void dismiss() {
    }

    @Override // com.mivorio.dev355173.app411439.ActivityListener
    protected final boolean isAvailable() {
        return false;
    }

    @Override // com.mivorio.dev355173.app411439.ActivityListener
    protected final boolean showOnActivity(Activity act) {
        return false;
    }
}
