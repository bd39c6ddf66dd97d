package com.cytato.littleangels.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cytato.littleangels.database.AppDataBaseContract.SecondcInformationEntry;
import com.cytato.littleangels.database.AppDataBaseContract.ThirdbInformationEntry;
import com.cytato.littleangels.database.AppDataBaseContract.ThirdcInformationEntry;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Each table's create, lookup, insert, update and list methods must agree on the same column
 * names. Timestamps are held as text in the model objects and as INTEGER in the tables.
 */
public class SchoolDBHelper extends SQLiteOpenHelper {

    public void updateSecondcInformationTable(SQLiteDatabase db, SecondcInformation secondcInfo) {
        ContentValues values = new ContentValues();
        values.put("secondc_id", secondcInfo.getSecondcId());
        values.put(SecondcInformationEntry.COLUMN_SECONDC_DATE, secondcInfo.getSecondcDate());
        values.put(SecondcInformationEntry.COLUMN_SECONDC_TYPE, secondcInfo.getSecondcType());
        values.put(SecondcInformationEntry.COLUMN_SECONDC_HEADLINE, secondcInfo.getSecondcHeadline());
        values.put(SecondcInformationEntry.COLUMN_SECONDC_DESCRIPTION, secondcInfo.getSecondcDescription());
        values.put(SecondcInformationEntry.COLUMN_SECONDC_IMAGE, secondcInfo.getSecondcImage());
        values.put(SecondcInformationEntry.COLUMN_SECONDC_IMAGE_LOCAL_PATH, secondcInfo.getSecondcImageLocalPath());
        // Unlike the insert methods, this throws NumberFormatException on a non-numeric timestamp,
        // before any row is touched.
        values.put(SecondcInformationEntry.COLUMN_SECONDC_TIMESTAMP, Long.parseLong(secondcInfo.getSecondcTimestamp()));
        // Every row with this secondc_id is rewritten, since nothing keeps the id column unique.
        // If no row matches, nothing is written and no row is added.
        db.update("secondc_table", values, "secondc_id=?", new String[]{secondcInfo.getSecondcId()});
    }

    /**
     * Returns the highest stored timestamp as decimal text, or "0" when the table is empty. For
     * example, rows holding 1200 and 1500 give "1500".
     */
    public String getLatestTimestampFromSecondc(SQLiteDatabase db) {
        long max_timestamp = 0;
        Cursor c = db.rawQuery("select * from secondc_table order by "
                + SecondcInformationEntry.COLUMN_SECONDC_TIMESTAMP + " DESC LIMIT 1", null);
        if (c != null && c.moveToNext()) {
            // Reads the only row the LIMIT 1 query can return, which holds the largest timestamp
            // value.
            max_timestamp = c.getLong(c.getColumnIndex(SecondcInformationEntry.COLUMN_SECONDC_TIMESTAMP));
        }
        return max_timestamp + "";
    }

    public ArrayList<SecondcInformation> getSecondcInformation(SQLiteDatabase db, String SecondcType) {
        ArrayList<SecondcInformation> secondcInformations = new ArrayList<>();
        Cursor c = db.rawQuery("select * from secondc_table where " + SecondcInformationEntry.COLUMN_SECONDC_TYPE + "=? order by " + SecondcInformationEntry.COLUMN_SECONDC_TIMESTAMP, new String[]{String.valueOf(SecondcType)});
        if (c != null) {
            while (c.moveToNext()) {
                SecondcInformation secondcInfo = new SecondcInformation();
                secondcInfo.setSecondcId(c.getString(c.getColumnIndex("secondc_id")));
                secondcInfo.setSecondcType(c.getString(c.getColumnIndex(SecondcInformationEntry.COLUMN_SECONDC_TYPE)));
                secondcInfo.setSecondcHeadline(c.getString(c.getColumnIndex(SecondcInformationEntry.COLUMN_SECONDC_HEADLINE)));
                secondcInfo.setSecondcDescription(c.getString(c.getColumnIndex(SecondcInformationEntry.COLUMN_SECONDC_DESCRIPTION)));
                secondcInfo.setSecondcImage(c.getString(c.getColumnIndex(SecondcInformationEntry.COLUMN_SECONDC_IMAGE)));
                secondcInfo.setSecondcImageLocalPath(c.getString(c.getColumnIndex(SecondcInformationEntry.COLUMN_SECONDC_IMAGE_LOCAL_PATH)));
                secondcInfo.setSecondcTimestamp(c.getLong(c.getColumnIndex(SecondcInformationEntry.COLUMN_SECONDC_TIMESTAMP)) + "");
                secondcInfo.setSecondcDate(c.getString(c.getColumnIndex(SecondcInformationEntry.COLUMN_SECONDC_DATE)));
                secondcInformations.add(secondcInfo);
            }
        }
        // Collections.sort is stable and the SQL ordered the rows by timestamp ascending, so that
        // order breaks ties among equal elements. After the reverse below, the list is in the
        // reverse of the comparator's order, with tied elements newest first.
        Collections.sort(secondcInformations, new SecondcInformation());
        Collections.reverse(secondcInformations);
        return secondcInformations;
    }

