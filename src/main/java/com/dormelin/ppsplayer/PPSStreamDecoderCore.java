/*
 * Drives an Android MediaCodec video decoder for H.264 or HEVC that renders frames straight to a
 * Surface, with every call made synchronously by the caller instead of by the empty run loop. The
 * caller sets the size, then createCodec2 picks a hardware decoder through a chain of fallbacks
 * and captures its buffer arrays. queueinputbuffer feeds one access unit, drainoutputbuffer
 * renders one frame, and feedforfirstrender combines both with bounded waits. end and
 * queueinputbufferEnd send end-of-stream, which drainoutputbuffer detects by the codec flag or by
 * matching remembered input timestamps. Every feed, drain, end and flush call does nothing unless
 * the public isPlaying is true, and createCodec2 does not set it; flush and stop2 reset the shared
 * end, timestamp and error state.
 */
package com.dormelin.ppsplayer;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Build;
import android.util.Log;
import android.view.Surface;

import com.dormelin.DeviceSdkContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;

/**
 * The synchronized methods share one monitor, so feeding, draining and sending end-of-stream from
 * different threads never overlap. The non-synchronized end, flush and stop2 do not take that
 * lock.
 */
public class PPSStreamDecoderCore implements Runnable {

    private static final String TAG = "mrsdk-Decoder-java";
    /*
     *  mCodec
     * */
    public MediaCodec mCodec;
    /*H265 /HEVC*/
    private static final int HEVC_FORMAT = 0;
    /*H264 /AVC*/
    private static final int H264_FORMAT = 1;
    private static final boolean NO_SECURE = true;
    private String mCodecType;

    /**
     * Requested coded size from setwidth/setheight, used for the MediaFormat and for timeout
     * sizing; both must be positive before createCodec2 will build a codec.
     */
    private int mwidth;
    private int mheight;
    /**
     * Size reported by the decoder's output format, updated whenever INFO_OUTPUT_FORMAT_CHANGED is
     * seen.
     */
    private int mdecwidth;
    private int mdecheight;

    public boolean isPlaying;

    /**
     * 0/1 flags. 1 makes the feed (input) or drain (output) paths stop touching the codec.
     * createCodec2 sets both to 0, stop2 sets both to 1, and drain sets the output flag on
     * end-of-stream.
     */
    public int isInputEndSteam = 0;
    public int isOutputEndSteam = 0;
    /**
     * Set to 1 once feedforfirstrender renders a frame, and cleared by flush.
     */
    public int isFirstRender = 0;

    private boolean mpause;

    private MediaFormat mediaformat;
    /*
     *  mDecodeSurface
     * */
    private Surface msurface;

    ByteBuffer[] minputBuffers;
    ByteBuffer[] moutBuffers;
    MediaCodec.BufferInfo minfo;

    /**
     * Microsecond waits for dequeueInputBuffer and dequeueOutputBuffer, chosen in createCodec2
     * from the picture area.
     */
    long inputTimeoutUs;
    long outputTimeoutUs;

    private PPSDecodeFrameAvailableListener frameAvailableListener;

    /**
     * Evaluates to 2: after a clean end-of-stream only the two newest input timestamps stay
     * eligible for checkEnd.
     */
    private final static int MAX_PTS_CHECK_COUNT = Math.max(2, 1);
    private final static int MAX_TRY_OUTPUT_COUNT_FIRST_DECODE = 5;
    /**
     * 12 * 10000 = 120,000 µs, the per-attempt output wait used by feedforfirstrender once the
     * input pool is full.
     */
    private final static long TRY_OUTPUT_TIMEOUT_US_FIRST_DECODE = 12 * 10000;
    /**
     * 5 attempts × 120,000 µs = 600,000 µs.
     */
    private final static long MAX_TRY_OUTPUT_TIMEOUT_US_FIRST_DECODE = MAX_TRY_OUTPUT_COUNT_FIRST_DECODE * TRY_OUTPUT_TIMEOUT_US_FIRST_DECODE;
    public static boolean testRecordFile = false;


