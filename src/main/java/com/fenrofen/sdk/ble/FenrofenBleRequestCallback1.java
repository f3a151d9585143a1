/*
 * Write success does not finish this callback: it passes itself and the caller-given requestId to
 * onWaitCallback instead of calling onSuccess1. Failure still takes the inherited path.
 */
package com.fenrofen.sdk.ble;

public abstract class FenrofenBleRequestCallback1 extends FenrofenBleOpCallback1 {
    public final long requestId;

    public FenrofenBleRequestCallback1(long requestId) {
        this.requestId = requestId;
    }

    @Override
    public void onSuccess() {
        onRemoveWrite(writeId);
        onWaitCallback(requestId, this);
    }

    protected abstract void onWaitCallback(long requestId, FenrofenBleRequestCallback1 requestCallback1);
}
