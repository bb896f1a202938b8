/*
 * Panel that reports itself unavailable, supplies no layout or view, and declines every show
 * request. showInContainer therefore always returns false, and callers treat the panel as not
 * shown.
 */
package com.mivorio.dev355173.app411439;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

// panel that never shows anything
public final class NoOpPanel extends BaseAdNetwork {

    @Override
    protected boolean isAvailable() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        // Android never assigns 0 as a resource id, so no layout is named.
        return 0;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        return null;
    }

    @Override
    protected boolean onViewInflated(View view) {
        return false;
    }


    @Override
    public boolean showInContainer(Activity activity, ViewGroup parentContainer, ExpandDirection direction) {
        return false;
    }

}
