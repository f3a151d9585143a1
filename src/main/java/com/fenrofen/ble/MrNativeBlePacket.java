/*
 * Holds one frame's fields. data is the whole frame after creating but only the payload after
 * parsing.
 */
package com.fenrofen.ble;

public class MrNativeBlePacket {
    public int cmd;
    public int seq;
    public int ext;
    public byte[] data;
}
