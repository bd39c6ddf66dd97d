/*
 * Acts as the app-wide Application object: it opens one writable SQLite database at startup and
 * then serves as a thin front over SchoolDBHelper. onCreate builds the helper, opens the database
 * handle into a field, and starts the RequestManager and ImageCacheManager singletons with the
 * application context. Every data method after that passes its argument, together with that one
 * shared handle, to the helper method of the same name and returns the helper's result unchanged,
 * so all reads and writes go through one connection. The methods repeat in sets per record type: a
 * lookup by id, an update, a latest-timestamp query, an insert and a list query by type.
 * isNetworkConnected is the only method with logic of its own; it reports whether mobile or Wi-Fi
 * data is usable.
 */
package com.cytato.littleangels.common;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.cytato.littleangels.database.CalendarInformation;
import com.cytato.littleangels.database.EighthInformation;
import com.cytato.littleangels.database.EighthbInformation;
import com.cytato.littleangels.database.EighthcInformation;
import com.cytato.littleangels.database.FifthInformation;
import com.cytato.littleangels.database.FifthbInformation;
import com.cytato.littleangels.database.FifthcInformation;
import com.cytato.littleangels.database.FirstInformation;
import com.cytato.littleangels.database.FourthInformation;
import com.cytato.littleangels.database.FourthbInformation;
import com.cytato.littleangels.database.FourthcInformation;
import com.cytato.littleangels.database.NinethInformation;
import com.cytato.littleangels.database.NinethbInformation;
import com.cytato.littleangels.database.NinethcInformation;
import com.cytato.littleangels.database.NoticeInformation;
import com.cytato.littleangels.database.NurseryInformation;
import com.cytato.littleangels.database.NurserybInformation;
import com.cytato.littleangels.database.NurserycInformation;
import com.cytato.littleangels.database.PersonalInformation;
import com.cytato.littleangels.database.PlaygroupbInformation;
import com.cytato.littleangels.database.PlaygroupcInformation;
import com.cytato.littleangels.database.SchoolDBHelper;
import com.cytato.littleangels.database.SecondInformation;
import com.cytato.littleangels.database.SecondbInformation;
import com.cytato.littleangels.database.SecondcInformation;
import com.cytato.littleangels.database.SeventhInformation;
import com.cytato.littleangels.database.SeventhbInformation;
import com.cytato.littleangels.database.SeventhcInformation;
import com.cytato.littleangels.database.SixthInformation;
import com.cytato.littleangels.database.SixthbInformation;
import com.cytato.littleangels.database.SixthcInformation;
import com.cytato.littleangels.database.TenthInformation;
import com.cytato.littleangels.database.TenthbInformation;
import com.cytato.littleangels.database.TenthcInformation;
import com.cytato.littleangels.database.ThirdInformation;
import com.cytato.littleangels.database.ThirdbInformation;
import com.cytato.littleangels.database.ThirdcInformation;
import com.cytato.littleangels.util.ImageCacheManager;
import com.cytato.littleangels.util.RequestManager;

import java.util.ArrayList;

/**
 * Android creates one instance of this class per process, so the helper and handle in its fields
 * are shared by every component that reaches it through its application context.
 */
public class SchoolApplication extends Application {

	/**
	 * The helper is created in onCreate and used for every database call. Each call hands it the
	 * handle in db as a parameter instead of letting it open its own.
	 */
	private SchoolDBHelper openHelper;
	/**
	 * The writable handle is opened once in onCreate and reused by every delegate for the life of
	 * the process. Both fields stay null until onCreate has run, so any delegate called before
	 * then would throw a NullPointerException.
	 */
	private SQLiteDatabase db;

	@Override
	public void onCreate() {
		super.onCreate();
		// The helper is built from the application context, which lives as long as the process, so
		// holding it here ties the helper to no single screen. The two nulls and the trailing 1
		// are passed straight to the SchoolDBHelper constructor, which decides what they mean.
		openHelper = new SchoolDBHelper(getApplicationContext(), null, null, 1);
		// The writable handle is opened here, on the main thread during application startup, so
		// the cost of opening is paid before any activity is created. Every later read and write
		// uses this same handle.
		db = openHelper.getWritableDatabase();

		// Initialize the singletons.
		RequestManager.init(getApplicationContext());

		// Sets up the shared image cache with the application context. The label "vihar", the 200,
		// the JPEG format, the 90 and CacheType.MEMORY are passed exactly as given and are
		// interpreted inside ImageCacheManager.init. Because this runs in onCreate, the cache is
		// set up before any activity can ask getInstance() for it.
		ImageCacheManager.getInstance().init(getApplicationContext(), "vihar",
				200, Bitmap.CompressFormat.JPEG, 90,
				ImageCacheManager.CacheType.MEMORY);
	}

