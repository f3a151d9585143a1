/*
 * Room database holding the case and log tables, handed out as one lazily built, process-wide
 * instance. getInstance uses double-checked locking: it first reads the volatile field without a
 * lock, then checks again inside the synchronized block so only one thread ever builds the
 * database. Because of fallbackToDestructiveMigration, a version change with no matching
 * registered migration drops and recreates the tables, losing stored rows.
 */
package com.dormelin.weeye.test.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(entities = [CaseEntity::class, LogEntity::class], version = 3)
abstract class TestDatabase: RoomDatabase() {

    abstract fun getCaseDao(): CaseDao

    abstract fun getLogDao(): LogDao

    companion object {

        /**
         * Volatile makes the unlocked read see a fully built instance written by another thread.
         */
        @Volatile
        private var instance: TestDatabase? = null

        fun getInstance(context: Context): TestDatabase {
            instance?.let {
                return it
            }
            synchronized(this) {
                // Re-check under the lock, since another thread may have built the instance while
                // this one waited.
                instance?.let {
                    return it
                }
                instance = Room.databaseBuilder(
                    context,
                    TestDatabase::class.java,
                    "test_db.db",
                )
                    .fallbackToDestructiveMigration()
                    .build()
            }
            return instance!!
        }

        private val migrate_2_3: Migration = object: Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                val createSql = "CREATE TABLE test_log" +
                        " (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                        "device_id TEXT NOT NULL," +
                        "case_type INTEGER NOT NULL," +
                        "log_name TEXT NOT NULL," +
                        "log_result TEXT NOT NULL," +
                        "create_time INTEGER NOT NULL)"
                database.execSQL(createSql)
            }
        }
    }
}
