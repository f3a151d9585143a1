/*
 * Adapts the GL surface view from PPSGLSurfaceView to the IRenderView contract, so player code can
 * treat it like any other render view. getView returns this same object, which is what callers add
 * to their layout. The overridden init builds a SurfaceHolder.Callback that only logs surface
 * events and a concurrent map meant for render callbacks. The sizing, rotation and aspect setters
 * change nothing here, so any layout is left to the superclass and parent views.
 */
package com.dormelin.weeye.widget.media;

import android.content.Context;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;

import com.dormelin.ppsplayer.PPSGLSurfaceView;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FenrofenGlView extends PPSGLSurfaceView implements IRenderView {

    private static final String TAG = "FenrofenGlView";

    private SurfaceHolder.Callback callback;


    private Map<IRenderCallback, Object> mRenderCallbackMap;


    /**
     * Number and roate are passed to the superclass unchanged; this class keeps no copy of them.
     */
    public FenrofenGlView(Context context, int Number, int roate) {
        super(context, Number, roate);
    }

    @Override
    protected void init(Context context) {
        // The superclass setup runs first, so the fields below are assigned after the parent has
        // finished its own initialisation.
        super.init(context);
        callback = new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                Log.e(TAG, "surfaceCreated: ");
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                Log.e(TAG, "surfaceChanged: " + width + "_" + height);
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                Log.e(TAG, "surfaceDestroyed: ");
            }
        };
        // A ConcurrentHashMap allows callbacks to be added and read from different threads without
        // external locking; 16 is only the initial capacity.
        mRenderCallbackMap = new ConcurrentHashMap<IRenderCallback, Object>(16);
    }

    @Override
    public void addRenderCallback(IRenderCallback callback) {

    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void removeRenderCallback(IRenderCallback callback) {

    }

    @Override
    public void setAspectRatio(int aspectRatio) {

    }

    @Override
    public void setVideoRotation(int degree) {

    }

    @Override
    public void setVideoSampleAspectRatio(int videoSarNum, int videoSarDen) {

    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {

    }

    /**
     * Returning false tells IRenderView users not to wait for this view to resize before carrying
     * on.
     */
    @Override
    public boolean shouldWaitForResize() {
        return false;
    }


}
