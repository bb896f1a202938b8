/*
 * Each test builds a fresh Website239964 and works it through Robolectric shadows. The WebView
 * shadow gives loaded URLs, history and the clients the screen registered; the activity shadow
 * gives menu clicks and started intents; the main looper runs the ad callbacks that were posted.
 * The tests read the screen's fields and AppInitializer.adController directly, so they rely on
 * sharing the screen's package.
 */
package com.mivorio.dev355173.app411439;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

/**
 * The jobs of the web page screens, through Website239964 as the app starts it (the four screens
 * are the same code).
 */
@RunWith(RobolectricTestRunner.class)
public class WebsiteScreenTest {
    private static final String EXTRA = "com.mivorio.dev355173.app411439.NAVIGATION_PAGE";

    /**
     * The activity comes back resumed and visible, so the first loadUrl and the ad setup done at
     * creation have already run.
     */
    private static Website239964 open(Intent intent) {
        return Robolectric.buildActivity(Website239964.class, intent).setup().get();
    }

    private static ShadowWebView web(Website239964 activity) {
        return shadowOf(activity.webView);
    }

    @Test
    public void opensDefaultPageWithTitleThemedBarAndBanner() {
        Website239964 activity = open(new Intent());
        assertEquals("file:///android_asset/Website239964/index.html", web(activity).getLastLoadedUrl());
        ActionBar bar = activity.getActionBar();
        assertEquals("Mivorio", bar.getTitle().toString());
        // Equality with exactly home and title means any other display option the screen sets,
        // such as home-as-up, fails this check.
        assertEquals(ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_TITLE, bar.getDisplayOptions());
        LinearLayout content = (LinearLayout) activity.findViewById(R.id.contentLayout);
        // Exactly two children, in order: the WebView first and then the banner that
        // FirstAdNetwork inflates with the text "Ad".
        assertEquals(2, content.getChildCount());
        assertSame(activity.webView, content.getChildAt(0));
        assertEquals("Ad", ((TextView) content.getChildAt(1)).getText().toString());
    }

    @Test
    public void navigationExtraLoadsItsPageAndEmptyExtraTheDefault() {
        assertEquals("file:///android_asset/Website239964/page.html",
                web(open(new Intent().putExtra(EXTRA, "/page.html"))).getLastLoadedUrl());
        // An empty extra falls back to index.html, the same as a missing one, rather than loading
        // the bare folder.
        assertEquals("file:///android_asset/Website239964/index.html",
                web(open(new Intent().putExtra(EXTRA, ""))).getLastLoadedUrl());
    }

    @Test
    public void recreatedScreenRestoresWebViewState() {
        ActivityController<Website239964> first = Robolectric.buildActivity(Website239964.class, new Intent()).setup();
        // Makes page.html the current history entry, so the saved state differs from the
        // index.html loaded at start.
        web(first.get()).pushEntryToHistory("file:///android_asset/Website239964/page.html");
        Bundle saved = new Bundle();
        // This calls the screen's onSaveInstanceState; the assertion below holds only if the
        // WebView state goes into this bundle.
        first.saveInstanceState(saved);

        // A new instance gets the bundle in onCreate and onRestoreInstanceState, as after a
        // configuration change. Its last URL must be the restored page.html and not the default
        // index.html.
        Website239964 second = Robolectric.buildActivity(Website239964.class, new Intent()).setup(saved).get();
        assertEquals("file:///android_asset/Website239964/page.html", web(second).getLastLoadedUrl());
    }

    @Test
    public void spinnerFollowsThePageEvenBeforeTheMenuIsBuilt() {
        Website239964 activity = open(new Intent());
        WebView webView = activity.webView;
        // Calls the registered WebViewClient directly, as a real page start would. No menu exists
        // yet, so the screen can only record in progressOnCreate that a spinner is wanted.
        web(activity).getWebViewClient().onPageStarted(webView, "file:///x", null);
        assertTrue(activity.progressOnCreate);
        assertFalse(activity.pageLoaded);

        RoboMenu menu = new RoboMenu(activity);
        // A menu built after the page started must still get the progress action view on the
        // refresh item.
        activity.onCreateOptionsMenu((android.view.Menu) menu);
        assertNotNull(menu.findItem(R.id.refresh).getActionView());

        web(activity).getWebViewClient().onPageFinished(webView, "file:///x");
        assertTrue(activity.pageLoaded);
        // Finishing the page sets pageLoaded and removes the action view from the item again.
        assertNull(menu.findItem(R.id.refresh).getActionView());
    }

