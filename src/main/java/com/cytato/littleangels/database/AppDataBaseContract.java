/*
 * Defines, as string constants, the names of database tables and their columns, grouped into one
 * nested class per table. One entry names a table of personal details. Every other entry names a
 * table of dated items with the same eight columns, where each name is the entry's own prefix plus
 * a fixed suffix. Each entry implements BaseColumns, so it also carries the platform's "_id" and
 * "_count" names. These static strings are the only state, and there are no methods, so no call
 * order applies.
 */
package com.cytato.littleangels.database;

import android.provider.BaseColumns;

/**
 * Holder with no fields or methods of its own; the nested classes are reached as
 * AppDataBaseContract.SomeEntry.CONSTANT and exist only to group the names of one table together.
 */
public class AppDataBaseContract {

    /**
     * Names for the personal-details table. Unlike every other entry, its column names carry no
     * table prefix and all of its fields are final. Final fields with literal values are
     * compile-time constants that Java copies into each class using them, so after a value here
     * changes, code compiled against the old value keeps the old string until it is recompiled
     * too.
     */
    public static final class PersonalInformationEntry implements BaseColumns{
        /**
         * "personal_info" is the only table name in this class that does not end in "_table", so
         * it cannot be produced by appending that suffix to a prefix as the other entries' table
         * names can.
         */
        public final static String  TABLE_NAME = "personal_info";
        /**
         * Redeclaring _ID hides the field inherited from BaseColumns but keeps its value, so
         * PersonalInformationEntry._ID and BaseColumns._ID are the same "_id" string; the
         * inherited _COUNT is still reachable through this class unchanged.
         */
        public final static String  _ID = BaseColumns._ID;
        public final static String  COLUMN_NAME = "name";
        /**
         * "key" is a column separate from "_id"; nothing in this class makes its values unique or
         * ties it to _ID.
         */
        public final static String  COLUMN_KEY = "key";
        public final static String  COLUMN_CONTACT_NO = "contact_no";
        public final static String  COLUMN_EMAIL_ID = "email_id";
        /**
         * These unprefixed names match no column of the other entries, all of which start with
         * their own prefix, so within this class "name", "state" and "city" belong only to this
         * table.
         */
        public final static String  COLUMN_STATE = "state";
        public final static String  COLUMN_CITY = "city";
    }

    /**
     * Template for the dated-item tables: a table name, the inherited "_id", a separate "first_id"
     * column, and seven content columns for date, type, headline, image, image local path,
     * description and timestamp. Every later entry repeats this shape with its own prefix, so
     * prefix "first" gives "first_table", "first_id" and "first_headline".
     */
    public static final class FirstInformationEntry implements BaseColumns{
        public final static String  TABLE_NAME = "first_table";
        public final static String  _ID = BaseColumns._ID;
        /**
         * "first_id" and "_id" are two distinct columns, so _ID and COLUMN_FIRST_ID must not be
         * swapped for one another when naming a column.
         */
        public final static String  COLUMN_FIRST_ID = "first_id";


        /**
         * From here the column names are static but not final, so they are not compile-time
         * constants. Every use reads the field from FirstInformationEntry at run time, and none of
         * them can appear as a case label in a switch. An assignment to one would change that name
         * for every later reader of this entry only, because each entry owns its own fields.
         */
        public static  String  COLUMN_FIRST_DATE = "first_date";
        public static  String  COLUMN_FIRST_TYPE = "first_type";
        public static  String  COLUMN_FIRST_HEADLINE = "first_headline";
        public static  String  COLUMN_FIRST_IMAGE = "first_image";
        /**
         * "first_image" and "first_image_local_path" are distinct columns; the second name begins
         * with the first, so a text match on "first_image" alone covers both.
         */
        public static  String  COLUMN_FIRST_IMAGE_LOCAL_PATH = "first_image_local_path";
        public static  String  COLUMN_FIRST_DESCRIPTION = "first_description";
        /**
         * Date and timestamp are separate columns; this class fixes only their names, not their
         * types or formats.
         */
        public static  String  COLUMN_FIRST_TIMESTAMP = "first_timestamp";
    }

    /**
     * Same shape under prefix "second". That prefix is also the start of "secondb" and "secondc",
     * so name.startsWith("second") matches all three tables' names, while "second_" with the
     * underscore picks out only this entry's columns, e.g. "second_type" but not "secondb_type".
     */
    public static final class SecondInformationEntry implements BaseColumns{
        public final static String  TABLE_NAME = "second_table";
        public final static String  _ID = BaseColumns._ID;
        public final static String  COLUMN_SECOND_ID = "second_id";

        public static  String  COLUMN_SECOND_DATE = "second_date";
        public static  String  COLUMN_SECOND_TYPE = "second_type";
        public static  String  COLUMN_SECOND_HEADLINE = "second_headline";
        public static  String  COLUMN_SECOND_IMAGE = "second_image";
        public static  String  COLUMN_SECOND_IMAGE_LOCAL_PATH = "second_image_local_path";
        public static  String  COLUMN_SECOND_DESCRIPTION = "second_description";
        public static  String  COLUMN_SECOND_TIMESTAMP = "second_timestamp";
    }

