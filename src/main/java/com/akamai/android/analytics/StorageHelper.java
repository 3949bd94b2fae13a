/*
 * Keeps one SQLite table of field names, each with a last-used time and an expiry time, so callers
 * can record when a name was last seen and read that time back later. addOrUpdate writes a row,
 * lastAccessTime reads the stored time, and deleteExpiredData drops rows whose expiry has passed.
 * Each of these opens the database and closes it before returning. Expiry is compared against
 * System.currentTimeMillis(), so it is an absolute time in milliseconds.
 */
package com.akamai.android.analytics;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

final class StorageHelper extends SQLiteOpenHelper {

    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "AkamaiDataBase";
    private static final String TABLE_NAME = "UniqueViewers";
    private static final String KEY_NAME = "FieldName";
    private static final String KEY_TIME = "LastUsedTime";
    private static final String KEY_EXPIRY = "ExpiryTime";

    public StorageHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // The unique constraint with "on conflict replace" makes a plain insert overwrite any row
        // with the same FieldName, which is how addOrUpdate updates an entry without first
        // querying for it.
        String CREATE_TABLE = "create table " + TABLE_NAME + "(" + KEY_NAME + " text not null primary key, " +
                KEY_TIME + " integer, " + KEY_EXPIRY + " integer, unique (FieldName) on conflict replace);";

        Log.d(InternalCodes.debugTAG, CREATE_TABLE);
        db.execSQL(CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }

    private void printAllEntries() {
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT  * FROM " + TABLE_NAME;

        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                String log = "Title : " + cursor.getString(0) + " Date : " + cursor.getString(1) + " Expiry : " + cursor.getString(2);
                Log.d(InternalCodes.debugTAG, log);
            } while (cursor.moveToNext());
        }
        db.close();
    }

    void addOrUpdate(String fieldName, long currentTime, long expiry) {
        // Rows are written only for a non-empty name and positive times; a zero or negative time
        // is logged and dropped.
        if (fieldName != null && fieldName.length() > 0 && currentTime > 0 && expiry > 0) {
            SQLiteDatabase db = this.getWritableDatabase();

            ContentValues values = new ContentValues();
            values.put(KEY_NAME, fieldName);
            values.put(KEY_TIME, currentTime);
            values.put(KEY_EXPIRY, expiry);

            db.insert(TABLE_NAME, null, values);
            db.close();
        } else {
            Log.d(InternalCodes.debugTAG, "addOrUpdate: Invalid input");
        }
    }

    public void deleteExpiredData() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes rows whose expiry is strictly before now: with now at 1500, an expiry of 1000 is
        // deleted, while an expiry equal to now is kept.
        int numOfDeletions = db.delete(TABLE_NAME, KEY_EXPIRY + "< " + Long.toString(System.currentTimeMillis()), null);
        if (numOfDeletions > 0) {
            Log.d(InternalCodes.debugTAG, "deleteExpiredData: Deleted expired entries " + numOfDeletions);
        }
        db.close();
    }

    public long lastAccessTime(String fieldName) {
        if (fieldName != null && fieldName.length() > 0) {
            String selectQuery = "SELECT  * FROM " + TABLE_NAME + " where " + KEY_NAME + " = ?;";

            long lastAccessTime = 0;
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, new String[] { fieldName });

            // Column 1 is LastUsedTime, following the column order in onCreate. If no row matches,
            // 0 is returned; since addOrUpdate stores only positive times, 0 means the name has no
            // entry.
            if (cursor.moveToFirst()) {
                String lastAccessTimeString = cursor.getString(1);
                lastAccessTime = Long.parseLong(lastAccessTimeString);
            }
            db.close();

            return lastAccessTime;
        } else {
            Log.d(InternalCodes.debugTAG, "lastAccessTime: Invalid input");
            return 0;
        }
    }
}
