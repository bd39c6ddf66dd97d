/*
 * Exercises NetworkUtil and ImageCacheManager in the Robolectric environment. It covers a SOAP
 * request answered by a fault, the device-id fallback, reading a stream into text and building
 * image addresses. It also checks that the shared image cache keeps a successful load but not a
 * failed one. The image test needs the file registered with StubServer.putFile and uses
 * Screens.waitFor to run the main looper until a listener callback arrives.
 */
package com.cytato.littleangels;

import static com.cytato.littleangels.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.android.volley.VolleyError;
import com.cytato.littleangels.common.NetworkUtil;
import com.cytato.littleangels.util.ImageCacheListener;
import com.cytato.littleangels.util.ImageCacheManager;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Hashtable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * NetworkUtil's SOAP call, device id, stream and address helpers, and the image cache, as the
 * list screens use them.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkUtilTest {

	@Test
	public void soapCallGivesNullWhenTheServerAnswersAFault() {
		Hashtable<String, String> params = new Hashtable<String, String>();
		// The test expects these parameters to be refused, and the call to return null rather than
		// throw.
		params.put("pin", "");
		params.put("timestamp", "yesterday");
		assertNull(new NetworkUtil().getResposeFromWebService("http://school.example/app/wsdls/get_probe.wsdl",
				"getCatalogEntry", "http://school.example/app/wsdls/send_probe.php", params));
	}

	@Test
	public void deviceIdFallsBackToAndroidId() {
		Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		TelephonyManager phone = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		// Both ids are set before the first check, so the first assertion shows that the phone's
		// device id wins while it is present.
		Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
		shadowOf(phone).setDeviceId("356938035643809");
		assertEquals("356938035643809", NetworkUtil.getDeviceId(activity));
		// Once the device id is null, the secure-settings value is returned instead.
		shadowOf(phone).setDeviceId(null);
		assertEquals("a1b2c3d4", NetworkUtil.getDeviceId(activity));
	}

	@Test
	public void streamTextEndsEveryLineWithNewline() throws Exception {
		// Each line is read and "\n" is appended to it: "\r\n" becomes "\n", and the last line
		// gains one even without a terminator.
		assertEquals("one\ntwo\n", NetworkUtil.convertStreamToString(
				new ByteArrayInputStream("one\r\ntwo".getBytes(StandardCharsets.UTF_8))));
		// An empty stream gives an empty string.
		assertEquals("", NetworkUtil.convertStreamToString(new ByteArrayInputStream(new byte[0])));
	}

	@Test
	public void validUrlPutsTheImageUnderTheDivisionFolder() {
		assertEquals("http://school-portal.example/littleangels/division/sample.png",
				NetworkUtil.getValidUrl("sample.png"));
		// The space is percent-encoded as %20.
		assertEquals("http://school-portal.example/littleangels/division/class%201.png",
				NetworkUtil.getValidUrl("class 1.png"));
	}

	@Test
	public void imageCacheKeepsWhatItLoadsAndReportsFailures() throws Exception {
		StubServer.putFile("sample.png");
		// MainActivity is set up before ImageCacheManager.getInstance is first used.
		Robolectric.buildActivity(MainActivity.class).setup();
		// Slot 0 holds the bitmap or the error and slot 1 the URL. The listener writes them, and
		// the waitFor lambdas read them.
		final Object[] answer = new Object[2];
		ImageCacheListener listener = new ImageCacheListener() {
			@Override
			public void onResponse(Bitmap bitmap, String url) {
				answer[0] = bitmap;
				answer[1] = url;
			}

			@Override
			public void onErrorResponse(VolleyError error) {
				answer[0] = error;
			}
		};
		String url = NetworkUtil.getValidUrl("sample.png");
		// The cache is keyed by the full address from getValidUrl.
		assertFalse(ImageCacheManager.getInstance().containsKey(url));
		ImageCacheManager.getInstance().getImage(url, listener);
		waitFor(() -> answer[0] != null);
		assertTrue(answer[0] instanceof Bitmap);
		assertEquals(url, answer[1]);
		assertTrue(ImageCacheManager.getInstance().containsKey(url));
		// The cache hands back the same Bitmap object that the listener received.
		assertSame(answer[0], ImageCacheManager.getInstance().getBitmap(url));

		String missing = NetworkUtil.getValidUrl("missing.png");
		// Clearing the slot makes waitFor wait for the new callback instead of seeing the earlier
		// bitmap.
		answer[0] = null;
		ImageCacheManager.getInstance().getImage(missing, listener);
		waitFor(() -> answer[0] != null);
		assertTrue(answer[0] instanceof VolleyError);
		// A failed load leaves no cache entry.
		assertFalse(ImageCacheManager.getInstance().containsKey(missing));
	}
}