    private void createThirdbInformationTable(SQLiteDatabase db) {
        // thirdb_id has no UNIQUE constraint. Calling insert twice with the same id stores two
        // rows, and a later update rewrites both.
        String SQL_CREATE_PERSONAL_INFO_TABLE = " create table thirdb_table ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "thirdb_id TEXT NOT NULL,"
                + ThirdbInformationEntry.COLUMN_THIRDB_DATE + " TEXT NOT NULL,"
                + ThirdbInformationEntry.COLUMN_THIRDB_TYPE + " TEXT NOT NULL,"
                + ThirdbInformationEntry.COLUMN_THIRDB_HEADLINE + " TEXT NOT NULL,"
                + ThirdbInformationEntry.COLUMN_THIRDB_DESCRIPTION + " TEXT NOT NULL,"
                + ThirdbInformationEntry.COLUMN_THIRDB_IMAGE + " TEXT NOT NULL,"
                + ThirdbInformationEntry.COLUMN_THIRDB_IMAGE_LOCAL_PATH + " TEXT NOT NULL,"
                + ThirdbInformationEntry.COLUMN_THIRDB_TIMESTAMP + " INTEGER NOT NULL );";
        // This CREATE TABLE fails if the table already exists, so it must run only once per
        // database.
        db.execSQL(SQL_CREATE_PERSONAL_INFO_TABLE);
    }

    /**
     * Returns null when no row has this id. If several rows share it, only the first one the
     * cursor yields is returned. A null id becomes the literal text "null" through String.valueOf,
     * so it matches nothing unless such a row exists.
     */
    public ThirdbInformation isThirdbPresent(SQLiteDatabase db, String thirdbId) {
        ThirdbInformation thirdbInfo = null;
        Cursor c = db.rawQuery("select * from thirdb_table where thirdb_id = ?", new String[]{String.valueOf(thirdbId)});
        if (c != null && c.moveToNext()) {
            thirdbInfo = new ThirdbInformation();
            thirdbInfo.setThirdbId(c.getString(c.getColumnIndex("thirdb_id")));
            thirdbInfo.setThirdbDate(c.getString(c.getColumnIndex(ThirdbInformationEntry.COLUMN_THIRDB_DATE)));
            thirdbInfo.setThirdbType(c.getString(c.getColumnIndex(ThirdbInformationEntry.COLUMN_THIRDB_TYPE)));
            thirdbInfo.setThirdbHeadline(c.getString(c.getColumnIndex(ThirdbInformationEntry.COLUMN_THIRDB_HEADLINE)));
            thirdbInfo.setThirdbDescription(c.getString(c.getColumnIndex(ThirdbInformationEntry.COLUMN_THIRDB_DESCRIPTION)));
            thirdbInfo.setThirdbImage(c.getString(c.getColumnIndex(ThirdbInformationEntry.COLUMN_THIRDB_IMAGE)));
            thirdbInfo.setThirdbImageLocalPath(c.getString(c.getColumnIndex(ThirdbInformationEntry.COLUMN_THIRDB_IMAGE_LOCAL_PATH)));
            // The column is INTEGER, but getString returns the number as decimal text, so a stored
            // 1500 is read as "1500".
            thirdbInfo.setThirdbTimestamp(c.getString(c.getColumnIndex(ThirdbInformationEntry.COLUMN_THIRDB_TIMESTAMP)));
        }
        return thirdbInfo;
    }

