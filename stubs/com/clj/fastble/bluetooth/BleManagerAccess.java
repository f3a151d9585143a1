// Stand-in for FastBle (com.clj.fastble): gives the connection objects the shared controller.
package com.clj.fastble.bluetooth;

import com.clj.fastble.BleManager;

final class BleManagerAccess {
    private BleManagerAccess() {
    }

    static MultipleBluetoothController controller() {
        return BleManager.getInstance().getMultipleBluetoothController();
    }
}
