/*
 * Delivers an ArrayList of VideoTimeRecord entries on success, or an error code and message on
 * failure.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.VideoTimeRecord;
import java.util.ArrayList;

public interface ICloudAlarmMessageTimeCallback {
    void onSuccess(ArrayList<VideoTimeRecord> videoTimeRecordArrayList);

    void onError(int errorCode, String errorMsg);
}
