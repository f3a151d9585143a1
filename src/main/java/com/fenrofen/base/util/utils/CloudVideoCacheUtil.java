/*
 * Manages an on-disk cache of cloud playback files and runs native FFmpeg commands that turn
 * downloaded segments into playable files. Most paths are built as cache root + "video/" + the
 * first eight characters of requestId + "/" + deviceId_requestId plus a suffix, so lookups,
 * converters and cleanup share one folder per request prefix. Multi-camera downloads fetch
 * segments over OkHttp in parallel and combine them in input order into a local .m3u8. Conversions
 * pass argument arrays to ffmpegCmd, wait for it to return, then report to an IDownloadResult. A
 * zero-byte .temp marker records a finished download, and the lookups return "" rather than null
 * when a file is absent.
 */
package com.fenrofen.base.util.utils;

import android.text.TextUtils;

import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.sdk.VideoInfo;
import com.fenrofen.sdk.utils.CloudPlaybackUtil;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.utils.FenrofenFFmpeg;
import com.dormelin.utils.FenrofenMediaUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

/**
 * 云存储缓存工具类
 */
public class CloudVideoCacheUtil {
    public static String TAG = "CloudVideoCacheUtil";
    /**
     * Suffix for the complete, temporary and per-view mp4 files. It is a mutable public static, so
     * reassigning it changes the paths that the lookups, converters and multi-view splitter build.
     */
    public static String FORMAT = ".mp4";

    /**
     * Formats seconds as zero-padded "mm:ss". For example, 125 gives minute 2 and sec 5, producing
     * "02:05". Minutes are not wrapped into hours, so 3725 gives "62:05".
     */
    public static String secondToTime(int second) {
        int minute = second / 60;
        int sec = second % 60;
        StringBuilder stringBuilder = new StringBuilder();
        if (minute < 10) {
            stringBuilder.append("0");
        }
        stringBuilder.append(minute).append(":");
        if (sec < 10){
            stringBuilder.append("0");
        }
        stringBuilder.append(sec);
        return stringBuilder.toString();
    }

    /**
     * 获取缓存文件路径（完整视频）
     * @param deviceId
     * @param requestId
     * @param isM3u8    播放方式
     * @return
     */
    public static String getCachePath(String deviceId, String requestId, boolean isM3u8) {
        // Every path builder in this class calls substring(0, 8), so a requestId shorter than
        // eight characters throws StringIndexOutOfBoundsException before any file is touched.
        String path = "";
        if(isM3u8){
            path = FileUtil.getInstance().getCacheFilePath() + "video/"  + requestId.substring(0, 8) + "/" + deviceId
                    + "_" + requestId + ".m3u8";
        } else {
            path = FileUtil.getInstance().getCacheFilePath() + "video/" + requestId.substring(0, 8) + "/" + deviceId
                    + "_" + requestId + FORMAT;
        }
        File file = new File(path);
        // Returns "" when the file is absent, so callers must test for an empty string, not null,
        // to decide whether the cache is usable.
        if(file.exists()){
            return path;
        }
        return "";
    }


    /**
     * Creates the zero-byte .temp marker that getVerifyDownloadFinishPath checks. It expects the
     * request folder to exist already. If createNewFile fails, for example because the folder is
     * missing, the IOException is swallowed and the caller is not told that no marker was written.
     */
    public static void CreateDownloadFinishFile(String deviceId, String requestId) {
        String path = FileUtil.getInstance().getCacheFilePath() + "video/" + requestId.substring(0, 8) + "/" + deviceId
                + "_" + requestId + ".temp";
        File file = new File(path);
        try {
            file.createNewFile();
        } catch (IOException e) {
        }
    }

