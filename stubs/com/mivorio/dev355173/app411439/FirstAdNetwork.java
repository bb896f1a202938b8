/*
 * Stand-in for a banner ad network (ad services are not rebuilt): always available, it shows the
 * placeholder banner R.layout.ad_banner, a solid strip with the word "Ad".
 */
package com.mivorio.dev355173.app411439;

import android.view.View;

public class FirstAdNetwork extends BaseAdNetwork {
    @Override
    protected boolean isAvailable() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ad_banner;
    }

    @Override
    protected boolean onViewInflated(View view) {
        return true;
    }
}
