/*
 * Overlays two full-size PairTextureView children in one frame: the first keeps its defaults,
 * while the second is set to small mode with stream tag 1 and starts hidden. Because it is added
 * later, the second draws on top once it is made visible.
 */
package com.dormelin.ppsplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class PPSMultipleSurfaceView extends FrameLayout {

    public PPSMultipleSurfaceView(Context context) {
        this(context, null);
    }

    public PPSMultipleSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(new PairTextureView(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        PairTextureView small = new PairTextureView(context);
        small.setMode(PairTextureView.SMALL_MODE);
        small.setStreamTag(1);
        addView(small, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        small.setVisibility(View.GONE);
    }
}
