/*
 * Asks Robolectric's package manager for the MAIN/LAUNCHER activities of the app's own package and
 * picks the first whose class name ends with the requested simple name. It then drives that
 * activity through setup() and reads its action bar, the shadow of its WebView and the children of
 * its content layout. The run stops after the first match, and an exception ends it when nothing
 * matches.
 */
package com.mivorio.dev355173.app411439;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start under Robolectric, its host: opens the launcher entry of the manifest that
 * -Dscreen names (Website239964 if none) and prints what the screen shows. Not part of the tests:
 * run it as the README says.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenLauncher {

    @Test
    public void start() throws Exception {
        String screen = System.getProperty("screen", "Website239964");
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        for (ResolveInfo entry : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0)) {
            // The leading dot makes the suffix match the whole simple name: with screen
            // Website239964, a class ending in .Website239964 matches but one ending in
            // .MyWebsite239964 does not.
            if (entry.activityInfo.name.endsWith("." + screen)) {
                Class<? extends Activity> type = Class.forName(entry.activityInfo.name).asSubclass(Activity.class);
                // setup() runs create, start, post-create, resume and visible, so whatever
                // onCreate loads has already been requested. The launcher intent is passed so
                // getIntent() sees the MAIN action and carries no extras.
                Activity activity = Robolectric.buildActivity(type, launcher).setup().get();
                System.out.println("screen: " + entry.activityInfo.name);
                System.out.println("title: " + activity.getActionBar().getTitle());
                WebView webView = (WebView) activity.findViewById(R.id.webView1);
                // Robolectric's WebView renders nothing, so the URL last given to loadUrl, as the
                // shadow records it, is the only sign of which page would show.
                System.out.println("loaded: " + shadowOf(webView).getLastLoadedUrl());
                ViewGroup content = (ViewGroup) activity.findViewById(R.id.contentLayout);
                for (int i = 0; i < content.getChildCount(); i++) {
                    View child = content.getChildAt(i);
                    // A child that is not a TextView prints only its class name, as in
                    // "contentLayout[0]: WebView"; a TextView also prints its text in quotes.
                    System.out.println("contentLayout[" + i + "]: " + child.getClass().getSimpleName()
                            + (child instanceof TextView ? " \"" + ((TextView) child).getText() + "\"" : ""));
                }
                return;
            }
        }
        // Reached when no entry matched, for a mistyped -Dscreen or an activity the manifest does
        // not mark as a launcher.
        throw new IllegalArgumentException("no launcher entry " + screen);
    }
}
