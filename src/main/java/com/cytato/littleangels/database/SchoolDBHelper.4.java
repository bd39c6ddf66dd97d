package com.cytato.littleangels.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Each method works on the SQLiteDatabase the caller passes in and never opens one itself, so the
 * caller chooses readable or writable access and owns the handle.
 */
public class SchoolDBHelper extends SQLiteOpenHelper {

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
        return playgroupcInformation;
    }
}
