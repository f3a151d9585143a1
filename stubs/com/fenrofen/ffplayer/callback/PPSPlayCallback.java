// Stand-in for the native cloud-video player's callback (com.fenrofen.ffplayer, native, not in the tree).
package com.fenrofen.ffplayer.callback;

public interface PPSPlayCallback {
    void onPlayCallback(int type, int code);

    void cmdCallback();

    void onPlayPositionCallback(long position);

    default void onVideoSizeChanged(int width, int height) {
    }
}
