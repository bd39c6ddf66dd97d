package com.cytato.littleangels.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Each query and write method works on the SQLiteDatabase passed in, so the caller chooses a
 * readable or writable handle.
 */
public class SchoolDBHelper extends SQLiteOpenHelper{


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
        return  fourthcInformations;

    }

}
