/*
 * Shows a list of records read from the application's local store for the "thirdc_type" intent
 * extra, and refreshes that store from a SOAP web service. On create it fills the list, or shows
 * the empty-state text, and starts a silent background refresh if the network is up. The menu
 * refresh action starts a foreground refresh behind a progress dialog that cannot be cancelled.
 * The nested task sends the key, the device id and the newest stored timestamp, and inserts or
 * updates each returned record. Its post-execute step then reloads the list and reports the
 * outcome. isUpdatingInBackground is shared state: while set it blocks manual refreshes and turns
 * alerts into toasts.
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
import com.cytato.littleangels.adapter.ThirdcListAdapter;
import com.cytato.littleangels.common.NetworkUtil;
import com.cytato.littleangels.common.SchoolApplication;
import com.cytato.littleangels.database.ThirdcInformation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;

import org.ksoap2.serialization.SoapObject;

public class ThirdcActivity extends Activity {

	public static final String TAG = "ThirdcActivity";

	/**
	 * Set by a background-mode task's constructor and cleared at the end of onPostExecute.
	 */
	private boolean isUpdatingInBackground = false;
	private SchoolApplication app;
	private ListView thirdcList;
	private TextView noRecordsTV;
	private ArrayList<ThirdcInformation> thirdcInformations;
	private ThirdcListAdapter adapter;
	/**
	 * Only foreground refreshes are kept here, so onDestroy can cancel them and dismiss their
	 * dialog.
	 */
	private ThirdcFeedAsyncTask refreshTask;

	private final boolean RUN_IN_BCKGRND = true;
	private final boolean RUN_IN_FOREGRND = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_homework);

		initialise();
		noRecordsTV = (TextView) findViewById(R.id.tvNoData);
		thirdcList = (ListView) findViewById(R.id.homeworkList);

		thirdcInformations = app.getThirdcInformation(getIntent()
				.getStringExtra("thirdc_type"));

		// Only a non-null empty list shows the empty-state text; a null result takes the adapter
		// branch.
		if (thirdcInformations != null && thirdcInformations.size() == 0) {
			thirdcList.setVisibility(View.GONE);
			noRecordsTV.setVisibility(View.VISIBLE);
		} else {
			adapter = new ThirdcListAdapter(this, thirdcInformations,
					R.layout.homework_list_item);
			thirdcList.setAdapter(adapter);
			setListeners();
		}
		if (app.isNetworkConnected()) {
			ThirdcFeedAsyncTask task = new ThirdcFeedAsyncTask(RUN_IN_BCKGRND);
			task.execute();
		}

	}

	@Override
	protected void onDestroy() {
		if (refreshTask != null) {
			// cancel(false) lets a running doInBackground finish, but AsyncTask then calls
			// onCancelled instead of onPostExecute, so the dialog must be dismissed here.
			refreshTask.cancel(false);
			if (refreshTask.dialog != null && refreshTask.dialog.isShowing()) {
				refreshTask.dialog.dismiss();
			}
			refreshTask = null;
		}
		super.onDestroy();
	}

	private void initialise() {
		app = (SchoolApplication) getApplication();
		thirdcList = (ListView) findViewById(R.id.homeworkList);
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
			// A background refresh is still running, so a manual one is refused with a toast.
			if (!isUpdatingInBackground) {
				if (app.isNetworkConnected()) {
					ThirdcFeedAsyncTask task = new ThirdcFeedAsyncTask(
							RUN_IN_FOREGRND);
					refreshTask = task;
					task.execute();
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
		} else {
			return super.onOptionsItemSelected(item);
		}
	}

	public class ThirdcFeedAsyncTask extends
			AsyncTask<String, String, String> {

		ProgressDialog dialog;

		/**
		 * The constructor runs on the calling UI thread, so the dialog is shown or the flag is set
		 * before execute() queues the work.
		 */
		public ThirdcFeedAsyncTask(boolean runInBackground) {
			if (!runInBackground) {
				dialog = new ProgressDialog(ThirdcActivity.this);
				dialog.setCancelable(false);
				dialog.setMessage(getResources()
						.getString(R.string.updating_));
				dialog.show();
			} else {
				isUpdatingInBackground = true;
			}
		}

		@Override
		protected String doInBackground(String... params) {
			String resp = null;
			NetworkUtil util = new NetworkUtil();

			String Namespace = "http://school-portal.example/school/wsdls/get_division3C.wsdl";

			String METHOD_NAME = "getCatalogEntry";
			String URL = "http://school-portal.example/school/wsdls/send_division3C.php";

			Hashtable<String, String> data_hashtable = new Hashtable<String, String>();

			data_hashtable.put("pin", app.getPersonalInformation().getKey());
			data_hashtable.put("device_id", NetworkUtil
					.getDeviceId(ThirdcActivity.this));
			data_hashtable.put("timestamp",
					app.getLatestTimestampFromThirdc());

			{
				try {
					SoapObject result = util.getResposeFromWebService(Namespace,
							METHOD_NAME, URL, data_hashtable);

					if (result != null) {
						int ind = result.getPropertyCount();
						Log.d("Index", ind + "");
						Log.d("Soap", result.toString() + "");
						// Each property holds a key/value pair. A "msg" key ends the loop with "No
						// Updates" or "Fail"; any other key is parsed as a record.
						for (int i = 0; i < result.getPropertyCount(); i++) {

							SoapObject s_deals = (SoapObject) result
									.getProperty(i);

							String key = (String) s_deals.getProperty("key");
							String value = (String) s_deals.getProperty("value");

							if (key != null && key.equals("msg")) {
								if (value.equalsIgnoreCase("No Updates")) {
									resp = "No Updates";
									break;
								}
								resp = "Fail";
								break;
							} else {
								// Record fields are separated by "@!"
								ThirdcInformation thirdcInfo = new ThirdcInformation();
								// For example "12@!03/15/2014@!hw@!Title@!a.jpg@!Text@!99" splits
								// into seven fields, indexed 0 to 6. With fewer fields the index
								// throws, and continue skips that record without setting
								// "Success".
								String[] thirdcValues = value.split("\\@\\!");

								try {
									thirdcInfo.setThirdcId(thirdcValues[0]);
									thirdcInfo.setThirdcDate(thirdcValues[1]);
									thirdcInfo.setThirdcType(thirdcValues[2]);
									thirdcInfo
											.setThirdcHeadline(thirdcValues[3]);
									thirdcInfo
											.setThirdcImage(thirdcValues[4]);
									thirdcInfo
											.setThirdcDescription(thirdcValues[5]);
									thirdcInfo
											.setThirdcTimestamp(thirdcValues[6]);

								} catch (Exception e) {
									e.printStackTrace();
									continue;
								}
								Log.d(TAG, thirdcInfo.toString() + "");
								// The record id decides between update and insert, so a record
								// returned twice is stored once.
								ThirdcInformation thirdcInfoDB = app
										.isThirdcPresent(thirdcInfo.getThirdcId());
								if (thirdcInfoDB != null) {
									app.updateThirdcInformationTable(thirdcInfo);
								} else {
									app.insertIntoThirdcInformation(thirdcInfo);
								}

							}

							// Set after each stored record. A later "msg" entry overwrites it, and
							// a reply with no properties leaves resp null.
							resp = "Success";
						}
					}

				} catch (Exception e) {
					// Any exception, including a failed cast or a network error, becomes null,
					// which onPostExecute reports as a connection problem.
					Log.e(TAG, "Error processing thirdc response", e);
					resp = null;
				}
			}
			return resp;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
				dialog = null;
			}

			if (result != null) {
				if (result.equalsIgnoreCase("Success")) {

					// Reloaded from the store rather than from the parsed records, so the list
					// shows every stored record of this type.
					thirdcInformations = app.getThirdcInformation(getIntent()
							.getStringExtra("thirdc_type"));

					// If the reload is empty, the current views are left as they are, but the
					// success alert still shows.
					if (thirdcInformations != null
							&& thirdcInformations.size() != 0) {
						thirdcList.setVisibility(View.VISIBLE);
						noRecordsTV.setVisibility(View.GONE);
						adapter = new ThirdcListAdapter(ThirdcActivity.this,
								thirdcInformations, R.layout.homework_list_item);
						thirdcList.setAdapter(adapter);
						adapter.notifyDataSetChanged();
						// The listener reads the thirdcInformations field, which is replaced
						// together with the adapter, so positions stay aligned.
						setListeners();
					}

					showAlert(getString(R.string.app_name),
							getString(R.string.homework_update_success));
				} else if (result.equalsIgnoreCase("Fail")) {
					showAlert(getString(R.string.activation_failed),
							getString(R.string.please_enter_valid_key));
				} else if (result.equalsIgnoreCase("No Updates")) {
					showAlert(getString(R.string.app_name),
							getString(R.string.homework_upto_date));
				}

			} else {
				showAlert(
						getString(R.string.network_problem),
						getString(R.string.could_not_connect_to_server_)
								+ getString(R.string.please_check_your_internet_connection_));
			}
			// Cleared only after the alerts, so a background run reports its outcome as a toast,
			// not a dialog.
			if (isUpdatingInBackground) {
				isUpdatingInBackground = false;
			}
		}
	}

	private void setListeners() {
		thirdcList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent thirdcDetail = new Intent(ThirdcActivity.this,
						ThirdcDetails.class);
				// Passes the clicked record under "thirdc_type", where ThirdcDetails reads it as a
				// Serializable.
				thirdcDetail.putExtra("thirdc_type", (Serializable) thirdcInformations
						.get(position));
				startActivity(thirdcDetail);
				Toast.makeText(getApplicationContext(), "Coming soon",
						Toast.LENGTH_SHORT).show();
			}
		});
	}

	public void showAlert(String header, String message) {
		// A background refresh reports through toasts rather than modal dialogs.
		if (!isUpdatingInBackground) {
			AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
			alertBuilder.setCancelable(false);
			alertBuilder.setTitle(header);
			alertBuilder.setMessage(message);
			alertBuilder.setPositiveButton("OK", null);
			alertBuilder.show();
		} else {
			Toast.makeText(getApplicationContext(), header + "\n" + message,
					Toast.LENGTH_SHORT).show();
		}
	}
}
