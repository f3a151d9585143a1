/*
 * Displays decoded video with OpenGL. Hardware-decoded frames arrive through an external
 * SurfaceTexture drawn by GLProgramMediacodec. Software-decoded frames are YUV planes held in
 * direct buffers and drawn by GLProgramYuv. The decoding side calls reinited to size those buffers
 * and get them back, then asks for a render. On the GL thread, onDrawFrame picks a program by
 * decode_mode, fits the viewport to the image type and rotation, draws, and fills any pending
 * snapshot. Renderer state is shared across threads under the PPSRenderer monitor. When the view
 * leaves its window, the renderer is released and set to null, which is why calls here check it
 * first.
 */
package com.dormelin.ppsplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.PixelCopy;
import android.view.Surface;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.LongBuffer;
import java.util.Arrays;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class PPSGLSurfaceView extends GLSurfaceView {

    private static final String TAG = PPSGLSurfaceView.class.getSimpleName();

    /**
     * Used only by getAvailableMediacodecSize and getMediacodecName, which fall back to 0 or an
     * empty string when it or its decoder is null.
     */
    PPSMediaCodec codec;

    /**
     * Set to null by stopRendering once the view is detached; the null checks in the methods below
     * guard against that.
     */
    public PPSRenderer renderer;

    /**
     * The texture handed over by onSurfaceTextureAvailable; takephoto wraps it in a new Surface
     * for PixelCopy. It is a different object from texture below.
     */
    SurfaceTexture surfaceTexture;

    /**
     * Filled from GL_RENDERER in onSurfaceCreated on the GL thread; null until the first GL
     * surface exists.
     */
    private String glRender;
    /**
     * isSurfaceAvailable needs both flags. This one follows the texture available and destroyed
     * callbacks; surfaceRun follows pause and resume.
     */
    private boolean surfaceAvailable = false;
    private boolean surfaceRun = true;
    private int vId;
    private int ptz;

    /**
     * Created lazily by getSurfaceTexture from the mediacodec program, together with surface,
     * which wraps it.
     */
    public SurfaceTexture texture;

    public Surface surface;

    private int streamTag = 0;
    public int videoWidth;
    public int videoHeight;
    /**
     * Set by the sizing constructor and overwritten by onSurfaceChanged; configImageType and
     * snapshot read these as the drawable area.
     */
    public int screenWidth;

    public int screenHeight;

    /**
     * Supplies the translator that the overload enableDrawTime(boolean) looks up each time a
     * timestamp is formatted.
     */
    public interface IStreamSource {
        String getName();

        /**
         * 画面上展示视频流绝对时间戳返回。
         *
         * @return TimeStampTranslator if not NULL, will show absolute time on playView.
         */
        TimestampTranslator getTimestampTranslator();
    }

    /**
     * Null by default; while it is null, the translator built in enableDrawTime(boolean) returns
     * null for every timestamp.
     */
    private IStreamSource streamSource = null;

    void setStreamSource(IStreamSource source) {
        streamSource = source;
    }

    public int getAvailableMediacodecSize() {
        if (codec != null && codec.streamdecoder != null) {
            return codec.streamdecoder.availableSize;
        }
        return 0;
    }

    public String getMediacodecName() {
        if (codec != null && codec.streamdecoder != null && codec.streamdecoder.mCodec != null)
            return codec.streamdecoder.mCodec.getName();
        return "";
    }

    /**
     * Static, so it sets PPSStreamDecoderCore.forceIndex for every view, not just this one.
     */
    public static void setForcedMediacodec(int idx) {
        PPSStreamDecoderCore.forceIndex = idx;
    }

    public void setStreamTag(int tag) {
        streamTag = tag;
    }

    public int getStreamTag() {
        return streamTag;
    }

    public int getvId() {
        return vId;
    }

    public void setvId(int vId) {
        this.vId = vId;
    }

    public int getPtz() {
        return ptz;
    }

    public void setPtz(int ptz) {
        this.ptz = ptz;
    }

    /**
     * 开启多鱼眼模式
     *
     * @param fishParams fish eye params
     */
    public void setFishEye(FishEyeParams fishParams) {
        if (renderer == null) {
            return;
        }
        // Both programs get the flag and the same translated parameters, so fish-eye holds
        // whichever decode mode is drawing. Unlike PPSRenderer.switchFishEye, no program is
        // deleted or rebuilt here.
        renderer.programMediacodec.enableFishEye = true;
        renderer.programYuv.enableFishEye = true;
        FishEyePramsTranslator fishEyePrams = FishEyePramsTranslator.from(fishParams);
        renderer.programMediacodec.setFishParams(fishEyePrams);
        renderer.programYuv.setFishParams(fishEyePrams);
    }

    /**
     * 开关多鱼眼模式
     */
    public void switchFishEye(boolean on, FishEyeParams fishParams) {
        if (renderer == null) {
            return;
        }
        renderer.switchFishEye(on, fishParams);
    }

    /**
     * 观察鱼眼效果，前端显示原始鱼眼图像
     */
    public void enableFishEyeCalibration(boolean on) {
        if (renderer == null) {
            return;
        }
        // draw_flag is the inverse of on: turning calibration on sets it false on both programs.
        // requestRender then redraws at once, since the view only renders when asked.
        renderer.programMediacodec.draw_flag = !on;
        renderer.programYuv.draw_flag = !on;
        requestRender();
    }

    public void enableDrawTime(boolean on, TimestampTranslator translator) {
        if (renderer == null) {
            return;
        }
        // One translator instance is shared by both programs.
        renderer.programMediacodec.enableDrawTime(on, translator);
        renderer.programYuv.enableDrawTime(on, translator);
        requestRender();
    }

    public void enableDrawTime(boolean on) {
        if (renderer == null) {
            return;
        }
        // The source's translator is looked up on every call instead of being captured, so a later
        // setStreamSource or a new translator takes effect without enabling again. With no source
        // or translator, the result is null.
        TimestampTranslator translator = new TimestampTranslator() {
            @Override
            public String translate2string(long timestamp) {
                if (streamSource != null) {
                    TimestampTranslator timestampTranslator = streamSource.getTimestampTranslator();
                    if (timestampTranslator != null) {
                        return timestampTranslator.translate2string(timestamp);
                    }
                }
                return null;
            }
        };
        renderer.programMediacodec.enableDrawTime(on, translator);
        renderer.programYuv.enableDrawTime(on, translator);
        requestRender();
    }

    /**
     * Holds the view's monitor, like reinited and stopRendering, so it cannot overlap the renderer
     * being released and set to null.
     */
    protected synchronized void enableRender(boolean enable) {
        if (renderer != null) {
            renderer.enableRender(enable);
        }
    }

    /**
     * Resizes the software buffers, which also puts the renderer into SOFT_DECODE_MODE, and
     * returns them as y, u, v, timestamp buffer. With no renderer, all four slots stay null. A
     * same-size call with enough Y capacity returns the buffers already in use.
     */
    protected synchronized Object[] reinited(int Width, int Height) {
        Object[] o = new Object[4];
        if (renderer != null) {
            renderer.updateSoftWidthHeight(Width, Height);
            o[0] = renderer.y;
            o[1] = renderer.u;
            o[2] = renderer.v;
            o[3] = renderer.longTsAddress;
        }
        return o;
    }

    /**
     * True only between the texture-available and texture-destroyed callbacks, and only while the
     * view is not paused.
     */
    public boolean isSurfaceAvailable() {
        return surfaceAvailable && surfaceRun;
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        surfaceAvailable = false;
        return super.onSurfaceTextureDestroyed(surface);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        super.onSurfaceTextureAvailable(surfaceTexture, width, height);
        surfaceAvailable = true;
        this.surfaceTexture = surfaceTexture;
    }

    @Override
    public void onPause() {
        // Cleared before super.onPause and set again only after super.onResume, so takephoto
        // refuses for the whole pause.
        surfaceRun = false;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        surfaceRun = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After this, the renderer's GL programs and buffers are freed and the field is null, so
        // later calls here return early or give defaults.
        stopRendering();
    }

    /**
     * The deprecated constructors leave screenWidth and screenHeight at 0 until onSurfaceChanged
     * reports a size.
     */
    @Deprecated
    public PPSGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @Deprecated
    public PPSGLSurfaceView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Also pushes the size into the mediacodec program before any GL surface callback. In edit
     * mode init creates no renderer, so this returns before dereferencing it.
     */
    public PPSGLSurfaceView(Context context, int width, int height) {
        super(context);
        this.init(context);
        if (isInEditMode()) {
            return;
        }
        this.screenWidth = width;
        this.screenHeight = height;
        renderer.programMediacodec.screenHeight = height;
        renderer.programMediacodec.screenWidth = width;
    }

    /**
     * In edit mode nothing is created, and renderer stays null. The view renders only on
     * requestRender. getSurfaceTexture is called here so texture and surface exist as soon as
     * construction ends.
     */
    protected void init(Context context) {
        if (isInEditMode()) {
            return;
        }
        setEGLContextClientVersion(2); // 使用 2.x 版本

        renderer = new PPSRenderer();
        setRenderer(renderer);

        setRenderMode(RENDERMODE_WHEN_DIRTY);
        getSurfaceTexture();
    }

    @Override
    public SurfaceTexture getSurfaceTexture() {

        // Overrides the superclass getter to return the mediacodec program's texture, created
        // once; it is a different object from the surfaceTexture field.
        if (texture == null) {
            texture = renderer.programMediacodec.createSurfaceTexture();
            surface = new Surface(texture);
        }
        return texture;
    }

    /**
     * Degree values taken by setImageRotation; 90 and 270 swap width and height when fitting the
     * viewport.
     */
    public static final int ROTATION_0 = 0;

    public static final int ROTATION_90 = 90;

    public static final int ROTATION_180 = 180;

    public static final int ROTATION_270 = 270;

    public PPSRenderer getRender() {
        return renderer;
    }

    /**
     * Release happens once, then the field is nulled under the view's monitor. Memng.printMem runs
     * even when the renderer was already null.
     */
    private synchronized void stopRendering() {
        if (renderer != null) {
            renderer.release();
            fenrofenLog.getInstance().i(TAG, "render [destroy]. will be NULL!." + this);
            renderer = null;
        }
        Memng.printMem();
    }

    /**
     * Keeps the view's copy and the renderer's copy in step. Note that updateSoftWidthHeight
     * compares against the renderer's videoWidth, so a later reinited at this same size
     * reallocates only if Y lacks capacity.
     */
    void setVideoWidth(int width) {
        videoWidth = width;
        if (renderer != null) {
            renderer.videoWidth = width;
        }
    }

    void setVideoHeight(int height) {
        videoHeight = height;
        if (renderer != null) {
            renderer.videoHeight = height;
        }
    }

    /**
     * Takes a snapshot.
     *
     * @param filePath picture saved path.
     * @param PlayerListener Notify by listener while success or failure.
     */
    public void takephoto(String filePath, final CameraPlayerListener PlayerListener) {
        // This failure is reported at once on the caller's thread. Failures further on come from
        // the main looper (API 24 and up) or the GL thread (earlier).
        if (!isSurfaceAvailable()) {
            if (PlayerListener != null)
                PlayerListener.PPFailureError("surface not available now!");
            Log.w(TAG, "takephoto. surface not available now!_" + hashCode());
            return;
        }

        renderer.takephoto(filePath, PlayerListener);
    }

    public PPSRenderer getGLFrameRenderer() {
        return renderer;
    }

    /**
     * Goes through requestBlack, which blanks on the GL thread, not through
     * PPSRenderer.clearblack.
     */
    @Deprecated
    public void clearblack() {
        if (renderer != null) {
            renderer.requestBlack();
        }
    }

    public String getGlRender() {
        return glRender;
    }

    /**
     * Setting the image rotate degree. 设置视频画面的旋转角度, one of 0, 90, 180, 270.
     *
     * @param imageRotation The target could be one of {@link ImageRotation}.target for image rotate degree.
     */
    public void setImageRotation(@ImageRotation int imageRotation) {
        if (renderer != null) {
            renderer.setImageRotation(imageRotation);
        }
    }

    /**
     * @param imageType The target could be one of {@link ImageType#TYPE_FIT_XY}, {@link ImageType#TYPE_CENTER_CORP} or {@link ImageType#TYPE_FIT_CENTER}.
     */
    public void setImageType(@ImageType int imageType) {
        if (renderer != null) {
            renderer.setImageType(imageType);
        }
    }

    /**
     * Values read by configImageType. Any other value leaves the viewport as last computed, unless
     * the video size is unknown.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ImageType {
        /**
         * rendered video frame is anticipated to stretch on the full Surface area.<br>
         * 适配全屏播放画面，可能出现画面拉伸。
         */
        int TYPE_FIT_XY = 0;
        /**
         * rendered video frame is anticipated to fill up Surface area, would be cropped when dimension is not matched.<br>
         * 适配全屏播放画面，可能显示不全。
         */
        int TYPE_CENTER_CORP = 1;
        /**
         * rendered video frame is anticipated to whole shown at the center of surface, blank area remain if dimension is not matched.<br>
         * 填充边显示画面，留出黑边。
         */
        int TYPE_FIT_CENTER = 2;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ImageRotation {
    }

    /**
     * Returns -1 when there is no renderer or the view has not been laid out yet (width 0).
     * Otherwise it returns whatever the program for the current decode mode returns.
     */
    public int zoom(float scale) {
        if (renderer != null) {
            if (getWidth() == 0) {
                return -1;
            }
            return renderer.zoom3(scale, getWidth(), getHeight());
        }
        return -1;
    }

    public int move(float X, float Y) {
        if (renderer != null) {
            if (getWidth() == 0) {
                return -1;
            }
            return renderer.move3(X, Y, getWidth(), getHeight());
        }
        return -1;
    }

    /**
     * Disables rendering, which copies the current software frame if one exists, then forces hard
     * mode without touching the programs. Because lastDecodeMode may still be soft, onDrawFrame
     * can keep drawing that copy until rendering is enabled again.
     */
    public void resetRender() {
        if (null == renderer) {
            return;
        }

        if (renderer != null) {
            renderer.enableRender(false);
            renderer.decode_mode = PPSRenderer.HARD_DECODE_MODE;
        }
    }

    /**
     * An inner class, so it reads and writes the view's screen size, glRender and surfaceTexture,
     * and uses queueEvent and requestRender. Most public methods synchronize on the renderer, as
     * onDrawFrame does, so buffer swaps and mode changes do not interleave with a draw.
     */
    public class PPSRenderer implements android.opengl.GLSurfaceView.Renderer {
        private GLProgramMediacodec programMediacodec = new GLProgramMediacodec();
        private GLProgramYuv programYuv = new GLProgramYuv();
        public static final int HARD_DECODE_MODE = 0;
        public static final int SOFT_DECODE_MODE = 1;
        /**
         * Changed from other threads by switchmode, updateSoftWidthHeight and the view's
         * resetRender; the last of these writes it without holding the renderer's lock.
         */
        public int decode_mode = HARD_DECODE_MODE;
        /**
         * Recorded only when enableRender turns off while software buffers exist; it decides
         * whether onDrawFrame falls back to the saved frame.
         */
        private int lastDecodeMode = HARD_DECODE_MODE;

        /**
         * Below API 24, takephoto sets these three fields, and the next snapshot(gl) call on the
         * GL thread consumes them.
         */
        boolean isTakePicture = false;
        public String filepath = null;

        private static final String TAG = "PPSRenderer";

        /**
         * Direct buffers sized by updateSoftWidthHeight: Y holds width*height bytes, and U and V a
         * quarter of that each.
         */
        public ByteBuffer y;
        public ByteBuffer u;
        public ByteBuffer v;

        /**
         * width of rendered video frame.
         */
        public int videoWidth;
        /**
         * height of rendered video frame.
         */
        public int videoHeight;

        /**
         * x distance between <code>PPSGLSurfaceView</code> left and rendered video frame.
         */
        private int imageX = 0;
        /**
         * y distance between <code>PPSGLSurfaceView</code> bottom and rendered video frame.
         */
        private int imageY = 0;

        /**
         * width of the viewport the video frame is drawn into.
         */
        private int imageW = 0;
        /**
         * height of the viewport the video frame is drawn into.
         */
        private int imageH = 0;

        /**
         * Frame size after rotation, filled by getRealShowWidthHeight before each aspect
         * calculation.
         */
        private int realShowW; // 真正显示的宽
        private int realShowH; // 真正显示的高

        private int imageType = 0;

        private int imageRotation = 0;

        private CameraPlayerListener cameraPlayerListener;

        /**
         * Starts false. Passed to the programs' draw calls and used to switch onDrawFrame to the
         * saved frame.
         */
        private boolean enableRender = false;

        private int changeVideo = 0;

        /**
         * A long view of longTsAddress: 128 bytes, little-endian, so 16 longs. onDrawFrame passes
         * index 0 to the YUV program as the frame's timestamp.
         */
        public LongBuffer longTs;
        public ByteBuffer longTsAddress;

        private int lastDrawW;
        private int lastDrawH;

        /**
         * Heap copies of the last software frame, taken by enableRender(false) and drawn while
         * rendering is off.
         */
        public ByteBuffer lastDrawY;
        public ByteBuffer lastDrawU;
        public ByteBuffer lastDrawV;
        public LongBuffer lastDrawTs;

        /**
         * Set on the GL thread through queueEvent; the software path consumes it once.
         */
        private boolean requestBlackSurface = false;

        /**
         * Once true, drawing, buffer updates, resizing and clearblack all return early.
         */
        private boolean isReleased = false;

        @Override
        public void onSurfaceCreated(GL10 gl, EGLConfig config) {
            glRender = gl.glGetString(GL10.GL_RENDERER);
        }

        @Override
        public void onSurfaceChanged(GL10 gl, int width, int height) {
            // Starts with the full surface; each frame, configImageType narrows the viewport to
            // the fitted image.
            GLES20.glViewport(0, 0, width, height);

            if (programMediacodec != null) {
                programMediacodec.screenWidth = width;
                programMediacodec.screenHeight = height;
            }
            screenHeight = height;
            screenWidth = width;
        }

        @Override
        public synchronized void onDrawFrame(GL10 gl) {

            if (isInEditMode()) {
                return;
            }

            // Snapshot the fields into locals so this frame can swap in the saved copies without
            // changing the live fields.
            int decode_mode = this.decode_mode;
            int videoWidth = this.videoWidth;
            int videoHeight = this.videoHeight;
            ByteBuffer y = this.y;
            ByteBuffer u = this.u;
            ByteBuffer v = this.v;
            LongBuffer longTs = this.longTs;

            // while rendering is disabled, keep showing the last soft-decoded frame
            if (!enableRender) {
                // The saved frame is used only if the last disable happened in software mode with
                // a Y plane. Otherwise, the live state is drawn with enableRender false handed to
                // the program.
                if (lastDecodeMode == PPSRenderer.SOFT_DECODE_MODE && lastDrawY != null) {
                    decode_mode = lastDecodeMode;

                    videoWidth = lastDrawW;
                    videoHeight = lastDrawH;

                    y = lastDrawY;
                    u = lastDrawU;
                    v = lastDrawV;

                    longTs = lastDrawTs;
                }
            }

            if (checkReleased()) {
                return;
            }

            if (decode_mode == HARD_DECODE_MODE) {
                // A handle of zero or less counts as unbuilt, so the program is deleted and
                // recreated here on the GL thread.
                if (programMediacodec != null && programMediacodec.program <= 0) {
                    fenrofenLog.getInstance().print(1, TAG, "decode_hard... mediacodec-create-program");
                    programMediacodec.glDeleteProgram();
                    programMediacodec.initTexture();
                }
                if (programMediacodec != null) {
                    // Fit the viewport, draw, then snapshot, so a pending capture reads the pixels
                    // just drawn.
                    configImageType();
                    gl.glViewport(imageX, imageY, imageW, imageH);
                    programMediacodec.draw(enableRender);
                    snapshot(gl);
                }
            } else if (decode_mode == SOFT_DECODE_MODE) {
                // The YUV program is built lazily, only once a non-zero frame size is known.
                if (!programYuv.isProgramBuilt() && videoWidth != 0 && videoHeight != 0) {
                    programYuv.buildProgram();
                    fenrofenLog.getInstance().print(1, TAG, "decode_soft... buildProgram " + videoWidth +
                            " " + videoHeight);
                }

                // Blanks both the live planes and this frame's planes, which may be the saved
                // copies, and returns without drawing. The black data shows on the next draw. Only
                // the software path clears the flag.
                if (requestBlackSurface) {
                    requestBlackSurface = false;

                    GLES20.glClearColor(0, 0, 0, 1);

                    fillBlackYuvData(this.y, this.u, this.v);

                    fillBlackYuvData(y, u, v);

                    return;
                }

                if (y != null) {
                    try {
                        // update leaves each position at the end of the written data, so rewind
                        // all three before uploading them as textures.
                        for (Buffer data : Arrays.asList(y, u, v)) {
                            data.position(0);
                        }

                        if (y.array().length == 0 || u.array().length == 0 || v.array().length == 0) {
                            return;
                        }

                        // Upload the planes at the chosen size, fit the viewport, then draw with
                        // the timestamp from slot 0.
                        programYuv.buildTextures(y, u, v, videoWidth, videoHeight);
                        configImageType();
                        gl.glViewport(imageX, imageY, imageW, imageH);

                        longTs.rewind();

                        programYuv.drawFrame(enableRender, longTs.get(0));
                        snapshot(gl);
                    } catch (IndexOutOfBoundsException ignored) {

                    }
                }
            }
        }

        /**
         * Y 0 with U and V at the mid value 128 is black with no color cast. Nothing is done when
         * Y is null.
         */
        private void fillBlackYuvData(ByteBuffer y, ByteBuffer u, ByteBuffer v) {
            if (y != null) {
                Arrays.fill(y.array(), (byte) 0);

                Arrays.fill(u.array(), (byte) 128);
                Arrays.fill(v.array(), (byte) 128);
            }
        }

        /**
         * 配置imageType
         */
        private void configImageType() {

            // With no video size yet, the image fills the whole screen.
            if (videoHeight == 0 || videoWidth == 0) {
                imageY = 0;
                imageX = 0;
                imageW = screenWidth;
                imageH = screenHeight;
                return;
            }
            getRealShowWidthHeight();

            if (imageType == ImageType.TYPE_FIT_XY) {
                imageY = 0;
                imageX = 0;
                imageW = screenWidth;
                imageH = screenHeight;
            } else if (imageType == ImageType.TYPE_CENTER_CORP) {
                // Example: a 1080x1920 screen showing 1920x1080 video gives h = 1080*1080/1920 =
                // 607, which fits the height. So imageH = 1920, imageW = 1920*1920/1080 = 3413 and
                // imageX = (1080-3413)>>1 = -1167, and the sides fall outside the screen.
                int h = screenWidth * realShowH / realShowW;
                if (h > screenHeight) { // 超出高 裁剪高
                    imageW = screenWidth;
                    imageH = h;
                    imageY = (screenHeight - imageH) >> 1;
                    imageX = 0;
                } else { // 超出宽 裁剪宽
                    imageH = screenHeight;
                    imageW = imageH * realShowW / realShowH;
                    imageX = (screenWidth - imageW) >> 1;
                    imageY = 0;
                }
            } else if (imageType == ImageType.TYPE_FIT_CENTER) {
                // Example: the same 1080x1920 screen and 1920x1080 video gives h = 607, within the
                // height, so imageW = 1080, imageH = 607 and imageY = (1920-607)>>1 = 656, leaving
                // black bars above and below.
                int h = screenWidth * realShowH / realShowW;
                if (h > screenHeight) { // 超出高 按高适配
                    imageH = screenHeight;
                    imageW = imageH * realShowW / realShowH;
                    imageX = (screenWidth - imageW) >> 1;
                    imageY = 0;
                } else { // 超出宽 按宽适配
                    imageW = screenWidth;
                    imageH = h;
                    imageY = (screenHeight - imageH) >> 1;
                    imageX = 0;
                }
            }
        }

        private void getRealShowWidthHeight() {
            // Only 90 and 270 swap the axes; every other value keeps them.
            boolean direction = imageRotation == 90 || imageRotation == 270;
            if (direction) {
                realShowW = videoHeight;
                realShowH = videoWidth;
            } else {
                realShowW = videoWidth;
                realShowH = videoHeight;
            }
        }

        /**
         * 请求黑屏
         */
        public void requestBlack() {
            // The flag is set through queueEvent so it changes on the GL thread. The view's
            // requestRender then schedules the draw that consumes it.
            queueEvent(new Runnable() {
                @Override
                public void run() {
                    requestBlackSurface = true;
                }
            });
            requestRender();
        }

        /**
         * 清屏.
         */
        public void clearblack() {
            // Builds a black frame at the current video size and passes it to update, which writes
            // only in software mode. Example: 640x480 gives 307,200 zero Y bytes and 76,800 bytes
            // of 128 each for U and V.
            GLES20.glClearColor(0, 0, 0, 1);
            if (videoHeight <= 0 || videoWidth <= 0) {
                return;
            }
            int widthByHeight = videoWidth * videoHeight;
            int widthByHeightDivide4 = widthByHeight / 4;

            synchronized (this) {
                if (checkReleased()) {
                    return;
                }
                byte[] yBlack = new byte[widthByHeight];
                byte[] uBlack = new byte[widthByHeightDivide4];
                byte[] vBlack = new byte[widthByHeightDivide4];
                for (int uvIndex = 0; uvIndex < widthByHeightDivide4; uvIndex++) {
                    uBlack[uvIndex] = (byte) 128;
                    vBlack[uvIndex] = (byte) 128;
                }
                update(yBlack, uBlack, vBlack);
            }
        }

        /**
         * get snapshot.
         *
         * @param gl openGL ES Interface.
         */
        void snapshot(GL10 gl) {
            // Hardware path: reads the whole screen into a bitmap, then scales it by video size
            // over screen size. If the video size is unknown or either side is over 3000, the
            // screen size is used, so the scale is 1. Example: a 1080x608 screen with 1920x1080
            // video scales by about 1.78 on both axes.
            if (isTakePicture && decode_mode == HARD_DECODE_MODE) {
                FileOutputStream fos = null;
                try {
                    File file = new File(filepath);
                    fos = new FileOutputStream(file);
                    Bitmap b = programMediacodec.createBitmapFromGLSurface(0, 0, screenWidth, screenHeight, gl);
                    int videoWidth = this.videoWidth;
                    int videoHeight = this.videoHeight;
                    if (videoWidth <= 0 || videoHeight <= 0) {
                        videoWidth = screenWidth;
                        videoHeight = screenHeight;
                    } else {
                        if (videoWidth > 3000 || videoHeight > 3000) {
                            videoWidth = screenWidth;
                            videoHeight = screenHeight;
                        }
                    }
                    float scaleX, scaleY;
                    scaleX = (float) videoWidth / (float) (screenWidth);
                    scaleY = (float) videoHeight / (float) (screenHeight);
                    Matrix matrix = new Matrix();
                    matrix.postScale(scaleX, scaleY);
                    // create a bitmap
                    Bitmap result = Bitmap.createBitmap(b, 0, 0, screenWidth, screenHeight, matrix, true);
                    if (result.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                        fos.flush();
                        fos.close();
                        cameraPlayerListener.PPSuccessHandler(filepath);
                        isTakePicture = false;
                    } else {
                        cameraPlayerListener.PPFailureError("snapshot failed");
                    }
                } catch (FileNotFoundException e) {
                    cameraPlayerListener.PPFailureError(e.toString());
                    isTakePicture = false;
                } catch (IOException e) {
                    cameraPlayerListener.PPFailureError(e.toString());
                    isTakePicture = false;
                } finally {
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
            } else if (isTakePicture && decode_mode == SOFT_DECODE_MODE) {
                // Software path: saves the screen-sized read-back as it is, with no scaling.
                try {
                    File file = new File(filepath);
                    FileOutputStream fos = new FileOutputStream(file);
                    Bitmap b = programYuv.createBitmapFromGLSurface(0, 0, screenWidth, screenHeight, gl);
                    // create a bitmap
                    if (b.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                        fos.flush();
                        fos.close();
                        cameraPlayerListener.PPSuccessHandler(filepath);
                        isTakePicture = false;
                    } else {
                        cameraPlayerListener.PPFailureError("snapshot failed");
                    }
                } catch (FileNotFoundException e) {
                    cameraPlayerListener.PPFailureError(e.toString());
                    isTakePicture = false;
                } catch (IOException e) {
                    cameraPlayerListener.PPFailureError(e.toString());
                    isTakePicture = false;
                }
            }
        }

        /**
         * Does nothing when the mode is unchanged or unknown. Going hard deletes both programs and
         * rebuilds the mediacodec texture at once. Going soft deletes both and leaves the YUV
         * program to be built lazily by onDrawFrame.
         */
        public synchronized void switchmode(int mode) {
            fenrofenLog.getInstance().print(1, TAG, "call switchmode" + mode);
            if (mode != decode_mode) {
                if (mode == HARD_DECODE_MODE) {
                    this.decode_mode = HARD_DECODE_MODE;
                    programYuv.glDeleteProgram();
                    programMediacodec.glDeleteProgram();
                    programMediacodec.initTexture();
                } else if (mode == SOFT_DECODE_MODE) {
                    this.decode_mode = SOFT_DECODE_MODE;
                    programMediacodec.glDeleteProgram();
                    programYuv.glDeleteProgram();
                }
            }
        }

        /**
         * On API 24 and up, PixelCopy reads surfaceTexture into a bitmap of the video size, and
         * the result arrives on the main looper. Earlier versions only record the request; no
         * render is asked for, so the capture waits for the next frame drawn.
         */
        void takephoto(final String filepath, final CameraPlayerListener PlayerListener) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                int videoWidth, videoHeight;
                synchronized (this) {
                    videoWidth = this.videoWidth;
                    videoHeight = this.videoHeight;
                }

                // A zero size cannot make a bitmap, so the failure is posted to the main thread
                // instead.
                if (videoWidth == 0 || videoHeight == 0) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (PlayerListener != null)
                                PlayerListener.PPFailureError("videoWidth=" + videoWidth + "_videoHeight=" + videoHeight);
                        }
                    });
                    return;
                }

                final Bitmap bitmap = Bitmap.createBitmap(videoWidth, videoHeight, Bitmap.Config.ARGB_8888);

                // A fresh Surface over the view's texture; the callback releases it along with the
                // bitmap, whatever the outcome.
                final Surface copySurface = new Surface(surfaceTexture);
                android.view.PixelCopy.request(copySurface, bitmap, new PixelCopy.OnPixelCopyFinishedListener() {
                    @Override
                    public void onPixelCopyFinished(int copyResult) {

                        String errStr = null;
                        boolean success = true;
                        if (copyResult == PixelCopy.SUCCESS) {
                            try {
                                // save picture
                                FileOutputStream out = new FileOutputStream(filepath);
                                try {
                                    success = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                                } finally {
                                    out.close();
                                }
                                if (!success) {
                                    errStr = "onPixelCopyFinished compress failed";
                                }
                            } catch (IOException e) {
                                success = false;
                                errStr = "onPixelCopyFinished " + e.getMessage();
                            }
                        } else {
                            success = false;
                            errStr = "onPixelCopyFinished " + copyResult;
                        }

                        // Success needs both a successful copy and a successful JPEG compress;
                        // otherwise the collected error text is reported.
                        if (PlayerListener != null && success) {
                            PlayerListener.PPSuccessHandler(filepath);
                        } else if (PlayerListener != null) {
                            PlayerListener.PPFailureError(errStr);
                        }

                        if (!bitmap.isRecycled()) {
                            bitmap.recycle();
                        }
                        copySurface.release();
                    }
                }, new Handler(Looper.getMainLooper()));

            } else {
                synchronized (this) {
                    this.filepath = filepath;
                    isTakePicture = true;
                    cameraPlayerListener = PlayerListener;
                }
            }
        }

        /**
         * 检查是否销毁
         */
        private boolean checkReleased() {
            if (isReleased) {
                Log.w(TAG, "checkReleased: has released");
            }
            return isReleased;
        }

        /**
         * 释放内存
         */
        synchronized void release() {
            if (checkReleased()) {
                return;
            }
            isReleased = true;

            Memng.remove(renderer.y);
            renderer.y = null;

            Memng.remove(renderer.u);
            renderer.u = null;

            Memng.remove(renderer.v);
            renderer.v = null;

            if (programYuv != null) {
                programYuv.glDeleteProgram();
                programYuv = null;
            }
            if (programMediacodec != null) {
                programMediacodec.glDeleteProgram();
                programMediacodec.release();
                programMediacodec = null;
            }
        }

        /**
         * Hard mode uses the mediacodec program's zoom3; any other mode uses the YUV program's
         * zoom2.
         */
        public synchronized int zoom3(float s, float ScreenWidth, float ScreenHeight) {
            if (decode_mode == HARD_DECODE_MODE) {
                return programMediacodec.zoom3(s, ScreenWidth, ScreenHeight);
            }
            return programYuv.zoom2(s, ScreenWidth, ScreenHeight);
        }

        public synchronized int move3(float X, float Y, float ScreenWidth, float ScreenHeight) {
            if (decode_mode == HARD_DECODE_MODE) {
                return programMediacodec.move3(X, Y, ScreenWidth, ScreenHeight);
            }
            return programYuv.move2(X, Y, ScreenWidth, ScreenHeight);
        }

        /**
         * Only the change from enabled to disabled saves anything. Each plane is copied from its
         * array offset to the end of its array, and the timestamp bytes keep their byte order so
         * the saved longs read the same. With no Y plane, old copies are dropped instead.
         */
        public synchronized void enableRender(boolean enable) {
            fenrofenLog.getInstance()
                    .print(1, TAG, PPSGLSurfaceView.this + "__" + this + " enableRender: " + enable);
            // keep a copy of the current frame so it can still be drawn while rendering is disabled
            if (enableRender && !enable) {
                if (y != null) {
                    int yLength = y.array().length - y.arrayOffset();
                    byte[] bufferYCopy = new byte[yLength];
                    System.arraycopy(y.array(), y.arrayOffset(), bufferYCopy, 0, yLength);
                    ByteBuffer bufferY = ByteBuffer.wrap(bufferYCopy, 0, yLength);
                    int uLength = u.array().length - u.arrayOffset();
                    byte[] bufferUCopy = new byte[uLength];
                    System.arraycopy(u.array(), u.arrayOffset(), bufferUCopy, 0, uLength);
                    ByteBuffer bufferU = ByteBuffer.wrap(bufferUCopy, 0, uLength);
                    int vLength = v.array().length - v.arrayOffset();
                    byte[] bufferVCopy = new byte[vLength];
                    System.arraycopy(v.array(), v.arrayOffset(), bufferVCopy, 0, vLength);
                    ByteBuffer bufferV = ByteBuffer.wrap(bufferVCopy, 0, vLength);
                    int tsLength = longTsAddress.array().length - longTsAddress.arrayOffset();
                    byte[] tsCopy = new byte[tsLength];
                    System.arraycopy(longTsAddress.array(), longTsAddress.arrayOffset(), tsCopy, 0, tsLength);
                    LongBuffer bufferTs =
                            ByteBuffer.wrap(tsCopy, 0, tsLength).order(longTsAddress.order()).asLongBuffer();
                    lastDrawY = bufferY;
                    lastDrawU = bufferU;
                    lastDrawV = bufferV;
                    lastDrawTs = bufferTs;
                    lastDrawW = videoWidth;
                    lastDrawH = videoHeight;

                    lastDecodeMode = decode_mode;
                } else {
                    lastDrawY = lastDrawU = lastDrawV = null;
                    lastDrawTs = null;
                }
            }
            enableRender = enable;
        }

        /**
         * 软解模式下按视频尺寸分配 YUV 缓冲
         */
        public synchronized void updateSoftWidthHeight(int width, int height) {
            // Checks for release first, then switches to software mode even when the size given is
            // not positive.
            if (checkReleased()) {
                return;
            }

            this.decode_mode = SOFT_DECODE_MODE;

            if (width <= 0 || height <= 0) {
                return;
            }
            try {
                // Buffers are replaced when either dimension changes, when none exist yet, or when Y
                // holds fewer than width*height bytes. U and V are a quarter of Y: 1920x1080 gives
                // 2,073,600 Y bytes and 518,400 each for U and V.
                if ((width != this.videoWidth || height != this.videoHeight) || this.y == null ||
                        this.y.capacity() < width * height) {
                    this.videoWidth = width;
                    this.videoHeight = height;
                    int yArraySize = this.videoWidth * this.videoHeight;
                    int uvArraySize = yArraySize / 4;

                    if (this.y != null) {
                        Memng.remove(this.y);
                        this.y = null;
                    }

                    if (this.u != null) {
                        Memng.remove(this.u);
                        this.u = null;
                    }

                    if (this.v != null) {
                        Memng.remove(this.v);
                        this.v = null;
                    }

                    this.y = ByteBuffer.allocateDirect(yArraySize);
                    Memng.insert("gl_y", this.y, yArraySize);

                    this.u = ByteBuffer.allocateDirect(uvArraySize);
                    Memng.insert("gl_u", this.u, uvArraySize);

                    this.v = ByteBuffer.allocateDirect(uvArraySize);
                    Memng.insert("gl_v", this.v, uvArraySize);


                    // decode_mode is already soft at this point, which is what makes the update
                    // call below actually write the black frame.
                    byte[] yBlack = new byte[yArraySize];
                    byte[] uBlack = new byte[uvArraySize];
                    byte[] vBlack = new byte[uvArraySize];
                    for (int uvIndex = 0; uvIndex < uvArraySize; uvIndex++) {
                        uBlack[uvIndex] = (byte) 128;
                        vBlack[uvIndex] = (byte) 128;
                    }
                    for (int yIndex = 0; yIndex < yArraySize; yIndex++) {
                        yBlack[yIndex] = 0;
                    }
                    update(yBlack, uBlack, vBlack);

                    // The timestamp buffer is reallocated along with the planes, so reinited hands
                    // out a new one after each size change.
                    longTsAddress = ByteBuffer.allocateDirect(16 * 8).order(ByteOrder.LITTLE_ENDIAN);
                    longTs = longTsAddress.asLongBuffer();
                    Log.e(TAG, "updateSoftWidthHeight: " + longTs.get(0));

                    Memng.insert("longTs", longTsAddress, longTsAddress.capacity());
                }
            } catch (OutOfMemoryError e) {
            }

        }

        /**
         * 更新显示数据
         */
        public void update(byte[] yArray, byte[] uArray, byte[] vArray) {
            // Writes from position 0. Each array must fit its buffer, or put throws
            // BufferOverflowException.
            if (decode_mode == SOFT_DECODE_MODE) {
                synchronized (this) {
                    if (checkReleased()) {
                        return;
                    }

                    y.clear();
                    u.clear();
                    v.clear();

                    y.put(yArray, 0, yArray.length);
                    u.put(uArray, 0, uArray.length);
                    v.put(vArray, 0, vArray.length);
                }
            }
        }


        /**
         * 设置旋转角度
         */
        public synchronized void setImageRotation(@ImageRotation int imageRotation) {
            // Stored for getRealShowWidthHeight and passed to both programs; a null program is
            // skipped.
            if (programYuv != null) {
                programYuv.setRotation(imageRotation);
            }
            this.imageRotation = imageRotation;
            if (programMediacodec != null) {
                programMediacodec.setRotation(imageRotation);
            }
        }

        /**
         * 切换填充
         */
        public synchronized void setImageType(@ImageType int imageType) {
            // Takes effect at the next frame's configImageType; no render is requested here.
            this.imageType = imageType;
        }

        /**
         * 开关多鱼眼模式
         */
        public synchronized void switchFishEye(boolean on, FishEyeParams fishParams) {
            // Both programs are deleted afterward so they rebuild with the new fish-eye state.
            // Hard mode rebuilds at once; the YUV program waits for onDrawFrame.
            if (on) {
                programMediacodec.enableFishEye = true;
                programYuv.enableFishEye = true;
                FishEyePramsTranslator fishEyePrams = FishEyePramsTranslator.from(fishParams);
                programMediacodec.setFishParams(fishEyePrams);
                programYuv.setFishParams(fishEyePrams);
            } else {
                programMediacodec.enableFishEye = false;
                programYuv.enableFishEye = false;
                programMediacodec.fishEyeParams = null;
                programYuv.fishEyeParams = null;
            }

            programMediacodec.glDeleteProgram();
            programYuv.glDeleteProgram();

            if (decode_mode == HARD_DECODE_MODE) {
                programMediacodec.initTexture();
            }
        }
    }


    /**
     * Does nothing while detached. Otherwise it asks for a render now and again 10 ms later, using
     * one runnable that is reused.
     */
    @Override
    public void requestRender() {
        if (!isAttachedToWindow()) {
            return;
        }
        internalRequestRender();
        // request once more shortly after
        if (requestRenderRunnable == null) {
            requestRenderRunnable = new Runnable() {
                @Override
                public void run() {
                    internalRequestRender();
                }
            };
        }
        postDelayed(requestRenderRunnable, 10L);
    }

    /**
     * Created on first use and reused for every delayed request.
     */
    private Runnable requestRenderRunnable;

    /**
     * Calls the superclass directly, so the delayed request does not schedule yet another one.
     */
    private void internalRequestRender() {
        super.requestRender();
    }
}