	/**
	 * Forwards the record and the shared handle to the helper. How an existing row is matched and
	 * replaced is decided in SchoolDBHelper.updatePersonalInformation, not here.
	 */
	public void updatePersonalInformation(PersonalInformation personalInfo) {
		openHelper.updatePersonalInformation(db, personalInfo);
	}

	/**
	 * Returns whatever object the helper builds from the shared handle, unchanged. Nothing is
	 * cached in between, so each call queries again, and a null from the helper reaches the caller
	 * as null.
	 */
	public PersonalInformation getPersonalInformation() {
		return openHelper.getPersonalInformation(db);
	}

	/**
	 * Returns true when either the mobile or the Wi-Fi network is both connected and available,
	 * judged from two separate NetworkInfo lookups rather than from the active network. Other
	 * transports, such as Ethernet or Bluetooth, are not queried, so a device online only through
	 * one of them gets false.
	 */
	public boolean isNetworkConnected() {
		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		// getNetworkInfo returns null for a network type the device does not support, for example
		// mobile on a Wi-Fi-only tablet, so each result is null-checked before its flags are read.
		NetworkInfo mobile_info = conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		NetworkInfo wifi_info = conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

		boolean mobileconnected;
		if (mobile_info != null) {
			// A network counts only when both flags are true. If either isConnected or isAvailable
			// is false, this is false.
			mobileconnected = (mobile_info.isConnected() && mobile_info.isAvailable()) ?
					true : false;
		} else {
			// A null NetworkInfo is treated as not connected rather than as an error.
			mobileconnected = false;
		}

		boolean wificonnected;
		if (wifi_info != null) {
			// Applies the same two-flag test to Wi-Fi as the mobile check above.
			wificonnected = (wifi_info.isConnected() && wifi_info.isAvailable()) ?
					true : false;
		} else {
			wificonnected = false;
		}

		// Either network is enough. Example: mobile info null gives mobileconnected false; Wi-Fi
		// connected and available gives wificonnected true; the result is true. With Wi-Fi
		// available but not connected as well, both are false and the method returns false.
		if (mobileconnected || wificonnected) {
			return true;
		}
		return false;
	}

	/**
	 * Looks up one record by its id string through the helper and returns the helper's object
	 * unchanged. Despite the "is" prefix it returns a FirstInformation, not a boolean, and
	 * SchoolDBHelper.isFirstPresent decides what an unknown id yields.
	 */
	public FirstInformation isFirstPresent(String firstId) {
		return openHelper.isFirstPresent(db, firstId);
	}

	/**
	 * Writes the given record's changes through the shared handle. It returns nothing, so this
	 * method does not tell the caller whether a row matched or the write failed.
	 */
	public void updateFirstInformationTable(FirstInformation firstInfo) {
		openHelper.updateFirstInformationTable(db, firstInfo);
	}

	/**
	 * Returns the helper's timestamp string for this record type as it is. Its format and the
	 * result on an empty table come from SchoolDBHelper.
	 */
	public String getLatestTimestampFromFirst() {
		return openHelper.getLatestTimestampFromFirst(db);
	}

	/**
	 * Adds the record through the shared handle. This method checks for neither an existing id nor
	 * null fields, so duplicates are handled, or not, by the helper alone.
	 */
	public void insertIntoFirstInformation(FirstInformation firstInfo) {
		openHelper.insertIntoFirstInformation(db, firstInfo);
	}

	/**
	 * Returns the helper's list of records for the given type string. The ArrayList is passed back
	 * directly, so a caller holds the same list object the helper returned.
	 */
	public ArrayList<FirstInformation> getFirstInformation(String firstType) {
		return openHelper.getFirstInformation(db, firstType);
	}

	/**
	 * The Second set has the same five-method shape as the First set: id lookup, update, latest
	 * timestamp, insert and list by type, each passing on the shared handle.
	 */
	public SecondInformation isSecondPresent(String secondId) {
		return openHelper.isSecondPresent(db, secondId);
	}

	public void updateSecondInformationTable(SecondInformation secondInfo) {
		openHelper.updateSecondInformationTable(db, secondInfo);
	}

	public String getLatestTimestampFromSecond() {
		return openHelper.getLatestTimestampFromSecond(db);
	}

	public void insertIntoSecondInformation(SecondInformation secondInfo) {
		openHelper.insertIntoSecondInformation(db, secondInfo);
	}

	public ArrayList<SecondInformation> getSecondInformation(String secondType) {
		return openHelper.getSecondInformation(db, secondType);
	}

