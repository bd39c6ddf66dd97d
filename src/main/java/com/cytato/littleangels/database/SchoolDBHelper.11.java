package com.cytato.littleangels.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Each table here gets the same set of methods (create, lookup by id, insert, update, latest
 * timestamp, list by type), and every one works on the SQLiteDatabase the caller passes in.
 */
public class SchoolDBHelper extends SQLiteOpenHelper {
    /**
     * Rows are matched on seventhb_id and every column is rewritten, the id included with its own
     * value. If no row matches, nothing changes; if several share the id, all of them get the same
     * values.
     */
    public void updateSeventhbInformationTable(SQLiteDatabase db, SeventhbInformation seventhbInfo) {
        ContentValues cv = new ContentValues();
        cv.put("seventhb_id", seventhbInfo.getSeventhbId());
        cv.put(AppDataBaseContract.SeventhbInformationEntry.COLUMN_SEVENTHB_DATE, seventhbInfo.getSeventhbDate());
        cv.put(AppDataBaseContract.SeventhbInformationEntry.COLUMN_SEVENTHB_TYPE, seventhbInfo.getSeventhbType());
        cv.put(AppDataBaseContract.SeventhbInformationEntry.COLUMN_SEVENTHB_HEADLINE, seventhbInfo.getSeventhbHeadline());
        cv.put(AppDataBaseContract.SeventhbInformationEntry.COLUMN_SEVENTHB_DESCRIPTION, seventhbInfo.getSeventhbDescription());
        cv.put(AppDataBaseContract.SeventhbInformationEntry.COLUMN_SEVENTHB_IMAGE, seventhbInfo.getSeventhbImage());
        cv.put(AppDataBaseContract.SeventhbInformationEntry.COLUMN_SEVENTHB_IMAGE_LOCAL_PATH, seventhbInfo.getSeventhbImageLocalPath());
        // Unlike the insert path, this parse has no fallback, so a null or non-numeric timestamp
        // throws NumberFormatException before any update runs.
        cv.put(AppDataBaseContract.SeventhbInformationEntry.COLUMN_SEVENTHB_TIMESTAMP, Long.parseLong(seventhbInfo.getSeventhbTimestamp()));
        db.update("seventhb_table", cv, "seventhb_id=?", new String[]{seventhbInfo.getSeventhbId()});
    }

    /**
     * Returns the highest stored timestamp as a decimal string, e.g. 1500 gives "1500". An empty
     * table gives "0".
     */
    public String getLatestTimestampFromSeventhb(SQLiteDatabase db) {
        long timestamp = 0;
        String selectQuery = "select * from seventhb_table order by " + AppDataBaseContract.SeventhbInformationEntry.COLUMN_SEVENTHB_TIMESTAMP + " DESC LIMIT 1";
        Cursor c = db.rawQuery(selectQuery, null);
        if (c != null) {
            // At most one row comes back because of LIMIT 1, and the break stops after the first
            // read anyway.
            while (c.moveToNext()) {
                timestamp = c.getLong(c.getColumnIndex(AppDataBaseContract.SeventhbInformationEntry.COLUMN_SEVENTHB_TIMESTAMP));
                break;
            }
        }
        return "" + timestamp;
    }

