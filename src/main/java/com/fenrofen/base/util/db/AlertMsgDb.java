/*
 * Stores alarm messages in SQLite. Each row holds the message as Gson JSON next to the columns
 * used to find it: message id (the key), device, two owner ids, an eight-digit day, the event time
 * text, the alert type and a Y/N read flag. Reads select one device's day newest first, filter in
 * Java with matches and are cut by page. A second table holds (device, owners, month, day) marks,
 * which setDayMessage adds and setNoDayMessage or deleteAlertMsgByDateWithType remove. In the
 * message table an owner id of 0 matches every user.
 */
package com.fenrofen.base.util.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.sdk.bean.DevicesWithNewestMsg;
import com.fenrofen.sdk.VideoInfo;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone's copy of the alarm messages: each message is kept (as JSON) with its device, owner and
 * sub-account ids, day, type and read state, so lists open without the cloud and read marks stay.
 * A second table records which days of a month (yyyyMM + 1, as the callers pass it) have messages.
 */
public class AlertMsgDb extends SQLiteOpenHelper {

    private static final String TABLE = "alert_msg";
    private static final String TABLE_DAYS = "alert_days";
    /**
     * Rows per page; page returns pageNum * PAGE_SIZE rows at most.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * One helper per process, so all callers share the same open database.
     */
    private static AlertMsgDb instance;
    private final Gson gson = new Gson();

    private AlertMsgDb(Context context) {
        super(context.getApplicationContext(), "alert_msg.db", null, 1);
    }

    public static synchronized AlertMsgDb getInstance(Context context) {
        if (instance == null) {
            instance = new AlertMsgDb(context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (msg_id INTEGER PRIMARY KEY, device_id INTEGER, user_id INTEGER, user_ids INTEGER,"
                + " day TEXT, event_time TEXT, msg_type INTEGER, is_read TEXT, json TEXT)");
        db.execSQL("CREATE TABLE " + TABLE_DAYS + " (device_id INTEGER, user_id INTEGER, user_ids INTEGER, month INTEGER, day INTEGER,"
                + " PRIMARY KEY (device_id, user_id, user_ids, month, day))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Keeps the first eight digits of a time after dropping every non-digit, so yyyy-MM-dd
     * HH:mm:ss gives yyyyMMdd. Shorter digit runs are kept whole, so "12:30" gives "1230", and
     * null gives "".
     */
    private static String dayOf(String time) {
        if (time == null) {
            return "";
        }
        String digits = time.replaceAll("\\D", "");
        return digits.length() >= 8 ? digits.substring(0, 8) : digits;
    }

    private static String timeOf(DeviceAlarmMessage msg) {
        // The event time is preferred; the create date is used when the event time is null or
        // empty.
        return !TextUtils.isEmpty(msg.getEventTime()) ? msg.getEventTime() : msg.getCreateDate();
    }

    private static String[] args(Object... values) {
        String[] result = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            // Each value becomes its String.valueOf text for a selection argument, so a null
            // element becomes "null".
            result[i] = String.valueOf(values[i]);
        }
        return result;
    }

    private ContentValues values(DeviceAlarmMessage msg, long userId, long userIds) {
        ContentValues values = new ContentValues();
        values.put("msg_id", msg.getMsgID());
        values.put("device_id", msg.getDeviceID());
        values.put("user_id", userId);
        values.put("user_ids", userIds);
        values.put("day", dayOf(timeOf(msg)));
        values.put("event_time", timeOf(msg));
        values.put("msg_type", msg.getImageAlertType());
        // A null or empty flag is stored as "N", so every stored row has a non-empty read flag.
        values.put("is_read", TextUtils.isEmpty(msg.getIsRead()) ? "N" : msg.getIsRead());
        values.put("json", gson.toJson(msg));
        return values;
    }

    private List<DeviceAlarmMessage> read(String selection, String[] selectionArgs, String order) {
        List<DeviceAlarmMessage> list = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"json", "is_read"}, selection, selectionArgs, null, null, order)) {
            while (cursor.moveToNext()) {
                DeviceAlarmMessage msg = gson.fromJson(cursor.getString(0), DeviceAlarmMessage.class);
                // The is_read column overrides the flag inside the JSON, because
                // updateAlertMsgIsRead changes only the column and leaves the JSON as stored.
                msg.setIsRead(cursor.getString(1));
                list.add(msg);
            }
        }
        return list;
    }

