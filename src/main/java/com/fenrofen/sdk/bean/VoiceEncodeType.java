/*
 * Lists voice codecs, each carrying a bit index and a priority; DEFAULT alone has bit index -1 and
 * priority 0.
 */
package com.fenrofen.sdk.bean;

public enum VoiceEncodeType {
    DEFAULT(-1, 0),
    G711A(0, 1),
    G711U(1, 2),
    AAC(2, 3),
    OPUS(3, 4);

    public final int bitIndex;
    public final int priority;

    VoiceEncodeType(int bitIndex, int priority) {
        this.bitIndex = bitIndex;
        this.priority = priority;
    }
}
