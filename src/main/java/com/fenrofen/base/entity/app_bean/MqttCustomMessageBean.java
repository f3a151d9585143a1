/*
 * Serializable holder of two strings, msgid and topic, filled either by the two-argument
 * constructor or by the empty constructor followed by setters. Nothing is checked, so either field
 * may stay null.
 */
package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;

/**
 * MQTT: a new customer-service message.
 */
public class MqttCustomMessageBean implements Serializable {

    public MqttCustomMessageBean() {
    }

    public MqttCustomMessageBean(String msgid, String topic) {
        this.msgid = msgid;
        this.topic = topic;
    }

    private String msgid;
    private String topic;

    public String getMsgid() {
        return msgid;
    }

    public void setMsgid(String msgid) {
        this.msgid = msgid;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }
}
