package com.cytato.littleangels.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cytato.littleangels.database.AppDataBaseContract.SeventhInformationEntry;
import com.cytato.littleangels.database.AppDataBaseContract.SeventhbInformationEntry;
import com.cytato.littleangels.database.AppDataBaseContract.SixthcInformationEntry;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Each method works on a database handle passed in by the caller. The caller decides whether it is
 * readable or writable and whether the work runs in a transaction.
 */
public class SchoolDBHelper extends SQLiteOpenHelper {

    //sixthcInformation
    public void insertIntoSixthcInformation(SQLiteDatabase db, SixthcInformation sixthcInformation){

        ContentValues contentValues = new ContentValues();
        contentValues.put("sixthc_id", sixthcInformation.getSixthcId());

        contentValues.put(SixthcInformationEntry.COLUMN_SIXTHC_DATE, sixthcInformation.getSixthcDate());

        contentValues.put(SixthcInformationEntry.COLUMN_SIXTHC_TYPE, sixthcInformation.getSixthcType());

        contentValues.put(SixthcInformationEntry.COLUMN_SIXTHC_HEADLINE, sixthcInformation.getSixthcHeadline());

        contentValues.put(SixthcInformationEntry.COLUMN_SIXTHC_DESCRIPTION, sixthcInformation.getSixthcDescription());

        contentValues.put(SixthcInformationEntry.COLUMN_SIXTHC_IMAGE, sixthcInformation.getSixthcImage());

        contentValues.put(SixthcInformationEntry.COLUMN_SIXTHC_IMAGE_LOCAL_PATH, sixthcInformation.getSixthcImageLocalPath());

        // A null or non-numeric timestamp makes Long.parseLong throw NumberFormatException. The
        // row is then stored with 0, so it sorts as the oldest entry.
        long timestamp = 0L;
        try{

            timestamp = Long.parseLong(sixthcInformation.getSixthcTimestamp());

        }catch (NumberFormatException e){
            e.printStackTrace();
        }

        contentValues.put(SixthcInformationEntry.COLUMN_SIXTHC_TIMESTAMP, timestamp);

        // Any column value left null here breaks the NOT NULL schema used by the sibling tables.
        // In that case insert writes nothing and returns -1. Nothing checks for an existing
        // sixthc_id, so calling insert twice stores duplicates.
        db.insert("sixthc_table", null, contentValues);

    }

    public void updateSixthcInformationTable(SQLiteDatabase db, SixthcInformation sixthcInfo){

        ContentValues contentValues = new ContentValues();
        contentValues.put("sixthc_id", sixthcInfo.getSixthcId());

        contentValues.put(SixthcInformationEntry.COLUMN_SIXTHC_DATE, sixthcInfo.getSixthcDate());

        contentValues.put(SixthcInformationEntry.COLUMN_SIXTHC_TYPE, sixthcInfo.getSixthcType());

        contentValues.put(SixthcInformationEntry.COLUMN_SIXTHC_HEADLINE, sixthcInfo.getSixthcHeadline());

        contentValues.put(SixthcInformationEntry.COLUMN_SIXTHC_DESCRIPTION, sixthcInfo.getSixthcDescription());

        contentValues.put(SixthcInformationEntry.COLUMN_SIXTHC_IMAGE, sixthcInfo.getSixthcImage());

        contentValues.put(SixthcInformationEntry.COLUMN_SIXTHC_IMAGE_LOCAL_PATH, sixthcInfo.getSixthcImageLocalPath());

        // Unlike the insert path, a null or non-numeric timestamp here throws out of the method
        // and no update is made.
        contentValues.put(SixthcInformationEntry.COLUMN_SIXTHC_TIMESTAMP, Long.parseLong(sixthcInfo.getSixthcTimestamp()));

        // This matches on sixthc_id and rewrites that same id, so the key never changes. If no row
        // has the id, nothing is written and no row is inserted.
        db.update("sixthc_table", contentValues,
                "sixthc_id=?",
                new String[]{sixthcInfo.getSixthcId()});
    }

    /**
     * The result is the largest stored timestamp as decimal text, for example "1700000000". An
     * empty table gives "0". LIMIT 1 means the loop runs at most once.
     */
    public String getLatestTimestampFromSixthc(SQLiteDatabase db){

        String sqlQuery = "select * from " +
                "sixthc_table" +
                " order by " +
                SixthcInformationEntry.COLUMN_SIXTHC_TIMESTAMP + " DESC LIMIT 1";
        Cursor cursor = db.rawQuery(sqlQuery, null);
        long timestamp = 0L;

        if(cursor != null){

            while (cursor.moveToNext()){

                timestamp = cursor.getLong(cursor.getColumnIndex(SixthcInformationEntry.COLUMN_SIXTHC_TIMESTAMP));

            }

        }

        return ""+timestamp;

    }

