package com.cytato.littleangels.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Opens the single school_app.db file and owns the schema for every table the app stores locally.
 */
public class SchoolDBHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "school_app.db";
    private static final String TAG = SchoolDBHelper.class.getSimpleName();
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on devices that already have an
     * older file.
     */
    private static final int DATABASE_VERSION = 2;


    /**
     * The name, factory and version arguments are not used; the file name and version always come
     * from DATABASE_NAME and DATABASE_VERSION.
     */
    public SchoolDBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createPersonalInformationTable(db);
        createFirstInformationTable(db);
        createSecondInformationTable(db);
        createThirdInformationTable(db);
        createFourthInformationTable(db);
        createFifthInformationTable(db);

        createNoticeInformationTable(db);
        createCalendarInformationTable(db);

        createPlaygroupbInformationTable(db);
        createPlaygroupcInformationTable(db);
        createSecondbInformationTable(db);
        createSecondcInformationTable(db);
        createThirdbInformationTable(db);
        createThirdcInformationTable(db);
        createFourthbInformationTable(db);
        createFourthcInformationTable(db);
        createFifthbInformationTable(db);
        createFifthcInformationTable(db);
        createSixthInformationTable(db);
        createSixthbInformationTable(db);
        createSixthcInformationTable(db);
        createSeventhInformationTable(db);
        createSeventhbInformationTable(db);
        createSeventhcInformationTable(db);
        createEighthInformationTable(db);
        createEighthbInformationTable(db);
        createEighthcInformationTable(db);
        createNinethInformationTable(db);
        createNinethbInformationTable(db);
        createNinethcInformationTable(db);
        createTenthInformationTable(db);
        createTenthbInformationTable(db);
        createTenthcInformationTable(db);
        createNurseryInformationTable(db);
        createNurserybInformationTable(db);
        createNurserycInformationTable(db);
    }

    //------------------------------------ Personal Info Table ----------------------------------
    private void createPersonalInformationTable(SQLiteDatabase db) {
        String SQL_CREATE_PERSONAL_INFO_TABLE =
                " create table personal_info (" +
                        "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                        "name TEXT NOT NULL," +
                        "city TEXT NOT NULL," +
                        "state TEXT NOT NULL," +
                        "contact_no TEXT NOT NULL," +
                        "email_id TEXT NOT NULL," +
                        "key TEXT NOT NULL );";
        db.execSQL(SQL_CREATE_PERSONAL_INFO_TABLE);
        // seed a single empty row so later updates have something to change
        insertIntoPersonalInformation(db, new PersonalInformation("", "", "", "", "", ""));
    }

    /**
     * Values are mapped by column name, so the order of the put calls does not matter.
     */
    private void insertIntoPersonalInformation(SQLiteDatabase db, PersonalInformation personalInfo) {
        ContentValues insertValues = new ContentValues();
        insertValues.put("name", personalInfo.getName());
        insertValues.put("contact_no", personalInfo.getNumber());
        insertValues.put("city", personalInfo.getCity());
        insertValues.put("state", personalInfo.getState());
        insertValues.put("key", personalInfo.getKey());
        insertValues.put("email_id", personalInfo.getEmailId());
        db.insert("personal_info", null, insertValues);
    }
    //--------------------------------------- Personal Information Ends --------------------------------

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS personal_info");
        db.execSQL("DROP TABLE IF EXISTS first_table");
        onCreate(db);
    }


    //----------------------------- Update The Personal Information --------------------------------
    public void updatePersonalInformation(SQLiteDatabase db, PersonalInformation personalInfo) {
        ContentValues updatevalues = new ContentValues();
        updatevalues.put("name", personalInfo.getName());
        updatevalues.put("contact_no", personalInfo.getNumber());
        updatevalues.put("city", personalInfo.getCity());
        updatevalues.put("state", personalInfo.getState());
        updatevalues.put("email_id", personalInfo.getEmailId());
        updatevalues.put("key", personalInfo.getKey());
        db.update("personal_info", updatevalues, null, null);
    }

    /**
     * Reads only the first row. Returns null only when the table is empty, which cannot happen
     * after onCreate has seeded it.
     */
    public PersonalInformation getPersonalInformation(SQLiteDatabase db) {
        Cursor cursor = db.rawQuery("select * from personal_info", null);
        PersonalInformation personalInfo = null;
        if (cursor != null && cursor.moveToNext()) {
            personalInfo = new PersonalInformation(cursor.getString(cursor.getColumnIndex("name")),
                    cursor.getString(cursor.getColumnIndex("contact_no")),
                    cursor.getString(cursor.getColumnIndex("city")),
                    cursor.getString(cursor.getColumnIndex("state")),
                    cursor.getString(cursor.getColumnIndex("key")),
                    cursor.getString(cursor.getColumnIndex("email_id")));
        }
        return personalInfo;
    }
    //------------------------------------ Personal Info Ends ----------------------------

    //------------------------------------- First Information ---------------------------------------
    private void createFirstInformationTable(SQLiteDatabase db) {
        // first_id has no UNIQUE constraint, so inserting the same id twice stores two rows.
        String SQL_CREATE_PERSONAL_INFO_TABLE =
                " create table first_table (" +
                        "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                        "first_id TEXT NOT NULL," +
                        AppDataBaseContract.FirstInformationEntry.COLUMN_FIRST_DATE + " TEXT NOT NULL," +
                        AppDataBaseContract.FirstInformationEntry.COLUMN_FIRST_TYPE + " TEXT NOT NULL," +
                        AppDataBaseContract.FirstInformationEntry.COLUMN_FIRST_HEADLINE + " TEXT NOT NULL," +
                        AppDataBaseContract.FirstInformationEntry.COLUMN_FIRST_DESCRIPTION + " TEXT NOT NULL," +
                        AppDataBaseContract.FirstInformationEntry.COLUMN_FIRST_IMAGE + " TEXT NOT NULL," +
                        AppDataBaseContract.FirstInformationEntry.COLUMN_FIRST_IMAGE_LOCAL_PATH + " TEXT NOT NULL," +
                        AppDataBaseContract.FirstInformationEntry.COLUMN_FIRST_TIMESTAMP + " INTEGER NOT NULL );";
        db.execSQL(SQL_CREATE_PERSONAL_INFO_TABLE);
    }

    /**
     * Returns the first row whose first_id matches, or null if none does. A null id is turned into
     * the text "null" and looked up as that string.
     */
    public FirstInformation isFirstPresent(SQLiteDatabase db, String firstId) {

        FirstInformation firstInfo = null;
        Cursor cursor = db.rawQuery("select * from first_table where first_id = ?",
                new String[]{String.valueOf(firstId)});
        if (cursor != null && cursor.moveToNext()) {
            firstInfo = new FirstInformation();
            firstInfo.setFirstId(cursor.getString(cursor.getColumnIndex("first_id")));
            firstInfo.setFirstDate(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.FirstInformationEntry.COLUMN_FIRST_DATE)));
            firstInfo.setFirstType(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.FirstInformationEntry.COLUMN_FIRST_TYPE)));
            firstInfo.setFirstHeadline(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.FirstInformationEntry.COLUMN_FIRST_HEADLINE)));
            firstInfo.setFirstDescription(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.FirstInformationEntry.COLUMN_FIRST_DESCRIPTION)));
            firstInfo.setFirstImage(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.FirstInformationEntry.COLUMN_FIRST_IMAGE)));
            firstInfo.setFirstImageLocalPath(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.FirstInformationEntry.COLUMN_FIRST_IMAGE_LOCAL_PATH)));
            // The timestamp column is INTEGER, and getString returns it as decimal text, so 450
            // comes back as "450".
            firstInfo.setFirstTimestamp(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.FirstInformationEntry.COLUMN_FIRST_TIMESTAMP)));
        }
        return firstInfo;

    }

    /**
     * Does not check for an existing row with the same first_id. Any NOT NULL column given a null
     * makes insert skip the row and return -1 instead of throwing.
     */
    public void insertIntoFirstInformation(SQLiteDatabase db, FirstInformation firstInformation) {

        ContentValues insertValues = new ContentValues();
        insertValues.put("first_id", firstInformation.getFirstId());
        insertValues.put(AppDataBaseContract.FirstInformationEntry.COLUMN_FIRST_DATE, firstInformation.getFirstDate());
        insertValues.put(AppDataBaseContract.FirstInformationEntry.COLUMN_FIRST_TYPE, firstInformation.getFirstType());
        insertValues.put(AppDataBaseContract.FirstInformationEntry.COLUMN_FIRST_HEADLINE, firstInformation.getFirstHeadline());
        insertValues.put(AppDataBaseContract.FirstInformationEntry.COLUMN_FIRST_DESCRIPTION, firstInformation.getFirstDescription());
        insertValues.put(AppDataBaseContract.FirstInformationEntry.COLUMN_FIRST_IMAGE, firstInformation.getFirstImage());
        insertValues.put(AppDataBaseContract.FirstInformationEntry.COLUMN_FIRST_IMAGE_LOCAL_PATH, firstInformation.getFirstImageLocalPath());
        // A null or non-numeric timestamp fails parsing and is stored as 0, which puts the row at
        // the bottom of the timestamp order.
        long time = 0;
        try {
            time = Long.parseLong(firstInformation.getFirstTimestamp());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        insertValues.put(AppDataBaseContract.FirstInformationEntry.COLUMN_FIRST_TIMESTAMP, time);
        db.insert("first_table", null, insertValues);
    }

    /**
     * Every row with this first_id is overwritten, and first_id itself is rewritten with the same
     * value.
     */
    public void updateFirstInformationTable(SQLiteDatabase db, FirstInformation firstInfo) {

        ContentValues updateValues = new ContentValues();
        updateValues.put("first_id", firstInfo.getFirstId());
        updateValues.put(AppDataBaseContract.FirstInformationEntry.COLUMN_FIRST_DATE, firstInfo.getFirstDate());
        updateValues.put(AppDataBaseContract.FirstInformationEntry.COLUMN_FIRST_TYPE, firstInfo.getFirstType());
        updateValues.put(AppDataBaseContract.FirstInformationEntry.COLUMN_FIRST_HEADLINE, firstInfo.getFirstHeadline());
        updateValues.put(AppDataBaseContract.FirstInformationEntry.COLUMN_FIRST_DESCRIPTION, firstInfo.getFirstDescription());
        updateValues.put(AppDataBaseContract.FirstInformationEntry.COLUMN_FIRST_IMAGE, firstInfo.getFirstImage());
        updateValues.put(AppDataBaseContract.FirstInformationEntry.COLUMN_FIRST_IMAGE_LOCAL_PATH, firstInfo.getFirstImageLocalPath());
        // Unlike the insert path, a null or non-numeric timestamp here throws
        // NumberFormatException, and nothing is updated.
        updateValues.put(AppDataBaseContract.FirstInformationEntry.COLUMN_FIRST_TIMESTAMP, Long.parseLong(firstInfo.getFirstTimestamp()));
        db.update("first_table", updateValues,
                "first_id=?", new String[]{firstInfo.getFirstId()});
    }

    /**
     * Returns the largest stored timestamp as text, or "0" when the table is empty. For example,
     * rows at 120 and 450 give "450".
     */
    public String getLatestTimestampFromFirst(SQLiteDatabase db) {
        long timestamp = 0;
        Cursor cursor = db.rawQuery("select * from first_table order by "
                + AppDataBaseContract.FirstInformationEntry.COLUMN_FIRST_TIMESTAMP + " DESC LIMIT 1", null);
        if (cursor != null && cursor.moveToNext()) {
            timestamp = cursor.getLong(cursor.getColumnIndex(AppDataBaseContract.FirstInformationEntry.COLUMN_FIRST_TIMESTAMP));
        }
        return timestamp + "";
    }

    /**
     * Returns only rows whose type equals firstType exactly. If no row matches, the list is empty.
     */
    public ArrayList<FirstInformation> getFirstInformation(SQLiteDatabase db, String firstType) {
        ArrayList<FirstInformation> firstInformations = new ArrayList<>();
        Cursor cursor = db.rawQuery("select * from first_table" +
                " where " + AppDataBaseContract.FirstInformationEntry.COLUMN_FIRST_TYPE + "=? order by " +
                AppDataBaseContract.FirstInformationEntry.COLUMN_FIRST_TIMESTAMP, new String[]{String.valueOf(firstType)});

        if (cursor != null) {
            while (cursor.moveToNext()) {
                FirstInformation firstInfo = new FirstInformation();
                firstInfo.setFirstId(cursor.getString(cursor.getColumnIndex("first_id")));
                firstInfo.setFirstType(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.FirstInformationEntry.COLUMN_FIRST_TYPE)));
                firstInfo.setFirstHeadline(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.FirstInformationEntry.COLUMN_FIRST_HEADLINE)));
                firstInfo.setFirstDescription(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.FirstInformationEntry.COLUMN_FIRST_DESCRIPTION)));
                firstInfo.setFirstImage(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.FirstInformationEntry.COLUMN_FIRST_IMAGE)));
                firstInfo.setFirstImageLocalPath(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.FirstInformationEntry.COLUMN_FIRST_IMAGE_LOCAL_PATH)));
                // Reading through getLong and appending "" gives plain digits, such as "450", in
                // the same form the insert path parses.
                firstInfo.setFirstTimestamp(cursor.getLong(cursor.getColumnIndex(AppDataBaseContract.FirstInformationEntry.COLUMN_FIRST_TIMESTAMP)) + "");
                firstInfo.setFirstDate(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.FirstInformationEntry.COLUMN_FIRST_DATE)));
                firstInformations.add(firstInfo);
            }
        }
        // The final order comes from the FirstInformation comparator, not from the SQL order by.
        // Reversing the sorted list gives the comparator's descending order.
        Collections.sort(firstInformations, new FirstInformation());
        Collections.reverse(firstInformations);
        return firstInformations;
    }

    //--------------------------------------  First Information ends ----------------------------------
    //------------------------------------- Second Information ---------------------------------------
    private void createSecondInformationTable(SQLiteDatabase db) {
        // Same layout as first_table, keyed by second_id. second_id is also not unique.
        String SQL_CREATE_PERSONAL_INFO_TABLE =
                " create table second_table (" +
                        "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                        "second_id TEXT NOT NULL," +
                        AppDataBaseContract.SecondInformationEntry.COLUMN_SECOND_DATE + " TEXT NOT NULL," +
                        AppDataBaseContract.SecondInformationEntry.COLUMN_SECOND_TYPE + " TEXT NOT NULL," +
                        AppDataBaseContract.SecondInformationEntry.COLUMN_SECOND_HEADLINE + " TEXT NOT NULL," +
                        AppDataBaseContract.SecondInformationEntry.COLUMN_SECOND_DESCRIPTION + " TEXT NOT NULL," +
                        AppDataBaseContract.SecondInformationEntry.COLUMN_SECOND_IMAGE + " TEXT NOT NULL," +
                        AppDataBaseContract.SecondInformationEntry.COLUMN_SECOND_IMAGE_LOCAL_PATH + " TEXT NOT NULL," +
                        AppDataBaseContract.SecondInformationEntry.COLUMN_SECOND_TIMESTAMP + " INTEGER NOT NULL );";
        db.execSQL(SQL_CREATE_PERSONAL_INFO_TABLE);
    }

    /**
     * Returns the first row whose second_id matches, or null if none does. A null id is looked up
     * as the text "null".
     */
    public SecondInformation isSecondPresent(SQLiteDatabase db, String secondId) {

        SecondInformation secondInfo = null;
        Cursor cursor = db.rawQuery("select * from second_table where second_id = ?",
                new String[]{String.valueOf(secondId)});
        if (cursor != null && cursor.moveToNext()) {
            secondInfo = new SecondInformation();
            secondInfo.setSecondId(cursor.getString(cursor.getColumnIndex("second_id")));
            secondInfo.setSecondDate(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SecondInformationEntry.COLUMN_SECOND_DATE)));
            secondInfo.setSecondType(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SecondInformationEntry.COLUMN_SECOND_TYPE)));
            secondInfo.setSecondHeadline(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SecondInformationEntry.COLUMN_SECOND_HEADLINE)));
            secondInfo.setSecondDescription(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SecondInformationEntry.COLUMN_SECOND_DESCRIPTION)));
            secondInfo.setSecondImage(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SecondInformationEntry.COLUMN_SECOND_IMAGE)));
            secondInfo.setSecondImageLocalPath(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SecondInformationEntry.COLUMN_SECOND_IMAGE_LOCAL_PATH)));
            secondInfo.setSecondTimestamp(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SecondInformationEntry.COLUMN_SECOND_TIMESTAMP)));
        }
        return secondInfo;

    }

    /**
     * As with the first table, no duplicate check is made, and a null in any NOT NULL column makes
     * insert return -1 instead of storing the row.
     */
    public void insertIntoSecondInformation(SQLiteDatabase db, SecondInformation secondInformation) {

        ContentValues insertValues = new ContentValues();
        insertValues.put("second_id", secondInformation.getSecondId());
        insertValues.put(AppDataBaseContract.SecondInformationEntry.COLUMN_SECOND_DATE, secondInformation.getSecondDate());
        insertValues.put(AppDataBaseContract.SecondInformationEntry.COLUMN_SECOND_TYPE, secondInformation.getSecondType());
        insertValues.put(AppDataBaseContract.SecondInformationEntry.COLUMN_SECOND_HEADLINE, secondInformation.getSecondHeadline());
        insertValues.put(AppDataBaseContract.SecondInformationEntry.COLUMN_SECOND_DESCRIPTION, secondInformation.getSecondDescription());
        insertValues.put(AppDataBaseContract.SecondInformationEntry.COLUMN_SECOND_IMAGE, secondInformation.getSecondImage());
        insertValues.put(AppDataBaseContract.SecondInformationEntry.COLUMN_SECOND_IMAGE_LOCAL_PATH, secondInformation.getSecondImageLocalPath());
        // A null or non-numeric timestamp is stored as 0 rather than failing the insert.
        long time = 0;
        try {
            time = Long.parseLong(secondInformation.getSecondTimestamp());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        insertValues.put(AppDataBaseContract.SecondInformationEntry.COLUMN_SECOND_TIMESTAMP, time);
        db.insert("second_table", null, insertValues);
    }

    public void updateSecondInformationTable(SQLiteDatabase db, SecondInformation secondInfo) {

        ContentValues updateValues = new ContentValues();
        updateValues.put("second_id", secondInfo.getSecondId());
        updateValues.put(AppDataBaseContract.SecondInformationEntry.COLUMN_SECOND_DATE, secondInfo.getSecondDate());
        updateValues.put(AppDataBaseContract.SecondInformationEntry.COLUMN_SECOND_TYPE, secondInfo.getSecondType());
        updateValues.put(AppDataBaseContract.SecondInformationEntry.COLUMN_SECOND_HEADLINE, secondInfo.getSecondHeadline());
        updateValues.put(AppDataBaseContract.SecondInformationEntry.COLUMN_SECOND_DESCRIPTION, secondInfo.getSecondDescription());
        updateValues.put(AppDataBaseContract.SecondInformationEntry.COLUMN_SECOND_IMAGE, secondInfo.getSecondImage());
        updateValues.put(AppDataBaseContract.SecondInformationEntry.COLUMN_SECOND_IMAGE_LOCAL_PATH, secondInfo.getSecondImageLocalPath());
        // This parse is not caught, so a bad timestamp throws before the update runs.
        updateValues.put(AppDataBaseContract.SecondInformationEntry.COLUMN_SECOND_TIMESTAMP, Long.parseLong(secondInfo.getSecondTimestamp()));
        db.update("second_table", updateValues,
                "second_id=?", new String[]{secondInfo.getSecondId()});
    }

    /**
     * Returns "0" for an empty table; otherwise returns the highest timestamp as decimal text.
     */
    public String getLatestTimestampFromSecond(SQLiteDatabase db) {
        long timestamp = 0;
        Cursor cursor = db.rawQuery("select * from second_table order by "
                + AppDataBaseContract.SecondInformationEntry.COLUMN_SECOND_TIMESTAMP + " DESC LIMIT 1", null);
        if (cursor != null && cursor.moveToNext()) {
            timestamp = cursor.getLong(cursor.getColumnIndex(AppDataBaseContract.SecondInformationEntry.COLUMN_SECOND_TIMESTAMP));
        }
        return timestamp + "";
    }
    //--------------------------------------  Second Information ends ----------------------------------

}
