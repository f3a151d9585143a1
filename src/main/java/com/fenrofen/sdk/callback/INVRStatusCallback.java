/*
 * Delivers a list of NVRInfo entries on success, or an error code and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.NVRInfo;
import java.util.List;

public interface INVRStatusCallback {
    void onSuccess(List<NVRInfo> nvrInfos);

    void onError(int code, String error);
}