    private long[] ownerOf(long msgId) {
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"user_id", "user_ids"}, "msg_id = ?", args(msgId), null, null, null)) {
            // An id not yet stored gives owner {0, 0}, which the queries match against any user.
            return cursor.moveToFirst() ? new long[]{cursor.getLong(0), cursor.getLong(1)} : new long[]{0, 0};
        }
    }

    /**
     * All messages are written in one transaction. For an id already stored, its owner ids and
     * read flag are carried over, so adding it again neither changes its owner nor resets a read
     * mark. A new id gets owners 0 and the incoming flag.
     */
    public void addAlertMsg(List<DeviceAlarmMessage> list) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            for (DeviceAlarmMessage msg : list) {
                long[] owner = ownerOf(msg.getMsgID());
                String isRead = getAlertMessageIsRead(msg.getMsgID());
                ContentValues values = values(msg, owner[0], owner[1]);
                if (!TextUtils.isEmpty(isRead)) {
                    values.put("is_read", isRead);
                }
                // Replacing on the msg_id key keeps one row per message.
                db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Only the JSON, time and day are rewritten; the read flag and owner ids stay as stored.
     */
    private void update(DeviceAlarmMessage msg) {
        ContentValues values = new ContentValues();
        values.put("json", gson.toJson(msg));
        values.put("event_time", timeOf(msg));
        values.put("day", dayOf(timeOf(msg)));
        getWritableDatabase().update(TABLE, values, "msg_id = ?", args(msg.getMsgID()));
    }

    public List<DeviceAlarmMessage> findNewAlertMsgByDataAll(long deviceId, String strDate, long userId, long userIds) {
        // strDate goes through dayOf, so any separators work as long as its first eight digits are
        // the date. Sorting compares event_time as text, so newest first holds only while the time
        // texts share one fixed-width format.
        return read("device_id = ? AND day = ? AND (user_id = ? OR user_id = 0) AND (user_ids = ? OR user_ids = 0)",
                args(deviceId, dayOf(strDate), userId, userIds), "event_time DESC");
    }

    public void updateAlertMsgImageUrlAndVideoUrl(DeviceAlarmMessage msg, String imageUrl, List<VideoInfo> videoUrl,
                                                  int videoDuration, String createDate, String eventTime) {
        // The passed object is changed as well as the stored row.
        msg.setImageUrl1(imageUrl);
        msg.setVideoUrl(videoUrl);
        msg.setVideoDuration(videoDuration);
        msg.setCreateDate(createDate);
        msg.setEventTime(eventTime);
        update(msg);
    }

    public void updateAlertMsgImageUrl(DeviceAlarmMessage msg, String localPath, int index) {
        // Index 1 sets the second image; any other index sets the first.
        if (index == 1) {
            msg.setImageUrl2(localPath);
        } else {
            msg.setImageUrl1(localPath);
        }
        update(msg);
    }

    public void updateAlertMsgIsRead(long msgId) {
        ContentValues values = new ContentValues();
        values.put("is_read", "Y");
        getWritableDatabase().update(TABLE, values, "msg_id = ?", args(msgId));
    }

    public String getAlertMessageIsRead(long msgId) {
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"is_read"}, "msg_id = ?", args(msgId), null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : "";
        }
    }

    /**
     * Each non-empty filter needs at least one hit, and a null or empty filter always passes. For
     * example, msgTypes {1, 3} passes a message of type 3. AI types are compared as decimal text,
     * so 5 matches "5". A message with no AI or tag list fails that filter whenever the filter is
     * non-empty.
     */
    private static boolean matches(DeviceAlarmMessage msg, int[] msgTypes, int[] aiTypes, String[] tags) {
        if (msgTypes != null && msgTypes.length > 0) {
            boolean found = false;
            for (int type : msgTypes) {
                found |= msg.getImageAlertType() == type;
            }
            if (!found) {
                return false;
            }
        }
        if (aiTypes != null && aiTypes.length > 0) {
            boolean found = false;
            List<String> msgAi = msg.getAiInfoTypeList();
            if (msgAi != null) {
                for (int type : aiTypes) {
                    found |= msgAi.contains(String.valueOf(type));
                }
            }
            if (!found) {
                return false;
            }
        }
        if (tags != null && tags.length > 0) {
            List<String> msgTags = msg.getCustomAiTagList();
            boolean found = false;
            if (msgTags != null) {
                for (String tag : tags) {
                    found |= msgTags.contains(tag);
                }
            }
            return found;
        }
        return true;
    }

    /** The rows of the pages up to pageNum: the loader refills the alarm list with them and reads its end from their count. */
    private List<DeviceAlarmMessage> page(List<DeviceAlarmMessage> all, int pageNum) {
        int from = 0;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        // With 45 matching rows, pageNum 2 gives rows 0 to 39 and pageNum 3 gives all 45; pageNum
        // 0 gives an empty list.
        return new ArrayList<>(all.subList(from, Math.min(all.size(), pageNum * PAGE_SIZE)));
    }

    public List<DeviceAlarmMessage> findAlertMsg1(int type, int[] msgTypes, int[] aiTypes, String[] tags, long deviceId,
                                                  String strDate, long userId, long userIds, int pageNum) {
        List<DeviceAlarmMessage> all = new ArrayList<>();
        for (DeviceAlarmMessage msg : findNewAlertMsgByDataAll(deviceId, strDate, userId, userIds)) {
            if (matches(msg, msgTypes, aiTypes, tags)) {
                all.add(msg);
            }
        }
        return page(all, pageNum);
    }

    public List<DeviceAlarmMessage> findAlertCallMsg(int type, int[] aiTypes, String[] tags, int callType, long deviceId,
                                                     String strDate, long userId, long userIds, int pageNum) {
        List<DeviceAlarmMessage> all = new ArrayList<>();
        for (DeviceAlarmMessage msg : findNewAlertMsgByDataAll(deviceId, strDate, userId, userIds)) {
            boolean answered = !TextUtils.isEmpty(msg.getCallbackUser());
            // Only alert type 3 is kept. callType 1 keeps messages whose callback user is
            // non-empty; any other callType keeps those whose callback user is empty.
            if (matches(msg, new int[]{3}, aiTypes, tags) && answered == (callType == 1)) {
                all.add(msg);
            }
        }
        return page(all, pageNum);
    }

    public boolean existAlarmMsg(long deviceId, String dateStr, long userId, long userIds) {
        return !findNewAlertMsgByDataAll(deviceId, dateStr, userId, userIds).isEmpty();
    }

    public void setDayMessage(long deviceId, long userId, long userIds, int month, int day) {
        ContentValues values = new ContentValues();
        values.put("device_id", deviceId);
        values.put("user_id", userId);
        values.put("user_ids", userIds);
        values.put("month", month);
        values.put("day", day);
        // The key spans all five columns, and conflicts are ignored, so marking the same day twice
        // leaves one row.
        getWritableDatabase().insertWithOnConflict(TABLE_DAYS, null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    public void setNoDayMessage(long deviceId, long userId, long userIds, int month, int day) {
        // Owner ids must match exactly here, unlike the message table where 0 matches any user;
        // month and day must be passed in the same form used when the mark was set.
        getWritableDatabase().delete(TABLE_DAYS, "device_id = ? AND user_id = ? AND user_ids = ? AND month = ? AND day = ?",
                args(deviceId, userId, userIds, month, day));
    }

    public List<Integer> getDays(long deviceId, long userId, long userIds, int month) {
        List<Integer> days = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(TABLE_DAYS, new String[]{"day"}, "device_id = ? AND user_id = ? AND user_ids = ? AND month = ?",
                args(deviceId, userId, userIds, month), null, null, "day ASC")) {
            while (cursor.moveToNext()) {
                days.add(cursor.getInt(0));
            }
        }
        return days;
    }

    public String getNewestMsgTimeByDevice(long userId, long userIds, long deviceId) {
        // Reads one row, the largest event time by text order; returns "" when the device has no
        // message for these owners.
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"event_time"},
                "device_id = ? AND (user_id = ? OR user_id = 0) AND (user_ids = ? OR user_ids = 0)",
                args(deviceId, userId, userIds), null, null, "event_time DESC", "1")) {
            return cursor.moveToFirst() ? cursor.getString(0) : "";
        }
    }

    public List<DevicesWithNewestMsg> getNewestMsgGroupByDevice(String userId) {
        List<DevicesWithNewestMsg> list = new ArrayList<>();
        // Grouping by device with a single MAX makes SQLite fill the bare json column from the row
        // holding that maximum, so each item describes the device's newest message. Only user_id
        // is filtered here, not user_ids.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT device_id, MAX(event_time), json FROM " + TABLE
                + " WHERE user_id = ? OR user_id = 0 GROUP BY device_id", new String[]{userId})) {
            while (cursor.moveToNext()) {
                DeviceAlarmMessage msg = gson.fromJson(cursor.getString(2), DeviceAlarmMessage.class);
                DevicesWithNewestMsg item = new DevicesWithNewestMsg();
                item.deviceID = cursor.getLong(0);
                item.devLocalTime = cursor.getString(1);
                item.imageAlertType = msg.getImageAlertType();
                item.callbackUser = msg.getCallbackUser();
                item.channel = String.valueOf(msg.getChannel());
                // Every device returned has at least one stored message, so the flag is always
                // "Y".
                item.hasMsgFlag = "Y";
                list.add(item);
            }
        }
        return list;
    }

    public void deleteAlertMsgByDevice(long deviceId, long userId, long userIds) {
        // Messages match the owners or 0, but the day marks below are removed only for exactly
        // these owner ids.
        getWritableDatabase().delete(TABLE, "device_id = ? AND (user_id = ? OR user_id = 0) AND (user_ids = ? OR user_ids = 0)",
                args(deviceId, userId, userIds));
        getWritableDatabase().delete(TABLE_DAYS, "device_id = ? AND user_id = ? AND user_ids = ?", args(deviceId, userId, userIds));
    }

    public void deleteAlertMsgByDeviceID(List<Long> deviceIds, long userId) {
        for (Long deviceId : deviceIds) {
            getWritableDatabase().delete(TABLE, "device_id = ? AND (user_id = ? OR user_id = 0)", args(deviceId, userId));
            // Day marks for the device are removed for every user, not only userId.
            getWritableDatabase().delete(TABLE_DAYS, "device_id = ?", args(deviceId));
        }
    }

    public void deleteAlertMsgIsRead(List<Long> msgIds) {
        SQLiteDatabase db = getWritableDatabase();
        // The deletions commit together; an exception rolls them all back.
        db.beginTransaction();
        try {
            for (Long msgId : msgIds) {
                db.delete(TABLE, "msg_id = ?", args(msgId));
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void deleteAlertMsgForSearch(List<Long> msgIds) {
        deleteAlertMsgIsRead(msgIds);
    }

    private List<DeviceAlarmMessage> ofDay(int[] msgTypes, int[] aiTypes, String[] tags, long deviceId, String calendarDay, long userId, long userIds) {
        List<DeviceAlarmMessage> result = new ArrayList<>();
        for (DeviceAlarmMessage msg : findNewAlertMsgByDataAll(deviceId, calendarDay, userId, userIds)) {
            if (matches(msg, msgTypes, aiTypes, tags)) {
                result.add(msg);
            }
        }
        return result;
    }

    public void updateAlertMsgIsReadByDateWithType(int[] msgTypes, int[] aiTypes, String[] tags, long deviceId,
                                                   String calendarDay, long userId, long userIds) {
        for (DeviceAlarmMessage msg : ofDay(msgTypes, aiTypes, tags, deviceId, calendarDay, userId, userIds)) {
            updateAlertMsgIsRead(msg.getMsgID());
        }
    }

    public void deleteAlertMsgByDateWithType(int[] msgTypes, int[] aiTypes, String[] tags, long deviceId, String calendarDay,
                                             long userId, long userIds, int month, int day) {
        List<Long> ids = new ArrayList<>();
        for (DeviceAlarmMessage msg : ofDay(msgTypes, aiTypes, tags, deviceId, calendarDay, userId, userIds)) {
            ids.add(msg.getMsgID());
        }
        deleteAlertMsgIsRead(ids);
        // The day mark is cleared only when no message of any type remains on that day for these
        // owners.
        if (!existAlarmMsg(deviceId, calendarDay, userId, userIds)) {
            setNoDayMessage(deviceId, userId, userIds, month, day);
        }
    }

    public void closeSQLiteDatabase() {
        close();
    }
}
