/*
 * Success carries a boolean finish flag and an NvrAddInfo list; errors carry a code and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.NvrAddInfo;
import java.util.List;

public interface INVRSearchCallback {
    void onSuccess(boolean finish, List<NvrAddInfo> nvrAddInfoList);

    void onError(int errorCode, String errorMsg);
}
