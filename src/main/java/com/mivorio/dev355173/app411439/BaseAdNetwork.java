package com.mivorio.dev355173.app411439;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Base for banner-style networks. Subclasses give availability, a layout and a post-inflate hook.
 * The lifecycle hooks default to no-ops.
 */
public abstract class BaseAdNetwork {
    ChooserCallback manager;
    boolean shown = false;

    protected abstract boolean isAvailable();

    protected abstract int getLayoutId();

    protected abstract boolean onViewInflated(View view);

    public View createView(LayoutInflater layoutInflaterCand) {
        View layoutView = null;
        int layoutId = getLayoutId();
        // Inflates only when the network is available and an inflater is given; otherwise this
        // returns null.
        if (isAvailable() && layoutInflaterCand != null) {
            // The null root means the view is returned unattached, and the caller adds it.
            layoutView = layoutInflaterCand.inflate(layoutId, null);
        }
        if (layoutView != null) {
            onViewInflated(layoutView);
        }
        return layoutView;
    }

    /**
     * Returns false for a null activity or container, or when no view was created.
     */
    public boolean showInContainer(Activity ownerActivity, ViewGroup container, ExpandDirection dir) {
        boolean result = false;
        if (ownerActivity != null && container != null) {
            LayoutInflater layoutInflaterCand = ownerActivity.getLayoutInflater();
            View view = createView(layoutInflaterCand);
            if (view != null) {
                container.addView(view);
                // Reported as shown once added, whether or not a slide-out animation is scheduled.
                result = true;
                // on small screens the ad slides out of view after a delay
                switch (dir) {
                    case UP:
                        if (DisplayUtils.isSmallScreen(ownerActivity)) {
                            // new Handler() binds to the calling thread's Looper, so this must run
                            // on a thread that has one.
                            Handler h = new Handler();
                            // Moves by one full height of the view itself upward (-1.0) over 500
                            // ms. DOWN uses +1.0.
                            Animation animation1 = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
                            animation1.setDuration(500L);
                            animation1.setInterpolator(new AccelerateInterpolator(1.0f));
                            ViewVisibilityAnimationListener animListener = new ViewVisibilityAnimationListener(view);
                            animation1.setAnimationListener(animListener);
                            // The slide starts 20000 ms (20 s) after the view is added. NONE
                            // schedules nothing.
                            long delayMillis = 20000;
                            h.postDelayed(new DelayedAnimationStarter(view, animation1), delayMillis);
                        }
                        break;
                    case DOWN:
                        if (DisplayUtils.isSmallScreen(ownerActivity)) {
                            Handler h2 = new Handler();
                            Animation animation2 = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
                            animation2.setDuration(500L);
                            animation2.setInterpolator(new AccelerateInterpolator(1.0f));
                            ViewVisibilityAnimationListener animListener2 = new ViewVisibilityAnimationListener(view);
                            animation2.setAnimationListener(animListener2);
                            long delayMillis2 = 20000;
                            h2.postDelayed(new DelayedAnimationStarter(view, animation2), delayMillis2);
                        }
                        break;
                }
            }
        }
        return result;
    }

    protected void onResume(Activity ownerActivity) {
    }

    protected void onPause(Activity ownerActivity) {
    }

    protected void onStart(Activity ownerActivity) {
    }
}
