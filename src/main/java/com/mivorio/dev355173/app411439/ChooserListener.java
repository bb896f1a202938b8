/*
 * One listener object handles an ActivityChooserView's button clicks, long clicks, popup list taps
 * and popup dismissal, and it reads and writes the view's fields directly. A tap on the default
 * button launches the default activity. The expand button opens the popup in launch mode, and a
 * long press opens it in default-selection mode. isSelectingDefaultActivity carries that mode from
 * the button handlers to onItemClick.
 */
package com.mivorio.dev355173.app411439;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

final class ChooserListener implements View.OnClickListener, View.OnLongClickListener,
        AdapterView.OnItemClickListener, PopupWindow.OnDismissListener {

    final ActivityChooserView chooserView;

    private ChooserListener(ActivityChooserView view) {
        chooserView = view;
    }

    /**
     * The byte argument is ignored; this only delegates to the private constructor.
     */
    ChooserListener(ActivityChooserView view, byte unused) {
        this(view);
    }

    @Override
    public final void onClick(View v) {
        if (v == chooserView.defaultActivityButton) {
            chooserView.dismissPopup();
            // Turns the adapter's default activity into its data-model index, and chooseActivity
            // returns the intent for that index. A null intent means nothing is launched.
            Intent launchIntent = chooserView.adapter.getDataModel().chooseActivity(chooserView.adapter.getDataModel().getActivityIndex(chooserView.adapter.getDefaultActivity()));
            if (launchIntent != null) {
                chooserView.context.startActivity(launchIntent);
            }
        } else if (v == chooserView.expandActivitiesButton) {
            // Clearing the flag makes the next row tap launch an activity instead of changing the
            // default.
            chooserView.isSelectingDefaultActivity = false;
            ActivityChooserView.showPopup(chooserView, chooserView.initialActivityCount);
        } else {
            // Only the two chooser buttons are expected here.
            throw new IllegalArgumentException();
        }
    }

    @Override
    public final boolean onLongClick(View v) {
        if (v == chooserView.defaultActivityButton) {
            // With an empty adapter no popup opens, but the long press is still reported as
            // consumed.
            if (chooserView.adapter.getCount() > 0) {
                chooserView.isSelectingDefaultActivity = true;
                ActivityChooserView.showPopup(chooserView, chooserView.initialActivityCount);
            }
            return true;
        }
        throw new IllegalArgumentException();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position,
                                      long id) {
        switch (((ChooserAdapter) parent.getAdapter()).getItemViewType(position)) {
            // activity row
            case 0:
                chooserView.dismissPopup();
                if (chooserView.isSelectingDefaultActivity) {
                    // Only rows after the first change the default; a tap on row 0 just closes the
                    // popup.
                    if (position > 0) {
                        chooserView.adapter.getDataModel().setDefaultActivity(position);
                    }
                } else {
                    // When the default activity is hidden from the list, rows are offset by one
                    // from the data model. For example, tapping row 0 launches data-model index 1.
                    if (!chooserView.adapter.getShowDefaultActivity()) {
                        position++;
                    }
                    Intent launchIntent = chooserView.adapter.getDataModel().chooseActivity(position);
                    if (launchIntent != null) {
                        chooserView.context.startActivity(launchIntent);
                    }
                }
                break;
            // footer row: show all activities
            case 1:
                // Integer.MAX_VALUE as the count makes the popup list every activity.
                ActivityChooserView.showPopup(chooserView, Integer.MAX_VALUE);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onDismiss() {
        // The external dismiss listener runs first, then the provider is told its sub-UI is
        // hidden.
        if (chooserView.onDismissListener != null) {
            chooserView.onDismissListener.onDismiss();
        }
        if (chooserView.provider != null) {
            chooserView.provider.subUiVisibilityChanged(false);
        }
    }

}
