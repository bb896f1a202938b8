package com.mivorio.dev355173.app411439;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

/**
 * Starts an animation later without holding the view strongly.
 */
final class DelayedAnimationStarter implements Runnable {
    private final WeakReference viewRef;
    private final Animation animation;

    public DelayedAnimationStarter(View view, Animation animation) {
        this.viewRef = new WeakReference(view);
        this.animation = animation;
    }

    @Override // java.lang.Runnable
    public final void run() {
        View view = (View) this.viewRef.get();
        Animation animation = this.animation;
        // Skips the animation if the view has been collected or is GONE (8). An invisible view
        // still animates.
        if (view != null && animation != null && view.getVisibility() != 8) {
            view.startAnimation(animation);
        }
    }
}
