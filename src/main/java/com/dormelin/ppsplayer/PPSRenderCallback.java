/*
 * Callback interface with one no-argument onRender method.
 */
package com.dormelin.ppsplayer;

public interface PPSRenderCallback {
    void onRender();
}
