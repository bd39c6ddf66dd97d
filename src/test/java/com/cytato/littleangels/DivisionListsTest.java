/*
 * Robolectric tests of the homework division lists. For each LISTS row, the test reaches the list
 * through MenuHomeworkNew and the class screen, has StubServer serve records for that list's
 * service, and checks the background pull, the filter on the General type, row recycling, the
 * Details screen, foreground refreshes, both network alerts and reopening from stored rows. Two
 * more tests cover the Seventhb attachment and the Ninethb no-data view. One menu activity is
 * reused for every list in the loop.
 */
package com.cytato.littleangels;

import static com.cytato.littleangels.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cytato.littleangels.homework.NinethbActivity;
import com.cytato.littleangels.homework.SeventhbActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Pulling, showing and opening the division lists the class screens open (Nursery's own list
 * and the Playgroup lists are tested elsewhere).
 */
@RunWith(RobolectricTestRunner.class)
public class DivisionListsTest {

	/**
	 * The refresh step matches only the ending of this text, but the no-network check compares it
	 * whole, so the app's wording must match it exactly.
	 */
	private static final String NETWORK_ALERT =
			"Could not connect to the server. Please check your internet connection.";

	/** Class button on MenuHomeworkNew, division button, list, its service. */
	private static final String[][] LISTS = {
			{ "Nursery", "1", "Nurseryb", "send_division1E" },
			{ "Nursery", "2", "Nurseryc", "send_division1B" },
			{ "Class 1", "0", "Second", "send_division2A" },
			{ "Class 1", "1", "Secondb", "send_division2B" },
			{ "Class 1", "2", "Secondc", "send_division2C" },
			{ "Class 2", "0", "Third", "send_division3A" },
			{ "Class 2", "1", "Thirdb", "send_division3B" },
			{ "Class 2", "2", "Thirdc", "send_division3C" },
			{ "Class 3", "0", "Fourth", "send_division4A" },
			{ "Class 3", "1", "Fourthb", "send_division4B" },
			{ "Class 3", "2", "Fourthc", "send_division4C" },
			{ "Class 4", "0", "Fifth", "send_division5A" },
			{ "Class 4", "1", "Fifthb", "send_division5B" },
			{ "Class 4", "2", "Fifthc", "send_division5C" },
			{ "Class 5", "0", "Sixth", "send_division6A" },
			{ "Class 5", "1", "Sixthb", "send_division6B" },
			{ "Class 5", "2", "Sixthc", "send_division6C" },
			{ "Class 6", "0", "Seventh", "send_division7A" },
			{ "Class 6", "1", "Seventhb", "send_division7B" },
			{ "Class 6", "2", "Seventhc", "send_division7C" },
			{ "Class 7", "0", "Eighth", "send_division8A" },
			{ "Class 7", "1", "Eighthb", "send_division8B" },
			{ "Class 7", "2", "Eighthc", "send_division8C" },
			{ "Class 8", "0", "Nineth", "send_division9A" },
			{ "Class 8", "1", "Ninethb", "send_division9B" },
			{ "Class 8", "2", "Ninethc", "send_division9C" },
			{ "Class 9", "0", "Tenth", "send_division10A" },
			{ "Class 9", "1", "Tenthb", "send_division10B" },
			{ "Class 9", "2", "Tenthc", "send_division10C" } };

	/**
	 * Indexed by the value in LISTS column 1, so "0" is btnDivisionA and "2" is btnDivisionC.
	 */
	private static final int[] DIVISION_BUTTONS = { R.id.btnDivisionA, R.id.btnDivisionB, R.id.btnDivisionC };

