/*
 * Stores and reads the recent share contacts of one user in a local SQLite table, newest first.
 * getDao keeps one process-wide helper bound to a single user id and replaces it when a different
 * user asks. Every write tags rows with that id and every read filters by it, so contacts of
 * several users share one database file without mixing. saveContact inserts or refreshes a row,
 * getContacts lists rows by save time, and deleteContactList removes a batch in one transaction.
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
 * The recent share contacts of one user, newest first.
 */
public class RecentContactsDao extends SQLiteOpenHelper {

    private static final String TABLE = "recent_contacts";
    /**
     * Shared instance; it serves only the user id it was built with.
     */
    private static RecentContactsDao instance;
    private final String userId;

    private RecentContactsDao(Context context, String userId) {
        // Using the application context keeps the helper from holding on to an activity.
        super(context.getApplicationContext(), "recent_contacts.db", null, 1);
        this.userId = userId;
    }

    public static synchronized RecentContactsDao getDao(Context context, String userId) {
        // A request for a different user closes the old helper and builds a new one on the same
        // database file; a request for the same user reuses it.
        if (instance == null || !instance.userId.equals(userId)) {
            if (instance != null) {
                instance.close();
            }
            instance = new RecentContactsDao(context, userId);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The key (user_id, account) lets each account appear at most once per user.
        db.execSQL("CREATE TABLE " + TABLE + " (user_id TEXT, account TEXT, name TEXT, img TEXT, time INTEGER, PRIMARY KEY (user_id, account))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void saveContact(String name, String account, String img) {
        ContentValues values = new ContentValues();
        values.put("user_id", userId);
        values.put("account", account);
        values.put("name", name);
        values.put("img", img);
        values.put("time", System.currentTimeMillis());
        // When the key clashes, the old row is replaced, so saving a known account updates its
        // name and picture and moves it to the top through the new time.
        getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public List<RecentContact> getContacts() {
        List<RecentContact> list = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"name", "account", "img"}, "user_id = ?",
                new String[]{userId}, null, null, "time DESC")) {
            while (cursor.moveToNext()) {
                list.add(new RecentContact(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
            }
        }
        return list;
    }

    public Boolean deleteContactList(List<String> accounts) {
        SQLiteDatabase db = getWritableDatabase();
        // All deletes commit together. If one throws, endTransaction rolls back every delete and
        // the exception propagates instead of returning. An empty list commits nothing and still
        // returns true.
        db.beginTransaction();
        try {
            for (String account : accounts) {
                db.delete(TABLE, "user_id = ? AND account = ?", new String[]{userId, account});
            }
            db.setTransactionSuccessful();
            return true;
        } finally {
            db.endTransaction();
        }
    }
}
