package com.fenrofen.sdk.ble;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BlePacket {
    private final int type;
    private final List<byte[]> dataList;

    private BlePacket(int type, List<byte[]> dataList) {
        this.type = type;
        this.dataList = dataList;
    }

    public static BlePacket create(int type, byte[] data, int packetSize) {
        List<byte[]> list = new ArrayList<>();
        if (data != null) {
            int size = packetSize > 0 ? packetSize : 20;
            for (int i = 0; i < data.length; i += size) {
                list.add(Arrays.copyOfRange(data, i, Math.min(data.length, i + size)));
            }
        }
        return new BlePacket(type, list);
    }

    public int getType() {
        return type;
    }

    public List<byte[]> getDataList() {
        return dataList;
    }
}
