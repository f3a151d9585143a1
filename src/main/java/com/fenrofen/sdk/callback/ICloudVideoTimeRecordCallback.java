/*
 * Delivers a year-month-day string alongside a VideoTimeRecord list on success, or an error code
 * and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.VideoTimeRecord;
import java.util.ArrayList;

public interface ICloudVideoTimeRecordCallback {
    void onSuccess(String yearMonthDay, ArrayList<VideoTimeRecord> videoTimeRecordArrayList);

    void onError(int errorCode, String errorMsg);
}
