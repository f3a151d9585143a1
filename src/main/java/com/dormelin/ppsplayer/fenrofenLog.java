/*
 * Process-wide logger: drops messages below a minimum priority, sends the rest to logcat and, once
 * createlibrarylog has opened the file, also appends each one with a timestamp to log/library.log
 * in the app's files directory. The writer is static and guarded by the class lock, which both the
 * opener and print use. The encrypt flag is only stored and returned here.
 */
package com.dormelin.ppsplayer;

import android.content.Context;
import android.util.Log;

import com.dormelin.DeviceSdkContext;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class fenrofenLog {
    private static final fenrofenLog INSTANCE = new fenrofenLog();
    private static Writer libraryLog;
    private int level = Log.INFO;
    private boolean logEncrypt;

    public static fenrofenLog getInstance() {
        return INSTANCE;
    }

    public static synchronized void createlibrarylog() {
        Context context = DeviceSdkContext.getInstance().getContext();
        // Opens the file at most once; with no context yet it returns without effect and can be
        // called again later.
        if (libraryLog != null || context == null) {
            return;
        }
        File dir = new File(context.getFilesDir(), "log");
        dir.mkdirs();
        try {
            // Append mode keeps lines written by earlier sessions.
            libraryLog = new FileWriter(new File(dir, "library.log"), true);
        } catch (IOException e) {
            // On failure libraryLog stays null and print writes to logcat only.
            Log.w("fenrofenLog", "createlibrarylog", e);
        }
    }

    public void setlevel(int level) {
        this.level = level;
    }

    public void setLogEncrypt(boolean logEncrypt) {
        this.logEncrypt = logEncrypt;
    }

    public boolean isLogEncrypt() {
        return logEncrypt;
    }

    public void print(int priority, String tag, String msg) {
        // With the default INFO level, calls through d are dropped.
        if (priority < level) {
            return;
        }
        // The priority is clamped to the VERBOSE..ASSERT range that Log.println accepts; a null
        // msg is printed as the text null.
        Log.println(Math.max(Log.VERBOSE, Math.min(Log.ASSERT, priority)), tag, String.valueOf(msg));
        // Same lock as the static synchronized createlibrarylog, so opening and writing never
        // interleave.
        synchronized (fenrofenLog.class) {
            if (libraryLog != null) {
                try {
                    libraryLog.write(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date())
                            + " " + tag + ": " + msg + "\n");
                    // Flushed on every line so nothing waits in the writer's buffer.
                    libraryLog.flush();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public void d(String tag, String msg) {
        print(Log.DEBUG, tag, msg);
    }

    public void i(String tag, String msg) {
        print(Log.INFO, tag, msg);
    }

    public void w(String tag, String msg) {
        print(Log.WARN, tag, msg);
    }

    public void e(String tag, String msg) {
        print(Log.ERROR, tag, msg);
    }
}
