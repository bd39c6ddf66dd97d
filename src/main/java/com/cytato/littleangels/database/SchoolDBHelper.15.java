package com.cytato.littleangels.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cytato.littleangels.database.AppDataBaseContract.NurseryInformationEntry;
import com.cytato.littleangels.database.AppDataBaseContract.TenthbInformationEntry;
import com.cytato.littleangels.database.AppDataBaseContract.TenthcInformationEntry;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Each table keeps its own text id column beside the autoincrement _id, and every method works on
 * the SQLiteDatabase the caller passes in rather than opening one itself.
 */
public class SchoolDBHelper extends SQLiteOpenHelper {


    public String getLatestTimestampFromTenthb(SQLiteDatabase db) {
        // DESC with LIMIT 1 reads only the row holding the largest timestamp.
        Cursor cursor = db.rawQuery("select * from tenthb_table order by " + AppDataBaseContract.TenthbInformationEntry.COLUMN_TENTHB_TIMESTAMP + " DESC LIMIT 1", null);
        long value = 0;
        if (cursor != null) {
            if (cursor.moveToNext()) {
                value = cursor.getLong(cursor.getColumnIndex(TenthbInformationEntry.COLUMN_TENTHB_TIMESTAMP));
            }
        }
        // An empty table returns "0", the same string as a newest row whose timestamp fell back to
        // 0, so callers cannot tell the two apart.
        return "" + value;
    }

    public ArrayList<TenthbInformation> getTenthbInformation(SQLiteDatabase db, String tenthb_type) {
        ArrayList<TenthbInformation> infoDataSet = new ArrayList<>();
        // String.valueOf on a null type gives the text "null", so a null argument matches only
        // rows whose type is literally "null".
        Cursor cursor = db.rawQuery("select * from tenthb_table where " + TenthbInformationEntry.COLUMN_TENTHB_TYPE + "=? order by " + TenthbInformationEntry.COLUMN_TENTHB_TIMESTAMP, new String[]{String.valueOf(tenthb_type)});
        if (cursor != null) {
            while (cursor.moveToNext()) {
                TenthbInformation data = new TenthbInformation();
                data.setTenthbId(cursor.getString(cursor.getColumnIndex("tenthb_id")));
                data.setTenthbType(cursor.getString(cursor.getColumnIndex(TenthbInformationEntry.COLUMN_TENTHB_TYPE)));

                data.setTenthbHeadline(cursor.getString(cursor.getColumnIndex(TenthbInformationEntry.COLUMN_TENTHB_HEADLINE)));
                data.setTenthbDescription(cursor.getString(cursor.getColumnIndex(TenthbInformationEntry.COLUMN_TENTHB_DESCRIPTION)));
                data.setTenthbImage(cursor.getString(cursor.getColumnIndex(TenthbInformationEntry.COLUMN_TENTHB_IMAGE)));
                data.setTenthbImageLocalPath(cursor.getString(cursor.getColumnIndex(TenthbInformationEntry.COLUMN_TENTHB_IMAGE_LOCAL_PATH)));
                data.setTenthbTimestamp("" + cursor.getLong(cursor.getColumnIndex(TenthbInformationEntry.COLUMN_TENTHB_TIMESTAMP)));
                data.setTenthbDate(cursor.getString(cursor.getColumnIndex(TenthbInformationEntry.COLUMN_TENTHB_DATE)));
                infoDataSet.add(data);
            }
        }
        // Collections.sort is stable, so rows the comparator ranks equal keep the ascending
        // timestamp order from the query; the reverse below then flips the whole list, ties
        // included.
        Collections.sort(infoDataSet, new TenthbInformation());
        Collections.reverse(infoDataSet);
        return infoDataSet;
    }

    private void createTenthcInformationTable(SQLiteDatabase db) {
        // tenthc_id carries no UNIQUE constraint, so the same id can be inserted twice. With no IF
        // NOT EXISTS, running this on a database that already has the table throws SQLException.
        String SQL_CREATE_PERSONAL_INFO_TABLE = " create table tenthc_table (_id INTEGER PRIMARY KEY AUTOINCREMENT,tenthc_id TEXT NOT NULL," +
                TenthcInformationEntry.COLUMN_TENTHC_DATE + " TEXT NOT NULL," +
                TenthcInformationEntry.COLUMN_TENTHC_TYPE + " TEXT NOT NULL," +
                TenthcInformationEntry.COLUMN_TENTHC_HEADLINE + " TEXT NOT NULL," +
                TenthcInformationEntry.COLUMN_TENTHC_DESCRIPTION + " TEXT NOT NULL," +
                TenthcInformationEntry.COLUMN_TENTHC_IMAGE + " TEXT NOT NULL," +
                TenthcInformationEntry.COLUMN_TENTHC_IMAGE_LOCAL_PATH + " TEXT NOT NULL," +
                TenthcInformationEntry.COLUMN_TENTHC_TIMESTAMP + " INTEGER NOT NULL );";
        db.execSQL(SQL_CREATE_PERSONAL_INFO_TABLE);
    }

