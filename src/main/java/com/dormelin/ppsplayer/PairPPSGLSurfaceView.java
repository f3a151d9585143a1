/*
 * A PairTextureView that also accepts a simpler click listener with onClick and onLongClick.
 */
package com.dormelin.ppsplayer;

import android.content.Context;
import android.util.AttributeSet;

public class PairPPSGLSurfaceView extends PairTextureView {

    public PairPPSGLSurfaceView(Context context) {
        super(context);
    }

    public PairPPSGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnSurfaceViewClickListener {
        void onClick();

        void onLongClick(double x, double y);
    }

    /**
     * Wraps the listener in an adapter: full clicks go to onClick, and long-click coordinates pass
     * through unchanged; null clears the listener.
     */
    public void setOnSurfaceViewClickListener(OnSurfaceViewClickListener listener) {
        setOnSurfaceViewClickListener(listener == null ? null : new PairTextureView.OnSurfaceViewClickListener() {
            @Override
            public void onFullClick() {
                listener.onClick();
            }

            @Override
            public void onLongClick(double x, double y) {
                listener.onLongClick(x, y);
            }
        });
    }
}
