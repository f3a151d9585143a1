/*
 * Success delivers, in one call, two long values, a storage-type string, a date string and two
 * VideoTimeRecord lists; errors carry a code and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.VideoTimeRecord;
import java.util.ArrayList;

public interface ICloudShortVideoTimeRecordCallback {
    void onSuccess(long historyEventEnable, long cloudEndTime, String todayStorageType, String yearAndMonthAndDay, ArrayList<VideoTimeRecord> videoTimeRecordArrayList, ArrayList<VideoTimeRecord> evtTimeList);

    void onError(int errorCode, String errorMsg);
}
