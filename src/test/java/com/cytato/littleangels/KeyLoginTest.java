/*
 * Tests the key screens that sit in front of the homework, calendar and notice lists. openFromHome
 * builds a fresh home menu on each call, clicks the named button and builds the screen that click
 * starts. enter types a key, clicks Proceed and returns the intent started, or null when the
 * screen refused the key and showed a toast instead. A valid key opens its list with the extra for
 * that list set to "General". ListScreensTest reuses both helpers.
 */
package com.cytato.littleangels;

import static com.cytato.littleangels.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.cytato.littleangels.homework.CalendarActivity;
import com.cytato.littleangels.homework.NoticeActivity;
import com.cytato.littleangels.homework.NurseryActivity;
import com.cytato.littleangels.homework.PlaygroupActivity;
import com.cytato.littleangels.homework.PlaygroupbActivity;
import com.cytato.littleangels.homework.PlaygroupcActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The key screens in front of the homework, calendar and notice lists, opened from the home menu.
 */
@RunWith(RobolectricTestRunner.class)
public class KeyLoginTest {

	@Test
	public void homeworkKeysOpenTheirClassLists() {
		Activity keyScreen = openFromHome("Homework");
		assertEquals(MenuHomework.class, keyScreen.getClass());
		// Each row holds the key, the list class it must open and the name of the extra that must
		// carry "General"; every key is tried in upper and lower case.
		String[][] keys = {
				{ "PG11", PlaygroupActivity.class.getName(), "first_type" },
				{ "pg11", PlaygroupActivity.class.getName(), "first_type" },
				{ "NR22", NurseryActivity.class.getName(), "nursery_type" },
				{ "nr22", NurseryActivity.class.getName(), "nursery_type" },
				{ "LK33", PlaygroupbActivity.class.getName(), "playgroupb_type" },
				{ "lk33", PlaygroupbActivity.class.getName(), "playgroupb_type" },
				{ "UK44", PlaygroupcActivity.class.getName(), "playgroupc_type" },
				{ "uk44", PlaygroupcActivity.class.getName(), "playgroupc_type" } };
		for (String[] key : keys) {
			// One key screen serves every row, because each enter takes the single intent its
			// click started.
			Intent opened = enter(keyScreen, key[0]);
			// The key is the failure message, so a failing row names itself.
			assertEquals(key[0], key[1], opened.getComponent().getClassName());
			assertEquals(key[0], "General", opened.getStringExtra(key[2]));
		}
	}

	@Test
	public void homeworkKeyScreenRejectsEmptyAndOtherKeys() {
		Activity keyScreen = openFromHome("Homework");
		// An empty key starts nothing and shows its own prompt, which differs from the invalid-key
		// toast.
		assertNull(enter(keyScreen, ""));
		assertEquals("Enter Your Class Key ", ShadowToast.getTextOfLatestToast());
		// Mixed case, a leading space, a near miss and the calendar key are all refused, so keys
		// are matched exactly and not trimmed.
		for (String key : new String[] { "Pg11", " PG11", "PG12", "1111" }) {
			assertNull(key, enter(keyScreen, key));
			assertEquals(key, "Please Enter Valid Key ...", ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void calendarKeyOpensTheGeneralCalendar() {
		Activity keyScreen = openFromHome("Calendar");
		assertNull(enter(keyScreen, ""));
		// The calendar and notice prompt differs from the homework prompt: it has two spaces and
		// no "Class".
		assertEquals("Enter Your  Key ", ShadowToast.getTextOfLatestToast());
		assertNull(enter(keyScreen, "1112"));
		assertEquals("Please Enter Valid Key ...", ShadowToast.getTextOfLatestToast());
		Intent opened = enter(keyScreen, "1111");
		assertEquals(CalendarActivity.class.getName(), opened.getComponent().getClassName());
		assertEquals("General", opened.getStringExtra("calendar_type"));
	}

	@Test
	public void noticeKeyOpensTheGeneralNotices() {
		Activity keyScreen = openFromHome("Notice Board");
		assertNull(enter(keyScreen, ""));
		assertEquals("Enter Your  Key ", ShadowToast.getTextOfLatestToast());
		// A leading space makes the key invalid here as well.
		assertNull(enter(keyScreen, " 1111"));
		assertEquals("Please Enter Valid Key ...", ShadowToast.getTextOfLatestToast());
		Intent opened = enter(keyScreen, "1111");
		assertEquals(NoticeActivity.class.getName(), opened.getComponent().getClassName());
		assertEquals("General", opened.getStringExtra("notice_type"));
	}

	/** Clicks a button of the home menu and opens the screen it starts. */
	static Activity openFromHome(String button) {
		// A new home activity on each call keeps earlier tests' started intents out of this read.
		Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		click(home, button);
		Intent intent = shadowOf(home).getNextStartedActivity();
		return buildFrom(intent);
	}

	/** Types the key, clicks Proceed and returns the intent it started, or null. */
	static Intent enter(Activity keyScreen, String key) {
		((EditText) keyScreen.findViewById(R.id.editTextKey)).setText(key);
		// Proceed is found by its label through the click helper.
		click(keyScreen, "Proceed");
		// Returns null when the key was refused, since the screen then starts nothing.
		return shadowOf(keyScreen).getNextStartedActivity();
	}
}