    /**
     * 获取缓存文件是否已经下载完成
     * @param deviceId
     * @param requestId
     * @return
     */
    public static String getVerifyDownloadFinishPath(String deviceId, String requestId) {
        // Builds the same .temp path as CreateDownloadFinishFile. A non-empty result means a
        // finished mp4 conversion or a finished multi-camera playlist was recorded for this device
        // and request.
        String path = FileUtil.getInstance().getCacheFilePath() + "video/" + requestId.substring(0, 8) + "/" + deviceId
                + "_" + requestId + ".temp";
        File file = new File(path);
        if(file.exists()){
            return path;
        }
        return "";
    }

    /**
     * 获取缓存文件路径（临时视频）
     * @param deviceId
     * @param requestId
     * @param isM3u8    播放方式
     * @return
     */
    public static String getTempPath(String deviceId, String requestId, boolean isM3u8) {
        // Temporary files carry a "_t" before the extension. They are written when a download is
        // not yet finished (isFinish or isDownload false), and they live beside the complete file
        // in the same request folder.
        String path = "";
        if(isM3u8){
            path = FileUtil.getInstance().getCacheFilePath() + "video/" + requestId.substring(0, 8) + "/" + deviceId
                    + "_" + requestId + "_t.m3u8";
        } else {
            path = FileUtil.getInstance().getCacheFilePath() + "video/" + requestId.substring(0, 8) + "/" + deviceId
                    + "_" + requestId + "_t" + FORMAT;
        }
        File file = new File(path);
        if(file.exists()){
            return path;
        }
        return "";
    }