    /**
     * Prefix "third" gives "third_table" and the columns "third_id" through "third_timestamp".
     * Each string is its own literal with no shared prefix constant, so renaming this table's
     * prefix means editing all nine strings of the entry and keeping the COLUMN_THIRD_ field names
     * in step with them.
     */
    public static final class ThirdInformationEntry implements BaseColumns{
        public final static String  TABLE_NAME = "third_table";
        public final static String  _ID = BaseColumns._ID;
        public final static String  COLUMN_THIRD_ID = "third_id";

        public static  String  COLUMN_THIRD_DATE = "third_date";
        public static  String  COLUMN_THIRD_TYPE = "third_type";
        public static  String  COLUMN_THIRD_HEADLINE = "third_headline";
        public static  String  COLUMN_THIRD_IMAGE = "third_image";
        public static  String  COLUMN_THIRD_IMAGE_LOCAL_PATH = "third_image_local_path";
        public static  String  COLUMN_THIRD_DESCRIPTION = "third_description";
        public static  String  COLUMN_THIRD_TIMESTAMP = "third_timestamp";
    }

    /**
     * Prefix "fourth". Each Java name mirrors its value in upper case, e.g.
     * COLUMN_FOURTH_DESCRIPTION holds "fourth_description"; keeping that one-to-one pattern when
     * adding a column lets a reader infer the string from the field name.
     */
    public static final class FourthInformationEntry implements BaseColumns{
        public final static String  TABLE_NAME = "fourth_table";
        public final static String  _ID = BaseColumns._ID;
        public final static String  COLUMN_FOURTH_ID = "fourth_id";

        public static  String  COLUMN_FOURTH_DATE = "fourth_date";
        public static  String  COLUMN_FOURTH_TYPE = "fourth_type";
        public static  String  COLUMN_FOURTH_HEADLINE = "fourth_headline";
        public static  String  COLUMN_FOURTH_IMAGE = "fourth_image";
        public static  String  COLUMN_FOURTH_IMAGE_LOCAL_PATH = "fourth_image_local_path";
        public static  String  COLUMN_FOURTH_DESCRIPTION = "fourth_description";
        public static  String  COLUMN_FOURTH_TIMESTAMP = "fourth_timestamp";
    }

    /**
     * Prefix "fifth", giving "fifth_table" and "fifth_date" through "fifth_timestamp". Its _ID
     * holds the same "_id" string as every other entry's, so
     * FifthInformationEntry._ID.equals(FirstInformationEntry._ID) is true and the two tables' key
     * columns differ only by table name.
     */
    public static final class FifthInformationEntry implements BaseColumns{
        public final static String  TABLE_NAME = "fifth_table";
        public final static String  _ID = BaseColumns._ID;
        public final static String  COLUMN_FIFTH_ID = "fifth_id";

        public static  String  COLUMN_FIFTH_DATE = "fifth_date";
        public static  String  COLUMN_FIFTH_TYPE = "fifth_type";
        public static  String  COLUMN_FIFTH_HEADLINE = "fifth_headline";
        public static  String  COLUMN_FIFTH_IMAGE = "fifth_image";
        public static  String  COLUMN_FIFTH_IMAGE_LOCAL_PATH = "fifth_image_local_path";
        public static  String  COLUMN_FIFTH_DESCRIPTION = "fifth_description";
        public static  String  COLUMN_FIFTH_TIMESTAMP = "fifth_timestamp";
    }

    /**
     * The calendar table has the same eight columns as the numbered tables under prefix
     * "calendar", e.g. "calendar_date" and "calendar_headline", so its rows carry the same fields
     * and only the names differ.
     */
    public static final class CalendarInformationEntry implements BaseColumns{
        public final static String  TABLE_NAME = "calendar_table";
        public final static String  _ID = BaseColumns._ID;
        public final static String  COLUMN_CALENDAR_ID = "calendar_id";

        public static  String  COLUMN_CALENDAR_DATE = "calendar_date";
        public static  String  COLUMN_CALENDAR_TYPE = "calendar_type";
        public static  String  COLUMN_CALENDAR_HEADLINE = "calendar_headline";
        public static  String  COLUMN_CALENDAR_IMAGE = "calendar_image";
        public static  String  COLUMN_CALENDAR_IMAGE_LOCAL_PATH = "calendar_image_local_path";
        public static  String  COLUMN_CALENDAR_DESCRIPTION = "calendar_description";
        public static  String  COLUMN_CALENDAR_TIMESTAMP = "calendar_timestamp";
    }

    /**
     * Prefix "notice": "notice_table", "notice_id", "notice_type" and so on; these names use only
     * lowercase letters and underscores, so they can be written into SQL text without quoting.
     */
    public static final class NoticeInformationEntry implements BaseColumns{
        public final static String  TABLE_NAME = "notice_table";
        public final static String  _ID = BaseColumns._ID;
        public final static String  COLUMN_NOTICE_ID = "notice_id";

