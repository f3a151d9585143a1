/*
 * Static helpers for video decoding: a one-time record of the GL renderer string, and a routine
 * that fills a MediaFormat with low-latency decoder settings chosen by platform level and codec
 * name.
 */
package com.dormelin.ppsplayer;

import android.content.Context;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Build;

public class MediaCodecHelper {
    private static boolean initialized;
    private static String glRenderer = "";

    /**
     * Only the first call takes effect, and a null renderer string is stored as an empty one.
     */
    public static synchronized void initialize(Context context, String glRender) {
        if (initialized) {
            return;
        }
        glRenderer = glRender == null ? "" : glRender;
        initialized = true;
    }

    public static void setDecoderLowLatencyOptions(MediaFormat format, MediaCodecInfo info, int tryNumber) {
        // KEY_LOW_LATENCY is set only on Android 11 and later, and only when the codec advertises
        // the feature for the format's MIME type, which the format must carry.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && info.getCapabilitiesForType(format.getString(MediaFormat.KEY_MIME))
                .isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_LowLatency)) {
            format.setInteger(MediaFormat.KEY_LOW_LATENCY, 1);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A very high operating rate asks the codec to run as fast as it can, and priority 0
            // requests realtime handling.
            format.setInteger(MediaFormat.KEY_OPERATING_RATE, Short.MAX_VALUE);
            format.setInteger(MediaFormat.KEY_PRIORITY, 0);
        }
        // Matching is case-insensitive, and at most one vendor key is added, chosen by the first
        // matching pair of omx. and c2. prefixes.
        String name = info.getName().toLowerCase();
        if (name.startsWith("omx.qcom") || name.startsWith("c2.qti")) {
            format.setInteger("vendor.qti-ext-dec-low-latency.enable", 1);
        } else if (name.startsWith("omx.hisi") || name.startsWith("c2.hisi")) {
            format.setInteger("vendor.hisi-ext-low-latency-video-dec.video-scene-for-low-latency-req", 1);
        } else if (name.startsWith("omx.exynos") || name.startsWith("c2.exynos")) {
            format.setInteger("vendor.rtc-ext-dec-low-latency.enable", 1);
        } else if (name.startsWith("omx.mtk") || name.startsWith("c2.mtk")) {
            format.setInteger("vendor.mtk.vdec.cpu.boost.mode.value", 1);
        }
    }
}
