package com.mivorio.dev355173.app411439;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class EmptyAdNetworkInline extends BaseAdNetwork {
    @Override // com.mivorio.dev355173.app411439.BaseAdNetwork
    protected final boolean onViewInflated(View view) {
        return false;
    }

    @Override // com.mivorio.dev355173.app411439.BaseAdNetwork
    protected final boolean isAvailable() {
        return false;
    }

    @Override // com.mivorio.dev355173.app411439.BaseAdNetwork
    public final View createView(LayoutInflater layoutInflaterCand) {
        return null;
    }

    @Override // com.mivorio.dev355173.app411439.BaseAdNetwork
    public final boolean showInContainer(Activity ownerActivity, ViewGroup container, ExpandDirection dir) {
        return false;
    }

    @Override // com.mivorio.dev355173.app411439.BaseAdNetwork
    protected final int getLayoutId() {
        return 0;
    }
}