    public void insertIntoThirdbInformation(SQLiteDatabase db, ThirdbInformation thirdbInformation) {
        ContentValues values = new ContentValues();
        values.put("thirdb_id", thirdbInformation.getThirdbId());
        values.put(ThirdbInformationEntry.COLUMN_THIRDB_DATE, thirdbInformation.getThirdbDate());
        values.put(ThirdbInformationEntry.COLUMN_THIRDB_TYPE, thirdbInformation.getThirdbType());
        values.put(ThirdbInformationEntry.COLUMN_THIRDB_HEADLINE, thirdbInformation.getThirdbHeadline());
        values.put(ThirdbInformationEntry.COLUMN_THIRDB_DESCRIPTION, thirdbInformation.getThirdbDescription());
        values.put(ThirdbInformationEntry.COLUMN_THIRDB_IMAGE, thirdbInformation.getThirdbImage());
        values.put(ThirdbInformationEntry.COLUMN_THIRDB_IMAGE_LOCAL_PATH, thirdbInformation.getThirdbImageLocalPath());
        // Stays 0 when the timestamp text does not parse. The row is still inserted, and that row
        // then ranks lowest in the getLatestTimestamp query.
        long timestamp = 0;
        try {
            timestamp = Long.parseLong(thirdbInformation.getThirdbTimestamp());
        } catch (NumberFormatException exception) {
            exception.printStackTrace();
        }
        values.put(ThirdbInformationEntry.COLUMN_THIRDB_TIMESTAMP, timestamp);
        // Because every column is NOT NULL, a null field makes SQLiteDatabase.insert fail. It then
        // returns -1 instead of throwing, and that result is ignored here.
        db.insert("thirdb_table", null, values);
    }

    public void updateThirdbInformationTable(SQLiteDatabase db, ThirdbInformation thirdbInfo) {
        ContentValues values = new ContentValues();
        values.put("thirdb_id", thirdbInfo.getThirdbId());
        values.put(ThirdbInformationEntry.COLUMN_THIRDB_DATE, thirdbInfo.getThirdbDate());
        values.put(ThirdbInformationEntry.COLUMN_THIRDB_TYPE, thirdbInfo.getThirdbType());
        values.put(ThirdbInformationEntry.COLUMN_THIRDB_HEADLINE, thirdbInfo.getThirdbHeadline());
        values.put(ThirdbInformationEntry.COLUMN_THIRDB_DESCRIPTION, thirdbInfo.getThirdbDescription());
        values.put(ThirdbInformationEntry.COLUMN_THIRDB_IMAGE, thirdbInfo.getThirdbImage());
        values.put(ThirdbInformationEntry.COLUMN_THIRDB_IMAGE_LOCAL_PATH, thirdbInfo.getThirdbImageLocalPath());
        // Throws NumberFormatException on a non-numeric timestamp, where the insert method would
        // store 0 instead.
        values.put(ThirdbInformationEntry.COLUMN_THIRDB_TIMESTAMP, Long.parseLong(thirdbInfo.getThirdbTimestamp()));
        db.update("thirdb_table", values, "thirdb_id=?", new String[]{thirdbInfo.getThirdbId()});
    }

    /**
     * Gives "0" for an empty table, so the caller always gets parseable decimal text.
     */
    public String getLatestTimestampFromThirdb(SQLiteDatabase db) {
        long max_timestamp = 0;
        Cursor c = db.rawQuery("select * from thirdb_table order by "
                + ThirdbInformationEntry.COLUMN_THIRDB_TIMESTAMP + " DESC LIMIT 1", null);
        if (c != null && c.moveToNext()) {
            max_timestamp = c.getLong(c.getColumnIndex(ThirdbInformationEntry.COLUMN_THIRDB_TIMESTAMP));
        }
        return max_timestamp + "";
    }

