/*
 * Builds each static screen and checks the text it shows. Web-view screens are read through
 * Robolectric's ShadowWebView, which records loadData and loadDataWithBaseURL calls, and
 * assertShows accepts either call. Layout screens are read by text, which joins every visible
 * TextView's text in tree order, one per line, so the screen's title must be the first line.
 */
package com.cytato.littleangels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/**
 * Each static screen shows its content.
 */
@RunWith(RobolectricTestRunner.class)
public class StaticScreensTest {

	@Test
	public void webViewScreensLoadTheirHtml() {
		Activity about = Robolectric.buildActivity(MenuAbout.class).setup().get();
		assertShows(about, R.id.webview2, "unique methodology");
		assertShows(about, R.id.webviewVision, "acclaim pre-school");
		assertShows(about, R.id.webviewMission, "LOVE FOR LEARNING");

		Activity vision = Robolectric.buildActivity(VissionMission.class).setup().get();
		assertShows(vision, R.id.webviewVision, "inspire curiosity");
		assertShows(vision, R.id.webviewMission, "nurturing and play-based environment");

		assertShows(Robolectric.buildActivity(MenuHm.class).setup().get(), R.id.webview1,
				"Dear Parents");

		Activity prayer = Robolectric.buildActivity(Prayer.class).setup().get();
		// The two arrays are paired by index: the i-th web view must hold the i-th phrase.
		int[] views = {R.id.webview1, R.id.webview2, R.id.webview3, R.id.webview4, R.id.webview5,
				R.id.webview6, R.id.webview7, R.id.webview8, R.id.webview9, R.id.webview10};
		String[] prayers = {"my heavenly father", "Our actions by your grace",
				"the way, the truth", "world of wisdom", "giving us our teachers",
				"bless all the farmers", "We give you thanks", "INDIA Most merciful God",
				"honor our parents", "Direct hearts"};
		for (int i = 0; i < views.length; i++) {
			assertShows(prayer, views[i], prayers[i]);
		}

		assertShows(Robolectric.buildActivity(Comp.class).setup().get(), R.id.webview1,
				"mobile application development team");
	}

	@Test
	public void rulesAndDosShareOneLayout() {
		Activity rules = Robolectric.buildActivity(RulesRegulations.class).setup().get();
		assertShows(rules, R.id.webview, "Fees once paid will not be refunded.");
		// The rules screen hides the second heading, which only the do's and don'ts screen uses.
		assertEquals(View.GONE, rules.findViewById(R.id.tvHeadline2).getVisibility());

		Activity dos = Robolectric.buildActivity(DoAndDont.class).setup().get();
		assertEquals("Do's", ((TextView) dos.findViewById(R.id.tvHeadline)).getText().toString());
		TextView donts = (TextView) dos.findViewById(R.id.tvHeadline2);
		assertEquals(View.VISIBLE, donts.getVisibility());
		assertEquals("Don'ts", donts.getText().toString());
		assertShows(dos, R.id.webview, "Keep a copy of all receipt");
		assertShows(dos, R.id.webview2, "Do not send your child to school if he/ she is unwell.");
	}

	@Test
	public void layoutScreensShowTheirText() {
		assertText(MenuFacilities.class, "Facilities", "Safe and secure campus");
		assertText(MenuAfterSchool.class, "After School", "Supervised activities");
		assertText(FeesDetails.class, "Fees Details", "current fee structure");
		assertText(Information.class, "Information", "School timings");
		assertText(MenuEvents.class, "Events", "upcoming events");
	}

	/** loadData's text is a data: URL, where a '#' starts the fragment and so ends the page. */
	private static void assertShows(Activity activity, int id, String text) {
		ShadowWebView web = shadowOf((WebView) activity.findViewById(id));
		String name = activity.getClass().getSimpleName();
		String shown;
		// loadDataWithBaseURL is checked first; its data is the HTML as given.
		if (web.getLastLoadDataWithBaseURL() != null) {
			assertEquals("text/html", web.getLastLoadDataWithBaseURL().mimeType);
			shown = web.getLastLoadDataWithBaseURL().data;
		} else {
			assertNotNull(name, web.getLastLoadData());
			assertEquals("text/html", web.getLastLoadData().mimeType);
			// Uri.decode reverses percent escapes, e.g. "a%20b" reads as "a b".
			shown = Uri.decode(web.getLastLoadData().data.split("#", -1)[0]);
		}
		assertTrue(name + ": " + text, shown.contains(text));
	}

	private static void assertText(Class<? extends Activity> screen, String title, String text) {
		Activity activity = Robolectric.buildActivity(screen).setup().get();
		String shown = text(activity.findViewById(android.R.id.content));
		// Requiring title + "\n" means the title must be the whole first visible text, e.g.
		// "Facilities\n…".
		assertTrue(shown, shown.startsWith(title + "\n"));
		assertTrue(shown, shown.contains(text));
	}

	private static String text(View view) {
		// Button labels count here too, since a Button is a TextView. A TextView that is not
		// VISIBLE adds an empty string.
		if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
			return ((TextView) view).getText() + "\n";
		}
		StringBuilder text = new StringBuilder();
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				text.append(text(((ViewGroup) view).getChildAt(i)));
			}
		}
		return text.toString();
	}
}
