package com.cytato.littleangels.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;

/**
 * SQLite helper holding the queries for the sixth, sixthb and sixthc tables. Each table has the
 * same layout: an autoincrement _id, a text id, date, type, headline, description, image and local
 * image path, and an integer timestamp.
 */
public class SchoolDBHelper extends SQLiteOpenHelper {

    /**
     * Looks up a record by its sixth_id and returns it, or null when no row matches. If several
     * rows share the id, only the first one the cursor returns is used.
     */
    public SixthInformation isSixthPresent(SQLiteDatabase db, String sixthId){
        SixthInformation sixthInfo;
        sixthInfo = null;
        String selectQuery = "select * from sixth_table where sixth_id = ?";
        // sixthId is already a String, so String.valueOf resolves to the Object overload. A null
        // id is searched as the literal text "null".
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(sixthId)});
        if(cursor != null && cursor.moveToNext()){
            sixthInfo = new SixthInformation();
            sixthInfo.setSixthId(cursor.getString(cursor.getColumnIndex("sixth_id")));
            sixthInfo.setSixthDate(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SixthInformationEntry.COLUMN_SIXTH_DATE)));
            sixthInfo.setSixthType(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SixthInformationEntry.COLUMN_SIXTH_TYPE)));
            sixthInfo.setSixthHeadline(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SixthInformationEntry.COLUMN_SIXTH_HEADLINE)));
            sixthInfo.setSixthDescription(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SixthInformationEntry.COLUMN_SIXTH_DESCRIPTION)));
            sixthInfo.setSixthImage(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SixthInformationEntry.COLUMN_SIXTH_IMAGE)));
            sixthInfo.setSixthImageLocalPath(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SixthInformationEntry.COLUMN_SIXTH_IMAGE_LOCAL_PATH)));
            // The timestamp is read with getString, which gives the stored integer as its decimal
            // digits.
            sixthInfo.setSixthTimestamp(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SixthInformationEntry.COLUMN_SIXTH_TIMESTAMP)));
        }
        return sixthInfo;
    }

    /**
     * Adds one row to sixth_table without checking for an existing sixth_id. Callers that want one
     * row per id must check with isSixthPresent first.
     */
    public void insertIntoSixthInformation(SQLiteDatabase db, SixthInformation sixthInformation){
        ContentValues contentValues = new ContentValues();
        contentValues.put("sixth_id",sixthInformation.getSixthId());
        contentValues.put(AppDataBaseContract.SixthInformationEntry.COLUMN_SIXTH_DATE,sixthInformation.getSixthDate());
        contentValues.put(AppDataBaseContract.SixthInformationEntry.COLUMN_SIXTH_TYPE,sixthInformation.getSixthType());
        contentValues.put(AppDataBaseContract.SixthInformationEntry.COLUMN_SIXTH_HEADLINE,sixthInformation.getSixthHeadline());
        contentValues.put(AppDataBaseContract.SixthInformationEntry.COLUMN_SIXTH_DESCRIPTION,sixthInformation.getSixthDescription());
        contentValues.put(AppDataBaseContract.SixthInformationEntry.COLUMN_SIXTH_IMAGE,sixthInformation.getSixthImage());
        contentValues.put(AppDataBaseContract.SixthInformationEntry.COLUMN_SIXTH_IMAGE_LOCAL_PATH,sixthInformation.getSixthImageLocalPath());
        // A timestamp that is null or not a number is stored as 0 rather than skipping the row.
        // This is needed because the column is INTEGER NOT NULL.
        long timestamp = 0;
        try{
             timestamp = Long.parseLong(sixthInformation.getSixthTimestamp());
        }
        catch (NumberFormatException nfe){
            nfe.printStackTrace();
        }
        contentValues.put(AppDataBaseContract.SixthInformationEntry.COLUMN_SIXTH_TIMESTAMP,timestamp);

        // All other columns are NOT NULL. A null field makes insert return -1, and no row is
        // added.
        db.insert("sixth_table", null, contentValues);

    }

    /**
     * Overwrites every column of the row or rows matching the record's sixth_id. Nothing is
     * inserted when no row matches.
     */
    public void updateSixthInformationTable(SQLiteDatabase db, SixthInformation sixthInfo){

        ContentValues contentValues = new ContentValues();
        contentValues.put("sixth_id",sixthInfo.getSixthId());
        contentValues.put(AppDataBaseContract.SixthInformationEntry.COLUMN_SIXTH_DATE,sixthInfo.getSixthDate());
        contentValues.put(AppDataBaseContract.SixthInformationEntry.COLUMN_SIXTH_TYPE,sixthInfo.getSixthType());
        contentValues.put(AppDataBaseContract.SixthInformationEntry.COLUMN_SIXTH_HEADLINE,sixthInfo.getSixthHeadline());
        contentValues.put(AppDataBaseContract.SixthInformationEntry.COLUMN_SIXTH_DESCRIPTION, sixthInfo.getSixthDescription());
        contentValues.put(AppDataBaseContract.SixthInformationEntry.COLUMN_SIXTH_IMAGE, sixthInfo.getSixthImage());
        contentValues.put(AppDataBaseContract.SixthInformationEntry.COLUMN_SIXTH_IMAGE_LOCAL_PATH, sixthInfo.getSixthImageLocalPath());
        // Unlike insert, there is no fallback here. A non-numeric timestamp throws
        // NumberFormatException before update runs, and the row is left unchanged.
        contentValues.put(AppDataBaseContract.SixthInformationEntry.COLUMN_SIXTH_TIMESTAMP,Long.parseLong(sixthInfo.getSixthTimestamp()));

        // Every row whose sixth_id matches is rewritten. The id column is set to the same value it
        // is matched on.
        db.update("sixth_table", contentValues, "sixth_id=?", new String[]{sixthInfo.getSixthId()});


    }

    /**
     * Returns the largest stored timestamp of sixth_table as a string.
     */
    public String getLatestTimestampFromSixth(SQLiteDatabase db){
        // The highest timestamp comes first, so LIMIT 1 yields the newest row. For rows with 1500
        // and 1700 the result is "1700".
        String selectQuery = "select * from sixth_table order by "
                + AppDataBaseContract.SixthInformationEntry.COLUMN_SIXTH_TIMESTAMP +" DESC LIMIT 1";
        Cursor cursor = db.rawQuery(selectQuery, null);
        long timestamp = 0;
        if(cursor != null && cursor.moveToNext()){
            timestamp = cursor.getLong(cursor.getColumnIndex(AppDataBaseContract.SixthInformationEntry.COLUMN_SIXTH_TIMESTAMP));
        }
        // An empty table yields "0", so callers always get a numeric string.
        return ""+timestamp;
    }


    /**
     * Returns all records of one type. The list is empty when none match.
     */
    public ArrayList<SixthInformation> getSixthInformation(SQLiteDatabase db, String sixthType){
        ArrayList<SixthInformation> sixthInformations = new ArrayList<SixthInformation>();
        // The type value is bound as a parameter. The column names come from the contract and are
        // concatenated into the SQL.
        String selectQuery = "select * from sixth_table where " + AppDataBaseContract.SixthInformationEntry.COLUMN_SIXTH_TYPE+"=?"+
                " order by "+ AppDataBaseContract.SixthInformationEntry.COLUMN_SIXTH_TIMESTAMP ;
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(sixthType)});
        if(cursor != null){
            while(cursor.moveToNext()) {
                SixthInformation  sixthInfo = new SixthInformation ();
                sixthInfo.setSixthId(cursor.getString(cursor.getColumnIndex("sixth_id")));
                sixthInfo.setSixthType(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SixthInformationEntry.COLUMN_SIXTH_TYPE)));
                sixthInfo.setSixthHeadline(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SixthInformationEntry.COLUMN_SIXTH_HEADLINE)));
                sixthInfo.setSixthDescription(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SixthInformationEntry.COLUMN_SIXTH_DESCRIPTION)));
                sixthInfo.setSixthImage(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SixthInformationEntry.COLUMN_SIXTH_IMAGE)));
                sixthInfo.setSixthImageLocalPath(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SixthInformationEntry.COLUMN_SIXTH_IMAGE_LOCAL_PATH)));
                // The timestamp is read as a long and turned back into a decimal string, so a
                // stored 1700 comes back as "1700".
                sixthInfo.setSixthTimestamp(cursor.getLong(cursor.getColumnIndex(AppDataBaseContract.SixthInformationEntry.COLUMN_SIXTH_TIMESTAMP))+"");
                sixthInfo.setSixthDate(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SixthInformationEntry.COLUMN_SIXTH_DATE)));
                sixthInformations.add(sixthInfo);
            }
        }
       // The list is sorted again by the SixthInformation comparator, so the SQL ordering only
       // fixes the input order for that sort. The reverse then returns the comparator's order
       // backwards.
       Collections.sort(sixthInformations,new SixthInformation());
        Collections.reverse(sixthInformations);
        return sixthInformations;
    }

    /**
     * sixthb_id has no UNIQUE constraint, so duplicate ids are kept as separate rows. The NOT NULL
     * on each column rejects rows with any missing field.
     */
    private void createSixthbInformationTable(SQLiteDatabase db){
        String SQL_CREATE_PERSONAL_INFO_TABLE = " create table sixthb_table " +
                "(_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "sixthb_id TEXT NOT NULL," +
                AppDataBaseContract.SixthbInformationEntry.COLUMN_SIXTHB_DATE + " TEXT NOT NULL," +
                AppDataBaseContract.SixthbInformationEntry.COLUMN_SIXTHB_TYPE + " TEXT NOT NULL," +
                AppDataBaseContract.SixthbInformationEntry.COLUMN_SIXTHB_HEADLINE + " TEXT NOT NULL," +
                AppDataBaseContract.SixthbInformationEntry.COLUMN_SIXTHB_DESCRIPTION + " TEXT NOT NULL," +
                AppDataBaseContract.SixthbInformationEntry.COLUMN_SIXTHB_IMAGE + " TEXT NOT NULL," +
                AppDataBaseContract.SixthbInformationEntry.COLUMN_SIXTHB_IMAGE_LOCAL_PATH + " TEXT NOT NULL," +
                AppDataBaseContract.SixthbInformationEntry.COLUMN_SIXTHB_TIMESTAMP + " INTEGER NOT NULL );";
        db.execSQL(SQL_CREATE_PERSONAL_INFO_TABLE);
    }

    /**
     * Same lookup as isSixthPresent, on sixthb_table. It returns null when no row has this id.
     */
    public SixthbInformation isSixthbPresent(SQLiteDatabase db, String sixthbId){
        SixthbInformation sixthbInfo;
        sixthbInfo = null;
        String selectQuery = "select * from sixthb_table where sixthb_id = ?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(sixthbId)});
        if(cursor != null && cursor.moveToNext()){
            sixthbInfo = new SixthbInformation();
            sixthbInfo.setSixthbId(cursor.getString(cursor.getColumnIndex("sixthb_id")));
            sixthbInfo.setSixthbDate(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SixthbInformationEntry.COLUMN_SIXTHB_DATE)));
            sixthbInfo.setSixthbType(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SixthbInformationEntry.COLUMN_SIXTHB_TYPE)));
            sixthbInfo.setSixthbHeadline(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SixthbInformationEntry.COLUMN_SIXTHB_HEADLINE)));
            sixthbInfo.setSixthbDescription(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SixthbInformationEntry.COLUMN_SIXTHB_DESCRIPTION)));
            sixthbInfo.setSixthbImage(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SixthbInformationEntry.COLUMN_SIXTHB_IMAGE)));
            sixthbInfo.setSixthbImageLocalPath(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SixthbInformationEntry.COLUMN_SIXTHB_IMAGE_LOCAL_PATH)));
            sixthbInfo.setSixthbTimestamp(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SixthbInformationEntry.COLUMN_SIXTHB_TIMESTAMP)));
        }
        return sixthbInfo;
    }

    /**
     * Same as insertIntoSixthInformation. A timestamp that is null or not a number is stored as 0.
     */
    public void insertIntoSixthbInformation(SQLiteDatabase db, SixthbInformation sixthbInformation){
        ContentValues contentValues = new ContentValues();
        contentValues.put("sixthb_id",sixthbInformation.getSixthbId());
        contentValues.put(AppDataBaseContract.SixthbInformationEntry.COLUMN_SIXTHB_DATE,sixthbInformation.getSixthbDate());
        contentValues.put(AppDataBaseContract.SixthbInformationEntry.COLUMN_SIXTHB_TYPE,sixthbInformation.getSixthbType());
        contentValues.put(AppDataBaseContract.SixthbInformationEntry.COLUMN_SIXTHB_HEADLINE,sixthbInformation.getSixthbHeadline());
        contentValues.put(AppDataBaseContract.SixthbInformationEntry.COLUMN_SIXTHB_DESCRIPTION,sixthbInformation.getSixthbDescription());
        contentValues.put(AppDataBaseContract.SixthbInformationEntry.COLUMN_SIXTHB_IMAGE,sixthbInformation.getSixthbImage());
        contentValues.put(AppDataBaseContract.SixthbInformationEntry.COLUMN_SIXTHB_IMAGE_LOCAL_PATH,sixthbInformation.getSixthbImageLocalPath());
        long timestamp = 0;
        try{
            timestamp = Long.parseLong(sixthbInformation.getSixthbTimestamp());
        }
        catch (NumberFormatException nfe){
            nfe.printStackTrace();
        }
        contentValues.put(AppDataBaseContract.SixthbInformationEntry.COLUMN_SIXTHB_TIMESTAMP,timestamp);

        db.insert("sixthb_table", null, contentValues);

    }

    /**
     * Same as updateSixthInformationTable. A non-numeric timestamp throws before any row is
     * changed.
     */
    public void updateSixthbInformationTable(SQLiteDatabase db, SixthbInformation sixthbInfo){

        ContentValues contentValues = new ContentValues();
        contentValues.put("sixthb_id",sixthbInfo.getSixthbId());
        contentValues.put(AppDataBaseContract.SixthbInformationEntry.COLUMN_SIXTHB_DATE,sixthbInfo.getSixthbDate());
        contentValues.put(AppDataBaseContract.SixthbInformationEntry.COLUMN_SIXTHB_TYPE,sixthbInfo.getSixthbType());
        contentValues.put(AppDataBaseContract.SixthbInformationEntry.COLUMN_SIXTHB_HEADLINE,sixthbInfo.getSixthbHeadline());
        contentValues.put(AppDataBaseContract.SixthbInformationEntry.COLUMN_SIXTHB_DESCRIPTION, sixthbInfo.getSixthbDescription());
        contentValues.put(AppDataBaseContract.SixthbInformationEntry.COLUMN_SIXTHB_IMAGE, sixthbInfo.getSixthbImage());
        contentValues.put(AppDataBaseContract.SixthbInformationEntry.COLUMN_SIXTHB_IMAGE_LOCAL_PATH, sixthbInfo.getSixthbImageLocalPath());
        contentValues.put(AppDataBaseContract.SixthbInformationEntry.COLUMN_SIXTHB_TIMESTAMP,Long.parseLong(sixthbInfo.getSixthbTimestamp()));

        db.update("sixthb_table", contentValues, "sixthb_id=?", new String[]{sixthbInfo.getSixthbId()});


    }

    /**
     * Returns the largest sixthb timestamp as a string, or "0" when the table is empty.
     */
    public String getLatestTimestampFromSixthb(SQLiteDatabase db){
        String selectQuery = "select * from sixthb_table order by "
                + AppDataBaseContract.SixthbInformationEntry.COLUMN_SIXTHB_TIMESTAMP +" DESC LIMIT 1";
        Cursor cursor = db.rawQuery(selectQuery, null);
        long timestamp = 0;
        if(cursor != null && cursor.moveToNext()){
            timestamp = cursor.getLong(cursor.getColumnIndex(AppDataBaseContract.SixthbInformationEntry.COLUMN_SIXTHB_TIMESTAMP));
        }
        return ""+timestamp;
    }


    /**
     * Same as getSixthInformation. The result ends in reverse of the SixthbInformation
     * comparator's order.
     */
    public ArrayList<SixthbInformation> getSixthbInformation(SQLiteDatabase db, String sixthbType){
        ArrayList<SixthbInformation> sixthbInformations = new ArrayList<SixthbInformation>();
        String selectQuery = "select * from sixthb_table where " + AppDataBaseContract.SixthbInformationEntry.COLUMN_SIXTHB_TYPE+"=?"+
                " order by "+ AppDataBaseContract.SixthbInformationEntry.COLUMN_SIXTHB_TIMESTAMP ;
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(sixthbType)});
        if(cursor != null){
            while(cursor.moveToNext()) {
                SixthbInformation  sixthbInfo = new SixthbInformation ();
                sixthbInfo.setSixthbId(cursor.getString(cursor.getColumnIndex("sixthb_id")));
                sixthbInfo.setSixthbType(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SixthbInformationEntry.COLUMN_SIXTHB_TYPE)));
                sixthbInfo.setSixthbHeadline(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SixthbInformationEntry.COLUMN_SIXTHB_HEADLINE)));
                sixthbInfo.setSixthbDescription(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SixthbInformationEntry.COLUMN_SIXTHB_DESCRIPTION)));
                sixthbInfo.setSixthbImage(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SixthbInformationEntry.COLUMN_SIXTHB_IMAGE)));
                sixthbInfo.setSixthbImageLocalPath(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SixthbInformationEntry.COLUMN_SIXTHB_IMAGE_LOCAL_PATH)));
                sixthbInfo.setSixthbTimestamp(cursor.getLong(cursor.getColumnIndex(AppDataBaseContract.SixthbInformationEntry.COLUMN_SIXTHB_TIMESTAMP))+"");
                sixthbInfo.setSixthbDate(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SixthbInformationEntry.COLUMN_SIXTHB_DATE)));
                sixthbInformations.add(sixthbInfo);
            }
        }
        // This sort decides the final order, not the SQL "order by".
        Collections.sort(sixthbInformations,new SixthbInformation());
        Collections.reverse(sixthbInformations);
        return sixthbInformations;
    }

    /**
     * Same layout as sixthb_table. sixthc_id is not unique, and every column is NOT NULL.
     */
    private void createSixthcInformationTable(SQLiteDatabase db){
        String SQL_CREATE_PERSONAL_INFO_TABLE = " create table sixthc_table " +
                "(_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "sixthc_id TEXT NOT NULL," +
                AppDataBaseContract.SixthcInformationEntry.COLUMN_SIXTHC_DATE + " TEXT NOT NULL," +
                AppDataBaseContract.SixthcInformationEntry.COLUMN_SIXTHC_TYPE + " TEXT NOT NULL," +
                AppDataBaseContract.SixthcInformationEntry.COLUMN_SIXTHC_HEADLINE + " TEXT NOT NULL," +
                AppDataBaseContract.SixthcInformationEntry.COLUMN_SIXTHC_DESCRIPTION + " TEXT NOT NULL," +
                AppDataBaseContract.SixthcInformationEntry.COLUMN_SIXTHC_IMAGE + " TEXT NOT NULL," +
                AppDataBaseContract.SixthcInformationEntry.COLUMN_SIXTHC_IMAGE_LOCAL_PATH + " TEXT NOT NULL," +
                AppDataBaseContract.SixthcInformationEntry.COLUMN_SIXTHC_TIMESTAMP + " INTEGER NOT NULL );";
        db.execSQL(SQL_CREATE_PERSONAL_INFO_TABLE);
    }

    /**
     * Same lookup as isSixthPresent, on sixthc_table. It returns null on no match, and only the
     * first row when an id repeats.
     */
    public SixthcInformation isSixthcPresent(SQLiteDatabase db, String sixthcId){
        SixthcInformation sixthcInfo;
        sixthcInfo = null;
        String selectQuery = "select * from sixthc_table where sixthc_id = ?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(sixthcId)});
        if(cursor != null && cursor.moveToNext()){
            sixthcInfo = new SixthcInformation();
            sixthcInfo.setSixthcId(cursor.getString(cursor.getColumnIndex("sixthc_id")));
            sixthcInfo.setSixthcDate(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SixthcInformationEntry.COLUMN_SIXTHC_DATE)));
            sixthcInfo.setSixthcType(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SixthcInformationEntry.COLUMN_SIXTHC_TYPE)));
            sixthcInfo.setSixthcHeadline(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SixthcInformationEntry.COLUMN_SIXTHC_HEADLINE)));
            sixthcInfo.setSixthcDescription(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SixthcInformationEntry.COLUMN_SIXTHC_DESCRIPTION)));
            sixthcInfo.setSixthcImage(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SixthcInformationEntry.COLUMN_SIXTHC_IMAGE)));
            sixthcInfo.setSixthcImageLocalPath(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SixthcInformationEntry.COLUMN_SIXTHC_IMAGE_LOCAL_PATH)));
            sixthcInfo.setSixthcTimestamp(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SixthcInformationEntry.COLUMN_SIXTHC_TIMESTAMP)));
        }
        return sixthcInfo;
    }


}
