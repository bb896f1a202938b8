/*
 * Shows a chooser as a row of two buttons backed by a ChooserModel. setDataModel wraps the model
 * in a ChooserAdapter and registers an observer, so any change to the model relabels the default
 * button and refreshes the popup rows. One ChooserListener receives clicks and long presses from
 * both buttons, clicks on popup rows and the popup's dismissal. showPopup and dismissPopup open
 * and close the list. setDataModel must be called before the buttons are used, because adapter is
 * null until then.
 */
package com.mivorio.dev355173.app411439;

import android.content.Context;
import android.content.pm.ResolveInfo;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.actionbarsherlock.internal.widget.IcsListPopupWindow;
import com.actionbarsherlock.view.ActionProvider;

/**
 * Starts one of the activities of a ChooserModel. The default button starts the default activity,
 * and a long press on it picks another default from the popup list; the expand button opens the
 * popup list of the other activities. ChooserListener handles the buttons, the list and the
 * popup's dismissal.
 */
public class ActivityChooserView extends LinearLayout {
    final Context context;
    final Button defaultActivityButton;
    final Button expandActivitiesButton;
    ChooserAdapter adapter;
    /**
     * This is passed to the adapter on every showPopup. When it is true, the popup also lists the
     * current default at row 0.
     */
    boolean isSelectingDefaultActivity = false;
    int initialActivityCount = 4;
    PopupWindow.OnDismissListener onDismissListener;
    ActionProvider provider;
    /**
     * The buttons and the popup share this one listener, so it has to tell events apart by their
     * source.
     */
    private final ChooserListener listener = new ChooserListener(this, (byte) 0);
    /**
     * The popup is built on the first showPopup and reused after that.
     */
    private IcsListPopupWindow popup;

    public ActivityChooserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        defaultActivityButton = new Button(context);
        defaultActivityButton.setOnClickListener(listener);
        defaultActivityButton.setOnLongClickListener(listener);
        addView(defaultActivityButton);
        expandActivitiesButton = new Button(context);
        expandActivitiesButton.setText(R.string.chooser_more);
        expandActivitiesButton.setOnClickListener(listener);
        addView(expandActivitiesButton);
    }

    public void setDataModel(ChooserModel dataModel) {
        adapter = new ChooserAdapter(dataModel);
        // ChooserModel.setDefaultActivity fires this observer, so picking a new default relabels
        // the button at once.
        dataModel.registerObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                updateDefaultActivityButton();
                adapter.notifyDataSetChanged();
            }
        });
        updateDefaultActivityButton();
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public void setProvider(ActionProvider provider) {
        this.provider = provider;
    }

    private void updateDefaultActivityButton() {
        ResolveInfo defaultActivity = adapter.getDefaultActivity();
        // When no activity resolves, the default button is GONE and only the expand button is
        // left.
        defaultActivityButton.setVisibility(defaultActivity != null ? VISIBLE : GONE);
        if (defaultActivity != null) {
            defaultActivityButton.setText(defaultActivity.loadLabel(context.getPackageManager()));
        }
    }

    /**
     * Opens the popup list with at most maxActivityCount activity rows. In select-default mode
     * the list starts with the default activity, else it leaves it to the default button.
     */
    static void showPopup(ActivityChooserView view, int maxActivityCount) {
        // The rows are set before show so that the popup measures and draws the new rows.
        view.adapter.setRows(view.isSelectingDefaultActivity, maxActivityCount);
        if (view.popup == null) {
            view.popup = new IcsListPopupWindow(view.context);
            view.popup.setAdapter(view.adapter);
            view.popup.setAnchorView(view);
            view.popup.setModal(true);
            view.popup.setOnItemClickListener(view.listener);
            view.popup.setOnDismissListener(view.listener);
        }
        boolean wasShowing = view.popup.isShowing();
        view.popup.show();
        // The provider hears true only when the popup goes from hidden to shown. Calling show
        // again on a popup that is already visible sends nothing.
        if (!wasShowing && view.provider != null) {
            view.provider.subUiVisibilityChanged(true);
        }
    }

    void dismissPopup() {
        // This does nothing before the first showPopup or when the popup is already hidden.
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }
}
