/*
 * Lists locally stored records filtered by the "fifthc_type" string extra and keeps them in step
 * with a SOAP service. On create, the list is filled from the application's database. When online,
 * a silent background sync also starts. The refresh menu item starts a foreground sync behind a
 * progress dialog. Each sync sends the PIN, device id and latest stored timestamp, then parses
 * each returned record and inserts or updates it; on success the list is reloaded and rebound. The
 * isUpdatingInBackground flag, shared by the task, the menu and showAlert, blocks menu refreshes
 * during a silent sync and turns its messages into toasts.
 */
package com.cytato.littleangels.homework;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.cytato.littleangels.R;
import com.cytato.littleangels.adapter.FifthcListAdapter;
import com.cytato.littleangels.common.NetworkUtil;
import com.cytato.littleangels.common.SchoolApplication;
import com.cytato.littleangels.database.FifthcInformation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;

import org.ksoap2.serialization.SoapObject;

public class FifthcActivity extends Activity {

	private ListView fifthcList;
	private TextView noRecordsTV;

	/**
	 * Values handed to the task constructor; true means no progress dialog and raising the shared
	 * flag instead.
	 */
	private final boolean RUN_IN_BCKGRND = true, RUN_IN_FOREGRND = false;
	/**
	 * Raised in the task constructor for silent runs and cleared only at the very end of
	 * onPostExecute.
	 */
	private boolean isUpdatingInBackground = false;
	private SchoolApplication app;
	private FifthcListAdapter adapter;
	private ArrayList<FifthcInformation> fifthcInformations;
	/**
	 * Only the task started from the menu is kept, so onDestroy can cancel it and dismiss its
	 * dialog.
	 */
	private FifthcFeedAsyncTask foregroundTask;

	public static final String TAG = "FifthcActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_homework);

		initialise();

		noRecordsTV = (TextView) findViewById(R.id.tvNoData);
		fifthcList = (ListView) findViewById(R.id.homeworkList);
		
		// Must follow initialise, which sets app. A list of size zero hides the list and shows the
		// no-records text; any other result is given to a new adapter and gets click handling.
		fifthcInformations=app.getFifthcInformation(getIntent().getStringExtra("fifthc_type"));
		if (fifthcInformations != null && fifthcInformations.size() == 0) {
			fifthcList.setVisibility(View.GONE);
			noRecordsTV.setVisibility(View.VISIBLE);
		} else {
			adapter = new FifthcListAdapter(this, fifthcInformations,
					R.layout.homework_list_item);
			fifthcList.setAdapter(adapter);
			setListeners();
		}

