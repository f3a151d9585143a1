/*
 * Runs hardware video decoding onto a PPSGLSurfaceView. It searches MediaCodecList for a decoder
 * that supports a MIME type and frame size, then creates a PPSStreamDecoderCore on the view's
 * surface. The expected order is setGLsurfaceView, then setwidth, setheight and setFormat, then
 * startStream2. After that the caller repeatedly fills buffer and calls feedframe(size, pts) and
 * renderframe(), then end or flush, and finally stopstream2. streamplayingFlag, set by a
 * successful start, gates every stream call, and onFrameAvailable asks the view to redraw each
 * time the core reports a decoded frame.
 */
package com.dormelin.ppsplayer;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Build;
import android.util.Log;

import java.nio.ByteBuffer;

/**
 * This wraps up the core interactions with {@link android.media.MediaCodec}.
 */
public class PPSMediaCodec implements PPSDecodeFrameAvailableListener {

    private static final String TAG = "mrsdk-MediaCodec-j";
    /**
     * Overwritten with the name of the last decoder found to match a checked type and size;
     * because it is static, all instances share it.
     */
    public static String codecinfo = "ffmeg3.1.0";

    /**
     * A process-wide switch: each instance copies it into enable when constructed, and
     * realEnableHard requires both to be true.
     */
    private static boolean globalEnable = true;

    private int mwidth;
    private int mheight;
    private int mformat;

    private PPSGLSurfaceView glSurfaceView = null;
    PPSStreamDecoderCore streamdecoder = null;
    /**
     * True only after createCodec2 succeeds; while it is false, the stream calls log and return
     * -1.
     */
    boolean streamplayingFlag = false;

    private boolean enable = globalEnable;
    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public static boolean isGlobalEnable() {
        return globalEnable;
    }

    public static void setGlobalEnable(boolean globalEnable) {
        PPSMediaCodec.globalEnable = globalEnable;
    }

    private boolean realEnableHard() {
        return isGlobalEnable() && isEnable();
    }

