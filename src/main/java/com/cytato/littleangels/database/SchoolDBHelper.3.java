package com.cytato.littleangels.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;

/**
 * This holds per-table read and write methods for the fifth, calendar and notice tables. Each
 * method works on the SQLiteDatabase handle passed in by the caller.
 */
public class SchoolDBHelper extends SQLiteOpenHelper {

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

        return noticeInformation;
    }

}