		// The startup sync is always silent; when offline, the cached list is all that is shown
		// and no message appears.
		if (app.isNetworkConnected()) {
			FifthcFeedAsyncTask asyncTask = new FifthcFeedAsyncTask(RUN_IN_BCKGRND);
			asyncTask.execute();
		}

	}

	private void initialise() {
		app = (SchoolApplication) getApplication();
		fifthcList = (ListView) findViewById(R.id.homeworkList);
		noRecordsTV = (TextView) findViewById(R.id.tvNoData);
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.homework, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.action_homework_refresh) {
			// While a silent sync is flagged as running, a refresh is refused with an "updating"
			// toast, so a foreground sync is not started on top of it.
			if (!isUpdatingInBackground) {
				if (app.isNetworkConnected()) {
					FifthcFeedAsyncTask asyncTask = new FifthcFeedAsyncTask(
							RUN_IN_FOREGRND);
					foregroundTask = asyncTask;
					asyncTask.execute();
				} else {
					showAlert(getString(R.string.network_problem),
							getString(R.string.could_not_connect_to_server_)
									+ getString(R.string.please_check_your_internet_connection_));
				}
			} else {
				Toast.makeText(getApplicationContext(),
						getResources().getString(R.string.updating_),
						Toast.LENGTH_SHORT).show();
			}
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	private void setListeners() {
		fifthcList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				Intent intent = new Intent(FifthcActivity.this,
						FifthcDetails.class);
				// The row position indexes the current list, which onPostExecute replaces together
				// with the adapter, so the two stay aligned. The record travels under the same
				// "fifthc_type" key that FifthcDetails reads back as a Serializable.
				intent.putExtra("fifthc_type", (Serializable) fifthcInformations.get(arg2));
				startActivity(intent);
				Toast.makeText(getApplicationContext(), "Coming soon", Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * Performs one sync. It must be constructed on the UI thread, because the constructor shows a
	 * dialog or sets the shared flag before execute is called.
	 */
	public class FifthcFeedAsyncTask extends
			AsyncTask<String, String, String> {

		ProgressDialog dialog;

		/**
		 * Foreground runs show a non-cancelable progress dialog at once; it stays up until
		 * onPostExecute dismisses it. Background runs only raise the flag.
		 */
		public FifthcFeedAsyncTask(boolean runInBackground) {
			if (!runInBackground) {
				dialog = new ProgressDialog(FifthcActivity.this);
				dialog.setCancelable(false);
				dialog.setMessage(getResources().getString(R.string.updating_));
				dialog.show();
			} else {
				isUpdatingInBackground = true;
			}
		}

		@Override
		protected String doInBackground(String... params) {
			String resp = null;

			NetworkUtil networkUtil = new NetworkUtil();

			String namespace1 = "http://school-server.example/app/wsdls/get_division5C.wsdl";
			String method_name = "getCatalogEntry";
			String url1 = "http://school-server.example/app/wsdls/send_division5C.php";

			Hashtable<String, String> hashtable1 = new Hashtable<String, String>();
			hashtable1.put("pin", app.getPersonalInformation().getKey());
			hashtable1.put("device_id", NetworkUtil.getDeviceId(FifthcActivity.this));
			hashtable1.put("timestamp", app.getLatestTimestampFromFifthc());

			try {

				SoapObject soapObject = networkUtil
						.getResposeFromWebService(namespace1, method_name,
								url1, hashtable1);

				if (soapObject != null) {

					int i = soapObject.getPropertyCount();
					Log.d("Index", "" + i);
					Log.d("Soap", "" + soapObject.toString());

					// Each property is a key/value pair. A "msg" key ends the sync at once with
					// "No Updates" (matched in any case) or else "Fail", even if earlier records
					// were already stored. Any other key carries one record whose fields are
					// joined by "@!".
					for (int j = 0; j < soapObject.getPropertyCount(); j++) {
						SoapObject sObject = (SoapObject) soapObject
								.getProperty(j);
						String key = (String) sObject.getProperty("key");
						String value = (String) sObject.getProperty("value");
						if (key != null && key.equals("msg")) {
							if (value.equalsIgnoreCase("No Updates")) {
								resp = "No Updates";
								return resp;
							}
							resp = "Fail";
							return resp;
						} else {
							// feed data so store the feed data into database
							FifthcInformation feediInformation = new FifthcInformation();
							// For example, "12@!03/15/2014@!hw@!Title@!a.jpg@!Text@!1400000000"
							// gives seven fields. Fewer fields, including trailing empty ones that
							// split drops, make an index throw; continue then skips the record
							// without setting "Success".
							String val[] = value.split("\\@\\!");
							try {
								feediInformation.setFifthcId(val[0]);
								feediInformation.setFifthcDate(val[1]);
								feediInformation.setFifthcType(val[2]);
								feediInformation.setFifthcHeadline(val[3]);
								feediInformation.setFifthcImage(val[4]);
								feediInformation.setFifthcDescription(val[5]);
								feediInformation.setFifthcTimestamp(val[6]);

							} catch (Exception e) {
								e.printStackTrace();
								continue;
							}

							Log.d(TAG, "" + feediInformation.toString());
							// Records are keyed by their id field: an existing row is updated,
							// otherwise a new one is inserted, so a resent record does not create
							// a duplicate.
							FifthcInformation data = app
									.isFifthcPresent(feediInformation
											.getFifthcId());
							// insert if not present...update if present
							if (data != null)
								app.updateFifthcInformationTable(feediInformation);
							else
								app.insertIntoFifthcInformation(feediInformation);
						}
						// Set after each stored record, so a single good record is enough for the
						// sync to report success.
						resp = "Success";
					}

				} else {
					resp = null;
				}

			} catch (Exception e) {
				Log.e(TAG, "Feed update failed", e);
				resp = null;
			}

			return resp;
		}

		protected void onPostExecute(String result) {
			super.onPostExecute(result);

			// Stays null for silent runs, so only a foreground sync has a dialog to close.
			if (dialog != null) {
				if (dialog.isShowing()) {
					dialog.dismiss();
					dialog = null;
				}
			}

			if (result != null) {
				if (result.equalsIgnoreCase("Success")) {
					// Reloads with the same type filter used in onCreate and replaces both the
					// list and the adapter; an empty reload leaves the current views untouched.
					fifthcInformations = app.getFifthcInformation(getIntent().getStringExtra("fifthc_type"));
					if (fifthcInformations != null
							&& fifthcInformations.size() != 0) {
						fifthcList.setVisibility(View.VISIBLE);
						noRecordsTV.setVisibility(View.GONE);
						adapter = new FifthcListAdapter(FifthcActivity.this,
								fifthcInformations,
								R.layout.homework_list_item);
						fifthcList.setAdapter(adapter);
						adapter.notifyDataSetChanged();
						setListeners();
					}
					 // Shown after every successful sync, even when the reload found no matching
					 // rows.
					 showAlert(getString(R.string.app_name),
								getString(R.string.homework_update_success));
				} else if (result.equalsIgnoreCase("Fail")) {
					// Every "msg" value other than "No Updates" ends up here and is reported as an
					// invalid key.
					showAlert(getString(R.string.activation_failed),
							getString(R.string.please_enter_valid_key));
				} else if (result.equalsIgnoreCase("No Updates")) {
					showAlert(getString(R.string.app_name),
							getString(R.string.homework_upto_date));
				}
			} else {
				showAlert(getString(R.string.network_problem),
						getString(R.string.could_not_connect_to_server_)
								+ getString(R.string.please_check_your_internet_connection_));

			}

			// Must run after the alerts above, so that showAlert still sees the flag and a silent
			// run reports through toasts.
			if (isUpdatingInBackground) {
				isUpdatingInBackground = false;
			}

		}

	}

	@Override
	protected void onDestroy() {
		if (foregroundTask != null) {
			// cancel(false) does not interrupt the network call, but a cancelled AsyncTask skips
			// onPostExecute, so no list update or alert reaches the destroyed activity. For that
			// reason the dialog is dismissed here.
			foregroundTask.cancel(false);
			if (foregroundTask.dialog != null && foregroundTask.dialog.isShowing()) {
				foregroundTask.dialog.dismiss();
			}
			foregroundTask = null;
		}
		super.onDestroy();
	}

	public void showAlert(String header, String body) {
		// While a silent sync is flagged as running, messages become short toasts with header and
		// body on two lines; otherwise a modal dialog is shown that only its OK button closes.
		if (!isUpdatingInBackground) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setCancelable(false);
			builder.setTitle(header);
			builder.setMessage(body);
			builder.setPositiveButton("OK", null);
			builder.show();
		} else {
			Toast.makeText(getApplicationContext(), header + "\n" + body,
					Toast.LENGTH_SHORT).show();
		}
	}

}
