/*
 * Raw fields of one pulled message, which CustomerRecord.convert turns into a CustomerRecord.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class CustomerPullResponse implements Serializable {
    public String msgid;
    public String type;
    public String content;
    public String from;
    public int status;
    public long t;
}