    /**
     * 生成m3u8文件，用于播放
     * @param list
     * @return  m3u8文件路径
     */
    public static String getM3U8Path(List<VideoInfo> list){
        // The playlist goes directly under the cache root, not into a request folder, and is named
        // by the current millisecond time. Two calls in the same millisecond therefore resolve to
        // one file, and the second call deletes and rewrites it.
        String path = FileUtil.getInstance().getCacheFilePath()  + System.currentTimeMillis()+".m3u8";
        Logger.i(TAG, "generate M3U8 path:" + path);
        File file = new File(path);
        // Any previous file is deleted and recreated empty, so opening the stream in append mode
        // below still leaves only the new playlist content in the file.
        if(file.exists()){
            file.delete();
        }
        try {
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            String m3u8 = CloudPlaybackUtil.generateM3U8Content(list);
            try (FileOutputStream os = new FileOutputStream(file, true)) {
                os.write(m3u8.getBytes());
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The path is returned even when creating or writing the file failed, because the
        // exceptions are only printed. Callers get no signal that the playlist may be missing or
        // empty.
        return path;
    }

    // 日志中隐藏 -dec 后的解密key
    private static String maskKey(String[] args) {
        // Works on a clone so that the array handed to ffmpegCmd keeps the real key. Only the log
        // text is masked.
        String[] copy = args.clone();
        // Stops one element before the end so that a trailing "-dec" with no value after it cannot
        // index past the array.
        for (int i = 0; i < copy.length - 1; i++) {
            if ("-dec".equals(copy[i])) {
                copy[i + 1] = "***";
            }
        }
        return Arrays.toString(copy);
    }

    // 递归删除目录及其内容
    private static void deleteDir(File dir) {
        // listFiles returns null when dir is not a directory or cannot be read. In that case only
        // dir.delete() runs. Children are removed first because File.delete succeeds on a
        // directory only when it is empty.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    deleteDir(child);
                } else {
                    child.delete();
                }
            }
        }
        dir.delete();
    }

    /**
     * ts格式文件合并成 mp4 文件
     * @param deviceId
     * @param requestId
     * @param inputPath     ts格式文件
     * @param decryptionKey 解密key
     * @param isFinish      是否下载完成
     */
    public static void downloadMp4FromM3U8(String deviceId, String requestId, String inputPath, String decryptionKey, boolean isFinish, IDownloadResult event) {
        // Uses the defaults of a pure stream copy: no rotation, no frame-rate change, and mrvn -1
        // so "-mrvn" is not added. The baseline flag has no effect here because it applies only
        // when copyVideo is false.
        downloadMp4FromM3U8(true, true, 0, true, 0, deviceId, requestId, inputPath, -1, decryptionKey, isFinish, event);
    }

    public static void downloadMp4FromM3U8(boolean copyAudio, boolean copyVideo, int transpose, boolean baseline, int fps, String deviceId, String requestId, String inputPath, int mrvn, String decryptionKey, boolean isFinish, IDownloadResult event) {
        String path = "";
        if(isFinish){
            path = FileUtil.getInstance().getCacheFilePath() + "video/" + requestId.substring(0, 8) + "/" + deviceId
                    + "_" + requestId + FORMAT;
        } else {
            path = FileUtil.getInstance().getCacheFilePath() + "video/" + requestId.substring(0, 8) + "/" + deviceId
                    + "_" + requestId + "_t" + FORMAT;
        }
        // Creates the request folder before FFmpeg runs, because FFmpeg will not create missing
        // output directories.
        File outFile = new File(FileUtil.getInstance().getCacheFilePath() + "video/" + requestId.substring(0, 8));
        if(!outFile.exists()){
            outFile.mkdirs();
        }
        File file = new File(path);
        if(file.exists()){
            file.delete();
        }
        Logger.i(TAG, "generate mp4 path:" + path);
        List<String> list = new ArrayList<>();
        // The leading "x" fills the first slot of the argument array, which is passed together
        // with its length as an argc/argv pair. Real options start at index 1, as with "f" in the
        // vlog commands.
        list.add("x");
        if (!TextUtils.isEmpty(decryptionKey)) {
            list.add("-dec");
            list.add(decryptionKey);
            // "-mrvn" is added only together with a non-empty key and only when mrvn is zero or
            // more. The short overload passes -1 to leave it out.
            if (mrvn >=0 ) {
                list.add("-mrvn");
                list.add(String.valueOf(mrvn));
            }
        }
        list.add("-i");
        list.add(inputPath);
        if(copyAudio){
            list.add("-acodec");
            list.add("copy");
        } else {
            // Without a stream copy, audio is re-encoded to 32 kbit/s AAC, and video is re-encoded
            // with libx264.
            list.add("-acodec");
            list.add("aac");
            list.add("-b:a");
            list.add("32k");
        }
        if(copyVideo){
            list.add("-vcodec");
            list.add("copy");
        } else {
            list.add("-vcodec");
            list.add("libx264");
            if (baseline) {
                //使用baseline profile编码
                list.add("-profile:v");
                list.add("baseline");
            }
        }
        if (transpose != 0) {
            //顺时针旋转mp4，每次90度
            list.add("-vf");
            // Each step is a 90-degree clockwise transpose joined by commas. For example,
            // transpose 2 yields "transpose=1,transpose=1", which rotates the video 180 degrees.
            StringBuilder sb = new StringBuilder();
            for(int i=0; i<transpose; i++) {
                sb.append("transpose=1");
                if (i != (transpose - 1)) {
                    sb.append(',');
                }
            }
            list.add(sb.toString());
        }
        if (fps != 0) {
            //设置输出帧率
            list.add("-r");
            list.add(String.valueOf(fps));
        }
        list.add("-y");
        list.add(path);

        String strings[] = new String[list.size()];
        list.toArray(strings);
        // Blocks until the native command returns. The listener below is therefore called on the
        // caller's thread, and this method should not run on the main thread.
        int ret = FenrofenFFmpeg.ffmpegCmd(list.size(), strings);
        Logger.i(TAG, "strings1=" + maskKey(strings));
        Logger.i(TAG, "download mp4 result:" + ret);
        if(ret == 0){
            // On success the input is deleted, so the input file exists only until one conversion
            // succeeds. The finish marker is written only for a complete (isFinish) run.
            new File(inputPath).delete();
            if(isFinish){
                CreateDownloadFinishFile(deviceId, requestId);
            }
            event.success(path);
        } else {
            // On failure, any partial mp4 is removed so that getCachePath or getTempPath cannot
            // report a truncated file as cached.
            File requestFile = new File(path);
            if(requestFile.exists()){
                requestFile.delete();
            }
            event.error();
        }
    }


    /**
     * 从mp4获取某一帧（带有边框）
     * @param requestId 请求id
     * @param inputPath 文件路径
     * @param x         左上角横坐标
     * @param y         左上角纵坐标
     * @param width     图像的宽度
     * @param height    图像的高度
     * @param point     从文件哪个时间获取
     * @param color     图片边框的颜色
     * @return image path
     */
    public static String drawBoxInFrame(String requestId, String inputPath, int x, int y, int width, int height, String point, String color) {
        // The image name uses only requestId, not deviceId, so two devices converting the same
        // requestId overwrite the same jpg.
        String path = FileUtil.getInstance().getCacheFilePath() + "video/" + requestId.substring(0, 8) + "/" + requestId + ".jpg";
        File outFile = new File(FileUtil.getInstance().getCacheFilePath() + "video/" + requestId.substring(0, 8));
        if(!outFile.exists()){
            outFile.mkdirs();
        }
        Logger.i(TAG, "generate image path:" + path);
        List<String> list = new ArrayList<>();
        list.add("x");
        list.add("-i");
        list.add(inputPath);
        // Seeks to point, then reads at most two seconds. At one output frame per second with
        // "-q:v 2" JPEG quality, this produces the frame written to the jpg.
        list.add("-ss");
        list.add(point);
        list.add("-t");
        list.add("2");
        list.add("-vf");
        // With x=10, y=20, width=100, height=50 and color "red", the filter becomes
        // "drawbox=x=10:y=20:width=100:height=50:c=red:t=10", a 10-pixel box outline. The color
        // string is passed through unchecked.
        list.add("drawbox=x="+ x +":y=" + y + ":width="+ width +":height="+  height +":c=" + color +":t=10");
        list.add("-r");
        list.add("1");
        list.add("-q:v");
        list.add("2");
        list.add(path);

        String strings[] = new String[list.size()];
        list.toArray(strings);
        Logger.i(TAG, "strings2=" + Arrays.toString(strings));
        int ret = FenrofenFFmpeg.ffmpegCmd(list.size(), strings);
        Logger.i(TAG, "draw box result:" + ret);
        // Returns "" on a non-zero exit code. Unlike the mp4 conversions, this method leaves any
        // partially written image on disk.
        if(ret == 0){
            return path;
        } else {
            return "";
        }
    }

    /**
     * 删除超过10天的缓存文件
     */
    public static void deleteVideoCacheAfter10Days() {
        File file = new File(FileUtil.getInstance().getCacheFilePath() + "video");
        boolean exists = file.exists();
        if(!exists) {
            return;
        }

        File[] files = file.listFiles();
        if(files == null) {
            return;
        }
        // Only directories are checked, and each directory name is parsed as yyyyMMdd. A name that
        // does not parse throws and is skipped by the empty catch, so such folders are never
        // removed.
        for(int i = 0; i < files.length; i ++) {
            File file0 = files[i];
            if(file0.isDirectory()) {
                String name = file0.getName();
                try {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
                    long time = simpleDateFormat.parse(name).getTime();
                    // Formatting and re-parsing today's date truncates it to local midnight, so
                    // both values are midnights and diff is a whole number of days in seconds.
                    long time1 = simpleDateFormat.parse(simpleDateFormat.format(new Date())).getTime();
                    long diff = (time1 - time) / 1000;
                    Logger.i(TAG, "filename=" + name + "  diff=" + diff);
                    // 240 * 3600 = 864000 seconds = 10 days, and the test is strict. A folder ten
                    // days old gives exactly 864000 and is kept, while one eleven days old gives
                    // 950400 and is deleted. Future-dated folders give a negative diff and stay.
                    if(diff > 240 * 3600) {
                        deleteDir(file0);
                    }
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * 获取音频和视频合成mp4
     * @param isVertical
     * @param src 输入原始h264
     * @param key 解密h264
     * @param out 解密后的h264输出地址
     * @param pathAAC 音频文件
     * @param pathMP4 输出Mp4文件
     * @param pts 时长
     * @param listener 结果监听
     */
    private static volatile long h264Pthread;

    /**
     * Reads the volatile field once into a local so that the value checked is the value signalled,
     * even if the running conversion clears the field at the same moment. Calling this when
     * nothing is running does nothing.
     */
    public static void cancelDownloadH264() {
        long pthread = h264Pthread;
        if (pthread != 0) {
            FenrofenFFmpeg.sendSignalInterrupt(pthread);
            h264Pthread = 0;
        }
    }

    public static void downloadMp4FromH264Vlog(String day, boolean isVertical, String src, String key, String out, String pathAAC, String pathMP4, int pts, IDownloadResult listener) {
        Logger.i(TAG, "downloadMp4FromH264Vlog day=" + day);
        // Stores the native handle of the calling thread so that cancelDownloadH264 can interrupt
        // it. Only one handle is held, so a second concurrent call replaces the first and the
        // first can no longer be cancelled.
        h264Pthread = FenrofenFFmpeg.getPthreadt();
        try {
            downloadMp4FromH264Vlog(isVertical, src, key, out, pathAAC, pathMP4, pts, listener);
        } finally {
            // Cleared in finally so that a cancel arriving after completion, or after an
            // exception, does not signal a thread that has moved on to other work.
            h264Pthread = 0;
        }
    }

    public static void downloadMp4FromH264Vlog(boolean isVertical, String src, String key, String out, String pathAAC, String pathMP4, int pts, IDownloadResult listener) {
        int ret;
        if (isVertical) {
            // The vertical path prepares the calling thread with two native calls and then
            // rebuilds the source into a temporary file through regenPetVideoByScoreAndDuration,
            // passing pts. Only that intermediate result is decrypted.
            FenrofenFFmpeg.detachCurrentThread();
            FenrofenFFmpeg.sigtermHandlerCurrentThread();
            String temp = out + ".pet.mrav.tmp";
            ret = FenrofenMediaUtil.regenPetVideoByScoreAndDuration(src, temp, pts);
            // A negative result from the regeneration aborts with error() after removing the
            // temporary file. The src file is not deleted on this path, unlike the later failure
            // paths.
            if (ret < 0) {
                File filePet = new File(temp);
                if (filePet.exists()) {
                    filePet.delete();
                }
                listener.error();
                return;
            }
            // These commands are split on single spaces, so a key or path containing a space would
            // break into extra arguments. Keys and paths must be space-free.
            String cmd = "f -dec " + key + " -i " + temp + " -codec copy " + out;
            String[] strings = cmd.split(" ");
            List<String> list = new ArrayList<>(Arrays.asList(strings));
            Logger.i(TAG, "ffmpeg: start1");
            String[] strings1 = new String[list.size()];
            list.toArray(strings1);
            Logger.i(TAG, "ffmpeg: start1 " + maskKey(strings1));
            ret = FenrofenFFmpeg.ffmpegCmd(list.size(), strings1);
            Logger.i(TAG,"ffmpeg: end1");
            // The temporary regenerated file is deleted whether the decrypt copy succeeded or not.
            // Only out is carried forward.
            File filePet = new File(temp);
            if (filePet.exists()) {
                filePet.delete();
            }
        } else {
            // "-r 5" is placed before "-i", so it sets the frame rate used to read the input
            // stream, not the output rate.
            String cmd = "f -r 5 -dec " + key + " -i " + src + " -codec copy " + out;
            String[] strings = cmd.split(" ");
            List<String> list = new ArrayList<>(Arrays.asList(strings));
            Logger.i(TAG, "ffmpeg: start1");
            String[] strings1 = new String[list.size()];
            list.toArray(strings1);
            Logger.i(TAG, "ffmpeg: start1 " + maskKey(strings1));
            ret = FenrofenFFmpeg.ffmpegCmd(list.size(), strings1);
            Logger.i(TAG,"ffmpeg: end1");
        }
        if (ret == 0) {
            // Muxes the decrypted video with the AAC file, which "-stream_loop -1" repeats
            // indefinitely. "-t pts" and "-shortest" cap the length, so with pts 15 the mp4 ends
            // at 15 seconds at most. "0:v?" tolerates an input without video, and "-movflags
            // faststart" places the index at the front of the file.
            String cmd = "f -i " + out + " -stream_loop -1" + " -i " + pathAAC + " -map 0:v? -map 1:a -vcodec copy -acodec aac -t " + pts + " -shortest " + "-movflags faststart " + pathMP4;
            String[] strings = cmd.split(" ");
            List<String> list = new ArrayList<>(Arrays.asList(strings));
            Logger.i(TAG,"ffmpeg: start");
            String[] strings1 = new String[list.size()];
            list.toArray(strings1);
            Logger.i(TAG,"ffmpeg: start " + Arrays.toString(strings1));
            ret = FenrofenFFmpeg.ffmpegCmd(list.size(), strings1);
            Logger.i(TAG,"ffmpeg: end" + ret);
            // Both src and out are deleted after the mux regardless of its result, so a failed run
            // cannot be retried from these intermediates. pathAAC is left untouched.
            File file = new File(src);
            if(file.exists()){
                file.delete();
            }
            File filePet1 = new File(out);
            if (filePet1.exists()) {
                filePet1.delete();
            }
            if (ret == 0) {
                listener.success(pathMP4);
            } else {
                File requestFile = new File(pathMP4);
                if (requestFile.exists()){
                    requestFile.delete();
                }
                listener.error();
            }
        } else {
            File file = new File(src);
            if(file.exists()){
                file.delete();
            }
            File filePet1 = new File(out);
            if (filePet1.exists()) {
                filePet1.delete();
            }
            listener.error();
        }
    }

    /**
     * 删除超过10天的缓存文件
     */
    public static void deleteVlogVideoCacheAfter10Days() {
        // Applies the same ten-day yyyyMMdd folder rule as deleteVideoCacheAfter10Days, but to the
        // app's files directory under "petVideo/Vlog" instead of the cache root.
        File file = new File(FenrofenApplication.getInstance().getFilesDir() + "/petVideo/Vlog");
        boolean exists = file.exists();
        if(!exists) {
            return;
        }

        File[] files = file.listFiles();
        if(files == null) {
            return;
        }
        for(int i = 0; i < files.length; i ++) {
            File file0 = files[i];
            if(file0.isDirectory()) {
                String name = file0.getName();
                try {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
                    long time = simpleDateFormat.parse(name).getTime();
                    long time1 = simpleDateFormat.parse(simpleDateFormat.format(new Date())).getTime();
                    long diff = (time1 - time) / 1000;
                    Logger.i(TAG, "filename=" + name + "  diff=" + diff);
                    if(diff > 240 * 3600) {
                        deleteDir(file0);
                    }
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * Holds the single in-flight multi-camera download. Because the field is static, starting
     * another download disposes this one, so only the latest request ever reaches its listener.
     */
    private static Disposable downloadMultiCameraM3u8Disposable;

    /**
     * 下载多个摄像头混合m3u8文件,并生成一个m3u8
     * @param videoInfos    ts文件
     * @param deviceId
     * @param requestId
     * @param isDownload    是否下载完成
     * @param listener
     */
    public static void downloadMultiCameraM3u8(List<VideoInfo> videoInfos, String deviceId, String requestId, String password, boolean isDownload, IDownloadResult listener){
        // Disposing the previous subscription drops its pending results. OkHttp calls that were
        // already enqueued are not cancelled by this.
        if(downloadMultiCameraM3u8Disposable != null){
            downloadMultiCameraM3u8Disposable.dispose();
            downloadMultiCameraM3u8Disposable = null;
        }

        File file = new File(FileUtil.getInstance().getCacheFilePath() + "video/"+requestId.substring(0,8));
        if (!file.exists()) {
            file.mkdirs();
        }else{
            // File.delete removes a directory only when it is empty. A folder that still holds
            // files stays in place, and mkdir then does nothing because the folder already exists.
            file.delete();
            file.mkdir();
        }

        List<Observable<?>> list = new ArrayList<>();
        for(int i = 0; i < videoInfos.size(); i ++){
            VideoInfo info = videoInfos.get(i);
            // Segments are numbered by their list index, for example deviceId_requestId_0.ts, so
            // each parallel download writes its own file.
            final String finalTsFileName = deviceId + "_" + requestId +"_"+ i +".ts";
            Observable<?> observable = Observable.create(emitter -> {
                File tsFile = new File(FileUtil.getInstance().getCacheFilePath() + "video/"  + requestId.substring(0, 8) +
                        "/"+finalTsFileName);
                Request request = new Request.Builder()
                        .url(info.getUrl())
                        .build();
                // enqueue returns immediately and the callbacks run on OkHttp's threads.
                // subscribeOn(io) therefore only moves the setup work, and the emitter is fed from
                // those callback threads.
                FileUtil.okHttpClient.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        emitter.onError(new Throwable("download failed"));
                        Logger.i("downloadMultiCameraM3u8", "onFailure: url=" + info.getUrl() + " error=" + e.getMessage());
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        try {
                            if (response.code() == 200) {
                                // The whole body is read into memory before being written, so a
                                // segment's size is bounded by available heap.
                                byte[] bytes = response.body().bytes();
                                Logger.i("downloadMultiCameraM3u8", "download success: url=" + info.getUrl());
                                //先往文件写数据
                                BufferedSink sink = Okio.buffer(Okio.sink(tsFile));
                                sink.write(bytes);
                                sink.close();

                                // Emits a VideoInfo holding the local absolute path with the
                                // original duration, which is what the generated playlist will
                                // reference. No onComplete follows, but zip needs only one item
                                // from each source.
                                VideoInfo info1 = new VideoInfo(tsFile.getAbsolutePath(), info.getDuration());
                                emitter.onNext(info1);
                            } else {
                                Logger.i("downloadMultiCameraM3u8", "download [server] error = " + response.code() + " " + response.message() + " url=" + info.getUrl());
                                response.close();
                                emitter.onError(new Throwable("response code is not 200"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Logger.i("downloadMultiCameraM3u8", "download [local exception] error = " + e.getMessage() + " url=" + info.getUrl());
                            emitter.onError(new Throwable("download exception"));
                        }
                    }
                });
            }).subscribeOn(Schedulers.io());
            list.add(observable);
        }

        if (!list.isEmpty()) {
            // zip waits for one item from every source and passes them in list order. The playlist
            // therefore keeps the order of videoInfos, however the downloads finish. The first
            // error from any source cancels the rest.
            downloadMultiCameraM3u8Disposable = Observable.zip(list, objects -> {
                ArrayList<VideoInfo> infos = new ArrayList<>();
                for (Object object : objects) {
                    infos.add((VideoInfo) object);
                }
                String path = "";
                // The final playlist is written as .m3u8 when isDownload is true, otherwise as the
                // "_t.m3u8" temporary name that getTempPath looks up.
                if (isDownload) {
                    path = FileUtil.getInstance().getCacheFilePath() + "video/" + requestId.substring(0, 8) + "/" + deviceId
                            + "_" + requestId + ".m3u8";
                } else {
                    path = FileUtil.getInstance().getCacheFilePath() + "video/" + requestId.substring(0, 8) + "/" + deviceId
                            + "_" + requestId + "_t.m3u8";
                }
                Logger.i(TAG, "generate M3U8 path:" + path);
                File file2 = new File(path);
                if (file2.exists()) {
                    file2.delete();
                }
                try {
                    if (!file2.exists()) {
                        file2.getParentFile().mkdirs();
                        file2.createNewFile();
                    }
                    String m3u8 = CloudPlaybackUtil.generateM3U8Content(infos);
                    try (FileOutputStream os = new FileOutputStream(file2, true)) {
                        os.write(m3u8.getBytes());
                    }
                    // The marker is written only after the playlist, so its presence implies the
                    // .m3u8 exists. Write errors are printed and rethrown, so the listener gets
                    // error instead of success.
                    if (isDownload) {
                        CloudVideoCacheUtil.CreateDownloadFinishFile(deviceId, requestId);
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    throw e;
                } catch (IOException e) {
                    e.printStackTrace();
                    throw e;
                }
                return path;
            }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            o -> {
                                listener.success(o);

                            }, throwable -> {
                                listener.error();

                            });
        }
    }

    /**
     * 将多视角文件按视角分别转换为mp4
     * @param deviceId
     * @param requestId
     * @param inputPath     输入文件
     * @param decryptionKey 解密key
     * @param views 视角编号
     * @return 各视角mp4路径，转换失败返回null
     */
    public static String[] convertMultiCloudFile(String deviceId, String requestId, String inputPath, int mrvn, String decryptionKey, int[] views) {

        // Each view gets its own "_<view>.mp4" path, and sb collects all view numbers. For
        // example, views {1,3} produce the paths ending in _1.mp4 and _3.mp4 and the string "1,3".
        String[] path = new String[views.length];
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i<views.length; i++) {
            path[i] = FileUtil.getInstance().getCacheFilePath() + "video/" + requestId.substring(0, 8) + "/" + deviceId
                    + "_" + requestId + "_" + views[i] + FORMAT;
            sb.append(views[i]);
            if (i != views.length - 1) {
                sb.append(",");
            }
        }
        int ret = -1;
        List<String> list = new ArrayList<>();
        boolean isConvert = false;
        for(int i = 0; i<views.length; i++) {
            // Views whose mp4 already exists are skipped, so a repeated call converts only what is
            // missing. When all exist, ret stays -1 but isConvert stays false, and the full path
            // array is returned.
            if (new File(path[i]).exists()) {
                continue;
            }
            list.add("x");
            if (!TextUtils.isEmpty(decryptionKey)) {
                list.add("-dec");
                list.add(decryptionKey);
                if (mrvn >=0 ) {
                    list.add("-mrvn");
                    list.add(String.valueOf(mrvn));
                }
            }
            list.add("-mr");
            // Every per-view command passes the full comma-joined view list, then selects a single
            // view's video with "0:v:#" plus that view number and the first audio stream.
            list.add("mr_type=3:mr_v_id=" + sb);
            list.add("-i");
            list.add(inputPath);

            //保留一路数据流分开保存为mp4
            list.add("-map");
            list.add("0:v:#"+views[i]);
            list.add("-map");
            list.add("0:a:0");
            list.add("-vcodec");
            list.add("copy");
            list.add("-acodec");
            list.add("aac");
            list.add("-b:a");
            list.add("32k");
            list.add(path[i]);

            String strings[] = new String[list.size()];
            list.toArray(strings);
            Logger.i(TAG, "strings3=" + maskKey(strings));
            ret = FenrofenFFmpeg.ffmpegCmd(list.size(), strings);
            // The list is cleared after each run because it is reused for the next view's command.
            list.clear();
            isConvert = true;
            // Stops at the first failing view. Files already produced for earlier views stay on
            // disk and are reused by a later call.
            if (ret != 0) {
                break;
            }
        }
        Logger.i(TAG, "convertMultiCloudFile result:" + ret + " " + path);
        // Returns null only when a conversion actually ran and failed. An empty views array
        // returns an empty array.
        if (isConvert && ret != 0) {
            return null;
        }
        return path;
    }

    /**
     * Callback used by the conversion and download methods. success receives the produced mp4 or
     * m3u8 path, and error carries no cause.
     */
    public interface IDownloadResult{
        void success(String url);

        void error();
    }
}
