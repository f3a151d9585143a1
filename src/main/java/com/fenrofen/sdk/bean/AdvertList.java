/*
 * Wraps a list of Advert beans; the getter returns the same list that was stored, or null if none
 * was set.
 */
package com.fenrofen.sdk.bean;

import java.util.List;
import java.io.Serializable;

public class AdvertList implements Serializable {
    private List<Advert> advertList;

    public List<Advert> getAdvertList() {
        return advertList;
    }

    public void setAdvertList(List<Advert> advertList) {
        this.advertList = advertList;
    }
}
