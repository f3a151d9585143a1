/*
 * Walks a raw BLE advertising payload as a run of length-type-data structures, logs the flags,
 * names and service UUID lists it meets, and returns the first manufacturer-specific structure
 * wrapped in a BleManufacturer. The buffer is read little-endian, the byte order BLE uses on air,
 * so multi-byte UUIDs decode correctly. It returns null for null input, and also when the walk
 * stops at a zero length, a truncated structure or the end of data without meeting type 0xFF.
 */
package com.fenrofen.sdk.ble;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.UUID;

public class BleAdParser {
    /**
     * 解析BLE广播
     */
    static BleManufacturer getManufacturerData(byte[] rawData) {
        BleManufacturer bleManufacturer = null;
        if (rawData == null) return null;
        ByteBuffer buffer = ByteBuffer.wrap(rawData).order(ByteOrder.LITTLE_ENDIAN);
        // The loop runs only while at least three bytes remain: a length, a type and one data
        // byte.
        while (buffer.remaining() > 2) {
            byte AD_LEN = buffer.get();
            // A zero length marks the end of the significant part of the payload, so the walk
            // stops there.
            if (AD_LEN == 0) {
                break;
            }

            byte AD_TYPE = buffer.get();
            // The length byte counts the type byte plus the data. Masking with 0xff reads it as
            // unsigned, so 0x05 gives 4 data bytes and 0x90 gives 143 rather than a negative size.
            int DEV_LEN = (AD_LEN & 0xff) - 1;
            // If the declared length runs past the bytes left, the structure is truncated and the
            // walk ends with whatever was found so far.
            if (DEV_LEN > buffer.remaining()) {
                break;
            }

            switch (AD_TYPE) {
                case 0x01: // Flags
                    if (DEV_LEN > 0) {
                        byte flags = buffer.get();
                        // DEV_LEN holds the unread bytes of the current structure. Each case
                        // subtracts what it consumed, so the skip after the switch lands on the
                        // next structure.
                        DEV_LEN--;
                        BleLog.log(DEV_LEN + "-------flags-" + flags);
                    }
                    break;
                case 0x08: //非完整设备名字
                case 0x09: //完整设备名字
                    byte[] name = new byte[DEV_LEN];
                    buffer.get(name, 0, DEV_LEN);
                    BleLog.log("type-" + AD_TYPE + " 名字: " + new String(name).trim());
                    DEV_LEN = 0;
                    break;
                case 0x02: // 16-bit UUID
                case 0x03: // 完整的 16-bit UUID列表
                    while (DEV_LEN >= 2) {
                        // A negative short is formatted by %x as its unsigned 16-bit value. Bytes
                        // 0x0D 0x18 give 0x180D and then 0000180d-0000-1000-8000-00805f9b34fb on
                        // the Bluetooth base UUID.
                        short uuid = buffer.getShort();
                        DEV_LEN -= 2;
                        BleLog.log("服务搜寻16 bit UUID列表: " + UUID.fromString(String.format(
                                "%08x-0000-1000-8000-00805f9b34fb", uuid)));
                    }
                    break;
                case 0x04: //32 bit UUID
                case 0x05: // 完整的32 bit UUID列表
                    while (DEV_LEN >= 4) {
                        UUID uuid = UUID.fromString(String.format(
                                "%08x-0000-1000-8000-00805f9b34fb", buffer.getInt()));
                        DEV_LEN -= 4;
                        BleLog.log("完整的32 bit UUID列表: " + uuid);
                    }
                    break;
                case 0x06: // 非完整的128 bit UUID列表
                case 0x07: // 完整的128 bit UUID列表
                case 0x15: //Service Solicitation UUIDs
                    while (DEV_LEN >= 16) {
                        // In little-endian order the first eight bytes hold the low half of the
                        // 128-bit UUID, so they become the least significant bits.
                        long leastSignificantBits = buffer.getLong();
                        long mostSignificantBits = buffer.getLong();
                        UUID uuid = new UUID(mostSignificantBits, leastSignificantBits);
                        DEV_LEN -= 16;
                        BleLog.log("服务搜寻128 bit UUID列表: " + uuid);
                    }
                    break;
                case 0x14: //List of 16-bit Service Solicitation UUIDs
                    while (DEV_LEN >= 2) {
                        short uuid = buffer.getShort();
                        DEV_LEN -= 2;
                        BleLog.log("服务搜寻16 bit UUID列表: " + UUID.fromString(String.format(
                                "%08x-0000-1000-8000-00805f9b34fb", uuid)));
                    }
                    break;
                // AD_TYPE is a signed byte, so 0xFF must be cast to byte (-1) for the case to
                // match.
                case (byte) 0xff: //制造商自定义数据
                {
                    byte[] manufacturerData = null;
                    if (DEV_LEN > 0) {
                        manufacturerData = new byte[DEV_LEN];
                        buffer.get(manufacturerData, 0, DEV_LEN);
                    }
                    // The whole data part is kept, including the two leading bytes that the
                    // Bluetooth format reserves for the company identifier. The id argument is a
                    // fixed zero.
                    bleManufacturer = new BleManufacturer((short) 0x000, manufacturerData);

                    BleLog.log("manufacturer data: " + bleManufacturer);
                    // It returns at once, so only the first manufacturer structure counts and any
                    // later structures are never examined.
                    return bleManufacturer;
                }
                default:
                    break;
            }
            // This skips bytes no case consumed, such as unknown types or an odd tail of a UUID
            // list. The cast to Buffer calls the base position(int), which avoids linking to
            // ByteBuffer's covariant override when newer-JDK builds run on older runtimes.
            if (DEV_LEN > 0) {
                ((Buffer) buffer).position(buffer.position() + DEV_LEN);
            }
        }
        return bleManufacturer;
    }
}
