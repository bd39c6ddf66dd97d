/*
 * Tests the six key-gated list screens against the stub school server, which is seeded per service
 * with records of seven strings. Each test loops over SCREENS, opens a screen through the home
 * menu and key as a user would, then either waits for the pull it starts on its own or drives a
 * refresh from the menu. A pull that runs unseen reports by toast, while a menu refresh shows a
 * progress dialog and then an alert whose message refreshInForeground returns. State is shared
 * across screens and tests through the stub server's records, the toast and dialog shadows, the
 * network info and the image cache, so tests reset toasts and dialogs before waiting on them.
 */
package com.cytato.littleangels;

import static com.cytato.littleangels.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.net.ConnectivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cytato.littleangels.common.NetworkUtil;
import com.cytato.littleangels.homework.CalendarActivity;
import com.cytato.littleangels.homework.NoticeActivity;
import com.cytato.littleangels.homework.NurseryActivity;
import com.cytato.littleangels.homework.PlaygroupActivity;
import com.cytato.littleangels.homework.PlaygroupbActivity;
import com.cytato.littleangels.homework.PlaygroupcActivity;
import com.cytato.littleangels.util.ImageCacheManager;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/**
 * The six lists reached by key (Playgroup, Nursery, Jr KG, Sr KG, calendar, notices): what they
 * show, how they pull from the stub school server, and the Details screens their rows open.
 */
