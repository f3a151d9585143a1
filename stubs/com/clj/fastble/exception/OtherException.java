// Stand-in for FastBle (com.clj.fastble): any BLE failure other than a timeout or GATT status.
package com.clj.fastble.exception;

public class OtherException extends BleException {
    public OtherException(String description) {
        super(ERROR_CODE_OTHER, description);
    }
}
