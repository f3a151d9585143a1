/*
 * Shows a full-screen guide overlay over an activity. addLayout inflates a layout into a
 * translucent black FrameLayout and attaches it to the window's decor view. A tap anywhere on the
 * overlay removes it and then runs the optional callback. guideView tracks the current overlay:
 * remove detaches it, and isShowing reports whether one is held.
 */
package com.fenrofen.base.view.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class HighLight {
    private final Activity activity;
    private OnClickCallback onClickCallback;
    private View guideView;

    public interface OnClickCallback {
        void onClick();
    }

    public HighLight(Activity activity) {
        this.activity = activity;
    }

    public HighLight setOnClickCallback(OnClickCallback callback) {
        onClickCallback = callback;
        return this;
    }

    public HighLight addLayout(int layoutId) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        FrameLayout mask = new FrameLayout(activity);
        // 0x99000000 is black at an alpha of 153 out of 255, about 60% opacity.
        mask.setBackgroundColor(0x99000000);
        LayoutInflater.from(activity).inflate(layoutId, mask, true);
        mask.setOnClickListener(v -> {
            remove();
            if (onClickCallback != null) onClickCallback.onClick();
        });
        guideView = mask;
        // MATCH_PARENT on the decor view makes the overlay cover the whole window, including areas
        // outside the content view.
        decor.addView(mask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return this;
    }

    /**
     * When no overlay is attached, this only clears the field.
     */
    public void remove() {
        if (guideView != null && guideView.getParent() instanceof ViewGroup) {
            ((ViewGroup) guideView.getParent()).removeView(guideView);
        }
        guideView = null;
    }

    public boolean isShowing() {
        return guideView != null;
    }
}
