/*
 * Builds outgoing messages whose action is pub, each holding one PubParam. Every factory funnels
 * through create, which sets t to the current time in milliseconds and status to the converted
 * sending value. New messages get a random UUID as msgid, while getResentMsg reuses the record's
 * own id, so a resend keeps the earlier attempt's id. The image and video factories add localPath,
 * and then firstFrame, onto the default message by editing params.get(0).
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class CustomerPubMsg implements Serializable {
    public String action = "pub";
    public String brand;
    public List<PubParam> params = new ArrayList<>();

    public static class PubParam implements Serializable {
        public String msgid;
        public String field1;
        public String type;
        public String content;
        public String localPath;
        public String firstFrame;
        public int status;
        public long t;
    }

    /**
     * type must not be null, because its name() is read to fill the type string.
     */
    private static CustomerPubMsg create(String brand, CustomerMsgType type, String content, String woNo, String msgId) {
        CustomerPubMsg msg = new CustomerPubMsg();
        msg.brand = brand;
        PubParam param = new PubParam();
        param.msgid = msgId;
        param.field1 = woNo;
        param.type = type.name();
        param.content = content;
        param.status = MsgStatus.sending.converStatus();
        param.t = System.currentTimeMillis();
        msg.params.add(param);
        return msg;
    }

    public static CustomerPubMsg getDefaultPubMsg(String brand, CustomerMsgType type, String content, String woNo) {
        return create(brand, type, content, woNo, UUID.randomUUID().toString());
    }

    /**
     * content carries the ossPath here. localPath is filled after creation because create leaves
     * it null.
     */
    public static CustomerPubMsg getImagePubMsg(String brand, CustomerMsgType type, String ossPath, String woNo, String localPath) {
        CustomerPubMsg msg = getDefaultPubMsg(brand, type, ossPath, woNo);
        msg.params.get(0).localPath = localPath;
        return msg;
    }

    public static CustomerPubMsg getVideoPubMsg(String brand, CustomerMsgType type, String ossPath, String woNo, String localPath, String firstFrame) {
        CustomerPubMsg msg = getImagePubMsg(brand, type, ossPath, woNo, localPath);
        msg.params.get(0).firstFrame = firstFrame;
        return msg;
    }

    /**
     * Content, type and msgId come from the record, but t is the time of this call rather than the
     * record's time, and status is reset to sending.
     */
    public static CustomerPubMsg getResentMsg(String brand, CustomerRecord record, String woNo) {
        CustomerPubMsg msg = create(brand, record.getType(), record.getContent(), woNo, record.getMsgId());
        msg.params.get(0).localPath = record.getLocalPath();
        msg.params.get(0).firstFrame = record.getFirstFrame();
        return msg;
    }
}
