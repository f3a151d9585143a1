/*
 * Provides two small view animations. One builds a press effect that briefly shrinks a view and
 * springs it back, and the other slides a view down out of sight while fading it and then removes
 * it from layout.
 */
package com.fenrofen.base.util;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

/**
 * Small view animations: a press "pop" and sliding a bar out of sight.
 */
public class AnimationUtils {

    /**
     * The set is returned without being started, so the caller must apply it to a view. The scale
     * pivots on the view's centre and goes from 100% to 90% over 100 ms, then reverses once, for
     * about 200 ms in total.
     */
    public static AnimationSet getScaleAnimation() {
        AnimationSet set = new AnimationSet(true);
        ScaleAnimation scale = new ScaleAnimation(1f, 0.9f, 1f, 0.9f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(100);
        scale.setRepeatCount(1);
        scale.setRepeatMode(Animation.REVERSE);
        set.addAnimation(scale);
        return set;
    }

    public static void hideViewAnimation(View view) {
        AnimationSet set = new AnimationSet(true);
        // The view moves down by 100% of its own height, from offset 0 to 1, while its alpha fades
        // from 1 to 0. Both animations share the set's 300 ms duration.
        set.addAnimation(new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f));
        set.addAnimation(new AlphaAnimation(1f, 0f));
        set.setDuration(300);
        view.startAnimation(set);
        // Visibility is set to GONE right after the animation starts, not when it ends, so the
        // view gives up its layout space at once.
        view.setVisibility(View.GONE);
    }
}
