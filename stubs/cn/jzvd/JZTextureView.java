// Stands in for the app's fork of JiaoZiVideoPlayer (cn.jzvd): the fork draws video on the app's PPSGLSurfaceView.
package cn.jzvd;

import android.content.Context;

import com.dormelin.ppsplayer.PPSGLSurfaceView;

public class JZTextureView extends PPSGLSurfaceView {
    public JZTextureView(Context context) {
        super(context);
    }
}
