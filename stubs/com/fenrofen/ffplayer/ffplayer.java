// Stand-in for the native cloud-video player (com.fenrofen.ffplayer.ffplayer): reports playing and a moving position, decodes nothing.
package com.fenrofen.ffplayer;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.fenrofen.ffplayer.callback.PPSPlayCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public class ffplayer {
    private static final long DURATION_MS = 60_000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int levelPriority;
    private PPSPlayCallback callback;
    private PPSGLSurfaceView[] views;
    private final Set<String> keys = new HashSet<>();
    private SparseArray<Object> extraParams;
    private boolean hardDecode;
    private boolean autoPlayNext;
    private String uri;
    private long startTime;
    private long position;
    private double speed = 1;
    private boolean playing;
    private String[] recordPaths;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!playing) {
                return;
            }
            position += (long) (1000 * speed);
            if (callback != null) {
                callback.onPlayPositionCallback(startTime + position / 1000);
            }
            if (position >= DURATION_MS) {
                playing = false;
                if (callback != null) {
                    callback.onPlayCallback(1, 0);
                }
                return;
            }
            handler.postDelayed(this, 1000);
        }
    };

    public ffplayer() {
        this(0);
    }

    public ffplayer(int levelPriority) {
        this.levelPriority = levelPriority;
    }

    public int init(String config) {
        return 0;
    }

    public void setCallback(PPSPlayCallback callback) {
        this.callback = callback;
    }

    public void config(PPSGLSurfaceView[] views) {
        this.views = views;
    }

    public void configKey(Set<String> keys) {
        this.keys.clear();
        if (keys != null) {
            this.keys.addAll(keys);
        }
    }

    public void setExtraParams(SparseArray<Object> params) {
        extraParams = params;
    }

    public void enableHardDecode(boolean enable) {
        hardDecode = enable;
    }

    public void enableAutoPlayNextOnError(boolean enable) {
        autoPlayNext = enable;
    }

    public void start2(String uri, String time) {
        long start = 0;
        try {
            start = time == null ? 0 : Long.parseLong(time);
        } catch (NumberFormatException ignored) {
        }
        start3(uri, start);
    }

    public synchronized void start3(String uri, long time) {
        this.uri = uri;
        startTime = time;
        position = 0;
        // Any non-empty URI with a scheme, or naming an existing file, counts as playable without
        // being opened, and the size reported is a fixed 1280x720, where a decoding player reports
        // the stream it actually opens.
        boolean ok = uri != null && !uri.isEmpty() && (uri.contains("://") || new File(uri).exists());
        playing = ok;
        if (callback != null) {
            callback.onPlayCallback(0, ok ? 0 : -1);
            if (ok) {
                callback.onVideoSizeChanged(1280, 720);
            }
        }
        if (ok) {
            handler.postDelayed(tick, 1000);
        }
    }

    public int changeDecKeyAndReplay(String key) {
        keys.add(key);
        start3(uri, startTime);
        return playing ? 0 : -1;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void pause() {
        playing = false;
        handler.removeCallbacks(tick);
    }

    public void resume() {
        if (uri != null && !playing && position < DURATION_MS) {
            playing = true;
            handler.postDelayed(tick, 1000);
        }
    }

    public void stop() {
        pause();
        stopRecord();
        uri = null;
    }

    public void destroy() {
        stop();
        callback = null;
        views = null;
    }

    public void seek(long timeMs) {
        position = Math.max(0, Math.min(DURATION_MS, timeMs));
    }

    public int setSpeed(double speed) {
        this.speed = speed;
        return 0;
    }

    public int audioMute(boolean mute) {
        return 0;
    }

    public long getPlayPositionWithStartTime() {
        return startTime + position / 1000;
    }

    public long getPlayPositionFrom0() {
        return position;
    }

    public long getDuration() {
        return DURATION_MS;
    }

    public String getStreamInfo() {
        return "{\"uri\":\"" + uri + "\",\"hardDecode\":" + hardDecode + ",\"speed\":" + speed + "}";
    }

    public boolean startRecord(String path) {
        return startMultiRecord(new String[]{path});
    }

    public synchronized boolean startMultiRecord(String[] paths) {
        if (!playing || paths == null || paths.length == 0) {
            return false;
        }
        recordPaths = paths;
        return true;
    }

    public synchronized void stopRecord() {
        if (recordPaths == null) {
            return;
        }
        int code = 0;
        for (String path : recordPaths) {
            try (FileOutputStream out = new FileOutputStream(path)) {
                out.write(new byte[]{0, 0, 0, 0x18, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
            } catch (IOException e) {
                code = -1;
            }
        }
        recordPaths = null;
        if (callback != null) {
            callback.onPlayCallback(2, code);
        }
    }
}
