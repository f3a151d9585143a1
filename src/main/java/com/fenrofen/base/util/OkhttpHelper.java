/*
 * Holds one process-wide OkHttpClient, built on first use with connection retry and 5 second
 * connect and read timeouts, and hands that same instance to every caller of initOkHttpClient.
 */
package com.fenrofen.base.util;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * @Description :okhttp 连接管理类
 */

public class OkhttpHelper {
    /**
     * volatile is what makes the double-checked locking below work, so other threads see the fully
     * built client.
     */
    private  static volatile OkHttpClient mOkHttpClient;

    //创建单例
    private static class SingletonOkhttpHelper {
        private static final OkhttpHelper INSTANCE = new OkhttpHelper();
    }
    //获取单例实例
    public static OkhttpHelper getInstance() {
        return OkhttpHelper.SingletonOkhttpHelper.INSTANCE;
    }

    /**
     * 单例
     * @return OkHttpClient
     */
    public  OkHttpClient initOkHttpClient() {
        // The outer null check skips the lock once the client exists, and the inner check stops
        // two racing threads from each building one.
        if (mOkHttpClient == null) {
            synchronized (OkhttpHelper.class) {
                if (mOkHttpClient == null) {
                    mOkHttpClient = new OkHttpClient.Builder()
                            //设置失败是否重连
                            .retryOnConnectionFailure(true)
                            //设置连接超时事件
                            .connectTimeout(5, TimeUnit.SECONDS)
                            //设置read 超时
                            .readTimeout(5, TimeUnit.SECONDS)
                            .build();
                    return mOkHttpClient;
                }
            }
        }
        return mOkHttpClient;
    }
}
