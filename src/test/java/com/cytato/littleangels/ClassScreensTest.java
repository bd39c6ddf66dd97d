/*
 * Robolectric tests of the class screens against StubServer. The Nursery screen, reached from the
 * home menu, registers, stores the id and opens a division. A First screen whose registration
 * fails reports it and succeeds on the next visit. The three kindergarten screens show a single
 * Homework button. The Screens helpers drive the UI, and the ANDROID_ID set before each screen
 * appears in the id the stub is expected to receive.
 */
package com.cytato.littleangels;

import static com.cytato.littleangels.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;

import com.cytato.littleangels.gcm.GcmFirst;
import com.cytato.littleangels.gcm.GcmNursery;
import com.cytato.littleangels.homework.PlaygroupActivity;
import com.cytato.littleangels.homework.PlaygroupbActivity;
import com.cytato.littleangels.homework.PlaygroupcActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** MenuHomeworkNew's class screens register for push notices once and open their divisions. */
@RunWith(RobolectricTestRunner.class)
public class ClassScreensTest {

	@Test
	public void classScreenRegistersOnceAndOpensItsDivisions() throws Exception {
		// The nanoTime suffix makes the id unique to this run, so an id left at the stub by an
		// earlier run cannot satisfy the contains check.
		String androidId = "nursery-" + System.nanoTime();
		setAndroidId(androidId);
		// The test starts from MainActivity so that the whole path through the Class Screens
		// button and MenuHomeworkNew is covered.
		Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		Activity menu = open(main, "Class Screens");
		Activity nursery = open(menu, "Nursery");
		assertEquals(GcmNursery.class, nursery.getClass());
		assertEquals("Nursery", text(nursery, R.id.tvClassName));
		// This text appears only in the server's success callback, which also stores the id in the
		// gcm preferences.
		waitForStatus(nursery, "Registered for Nursery notices");
		// The stub is expected to have received the prefix YOUR_GCM_SENDER_ID: followed by the
		// ANDROID_ID set above.
		assertTrue(StubServer.regIds("gcmnur").contains("YOUR_GCM_SENDER_ID:" + androidId));

		// The kept id is not sent again: a second visit posts nothing, whatever the id would be now.
		String laterId = "nursery-later-" + System.nanoTime();
		setAndroidId(laterId);
		// The stored regId_GcmNursery from the first visit is still present here, so onCreate
		// shows Registered and never calls register.
		Activity again = Robolectric.buildActivity(GcmNursery.class).setup().get();
		// Gives a stray request one second to reach the stub before the absence of laterId is
		// checked.
		idleFor(1000);
		assertEquals("Registered", text(again, R.id.tvStatus));
		assertFalse(StubServer.regIds("gcmnur").contains("YOUR_GCM_SENDER_ID:" + laterId));

		// Button C carries index 2, so it must open NurserycActivity with nurseryc_type set to
		// General.
		again.findViewById(R.id.btnDivisionC).performClick();
		Intent list = shadowOf(again).getNextStartedActivity();
		assertEquals("com.cytato.littleangels.homework.NurserycActivity", list.getComponent().getClassName());
		assertEquals("General", list.getStringExtra("nurseryc_type"));
	}

	@Test
	public void failedRegistrationIsReportedAndRetriedOnTheNextVisit() throws Exception {
		String androidId = "first-" + System.nanoTime();
		setAndroidId(androidId);
		// down() returns the proxy port it replaced. The finally block puts it back so the retry
		// below can reach the stub even if the wait fails.
		String proxyPort = StubServer.down();
		try {
			Activity first = Robolectric.buildActivity(GcmFirst.class).setup().get();
			waitForStatus(first, "Registration failed");
			// A failure is only shown in the status line; the screen stays open.
			assertFalse(first.isFinishing());
		} finally {
			System.setProperty("http.proxyPort", proxyPort);
		}
		// No id reached the server, so none was stored, and the next visit has to register again.
		assertFalse(StubServer.regIds("gcmfirst").contains("YOUR_GCM_SENDER_ID:" + androidId));

		Activity again = Robolectric.buildActivity(GcmFirst.class).setup().get();
		waitForStatus(again, "Registered for First notices");
		assertTrue(StubServer.regIds("gcmfirst").contains("YOUR_GCM_SENDER_ID:" + androidId));
	}

	@Test
	public void kindergartenScreensOpenTheirOneList() throws Exception {
		Activity menu = Robolectric.buildActivity(MenuHomeworkNew.class).setup().get();
		String[][] cases = {
				{ "Playgroup", PlaygroupActivity.class.getName(), "first_type" },
				{ "Jr KG", PlaygroupbActivity.class.getName(), "playgroupb_type" },
				{ "Sr KG", PlaygroupcActivity.class.getName(), "playgroupc_type" } };
		for (String[] c : cases) {
			Activity screen = open(menu, c[0]);
			assertEquals(c[0], text(screen, R.id.tvClassName));
			Button homework = (Button) screen.findViewById(R.id.btnDivisionA);
			// A class with a single division relabels button A with gcm_homework and hides B and
			// C.
			assertEquals("Homework", homework.getText().toString());
			assertEquals(View.GONE, screen.findViewById(R.id.btnDivisionB).getVisibility());
			assertEquals(View.GONE, screen.findViewById(R.id.btnDivisionC).getVisibility());
			homework.performClick();
			Intent list = shadowOf(screen).getNextStartedActivity();
			assertEquals(c[1], list.getComponent().getClassName());
			assertEquals("General", list.getStringExtra(c[2]));
		}
	}

	private static void setAndroidId(String id) {
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
				Settings.Secure.ANDROID_ID, id);
	}

	/** Clicks the button with this text and builds the activity it starts. */
	static Activity open(Activity from, String buttonText) {
		// Clicks the button with this label, takes the intent it started and builds that activity.
		click(from, buttonText);
		Intent next = shadowOf(from).getNextStartedActivity();
		return buildFrom(next);
	}

	private static void waitForStatus(Activity activity, String status) throws InterruptedException {
		// The status line is polled until it matches, because registration finishes on a
		// background task and a request callback.
		waitFor(status, () -> status.equals(text(activity, R.id.tvStatus)));
	}
}
