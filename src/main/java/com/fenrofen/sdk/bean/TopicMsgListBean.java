/*
 * Describes one row of a topic list: topic, status, title and problem type as strings, plus a long
 * creation time. Nothing here sorts or filters rows, and status and problemType are compared as
 * text by whatever reads them.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class TopicMsgListBean implements Serializable {
    private String topic;
    private String status;
    private String title;
    private String problemType;
    /**
     * Reads 0 when unset; no unit is fixed here.
     */
    private long createTime;

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getProblemType() {
        return problemType;
    }

    public void setProblemType(String problemType) {
        this.problemType = problemType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
