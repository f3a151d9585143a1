/*
 * Serializable card entry made of an int cardId, a checked flag and layoutParams kept as a plain
 * string. The two-argument constructor sets cardId and checked but leaves layoutParams null, so
 * code that reads it must allow for null.
 */
package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;

/**
 * One card of a device on the home screen.
 */
public class HomeCardBean implements Serializable {

    public HomeCardBean() {
    }

    public HomeCardBean(int cardId, boolean checked) {
        this.cardId = cardId;
        this.checked = checked;
    }

    private int cardId;
    private boolean checked;
    private String layoutParams;

    public int getCardId() {
        return cardId;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getLayoutParams() {
        return layoutParams;
    }

    public void setLayoutParams(String layoutParams) {
        this.layoutParams = layoutParams;
    }
}
