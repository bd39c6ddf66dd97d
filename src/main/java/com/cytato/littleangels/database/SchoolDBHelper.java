package com.cytato.littleangels.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import com.cytato.littleangels.database.AppDataBaseContract.EighthInformationEntry;
import com.cytato.littleangels.database.AppDataBaseContract.EighthbInformationEntry;
import com.cytato.littleangels.database.AppDataBaseContract.EighthcInformationEntry;
import com.cytato.littleangels.database.AppDataBaseContract.NurseryInformationEntry;
import com.cytato.littleangels.database.AppDataBaseContract.SecondcInformationEntry;
import com.cytato.littleangels.database.AppDataBaseContract.SeventhInformationEntry;
import com.cytato.littleangels.database.AppDataBaseContract.SeventhbInformationEntry;
import com.cytato.littleangels.database.AppDataBaseContract.SixthcInformationEntry;
import com.cytato.littleangels.database.AppDataBaseContract.TenthbInformationEntry;
import com.cytato.littleangels.database.AppDataBaseContract.TenthcInformationEntry;
import com.cytato.littleangels.database.AppDataBaseContract.ThirdbInformationEntry;
import com.cytato.littleangels.database.AppDataBaseContract.ThirdcInformationEntry;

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
        String[] otherTables = {"second_table", "third_table", "fourth_table", "fifth_table",
                "notice_table", "calendar_table", "playgroupb_table", "playgroupc_table",
                "secondb_table", "secondc_table", "thirdb_table", "thirdc_table",
                "fourthb_table", "fourthc_table", "fifthb_table", "fifthc_table",
                "sixth_table", "sixthb_table", "sixthc_table", "seventh_table",
                "seventhb_table", "seventhc_table", "eighth_table", "eighthb_table",
                "eighthc_table", "nineth_table", "ninethb_table", "ninethc_table",
                "tenth_table", "tenthb_table", "tenthc_table", "nursery_table",
                "nurseryb_table", "nurseryc_table"};
        for (String table : otherTables) {
            db.execSQL("DROP TABLE IF EXISTS " + table);
        }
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
        if (cursor != null) cursor.close();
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
        if (cursor != null) cursor.close();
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
        if (cursor != null) cursor.close();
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
            cursor.close();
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
        if (cursor != null) cursor.close();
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
        if (cursor != null) cursor.close();
        return timestamp + "";
    }
    //--------------------------------------  Second Information ends ----------------------------------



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
            cursor.close();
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
        if (cursor != null) cursor.close();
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
        if (cursor != null) cursor.close();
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
        if (cursor != null) cursor.close();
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
        if (cursor != null) cursor.close();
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
        if (cursor != null) cursor.close();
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
        if (cursor != null) cursor.close();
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



    /**
     * This returns the first row whose fifth_id matches, or null when none does. A null ID is
     * bound as the text "null" by String.valueOf rather than failing.
     */
    public FifthInformation isFifthPresent(SQLiteDatabase db,String fifthID) {
        FifthInformation fifthInformation = null;

        Cursor mCursor = db.rawQuery("select * from fifth_table where fifth_id = ?", new String[]{String.valueOf(fifthID)});
        if (mCursor != null &&  mCursor.moveToNext()) {
            fifthInformation = new FifthInformation();
            fifthInformation.setFifthId(mCursor.getString(mCursor.getColumnIndex("fifth_id")));
            fifthInformation.setFifthDate(mCursor.getString(mCursor.getColumnIndex(AppDataBaseContract.FifthInformationEntry.COLUMN_FIFTH_DATE)));
            fifthInformation.setFifthType(mCursor.getString(mCursor.getColumnIndex(AppDataBaseContract.FifthInformationEntry.COLUMN_FIFTH_TYPE)));
            fifthInformation.setFifthHeadline(mCursor.getString(mCursor.getColumnIndex(AppDataBaseContract.FifthInformationEntry.COLUMN_FIFTH_HEADLINE)));
            fifthInformation.setFifthDescription(mCursor.getString(mCursor.getColumnIndex(AppDataBaseContract.FifthInformationEntry.COLUMN_FIFTH_DESCRIPTION)));
            fifthInformation.setFifthImage(mCursor.getString(mCursor.getColumnIndex(AppDataBaseContract.FifthInformationEntry.COLUMN_FIFTH_IMAGE)));
            fifthInformation.setFifthImageLocalPath(mCursor.getString(mCursor.getColumnIndex(AppDataBaseContract.FifthInformationEntry.COLUMN_FIFTH_IMAGE_LOCAL_PATH)));
            // The timestamp is read as a string here. For an integer column this is the same
            // decimal text getFifthInformation builds with getLong.
            fifthInformation.setFifthTimestamp(mCursor.getString(mCursor.getColumnIndex(AppDataBaseContract.FifthInformationEntry.COLUMN_FIFTH_TIMESTAMP)));

        }

        if (mCursor != null) mCursor.close();
        return fifthInformation;
    }

    public void insertIntoFifthInformation(SQLiteDatabase db, FifthInformation fifthInformation) {
        ContentValues values = new ContentValues();
        values.put("fifth_id", fifthInformation.getFifthId());
        values.put(AppDataBaseContract.FifthInformationEntry.COLUMN_FIFTH_DATE, fifthInformation.getFifthDate());
        values.put(AppDataBaseContract.FifthInformationEntry.COLUMN_FIFTH_TYPE, fifthInformation.getFifthType());
        values.put(AppDataBaseContract.FifthInformationEntry.COLUMN_FIFTH_HEADLINE, fifthInformation.getFifthHeadline());
        values.put(AppDataBaseContract.FifthInformationEntry.COLUMN_FIFTH_DESCRIPTION, fifthInformation.getFifthDescription());
        values.put(AppDataBaseContract.FifthInformationEntry.COLUMN_FIFTH_IMAGE, fifthInformation.getFifthImage());
        values.put(AppDataBaseContract.FifthInformationEntry.COLUMN_FIFTH_IMAGE_LOCAL_PATH, fifthInformation.getFifthImageLocalPath());

        // If the timestamp text does not parse, 0 is stored instead. The row then sorts as the
        // oldest by timestamp and cannot raise the value returned by getLatestTimestampFromFifth.
        long tempTime = 0;
        try {
            tempTime = Long.parseLong(fifthInformation.getFifthTimestamp());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // The timestamp is stored as a long rather than text, so ordering by it is numeric. For
        // example, 10 sorts above 9, where as text "9" would sort above "10".
        values.put(AppDataBaseContract.FifthInformationEntry.COLUMN_FIFTH_TIMESTAMP, tempTime);
        db.insert("fifth_table", null, values);
    }

    public void updateFifthInformationTable(SQLiteDatabase db, FifthInformation fifthInformation) {
        ContentValues values = new ContentValues();
        values.put("fifth_id", fifthInformation.getFifthId());
        values.put(AppDataBaseContract.FifthInformationEntry.COLUMN_FIFTH_DATE, fifthInformation.getFifthDate());
        values.put(AppDataBaseContract.FifthInformationEntry.COLUMN_FIFTH_TYPE, fifthInformation.getFifthType());
        values.put(AppDataBaseContract.FifthInformationEntry.COLUMN_FIFTH_HEADLINE, fifthInformation.getFifthHeadline());
        values.put(AppDataBaseContract.FifthInformationEntry.COLUMN_FIFTH_DESCRIPTION, fifthInformation.getFifthDescription());
        values.put(AppDataBaseContract.FifthInformationEntry.COLUMN_FIFTH_IMAGE, fifthInformation.getFifthImage());
        values.put(AppDataBaseContract.FifthInformationEntry.COLUMN_FIFTH_IMAGE_LOCAL_PATH, fifthInformation.getFifthImageLocalPath());
        // Unlike the insert path, a non-numeric or null timestamp is not caught here. The
        // NumberFormatException leaves the method before db.update runs, so the row keeps its old
        // values.
        values.put(AppDataBaseContract.FifthInformationEntry.COLUMN_FIFTH_TIMESTAMP, Long.parseLong(fifthInformation.getFifthTimestamp()));
        // The row is matched by fifth_id. An ID with no stored row changes nothing, and this
        // method does not fall back to an insert.
        db.update("fifth_table", values, "fifth_id=?", new String[]{fifthInformation.getFifthId()});
    }

    /**
     * This returns the largest stored timestamp as decimal text, or "0" when the table has no
     * rows. For example, rows with 1500 and 900 give "1500".
     */
    public String getLatestTimestampFromFifth(SQLiteDatabase db) {
        long latestTimestamp = 0;
        Cursor cursor = db.rawQuery("select * from fifth_table order by " + AppDataBaseContract.FifthInformationEntry.COLUMN_FIFTH_TIMESTAMP + " DESC LIMIT 1", null);
        if (cursor != null && cursor.moveToNext()) {
            latestTimestamp = cursor.getLong(cursor.getColumnIndex(AppDataBaseContract.FifthInformationEntry.COLUMN_FIFTH_TIMESTAMP));
        }
        if (cursor != null) cursor.close();
        return latestTimestamp + "";
    }

    /**
     * This returns every row of the given type, possibly an empty list, never null. A null type is
     * bound as the text "null".
     */
    public ArrayList<FifthInformation> getFifthInformation(SQLiteDatabase db, String fifthType) {
        ArrayList<FifthInformation> fifthInformations = new ArrayList<>();
        Cursor cursor = null;
            cursor = db.rawQuery("select * from fifth_table where " + AppDataBaseContract.FifthInformationEntry.COLUMN_FIFTH_TYPE + "=?" + " order by " + AppDataBaseContract.FifthInformationEntry.COLUMN_FIFTH_TIMESTAMP, new String[]{String.valueOf(fifthType)});
        if (cursor != null) {
            while (cursor.moveToNext()) {
                FifthInformation fifthInformation = new FifthInformation();
                fifthInformation.setFifthId(cursor.getString(cursor.getColumnIndex("fifth_id")));
                fifthInformation.setFifthType(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.FifthInformationEntry.COLUMN_FIFTH_TYPE)));
                fifthInformation.setFifthHeadline(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.FifthInformationEntry.COLUMN_FIFTH_HEADLINE)));
                fifthInformation.setFifthDescription(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.FifthInformationEntry.COLUMN_FIFTH_DESCRIPTION)));
                fifthInformation.setFifthImage(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.FifthInformationEntry.COLUMN_FIFTH_IMAGE)));
                fifthInformation.setFifthImageLocalPath(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.FifthInformationEntry.COLUMN_FIFTH_IMAGE_LOCAL_PATH)));
                fifthInformation.setFifthTimestamp(cursor.getLong(cursor.getColumnIndex(AppDataBaseContract.FifthInformationEntry.COLUMN_FIFTH_TIMESTAMP)) + "");
                fifthInformation.setFifthDate(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.FifthInformationEntry.COLUMN_FIFTH_DATE)));
                fifthInformations.add(fifthInformation);
            }
        }
        // The final order is the reverse of whatever the FifthInformation comparator defines. The
        // SQL ORDER BY only fixes the order going into the sort. Collections.sort is stable, so it
        // survives only among elements the comparator treats as equal.
        Collections.sort(fifthInformations, new FifthInformation());
        Collections.reverse(fifthInformations);
        if (cursor != null) cursor.close();
        return fifthInformations;
    }

    /**
     * _id is the SQLite row key. calendar_id carries the item's own ID, and lookups and updates go
     * by calendar_id.
     */
    private void createCalendarInformationTable(SQLiteDatabase db) {

        String SQL_CREATE_PERSONAL_INFO_TABLE =
                " create table calendar_table (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        +
                        "calendar_id TEXT NOT NULL," +
                        AppDataBaseContract.CalendarInformationEntry.COLUMN_CALENDAR_DATE + " TEXT NOT NULL," +
                        AppDataBaseContract.CalendarInformationEntry.COLUMN_CALENDAR_TYPE + " TEXT NOT NULL," +
                        AppDataBaseContract.CalendarInformationEntry.COLUMN_CALENDAR_HEADLINE + " TEXT NOT NULL," +
                        AppDataBaseContract.CalendarInformationEntry.COLUMN_CALENDAR_DESCRIPTION + " TEXT NOT NULL," +
                        AppDataBaseContract.CalendarInformationEntry.COLUMN_CALENDAR_IMAGE + " TEXT NOT NULL," +
                        AppDataBaseContract.CalendarInformationEntry.COLUMN_CALENDAR_IMAGE_LOCAL_PATH + " TEXT NOT NULL," +
                        AppDataBaseContract.CalendarInformationEntry.COLUMN_CALENDAR_TIMESTAMP + " INTEGER NOT NULL );";
        db.execSQL(SQL_CREATE_PERSONAL_INFO_TABLE);
    }

    /**
     * This returns the first row with the given calendar_id, or null when none matches.
     * calendar_id has no UNIQUE constraint, so after a duplicate insert only one of the rows is
     * seen here.
     */
    public CalendarInformation isCalendarPresent(SQLiteDatabase db,String calendarID) {
        CalendarInformation calendarInformation = null;

        Cursor mCursor = db.rawQuery("select * from calendar_table where calendar_id = ?", new String[]{String.valueOf(calendarID)});
        if (mCursor != null &&  mCursor.moveToNext()) {
            calendarInformation = new CalendarInformation();
            calendarInformation.setCalendarId(mCursor.getString(mCursor.getColumnIndex("calendar_id")));
            calendarInformation.setCalendarDate(mCursor.getString(mCursor.getColumnIndex(AppDataBaseContract.CalendarInformationEntry.COLUMN_CALENDAR_DATE)));
            calendarInformation.setCalendarType(mCursor.getString(mCursor.getColumnIndex(AppDataBaseContract.CalendarInformationEntry.COLUMN_CALENDAR_TYPE)));
            calendarInformation.setCalendarHeadline(mCursor.getString(mCursor.getColumnIndex(AppDataBaseContract.CalendarInformationEntry.COLUMN_CALENDAR_HEADLINE)));
            calendarInformation.setCalendarDescription(mCursor.getString(mCursor.getColumnIndex(AppDataBaseContract.CalendarInformationEntry.COLUMN_CALENDAR_DESCRIPTION)));
            calendarInformation.setCalendarImage(mCursor.getString(mCursor.getColumnIndex(AppDataBaseContract.CalendarInformationEntry.COLUMN_CALENDAR_IMAGE)));
            calendarInformation.setCalendarImageLocalPath(mCursor.getString(mCursor.getColumnIndex(AppDataBaseContract.CalendarInformationEntry.COLUMN_CALENDAR_IMAGE_LOCAL_PATH)));
            // The INTEGER timestamp is read as a string, which yields its decimal text, the same
            // form the list readers build from getLong.
            calendarInformation.setCalendarTimestamp(mCursor.getString(mCursor.getColumnIndex(AppDataBaseContract.CalendarInformationEntry.COLUMN_CALENDAR_TIMESTAMP)));

        }

        if (mCursor != null) mCursor.close();
        return calendarInformation;
    }

    /**
     * The calendar ID is stored as given. Nothing here checks whether a row with that ID already
     * exists.
     */
    public void insertIntoCalendarInformation(SQLiteDatabase db, CalendarInformation calendarInformation) {
        ContentValues values = new ContentValues();
        values.put("calendar_id", calendarInformation.getCalendarId());
        values.put(AppDataBaseContract.CalendarInformationEntry.COLUMN_CALENDAR_DATE, calendarInformation.getCalendarDate());
        values.put(AppDataBaseContract.CalendarInformationEntry.COLUMN_CALENDAR_TYPE, calendarInformation.getCalendarType());
        values.put(AppDataBaseContract.CalendarInformationEntry.COLUMN_CALENDAR_HEADLINE, calendarInformation.getCalendarHeadline());
        values.put(AppDataBaseContract.CalendarInformationEntry.COLUMN_CALENDAR_DESCRIPTION, calendarInformation.getCalendarDescription());
        values.put(AppDataBaseContract.CalendarInformationEntry.COLUMN_CALENDAR_IMAGE, calendarInformation.getCalendarImage());
        values.put(AppDataBaseContract.CalendarInformationEntry.COLUMN_CALENDAR_IMAGE_LOCAL_PATH, calendarInformation.getCalendarImageLocalPath());

        long tempTime = 0;
        try {
            tempTime = Long.parseLong(calendarInformation.getCalendarTimestamp());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        values.put(AppDataBaseContract.CalendarInformationEntry.COLUMN_CALENDAR_TIMESTAMP, tempTime);
        // Every column of calendar_table is NOT NULL. A null getter value makes db.insert return
        // -1 instead of throwing, and that result is not passed back to the caller. Inserting an
        // existing calendar_id adds a second row.
        db.insert("calendar_table", null, values);
    }

    public void updateCalendarInformationTable(SQLiteDatabase db, CalendarInformation calendarInformation) {
        ContentValues values = new ContentValues();
        values.put("calendar_id", calendarInformation.getCalendarId());
        values.put(AppDataBaseContract.CalendarInformationEntry.COLUMN_CALENDAR_DATE, calendarInformation.getCalendarDate());
        values.put(AppDataBaseContract.CalendarInformationEntry.COLUMN_CALENDAR_TYPE, calendarInformation.getCalendarType());
        values.put(AppDataBaseContract.CalendarInformationEntry.COLUMN_CALENDAR_HEADLINE, calendarInformation.getCalendarHeadline());
        values.put(AppDataBaseContract.CalendarInformationEntry.COLUMN_CALENDAR_DESCRIPTION, calendarInformation.getCalendarDescription());
        values.put(AppDataBaseContract.CalendarInformationEntry.COLUMN_CALENDAR_IMAGE, calendarInformation.getCalendarImage());
        values.put(AppDataBaseContract.CalendarInformationEntry.COLUMN_CALENDAR_IMAGE_LOCAL_PATH, calendarInformation.getCalendarImageLocalPath());
        values.put(AppDataBaseContract.CalendarInformationEntry.COLUMN_CALENDAR_TIMESTAMP, Long.parseLong(calendarInformation.getCalendarTimestamp()));
        // The row is matched by calendar_id. If no row has that ID, nothing is changed and no row
        // is added. Every row sharing the ID is overwritten.
        db.update("calendar_table", values, "calendar_id=?", new String[]{calendarInformation.getCalendarId()});
    }

    /**
     * This returns the largest calendar timestamp as decimal text, or "0" when calendar_table is
     * empty.
     */
    public String getLatestTimestampFromCalendar(SQLiteDatabase db) {
        long latestTimestamp = 0;
        Cursor cursor = db.rawQuery("select * from calendar_table order by " + AppDataBaseContract.CalendarInformationEntry.COLUMN_CALENDAR_TIMESTAMP + " DESC LIMIT 1", null);
        if (cursor != null && cursor.moveToNext()) {
            latestTimestamp = cursor.getLong(cursor.getColumnIndex(AppDataBaseContract.CalendarInformationEntry.COLUMN_CALENDAR_TIMESTAMP));
        }
        if (cursor != null) cursor.close();
        return latestTimestamp + "";
    }

    /**
     * This returns all calendar rows of the given type, or an empty list when none match.
     */
    public ArrayList<CalendarInformation> getCalendarInformation(SQLiteDatabase db, String calendarType) {
        ArrayList<CalendarInformation> calendarInformations = new ArrayList<>();
        Cursor cursor = null;
        cursor = db.rawQuery("select * from calendar_table where " + AppDataBaseContract.CalendarInformationEntry.COLUMN_CALENDAR_TYPE + "=?" + " order by " + AppDataBaseContract.CalendarInformationEntry.COLUMN_CALENDAR_TIMESTAMP, new String[]{String.valueOf(calendarType)});
        if (cursor != null) {
            while (cursor.moveToNext()) {
                CalendarInformation calendarInformation = new CalendarInformation();
                calendarInformation.setCalendarId(cursor.getString(cursor.getColumnIndex("calendar_id")));
                calendarInformation.setCalendarType(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.CalendarInformationEntry.COLUMN_CALENDAR_TYPE)));
                calendarInformation.setCalendarHeadline(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.CalendarInformationEntry.COLUMN_CALENDAR_HEADLINE)));
                calendarInformation.setCalendarDescription(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.CalendarInformationEntry.COLUMN_CALENDAR_DESCRIPTION)));
                calendarInformation.setCalendarImage(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.CalendarInformationEntry.COLUMN_CALENDAR_IMAGE)));
                calendarInformation.setCalendarImageLocalPath(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.CalendarInformationEntry.COLUMN_CALENDAR_IMAGE_LOCAL_PATH)));
                calendarInformation.setCalendarTimestamp(cursor.getLong(cursor.getColumnIndex(AppDataBaseContract.CalendarInformationEntry.COLUMN_CALENDAR_TIMESTAMP)) + "");
                calendarInformation.setCalendarDate(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.CalendarInformationEntry.COLUMN_CALENDAR_DATE)));
                calendarInformations.add(calendarInformation);
            }
            cursor.close();
        }
        // The final order is the reverse of whatever the CalendarInformation comparator defines.
        // The SQL ORDER BY only decides ties, because Collections.sort keeps equal elements in
        // their incoming order before the reverse.
        Collections.sort(calendarInformations, new CalendarInformation());
        Collections.reverse(calendarInformations);
        return calendarInformations;
    }

    /**
     * This has the same layout as calendar_table. All columns are NOT NULL, and notice_id is not
     * unique.
     */
    private void createNoticeInformationTable(SQLiteDatabase db) {

        String SQL_CREATE_PERSONAL_INFO_TABLE =
                " create table notice_table (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        +
                        "notice_id TEXT NOT NULL," +
                        AppDataBaseContract.NoticeInformationEntry.COLUMN_NOTICE_DATE + " TEXT NOT NULL," +
                        AppDataBaseContract.NoticeInformationEntry.COLUMN_NOTICE_TYPE + " TEXT NOT NULL," +
                        AppDataBaseContract.NoticeInformationEntry.COLUMN_NOTICE_HEADLINE + " TEXT NOT NULL," +
                        AppDataBaseContract.NoticeInformationEntry.COLUMN_NOTICE_DESCRIPTION + " TEXT NOT NULL," +
                        AppDataBaseContract.NoticeInformationEntry.COLUMN_NOTICE_IMAGE + " TEXT NOT NULL," +
                        AppDataBaseContract.NoticeInformationEntry.COLUMN_NOTICE_IMAGE_LOCAL_PATH + " TEXT NOT NULL," +
                        AppDataBaseContract.NoticeInformationEntry.COLUMN_NOTICE_TIMESTAMP + " INTEGER NOT NULL );";
        db.execSQL(SQL_CREATE_PERSONAL_INFO_TABLE);
    }

    /**
     * This returns the first row with the given notice_id, or null when none matches. notice_id is
     * not unique, so duplicates are possible and only one is read.
     */
    public NoticeInformation isNoticePresent(SQLiteDatabase db,String noticeID) {
        NoticeInformation noticeInformation = null;

        Cursor mCursor = db.rawQuery("select * from notice_table where notice_id = ?", new String[]{String.valueOf(noticeID)});
        if (mCursor != null &&  mCursor.moveToNext()) {
            noticeInformation = new NoticeInformation();
            noticeInformation.setNoticeId(mCursor.getString(mCursor.getColumnIndex("notice_id")));
            noticeInformation.setNoticeDate(mCursor.getString(mCursor.getColumnIndex(AppDataBaseContract.NoticeInformationEntry.COLUMN_NOTICE_DATE)));
            noticeInformation.setNoticeType(mCursor.getString(mCursor.getColumnIndex(AppDataBaseContract.NoticeInformationEntry.COLUMN_NOTICE_TYPE)));
            noticeInformation.setNoticeHeadline(mCursor.getString(mCursor.getColumnIndex(AppDataBaseContract.NoticeInformationEntry.COLUMN_NOTICE_HEADLINE)));
            noticeInformation.setNoticeDescription(mCursor.getString(mCursor.getColumnIndex(AppDataBaseContract.NoticeInformationEntry.COLUMN_NOTICE_DESCRIPTION)));
            noticeInformation.setNoticeImage(mCursor.getString(mCursor.getColumnIndex(AppDataBaseContract.NoticeInformationEntry.COLUMN_NOTICE_IMAGE)));
            noticeInformation.setNoticeImageLocalPath(mCursor.getString(mCursor.getColumnIndex(AppDataBaseContract.NoticeInformationEntry.COLUMN_NOTICE_IMAGE_LOCAL_PATH)));
            // The INTEGER timestamp column is read as its decimal text.
            noticeInformation.setNoticeTimestamp(mCursor.getString(mCursor.getColumnIndex(AppDataBaseContract.NoticeInformationEntry.COLUMN_NOTICE_TIMESTAMP)));

        }

        if (mCursor != null) mCursor.close();
        return noticeInformation;
    }



    public void insertIntoNoticeInformation(SQLiteDatabase dbHandler,
                                            NoticeInformation noticeInformation) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("notice_id",
                noticeInformation.getNoticeId());
        contentValues.put(AppDataBaseContract.NoticeInformationEntry.COLUMN_NOTICE_DATE,
                noticeInformation.getNoticeDate());
        contentValues.put(AppDataBaseContract.NoticeInformationEntry.COLUMN_NOTICE_TYPE,
                noticeInformation.getNoticeType());
        contentValues.put(AppDataBaseContract.NoticeInformationEntry.COLUMN_NOTICE_HEADLINE,
                noticeInformation.getNoticeHeadline());
        contentValues.put(AppDataBaseContract.NoticeInformationEntry.COLUMN_NOTICE_DESCRIPTION,
                noticeInformation.getNoticeDescription());

        contentValues.put(AppDataBaseContract.NoticeInformationEntry.COLUMN_NOTICE_IMAGE,
                noticeInformation.getNoticeImage());
        contentValues.put(AppDataBaseContract.NoticeInformationEntry.COLUMN_NOTICE_IMAGE_LOCAL_PATH,
                noticeInformation.getNoticeImageLocalPath());
        long timestamp = 0L;
        try
        {
            // Long.parseLong throws NumberFormatException for null as well as for non-numeric
            // text, so both cases fall through and store 0. A notice with a bad timestamp then
            // sorts as the oldest and never becomes the latest.
            timestamp = Long.parseLong(noticeInformation.getNoticeTimestamp());
        }catch (NumberFormatException ex)
        {
            ex.printStackTrace();
        }


        contentValues.put(AppDataBaseContract.NoticeInformationEntry.COLUMN_NOTICE_TIMESTAMP,
                timestamp);

        // No check for an existing notice_id is made here, so a second call with the same id adds
        // a second row. insert() reports a constraint failure by returning -1 rather than
        // throwing, and that result is not read.
        dbHandler.insert("notice_table", null, contentValues);

    }

    public void updateNoticeInformationTable(SQLiteDatabase dbHandler,
                                             NoticeInformation noticeInfo) {
        // create ContentValues to add key "column"/value
        ContentValues contentValues = new ContentValues();

        contentValues.put("notice_id",
                noticeInfo.getNoticeId());
        contentValues.put(AppDataBaseContract.NoticeInformationEntry.COLUMN_NOTICE_DATE,
                noticeInfo.getNoticeDate());
        contentValues.put(AppDataBaseContract.NoticeInformationEntry.COLUMN_NOTICE_TYPE,
                noticeInfo.getNoticeType());
        contentValues.put(AppDataBaseContract.NoticeInformationEntry.COLUMN_NOTICE_HEADLINE,
                noticeInfo.getNoticeHeadline());
        contentValues.put(AppDataBaseContract.NoticeInformationEntry.COLUMN_NOTICE_DESCRIPTION,
                noticeInfo.getNoticeDescription());

        contentValues.put(AppDataBaseContract.NoticeInformationEntry.COLUMN_NOTICE_IMAGE,
                noticeInfo.getNoticeImage());
        contentValues.put(AppDataBaseContract.NoticeInformationEntry.COLUMN_NOTICE_IMAGE_LOCAL_PATH,
                noticeInfo.getNoticeImageLocalPath());

        // Unlike the insert path, a non-numeric or null timestamp throws here. The exception
        // leaves this method before update() runs, so the stored row is unchanged.
        contentValues.put(AppDataBaseContract.NoticeInformationEntry.COLUMN_NOTICE_TIMESTAMP,
                Long.parseLong(noticeInfo.getNoticeTimestamp()));

        // update
        dbHandler.update("notice_table", //table
                contentValues, // column/value
                "notice_id=?", // selections
                new String[]{noticeInfo.getNoticeId()}); //selection args

    }

    public String getLatestTimestampFromNotice(SQLiteDatabase dbHandler) {
        long timestamp = 0L;
        // LIMIT 1 with DESC means the loop below runs at most once, on the row with the largest
        // timestamp.
        String query = "select * from notice_table order by " + AppDataBaseContract.NoticeInformationEntry.COLUMN_NOTICE_TIMESTAMP + " DESC LIMIT 1";
        Cursor cursor = dbHandler.rawQuery(query, null);

        if (cursor != null) {

            while (cursor.moveToNext()) {

                timestamp = cursor.getLong(cursor.getColumnIndex(AppDataBaseContract.NoticeInformationEntry.COLUMN_NOTICE_TIMESTAMP));

            }
        }

        // An empty table leaves timestamp at 0, so callers get "0" rather than null. A stored 1500
        // comes back as "1500".
        if (cursor != null) cursor.close();
        return timestamp + "";
    }

    public ArrayList<NoticeInformation> getNoticeInformation(SQLiteDatabase dbHandler, String type) {
        ArrayList<NoticeInformation> noticeInformations = new ArrayList<>();
        // Only rows whose type equals the argument are returned. An unknown type gives an empty
        // list, never null.
        String query = "select * from notice_table where " + AppDataBaseContract.NoticeInformationEntry.COLUMN_NOTICE_TYPE + "=? order by " + AppDataBaseContract.NoticeInformationEntry.COLUMN_NOTICE_TIMESTAMP;
        Cursor cursor = dbHandler.rawQuery(query, new String[]{String.valueOf(type)});

        if (cursor != null) {
            while (cursor.moveToNext()) {

                NoticeInformation noticeInfo = new NoticeInformation();
                noticeInfo.setNoticeId(cursor.getString(cursor.getColumnIndex("notice_id")));
                noticeInfo.setNoticeType(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NoticeInformationEntry.COLUMN_NOTICE_TYPE)));
                noticeInfo.setNoticeHeadline(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NoticeInformationEntry.COLUMN_NOTICE_HEADLINE)));
                noticeInfo.setNoticeDescription(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NoticeInformationEntry.COLUMN_NOTICE_DESCRIPTION)));
                noticeInfo.setNoticeImage(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NoticeInformationEntry.COLUMN_NOTICE_IMAGE)));
                noticeInfo.setNoticeImageLocalPath(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NoticeInformationEntry.COLUMN_NOTICE_IMAGE_LOCAL_PATH)));
                // The timestamp is read as a long and turned back into text, so a row stored as
                // 1500 yields "1500".
                noticeInfo.setNoticeTimestamp(cursor.getLong(cursor.getColumnIndex(AppDataBaseContract.NoticeInformationEntry.COLUMN_NOTICE_TIMESTAMP)) + "");
                noticeInfo.setNoticeDate(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NoticeInformationEntry.COLUMN_NOTICE_DATE)));
                noticeInformations.add(noticeInfo);

            }
            cursor.close();
        }
        // Collections.sort is stable, so rows the comparator treats as equal keep the ascending
        // timestamp order from the query. The reverse then puts those ties newest first, and the
        // whole list ends up in the opposite of the comparator's order.
        Collections.sort(noticeInformations, new NoticeInformation());
        Collections.reverse(noticeInformations);
        return noticeInformations;
    }

    private void createPlaygroupbInformationTable(SQLiteDatabase dbHandler) {
        // _id is the only key. playgroupb_id has no UNIQUE constraint, so duplicate ids are
        // accepted. Every column is NOT NULL, so an insert with any null field is rejected by
        // SQLite.
        String SQL_CREATE_PERSONAL_INFO_TABLE = " create table "
                + "playgroupb_table" + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "playgroupb_id" + " TEXT NOT NULL,"
                + AppDataBaseContract.PlaygroupbInformationEntry.COLUMN_PLAYGROUPB_DATE + " TEXT NOT NULL,"
                + AppDataBaseContract.PlaygroupbInformationEntry.COLUMN_PLAYGROUPB_TYPE + " TEXT NOT NULL,"
                + AppDataBaseContract.PlaygroupbInformationEntry.COLUMN_PLAYGROUPB_HEADLINE + " TEXT NOT NULL,"
                + AppDataBaseContract.PlaygroupbInformationEntry.COLUMN_PLAYGROUPB_DESCRIPTION + " TEXT NOT NULL,"
                + AppDataBaseContract.PlaygroupbInformationEntry.COLUMN_PLAYGROUPB_IMAGE + " TEXT NOT NULL,"
                + AppDataBaseContract.PlaygroupbInformationEntry.COLUMN_PLAYGROUPB_IMAGE_LOCAL_PATH + " TEXT NOT NULL,"
                + AppDataBaseContract.PlaygroupbInformationEntry.COLUMN_PLAYGROUPB_TIMESTAMP + " INTEGER NOT NULL"
                + " );";

        dbHandler.execSQL(SQL_CREATE_PERSONAL_INFO_TABLE);
    }

    /**
     * Returns null when no row has this id. If several rows share the id, only the first one the
     * cursor yields is used.
     */
    public PlaygroupbInformation isPlaygroupbPresent(SQLiteDatabase dbHandler, String playgroupid) {
        String query = "select * from playgroupb_table where playgroupb_id = ?";
        Cursor cursor = dbHandler.rawQuery(query, new String[]{String.valueOf(playgroupid)});
        PlaygroupbInformation playgroupbInformation = null;
        if (cursor != null) {
            if (cursor.moveToNext()) {

                playgroupbInformation = new PlaygroupbInformation();
                playgroupbInformation.setPlaygroupbId(cursor.getString(cursor.getColumnIndex("playgroupb_id")));
                playgroupbInformation.setPlaygroupbDate(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.PlaygroupbInformationEntry.COLUMN_PLAYGROUPB_DATE)));
                playgroupbInformation.setPlaygroupbType(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.PlaygroupbInformationEntry.COLUMN_PLAYGROUPB_TYPE)));
                playgroupbInformation.setPlaygroupbHeadline(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.PlaygroupbInformationEntry.COLUMN_PLAYGROUPB_HEADLINE)));
                playgroupbInformation.setPlaygroupbDescription(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.PlaygroupbInformationEntry.COLUMN_PLAYGROUPB_DESCRIPTION)));
                playgroupbInformation.setPlaygroupbImage(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.PlaygroupbInformationEntry.COLUMN_PLAYGROUPB_IMAGE)));
                playgroupbInformation.setPlaygroupbImageLocalPath(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.PlaygroupbInformationEntry.COLUMN_PLAYGROUPB_IMAGE_LOCAL_PATH)));
                // getString on the INTEGER timestamp column gives its decimal text, for example
                // "1500", which matches the format the insert path parses.
                playgroupbInformation.setPlaygroupbTimestamp(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.PlaygroupbInformationEntry.COLUMN_PLAYGROUPB_TIMESTAMP)));

            }
        }
        if (cursor != null) cursor.close();
        return playgroupbInformation;
    }

    public void insertIntoPlaygroupbInformation(SQLiteDatabase dbHandler,
                                              PlaygroupbInformation playgroupbInformation) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("playgroupb_id",
                playgroupbInformation.getPlaygroupbId());
        contentValues.put(AppDataBaseContract.PlaygroupbInformationEntry.COLUMN_PLAYGROUPB_DATE,
                playgroupbInformation.getPlaygroupbDate());
        contentValues.put(AppDataBaseContract.PlaygroupbInformationEntry.COLUMN_PLAYGROUPB_TYPE,
                playgroupbInformation.getPlaygroupbType());
        contentValues.put(AppDataBaseContract.PlaygroupbInformationEntry.COLUMN_PLAYGROUPB_HEADLINE,
                playgroupbInformation.getPlaygroupbHeadline());
        contentValues.put(AppDataBaseContract.PlaygroupbInformationEntry.COLUMN_PLAYGROUPB_DESCRIPTION,
                playgroupbInformation.getPlaygroupbDescription());

        contentValues.put(AppDataBaseContract.PlaygroupbInformationEntry.COLUMN_PLAYGROUPB_IMAGE,
                playgroupbInformation.getPlaygroupbImage());
        contentValues.put(AppDataBaseContract.PlaygroupbInformationEntry.COLUMN_PLAYGROUPB_IMAGE_LOCAL_PATH,
                playgroupbInformation.getPlaygroupbImageLocalPath());
        // A timestamp that fails to parse, or is null, is stored as 0 instead of null, which keeps
        // the NOT NULL timestamp column satisfied.
        long timestamp = 0L;
        try
        {
            timestamp = Long.parseLong(playgroupbInformation.getPlaygroupbTimestamp());
        }catch (NumberFormatException ex)
        {
            ex.printStackTrace();
        }
        contentValues.put(AppDataBaseContract.PlaygroupbInformationEntry.COLUMN_PLAYGROUPB_TIMESTAMP,
                timestamp);
        // The presence of playgroupb_id is not checked here. Because the column is not unique, a
        // repeat id adds another row instead of replacing the old one. A failed insert returns -1
        // without throwing.
        dbHandler.insert("playgroupb_table", null, contentValues);

    }

    public void updatePlaygroupbInformationTable(SQLiteDatabase dbHandler,
                                               PlaygroupbInformation playgroupbInfo) {
        // create ContentValues to add key "column"/value
        ContentValues contentValues = new ContentValues();

        contentValues.put("playgroupb_id",
                playgroupbInfo.getPlaygroupbId());
        contentValues.put(AppDataBaseContract.PlaygroupbInformationEntry.COLUMN_PLAYGROUPB_DATE,
                playgroupbInfo.getPlaygroupbDate());
        contentValues.put(AppDataBaseContract.PlaygroupbInformationEntry.COLUMN_PLAYGROUPB_TYPE,
                playgroupbInfo.getPlaygroupbType());
        contentValues.put(AppDataBaseContract.PlaygroupbInformationEntry.COLUMN_PLAYGROUPB_HEADLINE,
                playgroupbInfo.getPlaygroupbHeadline());
        contentValues.put(AppDataBaseContract.PlaygroupbInformationEntry.COLUMN_PLAYGROUPB_DESCRIPTION,
                playgroupbInfo.getPlaygroupbDescription());

        contentValues.put(AppDataBaseContract.PlaygroupbInformationEntry.COLUMN_PLAYGROUPB_IMAGE,
                playgroupbInfo.getPlaygroupbImage());
        contentValues.put(AppDataBaseContract.PlaygroupbInformationEntry.COLUMN_PLAYGROUPB_IMAGE_LOCAL_PATH,
                playgroupbInfo.getPlaygroupbImageLocalPath());

        // There is no fallback here. An unparseable timestamp throws NumberFormatException before
        // update() runs, so the stored row is left as it was.
        contentValues.put(AppDataBaseContract.PlaygroupbInformationEntry.COLUMN_PLAYGROUPB_TIMESTAMP,
                Long.parseLong(playgroupbInfo.getPlaygroupbTimestamp()));

        // update
        dbHandler.update("playgroupb_table", //table
                contentValues, // column/value
                "playgroupb_id=?", // selections
                new String[]{playgroupbInfo.getPlaygroupbId()}); //selection args

    }

    public String getLatestTimestampFromPlaygroupb(SQLiteDatabase dbHandler) {
        long timestamp = 0L;
        // DESC LIMIT 1 returns at most one row, so the loop assigns the timestamp at most once.
        String query = "select * from playgroupb_table order by " + AppDataBaseContract.PlaygroupbInformationEntry.COLUMN_PLAYGROUPB_TIMESTAMP + " DESC LIMIT 1";
        Cursor cursor = dbHandler.rawQuery(query, null);

        if (cursor != null) {

            while (cursor.moveToNext()) {

                timestamp = cursor.getLong(cursor.getColumnIndex(AppDataBaseContract.PlaygroupbInformationEntry.COLUMN_PLAYGROUPB_TIMESTAMP));

            }
        }

        // An empty table yields "0".
        if (cursor != null) cursor.close();
        return timestamp + "";
    }

    public ArrayList<PlaygroupbInformation> getPlaygroupbInformation(SQLiteDatabase dbHandler, String playgroupType) {
        ArrayList<PlaygroupbInformation> playgroupbInformations = new ArrayList<>();
        // The ascending ORDER BY only decides the order of ties left by the stable sort below.
        String query = "select * from playgroupb_table where " + AppDataBaseContract.PlaygroupbInformationEntry.COLUMN_PLAYGROUPB_TYPE + "=? order by " + AppDataBaseContract.PlaygroupbInformationEntry.COLUMN_PLAYGROUPB_TIMESTAMP;
        Cursor cursor = dbHandler.rawQuery(query, new String[]{String.valueOf(playgroupType)});

        if (cursor != null) {
            while (cursor.moveToNext()) {

                PlaygroupbInformation playgroupbInfo = new PlaygroupbInformation();
                playgroupbInfo.setPlaygroupbId(cursor.getString(cursor.getColumnIndex("playgroupb_id")));
                playgroupbInfo.setPlaygroupbType(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.PlaygroupbInformationEntry.COLUMN_PLAYGROUPB_TYPE)));
                playgroupbInfo.setPlaygroupbHeadline(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.PlaygroupbInformationEntry.COLUMN_PLAYGROUPB_HEADLINE)));
                playgroupbInfo.setPlaygroupbDescription(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.PlaygroupbInformationEntry.COLUMN_PLAYGROUPB_DESCRIPTION)));
                playgroupbInfo.setPlaygroupbImage(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.PlaygroupbInformationEntry.COLUMN_PLAYGROUPB_IMAGE)));
                playgroupbInfo.setPlaygroupbImageLocalPath(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.PlaygroupbInformationEntry.COLUMN_PLAYGROUPB_IMAGE_LOCAL_PATH)));
                playgroupbInfo.setPlaygroupbTimestamp(cursor.getLong(cursor.getColumnIndex(AppDataBaseContract.PlaygroupbInformationEntry.COLUMN_PLAYGROUPB_TIMESTAMP)) + "");
                playgroupbInfo.setPlaygroupbDate(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.PlaygroupbInformationEntry.COLUMN_PLAYGROUPB_DATE)));
                playgroupbInformations.add(playgroupbInfo);

            }
        }
        // Stable sort, then reverse: the final list is in the opposite of the
        // PlaygroupbInformation comparator's order, with equal elements newest first.
        Collections.sort(playgroupbInformations, new PlaygroupbInformation());
        Collections.reverse(playgroupbInformations);
        if (cursor != null) cursor.close();
        return playgroupbInformations;
    }

    private void createPlaygroupcInformationTable(SQLiteDatabase dbHandler) {
        // Same layout as playgroupb_table. Ids are not unique and every column rejects null.
        String SQL_CREATE_PERSONAL_INFO_TABLE = " create table "
                + "playgroupc_table" + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "playgroupc_id" + " TEXT NOT NULL,"
                + AppDataBaseContract.PlaygroupcInformationEntry.COLUMN_PLAYGROUPC_DATE + " TEXT NOT NULL,"
                + AppDataBaseContract.PlaygroupcInformationEntry.COLUMN_PLAYGROUPC_TYPE + " TEXT NOT NULL,"
                + AppDataBaseContract.PlaygroupcInformationEntry.COLUMN_PLAYGROUPC_HEADLINE + " TEXT NOT NULL,"
                + AppDataBaseContract.PlaygroupcInformationEntry.COLUMN_PLAYGROUPC_DESCRIPTION + " TEXT NOT NULL,"
                + AppDataBaseContract.PlaygroupcInformationEntry.COLUMN_PLAYGROUPC_IMAGE + " TEXT NOT NULL,"
                + AppDataBaseContract.PlaygroupcInformationEntry.COLUMN_PLAYGROUPC_IMAGE_LOCAL_PATH + " TEXT NOT NULL,"
                + AppDataBaseContract.PlaygroupcInformationEntry.COLUMN_PLAYGROUPC_TIMESTAMP + " INTEGER NOT NULL"
                + " );";

        dbHandler.execSQL(SQL_CREATE_PERSONAL_INFO_TABLE);
    }

    /**
     * Returns null when nothing matches. Only the first of any duplicate rows is read.
     */
    public PlaygroupcInformation isPlaygroupcPresent(SQLiteDatabase dbHandler, String playgroupid) {
        String query = "select * from playgroupc_table where playgroupc_id = ?";
        Cursor cursor = dbHandler.rawQuery(query, new String[]{String.valueOf(playgroupid)});
        PlaygroupcInformation playgroupcInformation = null;
        if (cursor != null) {
            if (cursor.moveToNext()) {

                playgroupcInformation = new PlaygroupcInformation();
                playgroupcInformation.setPlaygroupcId(cursor.getString(cursor.getColumnIndex("playgroupc_id")));
                playgroupcInformation.setPlaygroupcDate(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.PlaygroupcInformationEntry.COLUMN_PLAYGROUPC_DATE)));
                playgroupcInformation.setPlaygroupcType(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.PlaygroupcInformationEntry.COLUMN_PLAYGROUPC_TYPE)));
                playgroupcInformation.setPlaygroupcHeadline(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.PlaygroupcInformationEntry.COLUMN_PLAYGROUPC_HEADLINE)));
                playgroupcInformation.setPlaygroupcDescription(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.PlaygroupcInformationEntry.COLUMN_PLAYGROUPC_DESCRIPTION)));
                playgroupcInformation.setPlaygroupcImage(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.PlaygroupcInformationEntry.COLUMN_PLAYGROUPC_IMAGE)));
                playgroupcInformation.setPlaygroupcImageLocalPath(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.PlaygroupcInformationEntry.COLUMN_PLAYGROUPC_IMAGE_LOCAL_PATH)));
                // The INTEGER timestamp is read back as its decimal text.
                playgroupcInformation.setPlaygroupcTimestamp(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.PlaygroupcInformationEntry.COLUMN_PLAYGROUPC_TIMESTAMP)));

            }
        }
        if (cursor != null) cursor.close();
        return playgroupcInformation;
    }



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

        if (cursor != null) cursor.close();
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
        if (cursor != null) cursor.close();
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

        if (cursor != null) cursor.close();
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

        if (cursor != null) cursor.close();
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
        if (cursor != null) cursor.close();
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

        if (cursor != null) cursor.close();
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



    public void updateSecondcInformationTable(SQLiteDatabase db, SecondcInformation secondcInfo) {
        ContentValues values = new ContentValues();
        values.put("secondc_id", secondcInfo.getSecondcId());
        values.put(SecondcInformationEntry.COLUMN_SECONDC_DATE, secondcInfo.getSecondcDate());
        values.put(SecondcInformationEntry.COLUMN_SECONDC_TYPE, secondcInfo.getSecondcType());
        values.put(SecondcInformationEntry.COLUMN_SECONDC_HEADLINE, secondcInfo.getSecondcHeadline());
        values.put(SecondcInformationEntry.COLUMN_SECONDC_DESCRIPTION, secondcInfo.getSecondcDescription());
        values.put(SecondcInformationEntry.COLUMN_SECONDC_IMAGE, secondcInfo.getSecondcImage());
        values.put(SecondcInformationEntry.COLUMN_SECONDC_IMAGE_LOCAL_PATH, secondcInfo.getSecondcImageLocalPath());
        // Unlike the insert methods, this throws NumberFormatException on a non-numeric timestamp,
        // before any row is touched.
        values.put(SecondcInformationEntry.COLUMN_SECONDC_TIMESTAMP, Long.parseLong(secondcInfo.getSecondcTimestamp()));
        // Every row with this secondc_id is rewritten, since nothing keeps the id column unique.
        // If no row matches, nothing is written and no row is added.
        db.update("secondc_table", values, "secondc_id=?", new String[]{secondcInfo.getSecondcId()});
    }

    /**
     * Returns the highest stored timestamp as decimal text, or "0" when the table is empty. For
     * example, rows holding 1200 and 1500 give "1500".
     */
    public String getLatestTimestampFromSecondc(SQLiteDatabase db) {
        long max_timestamp = 0;
        Cursor c = db.rawQuery("select * from secondc_table order by "
                + SecondcInformationEntry.COLUMN_SECONDC_TIMESTAMP + " DESC LIMIT 1", null);
        if (c != null && c.moveToNext()) {
            // Reads the only row the LIMIT 1 query can return, which holds the largest timestamp
            // value.
            max_timestamp = c.getLong(c.getColumnIndex(SecondcInformationEntry.COLUMN_SECONDC_TIMESTAMP));
        }
        if (c != null) c.close();
        return max_timestamp + "";
    }

    public ArrayList<SecondcInformation> getSecondcInformation(SQLiteDatabase db, String SecondcType) {
        ArrayList<SecondcInformation> secondcInformations = new ArrayList<>();
        Cursor c = db.rawQuery("select * from secondc_table where " + SecondcInformationEntry.COLUMN_SECONDC_TYPE + "=? order by " + SecondcInformationEntry.COLUMN_SECONDC_TIMESTAMP, new String[]{String.valueOf(SecondcType)});
        if (c != null) {
            while (c.moveToNext()) {
                SecondcInformation secondcInfo = new SecondcInformation();
                secondcInfo.setSecondcId(c.getString(c.getColumnIndex("secondc_id")));
                secondcInfo.setSecondcType(c.getString(c.getColumnIndex(SecondcInformationEntry.COLUMN_SECONDC_TYPE)));
                secondcInfo.setSecondcHeadline(c.getString(c.getColumnIndex(SecondcInformationEntry.COLUMN_SECONDC_HEADLINE)));
                secondcInfo.setSecondcDescription(c.getString(c.getColumnIndex(SecondcInformationEntry.COLUMN_SECONDC_DESCRIPTION)));
                secondcInfo.setSecondcImage(c.getString(c.getColumnIndex(SecondcInformationEntry.COLUMN_SECONDC_IMAGE)));
                secondcInfo.setSecondcImageLocalPath(c.getString(c.getColumnIndex(SecondcInformationEntry.COLUMN_SECONDC_IMAGE_LOCAL_PATH)));
                secondcInfo.setSecondcTimestamp(c.getLong(c.getColumnIndex(SecondcInformationEntry.COLUMN_SECONDC_TIMESTAMP)) + "");
                secondcInfo.setSecondcDate(c.getString(c.getColumnIndex(SecondcInformationEntry.COLUMN_SECONDC_DATE)));
                secondcInformations.add(secondcInfo);
            }
        }
        // Collections.sort is stable and the SQL ordered the rows by timestamp ascending, so that
        // order breaks ties among equal elements. After the reverse below, the list is in the
        // reverse of the comparator's order, with tied elements newest first.
        Collections.sort(secondcInformations, new SecondcInformation());
        Collections.reverse(secondcInformations);
        if (c != null) c.close();
        return secondcInformations;
    }

    private void createThirdbInformationTable(SQLiteDatabase db) {
        // thirdb_id has no UNIQUE constraint. Calling insert twice with the same id stores two
        // rows, and a later update rewrites both.
        String SQL_CREATE_PERSONAL_INFO_TABLE = " create table thirdb_table ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "thirdb_id TEXT NOT NULL,"
                + ThirdbInformationEntry.COLUMN_THIRDB_DATE + " TEXT NOT NULL,"
                + ThirdbInformationEntry.COLUMN_THIRDB_TYPE + " TEXT NOT NULL,"
                + ThirdbInformationEntry.COLUMN_THIRDB_HEADLINE + " TEXT NOT NULL,"
                + ThirdbInformationEntry.COLUMN_THIRDB_DESCRIPTION + " TEXT NOT NULL,"
                + ThirdbInformationEntry.COLUMN_THIRDB_IMAGE + " TEXT NOT NULL,"
                + ThirdbInformationEntry.COLUMN_THIRDB_IMAGE_LOCAL_PATH + " TEXT NOT NULL,"
                + ThirdbInformationEntry.COLUMN_THIRDB_TIMESTAMP + " INTEGER NOT NULL );";
        // This CREATE TABLE fails if the table already exists, so it must run only once per
        // database.
        db.execSQL(SQL_CREATE_PERSONAL_INFO_TABLE);
    }

    /**
     * Returns null when no row has this id. If several rows share it, only the first one the
     * cursor yields is returned. A null id becomes the literal text "null" through String.valueOf,
     * so it matches nothing unless such a row exists.
     */
    public ThirdbInformation isThirdbPresent(SQLiteDatabase db, String thirdbId) {
        ThirdbInformation thirdbInfo = null;
        Cursor c = db.rawQuery("select * from thirdb_table where thirdb_id = ?", new String[]{String.valueOf(thirdbId)});
        if (c != null && c.moveToNext()) {
            thirdbInfo = new ThirdbInformation();
            thirdbInfo.setThirdbId(c.getString(c.getColumnIndex("thirdb_id")));
            thirdbInfo.setThirdbDate(c.getString(c.getColumnIndex(ThirdbInformationEntry.COLUMN_THIRDB_DATE)));
            thirdbInfo.setThirdbType(c.getString(c.getColumnIndex(ThirdbInformationEntry.COLUMN_THIRDB_TYPE)));
            thirdbInfo.setThirdbHeadline(c.getString(c.getColumnIndex(ThirdbInformationEntry.COLUMN_THIRDB_HEADLINE)));
            thirdbInfo.setThirdbDescription(c.getString(c.getColumnIndex(ThirdbInformationEntry.COLUMN_THIRDB_DESCRIPTION)));
            thirdbInfo.setThirdbImage(c.getString(c.getColumnIndex(ThirdbInformationEntry.COLUMN_THIRDB_IMAGE)));
            thirdbInfo.setThirdbImageLocalPath(c.getString(c.getColumnIndex(ThirdbInformationEntry.COLUMN_THIRDB_IMAGE_LOCAL_PATH)));
            // The column is INTEGER, but getString returns the number as decimal text, so a stored
            // 1500 is read as "1500".
            thirdbInfo.setThirdbTimestamp(c.getString(c.getColumnIndex(ThirdbInformationEntry.COLUMN_THIRDB_TIMESTAMP)));
        }
        if (c != null) c.close();
        return thirdbInfo;
    }

    public void insertIntoThirdbInformation(SQLiteDatabase db, ThirdbInformation thirdbInformation) {
        ContentValues values = new ContentValues();
        values.put("thirdb_id", thirdbInformation.getThirdbId());
        values.put(ThirdbInformationEntry.COLUMN_THIRDB_DATE, thirdbInformation.getThirdbDate());
        values.put(ThirdbInformationEntry.COLUMN_THIRDB_TYPE, thirdbInformation.getThirdbType());
        values.put(ThirdbInformationEntry.COLUMN_THIRDB_HEADLINE, thirdbInformation.getThirdbHeadline());
        values.put(ThirdbInformationEntry.COLUMN_THIRDB_DESCRIPTION, thirdbInformation.getThirdbDescription());
        values.put(ThirdbInformationEntry.COLUMN_THIRDB_IMAGE, thirdbInformation.getThirdbImage());
        values.put(ThirdbInformationEntry.COLUMN_THIRDB_IMAGE_LOCAL_PATH, thirdbInformation.getThirdbImageLocalPath());
        // Stays 0 when the timestamp text does not parse. The row is still inserted, and that row
        // then ranks lowest in the getLatestTimestamp query.
        long timestamp = 0;
        try {
            timestamp = Long.parseLong(thirdbInformation.getThirdbTimestamp());
        } catch (NumberFormatException exception) {
            exception.printStackTrace();
        }
        values.put(ThirdbInformationEntry.COLUMN_THIRDB_TIMESTAMP, timestamp);
        // Because every column is NOT NULL, a null field makes SQLiteDatabase.insert fail. It then
        // returns -1 instead of throwing, and that result is ignored here.
        db.insert("thirdb_table", null, values);
    }

    public void updateThirdbInformationTable(SQLiteDatabase db, ThirdbInformation thirdbInfo) {
        ContentValues values = new ContentValues();
        values.put("thirdb_id", thirdbInfo.getThirdbId());
        values.put(ThirdbInformationEntry.COLUMN_THIRDB_DATE, thirdbInfo.getThirdbDate());
        values.put(ThirdbInformationEntry.COLUMN_THIRDB_TYPE, thirdbInfo.getThirdbType());
        values.put(ThirdbInformationEntry.COLUMN_THIRDB_HEADLINE, thirdbInfo.getThirdbHeadline());
        values.put(ThirdbInformationEntry.COLUMN_THIRDB_DESCRIPTION, thirdbInfo.getThirdbDescription());
        values.put(ThirdbInformationEntry.COLUMN_THIRDB_IMAGE, thirdbInfo.getThirdbImage());
        values.put(ThirdbInformationEntry.COLUMN_THIRDB_IMAGE_LOCAL_PATH, thirdbInfo.getThirdbImageLocalPath());
        // Throws NumberFormatException on a non-numeric timestamp, where the insert method would
        // store 0 instead.
        values.put(ThirdbInformationEntry.COLUMN_THIRDB_TIMESTAMP, Long.parseLong(thirdbInfo.getThirdbTimestamp()));
        db.update("thirdb_table", values, "thirdb_id=?", new String[]{thirdbInfo.getThirdbId()});
    }

    /**
     * Gives "0" for an empty table, so the caller always gets parseable decimal text.
     */
    public String getLatestTimestampFromThirdb(SQLiteDatabase db) {
        long max_timestamp = 0;
        Cursor c = db.rawQuery("select * from thirdb_table order by "
                + ThirdbInformationEntry.COLUMN_THIRDB_TIMESTAMP + " DESC LIMIT 1", null);
        if (c != null && c.moveToNext()) {
            max_timestamp = c.getLong(c.getColumnIndex(ThirdbInformationEntry.COLUMN_THIRDB_TIMESTAMP));
        }
        if (c != null) c.close();
        return max_timestamp + "";
    }

    /**
     * The type is bound as a query argument rather than concatenated into the SQL. The rows come
     * back oldest first, and the final order is set by the sort below.
     */
    public ArrayList<ThirdbInformation> getThirdbInformation(SQLiteDatabase db, String ThirdbType) {
        ArrayList<ThirdbInformation> thirdbInformations = new ArrayList<>();
        Cursor c = db.rawQuery("select * from thirdb_table where " + ThirdbInformationEntry.COLUMN_THIRDB_TYPE + "=? order by " + ThirdbInformationEntry.COLUMN_THIRDB_TIMESTAMP, new String[]{String.valueOf(ThirdbType)});
        if (c != null) {
            while (c.moveToNext()) {
                ThirdbInformation thirdbInfo = new ThirdbInformation();
                thirdbInfo.setThirdbId(c.getString(c.getColumnIndex("thirdb_id")));
                thirdbInfo.setThirdbType(c.getString(c.getColumnIndex(ThirdbInformationEntry.COLUMN_THIRDB_TYPE)));
                thirdbInfo.setThirdbHeadline(c.getString(c.getColumnIndex(ThirdbInformationEntry.COLUMN_THIRDB_HEADLINE)));
                thirdbInfo.setThirdbDescription(c.getString(c.getColumnIndex(ThirdbInformationEntry.COLUMN_THIRDB_DESCRIPTION)));
                thirdbInfo.setThirdbImage(c.getString(c.getColumnIndex(ThirdbInformationEntry.COLUMN_THIRDB_IMAGE)));
                thirdbInfo.setThirdbImageLocalPath(c.getString(c.getColumnIndex(ThirdbInformationEntry.COLUMN_THIRDB_IMAGE_LOCAL_PATH)));
                thirdbInfo.setThirdbTimestamp(c.getLong(c.getColumnIndex(ThirdbInformationEntry.COLUMN_THIRDB_TIMESTAMP)) + "");
                thirdbInfo.setThirdbDate(c.getString(c.getColumnIndex(ThirdbInformationEntry.COLUMN_THIRDB_DATE)));
                thirdbInformations.add(thirdbInfo);
            }
        }
        // The sort and reverse decide the returned order. Without them the list would stay in
        // ascending timestamp order from the query.
        Collections.sort(thirdbInformations, new ThirdbInformation());
        Collections.reverse(thirdbInformations);
        if (c != null) c.close();
        return thirdbInformations;
    }

    private void createThirdcInformationTable(SQLiteDatabase db) {
        String SQL_CREATE_PERSONAL_INFO_TABLE = " create table thirdc_table ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "thirdc_id TEXT NOT NULL,"
                + ThirdcInformationEntry.COLUMN_THIRDC_DATE + " TEXT NOT NULL,"
                + ThirdcInformationEntry.COLUMN_THIRDC_TYPE + " TEXT NOT NULL,"
                + ThirdcInformationEntry.COLUMN_THIRDC_HEADLINE + " TEXT NOT NULL,"
                + ThirdcInformationEntry.COLUMN_THIRDC_DESCRIPTION + " TEXT NOT NULL,"
                + ThirdcInformationEntry.COLUMN_THIRDC_IMAGE + " TEXT NOT NULL,"
                + ThirdcInformationEntry.COLUMN_THIRDC_IMAGE_LOCAL_PATH + " TEXT NOT NULL,"
                + ThirdcInformationEntry.COLUMN_THIRDC_TIMESTAMP + " INTEGER NOT NULL );";
        db.execSQL(SQL_CREATE_PERSONAL_INFO_TABLE);
    }

    /**
     * Gives the same null-when-absent and first-of-duplicates result as the thirdb lookup.
     */
    public ThirdcInformation isThirdcPresent(SQLiteDatabase db, String thirdcId) {
        ThirdcInformation thirdcInfo = null;
        Cursor c = db.rawQuery("select * from thirdc_table where thirdc_id = ?", new String[]{String.valueOf(thirdcId)});
        if (c != null && c.moveToNext()) {
            thirdcInfo = new ThirdcInformation();
            thirdcInfo.setThirdcId(c.getString(c.getColumnIndex("thirdc_id")));
            thirdcInfo.setThirdcDate(c.getString(c.getColumnIndex(ThirdcInformationEntry.COLUMN_THIRDC_DATE)));
            thirdcInfo.setThirdcType(c.getString(c.getColumnIndex(ThirdcInformationEntry.COLUMN_THIRDC_TYPE)));
            thirdcInfo.setThirdcHeadline(c.getString(c.getColumnIndex(ThirdcInformationEntry.COLUMN_THIRDC_HEADLINE)));
            thirdcInfo.setThirdcDescription(c.getString(c.getColumnIndex(ThirdcInformationEntry.COLUMN_THIRDC_DESCRIPTION)));
            thirdcInfo.setThirdcImage(c.getString(c.getColumnIndex(ThirdcInformationEntry.COLUMN_THIRDC_IMAGE)));
            thirdcInfo.setThirdcImageLocalPath(c.getString(c.getColumnIndex(ThirdcInformationEntry.COLUMN_THIRDC_IMAGE_LOCAL_PATH)));
            thirdcInfo.setThirdcTimestamp(c.getString(c.getColumnIndex(ThirdcInformationEntry.COLUMN_THIRDC_TIMESTAMP)));
        }
        if (c != null) c.close();
        return thirdcInfo;
    }

    public void insertIntoThirdcInformation(SQLiteDatabase db, ThirdcInformation thirdcInformation) {
        ContentValues values = new ContentValues();
        values.put("thirdc_id", thirdcInformation.getThirdcId());
        values.put(ThirdcInformationEntry.COLUMN_THIRDC_DATE, thirdcInformation.getThirdcDate());
        values.put(ThirdcInformationEntry.COLUMN_THIRDC_TYPE, thirdcInformation.getThirdcType());
        values.put(ThirdcInformationEntry.COLUMN_THIRDC_HEADLINE, thirdcInformation.getThirdcHeadline());
        values.put(ThirdcInformationEntry.COLUMN_THIRDC_DESCRIPTION, thirdcInformation.getThirdcDescription());
        values.put(ThirdcInformationEntry.COLUMN_THIRDC_IMAGE, thirdcInformation.getThirdcImage());
        values.put(ThirdcInformationEntry.COLUMN_THIRDC_IMAGE_LOCAL_PATH, thirdcInformation.getThirdcImageLocalPath());
        // A parse failure is logged and stored as timestamp 0, so a bad value never stops the
        // insert.
        long timestamp = 0;
        try {
            timestamp = Long.parseLong(thirdcInformation.getThirdcTimestamp());
        } catch (NumberFormatException exception) {
            exception.printStackTrace();
        }
        values.put(ThirdcInformationEntry.COLUMN_THIRDC_TIMESTAMP, timestamp);
        db.insert("thirdc_table", null, values);
    }

    public void updateThirdcInformationTable(SQLiteDatabase db, ThirdcInformation thirdcInfo) {
        ContentValues values = new ContentValues();
        values.put("thirdc_id", thirdcInfo.getThirdcId());
        values.put(ThirdcInformationEntry.COLUMN_THIRDC_DATE, thirdcInfo.getThirdcDate());
        values.put(ThirdcInformationEntry.COLUMN_THIRDC_TYPE, thirdcInfo.getThirdcType());
        values.put(ThirdcInformationEntry.COLUMN_THIRDC_HEADLINE, thirdcInfo.getThirdcHeadline());
        values.put(ThirdcInformationEntry.COLUMN_THIRDC_DESCRIPTION, thirdcInfo.getThirdcDescription());
        values.put(ThirdcInformationEntry.COLUMN_THIRDC_IMAGE, thirdcInfo.getThirdcImage());
        values.put(ThirdcInformationEntry.COLUMN_THIRDC_IMAGE_LOCAL_PATH, thirdcInfo.getThirdcImageLocalPath());
        // A non-numeric timestamp throws NumberFormatException here before the update runs.
        values.put(ThirdcInformationEntry.COLUMN_THIRDC_TIMESTAMP, Long.parseLong(thirdcInfo.getThirdcTimestamp()));
        db.update("thirdc_table", values, "thirdc_id=?", new String[]{thirdcInfo.getThirdcId()});
    }

    /**
     * Yields "0" for an empty table, otherwise the largest timestamp as decimal text.
     */
    public String getLatestTimestampFromThirdc(SQLiteDatabase db) {
        long max_timestamp = 0;
        Cursor c = db.rawQuery("select * from thirdc_table order by "
                + ThirdcInformationEntry.COLUMN_THIRDC_TIMESTAMP + " DESC LIMIT 1", null);
        if (c != null && c.moveToNext()) {
            max_timestamp = c.getLong(c.getColumnIndex(ThirdcInformationEntry.COLUMN_THIRDC_TIMESTAMP));
        }
        if (c != null) c.close();
        return max_timestamp + "";
    }




    //Thirdc Information get
    public ArrayList<ThirdcInformation> getThirdcInformation(SQLiteDatabase db,String thirdcType){

        ThirdcInformation thirdcInformation=null;
        ArrayList<ThirdcInformation> thirdcInformations=new ArrayList<>();
        // String.valueOf turns a null thirdcType into the text "null", so a null type matches only
        // rows whose type column holds that text. It does not fail.
        Cursor cursor=db.rawQuery("select * from thirdc_table where "+
                AppDataBaseContract.ThirdcInformationEntry.COLUMN_THIRDC_TYPE+"=? order by "+
                AppDataBaseContract.ThirdcInformationEntry.COLUMN_THIRDC_TIMESTAMP,
                new String[]{String.valueOf(thirdcType)});

        if(cursor!=null){

            while (cursor.moveToNext()){

                thirdcInformation=new ThirdcInformation();

                // The "thirdc_id" literal must match the table's column name. getColumnIndex gives
                // -1 for an unknown name, and getString(-1) then fails.
                thirdcInformation.setThirdcId(cursor.getString(cursor.getColumnIndex("thirdc_id")));

                thirdcInformation.setThirdcType(cursor.getString(cursor.getColumnIndex(
                        AppDataBaseContract.ThirdcInformationEntry.COLUMN_THIRDC_TYPE)));

                thirdcInformation.setThirdcHeadline(cursor.getString(cursor.getColumnIndex(
                        AppDataBaseContract.ThirdcInformationEntry.COLUMN_THIRDC_HEADLINE)));

                thirdcInformation.setThirdcDescription(cursor.getString(cursor.getColumnIndex(
                        AppDataBaseContract.ThirdcInformationEntry.COLUMN_THIRDC_DESCRIPTION)));

                thirdcInformation.setThirdcImage(cursor.getString(cursor.getColumnIndex(
                        AppDataBaseContract.ThirdcInformationEntry.COLUMN_THIRDC_IMAGE)));

                thirdcInformation.setThirdcImageLocalPath(cursor.getString(cursor.getColumnIndex(
                        AppDataBaseContract.ThirdcInformationEntry.COLUMN_THIRDC_IMAGE_LOCAL_PATH)));

                // The INTEGER column is read as long and turned into its decimal string, so 1700
                // becomes "1700".
                thirdcInformation.setThirdcTimestamp(cursor.getLong(cursor.getColumnIndex(
                        AppDataBaseContract.ThirdcInformationEntry.COLUMN_THIRDC_TIMESTAMP))+"");

                thirdcInformation.setThirdcDate(cursor.getString(cursor.getColumnIndex(
                        AppDataBaseContract.ThirdcInformationEntry.COLUMN_THIRDC_DATE)));

                thirdcInformations.add(thirdcInformation);
            }
        }

        // Sorted ascending by the comparator, then reversed so the newest comes first
        Collections.sort(thirdcInformations, new ThirdcInformation());
        // Collections.sort is stable, so rows the comparator ranks equal keep the SQL timestamp
        // order. The reverse then flips those ties as well, leaving equal-ranked rows in
        // descending timestamp order.
        Collections.reverse(thirdcInformations);
        if (cursor != null) cursor.close();
        return thirdcInformations;

    }


    //Create Fourth b table
    private void createFourthbInformationTable(SQLiteDatabase db){

        // Every column is NOT NULL, so an insert with any null field breaks the constraint.
        // SQLiteDatabase.insert reports that by returning -1 rather than throwing. fourthb_id has
        // no UNIQUE constraint, so the same id can appear in several rows.
        String SQL_CREATE_PERSONAL_INFO_TABLE =" create table fourthb_table"+
                " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"+
                "fourthb_id TEXT NOT NULL,"+

                AppDataBaseContract.FourthbInformationEntry.COLUMN_FOURTHB_DATE+" TEXT NOT NULL,"+
                AppDataBaseContract.FourthbInformationEntry.COLUMN_FOURTHB_TYPE+" TEXT NOT NULL,"+
                AppDataBaseContract.FourthbInformationEntry.COLUMN_FOURTHB_HEADLINE+" TEXT NOT NULL,"+
                AppDataBaseContract.FourthbInformationEntry.COLUMN_FOURTHB_DESCRIPTION+" TEXT NOT NULL,"+

                AppDataBaseContract.FourthbInformationEntry.COLUMN_FOURTHB_IMAGE+" TEXT NOT NULL,"+
                AppDataBaseContract.FourthbInformationEntry.COLUMN_FOURTHB_IMAGE_LOCAL_PATH+" TEXT NOT NULL,"+
                AppDataBaseContract.FourthbInformationEntry.COLUMN_FOURTHB_TIMESTAMP+" INTEGER NOT NULL );";

        db.execSQL(SQL_CREATE_PERSONAL_INFO_TABLE);
    }


    //Check Fourthb present or not
    public FourthbInformation isFourthbPresent(SQLiteDatabase db,String fourthbId){

        FourthbInformation fourthbInformation=null;

        Cursor cursor=db.rawQuery("select * from fourthb_table where fourthb_id = ?",
                new String[]{String.valueOf(fourthbId)});

        // Only the first matching row is read. Null means no row has this fourthb_id.
        if(cursor!=null && cursor.moveToNext()){

            fourthbInformation=new FourthbInformation();

            // "fourthb_id" is spelled out here and in the table definition. Both places must
            // change together.
            fourthbInformation.setFourthbId(cursor.getString(cursor.getColumnIndex("fourthb_id")));

            fourthbInformation.setFourthbDate(cursor.getString(cursor.getColumnIndex(
                            AppDataBaseContract.FourthbInformationEntry.COLUMN_FOURTHB_DATE)));

            fourthbInformation.setFourthbType(cursor.getString(cursor.getColumnIndex(
                            AppDataBaseContract.FourthbInformationEntry.COLUMN_FOURTHB_TYPE)));

            fourthbInformation.setFourthbHeadline(cursor.getString(cursor.getColumnIndex(
                            AppDataBaseContract.FourthbInformationEntry.COLUMN_FOURTHB_HEADLINE)));

            fourthbInformation.setFourthbDescription(cursor.getString(cursor.getColumnIndex(
                            AppDataBaseContract.FourthbInformationEntry.COLUMN_FOURTHB_DESCRIPTION)));

            fourthbInformation.setFourthbImage(cursor.getString(cursor.getColumnIndex(
                            AppDataBaseContract.FourthbInformationEntry.COLUMN_FOURTHB_IMAGE)));

            fourthbInformation.setFourthbImageLocalPath(cursor.getString(cursor.getColumnIndex(
                            AppDataBaseContract.FourthbInformationEntry.COLUMN_FOURTHB_IMAGE_LOCAL_PATH)));

            // Here the INTEGER timestamp is read with getString, which gives the same decimal text
            // that getLong + "" gives in the list methods.
            fourthbInformation.setFourthbTimestamp(cursor.getString(cursor.getColumnIndex(
                            AppDataBaseContract.FourthbInformationEntry.COLUMN_FOURTHB_TIMESTAMP)));
        }

        if (cursor != null) cursor.close();
        return fourthbInformation;
    }

    //Insert into Fourthb table
    public void insertIntoFourthbInformation(SQLiteDatabase db,FourthbInformation fourthbInformation){

        ContentValues cv =new ContentValues();

        //Fourthb Information
        cv.put("fourthb_id",fourthbInformation.getFourthbId());

        cv.put(AppDataBaseContract.FourthbInformationEntry.COLUMN_FOURTHB_DATE,fourthbInformation.getFourthbDate());

        cv.put(AppDataBaseContract.FourthbInformationEntry.COLUMN_FOURTHB_TYPE,fourthbInformation.getFourthbType());

        cv.put(AppDataBaseContract.FourthbInformationEntry.COLUMN_FOURTHB_HEADLINE,fourthbInformation.getFourthbHeadline());

        cv.put(AppDataBaseContract.FourthbInformationEntry.COLUMN_FOURTHB_DESCRIPTION,fourthbInformation.getFourthbDescription());

        cv.put(AppDataBaseContract.FourthbInformationEntry.COLUMN_FOURTHB_IMAGE,fourthbInformation.getFourthbImage());

        cv.put(AppDataBaseContract.FourthbInformationEntry.COLUMN_FOURTHB_IMAGE_LOCAL_PATH,
                fourthbInformation.getFourthbImageLocalPath());

        // An unparsable timestamp is stored as 0
        long timestamp=0;
        try {
            // Long.parseLong also throws NumberFormatException on null, so a missing timestamp is
            // stored as 0 too. A 0 row sorts last in the "DESC LIMIT 1" query, so it never becomes
            // the latest timestamp unless every row is 0.
            timestamp=Long.parseLong(fourthbInformation.getFourthbTimestamp());
        }catch (NumberFormatException e){
            e.printStackTrace();
        }
        cv.put(AppDataBaseContract.FourthbInformationEntry.COLUMN_FOURTHB_TIMESTAMP,
                timestamp);


        // No duplicate check happens here. Calling it twice with the same fourthb_id stores two
        // rows, and the return value of insert is ignored.
        db.insert("fourthb_table",null,cv);
    }

    //Update fourthb table
    public void updateFourthbInformationTable(SQLiteDatabase db,FourthbInformation fourthbInformation){

        ContentValues cv =new ContentValues();

        //Fourthb Information
        cv.put("fourthb_id",fourthbInformation.getFourthbId());

        cv.put(AppDataBaseContract.FourthbInformationEntry.COLUMN_FOURTHB_DATE,fourthbInformation.getFourthbDate());

        cv.put(AppDataBaseContract.FourthbInformationEntry.COLUMN_FOURTHB_TYPE,fourthbInformation.getFourthbType());

        cv.put(AppDataBaseContract.FourthbInformationEntry.COLUMN_FOURTHB_HEADLINE,fourthbInformation.getFourthbHeadline());

        cv.put(AppDataBaseContract.FourthbInformationEntry.COLUMN_FOURTHB_DESCRIPTION,fourthbInformation.getFourthbDescription());

        cv.put(AppDataBaseContract.FourthbInformationEntry.COLUMN_FOURTHB_IMAGE,fourthbInformation.getFourthbImage());

        cv.put(AppDataBaseContract.FourthbInformationEntry.COLUMN_FOURTHB_IMAGE_LOCAL_PATH,
                fourthbInformation.getFourthbImageLocalPath());

        // Unlike insert, a non-numeric or null timestamp is not caught here. The
        // NumberFormatException reaches the caller before db.update runs, so nothing is written.
        cv.put(AppDataBaseContract.FourthbInformationEntry.COLUMN_FOURTHB_TIMESTAMP,
                Long.parseLong(fourthbInformation.getFourthbTimestamp()));

        // Every row whose fourthb_id matches is overwritten. fourthb_id is also rewritten with the
        // same value it is matched on.
        db.update("fourthb_table",cv,"fourthb_id=?",new String[]{fourthbInformation.getFourthbId()});

    }

    //Get latest timestamp
    public String getLatestTimestampFromFourthb(SQLiteDatabase db){

        // An empty table leaves timestamp at 0, so the result is "0". For stored timestamps 1500
        // and 1700 the result is "1700".
        Cursor cursor=db.rawQuery("select * from fourthb_table order by "+
                AppDataBaseContract.FourthbInformationEntry.COLUMN_FOURTHB_TIMESTAMP+" DESC LIMIT 1",null);

        long timestamp=0;

        if(cursor!=null && cursor.moveToNext()){

            timestamp=cursor.getLong(cursor.getColumnIndex(
                    AppDataBaseContract.FourthbInformationEntry.COLUMN_FOURTHB_TIMESTAMP));

        }

        // The timestamp is returned as decimal text to match how the model classes keep timestamps
        // as strings.
        if (cursor != null) cursor.close();
        return timestamp+"";
    }

    //Get Fourth b information
    public ArrayList<FourthbInformation> getFourthbInformation(SQLiteDatabase db,String fourthbType){

        FourthbInformation fourthbInformation=null;
        ArrayList<FourthbInformation> fourthbInformations=new ArrayList<>();
        // The type is bound as a parameter rather than concatenated into the SQL. Only the column
        // names come from the contract.
        Cursor cursor=db.rawQuery("select * from fourthb_table where "+
                AppDataBaseContract.FourthbInformationEntry.COLUMN_FOURTHB_TYPE+"=? order by "+
                AppDataBaseContract.FourthbInformationEntry.COLUMN_FOURTHB_TIMESTAMP,
                new String[]{String.valueOf(fourthbType)});

        if(cursor!=null){

            while (cursor.moveToNext()){

                fourthbInformation=new FourthbInformation();

                fourthbInformation.setFourthbId(cursor.getString(cursor.getColumnIndex("fourthb_id")));

                fourthbInformation.setFourthbType(cursor.getString(cursor.getColumnIndex(
                        AppDataBaseContract.FourthbInformationEntry.COLUMN_FOURTHB_TYPE)));

                fourthbInformation.setFourthbHeadline(cursor.getString(cursor.getColumnIndex(
                        AppDataBaseContract.FourthbInformationEntry.COLUMN_FOURTHB_HEADLINE)));

                fourthbInformation.setFourthbDescription(cursor.getString(
                        cursor.getColumnIndex(AppDataBaseContract.FourthbInformationEntry.COLUMN_FOURTHB_DESCRIPTION)));

                fourthbInformation.setFourthbImage(cursor.getString(
                        cursor.getColumnIndex(AppDataBaseContract.FourthbInformationEntry.COLUMN_FOURTHB_IMAGE)));

                fourthbInformation.setFourthbImageLocalPath(cursor.getString(cursor.getColumnIndex(
                        AppDataBaseContract.FourthbInformationEntry.COLUMN_FOURTHB_IMAGE_LOCAL_PATH)));

                // The timestamp is read as long, then concatenated with "" to fit the string
                // setter.
                fourthbInformation.setFourthbTimestamp(cursor.getLong(cursor.getColumnIndex(
                        AppDataBaseContract.FourthbInformationEntry.COLUMN_FOURTHB_TIMESTAMP))+"");

                fourthbInformation.setFourthbDate(cursor.getString(cursor.getColumnIndex(
                        AppDataBaseContract.FourthbInformationEntry.COLUMN_FOURTHB_DATE)));

                fourthbInformations.add(fourthbInformation);
            }
        }

        // Same sort-then-reverse step as for thirdc rows. The SQL "order by" only decides how
        // comparator ties end up after the reverse.
        Collections.sort(fourthbInformations, new FourthbInformation());
        Collections.reverse(fourthbInformations);
        if (cursor != null) cursor.close();
        return fourthbInformations;

    }

    //Create fourth C information table
    private void createFourthcInformationTable(SQLiteDatabase db){

        // Same layout as fourthb_table. fourthc_id is not unique, and all other columns reject
        // nulls.
        String SQL_CREATE_PERSONAL_INFO_TABLE =" create table fourthc_table"+
                " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"+
                "fourthc_id TEXT NOT NULL,"+

                AppDataBaseContract.FourthcInformationEntry.COLUMN_FOURTHC_DATE+" TEXT NOT NULL,"+
                AppDataBaseContract.FourthcInformationEntry.COLUMN_FOURTHC_TYPE+" TEXT NOT NULL,"+
                AppDataBaseContract.FourthcInformationEntry.COLUMN_FOURTHC_HEADLINE+" TEXT NOT NULL,"+
                AppDataBaseContract.FourthcInformationEntry.COLUMN_FOURTHC_DESCRIPTION+" TEXT NOT NULL,"+

                AppDataBaseContract.FourthcInformationEntry.COLUMN_FOURTHC_IMAGE+" TEXT NOT NULL,"+
                AppDataBaseContract.FourthcInformationEntry.COLUMN_FOURTHC_IMAGE_LOCAL_PATH+" TEXT NOT NULL,"+
                AppDataBaseContract.FourthcInformationEntry.COLUMN_FOURTHC_TIMESTAMP+" INTEGER NOT NULL );";

        db.execSQL(SQL_CREATE_PERSONAL_INFO_TABLE);
    }


    //Check fourthc present or not
    public FourthcInformation isFourthcPresent(SQLiteDatabase db,String fourthcId){

        FourthcInformation fourthcInformation=null;

        Cursor cursor=db.rawQuery("select * from fourthc_table where fourthc_id = ?",
                new String[]{String.valueOf(fourthcId)});

        // Returns null when no row matches. With duplicate ids only the first row returned by
        // SQLite is used.
        if(cursor!=null && cursor.moveToNext()){

            fourthcInformation=new FourthcInformation();

            // The literal "fourthc_id" must match the column created in
            // createFourthcInformationTable.
            fourthcInformation.setFourthcId(cursor.getString(cursor.getColumnIndex("fourthc_id")));

            fourthcInformation.setFourthcDate(cursor.getString(cursor.getColumnIndex(
                    AppDataBaseContract.FourthcInformationEntry.COLUMN_FOURTHC_DATE)));

            fourthcInformation.setFourthcType(cursor.getString(cursor.getColumnIndex(
                    AppDataBaseContract.FourthcInformationEntry.COLUMN_FOURTHC_TYPE)));

            fourthcInformation.setFourthcHeadline(cursor.getString(cursor.getColumnIndex(
                    AppDataBaseContract.FourthcInformationEntry.COLUMN_FOURTHC_HEADLINE)));

            fourthcInformation.setFourthcDescription(cursor.getString(cursor.getColumnIndex(
                    AppDataBaseContract.FourthcInformationEntry.COLUMN_FOURTHC_DESCRIPTION)));

            fourthcInformation.setFourthcImage(cursor.getString(cursor.getColumnIndex(
                    AppDataBaseContract.FourthcInformationEntry.COLUMN_FOURTHC_IMAGE)));

            fourthcInformation.setFourthcImageLocalPath(cursor.getString(cursor.getColumnIndex(
                    AppDataBaseContract.FourthcInformationEntry.COLUMN_FOURTHC_IMAGE_LOCAL_PATH)));

            // getString on the INTEGER column yields its decimal text, for example 1700 becomes
            // "1700".
            fourthcInformation.setFourthcTimestamp(cursor.getString(cursor.getColumnIndex(
                    AppDataBaseContract.FourthcInformationEntry.COLUMN_FOURTHC_TIMESTAMP)));
        }

        if (cursor != null) cursor.close();
        return fourthcInformation;
    }

    //Insert into Fourthc table
    public void insertIntoFourthcInformation(SQLiteDatabase db,FourthcInformation fourthcInformation){

        ContentValues cv =new ContentValues();

        //Fourthc Information
        cv.put("fourthc_id",fourthcInformation.getFourthcId());

        cv.put(AppDataBaseContract.FourthcInformationEntry.COLUMN_FOURTHC_DATE,fourthcInformation.getFourthcDate());

        cv.put(AppDataBaseContract.FourthcInformationEntry.COLUMN_FOURTHC_TYPE,fourthcInformation.getFourthcType());

        cv.put(AppDataBaseContract.FourthcInformationEntry.COLUMN_FOURTHC_HEADLINE,fourthcInformation.getFourthcHeadline());

        cv.put(AppDataBaseContract.FourthcInformationEntry.COLUMN_FOURTHC_DESCRIPTION,fourthcInformation.getFourthcDescription());

        cv.put(AppDataBaseContract.FourthcInformationEntry.COLUMN_FOURTHC_IMAGE,fourthcInformation.getFourthcImage());

        cv.put(AppDataBaseContract.FourthcInformationEntry.COLUMN_FOURTHC_IMAGE_LOCAL_PATH,
                fourthcInformation.getFourthcImageLocalPath());

        // An unparsable timestamp is stored as 0
        long timestamp=0;
        try {
            // Null or non-numeric timestamps fall back to 0 here, the same as for fourthb rows.
            timestamp=Long.parseLong(fourthcInformation.getFourthcTimestamp());

        }catch (NumberFormatException e){
            e.printStackTrace();
        }
        cv.put(AppDataBaseContract.FourthcInformationEntry.COLUMN_FOURTHC_TIMESTAMP,
                timestamp);

        // Rows sharing a fourthc_id are all kept, and a failed insert is not reported.
        db.insert("fourthc_table",null,cv);
    }

    //Update fourth C information
    public void updateFourthcInformationTable(SQLiteDatabase db,FourthcInformation fourthcInformation){

        ContentValues cv =new ContentValues();

        //Fourthc Information
        cv.put("fourthc_id",fourthcInformation.getFourthcId());

        cv.put(AppDataBaseContract.FourthcInformationEntry.COLUMN_FOURTHC_DATE,fourthcInformation.getFourthcDate());

        cv.put(AppDataBaseContract.FourthcInformationEntry.COLUMN_FOURTHC_TYPE,fourthcInformation.getFourthcType());

        cv.put(AppDataBaseContract.FourthcInformationEntry.COLUMN_FOURTHC_HEADLINE,fourthcInformation.getFourthcHeadline());

        cv.put(AppDataBaseContract.FourthcInformationEntry.COLUMN_FOURTHC_DESCRIPTION,fourthcInformation.getFourthcDescription());

        cv.put(AppDataBaseContract.FourthcInformationEntry.COLUMN_FOURTHC_IMAGE,fourthcInformation.getFourthcImage());

        cv.put(AppDataBaseContract.FourthcInformationEntry.COLUMN_FOURTHC_IMAGE_LOCAL_PATH,
                fourthcInformation.getFourthcImageLocalPath());

        // The parse is not caught, so a bad timestamp aborts the update before any column changes.
        cv.put(AppDataBaseContract.FourthcInformationEntry.COLUMN_FOURTHC_TIMESTAMP,
                Long.parseLong(fourthcInformation.getFourthcTimestamp()));

        // The match is on fourthc_id alone, so all rows with that id receive the same values.
        db.update("fourthc_table",cv,"fourthc_id=?",new String[]{fourthcInformation.getFourthcId()});

    }

    //Get latest timestamp from Fourthc
    public String getLatestTimestampFromFourthc(SQLiteDatabase db){

        // With an empty table the method returns "0". Otherwise it returns the largest stored
        // timestamp as text.
        Cursor cursor=db.rawQuery("select * from fourthc_table order by "+
                AppDataBaseContract.FourthcInformationEntry.COLUMN_FOURTHC_TIMESTAMP+" DESC LIMIT 1",null);

        long timestamp=0;

        if(cursor!=null && cursor.moveToNext()){

            timestamp=cursor.getLong(cursor.getColumnIndex(
                    AppDataBaseContract.FourthcInformationEntry.COLUMN_FOURTHC_TIMESTAMP));

        }

        if (cursor != null) cursor.close();
        return timestamp+"";
    }

    //Get fourth C information
    public ArrayList<FourthcInformation> getFourthcInformation(SQLiteDatabase db,String fourthcType){

        FourthcInformation fourthcInformation=null;
        ArrayList<FourthcInformation>  fourthcInformations=new ArrayList<>();
        // A null fourthcType is bound as the text "null" because of String.valueOf.
        Cursor cursor=db.rawQuery("select * from fourthc_table where "+
                AppDataBaseContract.FourthcInformationEntry.COLUMN_FOURTHC_TYPE+"=? order by "+
                AppDataBaseContract.FourthcInformationEntry.COLUMN_FOURTHC_TIMESTAMP,
                new String[]{String.valueOf(fourthcType)});

        if(cursor!=null){

            while (cursor.moveToNext()){

                fourthcInformation=new FourthcInformation();

                fourthcInformation.setFourthcId(cursor.getString(cursor.getColumnIndex("fourthc_id")));

                fourthcInformation.setFourthcType(cursor.getString(cursor.getColumnIndex(
                        AppDataBaseContract.FourthcInformationEntry.COLUMN_FOURTHC_TYPE)));

                fourthcInformation.setFourthcHeadline(cursor.getString(cursor.getColumnIndex(
                        AppDataBaseContract.FourthcInformationEntry.COLUMN_FOURTHC_HEADLINE)));

                fourthcInformation.setFourthcDescription(cursor.getString(cursor.getColumnIndex(
                        AppDataBaseContract.FourthcInformationEntry.COLUMN_FOURTHC_DESCRIPTION)));

                fourthcInformation.setFourthcImage(cursor.getString(cursor.getColumnIndex(
                        AppDataBaseContract.FourthcInformationEntry.COLUMN_FOURTHC_IMAGE)));

                fourthcInformation.setFourthcImageLocalPath(cursor.getString(cursor.getColumnIndex(
                        AppDataBaseContract.FourthcInformationEntry.COLUMN_FOURTHC_IMAGE_LOCAL_PATH)));

                // The INTEGER timestamp becomes its decimal text here.
                fourthcInformation.setFourthcTimestamp(cursor.getLong(cursor.getColumnIndex(
                        AppDataBaseContract.FourthcInformationEntry.COLUMN_FOURTHC_TIMESTAMP))+"");

                fourthcInformation.setFourthcDate(cursor.getString(cursor.getColumnIndex(
                        AppDataBaseContract.FourthcInformationEntry.COLUMN_FOURTHC_DATE)));

                fourthcInformations.add(fourthcInformation);
            }
        }

        // Same sort-then-reverse step. Equal-ranked rows come out in descending timestamp order.
        Collections.sort(fourthcInformations, new FourthcInformation());
        Collections.reverse(fourthcInformations);
        if (cursor != null) cursor.close();
        return  fourthcInformations;

    }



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
        if (cursor != null) cursor.close();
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
        if (cursor != null) cursor.close();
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

        if (cursor != null) cursor.close();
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
        if (cursor != null) cursor.close();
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
        if (cursor != null) cursor.close();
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

        if (cursor != null) cursor.close();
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
        if (cursor != null) cursor.close();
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
        if (cursor != null) cursor.close();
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
        if (cursor != null) cursor.close();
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
        if (cursor != null) cursor.close();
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
        if (cursor != null) cursor.close();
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
        if (cursor != null) cursor.close();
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
        if (cursor != null) cursor.close();
        return sixthcInfo;
    }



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

        if (cursor != null) cursor.close();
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

        if (cursor != null) cursor.close();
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
        if (cursor != null) cursor.close();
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

        if (cursor != null) cursor.close();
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

        if (cursor != null) cursor.close();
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

        if (cursor != null) cursor.close();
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


    /**
     * Rows are matched on seventhb_id and every column is rewritten, the id included with its own
     * value. If no row matches, nothing changes; if several share the id, all of them get the same
     * values.
     */
    public void updateSeventhbInformationTable(SQLiteDatabase db, SeventhbInformation seventhbInfo) {
        ContentValues cv = new ContentValues();
        cv.put("seventhb_id", seventhbInfo.getSeventhbId());
        cv.put(AppDataBaseContract.SeventhbInformationEntry.COLUMN_SEVENTHB_DATE, seventhbInfo.getSeventhbDate());
        cv.put(AppDataBaseContract.SeventhbInformationEntry.COLUMN_SEVENTHB_TYPE, seventhbInfo.getSeventhbType());
        cv.put(AppDataBaseContract.SeventhbInformationEntry.COLUMN_SEVENTHB_HEADLINE, seventhbInfo.getSeventhbHeadline());
        cv.put(AppDataBaseContract.SeventhbInformationEntry.COLUMN_SEVENTHB_DESCRIPTION, seventhbInfo.getSeventhbDescription());
        cv.put(AppDataBaseContract.SeventhbInformationEntry.COLUMN_SEVENTHB_IMAGE, seventhbInfo.getSeventhbImage());
        cv.put(AppDataBaseContract.SeventhbInformationEntry.COLUMN_SEVENTHB_IMAGE_LOCAL_PATH, seventhbInfo.getSeventhbImageLocalPath());
        // Unlike the insert path, this parse has no fallback, so a null or non-numeric timestamp
        // throws NumberFormatException before any update runs.
        cv.put(AppDataBaseContract.SeventhbInformationEntry.COLUMN_SEVENTHB_TIMESTAMP, Long.parseLong(seventhbInfo.getSeventhbTimestamp()));
        db.update("seventhb_table", cv, "seventhb_id=?", new String[]{seventhbInfo.getSeventhbId()});
    }

    /**
     * Returns the highest stored timestamp as a decimal string, e.g. 1500 gives "1500". An empty
     * table gives "0".
     */
    public String getLatestTimestampFromSeventhb(SQLiteDatabase db) {
        long timestamp = 0;
        String selectQuery = "select * from seventhb_table order by " + AppDataBaseContract.SeventhbInformationEntry.COLUMN_SEVENTHB_TIMESTAMP + " DESC LIMIT 1";
        Cursor c = db.rawQuery(selectQuery, null);
        if (c != null) {
            // At most one row comes back because of LIMIT 1, and the break stops after the first
            // read anyway.
            while (c.moveToNext()) {
                timestamp = c.getLong(c.getColumnIndex(AppDataBaseContract.SeventhbInformationEntry.COLUMN_SEVENTHB_TIMESTAMP));
                break;
            }
        }
        if (c != null) c.close();
        return "" + timestamp;
    }

    /**
     * Returns only rows whose type equals seventhbType, ordered as described at the sort below. If
     * there is no match, the list is empty, not null.
     */
    public ArrayList<SeventhbInformation> getSeventhbInformation(SQLiteDatabase db, String seventhbType) {
        ArrayList<SeventhbInformation> seventhbInformations = new ArrayList<>();
        //Select All Query
        String selectQuery = "select * from seventhb_table"
                + " where " + AppDataBaseContract.SeventhbInformationEntry.COLUMN_SEVENTHB_TYPE
                + "=? order by " + AppDataBaseContract.SeventhbInformationEntry.COLUMN_SEVENTHB_TIMESTAMP;

        // String.valueOf on a null type yields the text "null", so a null argument matches only
        // rows holding that literal text.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(seventhbType)});
        //looping through all rows and adding to list
        if (cursor != null) {
            while (cursor.moveToNext()) {
                SeventhbInformation seventhbInfo = new SeventhbInformation();
                seventhbInfo.setSeventhbId(cursor.getString(cursor.getColumnIndex("seventhb_id")));
                seventhbInfo.setSeventhbType(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SeventhbInformationEntry.COLUMN_SEVENTHB_TYPE)));
                seventhbInfo.setSeventhbHeadline(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SeventhbInformationEntry.COLUMN_SEVENTHB_HEADLINE)));
                seventhbInfo.setSeventhbDescription(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SeventhbInformationEntry.COLUMN_SEVENTHB_DESCRIPTION)));
                seventhbInfo.setSeventhbImage(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SeventhbInformationEntry.COLUMN_SEVENTHB_IMAGE)));
                seventhbInfo.setSeventhbImageLocalPath(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SeventhbInformationEntry.COLUMN_SEVENTHB_IMAGE_LOCAL_PATH)));
                seventhbInfo.setSeventhbTimestamp(cursor.getLong(cursor.getColumnIndex(AppDataBaseContract.SeventhbInformationEntry.COLUMN_SEVENTHB_TIMESTAMP)) + "");
                seventhbInfo.setSeventhbDate(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SeventhbInformationEntry.COLUMN_SEVENTHB_DATE)));
                //adding to list
                seventhbInformations.add(seventhbInfo);
            }
        }
        // Collections.sort is stable, so rows the comparator ranks equal keep the ascending
        // timestamp order from the SQL. After the reverse those rows come out newest first.
        Collections.sort(seventhbInformations, new SeventhbInformation());
        // The final order is the exact reverse of the comparator's order, so changing the
        // comparator flips what appears first in the list.
        Collections.reverse(seventhbInformations);
        if (cursor != null) cursor.close();
        return seventhbInformations;
    }

    /**
     * _id is the row key. seventhc_id is not declared UNIQUE, so inserting the same id twice gives
     * two rows. The timestamp column is INTEGER, so ORDER BY on it compares numbers rather than
     * text.
     */
    private void createSeventhcInformationTable(SQLiteDatabase db) {
        final String SQL_CREATE_PERSONAL_INFO_TABLE = " create table seventhc_table (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "seventhc_id TEXT NOT NULL," +
                AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_DATE + " TEXT NOT NULL," +
                AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_TYPE + " TEXT NOT NULL," +
                AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_HEADLINE + " TEXT NOT NULL," +
                AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_DESCRIPTION + " TEXT NOT NULL," +
                AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_IMAGE + " TEXT NOT NULL," +
                AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_IMAGE_LOCAL_PATH + " TEXT NOT NULL," +
                AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_TIMESTAMP + " INTEGER NOT NULL " +
                ");";

        db.execSQL(SQL_CREATE_PERSONAL_INFO_TABLE);
    }

    /**
     * Returns null when no row has this id. Only the first matching row is mapped, because of the
     * break.
     */
    public SeventhcInformation isSeventhcPresent(SQLiteDatabase db, String seventhcId) {
        SeventhcInformation seventhcInfo = null;
        String selectQuery = "select * from seventhc_table where seventhc_id = ?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(seventhcId)});
        if (cursor != null) {
            while (cursor.moveToNext()) {
                seventhcInfo = new SeventhcInformation();
                seventhcInfo.setSeventhcId(cursor.getString(cursor.getColumnIndex("seventhc_id")));
                seventhcInfo.setSeventhcDate(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_DATE)));
                seventhcInfo.setSeventhcType(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_TYPE)));
                seventhcInfo.setSeventhcHeadline(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_HEADLINE)));
                seventhcInfo.setSeventhcDescription(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_DESCRIPTION)));
                seventhcInfo.setSeventhcImage(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_IMAGE)));
                seventhcInfo.setSeventhcImageLocalPath(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_IMAGE_LOCAL_PATH)));
                // This reads the INTEGER timestamp with getString, so the object holds its decimal
                // text, the same form the list query builds from getLong.
                seventhcInfo.setSeventhcTimestamp(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_TIMESTAMP)));
                break;
            }
        }
        if (cursor != null) cursor.close();
        return seventhcInfo;
    }

    /**
     * All text columns are NOT NULL, so a null from any getter makes SQLiteDatabase.insert add no
     * row and return -1 rather than throw. That result is discarded here.
     */
    public void insertIntoSeventhcInformation(SQLiteDatabase db, SeventhcInformation seventhcInformation) {
        ContentValues cv = new ContentValues();
        cv.put("seventhc_id", seventhcInformation.getSeventhcId());
        cv.put(AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_DATE, seventhcInformation.getSeventhcDate());
        cv.put(AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_TYPE, seventhcInformation.getSeventhcType());
        cv.put(AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_HEADLINE, seventhcInformation.getSeventhcHeadline());
        cv.put(AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_DESCRIPTION, seventhcInformation.getSeventhcDescription());
        cv.put(AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_IMAGE, seventhcInformation.getSeventhcImage());
        cv.put(AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_IMAGE_LOCAL_PATH, seventhcInformation.getSeventhcImageLocalPath());
        long timestamp;
        // Long.parseLong throws NumberFormatException for null as well as for non-numeric text, so
        // both are stored as 0. Those rows sort last in the latest-timestamp query and never raise
        // it.
        try {
            timestamp = Long.parseLong(seventhcInformation.getSeventhcTimestamp());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            timestamp = 0;
        }
        cv.put(AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_TIMESTAMP, timestamp);
        db.insert("seventhc_table", null, cv);
    }

    /**
     * The same rules apply as in the seventhb update. The id in the where clause and the id
     * written back are the same value, and the unguarded parse throws on a null or non-numeric
     * timestamp.
     */
    public void updateSeventhcInformationTable(SQLiteDatabase db, SeventhcInformation seventhcInfo) {
        ContentValues cv = new ContentValues();
        cv.put("seventhc_id", seventhcInfo.getSeventhcId());
        cv.put(AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_DATE, seventhcInfo.getSeventhcDate());
        cv.put(AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_TYPE, seventhcInfo.getSeventhcType());
        cv.put(AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_HEADLINE, seventhcInfo.getSeventhcHeadline());
        cv.put(AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_DESCRIPTION, seventhcInfo.getSeventhcDescription());
        cv.put(AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_IMAGE, seventhcInfo.getSeventhcImage());
        cv.put(AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_IMAGE_LOCAL_PATH, seventhcInfo.getSeventhcImageLocalPath());
        cv.put(AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_TIMESTAMP, Long.parseLong(seventhcInfo.getSeventhcTimestamp()));
        db.update("seventhc_table", cv, "seventhc_id=?", new String[]{seventhcInfo.getSeventhcId()});
    }

    /**
     * Gives "0" when seventhc_table is empty, otherwise the largest timestamp as text.
     */
    public String getLatestTimestampFromSeventhc(SQLiteDatabase db) {
        long timestamp = 0;
        String selectQuery = "select * from seventhc_table order by " + AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_TIMESTAMP + " DESC LIMIT 1";
        Cursor c = db.rawQuery(selectQuery, null);
        if (c != null) {
            while (c.moveToNext()) {
                timestamp = c.getLong(c.getColumnIndex(AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_TIMESTAMP));
                break;
            }
        }
        if (c != null) c.close();
        return "" + timestamp;
    }

    /**
     * Filtering and ordering match the seventhb list: the type is a bound parameter, the SQL sorts
     * by ascending timestamp, and the comparator sort is then reversed.
     */
    public ArrayList<SeventhcInformation> getSeventhcInformation(SQLiteDatabase db, String seventhcType) {
        ArrayList<SeventhcInformation> seventhcInformations = new ArrayList<>();
        //Select All Query
        String selectQuery = "select * from seventhc_table"
                + " where " + AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_TYPE
                + "=? order by " + AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_TIMESTAMP;

        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(seventhcType)});
        //looping through all rows and adding to list
        if (cursor != null) {
            while (cursor.moveToNext()) {
                SeventhcInformation seventhcInfo = new SeventhcInformation();
                seventhcInfo.setSeventhcId(cursor.getString(cursor.getColumnIndex("seventhc_id")));
                seventhcInfo.setSeventhcType(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_TYPE)));
                seventhcInfo.setSeventhcHeadline(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_HEADLINE)));
                seventhcInfo.setSeventhcDescription(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_DESCRIPTION)));
                seventhcInfo.setSeventhcImage(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_IMAGE)));
                seventhcInfo.setSeventhcImageLocalPath(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_IMAGE_LOCAL_PATH)));
                seventhcInfo.setSeventhcTimestamp(cursor.getLong(cursor.getColumnIndex(AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_TIMESTAMP)) + "");
                seventhcInfo.setSeventhcDate(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.SeventhcInformationEntry.COLUMN_SEVENTHC_DATE)));
                //adding to list
                seventhcInformations.add(seventhcInfo);
            }
        }
        // Ties under the comparator keep the SQL timestamp order, which the reverse then turns
        // into newest first.
        Collections.sort(seventhcInformations, new SeventhcInformation());
        Collections.reverse(seventhcInformations);
        if (cursor != null) cursor.close();
        return seventhcInformations;
    }

    /**
     * The layout matches seventhc_table. eighth_id is not unique, and the INTEGER timestamp keeps
     * numeric ordering.
     */
    private void createEighthInformationTable(SQLiteDatabase db) {
        final String SQL_CREATE_PERSONAL_INFO_TABLE = " create table eighth_table (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "eighth_id TEXT NOT NULL," +
                AppDataBaseContract.EighthInformationEntry.COLUMN_EIGHTH_DATE + " TEXT NOT NULL," +
                AppDataBaseContract.EighthInformationEntry.COLUMN_EIGHTH_TYPE + " TEXT NOT NULL," +
                AppDataBaseContract.EighthInformationEntry.COLUMN_EIGHTH_HEADLINE + " TEXT NOT NULL," +
                AppDataBaseContract.EighthInformationEntry.COLUMN_EIGHTH_DESCRIPTION + " TEXT NOT NULL," +
                AppDataBaseContract.EighthInformationEntry.COLUMN_EIGHTH_IMAGE + " TEXT NOT NULL," +
                AppDataBaseContract.EighthInformationEntry.COLUMN_EIGHTH_IMAGE_LOCAL_PATH + " TEXT NOT NULL," +
                AppDataBaseContract.EighthInformationEntry.COLUMN_EIGHTH_TIMESTAMP + " INTEGER NOT NULL " +
                ");";

        db.execSQL(SQL_CREATE_PERSONAL_INFO_TABLE);
    }

    /**
     * Returns null when no row has this id; otherwise only the first matching row is mapped, with
     * its timestamp read as text.
     */
    public EighthInformation isEighthPresent(SQLiteDatabase db, String eighthId) {
        EighthInformation eighthInfo = null;
        String selectQuery = "select * from eighth_table where eighth_id = ?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(eighthId)});
        if (cursor != null) {
            while (cursor.moveToNext()) {
                eighthInfo = new EighthInformation();
                eighthInfo.setEighthId(cursor.getString(cursor.getColumnIndex("eighth_id")));
                eighthInfo.setEighthDate(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.EighthInformationEntry.COLUMN_EIGHTH_DATE)));
                eighthInfo.setEighthType(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.EighthInformationEntry.COLUMN_EIGHTH_TYPE)));
                eighthInfo.setEighthHeadline(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.EighthInformationEntry.COLUMN_EIGHTH_HEADLINE)));
                eighthInfo.setEighthDescription(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.EighthInformationEntry.COLUMN_EIGHTH_DESCRIPTION)));
                eighthInfo.setEighthImage(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.EighthInformationEntry.COLUMN_EIGHTH_IMAGE)));
                eighthInfo.setEighthImageLocalPath(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.EighthInformationEntry.COLUMN_EIGHTH_IMAGE_LOCAL_PATH)));
                eighthInfo.setEighthTimestamp(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.EighthInformationEntry.COLUMN_EIGHTH_TIMESTAMP)));
                break;
            }
        }
        if (cursor != null) cursor.close();
        return eighthInfo;
    }

    /**
     * A null or non-numeric timestamp is stored as 0, while a null in any other field makes the
     * insert fail without an exception.
     */
    public void insertIntoEighthInformation(SQLiteDatabase db, EighthInformation eighthInformation) {
        ContentValues cv = new ContentValues();
        cv.put("eighth_id", eighthInformation.getEighthId());
        cv.put(AppDataBaseContract.EighthInformationEntry.COLUMN_EIGHTH_DATE, eighthInformation.getEighthDate());
        cv.put(AppDataBaseContract.EighthInformationEntry.COLUMN_EIGHTH_TYPE, eighthInformation.getEighthType());
        cv.put(AppDataBaseContract.EighthInformationEntry.COLUMN_EIGHTH_HEADLINE, eighthInformation.getEighthHeadline());
        cv.put(AppDataBaseContract.EighthInformationEntry.COLUMN_EIGHTH_DESCRIPTION, eighthInformation.getEighthDescription());
        cv.put(AppDataBaseContract.EighthInformationEntry.COLUMN_EIGHTH_IMAGE, eighthInformation.getEighthImage());
        cv.put(AppDataBaseContract.EighthInformationEntry.COLUMN_EIGHTH_IMAGE_LOCAL_PATH, eighthInformation.getEighthImageLocalPath());
        long timestamp;
        try {
            timestamp = Long.parseLong(eighthInformation.getEighthTimestamp());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            timestamp = 0;
        }
        cv.put(AppDataBaseContract.EighthInformationEntry.COLUMN_EIGHTH_TIMESTAMP, timestamp);
        db.insert("eighth_table", null, cv);
    }

    /**
     * Every row with this eighth_id is overwritten. A timestamp that does not parse as a long
     * throws before the update.
     */
    public void updateEighthInformationTable(SQLiteDatabase db, EighthInformation eighthInfo) {
        ContentValues cv = new ContentValues();
        cv.put("eighth_id", eighthInfo.getEighthId());
        cv.put(AppDataBaseContract.EighthInformationEntry.COLUMN_EIGHTH_DATE, eighthInfo.getEighthDate());
        cv.put(AppDataBaseContract.EighthInformationEntry.COLUMN_EIGHTH_TYPE, eighthInfo.getEighthType());
        cv.put(AppDataBaseContract.EighthInformationEntry.COLUMN_EIGHTH_HEADLINE, eighthInfo.getEighthHeadline());
        cv.put(AppDataBaseContract.EighthInformationEntry.COLUMN_EIGHTH_DESCRIPTION, eighthInfo.getEighthDescription());
        cv.put(AppDataBaseContract.EighthInformationEntry.COLUMN_EIGHTH_IMAGE, eighthInfo.getEighthImage());
        cv.put(AppDataBaseContract.EighthInformationEntry.COLUMN_EIGHTH_IMAGE_LOCAL_PATH, eighthInfo.getEighthImageLocalPath());
        cv.put(AppDataBaseContract.EighthInformationEntry.COLUMN_EIGHTH_TIMESTAMP, Long.parseLong(eighthInfo.getEighthTimestamp()));
        db.update("eighth_table", cv, "eighth_id=?", new String[]{eighthInfo.getEighthId()});
    }

    /**
     * Gives "0" for an empty eighth_table. Rows stored with timestamp 0 never raise the result.
     */
    public String getLatestTimestampFromEighth(SQLiteDatabase db) {
        long timestamp = 0;
        String selectQuery = "select * from eighth_table order by " + AppDataBaseContract.EighthInformationEntry.COLUMN_EIGHTH_TIMESTAMP + " DESC LIMIT 1";
        Cursor c = db.rawQuery(selectQuery, null);
        if (c != null) {
            while (c.moveToNext()) {
                timestamp = c.getLong(c.getColumnIndex(AppDataBaseContract.EighthInformationEntry.COLUMN_EIGHTH_TIMESTAMP));
                break;
            }
        }
        if (c != null) c.close();
        return "" + timestamp;
    }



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
        if (cursor != null) cursor.close();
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
        if (cursor != null) cursor.close();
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
        if (cursor != null) cursor.close();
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
        if (cursor != null) cursor.close();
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
        if (cursor != null) cursor.close();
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
        if (cursor != null) cursor.close();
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
        if (cursor != null) cursor.close();
        return eighthcInformations;
    }


    /**
     * nineth_id has no UNIQUE constraint, so the schema allows several rows with the same id.
     * Every column is NOT NULL. If insert passes a null value, SQLiteDatabase.insert returns -1
     * and stores nothing rather than throwing.
     */
    private void createNinethInformationTable(SQLiteDatabase nineth)
    {
        //START Script to create Nineth Information Table
        String SQL_CREATE_PERSONAL_INFO_TABLE = " create table nineth_table ("+
                "_id INTEGER PRIMARY KEY AUTOINCREMENT,nineth_id"+
                " TEXT NOT NULL,"+ AppDataBaseContract.NinethInformationEntry.COLUMN_NINETH_DATE+" TEXT NOT NULL,"+ AppDataBaseContract.NinethInformationEntry.COLUMN_NINETH_TYPE+
                " TEXT NOT NULL,"+ AppDataBaseContract.NinethInformationEntry.COLUMN_NINETH_HEADLINE+" TEXT NOT NULL,"+
                AppDataBaseContract.NinethInformationEntry.COLUMN_NINETH_DESCRIPTION+" TEXT NOT NULL,"+
                AppDataBaseContract.NinethInformationEntry.COLUMN_NINETH_IMAGE+" TEXT NOT NULL,"+
                AppDataBaseContract.NinethInformationEntry.COLUMN_NINETH_IMAGE_LOCAL_PATH+" TEXT NOT NULL,"+ AppDataBaseContract.NinethInformationEntry.COLUMN_NINETH_TIMESTAMP+" INTEGER NOT NULL );";
        nineth.execSQL(SQL_CREATE_PERSONAL_INFO_TABLE);
        //END Script to create Nineth Information Table
    }
    public NinethInformation isNinethPresent(SQLiteDatabase nineth,String ninethId)
    {
        //START Script to search if nineth is present
        Cursor cursor = nineth.rawQuery("select * from nineth_table where nineth_id = ?",new String[]{String.valueOf(ninethId)});
        if(cursor!=null)
        {
            // Only the first matching row is read. If duplicates exist, the others are ignored,
            // and which one comes first is not fixed by any ORDER BY.
            if(cursor.moveToNext())
            {
                NinethInformation ninethInformation = new NinethInformation();
                ninethInformation.setNinethId(cursor.getString(cursor.getColumnIndex("nineth_id")));
                ninethInformation.setNinethDate(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NinethInformationEntry.COLUMN_NINETH_DATE)));
                ninethInformation.setNinethType(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NinethInformationEntry.COLUMN_NINETH_TYPE)));
                ninethInformation.setNinethHeadline(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NinethInformationEntry.COLUMN_NINETH_HEADLINE)));
                ninethInformation.setNinethDescription(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NinethInformationEntry.COLUMN_NINETH_DESCRIPTION)));
                ninethInformation.setNinethImage(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NinethInformationEntry.COLUMN_NINETH_IMAGE)));
                ninethInformation.setNinethImageLocalPath(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NinethInformationEntry.COLUMN_NINETH_IMAGE_LOCAL_PATH)));
                // The INTEGER timestamp is read back as text, so a stored 1700 becomes "1700".
                // That is the same form insert and update parse.
                ninethInformation.setNinethTimestamp(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NinethInformationEntry.COLUMN_NINETH_TIMESTAMP)));
                cursor.close();
                return ninethInformation;
            }

        }
        // Returns null when no row has this id, so callers use the result as a presence check.
        if (cursor != null) cursor.close();
        return null;
        //END Script to search if nineth is present
    }
    /**
     * Always adds a new row and never checks for an existing id. Calling it twice with the same id
     * leaves two rows.
     */
    public void insertIntoNinethInformation(SQLiteDatabase nineth,NinethInformation ninethInformation)
    {
        //START Script to insert into nineth information table
        ContentValues values = new ContentValues();
        values.put("nineth_id",ninethInformation.getNinethId());
        values.put(AppDataBaseContract.NinethInformationEntry.COLUMN_NINETH_DATE,ninethInformation.getNinethDate());
        values.put(AppDataBaseContract.NinethInformationEntry.COLUMN_NINETH_TYPE,ninethInformation.getNinethType());
        values.put(AppDataBaseContract.NinethInformationEntry.COLUMN_NINETH_HEADLINE,ninethInformation.getNinethHeadline());
        values.put(AppDataBaseContract.NinethInformationEntry.COLUMN_NINETH_DESCRIPTION,ninethInformation.getNinethDescription());
        values.put(AppDataBaseContract.NinethInformationEntry.COLUMN_NINETH_IMAGE,ninethInformation.getNinethImage());
        values.put(AppDataBaseContract.NinethInformationEntry.COLUMN_NINETH_IMAGE_LOCAL_PATH,ninethInformation.getNinethImageLocalPath());
        long ninethTimestamp = 0;
        try
        {
            // Long.parseLong throws NumberFormatException for null as well as for non-numeric
            // text. Either way the row is still inserted, with timestamp 0. A 0 sorts below every
            // real timestamp, so it never becomes the latest one unless all rows are 0.
            ninethTimestamp = Long.parseLong(ninethInformation.getNinethTimestamp());
        }
        catch(NumberFormatException numberFormatException)
        {
            numberFormatException.printStackTrace();
        }
        values.put(AppDataBaseContract.NinethInformationEntry.COLUMN_NINETH_TIMESTAMP,ninethTimestamp);

        nineth.insert("nineth_table",null,values);
        //END Script to insert into nineth information table
    }
    public void updateNinethInformationTable(SQLiteDatabase nineth,NinethInformation ninethInformation)
    {
        //START Script to update existing nineth information table
        ContentValues values = new ContentValues();
        values.put("nineth_id",ninethInformation.getNinethId());
        values.put(AppDataBaseContract.NinethInformationEntry.COLUMN_NINETH_DATE,ninethInformation.getNinethDate());
        values.put(AppDataBaseContract.NinethInformationEntry.COLUMN_NINETH_TYPE,ninethInformation.getNinethType());
        values.put(AppDataBaseContract.NinethInformationEntry.COLUMN_NINETH_HEADLINE,ninethInformation.getNinethHeadline());
        values.put(AppDataBaseContract.NinethInformationEntry.COLUMN_NINETH_DESCRIPTION,ninethInformation.getNinethDescription());
        values.put(AppDataBaseContract.NinethInformationEntry.COLUMN_NINETH_IMAGE,ninethInformation.getNinethImage());
        values.put(AppDataBaseContract.NinethInformationEntry.COLUMN_NINETH_IMAGE_LOCAL_PATH,ninethInformation.getNinethImageLocalPath());
        // Unlike the insert path, a null or non-numeric timestamp is not caught here. The
        // NumberFormatException reaches the caller, and no row is changed.
        values.put(AppDataBaseContract.NinethInformationEntry.COLUMN_NINETH_TIMESTAMP,Long.parseLong(ninethInformation.getNinethTimestamp()));

        // Matches on the business id, so every row carrying that id is rewritten. The id column
        // itself is written back unchanged. A null id cannot be bound here and fails instead of
        // matching nothing.
        String whereClause = "nineth_id=?";
        nineth.update("nineth_table",values,whereClause,new String[]{ninethInformation.getNinethId()});
        //END Script to update existing nineth information table
    }
    /**
     * Returns the largest stored timestamp as a decimal string, or "0" when the table is empty.
     * For example, rows with timestamps 1500 and 1700 give "1700".
     */
    public String getLatestTimestampFromNineth(SQLiteDatabase nineth)
    {
        //START Script to get latest timestamp from nineth table
        String ninethQry = "select * from nineth_table order by "+ AppDataBaseContract.NinethInformationEntry.COLUMN_NINETH_TIMESTAMP+" DESC LIMIT 1";
        Cursor cursor = nineth.rawQuery(ninethQry,null);
        long version = 0;
        if(cursor!=null)
        {
            if(cursor.moveToNext())
            {
                version = cursor.getLong(cursor.getColumnIndex(AppDataBaseContract.NinethInformationEntry.COLUMN_NINETH_TIMESTAMP));

            }
        }
        if (cursor != null) cursor.close();
        return version+"";
        //END Script to get latest timestamp from nineth table
    }
    /**
     * Returns every row of the given type, or an empty list, never null, when none match.
     */
    public ArrayList<NinethInformation> getNinethInformation(SQLiteDatabase nineth,String ninethType)
    {
        //START Script to get nineth information
        ArrayList<NinethInformation> ninethInformations = new ArrayList<NinethInformation>();
        Cursor cursor = nineth.rawQuery("select * from nineth_table where "+ AppDataBaseContract.NinethInformationEntry.COLUMN_NINETH_TYPE+"=? order by "+ AppDataBaseContract.NinethInformationEntry.COLUMN_NINETH_TIMESTAMP,new String[]{String.valueOf(ninethType)});
        if(cursor!=null)
        {
            while(cursor.moveToNext())
            {
                NinethInformation ninethInformation = new NinethInformation();
                ninethInformation.setNinethId(cursor.getString(cursor.getColumnIndex("nineth_id")));
                ninethInformation.setNinethType(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NinethInformationEntry.COLUMN_NINETH_TYPE)));
                ninethInformation.setNinethHeadline(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NinethInformationEntry.COLUMN_NINETH_HEADLINE)));
                ninethInformation.setNinethDescription(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NinethInformationEntry.COLUMN_NINETH_DESCRIPTION)));
                ninethInformation.setNinethImage(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NinethInformationEntry.COLUMN_NINETH_IMAGE)));
                ninethInformation.setNinethImageLocalPath(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NinethInformationEntry.COLUMN_NINETH_IMAGE_LOCAL_PATH)));
                // Read as a number and then turned into text, so a row stored with the fallback 0
                // comes back as "0".
                ninethInformation.setNinethTimestamp(cursor.getLong(cursor.getColumnIndex(AppDataBaseContract.NinethInformationEntry.COLUMN_NINETH_TIMESTAMP))+"");
                ninethInformation.setNinethDate(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NinethInformationEntry.COLUMN_NINETH_DATE)));
                ninethInformations.add(ninethInformation);
            }
        }
        // Collections.sort is stable, so rows the NinethInformation comparator counts as equal
        // keep the ascending-timestamp order from the query. The reverse then flips the whole
        // list, putting the later of any tied rows first. The final order depends on the
        // comparator, not on the SQL ORDER BY.
        Collections.sort(ninethInformations,new NinethInformation());
        Collections.reverse(ninethInformations);
        if (cursor != null) cursor.close();
        return ninethInformations;
        //END Script to get nineth information
    }
    /**
     * ninethb_id has no UNIQUE constraint, so duplicate ids are possible. Every column is NOT
     * NULL, so insert stores nothing (returns -1) if any value is null.
     */
    private void createNinethbInformationTable(SQLiteDatabase ninethb)
    {
        //START Script to create Ninethb Information Table
        String SQL_CREATE_PERSONAL_INFO_TABLE = " create table ninethb_table ("+
                "_id INTEGER PRIMARY KEY AUTOINCREMENT,ninethb_id"+
                " TEXT NOT NULL,"+ AppDataBaseContract.NinethbInformationEntry.COLUMN_NINETHB_DATE+" TEXT NOT NULL,"+ AppDataBaseContract.NinethbInformationEntry.COLUMN_NINETHB_TYPE+
                " TEXT NOT NULL,"+ AppDataBaseContract.NinethbInformationEntry.COLUMN_NINETHB_HEADLINE+" TEXT NOT NULL,"+
                AppDataBaseContract.NinethbInformationEntry.COLUMN_NINETHB_DESCRIPTION+" TEXT NOT NULL,"+
                AppDataBaseContract.NinethbInformationEntry.COLUMN_NINETHB_IMAGE+" TEXT NOT NULL,"+
                AppDataBaseContract.NinethbInformationEntry.COLUMN_NINETHB_IMAGE_LOCAL_PATH+" TEXT NOT NULL,"+ AppDataBaseContract.NinethbInformationEntry.COLUMN_NINETHB_TIMESTAMP+" INTEGER NOT NULL );";
        ninethb.execSQL(SQL_CREATE_PERSONAL_INFO_TABLE);
        //END Script to create Ninethb Information Table
    }
    public NinethbInformation isNinethbPresent(SQLiteDatabase ninethb,String ninethbId)
    {
        //START Script to search if ninethb is present
        Cursor cursor = ninethb.rawQuery("select * from ninethb_table where ninethb_id = ?",new String[]{String.valueOf(ninethbId)});
        if(cursor!=null)
        {
            if(cursor.moveToNext())
            {
                NinethbInformation ninethbInformation = new NinethbInformation();
                ninethbInformation.setNinethbId(cursor.getString(cursor.getColumnIndex("ninethb_id")));
                ninethbInformation.setNinethbDate(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NinethbInformationEntry.COLUMN_NINETHB_DATE)));
                ninethbInformation.setNinethbType(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NinethbInformationEntry.COLUMN_NINETHB_TYPE)));
                ninethbInformation.setNinethbHeadline(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NinethbInformationEntry.COLUMN_NINETHB_HEADLINE)));
                ninethbInformation.setNinethbDescription(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NinethbInformationEntry.COLUMN_NINETHB_DESCRIPTION)));
                ninethbInformation.setNinethbImage(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NinethbInformationEntry.COLUMN_NINETHB_IMAGE)));
                ninethbInformation.setNinethbImageLocalPath(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NinethbInformationEntry.COLUMN_NINETHB_IMAGE_LOCAL_PATH)));
                ninethbInformation.setNinethbTimestamp(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NinethbInformationEntry.COLUMN_NINETHB_TIMESTAMP)));
                cursor.close();
                return ninethbInformation;
            }

        }
        if (cursor != null) cursor.close();
        return null;
        //END Script to search if ninethb is present
    }
    public void insertIntoNinethbInformation(SQLiteDatabase ninethb,NinethbInformation ninethbInformation)
    {
        //START Script to insert into ninethb information table
        ContentValues values = new ContentValues();
        values.put("ninethb_id",ninethbInformation.getNinethbId());
        values.put(AppDataBaseContract.NinethbInformationEntry.COLUMN_NINETHB_DATE,ninethbInformation.getNinethbDate());
        values.put(AppDataBaseContract.NinethbInformationEntry.COLUMN_NINETHB_TYPE,ninethbInformation.getNinethbType());
        values.put(AppDataBaseContract.NinethbInformationEntry.COLUMN_NINETHB_HEADLINE,ninethbInformation.getNinethbHeadline());
        values.put(AppDataBaseContract.NinethbInformationEntry.COLUMN_NINETHB_DESCRIPTION,ninethbInformation.getNinethbDescription());
        values.put(AppDataBaseContract.NinethbInformationEntry.COLUMN_NINETHB_IMAGE,ninethbInformation.getNinethbImage());
        values.put(AppDataBaseContract.NinethbInformationEntry.COLUMN_NINETHB_IMAGE_LOCAL_PATH,ninethbInformation.getNinethbImageLocalPath());
        long ninethbTimestamp = 0;
        try
        {
            // Long.parseLong throws NumberFormatException for null or non-numeric text. Either way
            // the row is still inserted, with timestamp 0. A 0 only becomes the latest timestamp
            // when every row is 0.
            ninethbTimestamp = Long.parseLong(ninethbInformation.getNinethbTimestamp());
        }
        catch(NumberFormatException numberFormatException)
        {
            numberFormatException.printStackTrace();
        }
        values.put(AppDataBaseContract.NinethbInformationEntry.COLUMN_NINETHB_TIMESTAMP, ninethbTimestamp);
        ninethb.insert("ninethb_table",null,values);
        //END Script to insert into ninethb information table
    }
    public void updateNinethbInformationTable(SQLiteDatabase ninethb,NinethbInformation ninethbInformation)
    {
        //START Script to update existing ninethb information table
        ContentValues values = new ContentValues();
        values.put("ninethb_id",ninethbInformation.getNinethbId());
        values.put(AppDataBaseContract.NinethbInformationEntry.COLUMN_NINETHB_DATE,ninethbInformation.getNinethbDate());
        values.put(AppDataBaseContract.NinethbInformationEntry.COLUMN_NINETHB_TYPE,ninethbInformation.getNinethbType());
        values.put(AppDataBaseContract.NinethbInformationEntry.COLUMN_NINETHB_HEADLINE,ninethbInformation.getNinethbHeadline());
        values.put(AppDataBaseContract.NinethbInformationEntry.COLUMN_NINETHB_DESCRIPTION,ninethbInformation.getNinethbDescription());
        values.put(AppDataBaseContract.NinethbInformationEntry.COLUMN_NINETHB_IMAGE,ninethbInformation.getNinethbImage());
        values.put(AppDataBaseContract.NinethbInformationEntry.COLUMN_NINETHB_IMAGE_LOCAL_PATH,ninethbInformation.getNinethbImageLocalPath());
        // Unlike the insert path, a null or non-numeric timestamp is not caught here. The
        // NumberFormatException reaches the caller before any row is touched.
        values.put(AppDataBaseContract.NinethbInformationEntry.COLUMN_NINETHB_TIMESTAMP,Long.parseLong(ninethbInformation.getNinethbTimestamp()));

        // Matches on the business id, so every row carrying that id is rewritten. A null id cannot
        // be bound and fails instead of matching nothing.
        String whereClause = "ninethb_id=?";
        ninethb.update("ninethb_table",values,whereClause,new String[]{ninethbInformation.getNinethbId()});
        //END Script to update existing ninethb information table
    }
    /**
     * Returns the largest stored timestamp as a decimal string, or "0" when the table is empty.
     * For example, rows with timestamps 1500 and 1700 give "1700".
     */
    public String getLatestTimestampFromNinethb(SQLiteDatabase ninethb)
    {
        //START Script to get latest timestamp from ninethb table
        String ninethbQry = "select * from ninethb_table order by "+ AppDataBaseContract.NinethbInformationEntry.COLUMN_NINETHB_TIMESTAMP+" DESC LIMIT 1";
        Cursor cursor = ninethb.rawQuery(ninethbQry,null);
        long version = 0;
        if(cursor!=null)
        {
            if(cursor.moveToNext())
            {
                version = cursor.getLong(cursor.getColumnIndex(AppDataBaseContract.NinethbInformationEntry.COLUMN_NINETHB_TIMESTAMP));

            }
        }
        if (cursor != null) cursor.close();
        return version+"";
        //END Script to get latest timestamp from ninethb table
    }
    /**
     * Returns every row of the given type, or an empty list, never null, when none match.
     */
    public ArrayList<NinethbInformation> getNinethbInformation(SQLiteDatabase ninethb,String ninethbType)
    {
        //START Script to get ninethb information
        ArrayList<NinethbInformation> ninethbInformations = new ArrayList<NinethbInformation>();
        Cursor cursor = ninethb.rawQuery("select * from ninethb_table where "+ AppDataBaseContract.NinethbInformationEntry.COLUMN_NINETHB_TYPE+"=? order by "+ AppDataBaseContract.NinethbInformationEntry.COLUMN_NINETHB_TIMESTAMP,new String[]{String.valueOf(ninethbType)});
        if(cursor!=null)
        {
            while(cursor.moveToNext())
            {
                NinethbInformation ninethbInformation = new NinethbInformation();
                ninethbInformation.setNinethbId(cursor.getString(cursor.getColumnIndex("ninethb_id")));
                ninethbInformation.setNinethbType(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NinethbInformationEntry.COLUMN_NINETHB_TYPE)));
                ninethbInformation.setNinethbHeadline(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NinethbInformationEntry.COLUMN_NINETHB_HEADLINE)));
                ninethbInformation.setNinethbDescription(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NinethbInformationEntry.COLUMN_NINETHB_DESCRIPTION)));
                ninethbInformation.setNinethbImage(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NinethbInformationEntry.COLUMN_NINETHB_IMAGE)));
                ninethbInformation.setNinethbImageLocalPath(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NinethbInformationEntry.COLUMN_NINETHB_IMAGE_LOCAL_PATH)));
                ninethbInformation.setNinethbTimestamp(cursor.getLong(cursor.getColumnIndex(AppDataBaseContract.NinethbInformationEntry.COLUMN_NINETHB_TIMESTAMP))+"");
                ninethbInformation.setNinethbDate(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NinethbInformationEntry.COLUMN_NINETHB_DATE)));
                ninethbInformations.add(ninethbInformation);
            }
        }
        // Collections.sort is stable, so rows the NinethbInformation comparator counts as equal
        // keep the ascending-timestamp order from the query. The reverse then flips the whole
        // list, putting the later of any tied rows first.
        Collections.sort(ninethbInformations,new NinethbInformation());
        Collections.reverse(ninethbInformations);
        if (cursor != null) cursor.close();
        return ninethbInformations;
        //END Script to get ninethb information
    }
    /**
     * ninethc_id has no UNIQUE constraint, so duplicate ids are possible. Every column is NOT
     * NULL, so insert stores nothing (returns -1) if any value is null.
     */
    private void createNinethcInformationTable(SQLiteDatabase ninethc)
    {
        //START Script to create Ninethc Information Table
        String SQL_CREATE_PERSONAL_INFO_TABLE = " create table ninethc_table ("+
                "_id INTEGER PRIMARY KEY AUTOINCREMENT,ninethc_id"+
                " TEXT NOT NULL,"+ AppDataBaseContract.NinethcInformationEntry.COLUMN_NINETHC_DATE+" TEXT NOT NULL,"+ AppDataBaseContract.NinethcInformationEntry.COLUMN_NINETHC_TYPE+
                " TEXT NOT NULL,"+ AppDataBaseContract.NinethcInformationEntry.COLUMN_NINETHC_HEADLINE+" TEXT NOT NULL,"+
                AppDataBaseContract.NinethcInformationEntry.COLUMN_NINETHC_DESCRIPTION+" TEXT NOT NULL,"+
                AppDataBaseContract.NinethcInformationEntry.COLUMN_NINETHC_IMAGE+" TEXT NOT NULL,"+
                AppDataBaseContract.NinethcInformationEntry.COLUMN_NINETHC_IMAGE_LOCAL_PATH+" TEXT NOT NULL,"+ AppDataBaseContract.NinethcInformationEntry.COLUMN_NINETHC_TIMESTAMP+" INTEGER NOT NULL );";
        ninethc.execSQL(SQL_CREATE_PERSONAL_INFO_TABLE);
        //END Script to create Ninethc Information Table
    }
    public NinethcInformation isNinethcPresent(SQLiteDatabase ninethc,String ninethcId)
    {
        //START Script to search if ninethc is present
        Cursor cursor = ninethc.rawQuery("select * from ninethc_table where ninethc_id = ?",new String[]{String.valueOf(ninethcId)});
        if(cursor!=null)
        {
            if(cursor.moveToNext())
            {
                NinethcInformation ninethcInformation = new NinethcInformation();
                ninethcInformation.setNinethcId(cursor.getString(cursor.getColumnIndex("ninethc_id")));
                ninethcInformation.setNinethcDate(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NinethcInformationEntry.COLUMN_NINETHC_DATE)));
                ninethcInformation.setNinethcType(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NinethcInformationEntry.COLUMN_NINETHC_TYPE)));
                ninethcInformation.setNinethcHeadline(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NinethcInformationEntry.COLUMN_NINETHC_HEADLINE)));
                ninethcInformation.setNinethcDescription(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NinethcInformationEntry.COLUMN_NINETHC_DESCRIPTION)));
                ninethcInformation.setNinethcImage(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NinethcInformationEntry.COLUMN_NINETHC_IMAGE)));
                ninethcInformation.setNinethcImageLocalPath(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NinethcInformationEntry.COLUMN_NINETHC_IMAGE_LOCAL_PATH)));
                ninethcInformation.setNinethcTimestamp(cursor.getString(cursor.getColumnIndex(AppDataBaseContract.NinethcInformationEntry.COLUMN_NINETHC_TIMESTAMP)));
                cursor.close();
                return ninethcInformation;
            }

        }
        if (cursor != null) cursor.close();
        return null;
        //END Script to search if ninethc is present
    }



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
        if (cursor != null) cursor.close();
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
        if (cursor != null) cursor.close();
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


        if (cursor != null) cursor.close();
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
        if (cursor != null) cursor.close();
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
        if (cursor != null) cursor.close();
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


        if (cursor != null) cursor.close();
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
        if (cursor != null) cursor.close();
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
        if (cursor != null) cursor.close();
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
        if (cursor != null) cursor.close();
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
        if (cursor != null) cursor.close();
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
        if (cursor != null) cursor.close();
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
        if (cursor != null) cursor.close();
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
        if (cursor != null) cursor.close();
        return "" + value;
    }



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

        if (cursor != null) cursor.close();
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

        if (cursor != null) cursor.close();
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
        if (cursor != null) cursor.close();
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

        if (cursor != null) cursor.close();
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

        if (cursor != null) cursor.close();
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

        if (cursor != null) cursor.close();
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

        if (cursor != null) cursor.close();
        return nurserycInformation;
    }
}
