/*
 * Delivers a list of SystemMessage items, or an error code and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.SystemMessage;
import java.util.List;

public interface ISystemMessageCallback {
    void onSuccess(List<SystemMessage> list);

    void onError(int code, String msg);
}
