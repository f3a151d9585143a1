/*
 * Loads pixel data for the digit, colon and dash glyphs from raw resources named char_ plus each
 * character's code, and caches it as a map from character code to ARGB pixel array. getTimePicData
 * starts the load once on a single-thread executor and returns null until it finishes. It then
 * stores the result, or an empty map if the load produced none. loadSource also records in the
 * shared DataInfo the size, config and aspect ratio of the first accepted bitmap, and skips later
 * bitmaps that differ from it. The SDK context must be set before a load can start, and callers
 * get null until the map is ready.
 */
package com.dormelin.ppsplayer;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.dormelin.DeviceSdkContext;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class TimeResourceLoader {

    private static final String TAG = TimeResourceLoader.class.getSimpleName();

    /**
     * Once non-null, it is returned directly and the task is no longer consulted.
     */
    private static Map<Integer, int[]> timePicData;

    /**
     * Created by the first call that finds the SDK context set; later calls only check whether it
     * is done.
     */
    private static Future<Map<Integer, int[]>> timePicDataLoadTask;

    /**
     * Keys are the character codes: '0' maps to char_48, ':' to char_58 and '-' to char_45.
     */
    public static final char[] SUPPORT_CHAR_ARRAY = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', ':', '-'};

    /**
     * Size, config and width-to-height ratio shared by every stored glyph; -1, null and 0 mean not
     * yet set.
     */
    public static class DataInfo {
        int w = -1;
        int h = -1;
        Bitmap.Config timePicConfig;
        float timePicOneAspectRatio;
    }
    private static DataInfo info = new DataInfo();

    /**
     * Synchronized so that concurrent first calls create at most one load task.
     */
    public static synchronized Map<Integer, int[]> getTimePicData() {
        if (null != timePicData) {
            return timePicData;
        }
        if (null == timePicDataLoadTask) {
            // Without a context no task is created, so a later call can try again.
            if (DeviceSdkContext.getInstance().getContext() == null) {
                Log.e(TAG, "getTimePicData: ERROR. SDK NOT [init]");
                return null;
            }
            timePicDataLoadTask = Executors.newSingleThreadExecutor().submit(new Callable<Map<Integer, int[]>>() {
                @Override
                public HashMap<Integer, int[]> call() throws Exception {
                    return TimeResourceLoader.loadSource();
                }
            });
        }
        // Loading runs in the background; callers get null until it has finished
        if (!timePicDataLoadTask.isDone()) {
            return null;
        }

        try {
            // The task is done, so get returns at once. An exception is printed and leaves the
            // field null, which becomes an empty map, so a failed load is cached and not retried.
            timePicData = timePicDataLoadTask.get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        if (timePicData == null) {
            timePicData = Collections.emptyMap();
        }
        return timePicData;
    }

    /**
     * Returns the same shared object each time; its fields stay at their initial values until the
     * load fills them.
     */
    public static DataInfo getDataInfo() {
        return info;
    }

    private static HashMap<Integer, int[]> loadSource() {
        Context context = DeviceSdkContext.getInstance().getContext();
        if (context == null) {
            return null;
        }
        // Checks run in order for each glyph: config match, size match, then ARGB_8888; a failing
        // glyph is logged and skipped, except a wrong format.
        HashMap data = new HashMap();
        for (char key : SUPPORT_CHAR_ARRAY) {
            Bitmap bitmap = loadBitmap(context, key);
            if (bitmap == null) {
                continue;
            }
            Bitmap.Config config = bitmap.getConfig();
            // The first accepted bitmap fixes the config; a later one that differs is left out of
            // the map.
            if (info.timePicConfig != null && config != info.timePicConfig) {
                Log.e(TAG, "loadSource: config change. format:" + info.timePicConfig + ">>" + config + ". ignore pic-[" + key + "]");
                continue;
            }
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            if (info.w != -1 && info.h != -1 && (info.w != width || info.h != height)) {
                Log.e(TAG, "loadSource: config change. w:" + info.w + ">>" + width + ". h:" + info.h + ">>" + height + ". ignore pic-[" + key + "]");
                continue;
            }
            // A non-ARGB_8888 bitmap throws, which ends the whole load; getTimePicData then caches
            // an empty map.
            if (config != Bitmap.Config.ARGB_8888) {
                bitmap.recycle();
                throw new IllegalArgumentException("format not support! " + config);
            }
            try {
                // One int per pixel, with row stride equal to width. Example: a 20×32 glyph gives
                // 640 ints.
                int[] pixels = new int[width * height];
                bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                data.put((int) key, pixels);
            } catch (Exception e) {
                e.printStackTrace();
            }
            bitmap.recycle();
            // Example: a 20×32 glyph gives a ratio of 0.625.
            if (info.timePicOneAspectRatio == 0) {
                info.timePicOneAspectRatio = (1.0f * width / height);
            }
            if (info.timePicConfig == null) {
                info.timePicConfig = config;
            }
            // Width and height are taken from the first bitmap that passes the checks, and every
            // later glyph must match them.
            if (info.w == -1) {
                info.w = width;
                info.h = height;
            }
        }
        return data;
    }

    /**
     * A missing identifier is logged, but decoding is still tried; any exception yields null, and
     * the caller skips that glyph.
     */
    private static Bitmap loadBitmap(Context context, char key) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("char_" + (int) key, "raw", context.getPackageName());
        if (id == 0) {
            Log.e(TAG, "loadSource: R.raw.char_" + (int) key + ". error");
        }
        try {
            return BitmapFactory.decodeResource(resources, id);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