@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

	/** A list screen, the home button and key that reach it, its service and its views. */
	static class Screen {
		/**
		 * service names the record set StubServer serves for this screen; imageUrl is the
		 * attachment address expected from a worksheet's Details.
		 */
		final String button, key, service, imageUrl;
		final Class<? extends Activity> list;
		/**
		 * listId and dateId are view ids in the list and its rows; updated and upToDate are string
		 * ids of the messages a refresh shows.
		 */
		final int listId, dateId, updated, upToDate;

		Screen(String button, String key, Class<? extends Activity> list, String service, int listId,
				int dateId, int updated, int upToDate, String imageUrl) {
			this.button = button;
			this.key = key;
			this.list = list;
			this.service = service;
			this.listId = listId;
			this.dateId = dateId;
			this.updated = updated;
			this.upToDate = upToDate;
			this.imageUrl = imageUrl;
		}

		/**
		 * The simple class name prefixes each assertion message, so a failure names the screen.
		 */
		@Override
		public String toString() {
			return list.getSimpleName();
		}
	}

	/** imageUrl: the attachment the worksheet Details open, null for those without a view button. */
	static final Screen[] SCREENS = {
			new Screen("Homework", "PG11", PlaygroupActivity.class, "send_division1A", R.id.homeworkList,
					R.id.tvNewsDate, R.string.homework_update_success, R.string.homework_upto_date,
					"http://appserver.example/school/division/sample.png"),
			new Screen("Homework", "NR22", NurseryActivity.class, "send_division1B", R.id.homeworkList,
					R.id.tvNewsDate, R.string.homework_update_success, R.string.homework_upto_date,
					"http://school-portal.example/portal/division/sample.png"),
			new Screen("Homework", "LK33", PlaygroupbActivity.class, "send_division1C", R.id.homeworkList,
					R.id.tvNewsDate, R.string.homework_update_success, R.string.homework_upto_date,
					"http://school.example/app/division/sample.png"),
			new Screen("Homework", "UK44", PlaygroupcActivity.class, "send_division1D", R.id.homeworkList,
					R.id.tvNewsDate, R.string.homework_update_success, R.string.homework_upto_date,
					"http://school-server.example/school/division/sample.png"),
			new Screen("Calendar", "1111", CalendarActivity.class, "send_news", R.id.homeworkList,
					R.id.tvNewsDate, R.string.homework_update_success, R.string.homework_upto_date, null),
			new Screen("Notice Board", "1111", NoticeActivity.class, "send_event", R.id.noticeList,
					R.id.tvNoticeDate, R.string.notice_update_success, R.string.notice_upto_date, null) };

	@Test
	public void listsPullNewerRecordsAndUpdateThemInPlace() throws Exception {
		for (Screen s : SCREENS) {
			// Of three records, the "Class" one must never appear, and the two "General" rows show
			// with the 11/15 record above the 11/14 one.
			StubServer.putRecords(s.service,
					record("1", "11/14/2023", "General", "Rhymes", "100"),
					record("2", "11/15/2023", "General", "Counting", "200"),
					record("3", "11/16/2023", "Class", "Other type", "150"));
			ShadowToast.reset();
			// The paused executor holds the screen's background work, so the empty state before
			// the pull can be checked.
			PausedExecutorService background = new PausedExecutorService();
			ShadowPausedAsyncTask.overrideExecutor(background);
			Activity list = open(s);
			// Before any data arrives, the no-data text shows and the list is gone.
			assertEquals(s + " before the pull", View.VISIBLE, list.findViewById(R.id.tvNoData).getVisibility());
			assertEquals(s + " before the pull", View.GONE, list.findViewById(s.listId).getVisibility());
			refresh(list);
			// While the pull waits in the executor, refresh only shows the updating toast and no
			// dialog.
			assertEquals(s + " while pulling", string(R.string.updating_), ShadowToast.getTextOfLatestToast());
			assertNull(s + " while pulling", ShadowDialog.getLatestDialog());
			// The default executor is restored before running the queued work, so later tasks do
			// not queue behind a paused executor that nothing runs.
			ShadowPausedAsyncTask.overrideExecutor(null);
			background.runAll();

			// The success toast is the app name and the message on two lines.
			String updated = string(R.string.app_name) + "\n" + string(s.updated);
			waitFor(() -> updated.equals(ShadowToast.getTextOfLatestToast()));
			assertEquals(s.toString(), Arrays.asList("Counting", "Rhymes"), headlines(list, s));
			assertEquals(s.toString(), View.GONE, list.findViewById(R.id.tvNoData).getVisibility());

			// Refreshing again with the same records reports that nothing is newer.
			assertEquals(s + " nothing newer", string(s.upToDate), refreshInForeground(list));

			// Record 1 keeps its id but changes its headline and its timestamp from 100 to 300, so
			// it must be replaced rather than added.
			StubServer.putRecords(s.service,
					record("1", "11/14/2023", "General", "Rhymes, verse two", "300"),
					record("2", "11/15/2023", "General", "Counting", "200"),
					record("3", "11/16/2023", "Class", "Other type", "150"));
			assertEquals(s + " changed record", string(s.updated), refreshInForeground(list));
			// Still two rows, and the 11/14 row stays below the 11/15 one although its timestamp
			// 300 is now the largest, so order follows the date.
			assertEquals(s.toString(), Arrays.asList("Counting", "Rhymes, verse two"), headlines(list, s));

			setOnline(false);
			// A new activity built while offline still lists the pulled rows, so they are kept on
			// the device between screens.
			Activity offline = Robolectric.buildActivity(s.list, list.getIntent()).setup().get();
			assertEquals(s + " offline", Arrays.asList("Counting", "Rhymes, verse two"), headlines(offline, s));
			refresh(offline);
			// Offline, refresh gives a plain alert rather than a progress dialog, titled with the
			// network problem string.
			AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
			assertFalse(s + " offline", alert instanceof ProgressDialog);
			assertEquals(s + " offline", string(R.string.network_problem), shadowOf(alert).getTitle());
			assertEquals(s + " offline", networkMessage(), shadowOf(alert).getMessage());
			// Going back online and clearing dialogs keeps this alert from being read as the next
			// screen's latest dialog.
			setOnline(true);
			ShadowDialog.reset();
		}
	}

	@Test
	public void unreachableServerGivesTheNetworkAlert() throws Exception {
		// StubServer.down returns the proxy port in use, and the finally block puts it back so
		// later tests can reach the server again.
		String port = StubServer.down();
		try {
			for (Screen s : SCREENS) {
				ShadowToast.reset();
				Activity list = open(s);
				String failed = string(R.string.network_problem) + "\n" + networkMessage();
				// A failed pull that runs unseen reports the problem title and the network message
				// on two lines in a toast.
				waitFor(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
				assertEquals(s.toString(), View.VISIBLE, list.findViewById(R.id.tvNoData).getVisibility());
				// Refreshing from the menu gives the same network message in its alert.
				assertEquals(s.toString(), networkMessage(), refreshInForeground(list));
			}
		} finally {
			System.setProperty("http.proxyPort", port);
		}
	}

	@Test
	public void rowsOpenTheirDetails() throws Exception {
		StubServer.putFile("sample.png");
		for (Screen s : SCREENS) {
			// The worksheet row names the served picture; the reading row uses "No Image" as its
			// image field.
			StubServer.putRecords(s.service,
					record("1", "11/14/2023", "General", "Worksheet", "sample.png", "Colour page 4.", "100"),
					record("2", "11/15/2023", "General", "Reading", "No Image", "Read page 5.", "200"));
			ListView list = pulled(s).findViewById(s.listId);
			Activity worksheet = details(list, row(list, "Worksheet"));
			assertEquals(s.toString(), "Worksheet", text(worksheet, R.id.txt_homework_header));
			assertEquals(s.toString(), "Colour page 4.", text(worksheet, R.id.txt_homework_detail));
			// The stored date 11/14/2023 is shown in Details as "14 Nov 2023".
			assertEquals(s.toString(), "14 Nov 2023", text(worksheet, R.id.txt_homework_date));
			ImageView image = worksheet.findViewById(R.id.img_homework_detail);
			// The picture loads asynchronously, so the test waits until a bitmap is set.
			waitFor(() -> image.getDrawable() instanceof BitmapDrawable);
			Activity reading = details(list, row(list, "Reading"));
			// Only the four homework screens have a view button; each builds its own full address
			// from the same stored file name.
			if (s.imageUrl != null) {
				click(worksheet, "View Attachment");
				Intent view = shadowOf(worksheet).getNextStartedActivity();
				assertEquals(s.toString(), Intent.ACTION_VIEW, view.getAction());
				assertEquals(s.toString(), s.imageUrl, view.getDataString());
				// The "No Image" row starts nothing and shows the "No Attachment" toast instead.
				click(reading, "View Attachment");
				assertNull(s.toString(), shadowOf(reading).getNextStartedActivity());
				assertEquals(s.toString(), "No Attachment", ShadowToast.getTextOfLatestToast());
			}
		}
	}

	@Test
	public void listsAndDetailsFormatTheirDates() throws Exception {
		// Each row gives a stored date, what its list row shows and what Details shows;
		// "2012-06-01" gives N/A in both, and "next week" gives an empty row date but N/A in
		// Details.
		String[][] dates = {
				// stored date, list row, Details
				{ "11/14/2023", "14 Nov 2023", "14 Nov 2023" },
				{ "2023-11-15", "15 Nov 2023", "15 Nov 2023" },
				{ "2012-06-01", "N/A", "N/A" },
				{ "06/01/2012", "01 Jun 2012", "01 Jun 2012" },
				{ "next week", "", "N/A" } };
		for (Screen s : SCREENS) {
			String[][] records = new String[dates.length][];
			for (int i = 0; i < dates.length; i++) {
				// Ids run from 0 to 4 and timestamps from 100 to 104; every record has type
				// General so each is listed.
				records[i] = record(String.valueOf(i), dates[i][0], "General", "Item " + i, String.valueOf(100 + i));
			}
			StubServer.putRecords(s.service, records);
			ListView list = pulled(s).findViewById(s.listId);
			for (int i = 0; i < dates.length; i++) {
				int position = row(list, "Item " + i);
				String what = s + " " + dates[i][0];
				// The row date is read from a row the adapter renders afresh, not from a view on
				// screen.
				assertEquals(what, dates[i][1], ((TextView) list.getAdapter().getView(position, null, list)
						.findViewById(s.dateId)).getText().toString());
				assertEquals(what, dates[i][2], text(details(list, position), R.id.txt_homework_date));
			}
		}
	}

	@Test
	public void calendarAndNoticeRowsShowOnlyTheirOwnThumbnails() throws Exception {
		// Only the calendar and notice screens, entries 4 and 5, are tested here.
		for (Screen s : new Screen[] { SCREENS[4], SCREENS[5] }) {
			String picture = s.service + ".png";
			// Each service gets its own copy of the sample picture, so its cache entry is not
			// shared with the other screen.
			Files.copy(Paths.get("stubs/server/data/sample.png"), Paths.get(System.getProperty("stub.data"), picture),
					StandardCopyOption.REPLACE_EXISTING);
			StubServer.putRecords(s.service,
					record("1", "11/14/2023", "General", "Picture", picture, "Has a picture.", "100"),
					record("2", "11/15/2023", "General", "Lost picture", "lost.png", "Its picture is missing.", "200"));
			PausedExecutorService background = new PausedExecutorService();
			ShadowPausedAsyncTask.overrideExecutor(background);
			Activity activity = open(s);
			// The first run performs the pull, and idling the looper delivers its results so the
			// rows exist.
			background.runAll();
			shadowOf(Looper.getMainLooper()).idle();
			ListView list = activity.findViewById(s.listId);
			// the picture's row is scrolled away and reused for the next row before its picture comes
			View reused = list.getAdapter().getView(row(list, "Picture"), null, list);
			list.getAdapter().getView(row(list, "Lost picture"), reused, list);
			// Image loads queued by both renderings run only now, after the reuse.
			background.runAll();
			ShadowPausedAsyncTask.overrideExecutor(null);
			// The cache is keyed by the full address NetworkUtil builds from the stored file name.
			String url = NetworkUtil.getValidUrl(picture);
			waitFor(() -> ImageCacheManager.getInstance().containsKey(url));
			// Idling for a second lets any callback posted after the load run before the check.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			Bitmap loaded = ImageCacheManager.getInstance().getBitmap(url);
			// The reused view now shows "Lost picture", so it must not receive the bitmap loaded
			// for the earlier row.
			assertNotSame(s.toString(), loaded, bitmap(reused));
			View again = list.getAdapter().getView(row(list, "Picture"), null, list);
			// A fresh rendering of the picture row must show the very bitmap held in the cache.
			waitFor(() -> bitmap(again) == loaded);
		}
	}

	/**
	 * Short form for records without a picture: image "No Image" and the description "About "
	 * followed by the headline.
	 */
	static String[] record(String id, String date, String type, String headline, String timestamp) {
		return record(id, date, type, headline, "No Image", "About " + headline, timestamp);
	}

	static String[] record(String id, String date, String type, String headline, String image,
			String description, String timestamp) {
		// Field order as the stub server takes it: id, date, type, headline, image, description,
		// timestamp.
		return new String[] { id, date, type, headline, image, description, timestamp };
	}

	/** Opens the screen from the home menu with its key, as a user does. */
	static Activity open(Screen s) {
		Activity keyScreen = KeyLoginTest.openFromHome(s.button);
		((EditText) keyScreen.findViewById(R.id.editTextKey)).setText(s.key);
		click(keyScreen, "Proceed");
		Intent intent = shadowOf(keyScreen).getNextStartedActivity();
		// The key must open exactly this screen's class before it is built.
		assertEquals(s.list.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(s.list, intent).setup().get();
	}

	/** Opens the screen and waits for its background pull to store the server's records. */
	static Activity pulled(Screen s) throws InterruptedException {
		// Toasts are reset so the wait cannot be satisfied by an earlier screen's success toast.
		ShadowToast.reset();
		Activity list = open(s);
		String updated = string(R.string.app_name) + "\n" + string(s.updated);
		waitFor(() -> updated.equals(ShadowToast.getTextOfLatestToast()));
		return list;
	}

	static void refresh(Activity list) {
		// Uses the refresh menu item; whether it shows a toast or a dialog is up to the screen's
		// state.
		shadowOf(list).clickMenuItem(R.id.action_homework_refresh);
	}

	/** Refreshes from the menu, checks the progress dialog, and returns the answer's message. */
	static String refreshInForeground(Activity list) throws InterruptedException {
		refresh(list);
		Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(progress instanceof ProgressDialog && progress.isShowing());
		assertEquals(string(R.string.updating_), shadowOf((ProgressDialog) progress).getMessage());
		// Waits until a newer dialog replaces the progress one, which is the answer.
		waitFor(() -> ShadowDialog.getLatestDialog() != progress);
		assertFalse(progress.isShowing());
		return shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString();
	}

	static List<String> headlines(Activity activity, Screen s) {
		ListView list = activity.findViewById(s.listId);
		// Listing headlines also checks the list is visible, not hidden behind the no-data text.
		assertEquals(View.VISIBLE, list.getVisibility());
		List<String> headlines = new ArrayList<>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Each row is rendered with a null convertView, so no earlier row's content carries
			// over.
			headlines.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.tvHeadline))
					.getText().toString());
		}
		return headlines;
	}

	static int row(ListView list, String headline) {
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			if (headline.equals(((TextView) row.findViewById(R.id.tvHeadline)).getText().toString())) {
				return i;
			}
		}
		// A missing headline fails the test here instead of returning a bad position.
		throw new AssertionError("no row " + headline);
	}

	/** Taps the row and opens the Details screen it starts. */
	static Activity details(ListView list, int position) {
		shadowOf(list).performItemClick(position);
		// The list's context is its activity, whose queue holds the Details intent the tap
		// started.
		Intent intent = shadowOf((Activity) list.getContext()).getNextStartedActivity();
		assertNotNull(intent);
		return buildFrom(intent);
	}

	static Bitmap bitmap(View row) {
		return ((BitmapDrawable) ((ImageView) row.findViewById(R.id.img)).getDrawable()).getBitmap();
	}

	static String string(int id) {
		return RuntimeEnvironment.getApplication().getString(id);
	}

	static String networkMessage() {
		// The two strings are joined with no separator between them.
		return string(R.string.could_not_connect_to_server_) + string(R.string.please_check_your_internet_connection_);
	}

	static void setOnline(boolean online) {
		ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Both mobile and wifi are set, so no network type is left connected when going offline.
		for (int type : new int[] { ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI }) {
			shadowOf(manager).setNetworkInfo(type, ShadowNetworkInfo.newInstance(
					online ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED, type, 0,
					true, online ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
		}
	}
}
