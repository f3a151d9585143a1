/*
 * Click handler that logs the camera player's status on every click and, when three clicks land
 * within 500 ms, shows or hides a debug panel inside the rl_stream_debug container. Whether a
 * ScrollView with the debug_video_info id is currently a child of that container decides which way
 * the toggle goes. Showing builds the panel, hands its TextView to the activity's debugVideoInfoTv
 * and calls starGetVideoInfo. Hiding calls stopGetVideoInfo, clears debugVideoInfoTv and removes
 * the panel. The hit window lives in this listener instance, so it is kept only as long as the
 * same listener stays attached.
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

class PairVideoPreviewActivity$8 implements View.OnClickListener {
    private static final int COUNT = 3;
    private static final int MAX_CLICK_DURATION = 500;
    /**
     * Uptimes of the last three clicks, oldest at index 0; a zero entry means no click has been
     * recorded in that slot yet.
     */
    private final long[] hits = new long[3];
    final /* synthetic */ PairVideoPreviewActivity this$0;

    PairVideoPreviewActivity$8(PairVideoPreviewActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onClick(View view) {
        Logger.i("camera-player", CameraPlayer.printPlayerStatus());
        // Triple click within 500 ms toggles the debug video info panel
        System.arraycopy(this.hits, 1, this.hits, 0, this.hits.length - 1);
        // The shift above drops the oldest time, so the newest click always lands in the last
        // slot.
        this.hits[this.hits.length - 1] = SystemClock.uptimeMillis();
        // Example: clicks at 1000, 1200 and 1400 ms leave hits as {1000, 1200, 1400}, and 1400
        // minus 1000 is 400, which is at most 500, so the panel toggles.
        if (SystemClock.uptimeMillis() - this.hits[0] <= 500L) {
            // Zeroing the window means a fourth quick click cannot toggle again; three fresh
            // clicks are needed.
            Arrays.fill(this.hits, 0L);
            ViewGroup group = (ViewGroup) this.this$0.findViewById(R.id.rl_stream_debug);
            boolean notShown = true;
            ScrollView infoScrollView = null;

            // Only direct children are scanned; a match means the panel is showing and is kept for
            // removal.
            for (int i = 0; i < group.getChildCount(); ++i) {
                View child = group.getChildAt(i);
                if (child instanceof ScrollView && child.getId() == R.id.debug_video_info) {
                    infoScrollView = (ScrollView) child;
                    notShown = false;
                }
            }

            if (notShown) {
                TextView infoTextView = new TextView(this.this$0);
                infoTextView.setBackground(new ColorDrawable(Color.parseColor("#aaffffff")));
                infoTextView.setPadding(20, 20, 20, 20);
                infoTextView.setTextColor(ContextCompat.getColor(this.this$0, R.color.black));
                infoScrollView = new ScrollView(this.this$0);
                infoScrollView.addView(infoTextView);
                infoScrollView.setId(R.id.debug_video_info);
                if (group instanceof FrameLayout) {
                    // The panel is sized to half the container's current width and height, which
                    // are zero if the container has not been laid out yet.
                    group.addView(infoScrollView, new FrameLayout.LayoutParams(group.getWidth() / 2, group.getHeight() / 2, 8388691));
                    infoScrollView.bringToFront();
                } else if (group instanceof RelativeLayout) {
                    // In a RelativeLayout the panel is placed by two rules against the
                    // v_debug_anchor view, and the whole container, not the panel, is brought to
                    // front.
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
                    params.addRule(16, R.id.v_debug_anchor);
                    params.addRule(3, R.id.v_debug_anchor);
                    group.addView(infoScrollView, params);
                    group.bringToFront();
                } else {
                    group.addView(infoScrollView);
                    infoScrollView.bringToFront();
                }

                this.this$0.debugVideoInfoTv = infoTextView;
                this.this$0.starGetVideoInfo();
            } else {
                // Reverse of the show branch: stop, drop the activity's reference to the TextView,
                // then detach the panel.
                this.this$0.stopGetVideoInfo();
                this.this$0.debugVideoInfoTv = null;
                group.removeView(infoScrollView);
            }

        }
    }
}