    /**
     * The type is bound as a query argument rather than concatenated into the SQL. The rows come
     * back oldest first, and the final order is set by the sort below.
     */
    public ArrayList<ThirdbInformation> getThirdbInformation(SQLiteDatabase db, String ThirdbType) {
        ArrayList<ThirdbInformation> thirdbInformations = new ArrayList<>();
        Cursor c = db.rawQuery("select * from thirdb_table where " + ThirdbInformationEntry.COLUMN_THIRDB_TYPE + "=? order by " + ThirdbInformationEntry.COLUMN_THIRDB_TIMESTAMP, new String[]{String.valueOf(ThirdbType)});
        if (c != null) {
            while (c.moveToNext()) {
                ThirdbInformation thirdbInfo = new ThirdbInformation();
                thirdbInfo.setThirdbId(c.getString(c.getColumnIndex("thirdb_id")));
                thirdbInfo.setThirdbType(c.getString(c.getColumnIndex(ThirdbInformationEntry.COLUMN_THIRDB_TYPE)));
                thirdbInfo.setThirdbHeadline(c.getString(c.getColumnIndex(ThirdbInformationEntry.COLUMN_THIRDB_HEADLINE)));
                thirdbInfo.setThirdbDescription(c.getString(c.getColumnIndex(ThirdbInformationEntry.COLUMN_THIRDB_DESCRIPTION)));
                thirdbInfo.setThirdbImage(c.getString(c.getColumnIndex(ThirdbInformationEntry.COLUMN_THIRDB_IMAGE)));
                thirdbInfo.setThirdbImageLocalPath(c.getString(c.getColumnIndex(ThirdbInformationEntry.COLUMN_THIRDB_IMAGE_LOCAL_PATH)));
                thirdbInfo.setThirdbTimestamp(c.getLong(c.getColumnIndex(ThirdbInformationEntry.COLUMN_THIRDB_TIMESTAMP)) + "");
                thirdbInfo.setThirdbDate(c.getString(c.getColumnIndex(ThirdbInformationEntry.COLUMN_THIRDB_DATE)));
                thirdbInformations.add(thirdbInfo);
            }
        }
        // The sort and reverse decide the returned order. Without them the list would stay in
        // ascending timestamp order from the query.
        Collections.sort(thirdbInformations, new ThirdbInformation());
        Collections.reverse(thirdbInformations);
        return thirdbInformations;
    }

    private void createThirdcInformationTable(SQLiteDatabase db) {
        String SQL_CREATE_PERSONAL_INFO_TABLE = " create table thirdc_table ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "thirdc_id TEXT NOT NULL,"
                + ThirdcInformationEntry.COLUMN_THIRDC_DATE + " TEXT NOT NULL,"
                + ThirdcInformationEntry.COLUMN_THIRDC_TYPE + " TEXT NOT NULL,"
                + ThirdcInformationEntry.COLUMN_THIRDC_HEADLINE + " TEXT NOT NULL,"
                + ThirdcInformationEntry.COLUMN_THIRDC_DESCRIPTION + " TEXT NOT NULL,"
                + ThirdcInformationEntry.COLUMN_THIRDC_IMAGE + " TEXT NOT NULL,"
                + ThirdcInformationEntry.COLUMN_THIRDC_IMAGE_LOCAL_PATH + " TEXT NOT NULL,"
                + ThirdcInformationEntry.COLUMN_THIRDC_TIMESTAMP + " INTEGER NOT NULL );";
        db.execSQL(SQL_CREATE_PERSONAL_INFO_TABLE);
    }

    /**
     * Gives the same null-when-absent and first-of-duplicates result as the thirdb lookup.
     */
    public ThirdcInformation isThirdcPresent(SQLiteDatabase db, String thirdcId) {
        ThirdcInformation thirdcInfo = null;
        Cursor c = db.rawQuery("select * from thirdc_table where thirdc_id = ?", new String[]{String.valueOf(thirdcId)});
        if (c != null && c.moveToNext()) {
            thirdcInfo = new ThirdcInformation();
            thirdcInfo.setThirdcId(c.getString(c.getColumnIndex("thirdc_id")));
            thirdcInfo.setThirdcDate(c.getString(c.getColumnIndex(ThirdcInformationEntry.COLUMN_THIRDC_DATE)));
            thirdcInfo.setThirdcType(c.getString(c.getColumnIndex(ThirdcInformationEntry.COLUMN_THIRDC_TYPE)));
            thirdcInfo.setThirdcHeadline(c.getString(c.getColumnIndex(ThirdcInformationEntry.COLUMN_THIRDC_HEADLINE)));
            thirdcInfo.setThirdcDescription(c.getString(c.getColumnIndex(ThirdcInformationEntry.COLUMN_THIRDC_DESCRIPTION)));
            thirdcInfo.setThirdcImage(c.getString(c.getColumnIndex(ThirdcInformationEntry.COLUMN_THIRDC_IMAGE)));
            thirdcInfo.setThirdcImageLocalPath(c.getString(c.getColumnIndex(ThirdcInformationEntry.COLUMN_THIRDC_IMAGE_LOCAL_PATH)));
            thirdcInfo.setThirdcTimestamp(c.getString(c.getColumnIndex(ThirdcInformationEntry.COLUMN_THIRDC_TIMESTAMP)));
        }
        return thirdcInfo;
    }