    /**
     * Returns 1 at the first non-encoder codec that lists mine (ignoring case) and whose video
     * capabilities accept width × height, and 0 otherwise. It also returns 0 when hardware
     * decoding is disabled. A type with no video capabilities moves the search on to the codec's
     * next listed type.
     */
    private int IsSupportMimeTypeAndSizeDecoder(String mine, int width, int height) {

        if (!realEnableHard()) {
            Log.w(TAG, "force :IsSupportMimeTypeAndSizeDecoder false");
            return 0;
        }

        int numCodecs = MediaCodecList.getCodecCount();
        for (int i = 0; i < numCodecs; i++) {
            MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);
            if (codecInfo.isEncoder()) {
                continue;
            }
            String[] types = codecInfo.getSupportedTypes();
            if (types == null) {
                continue;
            }
            for (String type : types) {
                if (mine.equalsIgnoreCase(type)) {
                    MediaCodecInfo.CodecCapabilities capabilities = codecInfo.getCapabilitiesForType(type);
                    MediaCodecInfo.VideoCapabilities vcap = capabilities.getVideoCapabilities();
                    if (vcap == null) {
                        continue;
                    }
                    boolean isSizeSupported = vcap.isSizeSupported(width, height);
                    if (isSizeSupported) {
                        fenrofenLog.getInstance().print(1, TAG, "codecName:" + codecInfo.getName() + "\tisEncoder:" + codecInfo.isEncoder()
                                + " " + width + "x" + height + ":" + isSizeSupported);
                        codecinfo = codecInfo.getName();
                        return 1;
                    }
                }
            }
        }
        return 0;
    }

    public int IsSupportH264Size(int width, int height) {
        String mime = MediaFormat.MIMETYPE_VIDEO_AVC;
        return IsSupportMimeTypeAndSizeDecoder(mime, width, height);
    }

    public int IsSupportHevcSize(int width, int height) {
        String mime = MediaFormat.MIMETYPE_VIDEO_HEVC;
        return IsSupportMimeTypeAndSizeDecoder(mime, width, height);
    }

    /**
     * glSurfaceView must already be set, because this method, unlike setFormat, does not check it
     * for null.
     */
    public void setwidth(int width) {
        mwidth = width;
        glSurfaceView.setVideoWidth(width);
    }

    public void setheight(int height) {
        mheight = height;
        glSurfaceView.setVideoHeight(height);
    }

    /**
     * The stored format is used by the next startStream2; any attached view has its renderer
     * reset.
     */
    public void setFormat(int format) {
        mformat = format;
        if (glSurfaceView != null) {
            glSurfaceView.resetRender();
        }
    }

    @Override
    public void onFrameAvailable(long pts) {
        // Reads the field once into a local, so a concurrent destroy() cannot null it between the
        // check and the call.
        PPSGLSurfaceView view = glSurfaceView;
        if (view != null) {
            view.requestRender();
        }
    }

    /**
     * Returns -2 when no view is set or either dimension is not positive, -1 when createCodec2
     * fails, and 0 on success. Any existing decoder is stopped first, so a second call restarts
     * decoding.
     */
    public synchronized int startStream2() {

        fenrofenLog.getInstance().print(1, TAG, "startStream2");

        int ret = 0;
        if (glSurfaceView == null || mwidth <= 0 || mheight <= 0) {
            ret = -2;
        } else {
            if (streamdecoder != null) {
                fenrofenLog.getInstance().print(1, TAG, "startStream2" + "-stop2");
                streamdecoder.stop2();
                streamdecoder = null;

                streamplayingFlag = false;
            }

            streamdecoder = new PPSStreamDecoderCore(glSurfaceView.surface);

            streamdecoder.setFrameAvailableListener(this);

            streamdecoder.setheight(mheight);
            streamdecoder.setwidth(mwidth);
            streamdecoder.setGlRenderStr(glSurfaceView.getGlRender());
            // If creation fails, streamdecoder stays assigned but streamplayingFlag stays false,
            // so the stream calls keep returning -1.
            boolean cret = streamdecoder.createCodec2(mformat);
            if (cret) {
                streamplayingFlag = true;
                streamdecoder.isPlaying = true;
            }
            if (!cret) {
                ret = -1;
            }
        }
        if (ret < 0) {
            fenrofenLog.getInstance().e(TAG, "startStream2" + "-PPSStreamDecoderCore. ret=[" + ret);
        }

        return ret;
    }

    /**
     * Links the view back to this codec and resets its renderer. While a stream is playing,
     * decoder output moves to the new surface through setOutputSurface, which needs API 23. On
     * older APIs the view is still stored but -1 is returned. Exceptions from the switch are
     * ignored and 0 is returned.
     */
    public synchronized int setGLsurfaceView(PPSGLSurfaceView view) {
        view.codec = this;
        glSurfaceView = view;
        glSurfaceView.resetRender();
        fenrofenLog.getInstance().print(1, TAG, "setGLsurfaceView:" + glSurfaceView);
        if (streamplayingFlag) {
            fenrofenLog.getInstance().print(1, TAG, "【Dynamically】 setGLsurfaceView:" + glSurfaceView);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                fenrofenLog.getInstance().print(1, TAG, "【Dynamically】 setGLsurfaceView " + "【not support!】:" + glSurfaceView);
                return -1;
            } else {
                try {
                    streamdecoder.mCodec.setOutputSurface(glSurfaceView.surface);
                } catch (Exception e) {
                }
            }
        }
        return 0;
    }

    /**
     * Stops and releases the stream decoder.
     */
    public synchronized void stopstream2() {
        try {
            fenrofenLog.getInstance().print(1, TAG, "stopstream2");
            // Only a started stream is stopped here; a decoder whose creation failed keeps its
            // reference until the next startStream2 replaces it.
            if (streamplayingFlag) {
                fenrofenLog.getInstance().print(1, TAG, "stopstream2" + "-stop2");
                streamdecoder.stop2();
                streamplayingFlag = false;
                streamdecoder = null;
            }
        } catch (IllegalStateException e) {
            Log.e(TAG, e.toString());
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
    }

    /**
     * A direct buffer of 1048576 bytes that the caller fills with one encoded frame before calling
     * feedframe(size, pts).
     */
    public ByteBuffer buffer = ByteBuffer.allocateDirect(1024 * 1024);

    public synchronized int end() {
        if (streamplayingFlag) {
            return streamdecoder.end();
        } else {
            Log.e(TAG, "invalid call renderframe():");
            return -1;
        }
    }

    public synchronized int flush() {
        if (streamplayingFlag) {
            return streamdecoder.flush();
        } else {
            Log.e(TAG, "invalid call renderframe():");
            return -1;
        }
    }

    /**
     * After end-of-stream has been sent, output is always drained. Before that, it returns -1
     * until the core's isFirstRender becomes non-zero.
     */
    public synchronized int renderframe() {
        if (streamplayingFlag) {
            if (streamdecoder.isEndSent) {
                return streamdecoder.drainoutputbuffer();
            }
            if (streamdecoder.isFirstRender == 0) {
                return -1;
            }
            return streamdecoder.drainoutputbuffer();
        } else {
            Log.e(TAG, "invalid call renderframe():");
            return -1;
        }
    }

    /**
     * Until the core's isFirstRender is non-zero, input goes through feedforfirstrender; after
     * that it goes through queueinputbuffer.
     */
    public synchronized int feedframe(int size, long pts) {
        if (streamplayingFlag) {
            if (streamdecoder.isFirstRender == 0) {
                return streamdecoder.feedforfirstrender(buffer, size, pts);
            }
            return streamdecoder.queueinputbuffer(buffer, size, pts);
        } else {
            Log.e(TAG, "invalid call update():" + size);
            return -1;
        }
    }

    /**
     * Forwards to the view's renderer, and returns -1 when there is no view or no renderer.
     */
    public synchronized int zoom3(float factor, float posx, float posy){
        if(glSurfaceView != null && glSurfaceView.renderer != null){
            return this.glSurfaceView.renderer.zoom3(factor, posx, posy);
        }
        return -1;
    }

    public synchronized int move3(float posx1, float posy1, float posx2, float posy2) {
        if(glSurfaceView != null && glSurfaceView.renderer != null){
            return this.glSurfaceView.renderer.move3(posx1, posy1, posx2, posy2);
        }
        return -1;
    }

    /**
     * Clears only the view reference; the decoder keeps running until stopstream2 is called.
     */
    public void destroy(){
        glSurfaceView = null;
    }

}
