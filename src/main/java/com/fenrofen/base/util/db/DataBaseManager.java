/*
 * Keeps saved login accounts and one block of login-screen text in SQLite. The account table is
 * keyed by account, and each save replaces the row and refreshes its time, so queryAllData lists
 * the most recently saved accounts first. The info table only uses row id 1, so
 * insertMessage(String) overwrites the single text that queryLoginInfo returns.
 */
package com.fenrofen.base.util.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The accounts used on this phone ("remember password" keeps the password too) and the login screen's
 * saved account list text.
 */
public class DataBaseManager extends SQLiteOpenHelper {

    private static final String DB_NAME = "login_info.db";
    private static final String TABLE_ACCOUNT = "login_account";
    private static final String TABLE_INFO = "login_info";
    private static DataBaseManager instance;

    private DataBaseManager(Context context) {
        super(context.getApplicationContext(), DB_NAME, null, 1);
    }

    public static synchronized DataBaseManager getInstance(Context context) {
        if (instance == null) {
            instance = new DataBaseManager(context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_ACCOUNT + " (account TEXT PRIMARY KEY, password TEXT, time INTEGER)");
        db.execSQL("CREATE TABLE " + TABLE_INFO + " (id INTEGER PRIMARY KEY, info TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insertMessage(String info) {
        ContentValues values = new ContentValues();
        // The fixed id means replacing always hits the same row, so the table never holds more
        // than one text.
        values.put("id", 1);
        values.put("info", info);
        getWritableDatabase().insertWithOnConflict(TABLE_INFO, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public String queryLoginInfo() {
        try (Cursor cursor = getReadableDatabase().query(TABLE_INFO, new String[]{"info"}, "id = ?", new String[]{"1"}, null, null, null)) {
            // Returns "" when no text has been saved yet.
            return cursor.moveToFirst() ? cursor.getString(0) : "";
        }
    }

    public void insertMessage(String account, String password) {
        ContentValues values = new ContentValues();
        values.put("account", account);
        values.put("password", password);
        // Saving an existing account again refreshes this time and moves it to the top of
        // queryAllData.
        values.put("time", System.currentTimeMillis());
        getWritableDatabase().insertWithOnConflict(TABLE_ACCOUNT, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void deleteMessage(String account) {
        // Deleting an account that is not stored changes nothing.
        getWritableDatabase().delete(TABLE_ACCOUNT, "account = ?", new String[]{account});
    }

    public List<LoginInfo> queryAllData() {
        List<LoginInfo> list = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(TABLE_ACCOUNT, new String[]{"account", "password"}, null, null, null, null, "time DESC")) {
            while (cursor.moveToNext()) {
                list.add(new LoginInfo(cursor.getString(0), cursor.getString(1)));
            }
        }
        return list;
    }

    public void closeSQLiteDatabase() {
        // SQLiteOpenHelper reopens the database on the next read or write, so later calls still
        // work.
        close();
    }
}