    /**
     * Returns an empty list when no row has the given type.
     */
    public ArrayList<SixthcInformation> getSixthcInformation(SQLiteDatabase db, String sixthcType){

        ArrayList<SixthcInformation> sixthcInformations = new ArrayList<>();

        String sqlQuery = "select * from " +
                "sixthc_table" +
        " where " +
                SixthcInformationEntry.COLUMN_SIXTHC_TYPE + "=?" +
        " order by " +
                SixthcInformationEntry.COLUMN_SIXTHC_TIMESTAMP;
        // String.valueOf turns a null type into the text "null", so a null argument matches only
        // rows whose type is literally "null".
        Cursor cursor = db.rawQuery(sqlQuery, new String[]{String.valueOf(sixthcType)});

        if(cursor != null){

            while (cursor.moveToNext()){

                SixthcInformation sixthcInfo = new SixthcInformation();
                sixthcInfo.setSixthcId(cursor.getString(cursor.getColumnIndex("sixthc_id")));
                sixthcInfo.setSixthcType(cursor.getString(cursor.getColumnIndex(SixthcInformationEntry.COLUMN_SIXTHC_TYPE)));
                sixthcInfo.setSixthcHeadline(cursor.getString(cursor.getColumnIndex(SixthcInformationEntry.COLUMN_SIXTHC_HEADLINE)));
                sixthcInfo.setSixthcDescription(cursor.getString(cursor.getColumnIndex(SixthcInformationEntry.COLUMN_SIXTHC_DESCRIPTION)));
                sixthcInfo.setSixthcImage(cursor.getString(cursor.getColumnIndex(SixthcInformationEntry.COLUMN_SIXTHC_IMAGE)));
                sixthcInfo.setSixthcImageLocalPath(cursor.getString(cursor.getColumnIndex(SixthcInformationEntry.COLUMN_SIXTHC_IMAGE_LOCAL_PATH)));
                // Reading with getLong and concatenating yields the same decimal text that insert
                // parsed. For example, a stored 42 comes back as "42".
                sixthcInfo.setSixthcTimestamp(""+cursor.getLong(cursor.getColumnIndex(SixthcInformationEntry.COLUMN_SIXTHC_TIMESTAMP)));
                sixthcInfo.setSixthcDate(cursor.getString(cursor.getColumnIndex(SixthcInformationEntry.COLUMN_SIXTHC_DATE)));

                sixthcInformations.add(sixthcInfo);

            }

        }

        //Sort sixthc with its comparator, then reverse the order
        Collections.sort(sixthcInformations, new SixthcInformation());
        Collections.reverse(sixthcInformations);

        return sixthcInformations;
    }

    //SeventhInformation
    private void createSeventhInformationTable(SQLiteDatabase db){

        // _id is a separate autoincrement key. seventh_id carries no UNIQUE constraint, so several
        // rows may share it. The timestamp column is INTEGER so that ordering by it is numeric
        // rather than textual.
        String SQL_CREATE_PERSONAL_INFO_TABLE = " create table seventh_table (_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "seventh_id TEXT NOT NULL," +
                SeventhInformationEntry.COLUMN_SEVENTH_DATE +
                " TEXT NOT NULL," +
                SeventhInformationEntry.COLUMN_SEVENTH_TYPE +
                " TEXT NOT NULL," +
                SeventhInformationEntry.COLUMN_SEVENTH_HEADLINE +
                " TEXT NOT NULL," +
                SeventhInformationEntry.COLUMN_SEVENTH_DESCRIPTION +
                " TEXT NOT NULL," +
                SeventhInformationEntry.COLUMN_SEVENTH_IMAGE +
                " TEXT NOT NULL," +
                SeventhInformationEntry.COLUMN_SEVENTH_IMAGE_LOCAL_PATH +
                " TEXT NOT NULL," +
                SeventhInformationEntry.COLUMN_SEVENTH_TIMESTAMP +
                " INTEGER NOT NULL" +
                " );";

        db.execSQL(SQL_CREATE_PERSONAL_INFO_TABLE);

    }

