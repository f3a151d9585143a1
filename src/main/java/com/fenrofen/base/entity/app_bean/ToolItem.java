package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;

/**
 * A tool button of the live view, by tag.
 */
public class ToolItem implements Serializable {

    public ToolItem(int tag) {
        this.tag = tag;
    }

    private int tag;

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }
}
