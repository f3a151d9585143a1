/*
 * Keeps a copy of one day's recording list and turns an offset in seconds from the start of a
 * chosen recording into an hour, minute and second of day. The result comes back in the start
 * fields of a new VideoTimeRecord.
 */
package com.fenrofen.base.util;

import com.fenrofen.sdk.bean.TimeInfo;
import com.fenrofen.sdk.bean.VideoTimeRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * The recordings of a day on the playback ruler: turns a play position within a recording into the
 * time of day it shows.
 */
public class TimeVideoRecordManger {

    private final List<VideoTimeRecord> records = new ArrayList<>();
    private VideoTimeUtilsCallback callback;

    public void setScaleTimeViewImplement(VideoTimeUtilsCallback callback) {
        this.callback = callback;
    }

    /**
     * The entries are copied, so later changes to the caller's list do not show here; a null list
     * leaves the copy empty.
     */
    public void setVideoRecords(List<VideoTimeRecord> list) {
        records.clear();
        if (list != null) {
            records.addAll(list);
        }
    }

    public VideoTimeRecord getVideoMinByTime(int index, long second) {
        long start = 0;
        // An index outside the list keeps start at 0, so second is then read as seconds from
        // midnight.
        if (index >= 0 && index < records.size()) {
            VideoTimeRecord record = records.get(index);
            start = record.StartHour * 3600L + record.StartMinute * 60L + record.StartSecond;
        }
        // Wraps past midnight: a recording starting 23:59:30 (86370 s) with second 45 gives 86415
        // % 86400 = 15, shown as 00:00:15.
        long time = (start + second) % (24 * 3600);
        VideoTimeRecord result = new VideoTimeRecord();
        result.StartHour = (int) (time / 3600);
        result.StartMinute = (int) (time % 3600 / 60);
        result.StartSecond = (int) (time % 60);
        return result;
    }

    public interface VideoTimeUtilsCallback {
        TimeInfo getCurTimeInfo();
    }
}
