/*
 * Reports whether a context's display is at most 500 pixels tall. It reads the metrics from an
 * activity's default display, or otherwise from the context's resources.
 */
package com.mivorio.dev355173.app411439;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;

public final class DisplayUtils {

    public static boolean isSmallScreen(Context context) {

        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (null != context) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                Display display = activity.getWindowManager().getDefaultDisplay();
                display.getMetrics(displayMetrics);
            } else {
                Resources resources = context.getResources();
                // With null resources the new metrics have heightPixels 0, which counts as small.
                displayMetrics = (null != resources) ? resources.getDisplayMetrics() : new DisplayMetrics();
            }
        }

        // A null context gives false. A height of 480 gives true, and 800 gives false.
        return null != context && null != displayMetrics
                && displayMetrics.heightPixels <= 500;
    }
}
