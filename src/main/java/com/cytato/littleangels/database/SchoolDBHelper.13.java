package com.cytato.littleangels.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Holds hand-written SQL for three tables (nineth, ninethb, ninethc) that share the same column
 * layout. Each table keeps its own business id in a TEXT column next to the AUTOINCREMENT _id, and
 * every helper looks rows up by that business id, not by _id.
 */
public class SchoolDBHelper extends SQLiteOpenHelper
{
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
                return ninethInformation;
            }

        }
        // Returns null when no row has this id, so callers use the result as a presence check.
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
                return ninethbInformation;
            }

        }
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
                return ninethcInformation;
            }

        }
        return null;
        //END Script to search if ninethc is present
    }

}