	/**
	 * The Third set follows the same pattern. Each call reaches the helper on the caller's thread,
	 * so calling these from the main thread blocks it for as long as the query takes.
	 */
	public ThirdInformation isThirdPresent(String thirdId) {
		return openHelper.isThirdPresent(db, thirdId);
	}

	public void updateThirdInformationTable(ThirdInformation thirdInfo) {
		openHelper.updateThirdInformationTable(db, thirdInfo);
	}

	public String getLatestTimestampFromThird() {
		return openHelper.getLatestTimestampFromThird(db);
	}

	public void insertIntoThirdInformation(ThirdInformation thirdInfo) {
		openHelper.insertIntoThirdInformation(db, thirdInfo);
	}

	public ArrayList<ThirdInformation> getThirdInformation(String thirdType) {
		return openHelper.getThirdInformation(db, thirdType);
	}

	/**
	 * In the Fourth set, arguments pass through untouched, so a null id or record goes straight to
	 * the helper, which alone decides how to react.
	 */
	public FourthInformation isFourthPresent(String fourthId) {
		return openHelper.isFourthPresent(db, fourthId);
	}

	public void updateFourthInformationTable(FourthInformation fourthInfo) {
		openHelper.updateFourthInformationTable(db, fourthInfo);
	}

	public String getLatestTimestampFromFourth() {
		return openHelper.getLatestTimestampFromFourth(db);
	}

	public void insertIntoFourthInformation(FourthInformation fourthInfo) {
		openHelper.insertIntoFourthInformation(db, fourthInfo);
	}

	public ArrayList<FourthInformation> getFourthInformation(String fourthType) {
		return openHelper.getFourthInformation(db, fourthType);
	}

	/**
	 * The Fifth set again forwards to the helper methods of the same name, using the shared
	 * handle.
	 */
	public FifthInformation isFifthPresent(String fifthId) {
		return openHelper.isFifthPresent(db, fifthId);
	}

	public void updateFifthInformationTable(FifthInformation fifthInfo) {
		openHelper.updateFifthInformationTable(db, fifthInfo);
	}

	public String getLatestTimestampFromFifth() {
		return openHelper.getLatestTimestampFromFifth(db);
	}

	public void insertIntoFifthInformation(FifthInformation fifthInfo) {
		openHelper.insertIntoFifthInformation(db, fifthInfo);
	}

	public ArrayList<FifthInformation> getFifthInformation(String fifthType) {
		return openHelper.getFifthInformation(db, fifthType);
	}

	/**
	 * The Calendar set has the same shape and returns CalendarInformation objects and lists from
	 * the helper.
	 */
	public CalendarInformation isCalendarPresent(String calendarId) {
		return openHelper.isCalendarPresent(db, calendarId);
	}

	public void updateCalendarInformationTable(CalendarInformation calendarInfo) {
		openHelper.updateCalendarInformationTable(db, calendarInfo);
	}

	public String getLatestTimestampFromCalendar() {
		return openHelper.getLatestTimestampFromCalendar(db);
	}

	public void insertIntoCalendarInformation(CalendarInformation calendarInfo) {
		openHelper.insertIntoCalendarInformation(db, calendarInfo);
	}

	public ArrayList<CalendarInformation> getCalendarInformation(String calendarType) {
		return openHelper.getCalendarInformation(db, calendarType);
	}

	/**
	 * The Notice set returns its timestamp query and list query results from the helper unchanged,
	 * with no filtering here.
	 */
	public NoticeInformation isNoticePresent(String noticeId) {
		return openHelper.isNoticePresent(db, noticeId);
	}

	public void updateNoticeInformationTable(NoticeInformation noticeInfo) {
		openHelper.updateNoticeInformationTable(db, noticeInfo);
	}

	public String getLatestTimestampFromNotice() {
		return openHelper.getLatestTimestampFromNotice(db);
	}

	public void insertIntoNoticeInformation(NoticeInformation noticeInfo) {
		openHelper.insertIntoNoticeInformation(db, noticeInfo);
	}

	public ArrayList<NoticeInformation> getNoticeInformation(String noticeType) {
		return openHelper.getNoticeInformation(db, noticeType);
	}

	/**
	 * The Playgroupb set is the first whose name ends in a b or c suffix. Each such set has its
	 * own record class and its own helper methods, so the sets share nothing beyond the database
	 * handle.
	 */
	public PlaygroupbInformation isPlaygroupbPresent(String playgroupbId) {
		return openHelper.isPlaygroupbPresent(db, playgroupbId);
	}

	public void updatePlaygroupbInformationTable(PlaygroupbInformation playgroupbInfo) {
		openHelper.updatePlaygroupbInformationTable(db, playgroupbInfo);
	}

