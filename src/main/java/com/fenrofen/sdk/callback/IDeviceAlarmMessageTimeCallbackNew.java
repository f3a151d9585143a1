/*
 * Delivers a VideoTimeRecord list plus a long enable value, or an error code and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.VideoTimeRecord;
import java.util.ArrayList;

public interface IDeviceAlarmMessageTimeCallbackNew {
    void onSuccess(ArrayList<VideoTimeRecord> videoRecordList, long enable);

    void onError(int errorCode, String message);
}
