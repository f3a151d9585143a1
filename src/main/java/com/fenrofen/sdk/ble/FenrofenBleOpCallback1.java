/*
 * Write callback that calls onRemoveWrite with its own writeId before passing success or failure
 * on to the subclass's onSuccess1 or onFail1.
 */
package com.fenrofen.sdk.ble;

import java.util.concurrent.atomic.AtomicLong;

public abstract class FenrofenBleOpCallback1 implements FenrofenBleOpCallback {
    private static final AtomicLong NEXT_WRITE_ID = new AtomicLong();
    /**
     * A shared static counter gives each instance a distinct id, even across threads: the first is
     * 1, the next 2.
     */
    public final long writeId = NEXT_WRITE_ID.incrementAndGet();

    @Override
    public void onSuccess() {
        onRemoveWrite(writeId);
        onSuccess1(null);
    }

    @Override
    public void onFail(int code, String msg) {
        onRemoveWrite(writeId);
        onFail1(code, msg);
    }

    protected abstract void onSuccess1(String data);

    protected abstract void onFail1(int code, String error);

    protected abstract void onRemoveWrite(long writeId);
}
