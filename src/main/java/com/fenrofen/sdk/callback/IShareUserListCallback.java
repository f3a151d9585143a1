/*
 * Delivers a list of ShareUserInfo entries, or an error code and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.ShareUserInfo;
import java.util.ArrayList;

public interface IShareUserListCallback {
    void onSuccess(ArrayList<ShareUserInfo> shareUserInfo);

    void onError(int code, String error);
}
