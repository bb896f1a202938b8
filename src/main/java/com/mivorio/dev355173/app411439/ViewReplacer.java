/*
 * Swaps a view for a newly inflated layout, keeping the same position in the same parent.
 */
package com.mivorio.dev355173.app411439;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ViewReplacer {

    public static View replaceView(View oldView, int newViewId) {
        View newView = null;
        if (null != oldView) {
            Context context = oldView.getContext();
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (null != inflater) {
                // oldView must already sit inside a ViewGroup, because its parent is cast and used
                // without a check.
                ViewGroup parent = (ViewGroup) oldView.getParent();
                int index = parent.indexOfChild(oldView);
                parent.removeView(oldView);
                // Inflating without attaching lets the parent supply layout params, and addView
                // then reinserts at the saved index. For example, a view at index 2 is replaced at
                // index 2.
                newView = inflater.inflate(newViewId, parent, false);
                parent.addView(newView, index);
            }
        }

        // Returns null when oldView is null or no inflater service is found.
        return newView;
    }
}
