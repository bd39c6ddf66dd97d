package com.cytato.littleangels.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cytato.littleangels.database.AppDataBaseContract.EighthInformationEntry;
import com.cytato.littleangels.database.AppDataBaseContract.EighthbInformationEntry;
import com.cytato.littleangels.database.AppDataBaseContract.EighthcInformationEntry;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Database Helper class to get, insert and update objects and related
 * operations
 */
public class SchoolDBHelper extends SQLiteOpenHelper {

    //=============================================================================================
    // EIGHTH INFORMATION
    //=============================================================================================
	/**
	 * Gets eightth information
	 * @param db
	 * @param eighthType
	 * @return
	 */
    public ArrayList<EighthInformation> getEighthInformation(SQLiteDatabase db,final String eighthType) {
        final ArrayList<EighthInformation> eighthInformations = new ArrayList<>();
        // All rows of the given type, ordered by timestamp
        Cursor cursor = db.rawQuery("select * from eighth_table where "+EighthInformationEntry.COLUMN_EIGHTH_TYPE+"=? order by "+EighthInformationEntry.COLUMN_EIGHTH_TIMESTAMP,new String[]{String.valueOf(eighthType)});
        if (cursor != null) {
            while (cursor.moveToNext()){
                EighthInformation eighthInfo = new EighthInformation();
                eighthInfo.setEighthId(cursor.getString(cursor.getColumnIndex("eighth_id")));
                eighthInfo.setEighthType(cursor.getString(cursor.getColumnIndex(EighthInformationEntry.COLUMN_EIGHTH_TYPE)));
                eighthInfo.setEighthHeadline(cursor.getString(cursor.getColumnIndex(EighthInformationEntry.COLUMN_EIGHTH_HEADLINE)));
                eighthInfo.setEighthDescription(cursor.getString(cursor.getColumnIndex(EighthInformationEntry.COLUMN_EIGHTH_DESCRIPTION)));
                eighthInfo.setEighthImage(cursor.getString(cursor.getColumnIndex(EighthInformationEntry.COLUMN_EIGHTH_IMAGE)));
                eighthInfo.setEighthImageLocalPath(cursor.getString(cursor.getColumnIndex(EighthInformationEntry.COLUMN_EIGHTH_IMAGE_LOCAL_PATH)));
                // The INTEGER column is turned back into the decimal string the model holds, so
                // 1500 becomes "1500".
                eighthInfo.setEighthTimestamp(cursor.getLong(cursor.getColumnIndex(EighthInformationEntry.COLUMN_EIGHTH_TIMESTAMP))+"");
                eighthInfo.setEighthDate(cursor.getString(cursor.getColumnIndex(EighthInformationEntry.COLUMN_EIGHTH_DATE)));
                eighthInformations.add(eighthInfo);
            }
        }
        // Collections.sort is stable, so rows the comparator treats as equal keep the ascending
        // timestamp order from the query. The reverse then flips the whole list, and those tied
        // rows come out newest first.
        Collections.sort(eighthInformations,new EighthInformation());
        Collections.reverse(eighthInformations);
        return eighthInformations;
    }
    //=============================================================================================
    // EIGHTHb INFORMATION
    //=============================================================================================
	/**
	 * Create eighthb tabe
	 * @param db
	 */
    private void createEighthbInformationTable(SQLiteDatabase db){

        // eighthb_id has no UNIQUE constraint, so the same id can be stored more than once. The
        // timestamp is INTEGER so that ORDER BY compares numbers: 900 sorts before 1000, whereas
        // as text "1000" would sort first.
        final String SQL_CREATE_PERSONAL_INFO_TABLE =  " create table eighthb_table (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "eighthb_id TEXT NOT NULL,"
                + EighthbInformationEntry.COLUMN_EIGHTHB_DATE + " TEXT NOT NULL,"
                + EighthbInformationEntry.COLUMN_EIGHTHB_TYPE + " TEXT NOT NULL,"
                + EighthbInformationEntry.COLUMN_EIGHTHB_HEADLINE + " TEXT NOT NULL,"
                + EighthbInformationEntry.COLUMN_EIGHTHB_DESCRIPTION + " TEXT NOT NULL,"
                + EighthbInformationEntry.COLUMN_EIGHTHB_IMAGE + " TEXT NOT NULL,"
                + EighthbInformationEntry.COLUMN_EIGHTHB_IMAGE_LOCAL_PATH + " TEXT NOT NULL,"
                + EighthbInformationEntry.COLUMN_EIGHTHB_TIMESTAMP + " INTEGER NOT NULL "+
                " );";
        db.execSQL(SQL_CREATE_PERSONAL_INFO_TABLE);
    }

