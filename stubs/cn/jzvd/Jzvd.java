// Stands in for the app's fork of JiaoZiVideoPlayer (cn.jzvd): a video view with its play states, one playing at a time.
package cn.jzvd;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Jzvd extends FrameLayout {
    public static final int SCREEN_NORMAL = 0;
    public static final int SCREEN_FULLSCREEN = 1;
    public static final int STATE_IDLE = -1;
    public static final int STATE_NORMAL = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 4;
    public static final int STATE_PLAYING = 5;
    public static final int STATE_PAUSE = 6;
    public static final int STATE_AUTO_COMPLETE = 7;
    public static final int STATE_ERROR = 8;

    public static Jzvd CURRENT_JZVD;
    public static boolean SAVE_PROGRESS = true;

    public int state = STATE_IDLE;
    public int screen = SCREEN_NORMAL;
    public JZDataSource jzDataSource;
    public Class mediaInterfaceClass;
    public JZMediaInterface mediaInterface;
    public JZTextureView textureView;
    public ViewGroup textureViewContainer;
    public int videoWidth;
    public int videoHeight;
    public int bufferProgress;

    public Jzvd(Context context) {
        this(context, null);
    }

    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureViewContainer = new FrameLayout(context);
        addView(textureViewContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setUp(String url, String title) {
        setUp(url, title, SCREEN_NORMAL);
    }

    public void setUp(String url, String title, int screen) {
        setUp(new JZDataSource(url, title), screen, null);
    }

    public void setUp(String url, String title, int screen, Class mediaInterfaceClass) {
        setUp(new JZDataSource(url, title), screen, mediaInterfaceClass);
    }

    public void setUp(JZDataSource jzDataSource, int screen, Class mediaInterfaceClass) {
        this.jzDataSource = jzDataSource;
        this.screen = screen;
        this.mediaInterfaceClass = mediaInterfaceClass;
        state = STATE_NORMAL;
    }

    public int getState() {
        return state;
    }

    public void startVideo() {
        if (CURRENT_JZVD != null && CURRENT_JZVD != this) CURRENT_JZVD.reset();
        CURRENT_JZVD = this;
        textureViewContainer.removeAllViews();
        textureView = new JZTextureView(getContext());
        // A null mediaInterfaceClass leaves no engine at all in this stub, while the library falls
        // back to its default system MediaPlayer engine.
        if (mediaInterfaceClass != null) {
            try {
                mediaInterface = (JZMediaInterface) mediaInterfaceClass.getConstructor(Jzvd.class).newInstance(this);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            textureView.setSurfaceTextureListener(mediaInterface);
        }
        textureViewContainer.addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        state = STATE_PREPARING;
    }

    /**
     * Goes straight to STATE_PLAYING here, while the library stays in STATE_PREPARED until onInfo
     * reports that rendering has started.
     */
    public void onPrepared() {
        state = STATE_PREPARED;
        if (mediaInterface != null) mediaInterface.start();
        state = STATE_PLAYING;
    }

    public void onCompletion() {
        state = STATE_AUTO_COMPLETE;
    }

    public void onError(int what, int extra) {
        state = STATE_ERROR;
        if (mediaInterface != null) mediaInterface.release();
    }

    public void onInfo(int what, int extra) {
        if (what == 3 && (state == STATE_PREPARING || state == STATE_PREPARED)) state = STATE_PLAYING;
    }

    public void onVideoSizeChanged(int width, int height) {
        videoWidth = width;
        videoHeight = height;
    }

    public void setBufferProgress(int bufferProgress) {
        this.bufferProgress = bufferProgress;
    }

    public void reset() {
        if (mediaInterface != null) mediaInterface.release();
        mediaInterface = null;
        textureViewContainer.removeAllViews();
        JZMediaInterface.SAVED_SURFACE = null;
        if (CURRENT_JZVD == this) CURRENT_JZVD = null;
        state = STATE_NORMAL;
    }

    public static void releaseAllVideos() {
        if (CURRENT_JZVD != null) CURRENT_JZVD.reset();
        CURRENT_JZVD = null;
    }

    public static boolean backPress() {
        Jzvd jzvd = CURRENT_JZVD;
        if (jzvd == null || jzvd.screen != SCREEN_FULLSCREEN) return false;
        jzvd.reset();
        if (jzvd.getParent() instanceof ViewGroup) ((ViewGroup) jzvd.getParent()).removeView(jzvd);
        return true;
    }

    public static void startFullscreenDirectly(Context context, Class _class, String url, String title) {
        startFullscreenDirectly(context, _class, new JZDataSource(url, title), null);
    }

    public static void startFullscreenDirectly(Context context, Class _class, String url, String title, Class mediaInterfaceClass) {
        startFullscreenDirectly(context, _class, new JZDataSource(url, title), mediaInterfaceClass);
    }

    public static void startFullscreenDirectly(Context context, Class _class, JZDataSource jzDataSource) {
        startFullscreenDirectly(context, _class, jzDataSource, null);
    }

    /**
     * Adds the player to the activity's content view and leaves orientation and system bars alone,
     * while the library adds it to the window's decor view, hides the status and navigation bars
     * and sets the full-screen orientation.
     */
    private static void startFullscreenDirectly(Context context, Class _class, JZDataSource jzDataSource, Class mediaInterfaceClass) {
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        try {
            Jzvd jzvd = (Jzvd) _class.getConstructor(Context.class).newInstance(context);
            content.addView(jzvd, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            jzvd.setUp(jzDataSource, SCREEN_FULLSCREEN, mediaInterfaceClass);
            jzvd.startVideo();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
