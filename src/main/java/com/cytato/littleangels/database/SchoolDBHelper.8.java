package com.cytato.littleangels.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Helper for the fifthb_table, fifthc_table and sixth_table tables, which share one layout: an
 * autoincrement _id, a text id, date, type, headline, description, image and image local path, and
 * an INTEGER timestamp.
 */
public class SchoolDBHelper extends SQLiteOpenHelper {

    //Fifth B Informartion

    private void createFifthbInformationTable(SQLiteDatabase db) {
             // fifthb_id is not unique, so inserting the same id twice creates two rows, and _id
             // is the only real key. Every column is NOT NULL, so a null getter value makes
             // db.insert fail and return -1 instead of adding a row.
             final String SQL_CREATE_PERSONAL_INFO_TABLE = " create table fifthb_table ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"+
                "fifthb_id TEXT NOT NULL,"+
                AppDataBaseContract.FifthbInformationEntry.COLUMN_FIFTHB_DATE + " TEXT NOT NULL,"+
                AppDataBaseContract.FifthbInformationEntry.COLUMN_FIFTHB_TYPE + " TEXT NOT NULL,"+
                AppDataBaseContract.FifthbInformationEntry.COLUMN_FIFTHB_HEADLINE + " TEXT NOT NULL,"+
                AppDataBaseContract.FifthbInformationEntry.COLUMN_FIFTHB_DESCRIPTION + " TEXT NOT NULL,"+
                AppDataBaseContract.FifthbInformationEntry.COLUMN_FIFTHB_IMAGE + " TEXT NOT NULL,"+
                AppDataBaseContract.FifthbInformationEntry.COLUMN_FIFTHB_IMAGE_LOCAL_PATH + " TEXT NOT NULL,"+
                AppDataBaseContract.FifthbInformationEntry.COLUMN_FIFTHB_TIMESTAMP + " INTEGER NOT NULL );";
        db.execSQL(SQL_CREATE_PERSONAL_INFO_TABLE);
    }