    public SeventhInformation isSeventhPresent(SQLiteDatabase db, String seventhId){

        SeventhInformation seventhInfo = null;

        String sqlQuery = "select * from " +
                "seventh_table" +
                " where " +
                "seventh_id" + " = ?";
        // A null id becomes the text "null" through String.valueOf.
        Cursor cursor = db.rawQuery(sqlQuery, new String[]{String.valueOf(seventhId)});

        if(cursor != null){
            // Only the first matching row is read. If the id is stored more than once, the others
            // are ignored.
            if (cursor.moveToNext()){
                seventhInfo = new SeventhInformation();

                seventhInfo.setSeventhId(cursor.getString(cursor.getColumnIndex("seventh_id")));
                seventhInfo.setSeventhDate(cursor.getString(cursor.getColumnIndex(SeventhInformationEntry.COLUMN_SEVENTH_DATE)));
                seventhInfo.setSeventhType(cursor.getString(cursor.getColumnIndex(SeventhInformationEntry.COLUMN_SEVENTH_TYPE)));
                seventhInfo.setSeventhHeadline(cursor.getString(cursor.getColumnIndex(SeventhInformationEntry.COLUMN_SEVENTH_HEADLINE)));
                seventhInfo.setSeventhDescription(cursor.getString(cursor.getColumnIndex(SeventhInformationEntry.COLUMN_SEVENTH_DESCRIPTION)));
                seventhInfo.setSeventhImage(cursor.getString(cursor.getColumnIndex(SeventhInformationEntry.COLUMN_SEVENTH_IMAGE)));
                seventhInfo.setSeventhImageLocalPath(cursor.getString(cursor.getColumnIndex(SeventhInformationEntry.COLUMN_SEVENTH_IMAGE_LOCAL_PATH)));
                // Here the timestamp is read with getString. For an INTEGER column this gives the
                // same decimal text that getSeventhInformation builds with getLong.
                seventhInfo.setSeventhTimestamp(cursor.getString(cursor.getColumnIndex(SeventhInformationEntry.COLUMN_SEVENTH_TIMESTAMP)));
            }
        }

        // Null means no row has this seventh_id.
        return seventhInfo;
        
    }

    public void insertIntoSeventhInformation(SQLiteDatabase db, SeventhInformation seventhInformation){

        ContentValues contentValues = new ContentValues();
        contentValues.put("seventh_id", seventhInformation.getSeventhId());

        contentValues.put(SeventhInformationEntry.COLUMN_SEVENTH_DATE, seventhInformation.getSeventhDate());

        contentValues.put(SeventhInformationEntry.COLUMN_SEVENTH_TYPE, seventhInformation.getSeventhType());

        contentValues.put(SeventhInformationEntry.COLUMN_SEVENTH_HEADLINE, seventhInformation.getSeventhHeadline());

        contentValues.put(SeventhInformationEntry.COLUMN_SEVENTH_DESCRIPTION, seventhInformation.getSeventhDescription());

        contentValues.put(SeventhInformationEntry.COLUMN_SEVENTH_IMAGE, seventhInformation.getSeventhImage());

        contentValues.put(SeventhInformationEntry.COLUMN_SEVENTH_IMAGE_LOCAL_PATH, seventhInformation.getSeventhImageLocalPath());

        // A null or non-numeric timestamp falls back to 0 instead of aborting the insert.
        long timestamp = 0L;
        try{

            timestamp = Long.parseLong(seventhInformation.getSeventhTimestamp());

        }catch (NumberFormatException e){
            e.printStackTrace();
        }

        contentValues.put(SeventhInformationEntry.COLUMN_SEVENTH_TIMESTAMP, timestamp);

        // A null field violates the NOT NULL columns of seventh_table. The insert then adds no row
        // and returns -1.
        db.insert("seventh_table", null, contentValues);

    }

    public void updateSeventhInformationTable(SQLiteDatabase db, SeventhInformation seventhInfo){

        ContentValues contentValues = new ContentValues();
        contentValues.put("seventh_id", seventhInfo.getSeventhId());

        contentValues.put(SeventhInformationEntry.COLUMN_SEVENTH_DATE, seventhInfo.getSeventhDate());

        contentValues.put(SeventhInformationEntry.COLUMN_SEVENTH_TYPE, seventhInfo.getSeventhType());

        contentValues.put(SeventhInformationEntry.COLUMN_SEVENTH_HEADLINE, seventhInfo.getSeventhHeadline());

        contentValues.put(SeventhInformationEntry.COLUMN_SEVENTH_DESCRIPTION, seventhInfo.getSeventhDescription());

        contentValues.put(SeventhInformationEntry.COLUMN_SEVENTH_IMAGE, seventhInfo.getSeventhImage());

        contentValues.put(SeventhInformationEntry.COLUMN_SEVENTH_IMAGE_LOCAL_PATH, seventhInfo.getSeventhImageLocalPath());

        // This parse is not guarded. A bad or null timestamp throws before the update runs.
        contentValues.put(SeventhInformationEntry.COLUMN_SEVENTH_TIMESTAMP, Long.parseLong(seventhInfo.getSeventhTimestamp()));

        // The id in the values equals the id in the where clause, so the key is left unchanged. An
        // unknown id updates nothing.
        db.update("seventh_table", contentValues,
                "seventh_id=?",
                new String[]{seventhInfo.getSeventhId()});
    }

