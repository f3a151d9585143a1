/*
 * Builds acknowledgement messages whose action is fixed to the string ack.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomerAckMsg implements Serializable {
    public String action = "ack";
    public String brand;
    public List<AckParam> params = new ArrayList<>();

    public static class AckParam implements Serializable {
        public String msgid;
        public String field1;
        public int status;
    }

    /**
     * Creates a message with exactly one AckParam: msgId goes to msgid, woNo to field1, and the
     * status enum becomes an int through its converStatus method. A null status throws
     * NullPointerException.
     */
    public static CustomerAckMsg getAckMsg(String msgId, String brand, String woNo, MsgStatus status) {
        CustomerAckMsg msg = new CustomerAckMsg();
        msg.brand = brand;
        AckParam param = new AckParam();
        param.msgid = msgId;
        param.field1 = woNo;
        param.status = status.converStatus();
        msg.params.add(param);
        return msg;
    }
}