    /**
     * Holds the timestamps of the most recent inputs, at most 5 (recordPTS drops the oldest when
     * full). checkEnd searches it to recognise the last frames after end-of-stream.
     */
    private final ArrayBlockingQueue<Long> inputPTS = new ArrayBlockingQueue<>(5);
    /**
     * All codecs on the device, read once in the constructor and scanned by findHwCodecForFormat
     * on each creation attempt.
     */
    private final MediaCodecInfo[] mCodecInfos;
    /**
     * Number of hardware candidates found by the most recent name-based creation attempt.
     */
    int availableSize = 0;
    private String glRender = "";
    /**
     * Static, so one value applies to every instance. Candidates before this index are skipped,
     * and an index at or past the list size falls back to 0.
     */
    static int forceIndex = 0; // index of the first hardware codec to try

    /**
     * Only stores the surface and caches the codec list. No codec exists until createCodec2
     * succeeds.
     */
    public PPSStreamDecoderCore(Surface surface) {
        msurface = surface;

        mCodecInfos = new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos();
    }

    public void setwidth(int width) {
        mwidth = width;
    }

    public void setheight(int height) {
        mheight = height;
    }

    void setFrameAvailableListener(PPSDecodeFrameAvailableListener listener) {
        this.frameAvailableListener = listener;
    }

    /**
     * stop runs in its own try so that release still runs when stop throws. Nulling mCodec lets a
     * later createCodec2 build a fresh decoder instead of reusing a released one.
     */
    private void release() {
        try {
            if (mCodec != null) {
                try {
                    mCodec.stop();
                    fenrofenLog.getInstance().print(3, TAG, "stop OK!");
                } catch (Exception e) {
                    fenrofenLog.getInstance().print(3, TAG, "stop. err." + e);
                }
            }
            if (mCodec != null) {
                mCodec.release();
                mCodec = null;
                fenrofenLog.getInstance().print(3, TAG, "release OK!");
            }
        } catch (IllegalStateException ex) {
            fenrofenLog.getInstance().print(3, TAG, "release " + ex);
        } catch (Exception ex) {
            fenrofenLog.getInstance().print(3, TAG, "release " + ex);
        }
    }

    public synchronized void waitstop() {
    }

    @Override
    public synchronized void run() {
    }

    /**
     * Returns true with a started codec, or false on bad size, a missing surface, an unknown
     * format or a failure of all four attempts. If mCodec already exists, every attempt is skipped
     * and only the buffer arrays, timeouts and end flags are refreshed.
     */
    public boolean createCodec2(int codecformat3) {

        try {
            if (mwidth <= 0)
                return false;

            if (mheight <= 0)
                return false;

            if (msurface == null) {
                return false;
            }

            // 0 maps to HEVC and 1 to AVC. Any other value is logged and rejected before a codec
            // is touched.
            if (codecformat3 == HEVC_FORMAT) {
                mCodecType = "video/hevc";
            } else if (codecformat3 == H264_FORMAT) {
                mCodecType = "video/avc";
            } else {
                fenrofenLog.getInstance().print(1, TAG, "invalid format:" + codecformat3);
                return false;
            }

            // Attempt 1: the FEATURE_LowLatency request takes part in isFormatSupported inside
            // findHwCodecForFormat, so only hardware decoders claiming that feature qualify.
            if (mCodec == null) {
                mediaformat = MediaFormat.createVideoFormat(
                        mCodecType, mwidth, mheight
                );

                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    mediaformat.setFeatureEnabled(MediaCodecInfo.CodecCapabilities.FEATURE_LowLatency, true);
                }

                mCodec = createCodecByCodecNameAndStart(mediaformat);
            }

            // Attempt 2: same name-based search without the feature, so hardware decoders lacking
            // low-latency support qualify too.
            if (mCodec == null) {
                mediaformat = MediaFormat.createVideoFormat(
                        mCodecType, mwidth, mheight
                );


                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    mediaformat.removeFeature(MediaCodecInfo.CodecCapabilities.FEATURE_LowLatency);
                }

                mCodec = createCodecByCodecNameAndStart(mediaformat);
            }

            // Attempt 3: let the platform choose a decoder for the MIME type. The feature is
            // dropped on Q and later and replaced by the KEY_LOW_LATENCY hint before configure.
            if (mCodec == null) {
                mediaformat = MediaFormat.createVideoFormat(
                        mCodecType, mwidth, mheight
                );

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    mediaformat.setFeatureEnabled(MediaCodecInfo.CodecCapabilities.FEATURE_LowLatency, true);
                }

