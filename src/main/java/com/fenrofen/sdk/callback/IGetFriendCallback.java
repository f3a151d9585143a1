/*
 * Delivers a list of ShareUserInfo entries on success, or an integer code and error.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.ShareUserInfo;
import java.util.List;

public interface IGetFriendCallback {
    void onSuccess(List<ShareUserInfo> friendList);

    void onError(int code, String error);
}