	public String getLatestTimestampFromPlaygroupb() {
		return openHelper.getLatestTimestampFromPlaygroupb(db);
	}

	public void insertIntoPlaygroupbInformation(PlaygroupbInformation playgroupbInfo) {
		openHelper.insertIntoPlaygroupbInformation(db, playgroupbInfo);
	}

	public ArrayList<PlaygroupbInformation> getPlaygroupbInformation(String playgroupbType) {
		return openHelper.getPlaygroupbInformation(db, playgroupbType);
	}

	/**
	 * The Playgroupc set mirrors the Playgroupb methods, using PlaygroupcInformation.
	 */
	public PlaygroupcInformation isPlaygroupcPresent(String playgroupcId) {
		return openHelper.isPlaygroupcPresent(db, playgroupcId);
	}

	public void updatePlaygroupcInformationTable(PlaygroupcInformation playgroupcInfo) {
		openHelper.updatePlaygroupcInformationTable(db, playgroupcInfo);
	}

	public String getLatestTimestampFromPlaygroupc() {
		return openHelper.getLatestTimestampFromPlaygroupc(db);
	}

	public void insertIntoPlaygroupcInformation(PlaygroupcInformation playgroupcInfo) {
		openHelper.insertIntoPlaygroupcInformation(db, playgroupcInfo);
	}

	public ArrayList<PlaygroupcInformation> getPlaygroupcInformation(String playgroupcType) {
		return openHelper.getPlaygroupcInformation(db, playgroupcType);
	}

	/**
	 * The Secondb set is separate from the Second set above; it uses its own helper methods and
	 * record class.
	 */
	public SecondbInformation isSecondbPresent(String secondbId) {
		return openHelper.isSecondbPresent(db, secondbId);
	}

	public void updateSecondbInformationTable(SecondbInformation secondbInfo) {
		openHelper.updateSecondbInformationTable(db, secondbInfo);
	}

	public String getLatestTimestampFromSecondb() {
		return openHelper.getLatestTimestampFromSecondb(db);
	}

	public void insertIntoSecondbInformation(SecondbInformation secondbInfo) {
		openHelper.insertIntoSecondbInformation(db, secondbInfo);
	}

	public ArrayList<SecondbInformation> getSecondbInformation(String secondbType) {
		return openHelper.getSecondbInformation(db, secondbType);
	}

	/**
	 * The Secondc set has the same five delegates, each taking the shared db field as the helper's
	 * first argument.
	 */
	public SecondcInformation isSecondcPresent(String secondcId) {
		return openHelper.isSecondcPresent(db, secondcId);
	}

	public void updateSecondcInformationTable(SecondcInformation secondcInfo) {
		openHelper.updateSecondcInformationTable(db, secondcInfo);
	}

	public String getLatestTimestampFromSecondc() {
		return openHelper.getLatestTimestampFromSecondc(db);
	}

	public void insertIntoSecondcInformation(SecondcInformation secondcInfo) {
		openHelper.insertIntoSecondcInformation(db, secondcInfo);
	}

	public ArrayList<SecondcInformation> getSecondcInformation(String secondcType) {
		return openHelper.getSecondcInformation(db, secondcType);
	}

	/**
	 * The Thirdb set has the same lookup, update, timestamp, insert and list delegates.
	 */
	public ThirdbInformation isThirdbPresent(String thirdbId) {
		return openHelper.isThirdbPresent(db, thirdbId);
	}

	public void updateThirdbInformationTable(ThirdbInformation thirdbInfo) {
		openHelper.updateThirdbInformationTable(db, thirdbInfo);
	}

	public String getLatestTimestampFromThirdb() {
		return openHelper.getLatestTimestampFromThirdb(db);
	}

	public void insertIntoThirdbInformation(ThirdbInformation thirdbInfo) {
		openHelper.insertIntoThirdbInformation(db, thirdbInfo);
	}

	public ArrayList<ThirdbInformation> getThirdbInformation(String thirdbType) {
		return openHelper.getThirdbInformation(db, thirdbType);
	}

	/**
	 * The Thirdc set forwards to the helper methods for ThirdcInformation records.
	 */
	public ThirdcInformation isThirdcPresent(String thirdcId) {
		return openHelper.isThirdcPresent(db, thirdcId);
	}

	public void updateThirdcInformationTable(ThirdcInformation thirdcInfo) {
		openHelper.updateThirdcInformationTable(db, thirdcInfo);
	}

	public String getLatestTimestampFromThirdc() {
		return openHelper.getLatestTimestampFromThirdc(db);
	}

	public void insertIntoThirdcInformation(ThirdcInformation thirdcInfo) {
		openHelper.insertIntoThirdcInformation(db, thirdcInfo);
	}

