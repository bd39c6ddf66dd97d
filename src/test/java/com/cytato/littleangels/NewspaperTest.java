/*
 * Checks that links open in WebViewActivity. The menu test walks the newspaper menu's view tree,
 * clicks every Button and records each label with the "link" extra of the intent it started. It
 * then compares that map with the expected one, so no expected label may be missing and no extra
 * button may appear. The worksheet test starts a details screen with a record as its extra and
 * follows its click. For every started intent, loaded builds WebViewActivity from it, so the extra
 * and the address the web view loads must agree.
 */
package com.cytato.littleangels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.cytato.littleangels.database.SeventhbInformation;
import com.cytato.littleangels.homework.SeventhbDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Newspaper links open in the in-app web view.
 */
@RunWith(RobolectricTestRunner.class)
public class NewspaperTest {

	@Test
	public void everyNewspaperOpensItsAddressInTheWebView() {
		// Map.equals ignores order; the insertion order only keeps failure messages readable.
		Map<String, String> papers = new LinkedHashMap<>();
		papers.put("Lokmat", "http://m.lokmat.com/");
		papers.put("Divya Marathi", "http://m.divyamarathi.bhaskar.com/maharashtra/pune/");
		papers.put("Maharashtra Times", "http://www.mtmobile.in");
		papers.put("Sakal", "http://m.esakal.com/section.aspx");
		papers.put("Loksatta", "http://m.loksatta.com/");
		papers.put("Lokmat e-paper", "http://epaper.lokmat.com/epapermain.aspx?queryed=12");
		papers.put("Divya Marathi e-paper", "http://epaperdivyamarathi.bhaskar.com/");
		papers.put("Punyanagari e-paper", "http://epunyanagari.com/epapermain.aspx?queryed=12");
		papers.put("Sakal e-paper", "http://epaper.esakal.com/");
		papers.put("Saamana e-paper", "http://epaper.saamana.com/");
		papers.put("Times of India", "http://m.timesofindia.com/");
		papers.put("Hindustan Times", "http://m.hindustantimes.com/");
		papers.put("The Hindu", "http://m.thehindu.com/");
		papers.put("Indian Express", "http://indianexpress.com/");
		papers.put("Mid-day", "http://www.mid-day.com/");
		papers.put("Economic Times", "http://m.economictimes.com/");
		papers.put("Hindu Business Line", "http://m.thehindubusinessline.com/");
		papers.put("Navbharat Times", "http://m.navbharattimes.indiatimes.com/");
		papers.put("Dainik Bhaskar", "http://m.bhaskar.com/maharastra/mumbai/");
		papers.put("Inquilab", "http://inquilab.com/");
		papers.put("Urdu Times", "http://www.urdutimes.net/");

		MenuNewspaper menu = Robolectric.buildActivity(MenuNewspaper.class).setup().get();
		assertEquals("Urdu Newspaper", ((TextView) menu.findViewById(R.id.tvUrduNews)).getText().toString());
		Map<String, String> opened = new LinkedHashMap<>();
		// Starting from the content root limits the walk to the screen's own layout.
		clickAll(menu, menu.findViewById(android.R.id.content), opened);
		assertEquals(papers, opened);
	}

	@Test
	public void worksheetViewOpensTheAttachmentInTheWebView() {
		SeventhbInformation sheet = new SeventhbInformation();
		// The expected link below is the image name, "maps.pdf", under the portal's division
		// folder.
		sheet.setSeventhbId("7");
		sheet.setSeventhbDate("11/14/2023");
		sheet.setSeventhbType("General");
		sheet.setSeventhbHeadline("Maps");
		sheet.setSeventhbImage("maps.pdf");
		SeventhbDetails details = Robolectric.buildActivity(SeventhbDetails.class,
				new Intent().putExtra("seventhb_type", sheet)).setup().get();
		// Passing null shows that the click handler starts the viewer without reading its View
		// argument.
		details.clickView(null);
		Intent open = shadowOf(details).getNextStartedActivity();
		assertEquals(WebViewActivity.class.getName(), open.getComponent().getClassName());
		assertEquals("http://portal.example/littleangels/division/maps.pdf", open.getStringExtra("link"));
		assertEquals(open.getStringExtra("link"), loaded(open));
	}

	/**
	 * Depth-first walk. A Button is a TextView, not a ViewGroup, so a view takes at most one
	 * branch.
	 */
	private static void clickAll(Activity menu, View view, Map<String, String> opened) {
		if (view instanceof Button) {
			assertTrue(view.performClick());
			// getNextStartedActivity removes the intent it returns, so each click is matched with
			// the intent that click started.
			Intent open = shadowOf(menu).getNextStartedActivity();
			assertNotNull(open);
			assertEquals(WebViewActivity.class.getName(), open.getComponent().getClassName());
			assertEquals(open.getStringExtra("link"), loaded(open));
			// A second button with the same label would overwrite the first entry.
			opened.put(((Button) view).getText().toString(), open.getStringExtra("link"));
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				clickAll(menu, ((ViewGroup) view).getChildAt(i), opened);
			}
		}
	}

	private static String loaded(Intent open) {
		// The shadow web view fetches nothing; getLastLoadedUrl returns the address passed to
		// loadUrl.
		WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, open).setup().get();
		return shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
	}
}
