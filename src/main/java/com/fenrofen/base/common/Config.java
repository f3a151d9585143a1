package com.fenrofen.base.common;

/**
 * WeChat open-platform settings of this build (empty: WeChat login and pay are not configured).
 */
public class Config {

    public static final String WECHART_APPID = "";
    public static final String WECHART_SECRET = "";
    public static final String WECHART_SCOPE = "snsapi_userinfo";
    public static final String WECHART_STATE = "wechat_login";
}
