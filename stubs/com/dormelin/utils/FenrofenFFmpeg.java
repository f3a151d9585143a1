// Stand-in for the native ffmpeg wrapper (libffmpeg via FenrofenFFmpeg): a command copies its last input to its output, no transcoding.
package com.dormelin.utils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FenrofenFFmpeg {
    private static final Map<Long, Thread> threads = new ConcurrentHashMap<>();

    /**
     * Copies the last -i file unchanged to the last argument and ignores every other option, where
     * ffmpeg would transcode or remux the inputs as those options ask.
     */
    public static int ffmpegCmd(int argc, String[] argv) {
        String input = null;
        for (int i = 0; i < argc - 1; i++) {
            if ("-i".equals(argv[i])) {
                input = argv[i + 1];
            }
        }
        String output = argv[argc - 1];
        if (input == null || Thread.currentThread().isInterrupted()) {
            return -1;
        }
        File in = new File(input);
        if (!in.isFile()) {
            return -1;
        }
        try {
            File out = new File(output);
            if (out.getParentFile() != null) {
                out.getParentFile().mkdirs();
            }
            Files.copy(in.toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }

    public static long getPthreadt() {
        Thread t = Thread.currentThread();
        threads.put(t.getId(), t);
        return t.getId();
    }

    public static void sendSignalInterrupt(long pthread) {
        Thread t = threads.remove(pthread);
        if (t != null) {
            t.interrupt();
        }
    }

    public static void detachCurrentThread() {
        threads.remove(Thread.currentThread().getId());
    }

    public static void sigtermHandlerCurrentThread() {
    }
}
