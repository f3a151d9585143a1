/*
 * Maps five message states to fixed int codes 0 to 4 and back.
 */
package com.fenrofen.sdk.bean;

public enum MsgStatus {
    sending(0), unread(1), read(2), failed(3), recall(4);

    /**
     * The code is stored explicitly rather than taken from ordinal(), so reordering the constants
     * leaves each code unchanged.
     */
    private final int status;

    MsgStatus(int status) {
        this.status = status;
    }

    public int converStatus() {
        return status;
    }

    /**
     * Linear scan of values(); a code of 2 returns read, while an unmatched code such as 7 falls
     * back to unread rather than null.
     */
    public static MsgStatus fromStatus(int status) {
        for (MsgStatus value : values()) {
            if (value.status == status) {
                return value;
            }
        }
        return unread;
    }

}