	public ArrayList<ThirdcInformation> getThirdcInformation(String thirdcType) {
		return openHelper.getThirdcInformation(db, thirdcType);
	}

	/**
	 * The Fourthb set follows the same pattern; records written through its update or insert are
	 * read back only through its own lookup and list methods.
	 */
	public FourthbInformation isFourthbPresent(String fourthbId) {
		return openHelper.isFourthbPresent(db, fourthbId);
	}

	public void updateFourthbInformationTable(FourthbInformation fourthbInfo) {
		openHelper.updateFourthbInformationTable(db, fourthbInfo);
	}

	public String getLatestTimestampFromFourthb() {
		return openHelper.getLatestTimestampFromFourthb(db);
	}

	public void insertIntoFourthbInformation(FourthbInformation fourthbInfo) {
		openHelper.insertIntoFourthbInformation(db, fourthbInfo);
	}

	public ArrayList<FourthbInformation> getFourthbInformation(String fourthbType) {
		return openHelper.getFourthbInformation(db, fourthbType);
	}

	/**
	 * The Fourthc set has the same shape, with FourthcInformation as its record class.
	 */
	public FourthcInformation isFourthcPresent(String fourthcId) {
		return openHelper.isFourthcPresent(db, fourthcId);
	}

	public void updateFourthcInformationTable(FourthcInformation fourthcInfo) {
		openHelper.updateFourthcInformationTable(db, fourthcInfo);
	}

	public String getLatestTimestampFromFourthc() {
		return openHelper.getLatestTimestampFromFourthc(db);
	}

	public void insertIntoFourthcInformation(FourthcInformation fourthcInfo) {
		openHelper.insertIntoFourthcInformation(db, fourthcInfo);
	}

	public ArrayList<FourthcInformation> getFourthcInformation(String fourthcType) {
		return openHelper.getFourthcInformation(db, fourthcType);
	}

	/**
	 * The Fifthb set uses the same five forwarding methods.
	 */
	public FifthbInformation isFifthbPresent(String fifthbId) {
		return openHelper.isFifthbPresent(db, fifthbId);
	}

	public void updateFifthbInformationTable(FifthbInformation fifthbInfo) {
		openHelper.updateFifthbInformationTable(db, fifthbInfo);
	}

	public String getLatestTimestampFromFifthb() {
		return openHelper.getLatestTimestampFromFifthb(db);
	}

	public void insertIntoFifthbInformation(FifthbInformation fifthbInfo) {
		openHelper.insertIntoFifthbInformation(db, fifthbInfo);
	}

	public ArrayList<FifthbInformation> getFifthbInformation(String fifthbType) {
		return openHelper.getFifthbInformation(db, fifthbType);
	}

	/**
	 * The Fifthc set forwards to the helper methods of the same name for FifthcInformation.
	 */
	public FifthcInformation isFifthcPresent(String fifthcId) {
		return openHelper.isFifthcPresent(db, fifthcId);
	}

	public void updateFifthcInformationTable(FifthcInformation fifthcInfo) {
		openHelper.updateFifthcInformationTable(db, fifthcInfo);
	}

	public String getLatestTimestampFromFifthc() {
		return openHelper.getLatestTimestampFromFifthc(db);
	}

	public void insertIntoFifthcInformation(FifthcInformation fifthcInfo) {
		openHelper.insertIntoFifthcInformation(db, fifthcInfo);
	}

	public ArrayList<FifthcInformation> getFifthcInformation(String fifthcType) {
		return openHelper.getFifthcInformation(db, fifthcType);
	}

	/**
	 * The Sixth set follows the unsuffixed pattern of the First to Fifth sets.
	 */
	public SixthInformation isSixthPresent(String sixthId) {
		return openHelper.isSixthPresent(db, sixthId);
	}

	public void updateSixthInformationTable(SixthInformation sixthInfo) {
		openHelper.updateSixthInformationTable(db, sixthInfo);
	}

	public String getLatestTimestampFromSixth() {
		return openHelper.getLatestTimestampFromSixth(db);
	}

	public void insertIntoSixthInformation(SixthInformation sixthInfo) {
		openHelper.insertIntoSixthInformation(db, sixthInfo);
	}

	public ArrayList<SixthInformation> getSixthInformation(String sixthType) {
		return openHelper.getSixthInformation(db, sixthType);
	}

	/**
	 * The Sixthb set has the same delegates, each returning the helper's result as it is.
	 */
	public SixthbInformation isSixthbPresent(String sixthbId) {
		return openHelper.isSixthbPresent(db, sixthbId);
	}