	@Test
	public void everyDivisionListPullsShowsAndOpensItsDetails() throws Exception {
		// The records name sample.png as their image, so the stub has to serve that file for the
		// thumbnails and the Details image to load.
		StubServer.putFile("sample.png");
		// A device always has an ANDROID_ID; the lists that send a device_id fall back on it.
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
				Settings.Secure.ANDROID_ID, "division-lists-device");
		Activity menu = Robolectric.buildActivity(MenuHomeworkNew.class).setup().get();
		for (String[] list : LISTS) {
			String name = list[2];
			// The nanoTime suffix keeps the headline unique to each list, so a row stored by an
			// earlier list or run cannot pass the contains checks.
			String headline = name + " homework " + System.nanoTime();
			// Record 7001 is General with a picture and must be row 0. Record 7002 has type Other
			// and must be filtered out. Record 7003 is General with No Image. That gives a count
			// of 2, with 7001 above 7003 because it is newer in both its date and its last field.
			StubServer.putRecords(list[3],
					new String[] { "7001", "11/14/2023", "General", headline, "sample.png", name + " description", "1700000000" },
					new String[] { "7002", "11/15/2023", "Other", "Other " + name, "sample.png", "not shown", "1700000001" },
					new String[] { "7003", "11/13/2023", "General", "Plain " + name, "No Image", "no picture", "1699999999" });

			// The class screen's division button opens the list with its type "General".
			Activity classScreen = ClassScreensTest.open(menu, list[0]);
			classScreen.findViewById(DIVISION_BUTTONS[Integer.parseInt(list[1])]).performClick();
			Intent intent = shadowOf(classScreen).getNextStartedActivity();
			// Every assertion passes the list name as its message, since a single test walks all
			// the LISTS rows.
			assertEquals(name, "com.cytato.littleangels.homework." + name + "Activity",
					intent.getComponent().getClassName());
			// The extra key is the lower-cased list name followed by _type; for example, Seventhb
			// reads seventhb_type.
			assertEquals(name, "General", intent.getStringExtra(name.toLowerCase() + "_type"));

			// Opening pulls in the background: the new row of its type shows, and a toast says so.
			Activity activity = buildFrom(intent);
			ListView listView = (ListView) activity.findViewById(R.id.homeworkList);
			// No refresh has been clicked yet, so this toast can only come from the pull that
			// opening the list starts.
			waitForToast(name, "updated successfully.");
			assertEquals(name, 2, listView.getAdapter().getCount());
			// A null convertView makes the adapter inflate a fresh row for position 0, the 7001
			// record.
			View row = listView.getAdapter().getView(0, null, listView);
			assertTrue(name, texts(row).contains(headline));
			// The stored date 11/14/2023 must be displayed as 14 Nov 2023.
			assertTrue(name, texts(row).contains("14 Nov 2023"));
			if (!name.equals("Ninethb")) { // its meal_list_item has no image
				ImageView thumbnail = (ImageView) row.findViewById(R.id.img);
				// This is the drawable set before the download finishes; any other drawable means
				// the thumbnail has arrived.
				Drawable placeholder = thumbnail.getDrawable();
				waitFor(name + " thumbnail", () -> thumbnail.getDrawable() != placeholder);
				// Scrolled away and reused for the row without a picture, it drops the picture.
				Drawable picture = thumbnail.getDrawable();
				// Passing row as convertView rebinds it to position 1, the No Image record. A
				// different drawable afterwards shows that the earlier picture was replaced rather
				// than kept.
				listView.getAdapter().getView(1, row, listView);
				assertNotSame(name, picture, thumbnail.getDrawable());
				// row now shows record 7003, so a fresh view of position 0 is built for the click
				// that must open 7001.
				row = listView.getAdapter().getView(0, null, listView);
			}

			// A tap on the row opens its Details with headline, description, date and image.
			listView.performItemClick(row, 0, 0);
			// The Details class is the list name followed by Details; for example, Secondb opens
			// SecondbDetails.
			Intent details = shadowOf(activity).getNextStartedActivity();
			assertEquals(name, "com.cytato.littleangels.homework." + name + "Details",
					details.getComponent().getClassName());
			Activity detailsScreen = buildFrom(details);
			assertEquals(name, headline, text(detailsScreen, R.id.txt_homework_header));
			assertEquals(name, name + " description", text(detailsScreen, R.id.txt_homework_detail));
			assertEquals(name, "14 Nov 2023", text(detailsScreen, R.id.txt_homework_date));
			ImageView image = (ImageView) detailsScreen.findViewById(R.id.img_homework_detail);
			// The full image loads asynchronously, so the test polls until a BitmapDrawable has
			// been set.
			waitFor(name + " image", () -> image.getDrawable() instanceof BitmapDrawable);

			// The refresh item pulls again in the foreground: nothing newer, then a changed row.
			refresh(activity, "up to date.");
			String changed = headline + " (changed)";
			// Only 7001 is served now, with a later date and a later last field. The count stays
			// at 2, so the refresh updates 7001 and keeps the stored 7003.
			StubServer.putRecords(list[3],
					new String[] { "7001", "11/16/2023", "General", changed, "sample.png", name + " description", "1700000002" });
			refresh(activity, "updated successfully.");
			assertEquals(name, 2, listView.getAdapter().getCount());
			assertTrue(name, texts(listView.getAdapter().getView(0, null, listView)).contains(changed));

			// With the server down, and with no network, the refresh item alerts.
			String proxyPort = StubServer.down();
			try {
				refresh(activity, NETWORK_ALERT);
			} finally {
				System.setProperty("http.proxyPort", proxyPort);
			}
			ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			// Clearing the mobile NetworkInfo simulates a device with no network; the saved value
			// is put back afterwards so the next list can pull.
			shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
			AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
			shadowOf(activity).clickMenuItem(R.id.action_homework_refresh);
			// Checked right after the click with no wait, so the no-network alert must appear
			// synchronously, before any request is made.
			assertNotSame(name, before, ShadowAlertDialog.getLatestAlertDialog());
			assertEquals(name, NETWORK_ALERT, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
			shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile);

			// Opened again, the list shows the stored row at once, and its pull finds nothing newer.
			Activity again = Robolectric.buildActivity(activity.getClass(), intent).setup().get();
			ListView againList = (ListView) again.findViewById(R.id.homeworkList);
			// Asserted before any wait: the stored rows, including the changed headline, must show
			// before the pull completes.
			assertEquals(name, 2, againList.getAdapter().getCount());
			assertTrue(name, texts(againList.getAdapter().getView(0, null, againList)).contains(changed));
			// The pull on this open must find nothing newer than what the last refresh stored.
			waitForToast(name, "up to date.");
		}
	}

	@Test
	public void seventhbWorksheetOpensItsAttachment() throws Exception {
		// This record's image field holds map.pdf. Only the URL handed to the viewer is checked,
		// so the stub does not need to serve the file.
		StubServer.putRecords("send_division7B",
				new String[] { "7101", "11/14/2023", "General", "Map worksheet", "map.pdf", "Colour the map.", "1700000000" });
		ListView listView = openList(SeventhbActivity.class, "seventhb_type");
		waitForToast("Seventhb", "updated successfully.");

		Activity worksheet = tapRow(listView, "Map worksheet");
		assertEquals("Map worksheet", text(worksheet, R.id.txt_homework_header));
		click(worksheet, "View Attachment");
		Intent view = shadowOf(worksheet).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		// The attachment URL is the portal's division path followed by the file name from the
		// record.
		assertEquals("http://portal.example/littleangels/division/map.pdf", view.getDataString());
	}

	@Test
	public void ninethbShowsNoDataThenRefreshedRowsWithTheirDescription() throws Exception {
		// The only record is of type Other, so the General filter leaves nothing to show.
		String[] otherType = { "9101", "11/14/2023", "Other", "Other division", "No Image", "Not for this list.", "1700000000" };
		StubServer.putRecords("send_division9B", otherType);
		ListView listView = openList(NinethbActivity.class, "ninethb_type");
		Activity activity = (Activity) listView.getContext();
		// This list's toast begins with a newline, and the ending checked here includes it.
		waitForToast("Ninethb", "\nInformation updated successfully.");
		// With zero rows, the list is hidden and tvNoData is shown in its place.
		assertEquals(View.GONE, listView.getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.tvNoData).getVisibility());

		// The same Other record plus one General record, so the count must become 1 and the two
		// views swap back.
		StubServer.putRecords("send_division9B", otherType,
				new String[] { "9102", "11/15/2023", "General", "Lunch menu", "No Image", "Rice and dal.", "1700000001" });
		refresh(activity, "Information updated successfully.");
		assertEquals(View.VISIBLE, listView.getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.tvNoData).getVisibility());
		assertEquals(1, listView.getAdapter().getCount());
		// Unlike the rows checked in the loop, a Ninethb row shows its description along with the
		// headline and date.
		assertTrue(texts(listView.getAdapter().getView(0, null, listView))
				.containsAll(Arrays.asList("Lunch menu", "15 Nov 2023", "Rice and dal.")));
	}

	/** Opens a list as its class screen does. */
	private static ListView openList(Class<? extends Activity> cls, String typeKey) {
		// Skips the class screen by setting the type extra directly; General is the value every
		// class screen sends.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls).putExtra(typeKey, "General");
		return (ListView) Robolectric.buildActivity(cls, intent).setup().get().findViewById(R.id.homeworkList);
	}

	/** Taps the row showing this headline and builds the Details it opens. */
	private static Activity tapRow(ListView listView, String headline) {
		// Every row showing the headline is clicked. The Details screen is built from the next
		// started intent that Robolectric has recorded.
		for (int position = 0; position < listView.getAdapter().getCount(); position++) {
			View row = listView.getAdapter().getView(position, null, listView);
			if (texts(row).contains(headline)) {
				listView.performItemClick(row, position, 0);
			}
		}
		return buildFrom(shadowOf((Activity) listView.getContext()).getNextStartedActivity());
	}

	private static void waitForToast(String list, String end) throws InterruptedException {
		// String.valueOf turns a missing toast into the text "null", so endsWith does not throw
		// before the first toast appears.
		waitFor(list + ": " + end, () -> String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith(end));
	}

	/** Clicks the refresh item and waits for the alert that ends with this text. */
	private static void refresh(Activity activity, String alertEnd) throws InterruptedException {
		// The alert showing before the click is remembered, so an older alert with the same ending
		// cannot end the wait.
		AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
		shadowOf(activity).clickMenuItem(R.id.action_homework_refresh);
		waitFor(activity.getClass().getSimpleName() + ": " + alertEnd, () -> alertEnds(before, alertEnd));
	}

	private static boolean alertEnds(AlertDialog before, String end) {
		AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
		// The alert must be new, non-null and showing, with a message that ends with the given
		// text; String.valueOf guards against a null message.
		return latest != before && latest != null && latest.isShowing()
				&& String.valueOf(shadowOf(latest).getMessage()).endsWith(end);
	}


	/**
	 * Walks the views depth-first in child order and collects the text of every TextView,
	 * including buttons; other leaf views such as ImageView add nothing.
	 */
	static List<String> texts(View view) {
		List<String> texts = new ArrayList<String>();
		if (view instanceof TextView) {
			texts.add(((TextView) view).getText().toString());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
			}
		}
		return texts;
	}
}
