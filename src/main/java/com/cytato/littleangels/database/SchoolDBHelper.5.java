package com.cytato.littleangels.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;

public class SchoolDBHelper extends SQLiteOpenHelper {

    /**
     * Inserts one row into playgroupc_table. The table name and the "playgroupc_id" column are
     * written as literals here and in every query below, so renaming either means changing all of
     * them together.
     */
    public void insertIntoPlaygroupcInformation(SQLiteDatabase db, PlaygroupcInformation playgroupcInfo) {
        ContentValues cv = new ContentValues();
        cv.put("playgroupc_id", playgroupcInfo.getPlaygroupcId());
        cv.put(AppDataBaseContract.PlaygroupcInformationEntry.COLUMN_PLAYGROUPC_DATE, playgroupcInfo.getPlaygroupcDate());
        cv.put(AppDataBaseContract.PlaygroupcInformationEntry.COLUMN_PLAYGROUPC_TYPE, playgroupcInfo.getPlaygroupcType());
        cv.put(AppDataBaseContract.PlaygroupcInformationEntry.COLUMN_PLAYGROUPC_HEADLINE, playgroupcInfo.getPlaygroupcHeadline());
        cv.put(AppDataBaseContract.PlaygroupcInformationEntry.COLUMN_PLAYGROUPC_DESCRIPTION, playgroupcInfo.getPlaygroupcDescription());
        cv.put(AppDataBaseContract.PlaygroupcInformationEntry.COLUMN_PLAYGROUPC_IMAGE, playgroupcInfo.getPlaygroupcImage());
        cv.put(AppDataBaseContract.PlaygroupcInformationEntry.COLUMN_PLAYGROUPC_IMAGE_LOCAL_PATH, playgroupcInfo.getPlaygroupcImageLocalPath());
        // An unparsable timestamp is stored as 0
        long time = 0;
        // Long.parseLong throws NumberFormatException for null, an empty string or non-digits, so
        // any of these stores 0. For example, "1500" is stored as 1500 and "abc" as 0.
        try {
            time = Long.parseLong(playgroupcInfo.getPlaygroupcTimestamp());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        cv.put(AppDataBaseContract.PlaygroupcInformationEntry.COLUMN_PLAYGROUPC_TIMESTAMP, time);
        // A failed insert, such as a NOT NULL violation from a null field, makes
        // SQLiteDatabase.insert return -1 without throwing, and that result is not read here.
        db.insert("playgroupc_table", null, cv);
    }

    /**
     * Rewrites every column of the rows whose playgroupc_id matches. If no row matches, nothing
     * changes and no error is raised.
     */
    public void updatePlaygroupcInformationTable(SQLiteDatabase db, PlaygroupcInformation playgroupcInfo) {
        ContentValues cv = new ContentValues();
        cv.put("playgroupc_id", playgroupcInfo.getPlaygroupcId());
        cv.put(AppDataBaseContract.PlaygroupcInformationEntry.COLUMN_PLAYGROUPC_DATE, playgroupcInfo.getPlaygroupcDate());
        cv.put(AppDataBaseContract.PlaygroupcInformationEntry.COLUMN_PLAYGROUPC_TYPE, playgroupcInfo.getPlaygroupcType());
        cv.put(AppDataBaseContract.PlaygroupcInformationEntry.COLUMN_PLAYGROUPC_HEADLINE, playgroupcInfo.getPlaygroupcHeadline());
        cv.put(AppDataBaseContract.PlaygroupcInformationEntry.COLUMN_PLAYGROUPC_DESCRIPTION, playgroupcInfo.getPlaygroupcDescription());
        cv.put(AppDataBaseContract.PlaygroupcInformationEntry.COLUMN_PLAYGROUPC_IMAGE, playgroupcInfo.getPlaygroupcImage());
        cv.put(AppDataBaseContract.PlaygroupcInformationEntry.COLUMN_PLAYGROUPC_IMAGE_LOCAL_PATH, playgroupcInfo.getPlaygroupcImageLocalPath());
        // Unlike the insert path, there is no fallback here. A null or non-numeric timestamp
        // throws NumberFormatException out of this method before db.update runs, so no row is
        // changed.
        cv.put(AppDataBaseContract.PlaygroupcInformationEntry.COLUMN_PLAYGROUPC_TIMESTAMP, Long.parseLong(playgroupcInfo.getPlaygroupcTimestamp()));
        // Every row with this id is updated, not just one. This matters because the tables created
        // below put no UNIQUE constraint on the id column.
        db.update("playgroupc_table", cv,
                "playgroupc_id=?", new String[]{playgroupcInfo.getPlaygroupcId()});
    }

    /**
     * Returns the largest stored timestamp as decimal text, or "0" when the table has no rows.
     * Rows stored with the fallback 0 never win here unless every row is 0.
     */
    public String getLatestTimestampFromPlaygroupc(SQLiteDatabase db) {
        long lastTimestamp = 0;
        // Because the column holds integers, DESC orders numerically. For example, 900 is below
        // 1000, which would not hold for text.
        Cursor cursor = db.rawQuery("select * from playgroupc_table order by " + AppDataBaseContract.PlaygroupcInformationEntry.COLUMN_PLAYGROUPC_TIMESTAMP + " DESC LIMIT 1", null);
        if (cursor != null && cursor.moveToNext()) {
            lastTimestamp = cursor.getLong(cursor.getColumnIndex(AppDataBaseContract.PlaygroupcInformationEntry.COLUMN_PLAYGROUPC_TIMESTAMP));
        }

        return "" + lastTimestamp;
    }

    /**
     * Returns the rows of one type, with an empty list when none match. The query's ascending
     * order only survives for items the comparator treats as equal: Collections.sort is stable,
     * and the reverse then lists those items highest timestamp first.
     */
    public ArrayList<PlaygroupcInformation> getPlaygroupcInformation(SQLiteDatabase db, String playgroupcType) {
        ArrayList<PlaygroupcInformation> playgroupcInformations = new ArrayList<PlaygroupcInformation>();
        PlaygroupcInformation playgroupcInfo;
        // String.valueOf turns a null type into the text "null". A null argument therefore matches
        // only rows whose type is literally that text, not rows with no type.
        Cursor cursor = db.rawQuery("select * from playgroupc_table where " + AppDataBaseContract.PlaygroupcInformationEntry.COLUMN_PLAYGROUPC_TYPE + "=? order by " + AppDataBaseContract.PlaygroupcInformationEntry.COLUMN_PLAYGROUPC_TIMESTAMP,
                new String[]{String.valueOf(playgroupcType)});
        if (cursor != null) {
            while (cursor.moveToNext()) {
                playgroupcInfo = new PlaygroupcInformation();
                playgroupcInfo.setPlaygroupcId(cursor.getString(cursor.getColumnIndex("playgroupc_id")));
                playgroupcInfo.setPlaygroupcType(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.PlaygroupcInformationEntry.COLUMN_PLAYGROUPC_TYPE)));
                playgroupcInfo.setPlaygroupcHeadline(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.PlaygroupcInformationEntry.COLUMN_PLAYGROUPC_HEADLINE)));
                playgroupcInfo.setPlaygroupcDescription(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.PlaygroupcInformationEntry.COLUMN_PLAYGROUPC_DESCRIPTION)));
                playgroupcInfo.setPlaygroupcImage(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.PlaygroupcInformationEntry.COLUMN_PLAYGROUPC_IMAGE)));
                playgroupcInfo.setPlaygroupcImageLocalPath(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.PlaygroupcInformationEntry.COLUMN_PLAYGROUPC_IMAGE_LOCAL_PATH)));
                // The integer column is turned back into decimal text for the model, so a row
                // inserted with an unparsable timestamp reads back as "0".
                playgroupcInfo.setPlaygroupcTimestamp(cursor.getLong(cursor.getColumnIndex(AppDataBaseContract.PlaygroupcInformationEntry.COLUMN_PLAYGROUPC_TIMESTAMP)) + "");
                playgroupcInfo.setPlaygroupcDate(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.PlaygroupcInformationEntry.COLUMN_PLAYGROUPC_DATE)));
                playgroupcInformations.add(playgroupcInfo);
            }
        }
        // Sort with the item's own comparator, then newest first
        Collections.sort(playgroupcInformations, new PlaygroupcInformation());
        Collections.reverse(playgroupcInformations);
        return playgroupcInformations;
    }

    /**
     * The _id column is an autoincrement key of its own, so secondb_id may repeat. Every column is
     * NOT NULL, so each field must be set before an insert can succeed.
     */
    private void createSecondbInformationTable(SQLiteDatabase db) {
        String SQL_CREATE_PERSONAL_INFO_TABLE = " create table secondb_table (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "secondb_id TEXT NOT NULL," +
                AppDataBaseContract.SecondbInformationEntry.COLUMN_SECONDB_DATE + " TEXT NOT NULL," +
                AppDataBaseContract.SecondbInformationEntry.COLUMN_SECONDB_TYPE + " TEXT NOT NULL," +
                AppDataBaseContract.SecondbInformationEntry.COLUMN_SECONDB_HEADLINE + " TEXT NOT NULL," +
                AppDataBaseContract.SecondbInformationEntry.COLUMN_SECONDB_DESCRIPTION + " TEXT NOT NULL," +
                AppDataBaseContract.SecondbInformationEntry.COLUMN_SECONDB_IMAGE + " TEXT NOT NULL," +
                AppDataBaseContract.SecondbInformationEntry.COLUMN_SECONDB_IMAGE_LOCAL_PATH + " TEXT NOT NULL," +
                AppDataBaseContract.SecondbInformationEntry.COLUMN_SECONDB_TIMESTAMP + " INTEGER NOT NULL );";
        db.execSQL(SQL_CREATE_PERSONAL_INFO_TABLE);
    }

    /**
     * Returns null when no row has this id. If several rows share it, only the first one the
     * cursor yields is used, and there is no ORDER BY to fix which one that is.
     */
    public SecondbInformation isSecondbPresent(SQLiteDatabase db, String secondbInfoId) {
        SecondbInformation secondbInformation = null;
        Cursor cursor = db.rawQuery("select * from secondb_table where secondb_id = ?", new String[]{String.valueOf(secondbInfoId)});
        // On a fresh cursor, moveToNext moves to the first row and returns false when the result
        // is empty.
        if (cursor != null && cursor.moveToNext()) {
            secondbInformation = new SecondbInformation();
            secondbInformation.setSecondbId(cursor.getString(cursor.getColumnIndex("secondb_id")));
            secondbInformation.setSecondbDate(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SecondbInformationEntry.COLUMN_SECONDB_DATE)));
            secondbInformation.setSecondbType(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SecondbInformationEntry.COLUMN_SECONDB_TYPE)));
            secondbInformation.setSecondbHeadline(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SecondbInformationEntry.COLUMN_SECONDB_HEADLINE)));
            secondbInformation.setSecondbDescription(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SecondbInformationEntry.COLUMN_SECONDB_DESCRIPTION)));
            secondbInformation.setSecondbImage(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SecondbInformationEntry.COLUMN_SECONDB_IMAGE)));
            secondbInformation.setSecondbImageLocalPath(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SecondbInformationEntry.COLUMN_SECONDB_IMAGE_LOCAL_PATH)));
            // getString on the INTEGER column yields its decimal text, so a stored 1500 comes back
            // as "1500".
            secondbInformation.setSecondbTimestamp(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SecondbInformationEntry.COLUMN_SECONDB_TIMESTAMP)));
        }

        return secondbInformation;
    }

    /**
     * Inserts one row into secondb_table. Timestamp handling is the same as for playgroupc: an
     * unparsable value is stored as 0.
     */
    public void insertIntoSecondbInformation(SQLiteDatabase db, SecondbInformation secondbInfo) {
        ContentValues cv = new ContentValues();
        cv.put("secondb_id", secondbInfo.getSecondbId());
        cv.put(AppDataBaseContract.SecondbInformationEntry.COLUMN_SECONDB_DATE, secondbInfo.getSecondbDate());
        cv.put(AppDataBaseContract.SecondbInformationEntry.COLUMN_SECONDB_TYPE, secondbInfo.getSecondbType());
        cv.put(AppDataBaseContract.SecondbInformationEntry.COLUMN_SECONDB_HEADLINE, secondbInfo.getSecondbHeadline());
        cv.put(AppDataBaseContract.SecondbInformationEntry.COLUMN_SECONDB_DESCRIPTION, secondbInfo.getSecondbDescription());
        cv.put(AppDataBaseContract.SecondbInformationEntry.COLUMN_SECONDB_IMAGE, secondbInfo.getSecondbImage());
        cv.put(AppDataBaseContract.SecondbInformationEntry.COLUMN_SECONDB_IMAGE_LOCAL_PATH, secondbInfo.getSecondbImageLocalPath());
        // An unparsable timestamp is stored as 0
        long time = 0;
        try {
            time = Long.parseLong(secondbInfo.getSecondbTimestamp());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        cv.put(AppDataBaseContract.SecondbInformationEntry.COLUMN_SECONDB_TIMESTAMP, time);
        db.insert("secondb_table", null, cv);
    }

    /**
     * Rewrites all rows whose secondb_id matches. A non-numeric or null timestamp throws
     * NumberFormatException before anything is written.
     */
    public void updateSecondbInformationTable(SQLiteDatabase db, SecondbInformation secondbInfo) {
        ContentValues cv = new ContentValues();
        cv.put("secondb_id", secondbInfo.getSecondbId());
        cv.put(AppDataBaseContract.SecondbInformationEntry.COLUMN_SECONDB_DATE, secondbInfo.getSecondbDate());
        cv.put(AppDataBaseContract.SecondbInformationEntry.COLUMN_SECONDB_TYPE, secondbInfo.getSecondbType());
        cv.put(AppDataBaseContract.SecondbInformationEntry.COLUMN_SECONDB_HEADLINE, secondbInfo.getSecondbHeadline());
        cv.put(AppDataBaseContract.SecondbInformationEntry.COLUMN_SECONDB_DESCRIPTION, secondbInfo.getSecondbDescription());
        cv.put(AppDataBaseContract.SecondbInformationEntry.COLUMN_SECONDB_IMAGE, secondbInfo.getSecondbImage());
        cv.put(AppDataBaseContract.SecondbInformationEntry.COLUMN_SECONDB_IMAGE_LOCAL_PATH, secondbInfo.getSecondbImageLocalPath());
        cv.put(AppDataBaseContract.SecondbInformationEntry.COLUMN_SECONDB_TIMESTAMP, Long.parseLong(secondbInfo.getSecondbTimestamp()));
        db.update("secondb_table", cv,
                "secondb_id=?", new String[]{secondbInfo.getSecondbId()});
    }

    /**
     * Returns the largest secondb timestamp as text, or "0" for an empty table.
     */
    public String getLatestTimestampFromSecondb(SQLiteDatabase db) {
        long lastTimestamp = 0;
        Cursor cursor = db.rawQuery("select * from secondb_table order by " + AppDataBaseContract.SecondbInformationEntry.COLUMN_SECONDB_TIMESTAMP + " DESC LIMIT 1", null);
        if (cursor != null && cursor.moveToNext()) {
            lastTimestamp = cursor.getLong(cursor.getColumnIndex(AppDataBaseContract.SecondbInformationEntry.COLUMN_SECONDB_TIMESTAMP));
        }

        return "" + lastTimestamp;
    }

    /**
     * Returns the rows of one type. Stable sorting keeps items the comparator treats as equal in
     * the query's ascending timestamp order until the reverse flips them.
     */
    public ArrayList<SecondbInformation> getSecondbInformation(SQLiteDatabase db, String secondbType) {
        ArrayList<SecondbInformation> secondbInformations = new ArrayList<SecondbInformation>();
        SecondbInformation secondbInfo;
        // A null type is bound as the text "null" through String.valueOf.
        Cursor cursor = db.rawQuery("select * from secondb_table where " + AppDataBaseContract.SecondbInformationEntry.COLUMN_SECONDB_TYPE + "=? order by " + AppDataBaseContract.SecondbInformationEntry.COLUMN_SECONDB_TIMESTAMP,
                new String[]{String.valueOf(secondbType)});
        if (cursor != null) {
            while (cursor.moveToNext()) {
                secondbInfo = new SecondbInformation();
                secondbInfo.setSecondbId(cursor.getString(cursor.getColumnIndex("secondb_id")));
                secondbInfo.setSecondbType(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SecondbInformationEntry.COLUMN_SECONDB_TYPE)));
                secondbInfo.setSecondbHeadline(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SecondbInformationEntry.COLUMN_SECONDB_HEADLINE)));
                secondbInfo.setSecondbDescription(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SecondbInformationEntry.COLUMN_SECONDB_DESCRIPTION)));
                secondbInfo.setSecondbImage(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SecondbInformationEntry.COLUMN_SECONDB_IMAGE)));
                secondbInfo.setSecondbImageLocalPath(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SecondbInformationEntry.COLUMN_SECONDB_IMAGE_LOCAL_PATH)));
                secondbInfo.setSecondbTimestamp(cursor.getLong(cursor.getColumnIndex(AppDataBaseContract.SecondbInformationEntry.COLUMN_SECONDB_TIMESTAMP)) + "");
                secondbInfo.setSecondbDate(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SecondbInformationEntry.COLUMN_SECONDB_DATE)));
                secondbInformations.add(secondbInfo);
            }
        }
        // Sort with the item's own comparator, then newest first
        Collections.sort(secondbInformations, new SecondbInformation());
        Collections.reverse(secondbInformations);
        return secondbInformations;
    }

    /**
     * Same layout as secondb_table: the _id column is the only key, secondc_id may repeat, and
     * every column is NOT NULL.
     */
    private void createSecondcInformationTable(SQLiteDatabase db) {
        String SQL_CREATE_PERSONAL_INFO_TABLE = " create table secondc_table (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "secondc_id TEXT NOT NULL," +
                AppDataBaseContract.SecondcInformationEntry.COLUMN_SECONDC_DATE + " TEXT NOT NULL," +
                AppDataBaseContract.SecondcInformationEntry.COLUMN_SECONDC_TYPE + " TEXT NOT NULL," +
                AppDataBaseContract.SecondcInformationEntry.COLUMN_SECONDC_HEADLINE + " TEXT NOT NULL," +
                AppDataBaseContract.SecondcInformationEntry.COLUMN_SECONDC_DESCRIPTION + " TEXT NOT NULL," +
                AppDataBaseContract.SecondcInformationEntry.COLUMN_SECONDC_IMAGE + " TEXT NOT NULL," +
                AppDataBaseContract.SecondcInformationEntry.COLUMN_SECONDC_IMAGE_LOCAL_PATH + " TEXT NOT NULL," +
                AppDataBaseContract.SecondcInformationEntry.COLUMN_SECONDC_TIMESTAMP + " INTEGER NOT NULL );";
        db.execSQL(SQL_CREATE_PERSONAL_INFO_TABLE);
    }

    /**
     * Returns null when no row matches. With duplicate ids, an unspecified first match is
     * returned.
     */
    public SecondcInformation isSecondcPresent(SQLiteDatabase db, String secondcInfoId) {
        SecondcInformation secondcInformation = null;
        Cursor cursor = db.rawQuery("select * from secondc_table where secondc_id = ?", new String[]{String.valueOf(secondcInfoId)});
        if (cursor != null && cursor.moveToNext()) {
            secondcInformation = new SecondcInformation();
            secondcInformation.setSecondcId(cursor.getString(cursor.getColumnIndex("secondc_id")));
            secondcInformation.setSecondcDate(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SecondcInformationEntry.COLUMN_SECONDC_DATE)));
            secondcInformation.setSecondcType(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SecondcInformationEntry.COLUMN_SECONDC_TYPE)));
            secondcInformation.setSecondcHeadline(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SecondcInformationEntry.COLUMN_SECONDC_HEADLINE)));
            secondcInformation.setSecondcDescription(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SecondcInformationEntry.COLUMN_SECONDC_DESCRIPTION)));
            secondcInformation.setSecondcImage(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SecondcInformationEntry.COLUMN_SECONDC_IMAGE)));
            secondcInformation.setSecondcImageLocalPath(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SecondcInformationEntry.COLUMN_SECONDC_IMAGE_LOCAL_PATH)));
            // The INTEGER timestamp is read back as its decimal text.
            secondcInformation.setSecondcTimestamp(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SecondcInformationEntry.COLUMN_SECONDC_TIMESTAMP)));
        }

        return secondcInformation;
    }

    /**
     * Inserts one row into secondc_table. A null or unparsable timestamp is stored as 0, and a
     * constraint failure makes insert return -1, which is ignored here.
     */
    public void insertIntoSecondcInformation(SQLiteDatabase db, SecondcInformation secondcInfo) {
        ContentValues cv = new ContentValues();
        cv.put("secondc_id", secondcInfo.getSecondcId());
        cv.put(AppDataBaseContract.SecondcInformationEntry.COLUMN_SECONDC_DATE, secondcInfo.getSecondcDate());
        cv.put(AppDataBaseContract.SecondcInformationEntry.COLUMN_SECONDC_TYPE, secondcInfo.getSecondcType());
        cv.put(AppDataBaseContract.SecondcInformationEntry.COLUMN_SECONDC_HEADLINE, secondcInfo.getSecondcHeadline());
        cv.put(AppDataBaseContract.SecondcInformationEntry.COLUMN_SECONDC_DESCRIPTION, secondcInfo.getSecondcDescription());
        cv.put(AppDataBaseContract.SecondcInformationEntry.COLUMN_SECONDC_IMAGE, secondcInfo.getSecondcImage());
        cv.put(AppDataBaseContract.SecondcInformationEntry.COLUMN_SECONDC_IMAGE_LOCAL_PATH, secondcInfo.getSecondcImageLocalPath());
        // An unparsable timestamp is stored as 0
        long time = 0;
        try {
            time = Long.parseLong(secondcInfo.getSecondcTimestamp());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        cv.put(AppDataBaseContract.SecondcInformationEntry.COLUMN_SECONDC_TIMESTAMP, time);
        db.insert("secondc_table", null, cv);
    }
}
