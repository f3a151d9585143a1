/*
 * Delivers an AiSearchResultBean or an error, and reports an integer search status through its own
 * separate method.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.AiSearchResultBean;

public interface IAiSearchMessagesCallback {
    void onSuccess(AiSearchResultBean aiSearchResultBean);

    void onError(int error, String msg);

    void onSearchStatus(int searchStatus);
}
