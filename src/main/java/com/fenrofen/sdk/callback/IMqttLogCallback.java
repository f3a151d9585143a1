/*
 * Receives connect start, success, failure and connection-lost events, each tagged with an integer
 * type.
 */
package com.fenrofen.sdk.callback;

public interface IMqttLogCallback {
    void connectFailed(String result, String errorMessage, int type);

    void connectSuccess(String result, int type);

    void connectionLost(String errorMessage, int type);

    void startConnect(String clientId, String iotToken, int type);
}
