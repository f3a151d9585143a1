/*
 * Abstracts the surface a player draws into: it exposes its View for layout, accepts video size,
 * sample aspect ratio, rotation and aspect mode, and holds render callbacks.
 */
package com.dormelin.weeye.widget.media;

import android.view.View;

public interface IRenderView {

    View getView();

    boolean shouldWaitForResize();

    void setVideoSize(int videoWidth, int videoHeight);

    void setVideoSampleAspectRatio(int videoSarNum, int videoSarDen);

    void setVideoRotation(int degree);

    void setAspectRatio(int aspectRatio);

    void addRenderCallback(IRenderCallback callback);

    void removeRenderCallback(IRenderCallback callback);

    /**
     * Declares no methods, so it only serves as the type that add and remove take.
     */
    interface IRenderCallback {
    }
}
