/*
 * Sets up an ActionBarSherlock bar from style and theme attributes and sends the About item of the
 * default options menu to a dialog. getThemeId reads the activity's theme from the manifest,
 * applyTheme and updateTheme turn that theme's colorPrimary into the bar's background, and
 * setupActionBar applies a style's display options. Every method is static, and the class keeps no
 * state.
 */
package com.mivorio.dev355173.app411439;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

/**
 * Sets up the action bar of the web page screens from the app's styles and themes, and handles
 * the items of the default options menu.
 */
public final class ActionBarHelper {

    /**
     * @return the theme that the manifest gives the activity (or the application), 0 if none
     */
    public static int getThemeId(Activity activity) {
        try {
            // Flags 0 ask for no extra metadata, and getThemeResource returns the application's
            // theme when the activity sets none.
            return activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).getThemeResource();
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * Applies the android:displayOptions that the style holds, then the home-as-up flag.
     */
    public static void setupActionBar(ActionBar actionBar, boolean homeAsUp, int style) {
        TypedArray a = actionBar.getThemedContext().obtainStyledAttributes(style,
                new int[] { android.R.attr.displayOptions });
        // The current options are the fallback, so a style without android:displayOptions leaves
        // the bar unchanged.
        actionBar.setDisplayOptions(a.getInt(0, actionBar.getDisplayOptions()));
        a.recycle();
        // This runs after setDisplayOptions, which replaces every flag, so the homeAsUp argument
        // always wins over the style.
        actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
    }

    /**
     * Gives the bar the android:colorPrimary of the theme as its background.
     */
    public static void applyTheme(ActionBar actionBar, int themeId) {
        TypedArray a = actionBar.getThemedContext().obtainStyledAttributes(themeId,
                new int[] { android.R.attr.colorPrimary });
        // A theme without colorPrimary gives color 0, which is a fully transparent background.
        actionBar.setBackgroundDrawable(new ColorDrawable(a.getColor(0, 0)));
        a.recycle();
    }

    /**
     * Called on start, when the activity may have no action bar.
     */
    public static void updateTheme(ActionBar actionBar, int themeId) {
        if (actionBar != null) {
            applyTheme(actionBar, themeId);
        }
    }

    /**
     * @return true if the item is one of the default options menu's and was handled
     */
    public static boolean handleOptionsItem(Activity activity, MenuItem item) {
        if (item.getItemId() == R.id.about) {
            // The activity builds dialog 0 in onCreateDialog the first time and reuses it after
            // that.
            activity.showDialog(0);
            return true;
        }
        // Other items return false so that the caller can handle them.
        return false;
    }
}
