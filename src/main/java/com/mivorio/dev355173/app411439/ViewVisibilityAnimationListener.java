/*
 * Hides a view once the animation it listens to has ended.
 */
package com.mivorio.dev355173.app411439;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the view once its slide-out animation has ended.
 */
final class ViewVisibilityAnimationListener implements Animation.AnimationListener {
    private final View view;

    ViewVisibilityAnimationListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The view is set to GONE rather than INVISIBLE, so it also gives up the layout space it
        // held.
        view.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
