/*
 * Click handler that logs the camera player status on every click and toggles a debug video-info
 * overlay on a triple click within 500 ms. The overlay is a ScrollView with id debug_video_info
 * wrapping a TextView, added to the rl_stream_debug layout. Whether that view is present there
 * decides whether the next triple click shows or hides it. Showing hands the TextView to the
 * activity's debugVideoInfoTv and calls starGetVideoInfo. Hiding calls stopGetVideoInfo, clears
 * that field and then removes the view.
 */
package com.dormelin.weeye.view.activity.device;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fenrofen.sdk.utils.Logger;
import com.dormelin.ppsplayer.CameraPlayer;
import com.dormelin.weeye.R;

import java.util.Arrays;

class SingleVideoPlayActivity$6 implements View.OnClickListener {
    final SingleVideoPlayActivity this$0;
    /**
     * Times of the last COUNT clicks in uptime milliseconds, oldest at index 0, with zeros where
     * no click is recorded.
     */
    private final long[] hits;

    SingleVideoPlayActivity$6(final SingleVideoPlayActivity this$0) {
        this.this$0 = this$0;
        this.hits = new long[COUNT];
    }


    @Override
    public void onClick(View v) {
        Logger.i("camera-player", CameraPlayer.printPlayerStatus());

        // Shift left and append the new time, so hits[0] holds the click two presses back. For
        // example, clicks at 1000, 1200 and 1400 give 1400 - 1000 = 400, which is within 500 and
        // toggles.
        System.arraycopy(this.hits, 1, this.hits, 0, this.hits.length - 1);
        this.hits[this.hits.length - 1] = SystemClock.uptimeMillis();
        if (SystemClock.uptimeMillis() - this.hits[0] <= MAX_CLICK_DURATION) {
            // Clearing means three fresh quick clicks are needed before the next toggle.
            Arrays.fill(this.hits, 0L);
            ViewGroup infoAnchorLayout = (ViewGroup)this.this$0.findViewById(R.id.rl_stream_debug);
            boolean showInfo = true;
            ScrollView scrollView = null;
            for (int index = 0; index < infoAnchorLayout.getChildCount(); ++index) {
                View view = infoAnchorLayout.getChildAt(index);
                if (view instanceof ScrollView && view.getId() == R.id.debug_video_info) {
                    showInfo = false;
                    scrollView = (ScrollView)view;
                }
            }
            if (showInfo) {
                TextView tv = new TextView(this.this$0);
                tv.setBackground(new ColorDrawable(Color.parseColor("#aaffffff")));
                tv.setPadding(20, 20, 20, 20);
                tv.setTextColor(ContextCompat.getColor(this.this$0, R.color.black));
                scrollView = new ScrollView(this.this$0);
                scrollView.addView(tv);
                scrollView.setId(R.id.debug_video_info);
                if (infoAnchorLayout instanceof FrameLayout) {
                    // Sized to half the parent's current width and height, so a parent that has
                    // not been laid out yet gives a zero-size overlay.
                    final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(infoAnchorLayout.getWidth() / 2, infoAnchorLayout.getHeight() / 2, 8388691);
                    infoAnchorLayout.addView(scrollView, layoutParams);
                    scrollView.bringToFront();
                }
                else if (infoAnchorLayout instanceof RelativeLayout) {
                    final RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-1, -1);
                    layoutParams2.addRule(16, R.id.v_debug_anchor);
                    layoutParams2.addRule(3, R.id.v_debug_anchor);
                    infoAnchorLayout.addView(scrollView, layoutParams2);
                    // In this branch the whole container is raised, not only the overlay.
                    infoAnchorLayout.bringToFront();
                }
                else {
                    infoAnchorLayout.addView(scrollView);
                    scrollView.bringToFront();
                }
                this.this$0.debugVideoInfoTv = tv;
                this.this$0.starGetVideoInfo();
            }
            else {
                this.this$0.stopGetVideoInfo();
                this.this$0.debugVideoInfoTv = null;
                infoAnchorLayout.removeView(scrollView);
            }
        }
    }

    private static final int COUNT = 3;
    private static final int MAX_CLICK_DURATION = 500;
}
