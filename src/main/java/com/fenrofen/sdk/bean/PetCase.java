/*
 * Holds an entry's id, content text, url string and a long dateTime.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class PetCase implements Serializable {
    private String id;
    private String content;
    private String url;
    /**
     * dateTime is a long defaulting to 0; url is a plain string, neither parsed nor checked.
     */
    private long dateTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getDateTime() {
        return dateTime;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }
}
