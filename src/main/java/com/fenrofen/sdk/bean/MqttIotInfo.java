/*
 * Carries connection settings as twenty-two String fields, from endpoint, host, port and client
 * ids to tokens, keys, topics and region, each with a getter that returns it and a setter that
 * stores it unchanged. Nothing here validates, converts or links the fields, so any consistency
 * between them is left to the code that fills and reads the object.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class MqttIotInfo implements Serializable {
    /**
     * accessKey, iotToken and deviceSecret are ordinary non-transient fields, so serializing an
     * instance writes them out together with the rest.
     */
    private String accessId;
    private String accessKey;
    private String endpoint;
    /**
     * The aws-prefixed port, client id and sub topic sit beside the generic port, clientId and
     * subTopic fields; the class keeps both sets separately and never copies one into the other.
     */
    private String awsPort;
    private String awsClientId;
    private String awsSubTopic;
    private String cognitoPoolId;
    private String iotPolicyName;
    private String iotId;
    private String host;
    /**
     * port, awsPort and keepalive are Strings, so numeric use needs parsing by the caller, and a
     * null or non-numeric value fails at that point rather than here.
     */
    private String port;
    private String iotToken;
    private String productKey;
    private String deviceName;
    private String clientId;
    private String deviceSecret;
    /**
     * A single String; the class does no splitting or fetching of its content.
     */
    private String crtUrls;
    private String keepalive;
    private String protocol;
    private String subTopic;
    private String region;
    /**
     * No constructor is declared, so the implicit no-arg one leaves every field null until its
     * setter runs.
     */
    private String iotVersion;

    public String getAccessId() {
        return accessId;
    }

    public void setAccessId(String accessId) {
        this.accessId = accessId;
    }

    public String getAccessKey() {
        return accessKey;
    }

    public void setAccessKey(String accessKey) {
        this.accessKey = accessKey;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getAwsPort() {
        return awsPort;
    }

    public void setAwsPort(String awsPort) {
        this.awsPort = awsPort;
    }

    public String getAwsClientId() {
        return awsClientId;
    }

    public void setAwsClientId(String awsClientId) {
        this.awsClientId = awsClientId;
    }

    public String getAwsSubTopic() {
        return awsSubTopic;
    }

    public void setAwsSubTopic(String awsSubTopic) {
        this.awsSubTopic = awsSubTopic;
    }

    public String getCognitoPoolId() {
        return cognitoPoolId;
    }

    public void setCognitoPoolId(String cognitoPoolId) {
        this.cognitoPoolId = cognitoPoolId;
    }

    public String getIotPolicyName() {
        return iotPolicyName;
    }

    public void setIotPolicyName(String iotPolicyName) {
        this.iotPolicyName = iotPolicyName;
    }

    public String getIotId() {
        return iotId;
    }

    public void setIotId(String iotId) {
        this.iotId = iotId;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getIotToken() {
        return iotToken;
    }

    public void setIotToken(String iotToken) {
        this.iotToken = iotToken;
    }

    public String getProductKey() {
        return productKey;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getDeviceSecret() {
        return deviceSecret;
    }

    public void setDeviceSecret(String deviceSecret) {
        this.deviceSecret = deviceSecret;
    }

    public String getCrtUrls() {
        return crtUrls;
    }

    public void setCrtUrls(String crtUrls) {
        this.crtUrls = crtUrls;
    }

    public String getKeepalive() {
        return keepalive;
    }

    public void setKeepalive(String keepalive) {
        this.keepalive = keepalive;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getSubTopic() {
        return subTopic;
    }

    public void setSubTopic(String subTopic) {
        this.subTopic = subTopic;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getIotVersion() {
        return iotVersion;
    }

    public void setIotVersion(String iotVersion) {
        this.iotVersion = iotVersion;
    }
}