	public void updateSixthbInformationTable(SixthbInformation sixthbInfo) {
		openHelper.updateSixthbInformationTable(db, sixthbInfo);
	}

	public String getLatestTimestampFromSixthb() {
		return openHelper.getLatestTimestampFromSixthb(db);
	}

	public void insertIntoSixthbInformation(SixthbInformation sixthbInfo) {
		openHelper.insertIntoSixthbInformation(db, sixthbInfo);
	}

	public ArrayList<SixthbInformation> getSixthbInformation(String sixthbType) {
		return openHelper.getSixthbInformation(db, sixthbType);
	}

	/**
	 * The Sixthc set follows the same pattern with SixthcInformation records.
	 */
	public SixthcInformation isSixthcPresent(String sixthcId) {
		return openHelper.isSixthcPresent(db, sixthcId);
	}

	public void updateSixthcInformationTable(SixthcInformation sixthcInfo) {
		openHelper.updateSixthcInformationTable(db, sixthcInfo);
	}

	public String getLatestTimestampFromSixthc() {
		return openHelper.getLatestTimestampFromSixthc(db);
	}

	public void insertIntoSixthcInformation(SixthcInformation sixthcInfo) {
		openHelper.insertIntoSixthcInformation(db, sixthcInfo);
	}

	public ArrayList<SixthcInformation> getSixthcInformation(String sixthcType) {
		return openHelper.getSixthcInformation(db, sixthcType);
	}

	/**
	 * The Seventh set: lookup by id, update, timestamp, insert and list by type.
	 */
	public SeventhInformation isSeventhPresent(String seventhId) {
		return openHelper.isSeventhPresent(db, seventhId);
	}

	public void updateSeventhInformationTable(SeventhInformation seventhInfo) {
		openHelper.updateSeventhInformationTable(db, seventhInfo);
	}

	public String getLatestTimestampFromSeventh() {
		return openHelper.getLatestTimestampFromSeventh(db);
	}

	public void insertIntoSeventhInformation(SeventhInformation seventhInfo) {
		openHelper.insertIntoSeventhInformation(db, seventhInfo);
	}

	public ArrayList<SeventhInformation> getSeventhInformation(String seventhType) {
		return openHelper.getSeventhInformation(db, seventhType);
	}

	/**
	 * The Seventhb set forwards to the helper using the shared writable handle.
	 */
	public SeventhbInformation isSeventhbPresent(String seventhbId) {
		return openHelper.isSeventhbPresent(db, seventhbId);
	}

	public void updateSeventhbInformationTable(SeventhbInformation seventhbInfo) {
		openHelper.updateSeventhbInformationTable(db, seventhbInfo);
	}

	public String getLatestTimestampFromSeventhb() {
		return openHelper.getLatestTimestampFromSeventhb(db);
	}

	public void insertIntoSeventhbInformation(SeventhbInformation seventhbInfo) {
		openHelper.insertIntoSeventhbInformation(db, seventhbInfo);
	}

	public ArrayList<SeventhbInformation> getSeventhbInformation(String seventhbType) {
		return openHelper.getSeventhbInformation(db, seventhbType);
	}

	/**
	 * The Seventhc set has the same shape and passes nulls through unchanged to the helper.
	 */
	public SeventhcInformation isSeventhcPresent(String seventhcId) {
		return openHelper.isSeventhcPresent(db, seventhcId);
	}

	public void updateSeventhcInformationTable(SeventhcInformation seventhcInfo) {
		openHelper.updateSeventhcInformationTable(db, seventhcInfo);
	}

	public String getLatestTimestampFromSeventhc() {
		return openHelper.getLatestTimestampFromSeventhc(db);
	}

	public void insertIntoSeventhcInformation(SeventhcInformation seventhcInfo) {
		openHelper.insertIntoSeventhcInformation(db, seventhcInfo);
	}

	public ArrayList<SeventhcInformation> getSeventhcInformation(String seventhcType) {
		return openHelper.getSeventhcInformation(db, seventhcType);
	}

	/**
	 * The Eighth set has the same five delegates for EighthInformation records.
	 */
	public EighthInformation isEighthPresent(String eighthId) {
		return openHelper.isEighthPresent(db, eighthId);
	}

	public void updateEighthInformationTable(EighthInformation eighthInfo) {
		openHelper.updateEighthInformationTable(db, eighthInfo);
	}

	public String getLatestTimestampFromEighth() {
		return openHelper.getLatestTimestampFromEighth(db);
	}

	public void insertIntoEighthInformation(EighthInformation eighthInfo) {
		openHelper.insertIntoEighthInformation(db, eighthInfo);
	}

	public ArrayList<EighthInformation> getEighthInformation(String eighthType) {
		return openHelper.getEighthInformation(db, eighthType);
	}