        public static  String  COLUMN_NOTICE_DATE = "notice_date";
        public static  String  COLUMN_NOTICE_TYPE = "notice_type";
        public static  String  COLUMN_NOTICE_HEADLINE = "notice_headline";
        public static  String  COLUMN_NOTICE_IMAGE = "notice_image";
        public static  String  COLUMN_NOTICE_IMAGE_LOCAL_PATH = "notice_image_local_path";
        public static  String  COLUMN_NOTICE_DESCRIPTION = "notice_description";
        public static  String  COLUMN_NOTICE_TIMESTAMP = "notice_timestamp";
    }

    /**
     * Prefix "playgroupb". For this prefix the class declares only the "b" and "c" variants, whose
     * names differ in one letter, e.g. "playgroupb_image" against "playgroupc_image". Taking every
     * name from one class addresses one table, while mixing fields from both classes would address
     * two.
     */
    public static final class PlaygroupbInformationEntry implements BaseColumns{
        public final static String  TABLE_NAME = "playgroupb_table";
        public final static String  _ID = BaseColumns._ID;
        public final static String  COLUMN_PLAYGROUPB_ID = "playgroupb_id";

        public static  String  COLUMN_PLAYGROUPB_DATE = "playgroupb_date";
        public static  String  COLUMN_PLAYGROUPB_TYPE = "playgroupb_type";
        public static  String  COLUMN_PLAYGROUPB_HEADLINE = "playgroupb_headline";
        public static  String  COLUMN_PLAYGROUPB_IMAGE = "playgroupb_image";
        public static  String  COLUMN_PLAYGROUPB_IMAGE_LOCAL_PATH = "playgroupb_image_local_path";
        public static  String  COLUMN_PLAYGROUPB_DESCRIPTION = "playgroupb_description";
        public static  String  COLUMN_PLAYGROUPB_TIMESTAMP = "playgroupb_timestamp";
    }

    /**
     * Prefix "playgroupc". The order in which the column constants are declared does not by itself
     * set any column order; positions in a query result follow the column list that the query
     * names.
     */
    public static final class PlaygroupcInformationEntry implements BaseColumns{
        public final static String  TABLE_NAME = "playgroupc_table";
        public final static String  _ID = BaseColumns._ID;
        public final static String  COLUMN_PLAYGROUPC_ID = "playgroupc_id";

        public static  String  COLUMN_PLAYGROUPC_DATE = "playgroupc_date";
        public static  String  COLUMN_PLAYGROUPC_TYPE = "playgroupc_type";
        public static  String  COLUMN_PLAYGROUPC_HEADLINE = "playgroupc_headline";
        public static  String  COLUMN_PLAYGROUPC_IMAGE = "playgroupc_image";
        public static  String  COLUMN_PLAYGROUPC_IMAGE_LOCAL_PATH = "playgroupc_image_local_path";
        public static  String  COLUMN_PLAYGROUPC_DESCRIPTION = "playgroupc_description";
        public static  String  COLUMN_PLAYGROUPC_TIMESTAMP = "playgroupc_timestamp";
    }

    /**
     * Prefix "secondb", e.g. "secondb_headline". It extends "second" by one letter, so
     * "secondb_date" and "second_date" differ only in that letter; check that each field name and
     * its value share the same prefix.
     */
    public static final class SecondbInformationEntry implements BaseColumns{
        public final static String  TABLE_NAME = "secondb_table";
        public final static String  _ID = BaseColumns._ID;
        public final static String  COLUMN_SECONDB_ID = "secondb_id";

        public static  String  COLUMN_SECONDB_DATE = "secondb_date";
        public static  String  COLUMN_SECONDB_TYPE = "secondb_type";
        public static  String  COLUMN_SECONDB_HEADLINE = "secondb_headline";
        public static  String  COLUMN_SECONDB_IMAGE = "secondb_image";
        public static  String  COLUMN_SECONDB_IMAGE_LOCAL_PATH = "secondb_image_local_path";
        public static  String  COLUMN_SECONDB_DESCRIPTION = "secondb_description";
        public static  String  COLUMN_SECONDB_TIMESTAMP = "secondb_timestamp";
    }

    /**
     * Prefix "secondc": "secondc_table", "secondc_id" and so on. Reading a non-final field such as
     * COLUMN_SECONDC_DATE is an active use of the class, so the first such read runs static
     * initialisation of SecondcInformationEntry, which only assigns these strings.
     */
    public static final class SecondcInformationEntry implements BaseColumns{
        public final static String  TABLE_NAME = "secondc_table";
        public final static String  _ID = BaseColumns._ID;
        public final static String  COLUMN_SECONDC_ID = "secondc_id";

        public static  String  COLUMN_SECONDC_DATE = "secondc_date";
        public static  String  COLUMN_SECONDC_TYPE = "secondc_type";
        public static  String  COLUMN_SECONDC_HEADLINE = "secondc_headline";
        public static  String  COLUMN_SECONDC_IMAGE = "secondc_image";
        public static  String  COLUMN_SECONDC_IMAGE_LOCAL_PATH = "secondc_image_local_path";
        public static  String  COLUMN_SECONDC_DESCRIPTION = "secondc_description";
        public static  String  COLUMN_SECONDC_TIMESTAMP = "secondc_timestamp";
    }

