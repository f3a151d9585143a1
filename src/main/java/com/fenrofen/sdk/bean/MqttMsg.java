/*
 * Declares an empty serializable class with an empty static nested MsgItem class.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class MqttMsg implements Serializable {
    public static class MsgItem implements Serializable {
    }
}
