/*
 * Splits an outgoing byte array into packets that each start with a 4-byte version-0 header (start
 * flag, rolling index, payload size, reserved), and joins received packets back into whole
 * messages. generateTxDataList first clamps the requested packet size with getRealPacketSize. It
 * then has generateHeaders0 build one header per packet and copies the matching payload slice
 * behind each header. On receive, Parser hands each packet to Parser0, which caches segment
 * payloads until a single packet (flag 0) or a final segment (flag 3) completes a message. The
 * parsers keep state between calls, so a stream of packets needs its own parser instance, fed in
 * arrival order.
 */
package com.fenrofen.sdk.ble;

import com.fenrofen.sdk.utils.ArraysUtil;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class FenrofenBleTransProtocol {
    /**
     * Lower bound applied on top of every header version's own minimum, so version 0's minimum of
     * 4 becomes 20.
     */
    static final int MIN_BLE_PACKET_SIZE_LIMIT = 20;
    static final Charset CHARSET = StandardCharsets.UTF_8;

    /**
     * Returns null for an unknown version, for a clamped size of 0 or for empty data, since
     * generateHeaders0 returns null when dataLen <= 0. For example, 50 bytes at packetSize 20 give
     * 16-byte payloads and four packets of 20, 20, 20 and 6 bytes.
     */
    static List<byte[]> generateTxDataList(int version, byte[] data, int packetSize) {
        int dataLen = data.length;
        int realPacketSize = getRealPacketSize(version, packetSize);
        if (realPacketSize == 0) {
            BleLog.log("ERROR! real packetSize = 0");
            return null;
        }
        int headerLength = 0;
        List<byte[]> headerList = null;
        if (version == HeaderVersion.VERSION_0.versionCode) {
            headerLength = HeaderVersion.VERSION_0.size;
            headerList = generateHeaders0(dataLen, realPacketSize);
        }

        if (headerList == null || headerList.isEmpty()) {
            return null;
        }
        List<byte[]> arrayList = new ArrayList<>();
        // Must match the value generateHeaders0 computes, so that each slice copied here has the
        // length written in its header.
        int maxPayloadSize = realPacketSize - headerLength;
        int packetCount = headerList.size();

        int nowIndex = 0;
        for (int index = 0; index < packetCount; index++) {
            byte[] header = headerList.get(index);

            int copySize = maxPayloadSize;
            int newPacketLength = headerLength + copySize;
            if (index == packetCount - 1) {
                // the last packet carries the remaining bytes
                copySize = dataLen - nowIndex - 1 + 1;
                newPacketLength = headerLength + copySize;
            }
            byte[] newData = new byte[newPacketLength];
            System.arraycopy(header, 0, newData, 0, headerLength);
            System.arraycopy(data, nowIndex, newData, headerLength, copySize);
            nowIndex += copySize;
            arrayList.add(newData);
        }
        return arrayList;
    }

    /**
     * Clamps the request into the version's range. For version 0 the range is max(4, 20) = 20 up
     * to 255, so 10 becomes 20 and 512 becomes 255. Returns 0 for an unknown version or an empty
     * range, and the caller treats 0 as failure.
     */
    private static int getRealPacketSize(int version, int packetSize) {
        HeaderVersion headerVersion = HeaderVersion.getVersion(version);
        if (headerVersion == null) return 0;
        int supportMaxPacketSize = headerVersion.supportMaxPacketSize;

        int supportMinPacketSize = Math.max(headerVersion.supportMinPacketSize, MIN_BLE_PACKET_SIZE_LIMIT);
        if (supportMaxPacketSize < supportMinPacketSize) {
            return 0;
        }

        int realSize = packetSize;
        if (realSize < supportMinPacketSize) {
            realSize = supportMinPacketSize;
        } else if (realSize > supportMaxPacketSize) {
            realSize = supportMaxPacketSize;
        }
        return realSize;
    }

    /**
     * Only sizes the headers; the caller copies the data. A single packet gets start flag 0 and
     * index 0 from the default byte. Longer data gets flag 1 on every packet but the last, which
     * gets flag 3, and an index counting 0..255 and then wrapping to 0.
     */
    private static List<byte[]> generateHeaders0(int dataLen, int packetSize) {
        if (dataLen <= 0) return null;
        int maxPayloadSize = packetSize - HeaderVersion.VERSION_0.size;
        // The remainder becomes the last packet's payload size; with 32 bytes and 16-byte payloads
        // it is 0, so the count is 2 and the last size is reset to a full 16.
        int nullFill = dataLen % maxPayloadSize;
        int packetCount = (dataLen / maxPayloadSize) + (nullFill == 0 ? 0 : 1);
        if (nullFill == 0) nullFill = maxPayloadSize;
        List<byte[]> arrayList = null;
        if (packetCount == 1) {
            Header0 header0 = new Header0();
            header0.setStartFlag((byte) 0);
            // A payload of up to 251 bytes fits in the byte once it is read back as unsigned.
            header0.setPayloadSize((byte) nullFill);
            arrayList = Collections.singletonList(header0.toBytes());
        } else {
            arrayList = new ArrayList<>();
            int currentIndex = 0;
            for (int packetIndex = 0; packetIndex < packetCount; packetIndex++) {
                Header0 header0 = new Header0();
                if (packetIndex == packetCount - 1) {
                    header0.setStartFlag((byte) 3);
                } else {
                    header0.setStartFlag((byte) 1);
                }
                header0.setIndex((byte) currentIndex);
                if (currentIndex == 255) {
                    currentIndex = 0;
                } else {
                    currentIndex += 1;
                }
                if (packetIndex == packetCount - 1) {
                    header0.setPayloadSize((byte) nullFill);
                } else {
                    header0.setPayloadSize((byte) maxPayloadSize);
                }
                arrayList.add(header0.toBytes());
            }
        }
        return arrayList;
    }

    /**
     * Registry of header versions keyed by version code. It is filled once in the static block
     * from Header0's own values, and it throws during class initialization if two entries share a
     * code.
     */
    private static class HeaderVersion {
        static Map<Integer, HeaderVersion> headerVersionMap = new HashMap<>();
        static HeaderVersion VERSION_0;

        static {
            List<HeaderVersion> objects = new ArrayList<>();
            {
                Header0 header0 = new Header0();
                objects.add(VERSION_0 = new HeaderVersion(header0.getVersion(), header0.getHeaderSize(), header0.getSupportMaxPacketSize(), header0.getSupportMinPacketSize()));
            }

            for (HeaderVersion object : objects) {
                HeaderVersion putReplaced = headerVersionMap.put(object.versionCode, object);
                if (putReplaced != null) throw new IllegalArgumentException("HeaderVersion " + putReplaced.versionCode + " exist!");
            }
        }

        /**
         * Returns null for an unregistered code, which getRealPacketSize turns into a size of 0.
         */
        static HeaderVersion getVersion(int versionCode) {
            return headerVersionMap.get(versionCode);
        }

        private final int versionCode;
        private final int size;
        private final int supportMaxPacketSize;
        private final int supportMinPacketSize;

        HeaderVersion(int versionCode, int size, int supportMaxPacketSize, int supportMinPacketSize) {
            this.versionCode = versionCode;
            this.size = size;
            this.supportMaxPacketSize = supportMaxPacketSize;
            this.supportMinPacketSize = supportMinPacketSize;
        }
    }

    private interface IHeader {
        byte[] toBytes();

        int getHeaderSize();

        int getVersion();

        int getSupportMaxPacketSize();

        int getSupportMinPacketSize();
    }

    /**
     * Fixed 4-byte layout, serialized in the order startFlag, index, payloadSize, reserved; the
     * reserved byte is never set, so it goes out as 0. Parsers reuse one instance and overwrite it
     * with each received packet.
     */
    private static class Header0 implements IHeader {

        private final byte[] startFlag = new byte[1];
        private final byte[] index = new byte[1];
        private final byte[] payloadSize = new byte[1];
        private final byte[] v1_reserve = new byte[1];

        @Override
        public int getHeaderSize() {
            return startFlag.length + index.length + payloadSize.length + v1_reserve.length;
        }

        @Override
        public byte[] toBytes() {
            return ArraysUtil.concat(startFlag, index, payloadSize, v1_reserve);
        }

        @Override
        public int getVersion() {
            return 0;
        }

        @Override
        public int getSupportMaxPacketSize() {
            // A 255-byte packet limit leaves at most 251 payload bytes behind the header.
            return 255;
        }

        @Override
        public int getSupportMinPacketSize() {
            // The smallest valid packet is a bare header with an empty payload.
            return getHeaderSize();
        }

        public void setStartFlag(byte startFlag) {
            this.startFlag[0] = startFlag;
        }

        public void setIndex(byte index) {
            this.index[0] = index;
        }

        public void setPayloadSize(int payloadSize) {
            this.payloadSize[0] = (byte) payloadSize;
        }

        public void setReserve(byte v1_reserve) {
            // the reserved byte is ignored
        }

        /**
         * Expects at least 4 bytes; both parsers check the packet length before calling this.
         */
        public void setHeaderByte(byte[] headerByte) {
            setStartFlag(headerByte[0]);
            setIndex(headerByte[1]);
            setPayloadSize(headerByte[2]);
            setReserve(headerByte[3]);
        }


        public byte getStartFlag() {
            return startFlag[0];
        }

        /**
         * Read unsigned so that 255 stays 255 rather than -1, which checkIndex's wrap test depends
         * on.
         */
        public int getIndex() {
            return Byte.toUnsignedInt(index[0]);
        }

        public int getPayloadSize() {
            return Byte.toUnsignedInt(payloadSize[0]);
        }
    }

    /**
     * Keeps the payloads of the message being received and the last segment index across calls.
     * parseData returns the joined message when it completes, and null while more segments are
     * needed or when a packet is rejected.
     */
    private static class Parser0 implements IParser {
        List<byte[]> cacheData = new ArrayList<>();

        private final byte[] empty = new byte[0];
        private final Header0 header = new Header0();
        private int preIndex = -1;

        @Override
        public byte[] parseData(byte[] data) {
            // A too-short packet is dropped without clearing the cache, so a partly received
            // message survives it.
            if (data == null || data.length < header.getSupportMinPacketSize()) {
                BleLog.log("version " + header.getVersion() + " recv error data... too short! " + Arrays.toString(data));
                return null;
            }
            BleLog.log("--------data-len-----------" + data.length);
            BleLog.log(Arrays.toString(data));
            BleLog.log("-----------------------------------");
            byte[] dataResp = null;
            header.setHeaderByte(data);
            // The header's payload size must equal the bytes after the header exactly; on a
            // mismatch the partial message is discarded as well.
            if (header.getPayloadSize() != data.length - header.getHeaderSize()) {
                BleLog.log("version " + header.getVersion() + " recv error data... " + Arrays.toString(data));
                clearCache();
                return null;
            }
            if (header.getPayloadSize() == 0) {
                BleLog.log("version " + header.getVersion() + " recv empty data...");
                //但不作为协议失败处理
            }
            byte startFlag = header.getStartFlag();
            if (startFlag == 0) {
                //完整数据
                byte[] payload = getPayload(data, header.getHeaderSize(), header.getPayloadSize());
                clearCache();
                cacheData.add(payload);
                dataResp = makeAppData();
                clearCache();
            } else if (startFlag == 1 || startFlag == 3) {
                //分段数据
                if (!checkIndex(header.getIndex())) {
                    clearCache();
                    return null;
                }
                if (startFlag == 3) {
                    byte[] payload = getPayload(data, header.getHeaderSize(), header.getPayloadSize());
                    cacheData.add(payload);
                    dataResp = makeAppData();

                    clearCache();
                } else {
                    byte[] payload = getPayload(data, header.getHeaderSize(), header.getPayloadSize());
                    cacheData.add(payload);
                }
            } else {
                BleLog.log("version " + header.getVersion() + " recv error data... " + Arrays.toString(data));
                clearCache();
                return null;
            }
            return dataResp;
        }

        /**
         * The first segment after a reset accepts any index; after that, each index must be the
         * previous one plus 1, or 0 after 255. So 254, 255, 0 passes, while 3 followed by 5 fails.
         */
        private boolean checkIndex(int index) {
            if (preIndex == -1) {
                preIndex = index;
            } else {
                boolean check = preIndex == 255 && index == 0;
                if (!check) {
                    check = preIndex + 1 == index;
                }
                preIndex = index;
                return check;
            }
            return true;
        }

        private void clearCache() {
            cacheData.clear();
            preIndex = -1;
        }

        /**
         * Joins the cached payloads in arrival order.
         */
        private byte[] makeAppData() {
            return ArraysUtil.concat(cacheData);
        }

        private byte[] getPayload(byte[] data, int payloadOffset, int payloadLength) {
            // A zero-length payload adds nothing to the joined message, so one shared empty array
            // serves every such packet.
            if (payloadLength == 0)
                return empty;
            byte[] payload = new byte[payloadLength];
            System.arraycopy(data, payloadOffset, payload, 0, payloadLength);
            return payload;
        }
    }

    /**
     * Applies the same packet rules as Parser0, but on a rejected packet it keeps the raw bytes
     * and tries to parse the concatenation of recent rejected packets as one packet. A header and
     * payload that arrived split across several packets can thus still decode once joined. Unlike
     * Parser0, rejected lengths or start flags do not clear the cache; only index errors do.
     */
    private static class Parser0SupportSegTransData implements IParser {
        List<byte[]> cacheData = new ArrayList<>();
        List<byte[]> abnormalData = new ArrayList<>();

        private final byte[] empty = new byte[0];
        private final Header0 header = new Header0();
        private int preIndex = -1;

        @Override
        public byte[] parseData(byte[] data) {
            return parseData(data, true);
        }

        /**
         * firstParse is false only for the retry on joined packets, which stops that retry from
         * recording itself and recursing again.
         */
        public byte[] parseData(byte[] data, boolean firstParse) {
            if (data == null) {
                BleLog.log("data null");
                return null;
            }
            BleLog.log((firstParse ? "parse" : "reparse") + "-------data-len-----------" + data.length);
            BleLog.log((firstParse ? "parse" : "reparse") + Arrays.toString(data));
            BleLog.log((firstParse ? "parse" : "reparse") + "-----------------------------------");
            byte[] dataResp = null;
            boolean parseResult;
            if (data.length >= header.getSupportMinPacketSize()) {
                header.setHeaderByte(data);
                if (header.getPayloadSize() == data.length - header.getHeaderSize()) {
                    if (header.getPayloadSize() == 0) {
                        BleLog.log("version " + header.getVersion() + " recv empty data...[payload 0]");
                    }
                    byte startFlag = header.getStartFlag();
                    if (startFlag == 0) {
                        //完整数据
                        byte[] payload = getPayload(data, header.getHeaderSize(), header.getPayloadSize());
                        clearCache();
                        cacheData.add(payload);
                        dataResp = makeAppData();
                        clearCache();
                        parseResult = true;
                    } else if (startFlag == 1 || startFlag == 3) {
                        //分段数据
                        if (!checkIndex(header.getIndex())) {
                            BleLog.log("version " + header.getVersion() + " recv error index... ");
                            clearCache();
                            parseResult = false;
                        } else {
                            if (startFlag == 3) {
                                byte[] payload = getPayload(data, header.getHeaderSize(), header.getPayloadSize());
                                cacheData.add(payload);
                                dataResp = makeAppData();
                                clearCache();
                            } else {
                                byte[] payload = getPayload(data, header.getHeaderSize(), header.getPayloadSize());
                                cacheData.add(payload);
                            }
                            parseResult = true;
                        }
                    } else {
                        parseResult = false;
                        BleLog.log("version " + header.getVersion() + " recv error startFlag... " + startFlag);
                    }
                } else {
                    BleLog.log("version " + header.getVersion() + " recv error data... [payload size error]");
                    parseResult = false;
                }
            } else {
                BleLog.log("version " + header.getVersion() + " recv error data... size=" + data.length);
                parseResult = false;
            }
            // A good packet, including a successful retry, empties the rejected list.
            if (parseResult) {
                if (!abnormalData.isEmpty()) {
                    abnormalData.clear();
                }
            } else {
                if (firstParse) {
                    //保留最后3个包量级的分段进行全解
                    final int max = 3;
                    // At most 3 rejected packets are kept: adding a fourth first clears the list,
                    // so after rejections 1, 2, 3 the next one restarts the list with just itself
                    // and no retry runs.
                    if (abnormalData.size() + 1 > max) {
                        abnormalData.clear();
                    }
                    abnormalData.add(data);
                    // With two or more rejected packets, their bytes are joined and parsed once
                    // more. Its result replaces dataResp, which is still null because this packet
                    // failed. A failing retry returns null and adds nothing.
                    if (abnormalData.size() > 1) {
                        BleLog.log("handle abnormalData...start.  size=" + abnormalData.size());
                        byte[] parseRe = parseData(ArraysUtil.concat(abnormalData), false);
                        BleLog.log("handle abnormalData...end. result?=" + (parseRe != null));
                        return parseRe;
                    }
                } else {
                    return null;
                }
            }
            return dataResp;
        }

        private boolean checkIndex(int index) {
            if (preIndex == -1) {
                preIndex = index;
            } else {
                boolean check = preIndex == 255 && index == 0;
                if (!check) {
                    check = preIndex + 1 == index;
                }
                preIndex = index;
                return check;
            }
            return true;
        }

        private void clearCache() {
            cacheData.clear();
            preIndex = -1;
        }

        private byte[] makeAppData() {
            return ArraysUtil.concat(cacheData);
        }

        private byte[] getPayload(byte[] data, int payloadOffset, int payloadLength) {
            if (payloadLength == 0)
                return empty;
            byte[] payload = new byte[payloadLength];
            System.arraycopy(data, payloadOffset, payload, 0, payloadLength);
            return payload;
        }
    }

    /**
     * Returns the bytes of a completed message, or null when none is ready.
     */
    interface IParser {
        byte[] parseData(byte[] data);
    }

    /**
     * Chooses the implementation from the version given at construction; any version other than 0
     * throws IllegalArgumentException. The wrapped parser's state lasts as long as this object.
     */
    static class Parser implements IParser {
        private final IParser parser;

        public Parser(int version) {
            if (version == 0) {
                parser = new Parser0();
            } else {
                throw new IllegalArgumentException("version [" + version + "] not support!");
            }
        }

        @Override
        public byte[] parseData(byte[] data) {
            return parser.parseData(data);
        }
    }
}