    /**
     * Prefix "thirdb": in every dated-item entry the table name is the prefix plus "_table", so
     * "thirdb" + "_table" gives "thirdb_table", and COLUMN_THIRDB_IMAGE holds "thirdb_image".
     */
    public static final class ThirdbInformationEntry implements BaseColumns{
        public final static String  TABLE_NAME = "thirdb_table";
        public final static String  _ID = BaseColumns._ID;
        public final static String  COLUMN_THIRDB_ID = "thirdb_id";

        public static  String  COLUMN_THIRDB_DATE = "thirdb_date";
        public static  String  COLUMN_THIRDB_TYPE = "thirdb_type";
        public static  String  COLUMN_THIRDB_HEADLINE = "thirdb_headline";
        public static  String  COLUMN_THIRDB_IMAGE = "thirdb_image";
        public static  String  COLUMN_THIRDB_IMAGE_LOCAL_PATH = "thirdb_image_local_path";
        public static  String  COLUMN_THIRDB_DESCRIPTION = "thirdb_description";
        public static  String  COLUMN_THIRDB_TIMESTAMP = "thirdb_timestamp";
    }

    /**
     * Prefix "thirdc". A query that reads thirdb_table and thirdc_table together meets no clashing
     * column names except "_id", since all the others start with "thirdb_" or "thirdc_"; "_id" has
     * to be qualified with a table name there.
     */
    public static final class ThirdcInformationEntry implements BaseColumns{
        public final static String  TABLE_NAME = "thirdc_table";
        public final static String  _ID = BaseColumns._ID;
        public final static String  COLUMN_THIRDC_ID = "thirdc_id";

        public static  String  COLUMN_THIRDC_DATE = "thirdc_date";
        public static  String  COLUMN_THIRDC_TYPE = "thirdc_type";
        public static  String  COLUMN_THIRDC_HEADLINE = "thirdc_headline";
        public static  String  COLUMN_THIRDC_IMAGE = "thirdc_image";
        public static  String  COLUMN_THIRDC_IMAGE_LOCAL_PATH = "thirdc_image_local_path";
        public static  String  COLUMN_THIRDC_DESCRIPTION = "thirdc_description";
        public static  String  COLUMN_THIRDC_TIMESTAMP = "thirdc_timestamp";
    }

    /**
     * Prefix "fourthb": "fourthb_table", "fourthb_type", "fourthb_description". A new column for
     * this table would follow the same pattern, with a field COLUMN_FOURTHB_ plus its name holding
     * "fourthb_" plus the lowercase name.
     */
    public static final class FourthbInformationEntry implements BaseColumns{
        public final static String  TABLE_NAME = "fourthb_table";
        public final static String  _ID = BaseColumns._ID;
        public final static String  COLUMN_FOURTHB_ID = "fourthb_id";

        public static  String  COLUMN_FOURTHB_DATE = "fourthb_date";
        public static  String  COLUMN_FOURTHB_TYPE = "fourthb_type";
        public static  String  COLUMN_FOURTHB_HEADLINE = "fourthb_headline";
        public static  String  COLUMN_FOURTHB_IMAGE = "fourthb_image";
        public static  String  COLUMN_FOURTHB_IMAGE_LOCAL_PATH = "fourthb_image_local_path";
        public static  String  COLUMN_FOURTHB_DESCRIPTION = "fourthb_description";
        public static  String  COLUMN_FOURTHB_TIMESTAMP = "fourthb_timestamp";
    }

    /**
     * Prefix "fourthc". Static fields do not dispatch by type, and the entries share no parent
     * other than BaseColumns, so code cannot take an entry class as a parameter and read its
     * column names generically; each name must be picked from the class that matches the table.
     */
    public static final class FourthcInformationEntry implements BaseColumns{
        public final static String  TABLE_NAME = "fourthc_table";
        public final static String  _ID = BaseColumns._ID;
        public final static String  COLUMN_FOURTHC_ID = "fourthc_id";

        public static  String  COLUMN_FOURTHC_DATE = "fourthc_date";
        public static  String  COLUMN_FOURTHC_TYPE = "fourthc_type";
        public static  String  COLUMN_FOURTHC_HEADLINE = "fourthc_headline";
        public static  String  COLUMN_FOURTHC_IMAGE = "fourthc_image";
        public static  String  COLUMN_FOURTHC_IMAGE_LOCAL_PATH = "fourthc_image_local_path";
        public static  String  COLUMN_FOURTHC_DESCRIPTION = "fourthc_description";
        public static  String  COLUMN_FOURTHC_TIMESTAMP = "fourthc_timestamp";
    }

    /**
     * Prefix "fifthb", e.g. "fifthb_id" and "fifthb_image_local_path".
     */
    public static final class FifthbInformationEntry implements BaseColumns{
        public final static String  TABLE_NAME = "fifthb_table";
        public final static String  _ID = BaseColumns._ID;
        public final static String  COLUMN_FIFTHB_ID = "fifthb_id";

