/*
 * Tests under Robolectric the ad pieces a screen relies on: banners attached through
 * ChooserLifecycle, lifecycle calls to a network, back-press handling, AdFallbackManager's
 * fallback index, and the ViewReplacer, BitmapSampler and DisplayUtils helpers. Several tests
 * change static fields, directly or by reflection, and restore them in finally blocks, because
 * static state outlives a single test. Where a result depends on display size, @Config qualifiers
 * fix the screen size.
 */
package com.mivorio.dev355173.app411439;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The ad layer as the screens join it through ChooserLifecycle, and the helpers it rests on.
 */
@RunWith(RobolectricTestRunner.class)
public class AdLayerTest {

    private static Website239964 screen() {
        // setup() takes the activity through create, start and resume, so all of the screen's
        // start-up hooks have run.
        return Robolectric.buildActivity(Website239964.class).setup().get();
    }

    private static View attachBanner(Activity activity, ExpandDirection direction) {
        LinearLayout container = new LinearLayout(activity);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and adding the container to the content
        // view places it in the activity's window.
        activity.addContentView(container, new LinearLayout.LayoutParams(-1, -2));
        assertTrue(ChooserLifecycle.attach(activity, container, direction));
        return container.getChildAt(0);
    }

    private static void waitSeconds(Activity activity, int seconds) {
        // Advances the main looper's clock, which runs the delayed posts and animations that fall
        // due within that time.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    @Config(qualifiers = "w320dp-h480dp-mdpi")
    public void bannerSlidesOutTwentySecondsAfterAttachOnSmallScreen() {
        Website239964 activity = screen();
        // Three banners in one screen, one for each direction, are all checked against the same
        // clock.
        View up = attachBanner(activity, ExpandDirection.UP);
        View down = attachBanner(activity, ExpandDirection.DOWN);
        View none = attachBanner(activity, ExpandDirection.NONE);
        assertEquals("Ad", ((TextView) up).getText().toString());
        // Waiting 19 seconds and then 2 more puts the clock on both sides of 20 seconds. UP and
        // DOWN are still shown at 19 and gone at 21, while NONE never slides out.
        waitSeconds(activity, 19);
        assertEquals(View.VISIBLE, up.getVisibility());
        assertEquals(View.VISIBLE, down.getVisibility());
        waitSeconds(activity, 2);
        assertEquals(View.GONE, up.getVisibility());
        assertEquals(View.GONE, down.getVisibility());
        assertEquals(View.VISIBLE, none.getVisibility());
    }

    @Test
    @Config(qualifiers = "w480dp-h800dp-mdpi")
    public void bannerStaysOnTallScreen() {
        Website239964 activity = screen();
        View up = attachBanner(activity, ExpandDirection.UP);
        // On the taller 480 by 800 screen the banner is still visible after 21 seconds, later than
        // the point where the small screen's banners are gone.
        waitSeconds(activity, 21);
        assertEquals(View.VISIBLE, up.getVisibility());
    }

    @Test
    public void nullActivityOrContainerShowsNothing() {
        Website239964 activity = screen();
        LinearLayout container = new LinearLayout(activity);
        assertFalse(ChooserLifecycle.attach(null, container, ExpandDirection.NONE));
        assertFalse(ChooserLifecycle.attach(activity, null, ExpandDirection.NONE));
        // Neither null call may leave a child in the container.
        assertEquals(0, container.getChildCount());
    }

    /**
     * Records, in order, the lifecycle calls that reach the network.
     */
    static final class RecordingNetwork extends FirstAdNetwork {
        String calls = "";

        @Override
        protected void onStart(Activity activity) {
            calls += "start ";
        }

        @Override
        protected void onResume(Activity activity) {
            calls += "resume ";
        }

        @Override
        protected void onPause(Activity activity) {
            calls += "pause ";
        }
    }

    @Test
    public void screenLifecycleReachesTheCreatedNetworks() throws Exception {
        RecordingNetwork network = new RecordingNetwork();
        Field first = AdFallbackManager.class.getDeclaredField("firstNetwork");
        first.setAccessible(true);
        // The recorder is placed in the static firstNetwork field by reflection, so the screen's
        // lifecycle calls reach it.
        first.set(null, network);
        try {
            Robolectric.buildActivity(Website239964.class).setup().pause();
            // setup supplies start and resume, and the explicit pause adds pause.
            assertEquals("start resume pause ", network.calls);
        } finally {
            // The field is reset so that later tests do not see the recorder.
            first.set(null, null);
        }
    }

    @Test
    public void backPressIsConsumedOnlyByAnAvailableFullscreenThatShows() {
        Website239964 activity = screen();
        assertFalse(ChooserLifecycle.consumeBackPressed(activity));
        ChooserLifecycle.dismiss();

        // The one-element array lets the anonymous listener change its showOnActivity answer
        // between calls.
        final boolean[] shows = { true };
        ActivityListener available = new ActivityListener() {
            protected void dismiss() {
            }

            protected boolean isAvailable() {
                return true;
            }

            protected boolean showOnActivity(Activity a) {
                return shows[0];
            }
        };
        assertTrue(available.handleBackPressed(activity));
        shows[0] = false;
        // A slot that is available but does not show itself does not consume the back press.
        assertFalse(available.handleBackPressed(activity));
    }

    private static int fallbackIndex() throws Exception {
        Field index = AdFallbackManager.class.getDeclaredField("currentFallbackIndex");
        index.setAccessible(true);
        return index.getInt(null);
    }

    @Test
    public void anchorAdvancesTheFallbackIndexAndRefreshResetsIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AdFallbackManager manager = new AdFallbackManager();
        // refresh comes first because the index is static and earlier tests may have moved it.
        manager.refresh();
        LinearLayout parent = new LinearLayout(context);
        View anchor = new View(context);
        parent.addView(anchor);

        manager.setAnchorView(anchor);
        assertEquals(1, fallbackIndex());
        // Setting the anchor leaves it in its parent at index 0.
        assertSame(anchor, parent.getChildAt(0));
        manager.setAnchorView(null);
        // A null anchor leaves the index where it was.
        assertEquals(1, fallbackIndex());
        manager.setAnchorView(anchor);
        assertEquals(2, fallbackIndex());
        manager.refresh();
        assertEquals(0, fallbackIndex());
    }

