/*
 * Keeps a process-wide registry of buffers, each with a label and a byte size, so the tracked
 * total can be summed and logged. Buffers are keyed by identity, so two buffers with equal
 * contents count as separate entries.
 */
package com.dormelin.ppsplayer;

import android.util.Log;

import java.nio.Buffer;
import java.util.IdentityHashMap;
import java.util.Map;

public class Memng {
    private static final String TAG = "Memng";
    private static final Map<Buffer, String> names = new IdentityHashMap<>();
    private static final Map<Buffer, Integer> sizes = new IdentityHashMap<>();
    private static boolean debug;

    public static void setDebug(boolean enable) {
        debug = enable;
    }

    /**
     * Inserting the same buffer again replaces its label and size instead of adding an entry; a
     * null buffer is ignored.
     */
    public static synchronized void insert(String name, Buffer buffer, int size) {
        if (buffer == null) {
            return;
        }
        names.put(buffer, name);
        sizes.put(buffer, size);
    }

    public static synchronized void remove(Buffer buffer) {
        if (buffer == null) {
            return;
        }
        names.remove(buffer);
        sizes.remove(buffer);
    }

    public static synchronized long total() {
        // The sum is a long, so many large entries cannot overflow int.
        long total = 0;
        for (Integer size : sizes.values()) {
            total += size;
        }
        return total;
    }

    public static synchronized void printMem() {
        // Nothing is logged unless setDebug(true) was called.
        if (!debug) {
            return;
        }
        for (Map.Entry<Buffer, String> entry : names.entrySet()) {
            Log.d(TAG, entry.getValue() + ": " + sizes.get(entry.getKey()));
        }
        Log.d(TAG, "total: " + total() + " in " + names.size());
    }
}
