/*
 * Delivers a list of FenrofenFamily entries on success, or an error code and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.FenrofenFamily;
import java.util.List;

public interface IFamilyListCallback {
    void onSuccess(List<FenrofenFamily> familyList);

    void onError(int errorCode, String errorMsg);
}
