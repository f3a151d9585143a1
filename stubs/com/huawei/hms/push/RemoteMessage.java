// Stand-in for Huawei HMS Push's RemoteMessage (not served): the message's data text.
package com.huawei.hms.push;

public class RemoteMessage {

    private final String data;

    public RemoteMessage(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
