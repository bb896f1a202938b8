/*
 * Base for an ad provider that contributes a view: a subclass states whether it can serve, which
 * layout it uses and how to set up the inflated view. createView inflates that layout and hands it
 * to onViewInflated. showInContainer adds the result to a container and, on small screens,
 * schedules a slide-out. AdFallbackManager sets manager and shown when it chooses a network, and
 * it forwards lifecycle calls to the empty hooks at the end, which subclasses may override.
 */
package com.mivorio.dev355173.app411439;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public abstract class BaseAdNetwork {
    ChooserCallback manager;
    boolean shown = false;

    protected abstract boolean isAvailable();

    protected abstract int getLayoutId();

    protected abstract boolean onViewInflated(View view);

    /**
     * Returns null when the subclass reports itself unavailable or the inflater is null, and
     * getLayoutId is called in either case. The view is inflated with no parent, so the caller has
     * to attach it.
     */
    public View createView(LayoutInflater layoutInflater) {
        View layoutView = null;
        int layoutId = getLayoutId();
        if (isAvailable() && layoutInflater != null) {
            layoutView = layoutInflater.inflate(layoutId, null);
        }
        if (layoutView != null) {
            onViewInflated(layoutView);
        }
        return layoutView;
    }

    public boolean showInContainer(Activity ownerActivity, ViewGroup container, ExpandDirection dir) {
        boolean result = false;
        if (ownerActivity != null && container != null) {
            LayoutInflater layoutInflater = ownerActivity.getLayoutInflater();
            View view = createView(layoutInflater);
            if (view != null) {
                container.addView(view);
                result = true;
                // on small screens the ad slides out of view after a delay
                switch (dir) {
                    case UP:
                        if (DisplayUtils.isSmallScreen(ownerActivity)) {
                            // new Handler() binds to the calling thread's Looper, so this must run
                            // on a thread that has one, normally the main thread.
                            Handler upHandler = new Handler();
                            // Moves the view from its place upward by one full view height, over
                            // 500 ms with acceleration.
                            Animation slideUp = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
                            slideUp.setDuration(500L);
                            slideUp.setInterpolator(new AccelerateInterpolator(1.0f));
                            ViewVisibilityAnimationListener slideUpListener = new ViewVisibilityAnimationListener(view);
                            slideUp.setAnimationListener(slideUpListener);
                            long upDelayMillis = 20000;
                            // Starts the slide 20000 ms (20 s) after the view is added.
                            // DelayedAnimationStarter holds the view weakly and skips a view that
                            // has been collected or is GONE.
                            upHandler.postDelayed(new DelayedAnimationStarter(view, slideUp), upDelayMillis);
                        }
                        break;
                    case DOWN:
                        if (DisplayUtils.isSmallScreen(ownerActivity)) {
                            Handler downHandler = new Handler();
                            // Mirrors the UP case, sliding the view down by one full view height.
                            Animation slideDown = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
                            slideDown.setDuration(500L);
                            slideDown.setInterpolator(new AccelerateInterpolator(1.0f));
                            ViewVisibilityAnimationListener slideDownListener = new ViewVisibilityAnimationListener(view);
                            slideDown.setAnimationListener(slideDownListener);
                            long downDelayMillis = 20000;
                            downHandler.postDelayed(new DelayedAnimationStarter(view, slideDown), downDelayMillis);
                        }
                        break;
                }
            }
        }
        return result;
    }

    /**
     * The three lifecycle hooks do nothing by default. AdFallbackManager's notify methods call
     * them for each created network.
     */
    protected void onResume(Activity ownerActivity) {
    }

    protected void onPause(Activity ownerActivity) {
    }

    protected void onStart(Activity ownerActivity) {
    }
}
