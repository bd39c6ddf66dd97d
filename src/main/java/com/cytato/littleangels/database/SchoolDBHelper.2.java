package com.cytato.littleangels.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Keeps one set of tables that share a shape: a text id, date, type, headline, description, image,
 * local image path and an INTEGER timestamp. Each table has the same create, lookup, insert,
 * update, latest-timestamp and list-by-type methods.
 */
public class SchoolDBHelper extends SQLiteOpenHelper {

    public ArrayList<SecondInformation> getSecondInformation(SQLiteDatabase db,String secondType) {
        ArrayList<SecondInformation> secondInformations = new ArrayList<>();
        // The type is bound as a parameter, but column names are joined in from contract
        // constants. String.valueOf turns a null type into the text "null", so a null type matches
        // only rows whose type is that word. An empty result gives an empty list, never null.
        Cursor cursor = db.rawQuery("select * from second_table where "+ AppDataBaseContract.SecondInformationEntry.COLUMN_SECOND_TYPE+"=? order by "+ AppDataBaseContract.SecondInformationEntry.COLUMN_SECOND_TIMESTAMP, new String[]{String.valueOf(secondType)});
        if (cursor != null) {
            while (cursor.moveToNext()) {
                SecondInformation secondInfo = new SecondInformation();
                secondInfo.setSecondId(cursor.getString(cursor.getColumnIndex("second_id")));
                secondInfo.setSecondType(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SecondInformationEntry.COLUMN_SECOND_TYPE)));
                secondInfo.setSecondHeadline(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SecondInformationEntry.COLUMN_SECOND_HEADLINE)));
                secondInfo.setSecondDescription(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SecondInformationEntry.COLUMN_SECOND_DESCRIPTION)));
                secondInfo.setSecondImage(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SecondInformationEntry.COLUMN_SECOND_IMAGE)));
                secondInfo.setSecondImageLocalPath(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SecondInformationEntry.COLUMN_SECOND_IMAGE_LOCAL_PATH)));
                // The timestamp is read as a long and stored back as decimal text, e.g. 1700000
                // becomes "1700000".
                secondInfo.setSecondTimestamp(""+cursor.getLong(cursor.getColumnIndex(AppDataBaseContract.SecondInformationEntry.COLUMN_SECOND_TIMESTAMP)));
                secondInfo.setSecondDate(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SecondInformationEntry.COLUMN_SECOND_DATE)));
                secondInformations.add(secondInfo);
            }
        }


        // The SQL ORDER BY only fixes the order of rows that the comparator ranks as equal,
        // because Collections.sort is stable. Rows with timestamps 10, 20 and 30 that compare
        // equal stay 10, 20, 30 after the sort and become 30, 20, 10 after the reverse.
        Collections.sort(secondInformations, new SecondInformation());
        // The returned list runs in the reverse of the comparator's order, and ties come out
        // newest timestamp first.
        Collections.reverse(secondInformations);
        return secondInformations;
    }

    /**
     * _id is a separate autoincrement row key. Lookups and updates go through third_id, not _id.
     * Every other column is NOT NULL, so inserts must supply all of them.
     */
    private void createThirdInformationTable(SQLiteDatabase db) {
        final String SQL_CREATE_PERSONAL_INFO_TABLE = " create table third_table" +
                " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "third_id TEXT NOT NULL," +
                AppDataBaseContract.ThirdInformationEntry.COLUMN_THIRD_DATE + " TEXT NOT NULL," +
                AppDataBaseContract.ThirdInformationEntry.COLUMN_THIRD_TYPE + " TEXT NOT NULL," +
                AppDataBaseContract.ThirdInformationEntry.COLUMN_THIRD_HEADLINE + " TEXT NOT NULL," +
                AppDataBaseContract.ThirdInformationEntry.COLUMN_THIRD_DESCRIPTION + " TEXT NOT NULL," +
                AppDataBaseContract.ThirdInformationEntry.COLUMN_THIRD_IMAGE + " TEXT NOT NULL," +
                AppDataBaseContract.ThirdInformationEntry.COLUMN_THIRD_IMAGE_LOCAL_PATH + " TEXT NOT NULL," +
                AppDataBaseContract.ThirdInformationEntry.COLUMN_THIRD_TIMESTAMP + " INTEGER NOT NULL" + " );";


        db.execSQL(SQL_CREATE_PERSONAL_INFO_TABLE);
    }

    public ThirdInformation isThirdPresent(SQLiteDatabase db, String thirdId) {
        ThirdInformation thirdInfo = null;
        Cursor cursor = db.rawQuery("select * from third_table where third_id = ?", new String[]{String.valueOf(thirdId)});
        // Only the first matching row is read. Because third_id has no UNIQUE constraint, a
        // duplicate id can exist. Returns null when no row matches.
        if (cursor != null && cursor.moveToNext()) {
            thirdInfo = new ThirdInformation();
            thirdInfo.setThirdId(cursor.getString(cursor.getColumnIndex("third_id")));
            thirdInfo.setThirdDate(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.ThirdInformationEntry.COLUMN_THIRD_DATE)));
            thirdInfo.setThirdType(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.ThirdInformationEntry.COLUMN_THIRD_TYPE)));
            thirdInfo.setThirdHeadline(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.ThirdInformationEntry.COLUMN_THIRD_HEADLINE)));
            thirdInfo.setThirdDescription(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.ThirdInformationEntry.COLUMN_THIRD_DESCRIPTION)));
            thirdInfo.setThirdImage(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.ThirdInformationEntry.COLUMN_THIRD_IMAGE)));
            thirdInfo.setThirdImageLocalPath(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.ThirdInformationEntry.COLUMN_THIRD_IMAGE_LOCAL_PATH)));
            // This reads the timestamp with getString, unlike the list method's getLong. For an
            // integer column both give the same decimal text.
            thirdInfo.setThirdTimestamp(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.ThirdInformationEntry.COLUMN_THIRD_TIMESTAMP)));
        }
        return thirdInfo;
    }

    public void insertIntoThirdInformation(SQLiteDatabase db, ThirdInformation thirdInformation) {

        ContentValues values = new ContentValues();

        values.put("third_id", thirdInformation.getThirdId());
        values.put(AppDataBaseContract.ThirdInformationEntry.COLUMN_THIRD_DATE, thirdInformation.getThirdDate());
        values.put(AppDataBaseContract.ThirdInformationEntry.COLUMN_THIRD_TYPE, thirdInformation.getThirdType());
        values.put(AppDataBaseContract.ThirdInformationEntry.COLUMN_THIRD_HEADLINE, thirdInformation.getThirdHeadline());
        values.put(AppDataBaseContract.ThirdInformationEntry.COLUMN_THIRD_DESCRIPTION, thirdInformation.getThirdDescription());
        values.put(AppDataBaseContract.ThirdInformationEntry.COLUMN_THIRD_IMAGE, thirdInformation.getThirdImage());
        values.put(AppDataBaseContract.ThirdInformationEntry.COLUMN_THIRD_IMAGE_LOCAL_PATH, thirdInformation.getThirdImageLocalPath());
        long timeStamp;
        try {
            // Long.parseLong throws NumberFormatException on null, empty or non-numeric text. Such
            // values are stored as 0, which satisfies NOT NULL and ranks below every real
            // timestamp.
            timeStamp = Long.parseLong(thirdInformation.getThirdTimestamp());
        } catch (NumberFormatException e) {
            timeStamp = 0;
            e.printStackTrace();
        }
        values.put(AppDataBaseContract.ThirdInformationEntry.COLUMN_THIRD_TIMESTAMP, timeStamp);
        // insert returns -1 instead of throwing when a NOT NULL column gets a null value. The
        // result is not checked, so a rejected row leaves the table unchanged with no exception
        // here.
        db.insert("third_table", null, values);

    }

    public void updateThirdInformationTable(SQLiteDatabase db, ThirdInformation thirdInfo) {

        ContentValues values = new ContentValues();

        // third_id is written back with the same value it is matched on, so the key does not
        // change. Every row sharing that id is overwritten.
        values.put("third_id", thirdInfo.getThirdId());
        values.put(AppDataBaseContract.ThirdInformationEntry.COLUMN_THIRD_DATE, thirdInfo.getThirdDate());
        values.put(AppDataBaseContract.ThirdInformationEntry.COLUMN_THIRD_TYPE, thirdInfo.getThirdType());
        values.put(AppDataBaseContract.ThirdInformationEntry.COLUMN_THIRD_HEADLINE, thirdInfo.getThirdHeadline());
        values.put(AppDataBaseContract.ThirdInformationEntry.COLUMN_THIRD_DESCRIPTION, thirdInfo.getThirdDescription());
        values.put(AppDataBaseContract.ThirdInformationEntry.COLUMN_THIRD_IMAGE, thirdInfo.getThirdImage());
        values.put(AppDataBaseContract.ThirdInformationEntry.COLUMN_THIRD_IMAGE_LOCAL_PATH, thirdInfo.getThirdImageLocalPath());
        // No fallback applies here: a null or non-numeric timestamp throws NumberFormatException
        // to the caller before any row is touched.
        values.put(AppDataBaseContract.ThirdInformationEntry.COLUMN_THIRD_TIMESTAMP, Long.parseLong(thirdInfo.getThirdTimestamp()));

        // If no row has this id, nothing is written and no row is inserted.
        db.update("third_table",
                values,
                "third_id=?",
                new String[]{thirdInfo.getThirdId()});
    }
    /**
     * Returns the largest stored timestamp as text, or "0" when the table is empty. For rows 5, 90
     * and 40 it returns "90".
     */
    public String getLatestTimestampFromThird(SQLiteDatabase db) {
        long id = 0;
        // With DESC LIMIT 1 the cursor has at most one row, so the loop body runs once or not at
        // all. The INTEGER column type makes the ordering numeric, not textual.
        Cursor cursor = db.rawQuery("select * from third_table order by " + AppDataBaseContract.ThirdInformationEntry.COLUMN_THIRD_TIMESTAMP + " DESC LIMIT 1", null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                id = cursor.getLong(cursor.getColumnIndex(AppDataBaseContract.ThirdInformationEntry.COLUMN_THIRD_TIMESTAMP));
            }
        }
        return id + "";
    }

    /**
     * Same rules as the second table's list: the type is bound as a parameter, the rows are sorted
     * by the object's comparator and then reversed, and an empty match gives an empty list.
     */
    public ArrayList<ThirdInformation> getThirdInformation(SQLiteDatabase db,String thirdType) {
        ArrayList<ThirdInformation> thirdInformations = new ArrayList<>();
        Cursor cursor = db.rawQuery("select * from third_table where "+ AppDataBaseContract.ThirdInformationEntry.COLUMN_THIRD_TYPE+"=? order by "+ AppDataBaseContract.ThirdInformationEntry.COLUMN_THIRD_TIMESTAMP, new String[]{String.valueOf(thirdType)});
        if (cursor != null) {
            while (cursor.moveToNext()) {
                ThirdInformation thirdInfo = new ThirdInformation();
                thirdInfo.setThirdId(cursor.getString(cursor.getColumnIndex("third_id")));
                thirdInfo.setThirdType(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.ThirdInformationEntry.COLUMN_THIRD_TYPE)));
                thirdInfo.setThirdHeadline(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.ThirdInformationEntry.COLUMN_THIRD_HEADLINE)));
                thirdInfo.setThirdDescription(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.ThirdInformationEntry.COLUMN_THIRD_DESCRIPTION)));
                thirdInfo.setThirdImage(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.ThirdInformationEntry.COLUMN_THIRD_IMAGE)));
                thirdInfo.setThirdImageLocalPath(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.ThirdInformationEntry.COLUMN_THIRD_IMAGE_LOCAL_PATH)));
                // The timestamp is converted from long to decimal text, so a stored 0 comes back
                // as "0".
                thirdInfo.setThirdTimestamp(""+cursor.getLong(cursor.getColumnIndex(AppDataBaseContract.ThirdInformationEntry.COLUMN_THIRD_TIMESTAMP)));
                thirdInfo.setThirdDate(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.ThirdInformationEntry.COLUMN_THIRD_DATE)));

                thirdInformations.add(thirdInfo);
            }
        }

        Collections.sort(thirdInformations, new ThirdInformation());
        Collections.reverse(thirdInformations);
        return thirdInformations;
    }

    /**
     * Same layout and constraints as the third table, with the fourth_id and
     * FourthInformationEntry columns.
     */
    private void createFourthInformationTable(SQLiteDatabase db) {
        final String SQL_CREATE_PERSONAL_INFO_TABLE = " create table fourth_table" +
                " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "fourth_id TEXT NOT NULL," +
                AppDataBaseContract.FourthInformationEntry.COLUMN_FOURTH_DATE + " TEXT NOT NULL," +
                AppDataBaseContract.FourthInformationEntry.COLUMN_FOURTH_TYPE + " TEXT NOT NULL," +
                AppDataBaseContract.FourthInformationEntry.COLUMN_FOURTH_HEADLINE + " TEXT NOT NULL," +
                AppDataBaseContract.FourthInformationEntry.COLUMN_FOURTH_DESCRIPTION + " TEXT NOT NULL," +
                AppDataBaseContract.FourthInformationEntry.COLUMN_FOURTH_IMAGE + " TEXT NOT NULL," +
                AppDataBaseContract.FourthInformationEntry.COLUMN_FOURTH_IMAGE_LOCAL_PATH + " TEXT NOT NULL," +
                AppDataBaseContract.FourthInformationEntry.COLUMN_FOURTH_TIMESTAMP + " INTEGER NOT NULL" + " );";


        db.execSQL(SQL_CREATE_PERSONAL_INFO_TABLE);
    }

    /**
     * Returns the first row with this id, or null when none exists; duplicates are possible
     * because fourth_id is not unique.
     */
    public FourthInformation isFourthPresent(SQLiteDatabase db, String fourthId) {
        FourthInformation fourthInfo = null;
        Cursor cursor = db.rawQuery("select * from fourth_table where fourth_id = ?", new String[]{String.valueOf(fourthId)});
        if (cursor != null && cursor.moveToNext()) {
            fourthInfo = new FourthInformation();
            fourthInfo.setFourthId(cursor.getString(cursor.getColumnIndex("fourth_id")));
            fourthInfo.setFourthDate(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.FourthInformationEntry.COLUMN_FOURTH_DATE)));
            fourthInfo.setFourthType(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.FourthInformationEntry.COLUMN_FOURTH_TYPE)));
            fourthInfo.setFourthHeadline(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.FourthInformationEntry.COLUMN_FOURTH_HEADLINE)));
            fourthInfo.setFourthDescription(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.FourthInformationEntry.COLUMN_FOURTH_DESCRIPTION)));
            fourthInfo.setFourthImage(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.FourthInformationEntry.COLUMN_FOURTH_IMAGE)));
            fourthInfo.setFourthImageLocalPath(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.FourthInformationEntry.COLUMN_FOURTH_IMAGE_LOCAL_PATH)));
            fourthInfo.setFourthTimestamp(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.FourthInformationEntry.COLUMN_FOURTH_TIMESTAMP)));
        }
        return fourthInfo;
    }

    public void insertIntoFourthInformation(SQLiteDatabase db, FourthInformation fourthInformation) {

        ContentValues values = new ContentValues();

        values.put("fourth_id", fourthInformation.getFourthId());
        values.put(AppDataBaseContract.FourthInformationEntry.COLUMN_FOURTH_DATE, fourthInformation.getFourthDate());
        values.put(AppDataBaseContract.FourthInformationEntry.COLUMN_FOURTH_TYPE, fourthInformation.getFourthType());
        values.put(AppDataBaseContract.FourthInformationEntry.COLUMN_FOURTH_HEADLINE, fourthInformation.getFourthHeadline());
        values.put(AppDataBaseContract.FourthInformationEntry.COLUMN_FOURTH_DESCRIPTION, fourthInformation.getFourthDescription());
        values.put(AppDataBaseContract.FourthInformationEntry.COLUMN_FOURTH_IMAGE, fourthInformation.getFourthImage());
        values.put(AppDataBaseContract.FourthInformationEntry.COLUMN_FOURTH_IMAGE_LOCAL_PATH, fourthInformation.getFourthImageLocalPath());
        long timeStamp;
        try {
            // A null or non-numeric timestamp is stored as 0 rather than rejecting the row.
            timeStamp = Long.parseLong(fourthInformation.getFourthTimestamp());
        } catch (NumberFormatException e) {
            timeStamp = 0;
            e.printStackTrace();
        }
        values.put(AppDataBaseContract.FourthInformationEntry.COLUMN_FOURTH_TIMESTAMP, timeStamp);
        // A null in any NOT NULL column makes insert return -1 without an exception, and the table
        // is left unchanged.
        db.insert("fourth_table", null, values);

    }

    public void updateFourthInformationTable(SQLiteDatabase db, FourthInformation fourthInfo) {

        ContentValues values = new ContentValues();

        values.put("fourth_id", fourthInfo.getFourthId());
        values.put(AppDataBaseContract.FourthInformationEntry.COLUMN_FOURTH_DATE, fourthInfo.getFourthDate());
        values.put(AppDataBaseContract.FourthInformationEntry.COLUMN_FOURTH_TYPE, fourthInfo.getFourthType());
        values.put(AppDataBaseContract.FourthInformationEntry.COLUMN_FOURTH_HEADLINE, fourthInfo.getFourthHeadline());
        values.put(AppDataBaseContract.FourthInformationEntry.COLUMN_FOURTH_DESCRIPTION, fourthInfo.getFourthDescription());
        values.put(AppDataBaseContract.FourthInformationEntry.COLUMN_FOURTH_IMAGE, fourthInfo.getFourthImage());
        values.put(AppDataBaseContract.FourthInformationEntry.COLUMN_FOURTH_IMAGE_LOCAL_PATH, fourthInfo.getFourthImageLocalPath());
        // A non-numeric timestamp throws NumberFormatException here before the update runs.
        values.put(AppDataBaseContract.FourthInformationEntry.COLUMN_FOURTH_TIMESTAMP, Long.parseLong(fourthInfo.getFourthTimestamp()));

        // All rows with this fourth_id are overwritten; a missing id changes nothing.
        db.update("fourth_table",
                values,
                "fourth_id=?",
                new String[]{fourthInfo.getFourthId()});
    }
    /**
     * Returns "0" for an empty table, otherwise the largest timestamp as decimal text.
     */
    public String getLatestTimestampFromFourth(SQLiteDatabase db) {
        long id = 0;
        Cursor cursor = db.rawQuery("select * from fourth_table order by " + AppDataBaseContract.FourthInformationEntry.COLUMN_FOURTH_TIMESTAMP + " DESC LIMIT 1", null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                id = cursor.getLong(cursor.getColumnIndex(AppDataBaseContract.FourthInformationEntry.COLUMN_FOURTH_TIMESTAMP));
            }
        }
        return id + "";
    }

    public ArrayList<FourthInformation> getFourthInformation(SQLiteDatabase db,String fourthType) {
        ArrayList<FourthInformation> fourthInformations = new ArrayList<>();
        Cursor cursor = db.rawQuery("select * from fourth_table where "+ AppDataBaseContract.FourthInformationEntry.COLUMN_FOURTH_TYPE+"=? order by "+ AppDataBaseContract.FourthInformationEntry.COLUMN_FOURTH_TIMESTAMP, new String[]{String.valueOf(fourthType)});
        if (cursor != null) {
            while (cursor.moveToNext()) {
                FourthInformation fourthInfo = new FourthInformation();
                fourthInfo.setFourthId(cursor.getString(cursor.getColumnIndex("fourth_id")));
                fourthInfo.setFourthType(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.FourthInformationEntry.COLUMN_FOURTH_TYPE)));
                fourthInfo.setFourthHeadline(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.FourthInformationEntry.COLUMN_FOURTH_HEADLINE)));
                fourthInfo.setFourthDescription(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.FourthInformationEntry.COLUMN_FOURTH_DESCRIPTION)));
                fourthInfo.setFourthImage(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.FourthInformationEntry.COLUMN_FOURTH_IMAGE)));
                fourthInfo.setFourthImageLocalPath(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.FourthInformationEntry.COLUMN_FOURTH_IMAGE_LOCAL_PATH)));
                fourthInfo.setFourthTimestamp(""+cursor.getLong(cursor.getColumnIndex(AppDataBaseContract.FourthInformationEntry.COLUMN_FOURTH_TIMESTAMP)));
                fourthInfo.setFourthDate(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.FourthInformationEntry.COLUMN_FOURTH_DATE)));

                fourthInformations.add(fourthInfo);
            }
        }

        // Same ordering as the other lists: stable sort by the object's comparator, then reversed,
        // so ties end up newest timestamp first.
        Collections.sort(fourthInformations, new FourthInformation());
        Collections.reverse(fourthInformations);
        return fourthInformations;
    }

    /**
     * Same layout and NOT NULL rules as the third and fourth tables, keyed for lookups by fifth_id
     * with a separate autoincrement _id.
     */
    private void createFifthInformationTable(SQLiteDatabase db) {
        final String SQL_CREATE_PERSONAL_INFO_TABLE = " create table fifth_table" +
                " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "fifth_id TEXT NOT NULL," +
                AppDataBaseContract.FifthInformationEntry.COLUMN_FIFTH_DATE + " TEXT NOT NULL," +
                AppDataBaseContract.FifthInformationEntry.COLUMN_FIFTH_TYPE + " TEXT NOT NULL," +
                AppDataBaseContract.FifthInformationEntry.COLUMN_FIFTH_HEADLINE + " TEXT NOT NULL," +
                AppDataBaseContract.FifthInformationEntry.COLUMN_FIFTH_DESCRIPTION + " TEXT NOT NULL," +
                AppDataBaseContract.FifthInformationEntry.COLUMN_FIFTH_IMAGE + " TEXT NOT NULL," +
                AppDataBaseContract.FifthInformationEntry.COLUMN_FIFTH_IMAGE_LOCAL_PATH + " TEXT NOT NULL," +
                AppDataBaseContract.FifthInformationEntry.COLUMN_FIFTH_TIMESTAMP + " INTEGER NOT NULL" + " );";


        db.execSQL(SQL_CREATE_PERSONAL_INFO_TABLE);
    }
}
