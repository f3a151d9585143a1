/*
 * Serializable record with public fields read and written directly; inviter and date are longs,
 * and the rest are ints or strings.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class FamilyShareMsg implements Serializable {
    public long inviter;
    public String receiverName;
    public String familyName;
    public int msgType;
    public String inviterName;
    public String otherName;
    public int direction;
    public String msgID;
    public int dealFlag;
    public long date;
}