    /**
     * Returns null when no row matches; with duplicate ids only the first row the query yields is
     * read.
     */
    public TenthcInformation isTenthcPresent(SQLiteDatabase db, String tenthc_id) {
        TenthcInformation data = null;
        Cursor cursor = db.rawQuery("select * from tenthc_table where tenthc_id = ?", new String[]{String.valueOf(tenthc_id)});
        if (cursor != null) {
            if (cursor.moveToNext()) {
                data = new TenthcInformation();
                data.setTenthcId(cursor.getString(cursor.getColumnIndex("tenthc_id")));
                data.setTenthcDate(cursor.getString(cursor.getColumnIndex(TenthcInformationEntry.COLUMN_TENTHC_DATE)));
                data.setTenthcType(cursor.getString(cursor.getColumnIndex(TenthcInformationEntry.COLUMN_TENTHC_TYPE)));

                data.setTenthcHeadline(cursor.getString(cursor.getColumnIndex(TenthcInformationEntry.COLUMN_TENTHC_HEADLINE)));
                data.setTenthcDescription(cursor.getString(cursor.getColumnIndex(TenthcInformationEntry.COLUMN_TENTHC_DESCRIPTION)));
                data.setTenthcImage(cursor.getString(cursor.getColumnIndex(TenthcInformationEntry.COLUMN_TENTHC_IMAGE)));
                data.setTenthcImageLocalPath(cursor.getString(cursor.getColumnIndex(TenthcInformationEntry.COLUMN_TENTHC_IMAGE_LOCAL_PATH)));
                // getString on the INTEGER column yields its decimal text, for example 1500
                // becomes "1500", matching the "" + getLong form used in the list query.
                data.setTenthcTimestamp(cursor.getString(cursor.getColumnIndex(TenthcInformationEntry.COLUMN_TENTHC_TIMESTAMP)));
            }
        }
        return data;
    }

