/*
 * Scan listener reporting whether the start succeeded, each found device, then the collected
 * device set.
 */
package com.fenrofen.sdk.ble;

import java.util.Set;

public interface DeviceScanCallback {
    void finish(Set<FenrofenBleDevice> bleDiscoverDeviceSet);

    void onScanStarted(boolean success);

    void scanning(FenrofenBleDevice device);
}