	/**
	 * The Eighthb set follows the same forwarding pattern.
	 */
	public EighthbInformation isEighthbPresent(String eighthbId) {
		return openHelper.isEighthbPresent(db, eighthbId);
	}

	public void updateEighthbInformationTable(EighthbInformation eighthbInfo) {
		openHelper.updateEighthbInformationTable(db, eighthbInfo);
	}

	public String getLatestTimestampFromEighthb() {
		return openHelper.getLatestTimestampFromEighthb(db);
	}

	public void insertIntoEighthbInformation(EighthbInformation eighthbInfo) {
		openHelper.insertIntoEighthbInformation(db, eighthbInfo);
	}

	public ArrayList<EighthbInformation> getEighthbInformation(String eighthbType) {
		return openHelper.getEighthbInformation(db, eighthbType);
	}

	/**
	 * The Eighthc set uses the helper methods of the same name with the shared handle.
	 */
	public EighthcInformation isEighthcPresent(String eighthcId) {
		return openHelper.isEighthcPresent(db, eighthcId);
	}

	public void updateEighthcInformationTable(EighthcInformation eighthcInfo) {
		openHelper.updateEighthcInformationTable(db, eighthcInfo);
	}

	public String getLatestTimestampFromEighthc() {
		return openHelper.getLatestTimestampFromEighthc(db);
	}

	public void insertIntoEighthcInformation(EighthcInformation eighthcInfo) {
		openHelper.insertIntoEighthcInformation(db, eighthcInfo);
	}

	public ArrayList<EighthcInformation> getEighthcInformation(String eighthcType) {
		return openHelper.getEighthcInformation(db, eighthcType);
	}

	/**
	 * The Nineth set forwards the methods named with Nineth, exactly as they are spelled, to the
	 * helper methods with that spelling.
	 */
	public NinethInformation isNinethPresent(String ninethId) {
		return openHelper.isNinethPresent(db, ninethId);
	}

	public void updateNinethInformationTable(NinethInformation ninethInfo) {
		openHelper.updateNinethInformationTable(db, ninethInfo);
	}

	public String getLatestTimestampFromNineth() {
		return openHelper.getLatestTimestampFromNineth(db);
	}

	public void insertIntoNinethInformation(NinethInformation ninethInfo) {
		openHelper.insertIntoNinethInformation(db, ninethInfo);
	}

	public ArrayList<NinethInformation> getNinethInformation(String ninethType) {
		return openHelper.getNinethInformation(db, ninethType);
	}

	/**
	 * The Ninethb set has the same five delegates.
	 */
	public NinethbInformation isNinethbPresent(String ninethbId) {
		return openHelper.isNinethbPresent(db, ninethbId);
	}

	public void updateNinethbInformationTable(NinethbInformation ninethbInfo) {
		openHelper.updateNinethbInformationTable(db, ninethbInfo);
	}

	public String getLatestTimestampFromNinethb() {
		return openHelper.getLatestTimestampFromNinethb(db);
	}

	public void insertIntoNinethbInformation(NinethbInformation ninethbInfo) {
		openHelper.insertIntoNinethbInformation(db, ninethbInfo);
	}

	public ArrayList<NinethbInformation> getNinethbInformation(String ninethbType) {
		return openHelper.getNinethbInformation(db, ninethbType);
	}

	/**
	 * The Ninethc set follows the same pattern with NinethcInformation records.
	 */
	public NinethcInformation isNinethcPresent(String ninethcId) {
		return openHelper.isNinethcPresent(db, ninethcId);
	}

	public void updateNinethcInformationTable(NinethcInformation ninethcInfo) {
		openHelper.updateNinethcInformationTable(db, ninethcInfo);
	}

	public String getLatestTimestampFromNinethc() {
		return openHelper.getLatestTimestampFromNinethc(db);
	}

	public void insertIntoNinethcInformation(NinethcInformation ninethcInfo) {
		openHelper.insertIntoNinethcInformation(db, ninethcInfo);
	}

	public ArrayList<NinethcInformation> getNinethcInformation(String ninethcType) {
		return openHelper.getNinethcInformation(db, ninethcType);
	}

	/**
	 * The Tenth set has the same shape. Adding another record type here also means adding the
	 * matching helper methods, because each delegate calls a SchoolDBHelper method of the same
	 * name.
	 */
	public TenthInformation isTenthPresent(String tenthId) {
		return openHelper.isTenthPresent(db, tenthId);
	}

	public void updateTenthInformationTable(TenthInformation tenthInfo) {
		openHelper.updateTenthInformationTable(db, tenthInfo);
	}

