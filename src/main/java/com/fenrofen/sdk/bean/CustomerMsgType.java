/*
 * Names the message kinds used by the customer message classes and maps text back to them.
 */
package com.fenrofen.sdk.bean;

public enum CustomerMsgType {
    text, image, video, cmd, promote, promote_image, list, list_text, list_web, list_video;

    /**
     * Case is ignored, so IMAGE gives image. A null or unknown name falls back to text instead of
     * throwing.
     */
    public static CustomerMsgType fromString(String type) {
        if (type != null) {
            for (CustomerMsgType value : values()) {
                if (value.name().equalsIgnoreCase(type)) {
                    return value;
                }
            }
        }
        return text;
    }
}
