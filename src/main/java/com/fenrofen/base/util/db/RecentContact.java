package com.fenrofen.base.util.db;

import java.io.Serializable;

/**
 * Someone this account recently shared a device with.
 */
public class RecentContact implements Serializable {

    public String name;
    public String account;
    public String img;

    public RecentContact(String name, String account, String img) {
        this.name = name;
        this.account = account;
        this.img = img;
    }
}
