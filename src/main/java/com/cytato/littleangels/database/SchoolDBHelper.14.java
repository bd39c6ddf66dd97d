package com.cytato.littleangels.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Helper holding insert, update and lookup code for ninethc_table, tenth_table and tenthb_table.
 * Each table keys its rows by a text id column and orders them by an INTEGER timestamp column.
 */
public class SchoolDBHelper extends SQLiteOpenHelper {

    /**
     * Always adds a new row. An existing row with the same ninethc_id is left in place and
     * duplicated.
     */
    public void insertIntoNinethcInformation(SQLiteDatabase db, NinethcInformation ninethcInformation) {
        ContentValues values = new ContentValues();
        values.put("ninethc_id", ninethcInformation.getNinethcId());
        values.put(AppDataBaseContract.NinethcInformationEntry.COLUMN_NINETHC_DATE, ninethcInformation.getNinethcDate());
        values.put(AppDataBaseContract.NinethcInformationEntry.COLUMN_NINETHC_TYPE, ninethcInformation.getNinethcType());
        values.put(AppDataBaseContract.NinethcInformationEntry.COLUMN_NINETHC_HEADLINE, ninethcInformation.getNinethcHeadline());
        values.put(AppDataBaseContract.NinethcInformationEntry.COLUMN_NINETHC_DESCRIPTION, ninethcInformation.getNinethcDescription());
        values.put(AppDataBaseContract.NinethcInformationEntry.COLUMN_NINETHC_IMAGE, ninethcInformation.getNinethcImage());
        values.put(AppDataBaseContract.NinethcInformationEntry.COLUMN_NINETHC_IMAGE_LOCAL_PATH, ninethcInformation.getNinethcImageLocalPath());
        // A timestamp that is null or does not parse is stored as 0, so the NOT NULL INTEGER
        // column always gets a value. Such a row sorts last in the descending latest-timestamp
        // query.
        long ninethcTimestamp = 0;
        try {
            ninethcTimestamp = Long.parseLong(ninethcInformation.getNinethcTimestamp());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        values.put(AppDataBaseContract.NinethcInformationEntry.COLUMN_NINETHC_TIMESTAMP, ninethcTimestamp);
        db.insert("ninethc_table", null, values);
    }

    /**
     * Replaces all listed columns of the matching rows with the values from ninethcInfo.
     */
    public void updateNinethcInformationTable(SQLiteDatabase db, NinethcInformation ninethcInfo) {
        ContentValues values = new ContentValues();
        values.put("ninethc_id", ninethcInfo.getNinethcId());
        values.put(AppDataBaseContract.NinethcInformationEntry.COLUMN_NINETHC_DATE, ninethcInfo.getNinethcDate());
        values.put(AppDataBaseContract.NinethcInformationEntry.COLUMN_NINETHC_TYPE, ninethcInfo.getNinethcType());
        values.put(AppDataBaseContract.NinethcInformationEntry.COLUMN_NINETHC_HEADLINE, ninethcInfo.getNinethcHeadline());
        values.put(AppDataBaseContract.NinethcInformationEntry.COLUMN_NINETHC_DESCRIPTION, ninethcInfo.getNinethcDescription());
        values.put(AppDataBaseContract.NinethcInformationEntry.COLUMN_NINETHC_IMAGE, ninethcInfo.getNinethcImage());
        values.put(AppDataBaseContract.NinethcInformationEntry.COLUMN_NINETHC_IMAGE_LOCAL_PATH, ninethcInfo.getNinethcImageLocalPath());
        // Unlike the insert path, this parse is not guarded, so a null or non-numeric timestamp
        // throws NumberFormatException and nothing is updated.
        values.put(AppDataBaseContract.NinethcInformationEntry.COLUMN_NINETHC_TIMESTAMP, Long.parseLong(ninethcInfo.getNinethcTimestamp()));
        // Every row whose ninethc_id matches is overwritten, and ninethc_id is written again with
        // the same value. If no row matches, nothing is inserted.
        db.update("ninethc_table", values, "ninethc_id=?", new String[]{ninethcInfo.getNinethcId()});
    }

    /**
     * Only the timestamp column of the newest row is read.
     */
    public String getLatestTimestampFromNinethc(SQLiteDatabase db) {
        String query = "select * from ninethc_table"
                + " order by " + AppDataBaseContract.NinethcInformationEntry.COLUMN_NINETHC_TIMESTAMP + " DESC LIMIT 1";
        Cursor cursor = db.rawQuery(query, null);
        long ninethcTimestamp = 0;
        if (cursor != null && cursor.moveToNext()) {
            ninethcTimestamp = cursor.getLong(cursor.getColumnIndex(AppDataBaseContract.NinethcInformationEntry.COLUMN_NINETHC_TIMESTAMP));
        }
        // Returns "0" when the table is empty, otherwise the largest stored timestamp as text, for
        // example 42 gives "42".
        return ninethcTimestamp + "";
    }

    /**
     * Returns an empty list when no row has this type. The type is bound as a parameter rather
     * than pasted into the SQL.
     */
    public ArrayList<NinethcInformation> getNinethcInformation(SQLiteDatabase db, String ninethcType) {
        ArrayList<NinethcInformation> ninethcInformations = new ArrayList<>();
        String query = "select * from ninethc_table"
                + " where " + AppDataBaseContract.NinethcInformationEntry.COLUMN_NINETHC_TYPE
                + "=?" + " order by "
                + AppDataBaseContract.NinethcInformationEntry.COLUMN_NINETHC_TIMESTAMP;
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(ninethcType)});
        if (cursor != null) {
            while (cursor.moveToNext()) {
                NinethcInformation ninethcInfo = new NinethcInformation();
                ninethcInfo.setNinethcId(cursor.getString(cursor.getColumnIndex("ninethc_id")));
                ninethcInfo.setNinethcType(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NinethcInformationEntry.COLUMN_NINETHC_TYPE)));
                ninethcInfo.setNinethcHeadline(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NinethcInformationEntry.COLUMN_NINETHC_HEADLINE)));
                ninethcInfo.setNinethcDescription(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NinethcInformationEntry.COLUMN_NINETHC_DESCRIPTION)));
                ninethcInfo.setNinethcImage(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NinethcInformationEntry.COLUMN_NINETHC_IMAGE)));
                ninethcInfo.setNinethcImageLocalPath(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NinethcInformationEntry.COLUMN_NINETHC_IMAGE_LOCAL_PATH)));
                // The INTEGER column is turned back into text, so a row stored with 42 comes back
                // as "42", and one stored from an unparsable value comes back as "0".
                ninethcInfo.setNinethcTimestamp(cursor.getLong(cursor.getColumnIndex(AppDataBaseContract.NinethcInformationEntry.COLUMN_NINETHC_TIMESTAMP)) + "");
                ninethcInfo.setNinethcDate(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NinethcInformationEntry.COLUMN_NINETHC_DATE)));
                ninethcInformations.add(ninethcInfo);
            }
        }
        // This sort by the model's own comparator replaces the SQL ordering, and the reverse then
        // flips whatever order that comparator gives. The "order by" in the query does not decide
        // the final order.
        Collections.sort(ninethcInformations, new NinethcInformation());
        Collections.reverse(ninethcInformations);
        return ninethcInformations;
    }

    private void createTenthInformationTable(SQLiteDatabase db) {

        // tenth_id is NOT NULL but not UNIQUE, so inserting an existing id adds a second row
        // rather than replacing the first. Every other column is NOT NULL as well.
        String SQL_CREATE_PERSONAL_INFO_TABLE = " create table tenth_table ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "tenth_id TEXT NOT NULL,"
                + AppDataBaseContract.TenthInformationEntry.COLUMN_TENTH_DATE + " TEXT NOT NULL,"
                + AppDataBaseContract.TenthInformationEntry.COLUMN_TENTH_TYPE + " TEXT NOT NULL,"
                + AppDataBaseContract.TenthInformationEntry.COLUMN_TENTH_HEADLINE + " TEXT NOT NULL,"
                + AppDataBaseContract.TenthInformationEntry.COLUMN_TENTH_DESCRIPTION + " TEXT NOT NULL,"
                + AppDataBaseContract.TenthInformationEntry.COLUMN_TENTH_IMAGE + " TEXT NOT NULL,"
                + AppDataBaseContract.TenthInformationEntry.COLUMN_TENTH_IMAGE_LOCAL_PATH + " TEXT NOT NULL,"
                + AppDataBaseContract.TenthInformationEntry.COLUMN_TENTH_TIMESTAMP + " INTEGER NOT NULL );";

        db.execSQL(SQL_CREATE_PERSONAL_INFO_TABLE);
    }


    /**
     * Returns null when no row has this tenth_id. If several rows share it, only the first one the
     * cursor returns is used, since tenth_id has no UNIQUE constraint.
     */
    public TenthInformation isTenthPresent(SQLiteDatabase db, String id) {  //member was present or not

        TenthInformation education = null;

        // String.valueOf on a null id gives the text "null", so a null id looks for rows whose
        // tenth_id is that literal text.
        Cursor cursor = db.rawQuery("select * from tenth_table"
                + " where tenth_id = ?", new String[]{String.valueOf(id)});

        if (cursor != null && cursor.moveToNext()) {

            education = new TenthInformation();

            education.setTenthId(cursor.getString(cursor.getColumnIndex("tenth_id")));
            education.setTenthDate(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.TenthInformationEntry.COLUMN_TENTH_DATE)));
            education.setTenthType(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.TenthInformationEntry.COLUMN_TENTH_TYPE)));
            education.setTenthHeadline(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.TenthInformationEntry.COLUMN_TENTH_HEADLINE)));
            education.setTenthDescription(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.TenthInformationEntry.COLUMN_TENTH_DESCRIPTION)));
            education.setTenthImage(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.TenthInformationEntry.COLUMN_TENTH_IMAGE)));
            education.setTenthImageLocalPath(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.TenthInformationEntry.COLUMN_TENTH_IMAGE_LOCAL_PATH)));
            // getString on the INTEGER column yields its text form, for example 42 becomes "42",
            // so this matches what the list query builds with getLong(...) + "".
            education.setTenthTimestamp(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.TenthInformationEntry.COLUMN_TENTH_TIMESTAMP)));
        }


        return education;

    }

    /**
     * Always inserts a new row, even when a row with this tenth_id already exists.
     */
    public void insertIntoTenthInformation(SQLiteDatabase db, TenthInformation tenthInformation) {

        ContentValues values = new ContentValues();                //data insert
        values.put("tenth_id", tenthInformation.getTenthId());
        values.put(AppDataBaseContract.TenthInformationEntry.COLUMN_TENTH_DATE, tenthInformation.getTenthDate());
        values.put(AppDataBaseContract.TenthInformationEntry.COLUMN_TENTH_TYPE, tenthInformation.getTenthType());
        values.put(AppDataBaseContract.TenthInformationEntry.COLUMN_TENTH_HEADLINE, tenthInformation.getTenthHeadline());
        values.put(AppDataBaseContract.TenthInformationEntry.COLUMN_TENTH_DESCRIPTION, tenthInformation.getTenthDescription());
        values.put(AppDataBaseContract.TenthInformationEntry.COLUMN_TENTH_IMAGE, tenthInformation.getTenthImage());
        values.put(AppDataBaseContract.TenthInformationEntry.COLUMN_TENTH_IMAGE_LOCAL_PATH, tenthInformation.getTenthImageLocalPath());
        // A timestamp that is null or does not parse is stored as 0 instead of failing the insert.
        long tenthTimestamp = 0;
        try {
            tenthTimestamp = Long.parseLong(tenthInformation.getTenthTimestamp());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        values.put(AppDataBaseContract.TenthInformationEntry.COLUMN_TENTH_TIMESTAMP, tenthTimestamp);
        // The return value is ignored. If any NOT NULL column is given null, SQLiteDatabase.insert
        // returns -1 and the row is silently not written.
        db.insert("tenth_table", null, values);

    }

    /**
     * Replaces all listed columns of every row with the matching tenth_id.
     */
    public void updateTenthInformationTable(SQLiteDatabase db, TenthInformation tenthInfo) {
        ContentValues values = new ContentValues();           //data update
        values.put("tenth_id", tenthInfo.getTenthId());
        values.put(AppDataBaseContract.TenthInformationEntry.COLUMN_TENTH_DATE, tenthInfo.getTenthDate());
        values.put(AppDataBaseContract.TenthInformationEntry.COLUMN_TENTH_TYPE, tenthInfo.getTenthType());
        values.put(AppDataBaseContract.TenthInformationEntry.COLUMN_TENTH_HEADLINE, tenthInfo.getTenthHeadline());
        values.put(AppDataBaseContract.TenthInformationEntry.COLUMN_TENTH_DESCRIPTION, tenthInfo.getTenthDescription());
        values.put(AppDataBaseContract.TenthInformationEntry.COLUMN_TENTH_IMAGE, tenthInfo.getTenthImage());
        values.put(AppDataBaseContract.TenthInformationEntry.COLUMN_TENTH_IMAGE_LOCAL_PATH, tenthInfo.getTenthImageLocalPath());
        // A null or non-numeric timestamp throws NumberFormatException here before the update
        // runs.
        values.put(AppDataBaseContract.TenthInformationEntry.COLUMN_TENTH_TIMESTAMP, Long.parseLong(tenthInfo.getTenthTimestamp()));

        // Updates every row with this tenth_id. A null id as the bind argument is rejected by
        // SQLite binding with IllegalArgumentException.
        db.update("tenth_table", values, "tenth_id=?", new String[]{tenthInfo.getTenthId()});

    }

    /**
     * Uses the numeric INTEGER ordering, so the result is the largest value, not a text-sorted
     * one.
     */
    public String getLatestTimestampFromTenth(SQLiteDatabase db) {      // latest timestamp lookup

        String query = "select * from tenth_table"
                + " order by " + AppDataBaseContract.TenthInformationEntry.COLUMN_TENTH_TIMESTAMP + " DESC LIMIT 1";
        Cursor cursor = db.rawQuery(query, null);
        long tenthTimestamp = 0;

        if (cursor != null) {

            // The loop exits after the first row, which with DESC LIMIT 1 is the largest
            // timestamp. An empty table leaves 0.
            while (cursor.moveToNext()) {

                tenthTimestamp = cursor.getLong(cursor.getColumnIndex(AppDataBaseContract.TenthInformationEntry.COLUMN_TENTH_TIMESTAMP));
                break;
            }
        }


        // Returns "0" for an empty table, otherwise the timestamp as decimal text.
        return tenthTimestamp + "";

    }

    /**
     * Returns an empty list when no row has this type.
     */
    public ArrayList<TenthInformation> getTenthInformation(SQLiteDatabase db, String tenthType) {
        ArrayList<TenthInformation> tenthInformations = new ArrayList<>();
        String query = "select * from tenth_table"
                + " where " + AppDataBaseContract.TenthInformationEntry.COLUMN_TENTH_TYPE
                + "=?" + " order by "
                + AppDataBaseContract.TenthInformationEntry.COLUMN_TENTH_TIMESTAMP;
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(tenthType)});
        if (cursor != null) {
            while (cursor.moveToNext()) {
                TenthInformation tenthInfo = new TenthInformation();
                tenthInfo.setTenthId(cursor.getString(cursor.getColumnIndex("tenth_id")));
                tenthInfo.setTenthType(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.TenthInformationEntry.COLUMN_TENTH_TYPE)));
                tenthInfo.setTenthHeadline(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.TenthInformationEntry.COLUMN_TENTH_HEADLINE)));
                tenthInfo.setTenthDescription(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.TenthInformationEntry.COLUMN_TENTH_DESCRIPTION)));
                tenthInfo.setTenthImage(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.TenthInformationEntry.COLUMN_TENTH_IMAGE)));
                tenthInfo.setTenthImageLocalPath(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.TenthInformationEntry.COLUMN_TENTH_IMAGE_LOCAL_PATH)));
                tenthInfo.setTenthTimestamp(cursor.getLong(cursor.getColumnIndex(AppDataBaseContract.TenthInformationEntry.COLUMN_TENTH_TIMESTAMP)) + "");
                tenthInfo.setTenthDate(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.TenthInformationEntry.COLUMN_TENTH_DATE)));
                tenthInformations.add(tenthInfo);
            }
        }
        // The comparator from TenthInformation decides the final order, overriding the SQL
        // ordering, and the reverse inverts it.
        Collections.sort(tenthInformations, new TenthInformation());
        Collections.reverse(tenthInformations);
        return tenthInformations;

    }

    private void createTenthbInformationTable(SQLiteDatabase db) {

        // Same layout as tenth_table. tenthb_id is NOT NULL but not UNIQUE, so a repeated insert
        // duplicates the id.
        String SQL_CREATE_PERSONAL_INFO_TABLE = " create table tenthb_table ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "tenthb_id TEXT NOT NULL,"
                + AppDataBaseContract.TenthbInformationEntry.COLUMN_TENTHB_DATE + " TEXT NOT NULL,"
                + AppDataBaseContract.TenthbInformationEntry.COLUMN_TENTHB_TYPE + " TEXT NOT NULL,"
                + AppDataBaseContract.TenthbInformationEntry.COLUMN_TENTHB_HEADLINE + " TEXT NOT NULL,"
                + AppDataBaseContract.TenthbInformationEntry.COLUMN_TENTHB_DESCRIPTION + " TEXT NOT NULL,"
                + AppDataBaseContract.TenthbInformationEntry.COLUMN_TENTHB_IMAGE + " TEXT NOT NULL,"
                + AppDataBaseContract.TenthbInformationEntry.COLUMN_TENTHB_IMAGE_LOCAL_PATH + " TEXT NOT NULL,"
                + AppDataBaseContract.TenthbInformationEntry.COLUMN_TENTHB_TIMESTAMP + " INTEGER NOT NULL );";

        db.execSQL(SQL_CREATE_PERSONAL_INFO_TABLE);
    }


    /**
     * Returns null when no row matches. With duplicate tenthb_id rows, only the first the cursor
     * returns is read.
     */
    public TenthbInformation isTenthbPresent(SQLiteDatabase db, String id) {  //member was present or not

        TenthbInformation education = null;

        // A null id becomes the text "null" through String.valueOf and is matched literally.
        Cursor cursor = db.rawQuery("select * from tenthb_table"
                + " where tenthb_id = ?", new String[]{String.valueOf(id)});

        if (cursor != null && cursor.moveToNext()) {

            education = new TenthbInformation();

            education.setTenthbId(cursor.getString(cursor.getColumnIndex("tenthb_id")));
            education.setTenthbDate(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.TenthbInformationEntry.COLUMN_TENTHB_DATE)));
            education.setTenthbType(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.TenthbInformationEntry.COLUMN_TENTHB_TYPE)));
            education.setTenthbHeadline(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.TenthbInformationEntry.COLUMN_TENTHB_HEADLINE)));
            education.setTenthbDescription(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.TenthbInformationEntry.COLUMN_TENTHB_DESCRIPTION)));
            education.setTenthbImage(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.TenthbInformationEntry.COLUMN_TENTHB_IMAGE)));
            education.setTenthbImageLocalPath(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.TenthbInformationEntry.COLUMN_TENTHB_IMAGE_LOCAL_PATH)));
            // The INTEGER timestamp is read back as its text form, for example 42 becomes "42".
            education.setTenthbTimestamp(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.TenthbInformationEntry.COLUMN_TENTHB_TIMESTAMP)));
        }


        return education;

    }

    /**
     * Always appends a new row, whatever tenthb_id rows already exist.
     */
    public void insertIntoTenthbInformation(SQLiteDatabase db, TenthbInformation tenthbInformation) {

        ContentValues values = new ContentValues();                //data insert
        values.put("tenthb_id", tenthbInformation.getTenthbId());
        values.put(AppDataBaseContract.TenthbInformationEntry.COLUMN_TENTHB_DATE, tenthbInformation.getTenthbDate());
        values.put(AppDataBaseContract.TenthbInformationEntry.COLUMN_TENTHB_TYPE, tenthbInformation.getTenthbType());
        values.put(AppDataBaseContract.TenthbInformationEntry.COLUMN_TENTHB_HEADLINE, tenthbInformation.getTenthbHeadline());
        values.put(AppDataBaseContract.TenthbInformationEntry.COLUMN_TENTHB_DESCRIPTION, tenthbInformation.getTenthbDescription());
        values.put(AppDataBaseContract.TenthbInformationEntry.COLUMN_TENTHB_IMAGE, tenthbInformation.getTenthbImage());
        values.put(AppDataBaseContract.TenthbInformationEntry.COLUMN_TENTHB_IMAGE_LOCAL_PATH, tenthbInformation.getTenthbImageLocalPath());
        // An unparsable or null timestamp falls back to 0 so the NOT NULL column is still filled.
        long tenthbTimestamp = 0;
        try {
            tenthbTimestamp = Long.parseLong(tenthbInformation.getTenthbTimestamp());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        values.put(AppDataBaseContract.TenthbInformationEntry.COLUMN_TENTHB_TIMESTAMP, tenthbTimestamp);
        // The result is not checked. A null value for any NOT NULL column makes insert return -1
        // with no row written.
        db.insert("tenthb_table", null, values);

    }

    public void updateTenthbInformationTable(SQLiteDatabase db, TenthbInformation tenthbInfo) {
        ContentValues values = new ContentValues();           //data update
        values.put("tenthb_id", tenthbInfo.getTenthbId());
        values.put(AppDataBaseContract.TenthbInformationEntry.COLUMN_TENTHB_DATE, tenthbInfo.getTenthbDate());
        values.put(AppDataBaseContract.TenthbInformationEntry.COLUMN_TENTHB_TYPE, tenthbInfo.getTenthbType());
        values.put(AppDataBaseContract.TenthbInformationEntry.COLUMN_TENTHB_HEADLINE, tenthbInfo.getTenthbHeadline());
        values.put(AppDataBaseContract.TenthbInformationEntry.COLUMN_TENTHB_DESCRIPTION, tenthbInfo.getTenthbDescription());
        values.put(AppDataBaseContract.TenthbInformationEntry.COLUMN_TENTHB_IMAGE, tenthbInfo.getTenthbImage());
        values.put(AppDataBaseContract.TenthbInformationEntry.COLUMN_TENTHB_IMAGE_LOCAL_PATH, tenthbInfo.getTenthbImageLocalPath());
        // This parse is unguarded, so a bad timestamp throws NumberFormatException and the update
        // does not happen.
        values.put(AppDataBaseContract.TenthbInformationEntry.COLUMN_TENTHB_TIMESTAMP, Long.parseLong(tenthbInfo.getTenthbTimestamp()));

        // Overwrites every row sharing this tenthb_id. If none match, no row is created.
        db.update("tenthb_table", values,
                "tenthb_id=?",
                new String[]{tenthbInfo.getTenthbId()});

    }

}
