/*
 * Toggles a scrollable video-info overlay inside the host's rl_stream_debug container when the
 * attached view is tapped three times within 500 ms. Showing it builds a TextView inside a
 * ScrollView, places it by the container's layout type, hands the TextView to the host and starts
 * info polling. Hiding stops the polling and clears that field before the view is removed.
 */
package com.dormelin.weeye.view.activity.device;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dormelin.weeye.R;

import java.util.Arrays;

class DebugInfoClickListener implements View.OnClickListener {
    final HuntingPlayActivity hostActivity;
    /**
     * Uptime stamps of the last COUNT taps, oldest first; a zero means no tap has been recorded in
     * that slot.
     */
    private final long[] hits;
    private static final int COUNT = 3;
    private static final int MAX_CLICK_DURATION = 500;

    DebugInfoClickListener(HuntingPlayActivity activity) {
        this.hostActivity = activity;
        hits = new long[COUNT];
    }

    @Override
    public void onClick(View v) {
        // Shift the stamps left and append the newest one. Example: taps at 1000, 1200 and 1400
        // leave hits[0]=1000, and with now at 1400 the value 1000 is not below 900, so the toggle
        // fires. After a single tap hits[0] is still 0, so the method returns.
        System.arraycopy(hits, 1, hits, 0, hits.length - 1);
        hits[hits.length - 1] = SystemClock.uptimeMillis();

        final long now = SystemClock.uptimeMillis();
        if (hits[0] < now - MAX_CLICK_DURATION) {
            return;
        }
        // Clearing the stamps makes a fourth quick tap start a new count instead of toggling a
        // second time.
        Arrays.fill(hits, 0);
        ViewGroup playerContainer = hostActivity.findViewById(R.id.rl_stream_debug);
        ScrollView sv = null;
        boolean needCreate = true;
        // The overlay is found by both type and id, so a container that already holds it goes to
        // removal instead of getting a second copy.
        for (int i = 0; i < playerContainer.getChildCount(); i++) {
            View childView = playerContainer.getChildAt(i);
            if (childView instanceof ScrollView && childView.getId() == R.id.debug_video_info) {
                needCreate = false;
                sv = (ScrollView)childView;
            }
        }
        if (needCreate) { // 未创建进行创建
            TextView debugInfoTv = new TextView(hostActivity);
            debugInfoTv.setBackground(new ColorDrawable(Color.parseColor("#aaffffff")));
            debugInfoTv.setPadding(20, 20, 20, 20);
            debugInfoTv.setTextColor(ContextCompat.getColor(hostActivity, R.color.black));
            sv = new ScrollView(hostActivity);
            sv.addView(debugInfoTv);
            sv.setId(R.id.debug_video_info);
            // In a FrameLayout the overlay takes half the container's current width and height at
            // the bottom-start corner. In a RelativeLayout it fills the space below and to the
            // start of v_debug_anchor.
            if (playerContainer instanceof FrameLayout) {
                playerContainer.addView(sv, new FrameLayout.LayoutParams(
                        playerContainer.getWidth() / 2,
                        playerContainer.getHeight() / 2,
                        Gravity.START | Gravity.BOTTOM));
                sv.bringToFront();
            } else if (playerContainer instanceof RelativeLayout) {
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                lp.addRule(RelativeLayout.START_OF, R.id.v_debug_anchor);
                lp.addRule(RelativeLayout.BELOW, R.id.v_debug_anchor);
                playerContainer.addView(sv, lp);
                playerContainer.bringToFront();
            } else {
                playerContainer.addView(sv);
                sv.bringToFront();
            }

            // The host field is set before polling starts, because showVideoInfo writes text only
            // while that field is non-null.
            hostActivity.debugVideoInfoTv = debugInfoTv;
            hostActivity.starGetVideoInfo();
        } else { // 已创建，进行销毁
            hostActivity.stopGetVideoInfo();
            hostActivity.debugVideoInfoTv = null;
            playerContainer.removeView(sv);
        }
    }
}