    @Test
    public void refreshItemReloads() {
        Website239964 activity = open(new Intent());
        shadowOf(activity).clickMenuItem(R.id.refresh);
        // Exactly one reload() call; a loadUrl would not raise this count.
        assertEquals(1, web(activity).getReloadInvocations());
    }

    private static void pressBack(Website239964 activity) {
        // Down and then up make a full press, whichever of onKeyDown, onKeyUp or onBackPressed the
        // screen handles back in.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void backStepsThroughHistoryThenFinishes() {
        Website239964 activity = open(new Intent());
        // Fakes history so the screen's canGoBack() check finds a page to return to.
        web(activity).setCanGoBack(true);
        pressBack(activity);
        assertEquals(1, web(activity).getGoBackInvocations());
        assertFalse(activity.isFinishing());

        web(activity).setCanGoBack(false);
        pressBack(activity);
        // The count stays at 1 because with no history the press finishes the screen instead of
        // calling goBack.
        assertEquals(1, web(activity).getGoBackInvocations());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aboutItemOpensAboutDialog() {
        Website239964 activity = open(new Intent());
        shadowOf(activity).clickMenuItem(R.id.about);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Mivorio", shadowOf(dialog).getTitle().toString());
        // The version text is compared literally, so changing the about message means changing
        // this test.
        assertEquals("Version 1.0", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void downloadIsHandedToTheSystem() {
        Website239964 activity = open(new Intent());
        // Only the URL matters here: the user agent, the empty content disposition, the MIME type
        // and the length of 10 are not checked.
        web(activity).getDownloadListener().onDownloadStart("https://example.org/a.zip", "agent", "", "application/zip", 10);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // getNextStartedActivity returns the earliest intent not yet taken, so the download view
        // must be the first activity this screen started.
        assertEquals(Uri.parse("https://example.org/a.zip"), started.getData());
    }

    @Test
    public void geolocationPromptIsAnsweredByTheFlag() {
        Website239964 activity = open(new Intent());
        // A one-slot array lets the lambda store the answer. It starts null, so assertFalse would
        // throw if the client never called the callback.
        final Boolean[] answer = new Boolean[1];
        GeolocationPermissions.Callback callback = (origin, allow, retain) -> answer[0] = allow;
        web(activity).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://example.org", callback);
        assertFalse(answer[0]);
        // The flag is read at each prompt, so flipping it on the live screen changes the next
        // answer without reopening the screen.
        activity.geolocationEnabled = true;
        web(activity).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://example.org", callback);
        assertTrue(answer[0]);
    }

    @Test
    public void startUpInterstitialIsShownOnceLoaded() {
        Website239964 activity = open(new Intent());
        // Runs the runnable loadAd posted, which sets loaded to true and calls onAdLoaded. A false
        // result afterwards can only come from show(), the only method that clears the flag, so it
        // proves the ad was shown.
        ShadowLooper.idleMainLooper();
        InterstitialAd shown = AppInitializer.adController.interstitialAd;
        assertFalse(shown.isLoaded());
        AppInitializer.initialize(activity);
        // Initializing again after the ad was used up makes a new InterstitialAd rather than
        // reusing the shown one.
        assertNotSame(shown, AppInitializer.adController.interstitialAd);
    }

    @Test
    public void failedLoadShowsNothingAndNoRequestStartsWhilePending() {
        Website239964 activity = open(new Intent());
        AdController controller = new AdController();
        controller.requestInterstitial(activity);
        InterstitialAd pending = controller.interstitialAd;
        // The first request's loadAd has been posted but not run, so it is still pending; a second
        // request must keep the same object.
        controller.requestInterstitial(activity);
        assertSame(pending, controller.interstitialAd);

        // With the listener gone, running the looper only marks the ad loaded and nothing shows
        // it. This lets the failure path be checked on its own.
        pending.setAdListener(null);
        ShadowLooper.idleMainLooper();
        // loadAd never reports a failure, so the failure is delivered by hand.
        new AdEventListener(controller).onAdFailedToLoad(3);
        // Still true, which means the failure handler did not call show(), since show() would have
        // cleared the flag.
        assertTrue(pending.isLoaded());
        controller.requestInterstitial(activity);
        // After the failure a new request builds a fresh ad, so the failure ended the pending
        // state.
        assertNotSame(pending, controller.interstitialAd);
    }
}