        public static  String  COLUMN_FIFTHB_DATE = "fifthb_date";
        public static  String  COLUMN_FIFTHB_TYPE = "fifthb_type";
        public static  String  COLUMN_FIFTHB_HEADLINE = "fifthb_headline";
        public static  String  COLUMN_FIFTHB_IMAGE = "fifthb_image";
        public static  String  COLUMN_FIFTHB_IMAGE_LOCAL_PATH = "fifthb_image_local_path";
        public static  String  COLUMN_FIFTHB_DESCRIPTION = "fifthb_description";
        public static  String  COLUMN_FIFTHB_TIMESTAMP = "fifthb_timestamp";
    }

    /**
     * Prefix "fifthc", giving "fifthc_table" and columns "fifthc_id" through "fifthc_timestamp".
     */
    public static final class FifthcInformationEntry implements BaseColumns{
        public final static String  TABLE_NAME = "fifthc_table";
        public final static String  _ID = BaseColumns._ID;
        public final static String  COLUMN_FIFTHC_ID = "fifthc_id";

        public static  String  COLUMN_FIFTHC_DATE = "fifthc_date";
        public static  String  COLUMN_FIFTHC_TYPE = "fifthc_type";
        public static  String  COLUMN_FIFTHC_HEADLINE = "fifthc_headline";
        public static  String  COLUMN_FIFTHC_IMAGE = "fifthc_image";
        public static  String  COLUMN_FIFTHC_IMAGE_LOCAL_PATH = "fifthc_image_local_path";
        public static  String  COLUMN_FIFTHC_DESCRIPTION = "fifthc_description";
        public static  String  COLUMN_FIFTHC_TIMESTAMP = "fifthc_timestamp";
    }

    /**
     * Prefix "sixthb". It is declared before SixthInformationEntry, but the order of the nested
     * classes has no effect, since each is reached by its own name.
     */
    public static final class SixthbInformationEntry implements BaseColumns{
        public final static String  TABLE_NAME = "sixthb_table";
        public final static String  _ID = BaseColumns._ID;
        public final static String  COLUMN_SIXTHB_ID = "sixthb_id";

        public static  String  COLUMN_SIXTHB_DATE = "sixthb_date";
        public static  String  COLUMN_SIXTHB_TYPE = "sixthb_type";
        public static  String  COLUMN_SIXTHB_HEADLINE = "sixthb_headline";
        public static  String  COLUMN_SIXTHB_IMAGE = "sixthb_image";
        public static  String  COLUMN_SIXTHB_IMAGE_LOCAL_PATH = "sixthb_image_local_path";
        public static  String  COLUMN_SIXTHB_DESCRIPTION = "sixthb_description";
        public static  String  COLUMN_SIXTHB_TIMESTAMP = "sixthb_timestamp";
    }

    /**
     * Prefix "sixth": "sixth_table", with columns from "sixth_id" to "sixth_timestamp".
     */
    public static final class SixthInformationEntry implements BaseColumns{
        public final static String  TABLE_NAME = "sixth_table";
        public final static String  _ID = BaseColumns._ID;
        public final static String  COLUMN_SIXTH_ID = "sixth_id";

        public static  String  COLUMN_SIXTH_DATE = "sixth_date";
        public static  String  COLUMN_SIXTH_TYPE = "sixth_type";
        public static  String  COLUMN_SIXTH_HEADLINE = "sixth_headline";
        public static  String  COLUMN_SIXTH_IMAGE = "sixth_image";
        public static  String  COLUMN_SIXTH_IMAGE_LOCAL_PATH = "sixth_image_local_path";
        public static  String  COLUMN_SIXTH_DESCRIPTION = "sixth_description";
        public static  String  COLUMN_SIXTH_TIMESTAMP = "sixth_timestamp";
    }

    /**
     * Prefix "sixthc", e.g. COLUMN_SIXTHC_HEADLINE holds "sixthc_headline".
     */
    public static final class SixthcInformationEntry implements BaseColumns{
        public final static String  TABLE_NAME = "sixthc_table";
        public final static String  _ID = BaseColumns._ID;
        public final static String  COLUMN_SIXTHC_ID = "sixthc_id";

        public static  String  COLUMN_SIXTHC_DATE = "sixthc_date";
        public static  String  COLUMN_SIXTHC_TYPE = "sixthc_type";
        public static  String  COLUMN_SIXTHC_HEADLINE = "sixthc_headline";
        public static  String  COLUMN_SIXTHC_IMAGE = "sixthc_image";
        public static  String  COLUMN_SIXTHC_IMAGE_LOCAL_PATH = "sixthc_image_local_path";
        public static  String  COLUMN_SIXTHC_DESCRIPTION = "sixthc_description";
        public static  String  COLUMN_SIXTHC_TIMESTAMP = "sixthc_timestamp";
    }

