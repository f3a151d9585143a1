/*
 * Serializable holder for seven string values of an upload grant: ak, sk, token, bucket, endpoint,
 * region and expiration. Unlike the similar holder with public fields, these are private, so they
 * change only through the setters or by reflection. Nothing here validates them: each stays null
 * until set, and expiration remains raw text that a reader must parse before comparing it with the
 * clock.
 */
package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;

/**
 * AWS S3 upload credentials from the cloud.
 */
public class AwsOssObject implements Serializable {

    private String ak;
    private String sk;
    private String token;
    private String bucket;
    private String endpoint;
    private String region;
    private String expiration;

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

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getExpiration() {
        return expiration;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }
}
