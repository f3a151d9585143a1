package com.fenrofen.base.util.db;

/**
 * An account remembered on this phone, with its password when the user chose to keep it.
 */
public class LoginInfo {

    private final String account;
    private final String password;

    public LoginInfo(String account, String password) {
        this.account = account;
        this.password = password;
    }

    public String getAccount() {
        return account;
    }

    public String getPassword() {
        return password;
    }
}
