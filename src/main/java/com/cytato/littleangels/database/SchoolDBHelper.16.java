package com.cytato.littleangels.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Reads and writes rows for the nursery tables. nurseryb_table and nurseryc_table share one column
 * layout, and each row is keyed by its own text id rather than the autoincrement _id. Every method
 * works on the caller's open database and leaves it open.
 */
public class SchoolDBHelper extends SQLiteOpenHelper {

    /**
     * Returns the rows of one type from nursery_table. The result is empty when nothing matches.
     */
    public ArrayList<NurseryInformation> getNurseryInformation(SQLiteDatabase db, String nurseryType) {
        String query = "select * from nursery_table" +
                " where " + AppDataBaseContract.NurseryInformationEntry.COLUMN_NURSERY_TYPE +
                "=?" +
                " order by " + AppDataBaseContract.NurseryInformationEntry.COLUMN_NURSERY_TIMESTAMP;

        ArrayList<NurseryInformation> nurseryInformation = new ArrayList<>();
        // String.valueOf binds a null type as the text "null", as the inlined value did
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(nurseryType)});
        if (cursor != null) {
            while (cursor.moveToNext()) {
                NurseryInformation nurseryPersonalInfo = new NurseryInformation();
                nurseryPersonalInfo.setNurseryId(cursor.getString(cursor.getColumnIndex("nursery_id")));
                nurseryPersonalInfo.setNurseryType(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NurseryInformationEntry.COLUMN_NURSERY_TYPE)));
                nurseryPersonalInfo.setNurseryHeadline(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NurseryInformationEntry.COLUMN_NURSERY_HEADLINE)));
                nurseryPersonalInfo.setNurseryDescription(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NurseryInformationEntry.COLUMN_NURSERY_DESCRIPTION)));
                nurseryPersonalInfo.setNurseryImage(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NurseryInformationEntry.COLUMN_NURSERY_IMAGE)));
                nurseryPersonalInfo.setNurseryImageLocalPath(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NurseryInformationEntry.COLUMN_NURSERY_IMAGE_LOCAL_PATH)));
                // Stored as INTEGER, the timestamp is read as a long and turned back into decimal
                // text, e.g. 1500 becomes "1500".
                nurseryPersonalInfo.setNurseryTimestamp("" + cursor.getLong(cursor.getColumnIndex(AppDataBaseContract.NurseryInformationEntry.COLUMN_NURSERY_TIMESTAMP)));
                nurseryPersonalInfo.setNurseryDate(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NurseryInformationEntry.COLUMN_NURSERY_DATE)));

                nurseryInformation.add(nurseryPersonalInfo);
            }
        }
        // Collections.sort is stable, so the comparator decides the final order, and the SQL ORDER
        // BY only settles how ties are placed. Rows the comparator treats as equal keep
        // ascending-timestamp order here and then come out flipped by the reverse below.
        Collections.sort(nurseryInformation, new NurseryInformation());
        // Reversing gives the opposite of the comparator's order, with ties in descending
        // timestamp order. For two tied rows with timestamps 100 and 200, the result lists 200
        // before 100.
        Collections.reverse(nurseryInformation);

        return nurseryInformation;
    }

    /**
     * Every column is NOT NULL, and the timestamp is INTEGER so that ORDER BY compares
     * numerically. Text ordering would put "900" after "1000".
     */
    private void createNurserybInformationTable(SQLiteDatabase db) {
        String SQL_CREATE_PERSONAL_INFO_TABLE = " create table nurseryb_table (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "nurseryb_id TEXT NOT NULL," +
                AppDataBaseContract.NurserybInformationEntry.COLUMN_NURSERYB_DATE + " TEXT NOT NULL," +
                AppDataBaseContract.NurserybInformationEntry.COLUMN_NURSERYB_TYPE + " TEXT NOT NULL," +
                AppDataBaseContract.NurserybInformationEntry.COLUMN_NURSERYB_HEADLINE + " TEXT NOT NULL," +
                AppDataBaseContract.NurserybInformationEntry.COLUMN_NURSERYB_DESCRIPTION + " TEXT NOT NULL," +
                AppDataBaseContract.NurserybInformationEntry.COLUMN_NURSERYB_IMAGE + " TEXT NOT NULL," +
                AppDataBaseContract.NurserybInformationEntry.COLUMN_NURSERYB_IMAGE_LOCAL_PATH + " TEXT NOT NULL," +
                AppDataBaseContract.NurserybInformationEntry.COLUMN_NURSERYB_TIMESTAMP + " INTEGER NOT NULL );";

        db.execSQL(SQL_CREATE_PERSONAL_INFO_TABLE);
    }

    /**
     * Returns the stored row for this id, or null when there is none, so callers can choose
     * between insert and update.
     */
    public NurserybInformation isNurserybPresent(SQLiteDatabase db, String nurserybId) {
        String query = "select * from nurseryb_table" +
                " where nurseryb_id" +
                " = ?";

        NurserybInformation nurserybInfo = null;
        // A null id is bound as the text "null", so it matches only rows whose id is literally
        // that string.
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(nurserybId)});
        // Only the first matching row is read. With duplicate ids, the result depends on SQLite's
        // scan order.
        if (cursor != null && cursor.moveToNext()) {
            nurserybInfo = new NurserybInformation();
            nurserybInfo.setNurserybId(cursor.getString(cursor.getColumnIndex("nurseryb_id")));
            nurserybInfo.setNurserybDate(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NurserybInformationEntry.COLUMN_NURSERYB_DATE)));
            nurserybInfo.setNurserybType(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NurserybInformationEntry.COLUMN_NURSERYB_TYPE)));
            nurserybInfo.setNurserybHeadline(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NurserybInformationEntry.COLUMN_NURSERYB_HEADLINE)));
            nurserybInfo.setNurserybDescription(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NurserybInformationEntry.COLUMN_NURSERYB_DESCRIPTION)));
            nurserybInfo.setNurserybImage(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NurserybInformationEntry.COLUMN_NURSERYB_IMAGE)));
            nurserybInfo.setNurserybImageLocalPath(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NurserybInformationEntry.COLUMN_NURSERYB_IMAGE_LOCAL_PATH)));
            // The INTEGER column is read as text, giving the same decimal string that getLong plus
            // concatenation gives elsewhere, e.g. 1500 becomes "1500".
            nurserybInfo.setNurserybTimestamp(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NurserybInformationEntry.COLUMN_NURSERYB_TIMESTAMP)));
        }

        return nurserybInfo;
    }

    /**
     * Adds a new row without checking for an existing id. Use isNurserybPresent first to avoid
     * duplicates.
     */
    public void insertIntoNurserybInformation(SQLiteDatabase db, NurserybInformation nurseryb) {
        ContentValues values = new ContentValues();
        values.put("nurseryb_id", nurseryb.getNurserybId());
        values.put(AppDataBaseContract.NurserybInformationEntry.COLUMN_NURSERYB_DATE, nurseryb.getNurserybDate());
        values.put(AppDataBaseContract.NurserybInformationEntry.COLUMN_NURSERYB_TYPE, nurseryb.getNurserybType());
        values.put(AppDataBaseContract.NurserybInformationEntry.COLUMN_NURSERYB_HEADLINE, nurseryb.getNurserybHeadline());
        values.put(AppDataBaseContract.NurserybInformationEntry.COLUMN_NURSERYB_DESCRIPTION, nurseryb.getNurserybDescription());
        values.put(AppDataBaseContract.NurserybInformationEntry.COLUMN_NURSERYB_IMAGE, nurseryb.getNurserybImage());
        values.put(AppDataBaseContract.NurserybInformationEntry.COLUMN_NURSERYB_IMAGE_LOCAL_PATH, nurseryb.getNurserybImageLocalPath());
        // A timestamp that fails to parse, including null, is stored as 0. Such a row ranks last
        // when getLatestTimestampFromNurseryb looks for the highest value.
        long timestamp = 0;
        try {
            timestamp = Long.parseLong(nurseryb.getNurserybTimestamp());
        } catch (NumberFormatException exception) {
            exception.printStackTrace();
        }
        values.put(AppDataBaseContract.NurserybInformationEntry.COLUMN_NURSERYB_TIMESTAMP, timestamp);

        // Every column except _id is NOT NULL. If any getter returns null, SQLiteDatabase.insert
        // logs the constraint failure and returns -1 instead of throwing, so no row is written.
        db.insert("nurseryb_table", null, values);
    }

    /**
     * Overwrites all columns of the rows whose id matches. Nothing changes when no row has that
     * id.
     */
    public void updateNurserybInformationTable(SQLiteDatabase db, NurserybInformation nurserybInformation) {
        ContentValues updatedValues = new ContentValues();
        updatedValues.put("nurseryb_id", nurserybInformation.getNurserybId());
        updatedValues.put(AppDataBaseContract.NurserybInformationEntry.COLUMN_NURSERYB_DATE, nurserybInformation.getNurserybDate());
        updatedValues.put(AppDataBaseContract.NurserybInformationEntry.COLUMN_NURSERYB_TYPE, nurserybInformation.getNurserybType());
        updatedValues.put(AppDataBaseContract.NurserybInformationEntry.COLUMN_NURSERYB_HEADLINE, nurserybInformation.getNurserybHeadline());
        updatedValues.put(AppDataBaseContract.NurserybInformationEntry.COLUMN_NURSERYB_DESCRIPTION, nurserybInformation.getNurserybDescription());
        updatedValues.put(AppDataBaseContract.NurserybInformationEntry.COLUMN_NURSERYB_IMAGE, nurserybInformation.getNurserybImage());
        updatedValues.put(AppDataBaseContract.NurserybInformationEntry.COLUMN_NURSERYB_IMAGE_LOCAL_PATH, nurserybInformation.getNurserybImageLocalPath());
        // Unlike the insert, this parse has no catch. A null or non-numeric timestamp throws
        // NumberFormatException before the update runs, so no row changes.
        updatedValues.put(AppDataBaseContract.NurserybInformationEntry.COLUMN_NURSERYB_TIMESTAMP, Long.parseLong(nurserybInformation.getNurserybTimestamp()));

        // nurseryb_id has no UNIQUE constraint, so this updates every row sharing the id.
        // Rewriting nurseryb_id to the same value leaves the key unchanged.
        db.update("nurseryb_table",
                updatedValues,
                "nurseryb_id=?",
                new String[]{nurserybInformation.getNurserybId()});
    }

    /**
     * Sorting descending with LIMIT 1 yields the maximum timestamp.
     */
    public String getLatestTimestampFromNurseryb(SQLiteDatabase db) {
        long timestamp = 0;

        String query = "select * from nurseryb_table" +
                " order by " + AppDataBaseContract.NurserybInformationEntry.COLUMN_NURSERYB_TIMESTAMP + " DESC LIMIT 1";

        Cursor cursor = db.rawQuery(query, null);
        if (cursor != null && cursor.moveToNext()) {
            timestamp = cursor.getLong(cursor.getColumnIndex(AppDataBaseContract.NurserybInformationEntry.COLUMN_NURSERYB_TIMESTAMP));
        }

        // Returns "0" when the table is empty. Otherwise it returns the largest stored timestamp
        // as decimal text.
        return "" + timestamp;
    }

    /**
     * Returns the nurseryb rows of one type, in the same order as getNurseryInformation. A null
     * type is bound as "null".
     */
    public ArrayList<NurserybInformation> getNurserybInformation(SQLiteDatabase db, String nurserybType) {
        String query = "select * from nurseryb_table" +
                " where " + AppDataBaseContract.NurserybInformationEntry.COLUMN_NURSERYB_TYPE +
                "=?" +
                " order by " + AppDataBaseContract.NurserybInformationEntry.COLUMN_NURSERYB_TIMESTAMP;

        ArrayList<NurserybInformation> nurserybInformation = new ArrayList<>();
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(nurserybType)});
        if (cursor != null) {
            while (cursor.moveToNext()) {
                NurserybInformation nurserybPersonalInfo = new NurserybInformation();
                nurserybPersonalInfo.setNurserybId(cursor.getString(cursor.getColumnIndex("nurseryb_id")));
                nurserybPersonalInfo.setNurserybType(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NurserybInformationEntry.COLUMN_NURSERYB_TYPE)));
                nurserybPersonalInfo.setNurserybHeadline(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NurserybInformationEntry.COLUMN_NURSERYB_HEADLINE)));
                nurserybPersonalInfo.setNurserybDescription(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NurserybInformationEntry.COLUMN_NURSERYB_DESCRIPTION)));
                nurserybPersonalInfo.setNurserybImage(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NurserybInformationEntry.COLUMN_NURSERYB_IMAGE)));
                nurserybPersonalInfo.setNurserybImageLocalPath(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NurserybInformationEntry.COLUMN_NURSERYB_IMAGE_LOCAL_PATH)));
                nurserybPersonalInfo.setNurserybTimestamp("" + cursor.getLong(cursor.getColumnIndex(AppDataBaseContract.NurserybInformationEntry.COLUMN_NURSERYB_TIMESTAMP)));
                nurserybPersonalInfo.setNurserybDate(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NurserybInformationEntry.COLUMN_NURSERYB_DATE)));

                nurserybInformation.add(nurserybPersonalInfo);
            }
        }
        // Same stable sort and reverse as in getNurseryInformation: comparator order reversed,
        // with ties newest first.
        Collections.sort(nurserybInformation, new NurserybInformation());
        Collections.reverse(nurserybInformation);

        return nurserybInformation;
    }

    /**
     * Same layout as nurseryb_table. Keep the two in step, since the methods below mirror the
     * nurseryb ones.
     */
    private void createNurserycInformationTable(SQLiteDatabase db) {
        String SQL_CREATE_PERSONAL_INFO_TABLE = " create table nurseryc_table (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "nurseryc_id TEXT NOT NULL," +
                AppDataBaseContract.NurserycInformationEntry.COLUMN_NURSERYC_DATE + " TEXT NOT NULL," +
                AppDataBaseContract.NurserycInformationEntry.COLUMN_NURSERYC_TYPE + " TEXT NOT NULL," +
                AppDataBaseContract.NurserycInformationEntry.COLUMN_NURSERYC_HEADLINE + " TEXT NOT NULL," +
                AppDataBaseContract.NurserycInformationEntry.COLUMN_NURSERYC_DESCRIPTION + " TEXT NOT NULL," +
                AppDataBaseContract.NurserycInformationEntry.COLUMN_NURSERYC_IMAGE + " TEXT NOT NULL," +
                AppDataBaseContract.NurserycInformationEntry.COLUMN_NURSERYC_IMAGE_LOCAL_PATH + " TEXT NOT NULL," +
                AppDataBaseContract.NurserycInformationEntry.COLUMN_NURSERYC_TIMESTAMP + " INTEGER NOT NULL );";

        db.execSQL(SQL_CREATE_PERSONAL_INFO_TABLE);
    }

    /**
     * Returns the first row with this id, or null. A null id matches only the literal text "null".
     */
    public NurserycInformation isNurserycPresent(SQLiteDatabase db, String nurserycId) {
        String query = "select * from nurseryc_table" +
                " where nurseryc_id" +
                " = ?";

        NurserycInformation nurserycInfo = null;
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(nurserycId)});
        if (cursor != null && cursor.moveToNext()) {
            nurserycInfo = new NurserycInformation();
            nurserycInfo.setNurserycId(cursor.getString(cursor.getColumnIndex("nurseryc_id")));
            nurserycInfo.setNurserycDate(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NurserycInformationEntry.COLUMN_NURSERYC_DATE)));
            nurserycInfo.setNurserycType(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NurserycInformationEntry.COLUMN_NURSERYC_TYPE)));
            nurserycInfo.setNurserycHeadline(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NurserycInformationEntry.COLUMN_NURSERYC_HEADLINE)));
            nurserycInfo.setNurserycDescription(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NurserycInformationEntry.COLUMN_NURSERYC_DESCRIPTION)));
            nurserycInfo.setNurserycImage(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NurserycInformationEntry.COLUMN_NURSERYC_IMAGE)));
            nurserycInfo.setNurserycImageLocalPath(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NurserycInformationEntry.COLUMN_NURSERYC_IMAGE_LOCAL_PATH)));
            nurserycInfo.setNurserycTimestamp(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NurserycInformationEntry.COLUMN_NURSERYC_TIMESTAMP)));
        }

        return nurserycInfo;
    }

    /**
     * A missing or unparsable timestamp is stored as 0. A null in any other column makes the
     * insert return -1 with no row written.
     */
    public void insertIntoNurserycInformation(SQLiteDatabase db, NurserycInformation nurseryc) {
        ContentValues values = new ContentValues();
        values.put("nurseryc_id", nurseryc.getNurserycId());
        values.put(AppDataBaseContract.NurserycInformationEntry.COLUMN_NURSERYC_DATE, nurseryc.getNurserycDate());
        values.put(AppDataBaseContract.NurserycInformationEntry.COLUMN_NURSERYC_TYPE, nurseryc.getNurserycType());
        values.put(AppDataBaseContract.NurserycInformationEntry.COLUMN_NURSERYC_HEADLINE, nurseryc.getNurserycHeadline());
        values.put(AppDataBaseContract.NurserycInformationEntry.COLUMN_NURSERYC_DESCRIPTION, nurseryc.getNurserycDescription());
        values.put(AppDataBaseContract.NurserycInformationEntry.COLUMN_NURSERYC_IMAGE, nurseryc.getNurserycImage());
        values.put(AppDataBaseContract.NurserycInformationEntry.COLUMN_NURSERYC_IMAGE_LOCAL_PATH, nurseryc.getNurserycImageLocalPath());
        long timestamp = 0;
        try {
            timestamp = Long.parseLong(nurseryc.getNurserycTimestamp());
        } catch (NumberFormatException exception) {
            exception.printStackTrace();
        }
        values.put(AppDataBaseContract.NurserycInformationEntry.COLUMN_NURSERYC_TIMESTAMP, timestamp);

        db.insert("nurseryc_table", null, values);
    }

    /**
     * The timestamp must parse as a long, or NumberFormatException is thrown before the update.
     * Every row with this id is overwritten.
     */
    public void updateNurserycInformationTable(SQLiteDatabase db, NurserycInformation nurserycInformation) {
        ContentValues updatedValues = new ContentValues();
        updatedValues.put("nurseryc_id", nurserycInformation.getNurserycId());
        updatedValues.put(AppDataBaseContract.NurserycInformationEntry.COLUMN_NURSERYC_DATE, nurserycInformation.getNurserycDate());
        updatedValues.put(AppDataBaseContract.NurserycInformationEntry.COLUMN_NURSERYC_TYPE, nurserycInformation.getNurserycType());
        updatedValues.put(AppDataBaseContract.NurserycInformationEntry.COLUMN_NURSERYC_HEADLINE, nurserycInformation.getNurserycHeadline());
        updatedValues.put(AppDataBaseContract.NurserycInformationEntry.COLUMN_NURSERYC_DESCRIPTION, nurserycInformation.getNurserycDescription());
        updatedValues.put(AppDataBaseContract.NurserycInformationEntry.COLUMN_NURSERYC_IMAGE, nurserycInformation.getNurserycImage());
        updatedValues.put(AppDataBaseContract.NurserycInformationEntry.COLUMN_NURSERYC_IMAGE_LOCAL_PATH, nurserycInformation.getNurserycImageLocalPath());
        // Not guarded like the insert, so "abc" or null throws here.
        updatedValues.put(AppDataBaseContract.NurserycInformationEntry.COLUMN_NURSERYC_TIMESTAMP, Long.parseLong(nurserycInformation.getNurserycTimestamp()));

        db.update("nurseryc_table",
                updatedValues,
                "nurseryc_id=?",
                new String[]{nurserycInformation.getNurserycId()});
    }

    /**
     * Returns "0" for an empty table, otherwise the highest timestamp as text.
     */
    public String getLatestTimestampFromNurseryc(SQLiteDatabase db) {
        long timestamp = 0;

        String query = "select * from nurseryc_table" +
                " order by " + AppDataBaseContract.NurserycInformationEntry.COLUMN_NURSERYC_TIMESTAMP + " DESC LIMIT 1";

        Cursor cursor = db.rawQuery(query, null);
        if (cursor != null && cursor.moveToNext()) {
            timestamp = cursor.getLong(cursor.getColumnIndex(AppDataBaseContract.NurserycInformationEntry.COLUMN_NURSERYC_TIMESTAMP));
        }

        return "" + timestamp;
    }

    /**
     * Returns the rows of one type in comparator order reversed, with ties newest first, or an
     * empty list.
     */
    public ArrayList<NurserycInformation> getNurserycInformation(SQLiteDatabase db, String nurserycType) {
        String query = "select * from nurseryc_table" +
                " where " + AppDataBaseContract.NurserycInformationEntry.COLUMN_NURSERYC_TYPE +
                "=?" +
                " order by " + AppDataBaseContract.NurserycInformationEntry.COLUMN_NURSERYC_TIMESTAMP;

        ArrayList<NurserycInformation> nurserycInformation = new ArrayList<>();
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(nurserycType)});
        if (cursor != null) {
            while (cursor.moveToNext()) {
                NurserycInformation nurserycPersonalInfo = new NurserycInformation();
                nurserycPersonalInfo.setNurserycId(cursor.getString(cursor.getColumnIndex("nurseryc_id")));
                nurserycPersonalInfo.setNurserycType(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NurserycInformationEntry.COLUMN_NURSERYC_TYPE)));
                nurserycPersonalInfo.setNurserycHeadline(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NurserycInformationEntry.COLUMN_NURSERYC_HEADLINE)));
                nurserycPersonalInfo.setNurserycDescription(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NurserycInformationEntry.COLUMN_NURSERYC_DESCRIPTION)));
                nurserycPersonalInfo.setNurserycImage(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NurserycInformationEntry.COLUMN_NURSERYC_IMAGE)));
                nurserycPersonalInfo.setNurserycImageLocalPath(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NurserycInformationEntry.COLUMN_NURSERYC_IMAGE_LOCAL_PATH)));
                nurserycPersonalInfo.setNurserycTimestamp("" + cursor.getLong(cursor.getColumnIndex(AppDataBaseContract.NurserycInformationEntry.COLUMN_NURSERYC_TIMESTAMP)));
                nurserycPersonalInfo.setNurserycDate(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NurserycInformationEntry.COLUMN_NURSERYC_DATE)));

                nurserycInformation.add(nurserycPersonalInfo);
            }
        }
        // The comparator decides the order, the SQL order only breaks ties, and the reverse flips
        // the whole list.
        Collections.sort(nurserycInformation, new NurserycInformation());
        Collections.reverse(nurserycInformation);

        return nurserycInformation;
    }
}