    public FifthbInformation isFifthbPresent(SQLiteDatabase db, String fifthb_id){
        FifthbInformation fifthbInfo = null;

        // String.valueOf on a null id gives the text "null", so a null id looks for that literal
        // value instead of failing at bind time.
        Cursor cursor = db.rawQuery("select * from fifthb_table where fifthb_id = ?",
                new String[]{String.valueOf(fifthb_id)});

        // Only the first matching row is read, so with duplicate fifthb_id rows the one returned
        // is whichever SQLite yields first. Returns null when no row matches.
        if(cursor!=null && cursor.moveToNext()){
            fifthbInfo = new FifthbInformation();
            fifthbInfo.setFifthbId(cursor.getString(cursor.getColumnIndex("fifthb_id")));
            fifthbInfo.setFifthbDate(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.FifthbInformationEntry.COLUMN_FIFTHB_DATE)));
            fifthbInfo.setFifthbType(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.FifthbInformationEntry.COLUMN_FIFTHB_TYPE)));
            fifthbInfo.setFifthbHeadline(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.FifthbInformationEntry.COLUMN_FIFTHB_HEADLINE)));
            fifthbInfo.setFifthbDescription(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.FifthbInformationEntry.COLUMN_FIFTHB_DESCRIPTION)));
            fifthbInfo.setFifthbImage(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.FifthbInformationEntry.COLUMN_FIFTHB_IMAGE)));
            fifthbInfo.setFifthbImageLocalPath(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.FifthbInformationEntry.COLUMN_FIFTHB_IMAGE_LOCAL_PATH)));
            // The INTEGER column is read with getString, so SQLite hands back its decimal digits,
            // for example 1500 becomes "1500". This matches the getLong(...)+"" form used in
            // getFifthbInformation.
            fifthbInfo.setFifthbTimestamp(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.FifthbInformationEntry.COLUMN_FIFTHB_TIMESTAMP)));
        }
        return fifthbInfo;

    }

    /**
     * @description: This method used to insert fifthb
     * @param personalInfo
     */

    public void insertIntoFifthbInformation(SQLiteDatabase db,FifthbInformation personalInfo) {

        ContentValues insertValues = new ContentValues();
        insertValues.put("fifthb_id", personalInfo.getFifthbId());
        insertValues.put(AppDataBaseContract.FifthbInformationEntry.COLUMN_FIFTHB_DATE, personalInfo.getFifthbDate());
        insertValues.put(AppDataBaseContract.FifthbInformationEntry.COLUMN_FIFTHB_TYPE, personalInfo.getFifthbType());
        insertValues.put(AppDataBaseContract.FifthbInformationEntry.COLUMN_FIFTHB_HEADLINE, personalInfo.getFifthbHeadline());
        insertValues.put(AppDataBaseContract.FifthbInformationEntry.COLUMN_FIFTHB_DESCRIPTION, personalInfo.getFifthbDescription());
        insertValues.put(AppDataBaseContract.FifthbInformationEntry.COLUMN_FIFTHB_IMAGE, personalInfo.getFifthbImage());
        insertValues.put(AppDataBaseContract.FifthbInformationEntry.COLUMN_FIFTHB_IMAGE_LOCAL_PATH, personalInfo.getFifthbImageLocalPath());

        // An unparseable or null timestamp falls back to 0, because Long.parseLong throws
        // NumberFormatException for both. The row is still inserted, sorts as the oldest, and
        // never raises getLatestTimestampFromFifthb.
        long time = 0;
        try{
            time = Long.parseLong(personalInfo.getFifthbTimestamp());
        }catch (NumberFormatException e){
            e.printStackTrace();
        }
        insertValues.put(AppDataBaseContract.FifthbInformationEntry.COLUMN_FIFTHB_TIMESTAMP, time);

        db.insert("fifthb_table",null,insertValues);
    }

    /**
     * @description: This method used to update fifthb_table
     * @param personalInfo
     */

    public void updateFifthbInformationTable(SQLiteDatabase db,FifthbInformation personalInfo) {

        ContentValues updateValues = new ContentValues();

        // fifthb_id is written back with the same value the where clause matches on, so the row
        // keeps its id.
        updateValues.put("fifthb_id", personalInfo.getFifthbId());
        updateValues.put(AppDataBaseContract.FifthbInformationEntry.COLUMN_FIFTHB_DATE, personalInfo.getFifthbDate());
        updateValues.put(AppDataBaseContract.FifthbInformationEntry.COLUMN_FIFTHB_TYPE, personalInfo.getFifthbType());
        updateValues.put(AppDataBaseContract.FifthbInformationEntry.COLUMN_FIFTHB_HEADLINE, personalInfo.getFifthbHeadline());
        updateValues.put(AppDataBaseContract.FifthbInformationEntry.COLUMN_FIFTHB_DESCRIPTION, personalInfo.getFifthbDescription());
        updateValues.put(AppDataBaseContract.FifthbInformationEntry.COLUMN_FIFTHB_IMAGE, personalInfo.getFifthbImage());
        updateValues.put(AppDataBaseContract.FifthbInformationEntry.COLUMN_FIFTHB_IMAGE_LOCAL_PATH, personalInfo.getFifthbImageLocalPath());
        // Unlike the insert, this parse has no fallback, so a bad or null timestamp throws before
        // db.update runs and the stored row keeps its old values.
        updateValues.put(AppDataBaseContract.FifthbInformationEntry.COLUMN_FIFTHB_TIMESTAMP, Long.parseLong(personalInfo.getFifthbTimestamp()));

        // Every row whose fifthb_id matches is overwritten. If none matches, nothing is written
        // and no row is inserted, so callers pick insert or update using isFifthbPresent.
        db.update("fifthb_table", updateValues, "fifthb_id=?", new String[]{personalInfo.getFifthbId()});

    }

    /**
     * Returns the highest stored timestamp of any type as decimal text, for example "250" for rows
     * stamped 100 and 250, and "0" when the table is empty.
     */
    public String getLatestTimestampFromFifthb(SQLiteDatabase db) {
        long latestTimestamp = 0;
        Cursor cursor = db.rawQuery("select * from fifthb_table"
                +" order by "+AppDataBaseContract.FifthbInformationEntry.COLUMN_FIFTHB_TIMESTAMP+" DESC LIMIT 1",null);

        if(cursor!=null && cursor.moveToNext()){
            latestTimestamp = cursor.getLong(cursor.getColumnIndex(AppDataBaseContract.FifthbInformationEntry.COLUMN_FIFTHB_TIMESTAMP));
        }
        return latestTimestamp+"";
    }



    /**
     * @description: This method used to get Fifthb List
     * @param fifthbType
     */

    public ArrayList<FifthbInformation> getFifthbInformation(SQLiteDatabase db,String fifthbType) {
        ArrayList<FifthbInformation> fifthbArraList = new ArrayList<>();

       // Only rows whose type equals fifthbType are returned. An unmatched type gives an empty
       // list, never null.
       Cursor cursor = db.rawQuery("select * from fifthb_table " +
               "where "+AppDataBaseContract.FifthbInformationEntry.COLUMN_FIFTHB_TYPE+"=? order by "
               + AppDataBaseContract.FifthbInformationEntry.COLUMN_FIFTHB_TIMESTAMP,new String[]{String.valueOf(fifthbType)});
        if(cursor!=null){
            while(cursor.moveToNext()){
                FifthbInformation fifthbInfo = new FifthbInformation();
                fifthbInfo.setFifthbId(cursor.getString(cursor.getColumnIndex("fifthb_id")));
                fifthbInfo.setFifthbType(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.FifthbInformationEntry.COLUMN_FIFTHB_TYPE)));
                fifthbInfo.setFifthbHeadline(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.FifthbInformationEntry.COLUMN_FIFTHB_HEADLINE)));
                fifthbInfo.setFifthbDescription(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.FifthbInformationEntry.COLUMN_FIFTHB_DESCRIPTION)));
                fifthbInfo.setFifthbImage(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.FifthbInformationEntry.COLUMN_FIFTHB_IMAGE)));
                fifthbInfo.setFifthbImageLocalPath(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.FifthbInformationEntry.COLUMN_FIFTHB_IMAGE_LOCAL_PATH)));
                fifthbInfo.setFifthbTimestamp(cursor.getLong(cursor.getColumnIndex(AppDataBaseContract.FifthbInformationEntry.COLUMN_FIFTHB_TIMESTAMP))+"");
                fifthbInfo.setFifthbDate(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.FifthbInformationEntry.COLUMN_FIFTHB_DATE)));

                fifthbArraList.add(fifthbInfo);
            }
        }
        // The list is re-sorted with a FifthbInformation instance as the Comparator and then
        // reversed, so the final order is the opposite of that comparator's order, and the SQL
        // ascending order only decides where the comparator sees ties. Collections.sort is stable,
        // and the reverse also flips the order of tied rows.
        Collections.sort(fifthbArraList, new FifthbInformation());
        Collections.reverse(fifthbArraList);

        return fifthbArraList;
    }



    //FifthC Information

    private void createFifthcInformationTable(SQLiteDatabase db) {
        // Same layout and rules as fifthb_table. fifthc_id is not unique, and NOT NULL on every
        // column makes an insert with a null value fail.
        final String SQL_CREATE_PERSONAL_INFO_TABLE = " create table fifthc_table ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"+
                "fifthc_id TEXT NOT NULL,"+
                AppDataBaseContract.FifthcInformationEntry.COLUMN_FIFTHC_DATE + " TEXT NOT NULL,"+
                AppDataBaseContract.FifthcInformationEntry.COLUMN_FIFTHC_TYPE + " TEXT NOT NULL,"+
                AppDataBaseContract.FifthcInformationEntry.COLUMN_FIFTHC_HEADLINE + " TEXT NOT NULL,"+
                AppDataBaseContract.FifthcInformationEntry.COLUMN_FIFTHC_DESCRIPTION + " TEXT NOT NULL,"+
                AppDataBaseContract.FifthcInformationEntry.COLUMN_FIFTHC_IMAGE + " TEXT NOT NULL,"+
                AppDataBaseContract.FifthcInformationEntry.COLUMN_FIFTHC_IMAGE_LOCAL_PATH + " TEXT NOT NULL,"+
                AppDataBaseContract.FifthcInformationEntry.COLUMN_FIFTHC_TIMESTAMP + " INTEGER NOT NULL );";
        db.execSQL(SQL_CREATE_PERSONAL_INFO_TABLE);
    }

    public FifthcInformation isFifthcPresent(SQLiteDatabase db,String fifthcId){
        FifthcInformation fifthcInfo = null;

        Cursor cursor = db.rawQuery("select * from fifthc_table where fifthc_id = ?",
                new String[]{String.valueOf(fifthcId)});

        // Only the first matching row is read, and null is returned when there is none. A null
        // fifthcId is bound as the text "null".
        if(cursor!=null && cursor.moveToNext()){
            fifthcInfo = new FifthcInformation();
            fifthcInfo.setFifthcId(cursor.getString(cursor.getColumnIndex("fifthc_id")));
            fifthcInfo.setFifthcDate(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.FifthcInformationEntry.COLUMN_FIFTHC_DATE)));
            fifthcInfo.setFifthcType(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.FifthcInformationEntry.COLUMN_FIFTHC_TYPE)));
            fifthcInfo.setFifthcHeadline(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.FifthcInformationEntry.COLUMN_FIFTHC_HEADLINE)));
            fifthcInfo.setFifthcDescription(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.FifthcInformationEntry.COLUMN_FIFTHC_DESCRIPTION)));
            fifthcInfo.setFifthcImage(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.FifthcInformationEntry.COLUMN_FIFTHC_IMAGE)));
            fifthcInfo.setFifthcImageLocalPath(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.FifthcInformationEntry.COLUMN_FIFTHC_IMAGE_LOCAL_PATH)));
            fifthcInfo.setFifthcTimestamp(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.FifthcInformationEntry.COLUMN_FIFTHC_TIMESTAMP)));
        }
        return fifthcInfo;

    }

    /**
     * @description: This method used to insert fifthc
     * @param personalInfo
     */

    public void insertIntoFifthcInformation(SQLiteDatabase db,FifthcInformation personalInfo) {

        ContentValues insertValues = new ContentValues();
        insertValues.put("fifthc_id", personalInfo.getFifthcId());
        insertValues.put(AppDataBaseContract.FifthcInformationEntry.COLUMN_FIFTHC_DATE, personalInfo.getFifthcDate());
        insertValues.put(AppDataBaseContract.FifthcInformationEntry.COLUMN_FIFTHC_TYPE, personalInfo.getFifthcType());
        insertValues.put(AppDataBaseContract.FifthcInformationEntry.COLUMN_FIFTHC_HEADLINE, personalInfo.getFifthcHeadline());
        insertValues.put(AppDataBaseContract.FifthcInformationEntry.COLUMN_FIFTHC_DESCRIPTION, personalInfo.getFifthcDescription());
        insertValues.put(AppDataBaseContract.FifthcInformationEntry.COLUMN_FIFTHC_IMAGE, personalInfo.getFifthcImage());
        insertValues.put(AppDataBaseContract.FifthcInformationEntry.COLUMN_FIFTHC_IMAGE_LOCAL_PATH, personalInfo.getFifthcImageLocalPath());
        // A timestamp that is not a number, or is null, is stored as 0, so the row sorts as the
        // oldest and leaves the latest timestamp unchanged.
        long time = 0;

        try{
            time = Long.parseLong(personalInfo.getFifthcTimestamp());
        }catch (NumberFormatException e){
            e.printStackTrace();
        }
        insertValues.put(AppDataBaseContract.FifthcInformationEntry.COLUMN_FIFTHC_TIMESTAMP, time);
        db.insert("fifthc_table",null,insertValues);
    }

    /**
     * @description: This method used to update fifthc_table
     * @param personalInfo
     */

    public void updateFifthcInformationTable(SQLiteDatabase db,FifthcInformation personalInfo) {

        ContentValues updateValues = new ContentValues();

        updateValues.put("fifthc_id", personalInfo.getFifthcId());
        updateValues.put(AppDataBaseContract.FifthcInformationEntry.COLUMN_FIFTHC_DATE, personalInfo.getFifthcDate());
        updateValues.put(AppDataBaseContract.FifthcInformationEntry.COLUMN_FIFTHC_TYPE, personalInfo.getFifthcType());
        updateValues.put(AppDataBaseContract.FifthcInformationEntry.COLUMN_FIFTHC_HEADLINE, personalInfo.getFifthcHeadline());
        updateValues.put(AppDataBaseContract.FifthcInformationEntry.COLUMN_FIFTHC_DESCRIPTION, personalInfo.getFifthcDescription());
        updateValues.put(AppDataBaseContract.FifthcInformationEntry.COLUMN_FIFTHC_IMAGE, personalInfo.getFifthcImage());
        updateValues.put(AppDataBaseContract.FifthcInformationEntry.COLUMN_FIFTHC_IMAGE_LOCAL_PATH, personalInfo.getFifthcImageLocalPath());
        // This parse has no fallback, so a bad timestamp throws and the update is skipped.
        updateValues.put(AppDataBaseContract.FifthcInformationEntry.COLUMN_FIFTHC_TIMESTAMP, Long.parseLong(personalInfo.getFifthcTimestamp()));

        // Rewrites all rows with this fifthc_id and inserts nothing when no row matches.
        db.update("fifthc_table", updateValues, "fifthc_id=?", new String[]{personalInfo.getFifthcId()});

    }

    /**
     * Gives "0" for an empty table, otherwise the largest timestamp across all types as text.
     */
    public String getLatestTimestampFromFifthc(SQLiteDatabase db) {
        long latestTimestamp = 0;
        Cursor cursor = db.rawQuery("select * from fifthc_table"
                +" order by "+AppDataBaseContract.FifthcInformationEntry.COLUMN_FIFTHC_TIMESTAMP+" DESC LIMIT 1",null);

        if(cursor!=null && cursor.moveToNext()){
            latestTimestamp = cursor.getLong(cursor.getColumnIndex(AppDataBaseContract.FifthcInformationEntry.COLUMN_FIFTHC_TIMESTAMP));
        }
        return latestTimestamp+"";
    }

    /**
     * @description: This method used to get fifthc List
     * @param fifthcType
     */

    public ArrayList<FifthcInformation> getFifthcInformation(SQLiteDatabase db,String fifthcType) {
        ArrayList<FifthcInformation> fifthcArraList = new ArrayList<>();

        Cursor cursor = db.rawQuery("select * from fifthc_table " +
                "where "+AppDataBaseContract.FifthcInformationEntry.COLUMN_FIFTHC_TYPE+"=? order by "
                + AppDataBaseContract.FifthcInformationEntry.COLUMN_FIFTHC_TIMESTAMP,new String[]{String.valueOf(fifthcType)});
        if(cursor!=null){
            while(cursor.moveToNext()){
                FifthcInformation fifthcInfo = new FifthcInformation();
                fifthcInfo.setFifthcId(cursor.getString(cursor.getColumnIndex("fifthc_id")));
                fifthcInfo.setFifthcType(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.FifthcInformationEntry.COLUMN_FIFTHC_TYPE)));
                fifthcInfo.setFifthcHeadline(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.FifthcInformationEntry.COLUMN_FIFTHC_HEADLINE)));
                fifthcInfo.setFifthcDescription(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.FifthcInformationEntry.COLUMN_FIFTHC_DESCRIPTION)));
                fifthcInfo.setFifthcImage(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.FifthcInformationEntry.COLUMN_FIFTHC_IMAGE)));
                fifthcInfo.setFifthcImageLocalPath(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.FifthcInformationEntry.COLUMN_FIFTHC_IMAGE_LOCAL_PATH)));
                fifthcInfo.setFifthcTimestamp(cursor.getLong(cursor.getColumnIndex(AppDataBaseContract.FifthcInformationEntry.COLUMN_FIFTHC_TIMESTAMP))+"");
                fifthcInfo.setFifthcDate(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.FifthcInformationEntry.COLUMN_FIFTHC_DATE)));

                fifthcArraList.add(fifthcInfo);
            }
        }
        // The final order is the reverse of the FifthcInformation comparator's order. The
        // ascending SQL order only settles ties, which the reverse then flips.
        Collections.sort(fifthcArraList, new FifthcInformation());
        Collections.reverse(fifthcArraList);

        return fifthcArraList;
    }


    //Sixth Information

    private void createSixthInformationTable(SQLiteDatabase db) {
        // Same layout as fifthb_table and fifthc_table, keyed by a non-unique sixth_id.
        final String SQL_CREATE_PERSONAL_INFO_TABLE = " create table sixth_table ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"+
                "sixth_id TEXT NOT NULL,"+
                AppDataBaseContract.SixthInformationEntry.COLUMN_SIXTH_DATE + " TEXT NOT NULL,"+
                AppDataBaseContract.SixthInformationEntry.COLUMN_SIXTH_TYPE + " TEXT NOT NULL,"+
                AppDataBaseContract.SixthInformationEntry.COLUMN_SIXTH_HEADLINE + " TEXT NOT NULL,"+
                AppDataBaseContract.SixthInformationEntry.COLUMN_SIXTH_DESCRIPTION + " TEXT NOT NULL,"+
                AppDataBaseContract.SixthInformationEntry.COLUMN_SIXTH_IMAGE + " TEXT NOT NULL,"+
                AppDataBaseContract.SixthInformationEntry.COLUMN_SIXTH_IMAGE_LOCAL_PATH + " TEXT NOT NULL,"+
                AppDataBaseContract.SixthInformationEntry.COLUMN_SIXTH_TIMESTAMP + " INTEGER NOT NULL );";
        db.execSQL(SQL_CREATE_PERSONAL_INFO_TABLE);
    }

}
