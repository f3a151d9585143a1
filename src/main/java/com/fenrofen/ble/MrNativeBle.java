/*
 * Frames and unframes the key-masked packets used during Bluetooth device setup, parses the setup
 * advertisement and keeps per-session keys. createSession stores the SHA-256 of a token under a
 * new index. createAppDataWithSeq and parseAppPacket look the key up by that index and return -1
 * once it is gone, and destroySession drops it. The session map and both counters are static, and
 * they are touched only inside synchronized methods.
 */
package com.fenrofen.ble;

import android.util.SparseArray;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

/** Packet codec of the Bluetooth provisioning link in plain Java: [cmd u16][seq u16][ext i32][len u16][check u16][payload xor session key]; a reply passes its request's seq as ext. */
public class MrNativeBle {
    private static final int HEADER = 12;
    private static final SparseArray<byte[]> SESSIONS = new SparseArray<>();
    private static int nextSession = 1;
    private static int nextSeq = 1;

    public static int parseAd(MrNativeBleAd ad, byte[] data, int length) {
        if (ad == null || data == null || length < 3 || length > data.length) {
            return -1;
        }
        ad.version = data[0] & 0xff;
        ad.btWifiMode = data[1] & 0xff;
        int snLength = data[2] & 0xff;
        // Advertisement layout is [version][mode][sn length][sn][reserved]. For length 10 and sn
        // length 5, the sn is bytes 3 to 7 and reserved gets bytes 8 and 9.
        if (3 + snLength > length) {
            return -1;
        }
        ad.sn = new String(data, 3, snLength, StandardCharsets.US_ASCII);
        ad.reserved = Arrays.copyOfRange(data, 3 + snLength, length);
        return 0;
    }

    public static synchronized int createSession(String token) {
        // Indexes start at 1 and are never reused, even after destroySession.
        int index = nextSession++;
        SESSIONS.put(index, key(token));
        return index;
    }

    public static synchronized void destroySession(int sessionIndex) {
        SESSIONS.remove(sessionIndex);
    }

    public static String getOfflineDeviceToken(String uuid) {
        byte[] digest = key(uuid);
        StringBuilder sb = new StringBuilder();
        // Returns the first 8 digest bytes as 16 lowercase hex characters.
        for (int i = 0; i < 8; i++) {
            sb.append(String.format("%02x", digest[i]));
        }
        return sb.toString();
    }

    public static synchronized int createAppDataWithSeq(int sessionIndex, int cmd, int extInt, String data, MrNativeBlePacket out) {
        byte[] sessionKey = SESSIONS.get(sessionIndex);
        if (sessionKey == null || out == null) {
            return -1;
        }
        byte[] payload = data == null ? new byte[0] : data.getBytes(StandardCharsets.UTF_8);
        // A non-negative ext doubles as the seq, truncated to 16 bits, so 70000 gives 4464. A
        // negative ext draws the next value of the shared counter.
        int seq = extInt >= 0 ? extInt & 0xffff : nextSeq++ & 0xffff;
        ByteBuffer buffer = ByteBuffer.allocate(HEADER + payload.length);
        // cmd, seq and payload length are cast to 16 bits, so larger values wrap in the header.
        // The returned length is header plus payload, for example 14 for a 2-byte payload.
        buffer.putShort((short) cmd).putShort((short) seq).putInt(extInt).putShort((short) payload.length).putShort((short) check(payload, sessionKey));
        buffer.put(xor(payload, sessionKey));
        out.cmd = cmd;
        out.seq = seq;
        out.ext = extInt;
        out.data = buffer.array();
        return out.data.length;
    }

    public static synchronized int parseAppPacket(int sessionIndex, MrNativeBlePacket packet, byte[] data, int length) {
        byte[] sessionKey = SESSIONS.get(sessionIndex);
        if (sessionKey == null || packet == null || data == null || length < HEADER || length > data.length) {
            return -1;
        }
        // Fields are stored into packet before the length and check tests, so a -1 result can
        // leave them changed.
        ByteBuffer buffer = ByteBuffer.wrap(data, 0, length);
        packet.cmd = buffer.getShort() & 0xffff;
        packet.seq = buffer.getShort() & 0xffff;
        packet.ext = buffer.getInt();
        int payloadLength = buffer.getShort() & 0xffff;
        int check = buffer.getShort() & 0xffff;
        if (HEADER + payloadLength > length) {
            return -1;
        }
        byte[] payload = xor(Arrays.copyOfRange(data, HEADER, HEADER + payloadLength), sessionKey);
        if (check != check(payload, sessionKey)) {
            return -1;
        }
        packet.data = payload;
        return payloadLength;
    }

    private static byte[] key(String token) {
        try {
            return MessageDigest.getInstance("SHA-256").digest((token == null ? "" : token).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            return new byte[32];
        }
    }

    private static int check(byte[] payload, byte[] key) {
        // Seeds from the first two key bytes and folds each payload byte in as sum*31+b mod 65536.
        // With key bytes 0x01 0x02 and payload byte 0x41, this gives 258*31+65 = 8063.
        int sum = (key[0] & 0xff) << 8 | (key[1] & 0xff);
        for (byte b : payload) {
            sum = (sum * 31 + (b & 0xff)) & 0xffff;
        }
        return sum;
    }

    private static byte[] xor(byte[] data, byte[] key) {
        byte[] out = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            out[i] = (byte) (data[i] ^ key[i % key.length]);
        }
        return out;
    }
}