    /**
     * Prefix "seventhb", giving "seventhb_table" and "seventhb_date" through "seventhb_timestamp".
     */
    public static final class SeventhbInformationEntry implements BaseColumns{
        public final static String  TABLE_NAME = "seventhb_table";
        public final static String  _ID = BaseColumns._ID;
        public final static String  COLUMN_SEVENTHB_ID = "seventhb_id";

        public static  String  COLUMN_SEVENTHB_DATE = "seventhb_date";
        public static  String  COLUMN_SEVENTHB_TYPE = "seventhb_type";
        public static  String  COLUMN_SEVENTHB_HEADLINE = "seventhb_headline";
        public static  String  COLUMN_SEVENTHB_IMAGE = "seventhb_image";
        public static  String  COLUMN_SEVENTHB_IMAGE_LOCAL_PATH = "seventhb_image_local_path";
        public static  String  COLUMN_SEVENTHB_DESCRIPTION = "seventhb_description";
        public static  String  COLUMN_SEVENTHB_TIMESTAMP = "seventhb_timestamp";
    }

    /**
     * Prefix "seventh": "seventh_table", "seventh_type", "seventh_image".
     */
    public static final class SeventhInformationEntry implements BaseColumns{
        public final static String  TABLE_NAME = "seventh_table";
        public final static String  _ID = BaseColumns._ID;
        public final static String  COLUMN_SEVENTH_ID = "seventh_id";

        public static  String  COLUMN_SEVENTH_DATE = "seventh_date";
        public static  String  COLUMN_SEVENTH_TYPE = "seventh_type";
        public static  String  COLUMN_SEVENTH_HEADLINE = "seventh_headline";
        public static  String  COLUMN_SEVENTH_IMAGE = "seventh_image";
        public static  String  COLUMN_SEVENTH_IMAGE_LOCAL_PATH = "seventh_image_local_path";
        public static  String  COLUMN_SEVENTH_DESCRIPTION = "seventh_description";
        public static  String  COLUMN_SEVENTH_TIMESTAMP = "seventh_timestamp";
    }

    /**
     * Prefix "seventhc", e.g. "seventhc_description".
     */
    public static final class SeventhcInformationEntry implements BaseColumns{
        public final static String  TABLE_NAME = "seventhc_table";
        public final static String  _ID = BaseColumns._ID;
        public final static String  COLUMN_SEVENTHC_ID = "seventhc_id";

        public static  String  COLUMN_SEVENTHC_DATE = "seventhc_date";
        public static  String  COLUMN_SEVENTHC_TYPE = "seventhc_type";
        public static  String  COLUMN_SEVENTHC_HEADLINE = "seventhc_headline";
        public static  String  COLUMN_SEVENTHC_IMAGE = "seventhc_image";
        public static  String  COLUMN_SEVENTHC_IMAGE_LOCAL_PATH = "seventhc_image_local_path";
        public static  String  COLUMN_SEVENTHC_DESCRIPTION = "seventhc_description";
        public static  String  COLUMN_SEVENTHC_TIMESTAMP = "seventhc_timestamp";
    }

    /**
     * Prefix "eighthb", giving "eighthb_table" and "eighthb_id".
     */
    public static final class EighthbInformationEntry implements BaseColumns{
        public final static String  TABLE_NAME = "eighthb_table";
        public final static String  _ID = BaseColumns._ID;
        public final static String  COLUMN_EIGHTHB_ID = "eighthb_id";

        public static  String  COLUMN_EIGHTHB_DATE = "eighthb_date";
        public static  String  COLUMN_EIGHTHB_TYPE = "eighthb_type";
        public static  String  COLUMN_EIGHTHB_HEADLINE = "eighthb_headline";
        public static  String  COLUMN_EIGHTHB_IMAGE = "eighthb_image";
        public static  String  COLUMN_EIGHTHB_IMAGE_LOCAL_PATH = "eighthb_image_local_path";
        public static  String  COLUMN_EIGHTHB_DESCRIPTION = "eighthb_description";
        public static  String  COLUMN_EIGHTHB_TIMESTAMP = "eighthb_timestamp";
    }

    /**
     * Prefix "eighth": "eighth_table", "eighth_headline", "eighth_timestamp".
     */
    public static final class EighthInformationEntry implements BaseColumns{
        public final static String  TABLE_NAME = "eighth_table";
        public final static String  _ID = BaseColumns._ID;
        public final static String  COLUMN_EIGHTH_ID = "eighth_id";

        public static  String  COLUMN_EIGHTH_DATE = "eighth_date";
        public static  String  COLUMN_EIGHTH_TYPE = "eighth_type";
        public static  String  COLUMN_EIGHTH_HEADLINE = "eighth_headline";
        public static  String  COLUMN_EIGHTH_IMAGE = "eighth_image";
        public static  String  COLUMN_EIGHTH_IMAGE_LOCAL_PATH = "eighth_image_local_path";
        public static  String  COLUMN_EIGHTH_DESCRIPTION = "eighth_description";
        public static  String  COLUMN_EIGHTH_TIMESTAMP = "eighth_timestamp";
    }

