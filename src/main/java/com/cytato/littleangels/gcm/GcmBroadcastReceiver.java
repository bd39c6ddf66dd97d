package com.cytato.littleangels.gcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cytato.littleangels.MenuHomeworkNew;
import com.cytato.littleangels.R;

/**
 * Receives the push messages (com.google.android.c2dm.intent.RECEIVE) and shows the text under
 * MSG_KEY as a notification that opens the class picker. Messages without that text are ignored.
 */
public class GcmBroadcastReceiver extends BroadcastReceiver implements ApplicationConstants {

	@Override
	public void onReceive(Context context, Intent intent) {
		String message = intent.getStringExtra(MSG_KEY);
		if (message == null) {
			return;
		}
		PendingIntent contentIntent = PendingIntent.getActivity(context, 0,
				new Intent(context, MenuHomeworkNew.class), 0);
		Notification notification = new Notification.Builder(context)
				.setSmallIcon(R.drawable.logo)
				.setContentTitle(context.getString(R.string.app_name))
				.setContentText(message)
				.setContentIntent(contentIntent)
				.setAutoCancel(true)
				.build();
		NotificationManager manager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		// Each message gets its own id, so a newer notice does not replace an unread one.
		manager.notify((int) System.currentTimeMillis(), notification);
	}
}
