/*
 * Holds one message in a single shape, whichever source it came from: a MeaiIotCustomerNotify
 * inner param, a pulled CustomerPullResponse or an outgoing CustomerPubMsg. A convert overload
 * exists for each source, and compareTo orders records by time, so a sorted list runs oldest
 * first. No converter sets solvedStatus. Only the CustomerPubMsg path fills localPath and
 * firstFrame.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class CustomerRecord implements Serializable, Comparable<CustomerRecord> {
    private CustomerMsgType type;
    private String content;
    private boolean send;
    private String msgId;
    private int status;
    private String firstFrame;
    private long time;
    private String localPath;
    private String solvedStatus;

    public CustomerMsgType getType() {
        return type;
    }

    public void setType(CustomerMsgType type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isSend() {
        return send;
    }

    public void setSend(boolean send) {
        this.send = send;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getFirstFrame() {
        return firstFrame;
    }

    public void setFirstFrame(String firstFrame) {
        this.firstFrame = firstFrame;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getSolvedStatus() {
        return solvedStatus;
    }

    public void setSolvedStatus(String solvedStatus) {
        this.solvedStatus = solvedStatus;
    }

    /**
     * Long.compare avoids the overflow that subtracting far-apart times could cause. Records with
     * equal time compare as 0, so their relative order is left to the sort.
     */
    @Override
    public int compareTo(CustomerRecord other) {
        return Long.compare(time, other.time);
    }

    /**
     * send is always false on this path, and an unknown type string becomes text.
     */
    public static CustomerRecord convert(MeaiIotCustomerNotify.Param.InnerParam param) {
        CustomerRecord record = new CustomerRecord();
        record.setMsgId(param.msgid);
        record.setType(CustomerMsgType.fromString(param.type));
        record.setContent(param.content);
        record.setStatus(param.status);
        record.setTime(param.t);
        record.setSend(false);
        return record;
    }

    /**
     * send is true only when from equals userId. A null from, or from u1 with userId u2, gives
     * false.
     */
    public static CustomerRecord convert(CustomerPullResponse response, String userId) {
        CustomerRecord record = new CustomerRecord();
        record.setMsgId(response.msgid);
        record.setType(CustomerMsgType.fromString(response.type));
        record.setContent(response.content);
        record.setStatus(response.status);
        record.setTime(response.t);
        record.setSend(response.from != null && response.from.equals(userId));
        return record;
    }

    /**
     * Reads only params.get(0), so the message needs at least one param; an empty list throws
     * IndexOutOfBoundsException, and any extra params are ignored. The type makes a round trip
     * through its name and fromString.
     */
    public static CustomerRecord convert(CustomerPubMsg msg, boolean isSend) {
        CustomerPubMsg.PubParam param = msg.params.get(0);
        CustomerRecord record = new CustomerRecord();
        record.setMsgId(param.msgid);
        record.setType(CustomerMsgType.fromString(param.type));
        record.setContent(param.content);
        record.setStatus(param.status);
        record.setTime(param.t);
        record.setLocalPath(param.localPath);
        record.setFirstFrame(param.firstFrame);
        record.setSend(isSend);
        return record;
    }
}