    @Test
    public void replaceViewPutsTheNewLayoutAtTheSameIndex() {
        Context context = RuntimeEnvironment.getApplication();
        LinearLayout parent = new LinearLayout(context);
        View old = new View(context);
        parent.addView(new View(context));
        parent.addView(old);
        parent.addView(new View(context));

        // The old view sits between two others, so finding the new view at index 1 shows that the
        // replacement keeps its position.
        View inflated = ViewReplacer.replaceView(old, R.layout.ad_banner);
        assertSame(inflated, parent.getChildAt(1));
        assertEquals(3, parent.getChildCount());
        assertEquals(-1, parent.indexOfChild(old));
        // A null view gives null instead of throwing.
        assertNull(ViewReplacer.replaceView(null, R.layout.ad_banner));
    }

    @Test
    public void sampleSizeIsThePowerOfTwoThatFitsTheTextureLimit() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.outWidth = 3000;
        options.outHeight = 2000;
        // 4 is the smallest power of two that brings the 3000 by 2000 image within 1024: 3000/4 is
        // 750, while 3000/2 would be 1500.
        assertEquals(4, BitmapSampler.calculateInSampleSize(options, 1024, 1024));
        BitmapSampler.maxTextureWidth = 512;
        try {
            // A 512 texture width wins over the larger requested size: 3000/8 is 375, while 3000/4
            // would be 750.
            assertEquals(8, BitmapSampler.calculateInSampleSize(options, 4000, 4000));
        } finally {
            BitmapSampler.maxTextureWidth = 0;
        }
    }

    @Test
    @Config(qualifiers = "w320dp-h480dp-mdpi")
    public void nonActivityContextReadsResourceMetricsAndNullIsNotSmall() {
        // The application context is not an Activity, so the size comes from resource metrics, and
        // 320 by 480 counts as small.
        assertTrue(DisplayUtils.isSmallScreen(RuntimeEnvironment.getApplication()));
        assertFalse(DisplayUtils.isSmallScreen(null));
    }
}