	public String getLatestTimestampFromTenth() {
		return openHelper.getLatestTimestampFromTenth(db);
	}

	public void insertIntoTenthInformation(TenthInformation tenthInfo) {
		openHelper.insertIntoTenthInformation(db, tenthInfo);
	}

	public ArrayList<TenthInformation> getTenthInformation(String tenthType) {
		return openHelper.getTenthInformation(db, tenthType);
	}

	/**
	 * The Tenthb set forwards each call with the shared handle and returns the helper's result.
	 */
	public TenthbInformation isTenthbPresent(String tenthbId) {
		return openHelper.isTenthbPresent(db, tenthbId);
	}

	public void updateTenthbInformationTable(TenthbInformation tenthbInfo) {
		openHelper.updateTenthbInformationTable(db, tenthbInfo);
	}

	public String getLatestTimestampFromTenthb() {
		return openHelper.getLatestTimestampFromTenthb(db);
	}

	public void insertIntoTenthbInformation(TenthbInformation tenthbInfo) {
		openHelper.insertIntoTenthbInformation(db, tenthbInfo);
	}

	public ArrayList<TenthbInformation> getTenthbInformation(String tenthbType) {
		return openHelper.getTenthbInformation(db, tenthbType);
	}

	/**
	 * The Tenthc set follows the same five-method pattern.
	 */
	public TenthcInformation isTenthcPresent(String tenthcId) {
		return openHelper.isTenthcPresent(db, tenthcId);
	}

	public void updateTenthcInformationTable(TenthcInformation tenthcInfo) {
		openHelper.updateTenthcInformationTable(db, tenthcInfo);
	}

	public String getLatestTimestampFromTenthc() {
		return openHelper.getLatestTimestampFromTenthc(db);
	}

	public void insertIntoTenthcInformation(TenthcInformation tenthcInfo) {
		openHelper.insertIntoTenthcInformation(db, tenthcInfo);
	}

	public ArrayList<TenthcInformation> getTenthcInformation(String tenthcType) {
		return openHelper.getTenthcInformation(db, tenthcType);
	}

	/**
	 * The Nursery set has the same lookup, update, timestamp, insert and list delegates for
	 * NurseryInformation.
	 */
	public NurseryInformation isNurseryPresent(String nurseryId) {
		return openHelper.isNurseryPresent(db, nurseryId);
	}

	public void updateNurseryInformationTable(NurseryInformation nurseryInfo) {
		openHelper.updateNurseryInformationTable(db, nurseryInfo);
	}

	public String getLatestTimestampFromNursery() {
		return openHelper.getLatestTimestampFromNursery(db);
	}

	public void insertIntoNurseryInformation(NurseryInformation nurseryInfo) {
		openHelper.insertIntoNurseryInformation(db, nurseryInfo);
	}

	public ArrayList<NurseryInformation> getNurseryInformation(String nurseryType) {
		return openHelper.getNurseryInformation(db, nurseryType);
	}

	/**
	 * The Nurseryb set follows the same forwarding pattern with its own record class.
	 */
	public NurserybInformation isNurserybPresent(String nurserybId) {
		return openHelper.isNurserybPresent(db, nurserybId);
	}

	public void updateNurserybInformationTable(NurserybInformation nurserybInfo) {
		openHelper.updateNurserybInformationTable(db, nurserybInfo);
	}

	public String getLatestTimestampFromNurseryb() {
		return openHelper.getLatestTimestampFromNurseryb(db);
	}

	public void insertIntoNurserybInformation(NurserybInformation nurserybInfo) {
		openHelper.insertIntoNurserybInformation(db, nurserybInfo);
	}

	public ArrayList<NurserybInformation> getNurserybInformation(String nurserybType) {
		return openHelper.getNurserybInformation(db, nurserybType);
	}

	/**
	 * The Nurseryc set is the last set and has the same shape. Like every set before it, it
	 * depends on onCreate having already filled openHelper and db.
	 */
	public NurserycInformation isNurserycPresent(String nurserycId) {
		return openHelper.isNurserycPresent(db, nurserycId);
	}

	public void updateNurserycInformationTable(NurserycInformation nurserycInfo) {
		openHelper.updateNurserycInformationTable(db, nurserycInfo);
	}

	public String getLatestTimestampFromNurseryc() {
		return openHelper.getLatestTimestampFromNurseryc(db);
	}

	public void insertIntoNurserycInformation(NurserycInformation nurserycInfo) {
		openHelper.insertIntoNurserycInformation(db, nurserycInfo);
	}

	public ArrayList<NurserycInformation> getNurserycInformation(String nurserycType) {
		return openHelper.getNurserycInformation(db, nurserycType);
	}
}
