/*
 * Serializable holder for six string values of an upload grant: ak, sk, token, bucket, endpoint
 * and expiration. The fields are public and also wrapped by getters and setters, so they can be
 * read or changed either way. expiration is kept as plain text, and nothing here parses or checks
 * it. Each value is null until set.
 */
package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;

/**
 * Alibaba OSS upload credentials from the cloud.
 */
public class ALiOssObject implements Serializable {

    public String ak;
    public String sk;
    public String token;
    public String bucket;
    public String endpoint;
    public String expiration;

    public String getAk() {
        return ak;
    }

    public void setAk(String ak) {
        this.ak = ak;
    }

    public String getSk() {
        return sk;
    }

    public void setSk(String sk) {
        this.sk = sk;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getBucket() {
        return bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getExpiration() {
        return expiration;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }
}