	/**
	 * Check for an eighthb
	 * @param db
	 * @param id
	 * @return
	 */
    public EighthbInformation isEighthbPresent(SQLiteDatabase db,final String id) {
        EighthbInformation eighthbInfo = null;
        // A null id becomes the text "null" through String.valueOf, so the lookup searches for
        // that literal instead of failing.
        Cursor cursor = db.rawQuery("select * from eighthb_table where eighthb_id = ?",new String[]{String.valueOf(id)});
        // Only the first matching row is read, even when the id appears more than once. The method
        // returns null when no row matches.
        if (cursor != null && cursor.moveToNext()) {
            eighthbInfo = new EighthbInformation();
            eighthbInfo.setEighthbId(cursor.getString(cursor.getColumnIndex("eighthb_id")));
            eighthbInfo.setEighthbDate(cursor.getString(cursor.getColumnIndex(EighthbInformationEntry.COLUMN_EIGHTHB_DATE)));
            eighthbInfo.setEighthbType(cursor.getString(cursor.getColumnIndex(EighthbInformationEntry.COLUMN_EIGHTHB_TYPE)));
            eighthbInfo.setEighthbHeadline(cursor.getString(cursor.getColumnIndex(EighthbInformationEntry.COLUMN_EIGHTHB_HEADLINE)));
            eighthbInfo.setEighthbDescription(cursor.getString(cursor.getColumnIndex(EighthbInformationEntry.COLUMN_EIGHTHB_DESCRIPTION)));
            eighthbInfo.setEighthbImage(cursor.getString(cursor.getColumnIndex(EighthbInformationEntry.COLUMN_EIGHTHB_IMAGE)));
            eighthbInfo.setEighthbImageLocalPath(cursor.getString(cursor.getColumnIndex(EighthbInformationEntry.COLUMN_EIGHTHB_IMAGE_LOCAL_PATH)));
            // The timestamp is read as a string here but through getLong in the list getter. For a
            // stored integer both give the same decimal text, for example "1500".
            eighthbInfo.setEighthbTimestamp(cursor.getString(cursor.getColumnIndex(EighthbInformationEntry.COLUMN_EIGHTHB_TIMESTAMP)));
        }
        return eighthbInfo;
    }

