/*
 * Runs MoveRunnable tasks one at a time, in submission order, on one background thread; the
 * private constructor forces use of newMoveHandler.
 */
package com.dormelin.weeye.play;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MoveHandler {

    public interface MoveRunnable extends Runnable {
        boolean isMove();
    }

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private MoveHandler() {
    }

    public static MoveHandler newMoveHandler() {
        return new MoveHandler();
    }

    public void addRunnable(MoveRunnable runnable) {
        // Once closed, added tasks are dropped silently instead of throwing.
        if (!executor.isShutdown()) {
            executor.execute(runnable);
        }
    }

    public void close() {
        // Interrupts the running task and drops queued ones; the handler cannot be reopened.
        executor.shutdownNow();
    }
}