    /**
     * Prefix "eighthc", e.g. "eighthc_image_local_path".
     */
    public static final class EighthcInformationEntry implements BaseColumns{
        public final static String  TABLE_NAME = "eighthc_table";
        public final static String  _ID = BaseColumns._ID;
        public final static String  COLUMN_EIGHTHC_ID = "eighthc_id";

        public static  String  COLUMN_EIGHTHC_DATE = "eighthc_date";
        public static  String  COLUMN_EIGHTHC_TYPE = "eighthc_type";
        public static  String  COLUMN_EIGHTHC_HEADLINE = "eighthc_headline";
        public static  String  COLUMN_EIGHTHC_IMAGE = "eighthc_image";
        public static  String  COLUMN_EIGHTHC_IMAGE_LOCAL_PATH = "eighthc_image_local_path";
        public static  String  COLUMN_EIGHTHC_DESCRIPTION = "eighthc_description";
        public static  String  COLUMN_EIGHTHC_TIMESTAMP = "eighthc_timestamp";
    }

    /**
     * Prefix "ninethb", used exactly as written in every string of this entry, e.g.
     * "ninethb_table" and "ninethb_date".
     */
    public static final class NinethbInformationEntry implements BaseColumns{
        public final static String  TABLE_NAME = "ninethb_table";
        public final static String  _ID = BaseColumns._ID;
        public final static String  COLUMN_NINETHB_ID = "ninethb_id";

        public static  String  COLUMN_NINETHB_DATE = "ninethb_date";
        public static  String  COLUMN_NINETHB_TYPE = "ninethb_type";
        public static  String  COLUMN_NINETHB_HEADLINE = "ninethb_headline";
        public static  String  COLUMN_NINETHB_IMAGE = "ninethb_image";
        public static  String  COLUMN_NINETHB_IMAGE_LOCAL_PATH = "ninethb_image_local_path";
        public static  String  COLUMN_NINETHB_DESCRIPTION = "ninethb_description";
        public static  String  COLUMN_NINETHB_TIMESTAMP = "ninethb_timestamp";
    }

    /**
     * Prefix "nineth": "nineth_table", with columns "nineth_id" through "nineth_timestamp".
     */
    public static final class NinethInformationEntry implements BaseColumns{
        public final static String  TABLE_NAME = "nineth_table";
        public final static String  _ID = BaseColumns._ID;
        public final static String  COLUMN_NINETH_ID = "nineth_id";

        public static  String  COLUMN_NINETH_DATE = "nineth_date";
        public static  String  COLUMN_NINETH_TYPE = "nineth_type";
        public static  String  COLUMN_NINETH_HEADLINE = "nineth_headline";
        public static  String  COLUMN_NINETH_IMAGE = "nineth_image";
        public static  String  COLUMN_NINETH_IMAGE_LOCAL_PATH = "nineth_image_local_path";
        public static  String  COLUMN_NINETH_DESCRIPTION = "nineth_description";
        public static  String  COLUMN_NINETH_TIMESTAMP = "nineth_timestamp";
    }

    /**
     * Prefix "ninethc", e.g. COLUMN_NINETHC_TYPE holds "ninethc_type".
     */
    public static final class NinethcInformationEntry implements BaseColumns{
        public final static String  TABLE_NAME = "ninethc_table";
        public final static String  _ID = BaseColumns._ID;
        public final static String  COLUMN_NINETHC_ID = "ninethc_id";

        public static  String  COLUMN_NINETHC_DATE = "ninethc_date";
        public static  String  COLUMN_NINETHC_TYPE = "ninethc_type";
        public static  String  COLUMN_NINETHC_HEADLINE = "ninethc_headline";
        public static  String  COLUMN_NINETHC_IMAGE = "ninethc_image";
        public static  String  COLUMN_NINETHC_IMAGE_LOCAL_PATH = "ninethc_image_local_path";
        public static  String  COLUMN_NINETHC_DESCRIPTION = "ninethc_description";
        public static  String  COLUMN_NINETHC_TIMESTAMP = "ninethc_timestamp";
    }

    /**
     * Prefix "tenth": "tenth_table", "tenth_headline", "tenth_description".
     */
    public static final class TenthInformationEntry implements BaseColumns{
        public final static String  TABLE_NAME = "tenth_table";
        public final static String  _ID = BaseColumns._ID;
        public final static String  COLUMN_TENTH_ID = "tenth_id";

        public static  String  COLUMN_TENTH_DATE = "tenth_date";
        public static  String  COLUMN_TENTH_TYPE = "tenth_type";
        public static  String  COLUMN_TENTH_HEADLINE = "tenth_headline";
        public static  String  COLUMN_TENTH_IMAGE = "tenth_image";
        public static  String  COLUMN_TENTH_IMAGE_LOCAL_PATH = "tenth_image_local_path";
        public static  String  COLUMN_TENTH_DESCRIPTION = "tenth_description";
        public static  String  COLUMN_TENTH_TIMESTAMP = "tenth_timestamp";
    }

