/*
 * Collects shared constant keys and codes that other classes reference by name.
 */
package com.fenrofen.base.entity;

public class Constant {
	public static final String DEVICE_ID = "DEVICE_ID";
	public static final String CHANNEL_ID = "CHANNEL_ID";
	public static final String DEVICE_NAME = "DEVICE_NAME";
	public static final String DEVICE_UUID = "DEVICE_UUID";

	/**
	 * An int literal written in hexadecimal; the prefix 0X is the same as 0x.
	 */
	public static final int CODE_REQUEST_OPEN_ALBUM = 0X65;

	public static final int CODE_REQUEST_SHORT_VIDEO = 1;
	public static final int MAX_FEED_COPIES = 10;
	public static final String EVT = "EVT";
}
