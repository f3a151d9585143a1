// Stand-in for the Collie APM library core (com.snail.collie.core, not served): one shared collector thread.
package com.snail.collie.core;

import android.os.HandlerThread;

public class CollieHandlerThread {
    private static final CollieHandlerThread INSTANCE = new CollieHandlerThread();
    private final HandlerThread handlerThread = new HandlerThread("collie-collector");

    private CollieHandlerThread() {
        handlerThread.start();
    }

    public static CollieHandlerThread getInstance() {
        return INSTANCE;
    }

    public HandlerThread getHandlerThread() {
        return handlerThread;
    }
}
