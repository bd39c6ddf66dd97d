/*
 * Robolectric tests of the Contact us screen. The Facebook button must stay hidden for about two
 * seconds, then appear with an animation and open the Facebook page in the app's web view. Twitter
 * only shows a toast, and the Events button opens MenuEvents.
 */
package com.cytato.littleangels;

import static com.cytato.littleangels.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Contact us, with its Facebook, Twitter and RSS buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactUsTest {

	@Test
	public void facebookButtonSlidesInAfterTwoSecondsAndOpensThePage() {
		long start = SystemClock.uptimeMillis();
		MenuContactUs contact = Robolectric.buildActivity(MenuContactUs.class).setup().get();
		long shown = SystemClock.uptimeMillis();
		View facebook = contact.findViewById(R.id.imagebutton1);
		// Showing the screen moves the clock on, so the 2 s count from before and after it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + 1900 - shown));
		assertEquals(View.INVISIBLE, facebook.getVisibility());
		// Continuing the example, this idles 150 ms to 2150, which is 2000 ms after shown; by then
		// the button must be visible and animating.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(shown + 2000 - SystemClock.uptimeMillis()));
		assertEquals(View.VISIBLE, facebook.getVisibility());
		assertNotNull(facebook.getAnimation());

		assertTrue(facebook.performClick());
		Intent open = shadowOf(contact).getNextStartedActivity();
		assertEquals(Facebook.class.getName(), open.getComponent().getClassName());
		// Built from the started intent. Facebook puts PAGE_URL into the link extra before
		// WebViewActivity.onCreate reads it, so the web view must load that page.
		Facebook page = Robolectric.buildActivity(Facebook.class, open).setup().get();
		WebView web = (WebView) page.findViewById(R.id.webview);
		assertEquals(Facebook.PAGE_URL, shadowOf(web).getLastLoadedUrl());
		// Links followed on the page stay in the app's web view.
		assertNotNull(shadowOf(web).getWebViewClient());
	}

	@Test
	public void twitterIsComingSoonAndRssOpensEvents() {
		MenuContactUs contact = Robolectric.buildActivity(MenuContactUs.class).setup().get();
		click(contact, "Twitter");
		assertEquals("Coming Soon", ShadowToast.getTextOfLatestToast());
		// Twitter must start no activity, only show the toast.
		assertNull(shadowOf(contact).getNextStartedActivity());

		click(contact, "Events");
		Intent open = shadowOf(contact).getNextStartedActivity();
		assertEquals(MenuEvents.class.getName(), open.getComponent().getClassName());
		// setup only checks that the static menu_events layout inflates without throwing.
		Robolectric.buildActivity(MenuEvents.class, open).setup();
	}
}
