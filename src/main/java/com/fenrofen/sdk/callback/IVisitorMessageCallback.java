/*
 * Delivers a list of VisitorMessage items, or an error code and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.VisitorMessage;
import java.util.ArrayList;

public interface IVisitorMessageCallback {
    void onSuccess(ArrayList<VisitorMessage> arrayList);

    void onError(int errorCode, String errorMsg);
}
