// Stand-in for the native cloud-video player's extra-parameter keys (com.fenrofen.ffplayer, native, not in the tree).
package com.fenrofen.ffplayer;

public enum FFPlayerExtraParamKey {
    ENC_VERSION(1);

    private final int value;

    FFPlayerExtraParamKey(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
