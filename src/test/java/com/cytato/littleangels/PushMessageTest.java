/*
 * Sends the push-message broadcast to the app's own package and checks the result through the
 * shadow notification manager. A message without the "m" extra posts nothing, while one with it
 * posts a single notification that carries that text and opens MenuHomeworkNew.
 */
package com.cytato.littleangels;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push message reaches the receiver the manifest declares and shows as a notification. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

	@Test
	public void pushMessageShowsItsTextAndOneWithoutTextIsIgnored() {
		Application app = RuntimeEnvironment.getApplication();
		NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

		Intent empty = new Intent("com.google.android.c2dm.intent.RECEIVE");
		// setPackage restricts delivery to this app's receivers, which the manifest declares.
		empty.setPackage(app.getPackageName());
		empty.putExtra("other", "no text");
		app.sendBroadcast(empty);
		// Running the main looper lets the receiver handle the broadcast before the check.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, shadowOf(manager).getAllNotifications().size());

		Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE");
		push.setPackage(app.getPackageName());
		push.putExtra("m", "School closed tomorrow");
		app.sendBroadcast(push);
		shadowOf(Looper.getMainLooper()).idle();
		List<Notification> shown = shadowOf(manager).getAllNotifications();
		// The list is cumulative, so a count of 1 also confirms that the empty message posted
		// nothing.
		assertEquals(1, shown.size());
		assertEquals("School closed tomorrow", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertEquals(MenuHomeworkNew.class.getName(),
				shadowOf(shown.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
	}
}
