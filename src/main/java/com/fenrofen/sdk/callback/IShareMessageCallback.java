/*
 * Delivers a list of ShareMessage items, or an error code and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.ShareMessage;
import java.util.ArrayList;

public interface IShareMessageCallback {
    void onSuccess(ArrayList<ShareMessage> arrayList);

    void onError(int i, String s);
}
