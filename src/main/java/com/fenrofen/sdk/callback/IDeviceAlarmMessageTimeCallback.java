/*
 * Success hands over an ArrayList of VideoTimeRecord entries; failure hands over an error code and
 * message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.VideoTimeRecord;
import java.util.ArrayList;

public interface IDeviceAlarmMessageTimeCallback {
    void onSuccess(ArrayList<VideoTimeRecord> videoRecordList);

    void onError(int errorCode, String message);
}
