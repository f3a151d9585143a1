/*
 * Callbacks for firmware upgrades; onUpgradeProgress defaults to doing nothing, so implementers
 * may skip it.
 */
package com.dormelin.listener;

public interface FirmwareUpgradeListener {
    void onSuccess();

    void onFail();

    void onStateChanged(int oldState, int newState);

    void onTransferProgress(int progress);

    default void onUpgradeProgress(int progress) {
    }
}
