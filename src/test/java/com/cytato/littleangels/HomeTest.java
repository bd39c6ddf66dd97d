/*
 * Tests the start of the app and the home menu. The splash test builds Splash and then polls its
 * queue of started activities from the test thread, which checks both that the wait does not block
 * setup and that the handover comes after at least three seconds. The home test walks the whole
 * content view tree, clicks every Button it finds, builds the screen each click starts and records
 * label to class, then compares that map with the expected entries.
 */
package com.cytato.littleangels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The start and the home menu.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	@Test
	public void splashOpensHomeAfterWaitingOnItsOwnThread() throws Exception {
		// The clock starts before the build, so the elapsed time checked later covers the whole
		// splash wait.
		long start = System.currentTimeMillis();
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		// The wait did not hold up the main thread: the screen is up and nothing is started yet.
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertFalse(splash.getActionBar().isShowing());

		// Polls up to 100 times at 100 ms, about 10 s in all, and stops at the first intent Splash
		// starts.
		Intent next = null;
		for (int i = 0; i < 100 && next == null; i++) {
			Thread.sleep(100);
			next = shadowOf(splash).getNextStartedActivity();
		}
		assertNotNull(next);
		assertTrue(System.currentTimeMillis() - start >= 3000);
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		// Splash finishes itself when it hands over, so it does not stay behind the home screen.
		assertTrue(splash.isFinishing());
		// Building the home activity from the real intent checks that it starts without throwing.
		Robolectric.buildActivity(MainActivity.class, next).setup();
	}

	@Test
	public void backDuringTheSplashWaitOpensNothing() throws Exception {
		ActivityController<Splash> splash = Robolectric.buildActivity(Splash.class).setup();
		// Back is pressed and the activity destroyed before the wait ends; sleeping 3.5 s lets any
		// pending handover fire, and none must.
		splash.get().onBackPressed();
		splash.pause().stop().destroy();
		Thread.sleep(3500);
		assertNull(shadowOf(splash.get()).getNextStartedActivity());
	}

	@Test
	public void everyHomeEntryOpensItsScreen() throws Exception {
		Map<String, Class<?>> entries = new LinkedHashMap<>();
		entries.put("About Us", MenuAbout.class);
		entries.put("Vision & Mission", VissionMission.class);
		entries.put("Principal's Message", MenuHm.class);
		entries.put("Prayer", Prayer.class);
		entries.put("Rules & Regulations", RulesRegulations.class);
		entries.put("Do's & Don'ts", DoAndDont.class);
		entries.put("Facilities", MenuFacilities.class);
		entries.put("After School", MenuAfterSchool.class);
		entries.put("Fees Details", FeesDetails.class);
		entries.put("Information", Information.class);
		entries.put("Enquiry", MenuEnquiry.class);
		entries.put("Feedback", Feedback.class);
		entries.put("Leave Application", LeaveApplication.class);
		entries.put("Contact Us", MenuContactUs.class);
		entries.put("Newspapers", MenuNewspaper.class);
		entries.put("Homework", MenuHomework.class);
		entries.put("Class Screens", MenuHomeworkNew.class);
		entries.put("Calendar", CalendarLogin.class);
		entries.put("Notice Board", NoticeLogin.class);
		entries.put("Company Profile", Comp.class);

		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		Map<String, Class<?>> opened = new LinkedHashMap<>();
		clickAll(home, home.findViewById(android.R.id.content), opened);
		// Map.equals ignores order, so the test checks that each label opens its class and that no
		// button is missing or extra.
		assertEquals(entries, opened);
	}

	private static void clickAll(Activity home, View view, Map<String, Class<?>> opened)
			throws Exception {
		// Only Button leaves are clicked; other views are searched through their children, and
		// views that are neither are skipped.
		if (view instanceof Button) {
			// performClick returns true only when a listener is attached, so a dead button fails
			// here.
			assertTrue(view.performClick());
			Intent next = shadowOf(home).getNextStartedActivity();
			// The button label is the failure message, so a button that starts nothing is named.
			assertNotNull(((Button) view).getText().toString(), next);
			Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName())
					.asSubclass(Activity.class);
			// Each started screen must survive its own setup without finishing itself.
			assertFalse(Robolectric.buildActivity(screen, next).setup().get().isFinishing());
			// Keyed by label, so two buttons with the same text would keep only the last screen.
			opened.put(((Button) view).getText().toString(), screen);
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				clickAll(home, ((ViewGroup) view).getChildAt(i), opened);
			}
		}
	}
}
