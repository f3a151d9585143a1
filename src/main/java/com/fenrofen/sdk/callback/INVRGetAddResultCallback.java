/*
 * Delivers a list of NvrAddInfo results on success, or an error code and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.NvrAddInfo;
import java.util.List;

public interface INVRGetAddResultCallback {
    void onSuccess(List<NvrAddInfo> nvrAddInfoList);

    void onError(int errorCode, String errorMsg);
}
