/*
 * Stand-in for Google's push client, com.google.android.gms.gcm.GoogleCloudMessaging from
 * play-services-gcm, which no registry here serves. It talks to no push service: register returns
 * an id made from the sender id and the device's ANDROID_ID. Only the members the app calls exist.
 */
package com.google.android.gms.gcm;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.io.IOException;

public class GoogleCloudMessaging {

	private final Context context;

	private GoogleCloudMessaging(Context context) {
		this.context = context;
	}

	public static GoogleCloudMessaging getInstance(Context context) {
		return new GoogleCloudMessaging(context.getApplicationContext());
	}

	/**
	 * Returns "<sender ids, comma separated>:<ANDROID_ID>".
	 */
	public String register(String... senderIds) throws IOException {
		String androidId = Settings.Secure.getString(context.getContentResolver(),
				Settings.Secure.ANDROID_ID);
		return TextUtils.join(",", senderIds) + ":" + androidId;
	}
}