    /**
     * Prefix "tenthb", giving "tenthb_table" and "tenthb_image".
     */
    public static final class TenthbInformationEntry implements BaseColumns{
        public final static String  TABLE_NAME = "tenthb_table";
        public final static String  _ID = BaseColumns._ID;
        public final static String  COLUMN_TENTHB_ID = "tenthb_id";

        public static  String  COLUMN_TENTHB_DATE = "tenthb_date";
        public static  String  COLUMN_TENTHB_TYPE = "tenthb_type";
        public static  String  COLUMN_TENTHB_HEADLINE = "tenthb_headline";
        public static  String  COLUMN_TENTHB_IMAGE = "tenthb_image";
        public static  String  COLUMN_TENTHB_IMAGE_LOCAL_PATH = "tenthb_image_local_path";
        public static  String  COLUMN_TENTHB_DESCRIPTION = "tenthb_description";
        public static  String  COLUMN_TENTHB_TIMESTAMP = "tenthb_timestamp";
    }

    /**
     * Prefix "tenthc", e.g. "tenthc_timestamp".
     */
    public static final class TenthcInformationEntry implements BaseColumns{
        public final static String  TABLE_NAME = "tenthc_table";
        public final static String  _ID = BaseColumns._ID;
        public final static String  COLUMN_TENTHC_ID = "tenthc_id";

        public static  String  COLUMN_TENTHC_DATE = "tenthc_date";
        public static  String  COLUMN_TENTHC_TYPE = "tenthc_type";
        public static  String  COLUMN_TENTHC_HEADLINE = "tenthc_headline";
        public static  String  COLUMN_TENTHC_IMAGE = "tenthc_image";
        public static  String  COLUMN_TENTHC_IMAGE_LOCAL_PATH = "tenthc_image_local_path";
        public static  String  COLUMN_TENTHC_DESCRIPTION = "tenthc_description";
        public static  String  COLUMN_TENTHC_TIMESTAMP = "tenthc_timestamp";
    }

    /**
     * The nursery table has the same eight columns under prefix "nursery", e.g. "nursery_date" and
     * "nursery_timestamp".
     */
    public static final class NurseryInformationEntry implements BaseColumns{
        public final static String  TABLE_NAME = "nursery_table";
        public final static String  _ID = BaseColumns._ID;
        public final static String  COLUMN_NURSERY_ID = "nursery_id";

        public static  String  COLUMN_NURSERY_DATE = "nursery_date";
        public static  String  COLUMN_NURSERY_TYPE = "nursery_type";
        public static  String  COLUMN_NURSERY_HEADLINE = "nursery_headline";
        public static  String  COLUMN_NURSERY_IMAGE = "nursery_image";
        public static  String  COLUMN_NURSERY_IMAGE_LOCAL_PATH = "nursery_image_local_path";
        public static  String  COLUMN_NURSERY_DESCRIPTION = "nursery_description";
        public static  String  COLUMN_NURSERY_TIMESTAMP = "nursery_timestamp";
    }

    /**
     * Prefix "nurseryb", giving "nurseryb_table" and "nurseryb_headline".
     */
    public static final class NurserybInformationEntry implements BaseColumns{
        public final static String  TABLE_NAME = "nurseryb_table";
        public final static String  _ID = BaseColumns._ID;
        public final static String  COLUMN_NURSERYB_ID = "nurseryb_id";

        public static  String  COLUMN_NURSERYB_DATE = "nurseryb_date";
        public static  String  COLUMN_NURSERYB_TYPE = "nurseryb_type";
        public static  String  COLUMN_NURSERYB_HEADLINE = "nurseryb_headline";
        public static  String  COLUMN_NURSERYB_IMAGE = "nurseryb_image";
        public static  String  COLUMN_NURSERYB_IMAGE_LOCAL_PATH = "nurseryb_image_local_path";
        public static  String  COLUMN_NURSERYB_DESCRIPTION = "nurseryb_description";
        public static  String  COLUMN_NURSERYB_TIMESTAMP = "nurseryb_timestamp";
    }

    /**
     * Prefix "nurseryc". An added entry needs a prefix that no existing entry uses, because a
     * reused prefix would produce exactly the same table and column strings as that entry.
     */
    public static final class NurserycInformationEntry implements BaseColumns{
        public final static String  TABLE_NAME = "nurseryc_table";
        public final static String  _ID = BaseColumns._ID;
        public final static String  COLUMN_NURSERYC_ID = "nurseryc_id";

        public static  String  COLUMN_NURSERYC_DATE = "nurseryc_date";
        public static  String  COLUMN_NURSERYC_TYPE = "nurseryc_type";
        public static  String  COLUMN_NURSERYC_HEADLINE = "nurseryc_headline";
        public static  String  COLUMN_NURSERYC_IMAGE = "nurseryc_image";
        public static  String  COLUMN_NURSERYC_IMAGE_LOCAL_PATH = "nurseryc_image_local_path";
        public static  String  COLUMN_NURSERYC_DESCRIPTION = "nurseryc_description";
        public static  String  COLUMN_NURSERYC_TIMESTAMP = "nurseryc_timestamp";
    }

}