    /**
     * Same contract as the sixthc variant: "0" for an empty table, otherwise the highest timestamp
     * as text.
     */
    public String getLatestTimestampFromSeventh(SQLiteDatabase db){

        String sqlQuery = "select * from " +
                "seventh_table" +
                " order by " +
                SeventhInformationEntry.COLUMN_SEVENTH_TIMESTAMP + " DESC LIMIT 1";
        Cursor cursor = db.rawQuery(sqlQuery, null);
        long timestamp = 0L;

        if(cursor != null){

            while (cursor.moveToNext()){

                timestamp = cursor.getLong(cursor.getColumnIndex(SeventhInformationEntry.COLUMN_SEVENTH_TIMESTAMP));

            }

        }

        return ""+timestamp;

    }

    public ArrayList<SeventhInformation> getSeventhInformation(SQLiteDatabase db, String seventhType){

        ArrayList<SeventhInformation> seventhInformations = new ArrayList<>();

        String sqlQuery = "select * from " +
                "seventh_table" +
                " where " +
                SeventhInformationEntry.COLUMN_SEVENTH_TYPE + "=?" +
                " order by " +
                SeventhInformationEntry.COLUMN_SEVENTH_TIMESTAMP;
        // A null type is sent as the text "null".
        Cursor cursor = db.rawQuery(sqlQuery, new String[]{String.valueOf(seventhType)});

        if(cursor != null){

            while (cursor.moveToNext()){

                SeventhInformation seventhInfo = new SeventhInformation();
                seventhInfo.setSeventhId(cursor.getString(cursor.getColumnIndex("seventh_id")));
                seventhInfo.setSeventhType(cursor.getString(cursor.getColumnIndex(SeventhInformationEntry.COLUMN_SEVENTH_TYPE)));
                seventhInfo.setSeventhHeadline(cursor.getString(cursor.getColumnIndex(SeventhInformationEntry.COLUMN_SEVENTH_HEADLINE)));
                seventhInfo.setSeventhDescription(cursor.getString(cursor.getColumnIndex(SeventhInformationEntry.COLUMN_SEVENTH_DESCRIPTION)));
                seventhInfo.setSeventhImage(cursor.getString(cursor.getColumnIndex(SeventhInformationEntry.COLUMN_SEVENTH_IMAGE)));
                seventhInfo.setSeventhImageLocalPath(cursor.getString(cursor.getColumnIndex(SeventhInformationEntry.COLUMN_SEVENTH_IMAGE_LOCAL_PATH)));
                seventhInfo.setSeventhTimestamp(""+cursor.getLong(cursor.getColumnIndex(SeventhInformationEntry.COLUMN_SEVENTH_TIMESTAMP)));
                seventhInfo.setSeventhDate(cursor.getString(cursor.getColumnIndex(SeventhInformationEntry.COLUMN_SEVENTH_DATE)));

                seventhInformations.add(seventhInfo);

            }

        }

        //Sort seventh with its comparator, then reverse the order
        Collections.sort(seventhInformations, new SeventhInformation());
        Collections.reverse(seventhInformations);

        return seventhInformations;
    }