	/**
	 * Insert into Eighthb
	 * @param db
	 * @param newinformation
	 */
    public void insertIntoEighthbInformation(SQLiteDatabase db,EighthbInformation newinformation){
        ContentValues values = new ContentValues();
        values.put("eighthb_id", newinformation.getEighthbId());
        values.put(EighthbInformationEntry.COLUMN_EIGHTHB_DATE, newinformation.getEighthbDate());
        values.put(EighthbInformationEntry.COLUMN_EIGHTHB_TYPE, newinformation.getEighthbType());
        values.put(EighthbInformationEntry.COLUMN_EIGHTHB_HEADLINE, newinformation.getEighthbHeadline());
        values.put(EighthbInformationEntry.COLUMN_EIGHTHB_DESCRIPTION, newinformation.getEighthbDescription());
        values.put(EighthbInformationEntry.COLUMN_EIGHTHB_IMAGE, newinformation.getEighthbImage());
        values.put(EighthbInformationEntry.COLUMN_EIGHTHB_IMAGE_LOCAL_PATH, newinformation.getEighthbImageLocalPath());
		// Long.parseLong throws NumberFormatException for null as well as for bad text. In both
		// cases the row is still inserted with timestamp 0, which satisfies NOT NULL and sorts as
		// the oldest row.
		long timestamp=0;
		try {
			timestamp = Long.parseLong(newinformation.getEighthbTimestamp());

		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		values.put(EighthbInformationEntry.COLUMN_EIGHTHB_TIMESTAMP, timestamp);
        // Every text column is NOT NULL, so a null field makes the insert fail.
        // SQLiteDatabase.insert then returns -1 and adds no row.
        db.insert("eighthb_table", null, values);
    }

	/**
	 * Update eighthb
	 *
	 * @param db
	 * @param updateeighthbinformation
	 */
    public void updateEighthbInformationTable(SQLiteDatabase db,EighthbInformation updateeighthbinformation) {
        ContentValues updateValues = new ContentValues();
        updateValues.put("eighthb_id",updateeighthbinformation.getEighthbId());
        updateValues.put(EighthbInformationEntry.COLUMN_EIGHTHB_DATE,updateeighthbinformation.getEighthbDate());
        updateValues.put(EighthbInformationEntry.COLUMN_EIGHTHB_TYPE,updateeighthbinformation.getEighthbType());
        updateValues.put(EighthbInformationEntry.COLUMN_EIGHTHB_HEADLINE,updateeighthbinformation.getEighthbHeadline());
        updateValues.put(EighthbInformationEntry.COLUMN_EIGHTHB_DESCRIPTION,updateeighthbinformation.getEighthbDescription());
		updateValues.put(EighthbInformationEntry.COLUMN_EIGHTHB_IMAGE,updateeighthbinformation.getEighthbImage());
		updateValues.put(EighthbInformationEntry.COLUMN_EIGHTHB_IMAGE_LOCAL_PATH,updateeighthbinformation.getEighthbImageLocalPath());
        // Unlike the insert path, a null or non-numeric timestamp throws NumberFormatException
        // here before any row is touched. Callers must pass a decimal string such as "1500".
        updateValues.put(EighthbInformationEntry.COLUMN_EIGHTHB_TIMESTAMP, Long.parseLong(updateeighthbinformation.getEighthbTimestamp()));
        // Because eighthb_id is not unique, every row carrying this id is overwritten with the
        // same values.
        db.update("eighthb_table", updateValues, "eighthb_id=?", new String[]{updateeighthbinformation.getEighthbId()});
    }

	/**
	 * Retrieve the latest eighthb timestamp
	 * @param db
	 * @return
	 */
    public String getLatestTimestampFromEighthb(SQLiteDatabase db){
        long timestamp=0;

        // Sorting descending and taking one row yields the largest timestamp in the table.
        Cursor cursor = db.rawQuery("select * from eighthb_table"
                +" order by "+EighthbInformationEntry.COLUMN_EIGHTHB_TIMESTAMP+" DESC LIMIT 1", null);
        if (cursor != null) {
            if (cursor.moveToNext()){
                timestamp = cursor.getLong(cursor.getColumnIndex(EighthbInformationEntry.COLUMN_EIGHTHB_TIMESTAMP));
            }
        }
        // An empty table leaves the default, so callers receive "0" rather than null.
        return timestamp+"";
    }

	/**
	 * Get eighthb information from eighthb table
	 * @param db
	 * @param eighthbType
	 * @return
	 */
    public ArrayList<EighthbInformation> getEighthbInformation(SQLiteDatabase db,final String eighthbType) {
        final ArrayList<EighthbInformation> eighthbInformations = new ArrayList<>();
        // All rows of the given type, ordered by timestamp
        Cursor cursor = db.rawQuery("select * from eighthb_table where "+EighthbInformationEntry.COLUMN_EIGHTHB_TYPE+"=? order by "+EighthbInformationEntry.COLUMN_EIGHTHB_TIMESTAMP,new String[]{String.valueOf(eighthbType)});
        if (cursor != null) {
            while (cursor.moveToNext()){
                EighthbInformation eighthbInfo = new EighthbInformation();
                eighthbInfo.setEighthbId(cursor.getString(cursor.getColumnIndex("eighthb_id")));
                eighthbInfo.setEighthbType(cursor.getString(cursor.getColumnIndex(EighthbInformationEntry.COLUMN_EIGHTHB_TYPE)));
                eighthbInfo.setEighthbHeadline(cursor.getString(cursor.getColumnIndex(EighthbInformationEntry.COLUMN_EIGHTHB_HEADLINE)));
                eighthbInfo.setEighthbDescription(cursor.getString(cursor.getColumnIndex(EighthbInformationEntry.COLUMN_EIGHTHB_DESCRIPTION)));
                eighthbInfo.setEighthbImage(cursor.getString(cursor.getColumnIndex(EighthbInformationEntry.COLUMN_EIGHTHB_IMAGE)));
                eighthbInfo.setEighthbImageLocalPath(cursor.getString(cursor.getColumnIndex(EighthbInformationEntry.COLUMN_EIGHTHB_IMAGE_LOCAL_PATH)));
                // The INTEGER column is turned back into the decimal string the model holds, so
                // 1500 becomes "1500".
                eighthbInfo.setEighthbTimestamp(cursor.getLong(cursor.getColumnIndex(EighthbInformationEntry.COLUMN_EIGHTHB_TIMESTAMP))+"");
                eighthbInfo.setEighthbDate(cursor.getString(cursor.getColumnIndex(EighthbInformationEntry.COLUMN_EIGHTHB_DATE)));
                eighthbInformations.add(eighthbInfo);
            }
        }
        // Collections.sort is stable, so rows the comparator treats as equal keep the ascending
        // timestamp order from the query. The reverse then flips the whole list, and those tied
        // rows come out newest first.
        Collections.sort(eighthbInformations,new EighthbInformation());
        Collections.reverse(eighthbInformations);
        return eighthbInformations;
    }

    //=============================================================================================
    // EIGHTHC INFORMATION
    //=============================================================================================
    private void createEighthcInformationTable(SQLiteDatabase db){

        // eighthc_id has no UNIQUE constraint, so the same id can be stored more than once. The
        // timestamp is INTEGER so that ORDER BY compares numbers: 900 sorts before 1000, whereas
        // as text "1000" would sort first.
        final String SQL_CREATE_PERSONAL_INFO_TABLE =  " create table eighthc_table (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "eighthc_id TEXT NOT NULL,"
                + EighthcInformationEntry.COLUMN_EIGHTHC_DATE + " TEXT NOT NULL,"
                + EighthcInformationEntry.COLUMN_EIGHTHC_TYPE + " TEXT NOT NULL,"
                + EighthcInformationEntry.COLUMN_EIGHTHC_HEADLINE + " TEXT NOT NULL,"
                + EighthcInformationEntry.COLUMN_EIGHTHC_DESCRIPTION + " TEXT NOT NULL,"
                + EighthcInformationEntry.COLUMN_EIGHTHC_IMAGE + " TEXT NOT NULL,"
                + EighthcInformationEntry.COLUMN_EIGHTHC_IMAGE_LOCAL_PATH + " TEXT NOT NULL,"
                + EighthcInformationEntry.COLUMN_EIGHTHC_TIMESTAMP + " INTEGER NOT NULL "+
                " );";
        db.execSQL(SQL_CREATE_PERSONAL_INFO_TABLE);
    }

    /**
     * Looks up a row by eighthc_id and returns it, or null when none exists.
     */
    public EighthcInformation isEighthcPresent(SQLiteDatabase db,final String id) {
        EighthcInformation eighthcInfo = null;
        // A null id becomes the text "null" through String.valueOf, so the lookup searches for
        // that literal instead of failing.
        Cursor cursor = db.rawQuery("select * from eighthc_table where eighthc_id = ?",new String[]{String.valueOf(id)});
        // Only the first matching row is read, even when the id appears more than once. The method
        // returns null when no row matches.
        if (cursor != null && cursor.moveToNext()) {
            eighthcInfo = new EighthcInformation();
            eighthcInfo.setEighthcId(cursor.getString(cursor.getColumnIndex("eighthc_id")));
            eighthcInfo.setEighthcDate(cursor.getString(cursor.getColumnIndex(EighthcInformationEntry.COLUMN_EIGHTHC_DATE)));
            eighthcInfo.setEighthcType(cursor.getString(cursor.getColumnIndex(EighthcInformationEntry.COLUMN_EIGHTHC_TYPE)));
            eighthcInfo.setEighthcHeadline(cursor.getString(cursor.getColumnIndex(EighthcInformationEntry.COLUMN_EIGHTHC_HEADLINE)));
            eighthcInfo.setEighthcDescription(cursor.getString(cursor.getColumnIndex(EighthcInformationEntry.COLUMN_EIGHTHC_DESCRIPTION)));
            eighthcInfo.setEighthcImage(cursor.getString(cursor.getColumnIndex(EighthcInformationEntry.COLUMN_EIGHTHC_IMAGE)));
            eighthcInfo.setEighthcImageLocalPath(cursor.getString(cursor.getColumnIndex(EighthcInformationEntry.COLUMN_EIGHTHC_IMAGE_LOCAL_PATH)));
            // The timestamp is read as a string here but through getLong in the list getter. For a
            // stored integer both give the same decimal text, for example "1500".
            eighthcInfo.setEighthcTimestamp(cursor.getString(cursor.getColumnIndex(EighthcInformationEntry.COLUMN_EIGHTHC_TIMESTAMP)));
        }
        return eighthcInfo;
    }

    /**
     * Inserts one row built from the model and keeps no check for an existing id.
     */
    public void insertIntoEighthcInformation(SQLiteDatabase db,EighthcInformation newinformation){
        ContentValues values = new ContentValues();
        values.put("eighthc_id", newinformation.getEighthcId());
        values.put(EighthcInformationEntry.COLUMN_EIGHTHC_DATE, newinformation.getEighthcDate());
        values.put(EighthcInformationEntry.COLUMN_EIGHTHC_TYPE, newinformation.getEighthcType());
        values.put(EighthcInformationEntry.COLUMN_EIGHTHC_HEADLINE, newinformation.getEighthcHeadline());
        values.put(EighthcInformationEntry.COLUMN_EIGHTHC_DESCRIPTION, newinformation.getEighthcDescription());
        values.put(EighthcInformationEntry.COLUMN_EIGHTHC_IMAGE, newinformation.getEighthcImage());
        values.put(EighthcInformationEntry.COLUMN_EIGHTHC_IMAGE_LOCAL_PATH, newinformation.getEighthcImageLocalPath());
		// Long.parseLong throws NumberFormatException for null as well as for bad text. In both
		// cases the row is still inserted with timestamp 0, which satisfies NOT NULL and sorts as
		// the oldest row.
		long timestamp=0;
		try {
			timestamp = Long.parseLong(newinformation.getEighthcTimestamp());
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}

		values.put(EighthcInformationEntry.COLUMN_EIGHTHC_TIMESTAMP, timestamp);

        // Every text column is NOT NULL, so a null field makes the insert fail.
        // SQLiteDatabase.insert then returns -1 and adds no row.
        db.insert("eighthc_table", null, values);
    }

    /**
     * Overwrites all columns of rows whose eighthc_id matches the model's id.
     */
    public void updateEighthcInformationTable(SQLiteDatabase db,EighthcInformation updateeighthcinformation) {

        ContentValues updateValues = new ContentValues();
        updateValues.put("eighthc_id",updateeighthcinformation.getEighthcId());
        updateValues.put(EighthcInformationEntry.COLUMN_EIGHTHC_DATE,updateeighthcinformation.getEighthcDate());
        updateValues.put(EighthcInformationEntry.COLUMN_EIGHTHC_TYPE,updateeighthcinformation.getEighthcType());
        updateValues.put(EighthcInformationEntry.COLUMN_EIGHTHC_HEADLINE,updateeighthcinformation.getEighthcHeadline());
        updateValues.put(EighthcInformationEntry.COLUMN_EIGHTHC_DESCRIPTION,updateeighthcinformation.getEighthcDescription());
        updateValues.put(EighthcInformationEntry.COLUMN_EIGHTHC_IMAGE,updateeighthcinformation.getEighthcImage());
        updateValues.put(EighthcInformationEntry.COLUMN_EIGHTHC_IMAGE_LOCAL_PATH,updateeighthcinformation.getEighthcImageLocalPath());
        // Unlike the insert path, a null or non-numeric timestamp throws NumberFormatException
        // here before any row is touched. Callers must pass a decimal string such as "1500".
        updateValues.put(EighthcInformationEntry.COLUMN_EIGHTHC_TIMESTAMP, Long.parseLong(updateeighthcinformation.getEighthcTimestamp()));

        // Because eighthc_id is not unique, every row carrying this id is overwritten with the
        // same values.
        db.update("eighthc_table", updateValues, "eighthc_id=?", new String[]{updateeighthcinformation.getEighthcId()});
    }

    /**
     * Returns the newest timestamp in eighthc_table as a decimal string.
     */
    public String getLatestTimestampFromEighthc(SQLiteDatabase db){
        long timestamp=0;

        // Sorting descending and taking one row yields the largest timestamp in the table.
        Cursor cursor = db.rawQuery("select * from eighthc_table"
                +" order by "+EighthcInformationEntry.COLUMN_EIGHTHC_TIMESTAMP+" DESC LIMIT 1", null);
        if (cursor != null) {
            if (cursor.moveToNext()){
                timestamp = cursor.getLong(cursor.getColumnIndex(EighthcInformationEntry.COLUMN_EIGHTHC_TIMESTAMP));
            }
        }
        // An empty table leaves the default, so callers receive "0" rather than null.
        return timestamp+"";
    }

    /**
     * Returns all rows of one type in comparator order, reversed.
     */
    public ArrayList<EighthcInformation> getEighthcInformation(SQLiteDatabase db,final String eighthcType) {
        final ArrayList<EighthcInformation> eighthcInformations = new ArrayList<>();
        // All rows of the given type, ordered by timestamp
        Cursor cursor = db.rawQuery("select * from eighthc_table where "+EighthcInformationEntry.COLUMN_EIGHTHC_TYPE+"=? order by "+EighthcInformationEntry.COLUMN_EIGHTHC_TIMESTAMP,new String[]{String.valueOf(eighthcType)});
        if (cursor != null) {
            while (cursor.moveToNext()){
                EighthcInformation eighthcInfo = new EighthcInformation();
                eighthcInfo.setEighthcId(cursor.getString(cursor.getColumnIndex("eighthc_id")));
                eighthcInfo.setEighthcType(cursor.getString(cursor.getColumnIndex(EighthcInformationEntry.COLUMN_EIGHTHC_TYPE)));
                eighthcInfo.setEighthcHeadline(cursor.getString(cursor.getColumnIndex(EighthcInformationEntry.COLUMN_EIGHTHC_HEADLINE)));
                eighthcInfo.setEighthcDescription(cursor.getString(cursor.getColumnIndex(EighthcInformationEntry.COLUMN_EIGHTHC_DESCRIPTION)));
                eighthcInfo.setEighthcImage(cursor.getString(cursor.getColumnIndex(EighthcInformationEntry.COLUMN_EIGHTHC_IMAGE)));
                eighthcInfo.setEighthcImageLocalPath(cursor.getString(cursor.getColumnIndex(EighthcInformationEntry.COLUMN_EIGHTHC_IMAGE_LOCAL_PATH)));
                // The INTEGER column is turned back into the decimal string the model holds, so
                // 1500 becomes "1500".
                eighthcInfo.setEighthcTimestamp(cursor.getLong(cursor.getColumnIndex(EighthcInformationEntry.COLUMN_EIGHTHC_TIMESTAMP))+"");
                eighthcInfo.setEighthcDate(cursor.getString(cursor.getColumnIndex(EighthcInformationEntry.COLUMN_EIGHTHC_DATE)));
                eighthcInformations.add(eighthcInfo);
            }
        }
        // Collections.sort is stable, so rows the comparator treats as equal keep the ascending
        // timestamp order from the query. The reverse then flips the whole list, and those tied
        // rows come out newest first.
        Collections.sort(eighthcInformations,new EighthcInformation());
        Collections.reverse(eighthcInformations);
        return eighthcInformations;
    }
}
