/*
 * Offers a GLSurfaceView-like API on a TextureView: once the view's SurfaceTexture is available, a
 * dedicated thread creates an EGL display, an RGBA8888 ES 2 config, a context and a window
 * surface, then drives an android.opengl.GLSurfaceView.Renderer. The UI thread reaches that thread
 * only through its synchronized request, resize and finish methods and the volatile paused flag.
 * Queued runnables run on the render thread before each frame. On surface destruction or detach,
 * the thread is told to finish and is joined, so its EGL objects are gone before the call returns.
 */
package com.dormelin.ppsplayer;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.util.AttributeSet;
import android.view.TextureView;

import java.util.ArrayList;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

public class GLSurfaceView extends TextureView implements TextureView.SurfaceTextureListener {
    /**
     * In WHEN_DIRTY mode the render thread sleeps until requestRender, queueEvent, a resize or
     * onResume wakes it; in CONTINUOUSLY mode it draws frame after frame.
     */
    public static final int RENDERMODE_WHEN_DIRTY = 0;
    public static final int RENDERMODE_CONTINUOUSLY = 1;

    /**
     * Read only when the render thread starts, so it must be set before the surface becomes
     * available.
     */
    private int clientVersion = 2;
    private int renderMode = RENDERMODE_CONTINUOUSLY;
    private android.opengl.GLSurfaceView.Renderer renderer;
    private GLThread glThread;

    public GLSurfaceView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    public GLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public void setEGLContextClientVersion(int version) {
        clientVersion = version;
    }

    /**
     * Must be set before the surface becomes available; otherwise onSurfaceTextureAvailable starts
     * no thread.
     */
    public void setRenderer(android.opengl.GLSurfaceView.Renderer renderer) {
        this.renderer = renderer;
    }

    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
        // Wakes the render thread so it re-checks its wait condition under the new mode.
        requestRender();
    }

    public int getRenderMode() {
        return renderMode;
    }

    public void requestRender() {
        GLThread t = glThread;
        if (t != null) {
            t.request(null);
        }
    }

    /**
     * Runnables queued while no render thread exists are dropped.
     */
    public void queueEvent(Runnable r) {
        GLThread t = glThread;
        if (t != null) {
            t.request(r);
        }
    }

    public void onPause() {
        GLThread t = glThread;
        if (t != null) {
            // The thread notices the flag at its next wait check, after any frame in progress.
            t.paused = true;
        }
    }

    public void onResume() {
        GLThread t = glThread;
        if (t != null) {
            t.paused = false;
            t.request(null);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (renderer == null) {
            return;
        }
        glThread = new GLThread(surface, width, height);
        glThread.start();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        GLThread t = glThread;
        if (t != null) {
            t.resize(width, height);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        GLThread t = glThread;
        // Cleared first so the other methods stop reaching the stopping thread.
        glThread = null;
        if (t != null) {
            t.finish();
            try {
                // Joining ensures the EGL surface is destroyed before true is returned, and true
                // lets TextureView release the SurfaceTexture.
                t.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    @Override
    protected void onDetachedFromWindow() {
        // The surface argument is never read, so null is fine; a second call finds glThread
        // already null and does nothing.
        onSurfaceTextureDestroyed(null);
        super.onDetachedFromWindow();
    }

    private class GLThread extends Thread {
        private final SurfaceTexture surfaceTexture;
        private final ArrayList<Runnable> events = new ArrayList<>();
        private int width;
        private int height;
        /**
         * Both flags start true so the first pass calls onSurfaceChanged and draws once, even in
         * WHEN_DIRTY mode.
         */
        private boolean sizeChanged = true;
        private boolean dirty = true;
        private boolean done;
        /**
         * Volatile because the render loop also reads it outside the lock.
         */
        volatile boolean paused;

        GLThread(SurfaceTexture surfaceTexture, int width, int height) {
            super("GLTextureThread");
            this.surfaceTexture = surfaceTexture;
            this.width = width;
            this.height = height;
        }

        synchronized void request(Runnable event) {
            if (event != null) {
                events.add(event);
            }
            dirty = true;
            notifyAll();
        }

        synchronized void resize(int w, int h) {
            width = w;
            height = h;
            sizeChanged = true;
            dirty = true;
            notifyAll();
        }

        synchronized void finish() {
            done = true;
            notifyAll();
        }

        @Override
        public void run() {
            EGL10 egl = (EGL10) EGLContext.getEGL();
            EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
            if (display == EGL10.EGL_NO_DISPLAY || !egl.eglInitialize(display, new int[2])) {
                return;
            }
            int[] attribs = {EGL10.EGL_RED_SIZE, 8, EGL10.EGL_GREEN_SIZE, 8, EGL10.EGL_BLUE_SIZE, 8, EGL10.EGL_ALPHA_SIZE, 8,
                    EGL10.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL10.EGL_NONE};
            EGLConfig[] configs = new EGLConfig[1];
            int[] num = new int[1];
            // Only one config is requested; if none matches, the display is terminated and no
            // renderer callback runs.
            if (!egl.eglChooseConfig(display, attribs, configs, 1, num) || num[0] == 0) {
                egl.eglTerminate(display);
                return;
            }
            EGLContext context = egl.eglCreateContext(display, configs[0], EGL10.EGL_NO_CONTEXT,
                    new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, clientVersion, EGL10.EGL_NONE});
            EGLSurface eglSurface = egl.eglCreateWindowSurface(display, configs[0], surfaceTexture, null);
            egl.eglMakeCurrent(display, eglSurface, eglSurface, context);
            GL10 gl = (GL10) context.getGL();
            renderer.onSurfaceCreated(gl, configs[0]);
            try {
                while (true) {
                    ArrayList<Runnable> pending;
                    boolean changed;
                    int w;
                    int h;
                    synchronized (this) {
                        // Sleeps while not finished and either paused or, in WHEN_DIRTY mode, not
                        // dirty; any queued event wakes it, even while paused.
                        while (!done && (paused || (!dirty && renderMode == RENDERMODE_WHEN_DIRTY)) && events.isEmpty()) {
                            wait();
                        }
                        if (done) {
                            break;
                        }
                        // Events are copied and cleared under the lock so they run without holding
                        // it and new requests can queue meanwhile.
                        pending = new ArrayList<>(events);
                        events.clear();
                        changed = sizeChanged;
                        sizeChanged = false;
                        dirty = false;
                        w = width;
                        h = height;
                    }
                    for (Runnable r : pending) {
                        r.run();
                    }
                    // While paused, events still run but no frame is drawn, and a pending size
                    // change is put back so onSurfaceChanged runs after resume.
                    if (paused) {
                        if (changed) {
                            synchronized (this) {
                                sizeChanged = true;
                            }
                        }
                        continue;
                    }
                    if (changed) {
                        renderer.onSurfaceChanged(gl, w, h);
                    }
                    renderer.onDrawFrame(gl);
                    egl.eglSwapBuffers(display, eglSurface);
                }
            } catch (InterruptedException ignored) {
            } finally {
                // Runs however the loop ends, unbinding the context before the surface and context
                // are destroyed.
                egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
                egl.eglDestroySurface(display, eglSurface);
                egl.eglDestroyContext(display, context);
                egl.eglTerminate(display);
            }
        }
    }
}
