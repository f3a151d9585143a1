/*
 * Keeps customer-service chat records in SQLite, grouped by work order. Each row holds one record
 * as Gson JSON, keyed by work order number and message id, with the record time in its own column
 * for ordering. Adding a record whose key already exists replaces it. The update methods read a
 * record, change one field and add it back the same way, and queryRecords returns a work order's
 * records oldest first.
 */
package com.fenrofen.base.util.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.fenrofen.sdk.bean.CustomerRecord;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * The customer-service chat of each work order, kept on the phone (one row per message, as JSON).
 */
public class CustomerDbHelper extends SQLiteOpenHelper {

    private static final String TABLE = "customer_msg";
    private static CustomerDbHelper instance;
    private final Gson gson = new Gson();

    private CustomerDbHelper(Context context) {
        super(context.getApplicationContext(), "customer_msg.db", null, 1);
    }

    public static synchronized CustomerDbHelper getInstance(Context context) {
        if (instance == null) {
            instance = new CustomerDbHelper(context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The key pairs work order and message id, so one message id can appear under several work
        // orders.
        db.execSQL("CREATE TABLE " + TABLE + " (wo_no TEXT, msg_id TEXT, time INTEGER, json TEXT, PRIMARY KEY (wo_no, msg_id))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void addCustomerMsg(String woNo, CustomerRecord record) {
        ContentValues values = new ContentValues();
        values.put("wo_no", woNo);
        values.put("msg_id", record.getMsgId());
        values.put("time", record.getTime());
        values.put("json", gson.toJson(record));
        // Replacing on the key lets this also overwrite an existing record.
        getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void addCustomerMsg(String woNo, List<CustomerRecord> records) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        // The inner add calls getWritableDatabase, which returns this same open database, so every
        // row joins the transaction; they commit together, and an exception rolls all of them
        // back.
        try {
            for (CustomerRecord record : records) {
                addCustomerMsg(woNo, record);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public List<CustomerRecord> queryRecords(String woNo) {
        List<CustomerRecord> list = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"json"}, "wo_no = ?", new String[]{woNo},
                null, null, "time ASC")) {
            while (cursor.moveToNext()) {
                list.add(gson.fromJson(cursor.getString(0), CustomerRecord.class));
            }
        }
        return list;
    }

    private CustomerRecord find(String woNo, String msgId) {
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"json"}, "wo_no = ? AND msg_id = ?",
                new String[]{woNo, msgId}, null, null, null)) {
            // Returns null when the work order has no record with this id.
            return cursor.moveToFirst() ? gson.fromJson(cursor.getString(0), CustomerRecord.class) : null;
        }
    }

    public void updateCustomerLocalPath(String woNo, String msgId, String localPath) {
        // An unknown record leaves the table unchanged; otherwise the whole JSON is rewritten
        // through addCustomerMsg.
        CustomerRecord record = find(woNo, msgId);
        if (record != null) {
            record.setLocalPath(localPath);
            addCustomerMsg(woNo, record);
        }
    }

    public void updateCustomerStatus(String woNo, String msgId, int status) {
        CustomerRecord record = find(woNo, msgId);
        if (record != null) {
            record.setStatus(status);
            addCustomerMsg(woNo, record);
        }
    }

    public void updateCustomerSolveStatus(String woNo, String msgId, String solvedStatus) {
        CustomerRecord record = find(woNo, msgId);
        if (record != null) {
            record.setSolvedStatus(solvedStatus);
            addCustomerMsg(woNo, record);
        }
    }
}
