/*
 * Tests ActivityChooserView end to end under Robolectric. Fake ResolveInfos are registered for a
 * plain-text share intent, the view becomes the activity's content, and buttons and popup rows are
 * clicked as a user would. Started activities are read back from the shadow activity, and the
 * popup is read from the shadow application.
 */
package com.mivorio.dev355173.app411439;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.actionbarsherlock.view.ActionProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * ActivityChooserView, driven by ChooserListener, put in a layout as the README shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooserTest {
    private Activity activity;
    /**
     * The same intent is used for registering the fakes and for building the model, so the package
     * manager query matches them.
     */
    private final Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain");

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private ActivityChooserView chooser(int activities) {
        for (int i = 0; i < activities; i++) {
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = "com.example";
            info.activityInfo.name = "com.example.Share" + i;
            // nonLocalizedLabel gives loadLabel a fixed label: Share0, Share1 and so on.
            info.nonLocalizedLabel = "Share" + i;
            shadowOf(activity.getPackageManager()).addResolveInfoForIntent(share, info);
        }
        ActivityChooserView view = new ActivityChooserView(activity, null);
        view.setDataModel(new ChooserModel(activity, share));
        activity.setContentView(view);
        return view;
    }

    private PopupWindow latestPopup() {
        return shadowOf(activity.getApplication()).getLatestPopupWindow();
    }

    private ListView popupList() {
        PopupWindow popup = latestPopup();
        assertTrue(popup.isShowing());
        return (ListView) popup.getContentView();
    }

    private void clickRow(int position) {
        ListView list = popupList();
        // The position is passed as the id too, which matches getItemId.
        list.performItemClick(null, position, position);
    }

    private String nextStarted() {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void buttonsAndPopupRowsStartTheirActivities() {
        ActivityChooserView view = chooser(6);
        view.defaultActivityButton.performClick();
        // The default button starts the default, which is the first activity registered.
        assertEquals("com.example.Share0", nextStarted());

        view.expandActivitiesButton.performClick();
        ChooserAdapter adapter = (ChooserAdapter) popupList().getAdapter();
        // Six activities minus the hidden default leave five; four rows fit, so row 4 is the
        // footer.
        assertEquals(5, adapter.getCount());
        assertEquals(1, adapter.getItemViewType(4));
        clickRow(4);
        assertEquals(5, adapter.getCount());
        // After the footer click the same five positions are all activity rows, because the popup
        // now lists every activity and has no footer.
        assertEquals(0, adapter.getItemViewType(4));

        clickRow(0);
        // Row 0 skips the default, so it is model index 1. Starting it also closes the popup.
        assertEquals("com.example.Share1", nextStarted());
        assertFalse(latestPopup().isShowing());
    }

    @Test
    public void longPressPicksANewDefaultButNotWithRowZero() {
        ActivityChooserView view = chooser(3);
        assertTrue(view.defaultActivityButton.performLongClick());
        clickRow(0);
        // In select-default mode row 0 is the current default, so picking it leaves Share0 as the
        // default.
        assertEquals("Share0", view.defaultActivityButton.getText().toString());

        view.defaultActivityButton.performLongClick();
        clickRow(2);
        // Row 2 is model index 2 here; setDefaultActivity moves it to the front, and no activity
        // is started.
        assertEquals("Share2", view.defaultActivityButton.getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        view.defaultActivityButton.performClick();
        assertEquals("com.example.Share2", nextStarted());
    }

    @Test
    public void longPressWithNoActivitiesOpensNothing() {
        ActivityChooserView view = chooser(0);
        assertTrue(view.defaultActivityButton.performLongClick());
        // With nothing to choose from, the long press is still consumed, but select-default mode
        // is not entered and no popup is built.
        assertFalse(view.isSelectingDefaultActivity);
        assertNull(latestPopup());
    }

    @Test
    public void dismissTellsTheListenerAndTheProvider() {
        ActivityChooserView view = chooser(3);
        final StringBuilder heard = new StringBuilder();
        view.setOnDismissListener(() -> heard.append("dismissed "));
        view.setProvider(new ActionProvider(activity) {
            @Override
            public View onCreateActionView() {
                return null;
            }

            @Override
            public void subUiVisibilityChanged(boolean visible) {
                heard.append("visible=" + visible + " ");
            }
        });
        view.expandActivitiesButton.performClick();
        view.dismissPopup();
        // The expected order is: shown once, then the dismiss listener, then the provider hearing
        // that the sub UI is hidden.
        assertEquals("visible=true dismissed visible=false ", heard.toString());
    }

    @Test
    public void viewsItDoesNotOwnAreRefused() {
        ActivityChooserView view = chooser(1);
        View foreign = new View(activity);
        View.OnClickListener listener = shadowOf(view.defaultActivityButton).getOnClickListener();
        try {
            // Each listener checks its source view and throws IllegalArgumentException for a view
            // it does not own.
            listener.onClick(foreign);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        try {
            shadowOf(view.defaultActivityButton).getOnLongClickListener().onLongClick(foreign);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