                MediaCodec codec = null;
                try {
                    codec = MediaCodec.createDecoderByType(mCodecType);

                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        mediaformat.removeFeature(MediaCodecInfo.CodecCapabilities.FEATURE_LowLatency);
                    }
                    mediaformat.setInteger(MediaFormat.KEY_LOW_LATENCY, 1);

                    codec.configure(mediaformat, msurface, null, 0);
                    codec.start();
                    mCodec = codec;

                } catch (Exception e) {
                    fenrofenLog.getInstance().print(3, TAG, "createDecoderByType1 & start:" + e.toString());
                    // A codec that was created but failed configure or start is released so it
                    // does not hold decoder resources while the next attempt runs.
                    if (codec != null) {
                        codec.release();
                    }
                }
            }

            // Attempt 4: platform-chosen decoder with a bare format and no low-latency settings.
            if (mCodec == null) {

                mediaformat = MediaFormat.createVideoFormat(
                        mCodecType, mwidth, mheight
                );
                MediaCodec codec = null;
                try {
                    codec = MediaCodec.createDecoderByType(mCodecType);
                    codec.configure(mediaformat, msurface, null, 0);
                    codec.start();
                    mCodec = codec;
                } catch (Exception e) {
                    fenrofenLog.getInstance().print(3, TAG, "createDecoderByType2 & start:" + e.toString());
                    if (codec != null) {
                        codec.release();
                    }
                }
            }

            if (mCodec == null) {
                fenrofenLog.getInstance().print(3, TAG, "createDecoder fail!" + " format:" + mediaformat);
                return false;
            }

            fenrofenLog.getInstance().print(3, TAG, "codecName:" + mCodec.getName() + ". format:" + mediaformat);

            // These arrays are indexed by the ids returned from dequeueInputBuffer and
            // dequeueOutputBuffer. drain and feed refresh the output array on
            // INFO_OUTPUT_BUFFERS_CHANGED.
            minputBuffers = mCodec.getInputBuffers();
            moutBuffers = mCodec.getOutputBuffers();
            minfo = new MediaCodec.BufferInfo();

            inputTimeoutUs = 12 * 1000;
            outputTimeoutUs = 15 * 1000;

            // Larger waits for big pictures: 3840×2160 = 8,294,400 ≥ 8,000,000 gives 20 ms/30 ms,
            // while 1920×1080 = 2,073,600 keeps 12 ms/15 ms.
            if (mwidth * mheight >= 8000000) {
                inputTimeoutUs = 20 * 1000;
                outputTimeoutUs = 30 * 1000;
            }

            // Reopens both paths, since stop2 leaves them at 1.
            isInputEndSteam = 0;
            isOutputEndSteam = 0;

        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Tries each filtered hardware decoder by name, starting at forceIndex, and returns the first
     * that configures and starts, or null. The passed format is changed in place (low-latency key
     * and helper options), so the caller's stored mediaformat and its log line show the settings
     * actually used.
     */
    private MediaCodec createCodecByCodecNameAndStart(MediaFormat mediaformat) {


        ArrayList<MediaCodecInfo> mediaCodecInfos = findHwCodecForFormat(false,
                mediaformat);

        ArrayList<String> hwList = new ArrayList<>();
        if (!mediaCodecInfos.isEmpty()) {
            for (int i = 0; i < mediaCodecInfos.size(); i++) {
                hwList.add(mediaCodecInfos.get(i).getName());
            }
        }

        fenrofenLog.getInstance().print(2, TAG, "mediaformat:" + mediaformat);
        fenrofenLog.getInstance().print(2, TAG, "hwList:" + hwList);


        // An empty candidate list returns null so createCodec2 moves on to its next fallback.
        if (mediaCodecInfos.isEmpty()) return null;

        // Filtering has already used the feature request. It is removed here before configure, and
        // the KEY_LOW_LATENCY integer carries the hint instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mediaformat.removeFeature(MediaCodecInfo.CodecCapabilities.FEATURE_LowLatency);
        }
        mediaformat.setInteger(MediaFormat.KEY_LOW_LATENCY, 1);


        availableSize = mediaCodecInfos.size();

        // Example: with 3 candidates, forceIndex 1 tries indexes 1 and 2 only, and forceIndex 5
        // starts at 0.
        int startIndex = 0;
        if (forceIndex < mediaCodecInfos.size()) {
            startIndex = forceIndex;
        }
        // mediaCodecInfos 循环 ...
        for (int i = startIndex; i < mediaCodecInfos.size(); i++) {
        MediaCodecInfo mediaCodecInfo = mediaCodecInfos.get(i);

            MediaCodec codec = null;
            try {

                // Runs for every candidate, so the helper sees the current glRender string. A
                // failure setting low-latency options is printed and does not stop the attempt.
                MediaCodecHelper.initialize(DeviceSdkContext.getInstance().getContext(), glRender);
                try {
                    MediaCodecHelper.setDecoderLowLatencyOptions(mediaformat, mediaCodecInfo,
                            0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                codec = MediaCodec.createByCodecName(mediaCodecInfo.getName());

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    List<String> vendorParameters = codec.getSupportedVendorParameters();
                    logE("createCodecByCodecNameAndStart: " + codec.getName() + " support vender params. " + vendorParameters);
                }

                // The output surface is bound here, so decoded frames go to msurface when
                // releaseOutputBuffer is called with render true.
                codec.configure(mediaformat, msurface, null, 0);
                codec.start();
                return codec;

            } catch (Exception e) {
                e.printStackTrace();
                fenrofenLog.getInstance().print(3, TAG, "createByCodecName & start:" + e);
                if (codec != null) {
                    codec.release();
                }
            }
        }

        return null;
    }

    /**
     * Builds an ordered list of non-secure hardware codecs of the requested direction whose
     * capabilities accept the whole format, including any requested features. Names containing
     * both "low" and "latency" come first. When any accepted name contains "qti", each of the two
     * groups is reordered with non-qti codecs before qti ones.
     */
    private ArrayList<MediaCodecInfo> findHwCodecForFormat(boolean isEncoder,
                                                           MediaFormat mediaformat
    ) {
        String mediaformatMime = mediaformat.getString(MediaFormat.KEY_MIME);
        ArrayList<MediaCodecInfo> infoList = new ArrayList<>();

        int qCount = 0;
        boolean hasQti = false;

        for (MediaCodecInfo mediaCodecInfo : mCodecInfos) {
            if (mediaCodecInfo.isEncoder() != isEncoder) {
                continue;
            }
            // On Q and later, the platform's hardware/software flags drop any codec that is not
            // accelerated or is software-only. Older versions keep every codec here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                    (!mediaCodecInfo.isHardwareAccelerated() || mediaCodecInfo.isSoftwareOnly())
            ) {
                continue;
            }

            MediaCodecInfo.CodecCapabilities types = null;
            try {
                // getCapabilitiesForType throws IllegalArgumentException for an unsupported MIME
                // type. The catch below turns that into a plain skip.
                types = mediaCodecInfo.getCapabilitiesForType(mediaformatMime);

                if (types != null) {
                    if (types.isFormatSupported(mediaformat)) {

                        String name = mediaCodecInfo.getName().toLowerCase();

                        // The name is lowercased first, so "secure" matches in any case and those
                        // decoders are never offered.
                        if (name.contains("secure")) {
                            continue;
                        }


                        if (!hasQti) {
                            if (name.contains("qti")) {
                                hasQti = true;
                            }
                        }

                        // Prepending reverses the discovery order inside the low-latency group,
                        // and qCount marks where that group ends in the list.
                        if (name.contains("low") && name.contains("latency")) {
                            infoList.add(0, mediaCodecInfo);
                            qCount++;
                        } else {
                            infoList.add(mediaCodecInfo);
                        }

                    }
                }
            } catch (IllegalArgumentException e) {
                // type is not supported
            }
        }

        // Within each group, qti names are appended and others prepended. Example: found X (low
        // latency), Y (qti, low latency), Z (qti), W gives [Y, X, Z, W] with qCount 2, then temp1
        // [X, Y] and temp2 [W, Z], so the result is [X, Y, W, Z].
        if (hasQti) {
            List<MediaCodecInfo> temp1 = null;
            List<MediaCodecInfo> temp2 = null;

            if (qCount > 0) { // low-latency group: non-qti codecs first, qti codecs last
                temp1 = new ArrayList<>();

                for (int i = 0; i < qCount; i++) {

                    MediaCodecInfo mediaCodecInfo = infoList.get(i);
                    String name = mediaCodecInfo.getName().toLowerCase();

                    if (name.contains("qti")) {
                        temp1.add(mediaCodecInfo);
                    } else {
                        temp1.add(0, mediaCodecInfo);
                    }
                }


            }

            if (qCount < infoList.size()) { // remaining group: non-qti codecs first, qti codecs last

                temp2 = new ArrayList<>();
                for (int i = qCount; i < infoList.size(); i++) {

                    MediaCodecInfo mediaCodecInfo = infoList.get(i);
                    String name = mediaCodecInfo.getName().toLowerCase();

                    if (name.contains("qti")) {
                        temp2.add(mediaCodecInfo);
                    } else {
                        temp2.add(0, mediaCodecInfo);
                    }
                }

            }

            infoList.clear();
            if (temp1 != null) {
                infoList.addAll(temp1);
            }
            if (temp2 != null) {
                infoList.addAll(temp2);
            }
        }

        return infoList;
    }

    /**
     * Returns 0 when one unit is queued, -2 when no input buffer frees up within inputTimeoutUs,
     * and -1 when not playing, after input end, or on any exception. The data must be in a heap
     * buffer with a backing array, because bytes are copied from array() at arrayOffset(), not
     * from position().
     */
    public synchronized int queueinputbuffer(ByteBuffer byteBuffer, int len, long pts) {

        try {
            if (!isPlaying) {
                return -1;
            }
            if (isInputEndSteam == 0) {
                int inputId = mCodec.dequeueInputBuffer(inputTimeoutUs);
                if (inputId >= 0) {
                    ByteBuffer header = minputBuffers[inputId];
                    header.clear();
                    // Exactly len bytes are copied into the cleared codec buffer. A len larger
                    // than that buffer throws and the call returns -1.
                    header.put(byteBuffer.array(), byteBuffer.arrayOffset(), len);
                    mCodec.queueInputBuffer(inputId, 0, len, pts, 0);
                    // Every queued timestamp is remembered so end-of-stream can later be
                    // recognised by an output timestamp.
                    recordPTS(pts);
                    toFile(byteBuffer.array(), byteBuffer.arrayOffset(), len, pts);

                } else {
                    return -2;
                }
                return 0;
            }

        } catch (Exception e) {
            logE(e.toString());
        }
        return -1;
    }

    /**
     * Keeps the newest entries in the fixed-capacity queue: a failed offer means it is full, so
     * the oldest is dropped and the offer repeated.
     */
    private void recordPTS(long pts) {

        if (!inputPTS.offer(pts)) {
            inputPTS.poll();
            inputPTS.offer(pts);
        }

    }
    boolean isEndSent;
    boolean isEndSentOk;

    /**
     * True only after end-of-stream was queued and the output timestamp equals one of the
     * remembered input timestamps.
     */
    private boolean checkEnd(long pts) {

        return isEndSent && inputPTS.contains(pts);

    }

    private final static int MAX_PTS_CHECK_COUNT_WHEN_ERROR = 5;

    /**
     * After a clean end-of-stream, only the newest MAX_PTS_CHECK_COUNT timestamps remain. poll
     * removes from the head, which holds the oldest.
     */
    private void handleInputPts() {

        if (isEndSentOk) {
            while (inputPTS.size() > MAX_PTS_CHECK_COUNT) {
                inputPTS.poll();
            }
        }

    }

    private int outputErrorCount = 0;

    /**
     * outputErrorCount grows on every output timeout from drainoutputbuffer and is cleared only by
     * flush and stop2, not by a later successful output. Two timeouts in total are enough to make
     * this true.
     */
    private boolean isExistOutputError() {

        if (outputErrorCount >= 2) {
            logE("isExistOutputError: true");
            return true;
        }

        return false;
    }

    private void checkOutputError(int res) {

        if (res == MediaCodec.INFO_TRY_AGAIN_LATER) {
            outputErrorCount++;
        }
    }

    /**
     * Returns 0 when a frame is rendered, 2 when end-of-stream is detected (which also clears
     * isPlaying), and -1 otherwise, including timeouts, format or buffer changes, a finished
     * output side and exceptions.
     */
    public synchronized int drainoutputbuffer() {
        try {
            if (!isPlaying) {
                return -1;
            }

            if (isOutputEndSteam == 0) {
                int outputId = mCodec.dequeueOutputBuffer(minfo, outputTimeoutUs);
                // Counted before the id is examined, so every INFO_TRY_AGAIN_LATER adds to
                // outputErrorCount.
                checkOutputError(outputId);

                if (outputId >= 0) {
                    ByteBuffer out = moutBuffers[outputId];
                    // Passing true renders the buffer to the configured surface and returns it to
                    // the codec, so the listener is notified after the frame is queued for
                    // display.
                    mCodec.releaseOutputBuffer(outputId, true);
                    if (frameAvailableListener != null) {
                        frameAvailableListener.onFrameAvailable(minfo.presentationTimeUs);
                    }

                    // End is recognised only after end-of-stream was queued, either by the codec's
                    // flag or, when the flag is absent, by an output timestamp matching a
                    // remembered input.
                    if (isEndSent) { // decode end
                        if ((minfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                            logW("decode end --- end of stream");
                            fenrofenLog.getInstance().print(3, TAG, "decode end. end of stream. (BUFFER_FLAG)");
                            isOutputEndSteam = 1;
                            isPlaying = false;

                            return 2;
                        } else if (checkEnd(minfo.presentationTimeUs)) {
                            logW("decode end --- end of stream. checkEnd");
                            fenrofenLog.getInstance().print(3, TAG, "decode end. end of stream. (checkEnd)");
                            isOutputEndSteam = 1;
                            isPlaying = false;

                            return 2;
                        }
                    }

                    return 0;
                } else {
                    if (outputId == MediaCodec.INFO_TRY_AGAIN_LATER) {
                        Log.i(TAG, "dequeueOutputBuffer timed out!");
                    }
                    // Records the decoder's actual output size, which can differ from the
                    // requested mwidth/mheight.
                    if (outputId == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        mediaformat = null;
                        mediaformat = mCodec.getOutputFormat();
                        Log.i(TAG, "width:" + mediaformat.getInteger(MediaFormat.KEY_WIDTH));
                        mdecwidth = mediaformat.getInteger(MediaFormat.KEY_WIDTH);
                        Log.i(TAG, "height:" + mediaformat.getInteger(MediaFormat.KEY_HEIGHT));
                        mdecheight = mediaformat.getInteger(MediaFormat.KEY_HEIGHT);
                        Log.i(TAG, "mediaformat:" + mediaformat);
                    }
                    if (outputId == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                        moutBuffers = mCodec.getOutputBuffers();
                    }

                    // Checked on non-frame results too, using whatever flags minfo currently
                    // holds.
                    if ((minfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        Log.d(TAG, "deocode end --- end of stream");
                        isOutputEndSteam = 1;
                        isPlaying = false;
                        return 2;
                    }
                }
            }


        } catch (Exception e) {
            logE(e.toString());
        }
        return -1;
    }

    /**
     * Feeds one unit and tries to render a frame in a single bounded call. Returns 1 if the unit
     * was queued and a frame rendered, 0 if queued without a frame, and -1 if the unit was never
     * queued, even when a frame was rendered.
     */
    public synchronized int feedforfirstrender(ByteBuffer byteBuffer, int len, long pts) {
        boolean isFeeded = false;
        boolean isFistFedRendered = false;

        try {

            if (!isPlaying) {
                return -1;
            }
            boolean checkInput = true;
            boolean checkOutput = true;

            int maxOutputLoop = 0; // output attempts made while the input pool is full
            // 0: feeding, 1: input pool full, waiting for output, 2: output done after the pool was full
            int feedState = 0;
            {

                // Normal case: input is queued on the first pass, one output try follows with
                // outputTimeoutUs, and the loop ends. If the pool is full, feedState moves to 1,
                // output is retried at 120 ms up to 5 times, a frame moves it to 2, and input gets
                // one more try.
                while (checkInput || checkOutput) {
                    if (isInputEndSteam == 1) {
                        checkInput = false;
                    }

                    if (checkInput && feedState != 1) { // 缓存池 无空闲 先出队列操作
                        int inputId = mCodec.dequeueInputBuffer(inputTimeoutUs);

                        if (inputId >= 0) {
                            ByteBuffer header = minputBuffers[inputId];
                            header.clear();
                            header.put(byteBuffer.array(), byteBuffer.arrayOffset(), len);

                            mCodec.queueInputBuffer(inputId, 0, len, pts, 0);
                            recordPTS(pts);
                            toFile(byteBuffer.array(), byteBuffer.arrayOffset(), len, pts);

                            checkInput = false;
                            isFeeded = true;
                        } else {
                            // Only the first failure switches to waiting. Later passes skip input
                            // while feedState is 1.
                            if (feedState == 0) {
                                logW("feedforfirstrender: input full ,wait  output!");
                                feedState = 1;
                            }
                        }

                        // In state 2 input gets exactly this one try after the rendered frame,
                        // whether or not a buffer was free.
                        if (feedState == 2) {
                            logI("feedforfirstrender: after output! try input onece. inputOk=" + isFeeded);
                            checkInput = false;
                        }
                    }

                    if (isOutputEndSteam == 1) {
                        checkOutput = false;
                    }

                    // After 5 waiting attempts, about 600 ms at most, both loops stop, so a
                    // decoder that outputs nothing cannot hold the caller indefinitely.
                    if (maxOutputLoop >= MAX_TRY_OUTPUT_COUNT_FIRST_DECODE) {
                        checkInput = false;
                        checkOutput = false;
                    }

                    if (checkOutput) { // 检测输出 & 渲染
                        long outputTimeoutUs_temp = outputTimeoutUs;
                        if (feedState == 1) { // 喂满了一次parser数据，需要等待(输出)，让其自然解码+渲染(并等待第一帧)
                            maxOutputLoop++;
                            outputTimeoutUs_temp = TRY_OUTPUT_TIMEOUT_US_FIRST_DECODE;
                            logW("feedforfirstrender: cache full. try output. cur=" + maxOutputLoop);
                        }
                        int outputId = mCodec.dequeueOutputBuffer(minfo, outputTimeoutUs_temp);

                        // A rendered frame ends the output side, and in waiting state it unlocks
                        // the single retry of input.
                        if (outputId >= 0) {
                            ByteBuffer out = moutBuffers[outputId];
                            mCodec.releaseOutputBuffer(outputId, true);
                            if (frameAvailableListener != null) {
                                frameAvailableListener.onFrameAvailable(minfo.presentationTimeUs);
                            }
                            isFirstRender = 1;
                            if (feedState == 1) {
                                feedState = 2;
                            }
                            checkOutput = false;
                            isFistFedRendered = true;
                        } else {
                            if (outputId == MediaCodec.INFO_TRY_AGAIN_LATER) {
                                Log.i(TAG, "dequeueOutputBuffer timed out!");
                            }
                            if (outputId == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                                mediaformat = null;
                                mediaformat = mCodec.getOutputFormat();
                                mdecwidth = mediaformat.getInteger(MediaFormat.KEY_WIDTH);
                                Log.i(TAG, "width:" + mediaformat.getInteger(MediaFormat.KEY_WIDTH));
                                mdecheight = mediaformat.getInteger(MediaFormat.KEY_HEIGHT);
                                Log.i(TAG, "mediaformat:" + mediaformat);

                            }
                            if (outputId == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                                Log.i(TAG, "INFO_OUTPUT_BUFFERS_CHANGED");
                                moutBuffers = mCodec.getOutputBuffers();
                            }
                            // Once the unit is queued, one failed output try is enough; the call
                            // returns 0 instead of waiting for a frame.
                            if (isFeeded) { // 第一次
                                checkOutput = false;
                            }
                        }

                        // End-of-stream ends playback here but does not change the return value,
                        // which depends only on isFeeded and isFistFedRendered.
                        if ((minfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                            logE("decode end --- end of stream. checkEnd");
                            fenrofenLog.getInstance().print(3, TAG, "decode end. end of stream. feed(BUFFER_FLAG)");
                            isOutputEndSteam = 1;
                            isPlaying = false;
                        }
                    }
                }
            }

        } catch (Exception e) {
            logE(e.toString());
        }

        if (isFeeded) {
            if (isFistFedRendered) {
                return 1;
            } else {
                return 0;
            }
        }
        return -1;
    }


    /**
     * Debug aid active only when the static testRecordFile is true. It appends each fed unit's raw
     * bytes to a fixed file on external storage, and write errors are only printed.
     */
    private void toFile(byte[] resource, int offset, int len, long pts) {

        if (!testRecordFile) {
            return;
        }

        logE("toFile: len=" + len + "____pts=" + pts);

        String path = "/sdcard/Android/data/com.example.viewer/2.h264";

        File file = new File(path);

        try (FileOutputStream fos = new FileOutputStream(file, true)) {
            fos.write(resource, offset, len);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Reopens the input side before sending, so end-of-stream can be queued even if the input flag
     * was set to 1. Returns -1 when not playing, otherwise the result of queueinputbufferEnd.
     */
    public int end() {
        if (isPlaying) {
            isInputEndSteam = 0;
            return queueinputbufferEnd();
        }
        return -1;
    }

    /**
     * Returns 0 when end-of-stream is queued and also when queuing throws; -2 when earlier output
     * timeouts reached the error limit; -1 when not playing or input is already ended.
     */
    public synchronized int queueinputbufferEnd() {
        try {
            if (!isPlaying) {
                return -1;
            }
            if (isExistOutputError()) {
                logW("isExistOutputError: true. [force] 【input end-flag】 -> failed");
                return -2;
            }

            if (isInputEndSteam == 0) {
                // If the first dequeue finds no free buffer, it tries once more with the same
                // timeout before queuing.
                int inputId = mCodec.dequeueInputBuffer(inputTimeoutUs);
                if (inputId < 0) {
                    logI("queueInputBuffer: EOF 111 index---" + inputId);
                    inputId = mCodec.dequeueInputBuffer(inputTimeoutUs);
                }
                logI("queueInputBuffer: EOF 222  index---" + inputId);
                // An empty buffer with BUFFER_FLAG_END_OF_STREAM tells the decoder no more input
                // follows, so it can emit its remaining frames and then the end flag.
                mCodec.queueInputBuffer(inputId, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                logI("queueInputBuffer: EOF " + inputId);
                isEndSent = true;
                isEndSentOk = true;
                // The trim happens only on this clean path, so checkEnd then matches only the two
                // newest inputs.
                handleInputPts();
                return 0;
            }

        } catch (Exception e) {

            e.printStackTrace();

            logE(e.toString());

            // The CodecException category and, on M and later, its error code and diagnostic text
            // are logged. Every category then falls through to the same end handling.
            if (e instanceof MediaCodec.CodecException) {
                MediaCodec.CodecException codecE = (MediaCodec.CodecException) e;
                if (codecE.isRecoverable()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        logE("CodecException Recoverable: " + codecE.getErrorCode() + "_" + codecE.getDiagnosticInfo());
                    }
                } else if (codecE.isTransient()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        logE("CodecException Transient: " + codecE.getErrorCode() + "_" + codecE.getDiagnosticInfo());
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        logE("CodecException Fatal: " + codecE.getErrorCode() + "_" + codecE.getDiagnosticInfo());
                    }
                }
            }

            // The end still counts as sent, so drainoutputbuffer can finish via checkEnd.
            // isEndSentOk false leaves the timestamp queue untrimmed, so all remembered inputs, up
            // to 5, can match.
            isEndSent = true;
            isEndSentOk = false;
            return 0;
        }
        return -1;
    }

    /**
     * Returns 1 after flushing while playing and 0 otherwise. A flush exception is logged and the
     * state is still reset.
     */
    public int flush() {
        if (isPlaying) {
            try {
                mCodec.flush();
            } catch (Exception e) {
                logE("flush: "+e + "_" + e.getMessage());
            }
            Log.i(TAG, "flush: video codec-buffer");
            isFirstRender = 0;
            outputErrorCount = 0; // reset

            // Timestamps from before the flush must not end the stream, so both the queue and
            // isEndSent are cleared. isEndSentOk is left as it was.
            inputPTS.clear();
            isEndSent = false;
            return 1;
        }
        return 0;
    }


    /**
     * After this, mCodec is null and both end flags are 1, so feed and drain return -1 until
     * createCodec2 builds a new codec and reopens them.
     */
    public void stop2() {
        if (isPlaying) {
            isPlaying = false;
        }
        waitstop();
        release();

        isInputEndSteam = 1;
        isOutputEndSteam = 1;

        outputErrorCount = 0;
        inputPTS.clear();
        isEndSent = false;
        isEndSentOk = false;

    }

    /**
     * A null argument keeps the previous string. The value reaches MediaCodecHelper.initialize on
     * the next name-based creation attempt.
     */
    public void setGlRenderStr(String glRender) {


        if (glRender != null) {
            this.glRender = glRender;
        }

    }

    /**
     * Three thin wrappers that route messages at info, warning and error levels to the shared
     * logger under TAG.
     */
    private void logI(String info) {
        fenrofenLog.getInstance().i(TAG, info);
    }

    private void logW(String info) {
        fenrofenLog.getInstance().w(TAG, info);
    }

    private void logE(String info) {
        fenrofenLog.getInstance().e(TAG, info);
    }

}
