package com.cytato.littleangels.gcm;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.cytato.littleangels.R;
import com.cytato.littleangels.util.RequestManager;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.util.HashMap;
import java.util.Map;

/**
 * A class's screen: registers the device once for the class's push notices and opens the list of
 * each of its divisions. Subclasses only name the class, its push server URL and its divisions.
 * The registration id is kept only after the server took it, so a failed attempt is retried the
 * next time the screen opens.
 */
public abstract class GcmClassActivity extends Activity implements ApplicationConstants {

	/** The value of every Constants.*_TYPE_GENERAL. */
	private static final String TYPE_GENERAL = "General";
	private static final String PREFS_NAME = "gcm";
	private static final int[] BUTTON_IDS = { R.id.btnDivisionA, R.id.btnDivisionB, R.id.btnDivisionC };

	private final String className;
	private final String serverUrl;
	private final Class<?>[] divisions;
	private final String[] typeKeys;
	private TextView tvStatus;

	/**
	 * divisions[i] is opened with typeKeys[i], the extra its onCreate reads, set to "General". At
	 * most three divisions.
	 */
	protected GcmClassActivity(String className, String serverUrl, Class<?>[] divisions,
			String[] typeKeys) {
		this.className = className;
		this.serverUrl = serverUrl;
		this.divisions = divisions;
		this.typeKeys = typeKeys;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gcm_class);
		((TextView) findViewById(R.id.tvClassName)).setText(className);
		tvStatus = (TextView) findViewById(R.id.tvStatus);
		for (int i = 0; i < BUTTON_IDS.length; i++) {
			Button button = (Button) findViewById(BUTTON_IDS[i]);
			if (i >= divisions.length) {
				button.setVisibility(View.GONE);
			} else if (divisions.length == 1) {
				button.setText(R.string.gcm_homework);
			}
		}
		if (getPreferences().getString(getPreferenceKey(), null) != null) {
			tvStatus.setText(R.string.gcm_registered);
		} else {
			tvStatus.setText(R.string.gcm_registering);
			register();
		}
	}

	/** Bound by android:onClick; the button's tag is the index of its division. */
	public void clickDivision(View view) {
		int index = Integer.parseInt((String) view.getTag());
		Intent intent = new Intent(this, divisions[index]);
		intent.putExtra(typeKeys[index], TYPE_GENERAL);
		startActivity(intent);
	}

	private SharedPreferences getPreferences() {
		return getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
	}

	/** One key per class, e.g. "regId_GcmNursery". */
	private String getPreferenceKey() {
		return "regId_" + getClass().getSimpleName();
	}

	private void register() {
		new AsyncTask<Void, Void, String>() {
			@Override
			protected String doInBackground(Void... params) {
				try {
					return GoogleCloudMessaging.getInstance(GcmClassActivity.this).register(GOOGLE_PROJ_ID);
				} catch (Exception e) {
					e.printStackTrace();
					return null;
				}
			}

			@Override
			protected void onPostExecute(String regId) {
				if (regId == null) {
					tvStatus.setText(R.string.gcm_registration_failed);
				} else {
					sendToServer(regId);
				}
			}
		}.execute();
	}

	/** POSTs the id as the form parameter regId, and keeps it once the server answers. */
	private void sendToServer(final String regId) {
		StringRequest request = new StringRequest(Request.Method.POST, serverUrl,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						getPreferences().edit().putString(getPreferenceKey(), regId).apply();
						tvStatus.setText(getString(R.string.gcm_registered_for, className));
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						tvStatus.setText(R.string.gcm_registration_failed);
					}
				}) {
			@Override
			protected Map<String, String> getParams() {
				Map<String, String> params = new HashMap<String, String>();
				params.put("regId", regId);
				return params;
			}
		};
		RequestManager.getRequestQueue().add(request);
	}
}
