/*
 * Stacks count PPSGLSurfaceView children vertically; zero height with weight 1 gives each child an
 * equal share of the height.
 */
package com.dormelin.ppsplayer;

import android.content.Context;
import android.widget.LinearLayout;

public class PPSMultiSurfaceView extends LinearLayout {

    public PPSMultiSurfaceView(Context context, int count) {
        super(context);
        setOrientation(VERTICAL);
        for (int i = 0; i < count; i++) {
            addView(new PPSGLSurfaceView(context), new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        }
    }
}