    /**
     * Returns only rows whose type equals seventhbType, ordered as described at the sort below. If
     * there is no match, the list is empty, not null.
     */
    public ArrayList<SeventhbInformation> getSeventhbInformation(SQLiteDatabase db, String seventhbType) {
        ArrayList<SeventhbInformation> seventhbInformations = new ArrayList<>();
        //Select All Query
        String selectQuery = "select * from seventhb_table"
                + " where " + AppDataBaseContract.SeventhbInformationEntry.COLUMN_SEVENTHB_TYPE
                + "=? order by " + AppDataBaseContract.SeventhbInformationEntry.COLUMN_SEVENTHB_TIMESTAMP;

        // String.valueOf on a null type yields the text "null", so a null argument matches only
        // rows holding that literal text.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(seventhbType)});
        //looping through all rows and adding to list
        if (cursor != null) {
            while (cursor.moveToNext()) {
                SeventhbInformation seventhbInfo = new SeventhbInformation();
                seventhbInfo.setSeventhbId(cursor.getString(cursor.getColumnIndex("seventhb_id")));
                seventhbInfo.setSeventhbType(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SeventhbInformationEntry.COLUMN_SEVENTHB_TYPE)));
                seventhbInfo.setSeventhbHeadline(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SeventhbInformationEntry.COLUMN_SEVENTHB_HEADLINE)));
                seventhbInfo.setSeventhbDescription(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SeventhbInformationEntry.COLUMN_SEVENTHB_DESCRIPTION)));
                seventhbInfo.setSeventhbImage(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SeventhbInformationEntry.COLUMN_SEVENTHB_IMAGE)));
                seventhbInfo.setSeventhbImageLocalPath(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SeventhbInformationEntry.COLUMN_SEVENTHB_IMAGE_LOCAL_PATH)));
                seventhbInfo.setSeventhbTimestamp(cursor.getLong(cursor.getColumnIndex(AppDataBaseContract.SeventhbInformationEntry.COLUMN_SEVENTHB_TIMESTAMP)) + "");
                seventhbInfo.setSeventhbDate(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SeventhbInformationEntry.COLUMN_SEVENTHB_DATE)));
                //adding to list
                seventhbInformations.add(seventhbInfo);
            }
        }
        // Collections.sort is stable, so rows the comparator ranks equal keep the ascending
        // timestamp order from the SQL. After the reverse those rows come out newest first.
        Collections.sort(seventhbInformations, new SeventhbInformation());
        // The final order is the exact reverse of the comparator's order, so changing the
        // comparator flips what appears first in the list.
        Collections.reverse(seventhbInformations);
        return seventhbInformations;
    }

    /**
     * _id is the row key. seventhc_id is not declared UNIQUE, so inserting the same id twice gives
     * two rows. The timestamp column is INTEGER, so ORDER BY on it compares numbers rather than
     * text.
     */
    private void createSeventhcInformationTable(SQLiteDatabase db) {
        final String SQL_CREATE_PERSONAL_INFO_TABLE = " create table seventhc_table (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "seventhc_id TEXT NOT NULL," +
                AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_DATE + " TEXT NOT NULL," +
                AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_TYPE + " TEXT NOT NULL," +
                AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_HEADLINE + " TEXT NOT NULL," +
                AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_DESCRIPTION + " TEXT NOT NULL," +
                AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_IMAGE + " TEXT NOT NULL," +
                AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_IMAGE_LOCAL_PATH + " TEXT NOT NULL," +
                AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_TIMESTAMP + " INTEGER NOT NULL " +
                ");";

        db.execSQL(SQL_CREATE_PERSONAL_INFO_TABLE);
    }

    /**
     * Returns null when no row has this id. Only the first matching row is mapped, because of the
     * break.
     */
    public SeventhcInformation isSeventhcPresent(SQLiteDatabase db, String seventhcId) {
        SeventhcInformation seventhcInfo = null;
        String selectQuery = "select * from seventhc_table where seventhc_id = ?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(seventhcId)});
        if (cursor != null) {
            while (cursor.moveToNext()) {
                seventhcInfo = new SeventhcInformation();
                seventhcInfo.setSeventhcId(cursor.getString(cursor.getColumnIndex("seventhc_id")));
                seventhcInfo.setSeventhcDate(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_DATE)));
                seventhcInfo.setSeventhcType(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_TYPE)));
                seventhcInfo.setSeventhcHeadline(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_HEADLINE)));
                seventhcInfo.setSeventhcDescription(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_DESCRIPTION)));
                seventhcInfo.setSeventhcImage(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_IMAGE)));
                seventhcInfo.setSeventhcImageLocalPath(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_IMAGE_LOCAL_PATH)));
                // This reads the INTEGER timestamp with getString, so the object holds its decimal
                // text, the same form the list query builds from getLong.
                seventhcInfo.setSeventhcTimestamp(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_TIMESTAMP)));
                break;
            }
        }
        return seventhcInfo;
    }

    /**
     * All text columns are NOT NULL, so a null from any getter makes SQLiteDatabase.insert add no
     * row and return -1 rather than throw. That result is discarded here.
     */
    public void insertIntoSeventhcInformation(SQLiteDatabase db, SeventhcInformation seventhcInformation) {
        ContentValues cv = new ContentValues();
        cv.put("seventhc_id", seventhcInformation.getSeventhcId());
        cv.put(AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_DATE, seventhcInformation.getSeventhcDate());
        cv.put(AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_TYPE, seventhcInformation.getSeventhcType());
        cv.put(AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_HEADLINE, seventhcInformation.getSeventhcHeadline());
        cv.put(AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_DESCRIPTION, seventhcInformation.getSeventhcDescription());
        cv.put(AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_IMAGE, seventhcInformation.getSeventhcImage());
        cv.put(AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_IMAGE_LOCAL_PATH, seventhcInformation.getSeventhcImageLocalPath());
        long timestamp;
        // Long.parseLong throws NumberFormatException for null as well as for non-numeric text, so
        // both are stored as 0. Those rows sort last in the latest-timestamp query and never raise
        // it.
        try {
            timestamp = Long.parseLong(seventhcInformation.getSeventhcTimestamp());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            timestamp = 0;
        }
        cv.put(AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_TIMESTAMP, timestamp);
        db.insert("seventhc_table", null, cv);
    }

    /**
     * The same rules apply as in the seventhb update. The id in the where clause and the id
     * written back are the same value, and the unguarded parse throws on a null or non-numeric
     * timestamp.
     */
    public void updateSeventhcInformationTable(SQLiteDatabase db, SeventhcInformation seventhcInfo) {
        ContentValues cv = new ContentValues();
        cv.put("seventhc_id", seventhcInfo.getSeventhcId());
        cv.put(AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_DATE, seventhcInfo.getSeventhcDate());
        cv.put(AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_TYPE, seventhcInfo.getSeventhcType());
        cv.put(AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_HEADLINE, seventhcInfo.getSeventhcHeadline());
        cv.put(AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_DESCRIPTION, seventhcInfo.getSeventhcDescription());
        cv.put(AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_IMAGE, seventhcInfo.getSeventhcImage());
        cv.put(AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_IMAGE_LOCAL_PATH, seventhcInfo.getSeventhcImageLocalPath());
        cv.put(AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_TIMESTAMP, Long.parseLong(seventhcInfo.getSeventhcTimestamp()));
        db.update("seventhc_table", cv, "seventhc_id=?", new String[]{seventhcInfo.getSeventhcId()});
    }

    /**
     * Gives "0" when seventhc_table is empty, otherwise the largest timestamp as text.
     */
    public String getLatestTimestampFromSeventhc(SQLiteDatabase db) {
        long timestamp = 0;
        String selectQuery = "select * from seventhc_table order by " + AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_TIMESTAMP + " DESC LIMIT 1";
        Cursor c = db.rawQuery(selectQuery, null);
        if (c != null) {
            while (c.moveToNext()) {
                timestamp = c.getLong(c.getColumnIndex(AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_TIMESTAMP));
                break;
            }
        }
        return "" + timestamp;
    }

    /**
     * Filtering and ordering match the seventhb list: the type is a bound parameter, the SQL sorts
     * by ascending timestamp, and the comparator sort is then reversed.
     */
    public ArrayList<SeventhcInformation> getSeventhcInformation(SQLiteDatabase db, String seventhcType) {
        ArrayList<SeventhcInformation> seventhcInformations = new ArrayList<>();
        //Select All Query
        String selectQuery = "select * from seventhc_table"
                + " where " + AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_TYPE
                + "=? order by " + AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_TIMESTAMP;

        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(seventhcType)});
        //looping through all rows and adding to list
        if (cursor != null) {
            while (cursor.moveToNext()) {
                SeventhcInformation seventhcInfo = new SeventhcInformation();
                seventhcInfo.setSeventhcId(cursor.getString(cursor.getColumnIndex("seventhc_id")));
                seventhcInfo.setSeventhcType(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_TYPE)));
                seventhcInfo.setSeventhcHeadline(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_HEADLINE)));
                seventhcInfo.setSeventhcDescription(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_DESCRIPTION)));
                seventhcInfo.setSeventhcImage(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_IMAGE)));
                seventhcInfo.setSeventhcImageLocalPath(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_IMAGE_LOCAL_PATH)));
                seventhcInfo.setSeventhcTimestamp(cursor.getLong(cursor.getColumnIndex(AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_TIMESTAMP)) + "");
                seventhcInfo.setSeventhcDate(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_DATE)));
                //adding to list
                seventhcInformations.add(seventhcInfo);
            }
        }
        // Ties under the comparator keep the SQL timestamp order, which the reverse then turns
        // into newest first.
        Collections.sort(seventhcInformations, new SeventhcInformation());
        Collections.reverse(seventhcInformations);
        return seventhcInformations;
    }

    /**
     * The layout matches seventhc_table. eighth_id is not unique, and the INTEGER timestamp keeps
     * numeric ordering.
     */
    private void createEighthInformationTable(SQLiteDatabase db) {
        final String SQL_CREATE_PERSONAL_INFO_TABLE = " create table eighth_table (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "eighth_id TEXT NOT NULL," +
                AppDataBaseContract.EighthInformationEntry.COLUMN_EIGHTH_DATE + " TEXT NOT NULL," +
                AppDataBaseContract.EighthInformationEntry.COLUMN_EIGHTH_TYPE + " TEXT NOT NULL," +
                AppDataBaseContract.EighthInformationEntry.COLUMN_EIGHTH_HEADLINE + " TEXT NOT NULL," +
                AppDataBaseContract.EighthInformationEntry.COLUMN_EIGHTH_DESCRIPTION + " TEXT NOT NULL," +
                AppDataBaseContract.EighthInformationEntry.COLUMN_EIGHTH_IMAGE + " TEXT NOT NULL," +
                AppDataBaseContract.EighthInformationEntry.COLUMN_EIGHTH_IMAGE_LOCAL_PATH + " TEXT NOT NULL," +
                AppDataBaseContract.EighthInformationEntry.COLUMN_EIGHTH_TIMESTAMP + " INTEGER NOT NULL " +
                ");";

        db.execSQL(SQL_CREATE_PERSONAL_INFO_TABLE);
    }

    /**
     * Returns null when no row has this id; otherwise only the first matching row is mapped, with
     * its timestamp read as text.
     */
    public EighthInformation isEighthPresent(SQLiteDatabase db, String eighthId) {
        EighthInformation eighthInfo = null;
        String selectQuery = "select * from eighth_table where eighth_id = ?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(eighthId)});
        if (cursor != null) {
            while (cursor.moveToNext()) {
                eighthInfo = new EighthInformation();
                eighthInfo.setEighthId(cursor.getString(cursor.getColumnIndex("eighth_id")));
                eighthInfo.setEighthDate(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.EighthInformationEntry.COLUMN_EIGHTH_DATE)));
                eighthInfo.setEighthType(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.EighthInformationEntry.COLUMN_EIGHTH_TYPE)));
                eighthInfo.setEighthHeadline(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.EighthInformationEntry.COLUMN_EIGHTH_HEADLINE)));
                eighthInfo.setEighthDescription(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.EighthInformationEntry.COLUMN_EIGHTH_DESCRIPTION)));
                eighthInfo.setEighthImage(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.EighthInformationEntry.COLUMN_EIGHTH_IMAGE)));
                eighthInfo.setEighthImageLocalPath(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.EighthInformationEntry.COLUMN_EIGHTH_IMAGE_LOCAL_PATH)));
                eighthInfo.setEighthTimestamp(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.EighthInformationEntry.COLUMN_EIGHTH_TIMESTAMP)));
                break;
            }
        }
        return eighthInfo;
    }

    /**
     * A null or non-numeric timestamp is stored as 0, while a null in any other field makes the
     * insert fail without an exception.
     */
    public void insertIntoEighthInformation(SQLiteDatabase db, EighthInformation eighthInformation) {
        ContentValues cv = new ContentValues();
        cv.put("eighth_id", eighthInformation.getEighthId());
        cv.put(AppDataBaseContract.EighthInformationEntry.COLUMN_EIGHTH_DATE, eighthInformation.getEighthDate());
        cv.put(AppDataBaseContract.EighthInformationEntry.COLUMN_EIGHTH_TYPE, eighthInformation.getEighthType());
        cv.put(AppDataBaseContract.EighthInformationEntry.COLUMN_EIGHTH_HEADLINE, eighthInformation.getEighthHeadline());
        cv.put(AppDataBaseContract.EighthInformationEntry.COLUMN_EIGHTH_DESCRIPTION, eighthInformation.getEighthDescription());
        cv.put(AppDataBaseContract.EighthInformationEntry.COLUMN_EIGHTH_IMAGE, eighthInformation.getEighthImage());
        cv.put(AppDataBaseContract.EighthInformationEntry.COLUMN_EIGHTH_IMAGE_LOCAL_PATH, eighthInformation.getEighthImageLocalPath());
        long timestamp;
        try {
            timestamp = Long.parseLong(eighthInformation.getEighthTimestamp());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            timestamp = 0;
        }
        cv.put(AppDataBaseContract.EighthInformationEntry.COLUMN_EIGHTH_TIMESTAMP, timestamp);
        db.insert("eighth_table", null, cv);
    }

    /**
     * Every row with this eighth_id is overwritten. A timestamp that does not parse as a long
     * throws before the update.
     */
    public void updateEighthInformationTable(SQLiteDatabase db, EighthInformation eighthInfo) {
        ContentValues cv = new ContentValues();
        cv.put("eighth_id", eighthInfo.getEighthId());
        cv.put(AppDataBaseContract.EighthInformationEntry.COLUMN_EIGHTH_DATE, eighthInfo.getEighthDate());
        cv.put(AppDataBaseContract.EighthInformationEntry.COLUMN_EIGHTH_TYPE, eighthInfo.getEighthType());
        cv.put(AppDataBaseContract.EighthInformationEntry.COLUMN_EIGHTH_HEADLINE, eighthInfo.getEighthHeadline());
        cv.put(AppDataBaseContract.EighthInformationEntry.COLUMN_EIGHTH_DESCRIPTION, eighthInfo.getEighthDescription());
        cv.put(AppDataBaseContract.EighthInformationEntry.COLUMN_EIGHTH_IMAGE, eighthInfo.getEighthImage());
        cv.put(AppDataBaseContract.EighthInformationEntry.COLUMN_EIGHTH_IMAGE_LOCAL_PATH, eighthInfo.getEighthImageLocalPath());
        cv.put(AppDataBaseContract.EighthInformationEntry.COLUMN_EIGHTH_TIMESTAMP, Long.parseLong(eighthInfo.getEighthTimestamp()));
        db.update("eighth_table", cv, "eighth_id=?", new String[]{eighthInfo.getEighthId()});
    }

    /**
     * Gives "0" for an empty eighth_table. Rows stored with timestamp 0 never raise the result.
     */
    public String getLatestTimestampFromEighth(SQLiteDatabase db) {
        long timestamp = 0;
        String selectQuery = "select * from eighth_table order by " + AppDataBaseContract.EighthInformationEntry.COLUMN_EIGHTH_TIMESTAMP + " DESC LIMIT 1";
        Cursor c = db.rawQuery(selectQuery, null);
        if (c != null) {
            while (c.moveToNext()) {
                timestamp = c.getLong(c.getColumnIndex(AppDataBaseContract.EighthInformationEntry.COLUMN_EIGHTH_TIMESTAMP));
                break;
            }
        }
        return "" + timestamp;
    }
}