    //SeventhbInformation
    private void createSeventhbInformationTable(SQLiteDatabase db){

        // Same layout as seventh_table. seventhb_id is not unique and the timestamp is numeric.
        String SQL_CREATE_PERSONAL_INFO_TABLE = " create table seventhb_table (_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "seventhb_id TEXT NOT NULL," +
                SeventhbInformationEntry.COLUMN_SEVENTHB_DATE +
                " TEXT NOT NULL," +
                SeventhbInformationEntry.COLUMN_SEVENTHB_TYPE +
                " TEXT NOT NULL," +
                SeventhbInformationEntry.COLUMN_SEVENTHB_HEADLINE +
                " TEXT NOT NULL," +
                SeventhbInformationEntry.COLUMN_SEVENTHB_DESCRIPTION +
                " TEXT NOT NULL," +
                SeventhbInformationEntry.COLUMN_SEVENTHB_IMAGE +
                " TEXT NOT NULL," +
                SeventhbInformationEntry.COLUMN_SEVENTHB_IMAGE_LOCAL_PATH +
                " TEXT NOT NULL," +
                SeventhbInformationEntry.COLUMN_SEVENTHB_TIMESTAMP +
                " INTEGER NOT NULL" +
                " );";

        db.execSQL(SQL_CREATE_PERSONAL_INFO_TABLE);

    }

    public SeventhbInformation isSeventhbPresent(SQLiteDatabase db, String seventhbId){

        SeventhbInformation seventhbInfo = null;

        String sqlQuery = "select * from " +
                "seventhb_table" +
                " where " +
                "seventhb_id" + " = ?";
        Cursor cursor = db.rawQuery(sqlQuery, new String[]{String.valueOf(seventhbId)});

        if(cursor != null){
            // Only the first row for the id is used. Null is returned when there is none.
            if (cursor.moveToNext()){
                seventhbInfo = new SeventhbInformation();

                seventhbInfo.setSeventhbId(cursor.getString(cursor.getColumnIndex("seventhb_id")));
                seventhbInfo.setSeventhbDate(cursor.getString(cursor.getColumnIndex(SeventhbInformationEntry.COLUMN_SEVENTHB_DATE)));
                seventhbInfo.setSeventhbType(cursor.getString(cursor.getColumnIndex(SeventhbInformationEntry.COLUMN_SEVENTHB_TYPE)));
                seventhbInfo.setSeventhbHeadline(cursor.getString(cursor.getColumnIndex(SeventhbInformationEntry.COLUMN_SEVENTHB_HEADLINE)));
                seventhbInfo.setSeventhbDescription(cursor.getString(cursor.getColumnIndex(SeventhbInformationEntry.COLUMN_SEVENTHB_DESCRIPTION)));
                seventhbInfo.setSeventhbImage(cursor.getString(cursor.getColumnIndex(SeventhbInformationEntry.COLUMN_SEVENTHB_IMAGE)));
                seventhbInfo.setSeventhbImageLocalPath(cursor.getString(cursor.getColumnIndex(SeventhbInformationEntry.COLUMN_SEVENTHB_IMAGE_LOCAL_PATH)));
                seventhbInfo.setSeventhbTimestamp(cursor.getString(cursor.getColumnIndex(SeventhbInformationEntry.COLUMN_SEVENTHB_TIMESTAMP)));
            }
        }

        return seventhbInfo;

    }

    public void insertIntoSeventhbInformation(SQLiteDatabase db, SeventhbInformation seventhbInformation){

        ContentValues contentValues = new ContentValues();
        contentValues.put("seventhb_id", seventhbInformation.getSeventhbId());

        contentValues.put(SeventhbInformationEntry.COLUMN_SEVENTHB_DATE, seventhbInformation.getSeventhbDate());

        contentValues.put(SeventhbInformationEntry.COLUMN_SEVENTHB_TYPE, seventhbInformation.getSeventhbType());

        contentValues.put(SeventhbInformationEntry.COLUMN_SEVENTHB_HEADLINE, seventhbInformation.getSeventhbHeadline());

        contentValues.put(SeventhbInformationEntry.COLUMN_SEVENTHB_DESCRIPTION, seventhbInformation.getSeventhbDescription());

        contentValues.put(SeventhbInformationEntry.COLUMN_SEVENTHB_IMAGE, seventhbInformation.getSeventhbImage());

        contentValues.put(SeventhbInformationEntry.COLUMN_SEVENTHB_IMAGE_LOCAL_PATH, seventhbInformation.getSeventhbImageLocalPath());

        // Unparseable or null timestamps are stored as 0, which ranks them last in newest-first
        // ordering.
        long timestamp = 0L;
        try{

            timestamp = Long.parseLong(seventhbInformation.getSeventhbTimestamp());

        }catch (NumberFormatException e){
            e.printStackTrace();
        }

        contentValues.put(SeventhbInformationEntry.COLUMN_SEVENTHB_TIMESTAMP, timestamp);

        // The NOT NULL columns make this insert add no row, and return -1, if any field is null.
        // Repeated ids are stored as separate rows.
        db.insert("seventhb_table", null, contentValues);

    }


}
