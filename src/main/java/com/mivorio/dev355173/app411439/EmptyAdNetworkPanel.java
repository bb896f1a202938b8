/*
 * BaseAdNetwork that never produces an ad: it reports itself unavailable, creates no view, refuses
 * to show and returns layout id 0. Because createView is overridden, the inherited inflation never
 * runs. AdFallbackManager forwards lifecycle calls to it as twelfthNetwork, and these reach the
 * inherited no-op hooks.
 */
package com.mivorio.dev355173.app411439;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class EmptyAdNetworkPanel extends BaseAdNetwork {
    @Override
    protected final boolean onViewInflated(View view) {
        return false;
    }

    @Override
    protected final boolean isAvailable() {
        return false;
    }

    @Override
    public final View createView(LayoutInflater layoutInflater) {
        return null;
    }

    @Override
    public final boolean showInContainer(Activity ownerActivity, ViewGroup container, ExpandDirection dir) {
        return false;
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }
}
