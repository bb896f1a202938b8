/*
 * Contract for a chooser callback that takes an anchor view and can be asked to refresh.
 */
package com.mivorio.dev355173.app411439;

import android.view.View;

public interface ChooserCallback {

    void setAnchorView(View anchorView);

    void refresh();

}
