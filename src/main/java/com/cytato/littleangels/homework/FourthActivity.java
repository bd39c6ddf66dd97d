/*
 * Lists locally stored records filtered by the "fourth_type" string extra and refreshes them from
 * a SOAP service. On create, the list comes from the application's database. When online, a silent
 * sync follows; the refresh menu item runs a foreground sync behind a progress dialog. Each sync
 * sends the PIN and latest stored timestamp, inserts or updates each parsed record, and on success
 * reloads and rebinds the list. The shared isUpdatingInBackground flag blocks menu refreshes
 * during a silent sync and makes showAlert use toasts instead of dialogs.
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
import com.cytato.littleangels.adapter.FourthListAdapter;
import com.cytato.littleangels.common.NetworkUtil;
import com.cytato.littleangels.common.SchoolApplication;
import com.cytato.littleangels.database.FourthInformation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;

import org.ksoap2.serialization.SoapObject;

public class FourthActivity extends Activity {

	private ListView fourthList;
	private TextView noRecordsTV;

	/**
	 * Passed to the task constructor; true suppresses the progress dialog and raises the shared
	 * flag.
	 */
	private final boolean RUN_IN_BCKGRND = true, RUN_IN_FOREGRND = false;
	/**
	 * Raised by the constructor of a silent task and lowered as the last step of its
	 * onPostExecute.
	 */
	private boolean isUpdatingInBackground = false;
	private SchoolApplication app;
	private FourthListAdapter adapter;
	private ArrayList<FourthInformation> fourthInformations;
	/**
	 * Holds only the menu-started task, so onDestroy can cancel it and close its dialog.
	 */
	private FourthFeedAsyncTask refreshTask;

	public static final String TAG = "FourthActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_homework);

		initialise();

		noRecordsTV = (TextView) findViewById(R.id.tvNoData);
		fourthList = (ListView) findViewById(R.id.homeworkList);
		
		// Needs app from initialise. A list of size zero shows the no-records text; any other
		// result is bound to a new adapter with click handling.
		fourthInformations=app.getFourthInformation(getIntent().getStringExtra("fourth_type"));
		if (fourthInformations != null && fourthInformations.size() == 0) {
			fourthList.setVisibility(View.GONE);
			noRecordsTV.setVisibility(View.VISIBLE);
		} else {
			adapter = new FourthListAdapter(this, fourthInformations,
					R.layout.homework_list_item);
			fourthList.setAdapter(adapter);
			setListeners();
		}

		// The startup sync never shows a dialog; offline, the cached rows stay and no message
		// appears.
		if (app.isNetworkConnected()) {
			FourthFeedAsyncTask asyncTask = new FourthFeedAsyncTask(RUN_IN_BCKGRND);
			asyncTask.execute();
		}

	}

	private void initialise() {
		app = (SchoolApplication) getApplication();
		fourthList = (ListView) findViewById(R.id.homeworkList);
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
			// A refresh requested while a silent sync is flagged is turned away with an "updating"
			// toast.
			if (!isUpdatingInBackground) {
				if (app.isNetworkConnected()) {
					FourthFeedAsyncTask asyncTask = new FourthFeedAsyncTask(
							RUN_IN_FOREGRND);
					refreshTask = asyncTask;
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
		fourthList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				Intent intent = new Intent(FourthActivity.this,
						FourthDetails.class);
				// The clicked position indexes the list that the current adapter was built from,
				// since both are replaced together. FourthDetails is given the record under the
				// same "fourth_type" key.
				intent.putExtra("fourth_type", (Serializable) fourthInformations.get(arg2));
				startActivity(intent);
			}
		});
	}

	/**
	 * One sync per instance; it is built on the UI thread, where the constructor shows the dialog
	 * or sets the flag before execute.
	 */
	public class FourthFeedAsyncTask extends
			AsyncTask<String, String, String> {

		ProgressDialog dialog;

		/**
		 * Foreground runs block the screen with a non-cancelable dialog until onPostExecute closes
		 * it.
		 */
		public FourthFeedAsyncTask(boolean runInBackground) {
			if (!runInBackground) {
				dialog = new ProgressDialog(FourthActivity.this);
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

			String namespace1 = "http://school-server.example/app/wsdls/get_division4A.wsdl";
			String method_name = "getCatalogEntry";
			String url1 = "http://school-server.example/app/wsdls/send_division4A.php";

			Hashtable<String, String> hashtable1 = new Hashtable<String, String>();
			hashtable1.put("pin", app.getPersonalInformation().getKey());
			// Unlike the division 5C request, no device id is sent; only the PIN and timestamp go
			// out.
			hashtable1.put("timestamp", app.getLatestTimestampFromFourth());

			try {

				SoapObject soapObject = networkUtil
						.getResposeFromWebService(namespace1, method_name,
								url1, hashtable1);

				if (soapObject != null) {

					int i = soapObject.getPropertyCount();
					Log.d("Index", "" + i);
					Log.d("Soap", "" + soapObject.toString());

					// A "msg" entry stops the sync immediately, giving "No Updates" (in any case)
					// or "Fail" even after records were stored. Other entries hold one record as
					// fields joined by "@!".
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
							// homework data so store the homework data into database
							FourthInformation homeInformation = new FourthInformation();
							// A value such as "7@!2014-01-09@!hw@!Title@!b.jpg@!Text@!1400000000"
							// yields seven fields. A shorter value makes an index throw, and the
							// record is skipped without counting as success.
							String val[] = value.split("\\@\\!");
							try {
								homeInformation.setFourthId(val[0]);
								homeInformation.setFourthDate(val[1]);
								homeInformation.setFourthType(val[2]);
								homeInformation.setFourthHeadline(val[3]);
								homeInformation.setFourthImage(val[4]);
								homeInformation.setFourthDescription(val[5]);
								homeInformation.setFourthTimestamp(val[6]);

							} catch (Exception e) {
								e.printStackTrace();
								continue;
							}

							Log.d(TAG, "" + homeInformation.toString());
							// Looked up by id: a match is updated and anything new is inserted, so
							// repeated records stay unique.
							FourthInformation data = app
									.isFourthPresent(homeInformation
											.getFourthId());
							// insert if not present...update if present
							if (data != null)
								app.updateFourthInformationTable(homeInformation);
							else
								app.insertIntoFourthInformation(homeInformation);
						}
						// Reached once per stored record, so one good record makes the whole sync
						// succeed.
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

			if (dialog != null) {
				if (dialog.isShowing()) {
					dialog.dismiss();
					dialog = null;
				}
			}

			if (result != null) {
				if (result.equalsIgnoreCase("Success")) {
					// Same filter as in onCreate. A non-empty reload replaces the list and
					// adapter, and an empty one keeps what is shown.
					fourthInformations = app.getFourthInformation(getIntent().getStringExtra("fourth_type"));
					if (fourthInformations != null
							&& fourthInformations.size() != 0) {
						fourthList.setVisibility(View.VISIBLE);
						noRecordsTV.setVisibility(View.GONE);
						adapter = new FourthListAdapter(FourthActivity.this,
								fourthInformations,
								R.layout.homework_list_item);
						fourthList.setAdapter(adapter);
						adapter.notifyDataSetChanged();
						setListeners();
					}
					 showAlert(getString(R.string.app_name),
								getString(R.string.homework_update_success));
				} else if (result.equalsIgnoreCase("Fail")) {
					// Any "msg" text other than "No Updates" is reported as an invalid key.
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

			// Kept after the alerts, so that a silent run's messages still go out as toasts.
			if (isUpdatingInBackground) {
				isUpdatingInBackground = false;
			}

		}

	}

	@Override
	protected void onDestroy() {
		if (refreshTask != null) {
			// A cancelled AsyncTask never reaches onPostExecute, so its dialog is closed here
			// instead. cancel(false) lets the running network call finish.
			refreshTask.cancel(false);
			if (refreshTask.dialog != null && refreshTask.dialog.isShowing()) {
				refreshTask.dialog.dismiss();
			}
			refreshTask = null;
		}
		super.onDestroy();
	}

	public void showAlert(String header, String body) {
		// The flag picks the output: a short two-line toast during a silent sync, otherwise a
		// modal dialog closed only by OK.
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
