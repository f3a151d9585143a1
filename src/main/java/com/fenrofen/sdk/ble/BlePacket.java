/*
 * Wraps a type code with the list of byte-array packets built from one payload; instances come
 * only from create.
 */
package com.fenrofen.sdk.ble;

import java.util.ArrayList;
import java.util.List;

public class BlePacket {
    private final int type;
    private final List<byte[]> dataList;

    private BlePacket(int type, List<byte[]> dataList) {
        this.type = type;
        this.dataList = dataList;
    }

    /** Splits data into the transport's header-plus-payload packets (FenrofenBleTransProtocol, header version = type). */
    public static BlePacket create(int type, byte[] data, int packetSize) {
        // Null data, or a null result from the transport, yields an empty list, so getDataList
        // never returns null.
        List<byte[]> list = data == null ? null : FenrofenBleTransProtocol.generateTxDataList(type, data, packetSize);
        return new BlePacket(type, list == null ? new ArrayList<>() : list);
    }

    public int getType() {
        return type;
    }

    public List<byte[]> getDataList() {
        return dataList;
    }
}