    public void insertIntoThirdcInformation(SQLiteDatabase db, ThirdcInformation thirdcInformation) {
        ContentValues values = new ContentValues();
        values.put("thirdc_id", thirdcInformation.getThirdcId());
        values.put(ThirdcInformationEntry.COLUMN_THIRDC_DATE, thirdcInformation.getThirdcDate());
        values.put(ThirdcInformationEntry.COLUMN_THIRDC_TYPE, thirdcInformation.getThirdcType());
        values.put(ThirdcInformationEntry.COLUMN_THIRDC_HEADLINE, thirdcInformation.getThirdcHeadline());
        values.put(ThirdcInformationEntry.COLUMN_THIRDC_DESCRIPTION, thirdcInformation.getThirdcDescription());
        values.put(ThirdcInformationEntry.COLUMN_THIRDC_IMAGE, thirdcInformation.getThirdcImage());
        values.put(ThirdcInformationEntry.COLUMN_THIRDC_IMAGE_LOCAL_PATH, thirdcInformation.getThirdcImageLocalPath());
        // A parse failure is logged and stored as timestamp 0, so a bad value never stops the
        // insert.
        long timestamp = 0;
        try {
            timestamp = Long.parseLong(thirdcInformation.getThirdcTimestamp());
        } catch (NumberFormatException exception) {
            exception.printStackTrace();
        }
        values.put(ThirdcInformationEntry.COLUMN_THIRDC_TIMESTAMP, timestamp);
        db.insert("thirdc_table", null, values);
    }

    public void updateThirdcInformationTable(SQLiteDatabase db, ThirdcInformation thirdcInfo) {
        ContentValues values = new ContentValues();
        values.put("thirdc_id", thirdcInfo.getThirdcId());
        values.put(ThirdcInformationEntry.COLUMN_THIRDC_DATE, thirdcInfo.getThirdcDate());
        values.put(ThirdcInformationEntry.COLUMN_THIRDC_TYPE, thirdcInfo.getThirdcType());
        values.put(ThirdcInformationEntry.COLUMN_THIRDC_HEADLINE, thirdcInfo.getThirdcHeadline());
        values.put(ThirdcInformationEntry.COLUMN_THIRDC_DESCRIPTION, thirdcInfo.getThirdcDescription());
        values.put(ThirdcInformationEntry.COLUMN_THIRDC_IMAGE, thirdcInfo.getThirdcImage());
        values.put(ThirdcInformationEntry.COLUMN_THIRDC_IMAGE_LOCAL_PATH, thirdcInfo.getThirdcImageLocalPath());
        // A non-numeric timestamp throws NumberFormatException here before the update runs.
        values.put(ThirdcInformationEntry.COLUMN_THIRDC_TIMESTAMP, Long.parseLong(thirdcInfo.getThirdcTimestamp()));
        db.update("thirdc_table", values, "thirdc_id=?", new String[]{thirdcInfo.getThirdcId()});
    }

    /**
     * Yields "0" for an empty table, otherwise the largest timestamp as decimal text.
     */
    public String getLatestTimestampFromThirdc(SQLiteDatabase db) {
        long max_timestamp = 0;
        Cursor c = db.rawQuery("select * from thirdc_table order by "
                + ThirdcInformationEntry.COLUMN_THIRDC_TIMESTAMP + " DESC LIMIT 1", null);
        if (c != null && c.moveToNext()) {
            max_timestamp = c.getLong(c.getColumnIndex(ThirdcInformationEntry.COLUMN_THIRDC_TIMESTAMP));
        }
        return max_timestamp + "";
    }

}