    public void insertIntoTenthcInformation(SQLiteDatabase db, TenthcInformation data) {
        ContentValues values = new ContentValues();
        values.put("tenthc_id", data.getTenthcId());
        values.put(TenthcInformationEntry.COLUMN_TENTHC_DATE, data.getTenthcDate());
        values.put(TenthcInformationEntry.COLUMN_TENTHC_TYPE, data.getTenthcType());
        values.put(TenthcInformationEntry.COLUMN_TENTHC_HEADLINE, data.getTenthcHeadline());
        values.put(TenthcInformationEntry.COLUMN_TENTHC_DESCRIPTION, data.getTenthcDescription());
        values.put(TenthcInformationEntry.COLUMN_TENTHC_IMAGE, data.getTenthcImage());
        values.put(TenthcInformationEntry.COLUMN_TENTHC_IMAGE_LOCAL_PATH, data.getTenthcImageLocalPath());
        // A null or non-numeric timestamp makes parseLong throw NumberFormatException, and the row
        // is then stored with 0, which sorts as the oldest entry.
        long timeStamp = 0;
        try {
            timeStamp = Long.parseLong(data.getTenthcTimestamp());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        values.put(TenthcInformationEntry.COLUMN_TENTHC_TIMESTAMP, timeStamp);
        // Nothing here checks for an existing id; look it up with isTenthcPresent first to avoid
        // duplicates. A null in any NOT NULL column makes insert return -1 and store nothing.
        db.insert("tenthc_table", null, values);
    }

    public void updateTenthcInformationTable(SQLiteDatabase db, TenthcInformation data) {
        ContentValues values = new ContentValues();
        values.put("tenthc_id", data.getTenthcId());
        values.put(TenthcInformationEntry.COLUMN_TENTHC_DATE, data.getTenthcDate());
        values.put(TenthcInformationEntry.COLUMN_TENTHC_TYPE, data.getTenthcType());
        values.put(TenthcInformationEntry.COLUMN_TENTHC_HEADLINE, data.getTenthcHeadline());
        values.put(TenthcInformationEntry.COLUMN_TENTHC_DESCRIPTION, data.getTenthcDescription());
        values.put(TenthcInformationEntry.COLUMN_TENTHC_IMAGE, data.getTenthcImage());
        values.put(TenthcInformationEntry.COLUMN_TENTHC_IMAGE_LOCAL_PATH, data.getTenthcImageLocalPath());
        // Unlike the insert, this parse is not caught: a non-numeric timestamp throws out of the
        // method before any row is updated.
        values.put(TenthcInformationEntry.COLUMN_TENTHC_TIMESTAMP, Long.parseLong(data.getTenthcTimestamp()));
        // Rows are matched by the text id, not by _id, so every row sharing that id gets the same
        // new values.
        String selection = "tenthc_id=?";
        String[] selectionArgs = {data.getTenthcId()};
        db.update("tenthc_table", values, selection, selectionArgs);
    }

    public String getLatestTimestampFromTenthc(SQLiteDatabase db) {
        Cursor cursor = db.rawQuery("select * from tenthc_table order by " + AppDataBaseContract.TenthcInformationEntry.COLUMN_TENTHC_TIMESTAMP + " DESC LIMIT 1", null);
        long value = 0;
        if (cursor != null) {
            if (cursor.moveToNext()) {
                value = cursor.getLong(cursor.getColumnIndex(TenthcInformationEntry.COLUMN_TENTHC_TIMESTAMP));
            }
        }
        return "" + value;
    }

    public ArrayList<TenthcInformation> getTenthcInformation(SQLiteDatabase db, String tenthc_type) {
        ArrayList<TenthcInformation> infoDataSet = new ArrayList<>();
        Cursor cursor = db.rawQuery("select * from tenthc_table where " + TenthcInformationEntry.COLUMN_TENTHC_TYPE + "=? order by " + TenthcInformationEntry.COLUMN_TENTHC_TIMESTAMP, new String[]{String.valueOf(tenthc_type)});
        if (cursor != null) {
            while (cursor.moveToNext()) {
                TenthcInformation data = new TenthcInformation();
                data.setTenthcId(cursor.getString(cursor.getColumnIndex("tenthc_id")));
                data.setTenthcType(cursor.getString(cursor.getColumnIndex(TenthcInformationEntry.COLUMN_TENTHC_TYPE)));
                data.setTenthcHeadline(cursor.getString(cursor.getColumnIndex(TenthcInformationEntry.COLUMN_TENTHC_HEADLINE)));
                data.setTenthcDescription(cursor.getString(cursor.getColumnIndex(TenthcInformationEntry.COLUMN_TENTHC_DESCRIPTION)));
                data.setTenthcImage(cursor.getString(cursor.getColumnIndex(TenthcInformationEntry.COLUMN_TENTHC_IMAGE)));
                data.setTenthcImageLocalPath(cursor.getString(cursor.getColumnIndex(TenthcInformationEntry.COLUMN_TENTHC_IMAGE_LOCAL_PATH)));
                data.setTenthcTimestamp("" + cursor.getLong(cursor.getColumnIndex(TenthcInformationEntry.COLUMN_TENTHC_TIMESTAMP)));
                data.setTenthcDate(cursor.getString(cursor.getColumnIndex(TenthcInformationEntry.COLUMN_TENTHC_DATE)));
                infoDataSet.add(data);
            }
        }
        // Collections.sort is stable, so rows the comparator ranks equal keep the ascending
        // timestamp order from the query; the reverse below then flips the whole list, ties
        // included.
        Collections.sort(infoDataSet, new TenthcInformation());
        Collections.reverse(infoDataSet);
        return infoDataSet;
    }

    private void createNurseryInformationTable(SQLiteDatabase db) {
        // nursery_id carries no UNIQUE constraint, so the same id can be inserted twice. With no
        // IF NOT EXISTS, running this on a database that already has the table throws
        // SQLException.
        String SQL_CREATE_PERSONAL_INFO_TABLE = " create table nursery_table (_id INTEGER PRIMARY KEY AUTOINCREMENT,nursery_id TEXT NOT NULL," +
                NurseryInformationEntry.COLUMN_NURSERY_DATE + " TEXT NOT NULL," +
                NurseryInformationEntry.COLUMN_NURSERY_TYPE + " TEXT NOT NULL," +
                NurseryInformationEntry.COLUMN_NURSERY_HEADLINE + " TEXT NOT NULL," +
                NurseryInformationEntry.COLUMN_NURSERY_DESCRIPTION + " TEXT NOT NULL," +
                NurseryInformationEntry.COLUMN_NURSERY_IMAGE + " TEXT NOT NULL," +
                NurseryInformationEntry.COLUMN_NURSERY_IMAGE_LOCAL_PATH + " TEXT NOT NULL," +
                NurseryInformationEntry.COLUMN_NURSERY_TIMESTAMP + " INTEGER NOT NULL );";
        db.execSQL(SQL_CREATE_PERSONAL_INFO_TABLE);
    }

    /**
     * Returns null when no row matches; with duplicate ids only the first row the query yields is
     * read.
     */
    public NurseryInformation isNurseryPresent(SQLiteDatabase db, String nursery_id) {
        NurseryInformation data = null;
        Cursor cursor = db.rawQuery("select * from nursery_table where nursery_id = ?", new String[]{String.valueOf(nursery_id)});
        if (cursor != null) {
            if (cursor.moveToNext()) {
                data = new NurseryInformation();
                data.setNurseryId(cursor.getString(cursor.getColumnIndex("nursery_id")));
                data.setNurseryDate(cursor.getString(cursor.getColumnIndex(NurseryInformationEntry.COLUMN_NURSERY_DATE)));
                data.setNurseryType(cursor.getString(cursor.getColumnIndex(NurseryInformationEntry.COLUMN_NURSERY_TYPE)));

                data.setNurseryHeadline(cursor.getString(cursor.getColumnIndex(NurseryInformationEntry.COLUMN_NURSERY_HEADLINE)));
                data.setNurseryDescription(cursor.getString(cursor.getColumnIndex(NurseryInformationEntry.COLUMN_NURSERY_DESCRIPTION)));
                data.setNurseryImage(cursor.getString(cursor.getColumnIndex(NurseryInformationEntry.COLUMN_NURSERY_IMAGE)));
                data.setNurseryImageLocalPath(cursor.getString(cursor.getColumnIndex(NurseryInformationEntry.COLUMN_NURSERY_IMAGE_LOCAL_PATH)));
                data.setNurseryTimestamp(cursor.getString(cursor.getColumnIndex(NurseryInformationEntry.COLUMN_NURSERY_TIMESTAMP)));
            }
        }
        return data;
    }

    public void insertIntoNurseryInformation(SQLiteDatabase db, NurseryInformation data) {
        ContentValues values = new ContentValues();
        values.put("nursery_id", data.getNurseryId());
        values.put(NurseryInformationEntry.COLUMN_NURSERY_DATE, data.getNurseryDate());
        values.put(NurseryInformationEntry.COLUMN_NURSERY_TYPE, data.getNurseryType());
        values.put(NurseryInformationEntry.COLUMN_NURSERY_HEADLINE, data.getNurseryHeadline());
        values.put(NurseryInformationEntry.COLUMN_NURSERY_DESCRIPTION, data.getNurseryDescription());
        values.put(NurseryInformationEntry.COLUMN_NURSERY_IMAGE, data.getNurseryImage());
        values.put(NurseryInformationEntry.COLUMN_NURSERY_IMAGE_LOCAL_PATH, data.getNurseryImageLocalPath());
        // A null or non-numeric timestamp makes parseLong throw NumberFormatException, and the row
        // is then stored with 0, which sorts as the oldest entry.
        long timeStamp = 0;
        try {
            timeStamp = Long.parseLong(data.getNurseryTimestamp());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        values.put(NurseryInformationEntry.COLUMN_NURSERY_TIMESTAMP, timeStamp);
        // Nothing here checks for an existing id; look it up with isNurseryPresent first to avoid
        // duplicates. A null in any NOT NULL column makes insert return -1 and store nothing.
        db.insert("nursery_table", null, values);
    }

    public void updateNurseryInformationTable(SQLiteDatabase db, NurseryInformation data) {
        ContentValues values = new ContentValues();
        values.put("nursery_id", data.getNurseryId());
        values.put(NurseryInformationEntry.COLUMN_NURSERY_DATE, data.getNurseryDate());
        values.put(NurseryInformationEntry.COLUMN_NURSERY_TYPE, data.getNurseryType());
        values.put(NurseryInformationEntry.COLUMN_NURSERY_HEADLINE, data.getNurseryHeadline());
        values.put(NurseryInformationEntry.COLUMN_NURSERY_DESCRIPTION, data.getNurseryDescription());
        values.put(NurseryInformationEntry.COLUMN_NURSERY_IMAGE, data.getNurseryImage());
        values.put(NurseryInformationEntry.COLUMN_NURSERY_IMAGE_LOCAL_PATH, data.getNurseryImageLocalPath());
        // Unlike the insert, this parse is not caught: a non-numeric timestamp throws out of the
        // method before any row is updated.
        values.put(NurseryInformationEntry.COLUMN_NURSERY_TIMESTAMP, Long.parseLong(data.getNurseryTimestamp()));
        String selection = "nursery_id=?";
        String[] selectionArgs = {data.getNurseryId()};
        db.update("nursery_table", values, selection, selectionArgs);
    }

    public String getLatestTimestampFromNursery(SQLiteDatabase db) {
        Cursor cursor = db.rawQuery("select * from nursery_table order by " + AppDataBaseContract.NurseryInformationEntry.COLUMN_NURSERY_TIMESTAMP + " DESC LIMIT 1", null);
        long value = 0;
        if (cursor != null) {
            if (cursor.moveToNext()) {
                value = cursor.getLong(cursor.getColumnIndex(NurseryInformationEntry.COLUMN_NURSERY_TIMESTAMP));
            }
        }
        return "" + value;
    }
}
