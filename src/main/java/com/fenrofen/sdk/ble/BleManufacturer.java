/*
 * Pairs a short id with a byte array; the array reference is kept and returned as is, so changes
 * the caller makes to it show through getData.
 */
package com.fenrofen.sdk.ble;

public class BleManufacturer {
    private final short id;
    private final byte[] data;

    public BleManufacturer(short id, byte[] data) {
        this.id = id;
        this.data = data;
    }

    public short getId() {
        return id;
    }

    public byte[] getData() {
        return data;
    }
}
