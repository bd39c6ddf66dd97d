/*
 * Lists the stored entries of the kind named by the "tenthb_type" extra and refreshes them over
 * SOAP. onCreate shows the cached rows at once and, when online, starts a background
 * TenthbFeedAsyncTask. The refresh menu item starts a foreground task with a blocking progress
 * dialog instead. The task upserts each returned record on a worker thread and hands a status
 * string to onPostExecute, which reloads the list and reports the outcome. isUpdatingInBackground
 * and isActivityDestroyed coordinate the task with the menu, the alerts and the activity
 * lifecycle.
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
import com.cytato.littleangels.adapter.TenthbListAdapter;
import com.cytato.littleangels.common.NetworkUtil;
import com.cytato.littleangels.common.SchoolApplication;
import com.cytato.littleangels.database.TenthbInformation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;

import org.ksoap2.serialization.SoapObject;

public class TenthbActivity extends Activity {
	private SchoolApplication app;
	public static final String TAG = "TenthbActivity";

	private ListView tenthbList;
	private TextView noRecordsTV;
	private TenthbListAdapter adapter;
	private ArrayList<TenthbInformation> tenthbInformations;

	/**
	 * Set only by a background task's constructor and cleared in its onPostExecute. While it is
	 * true, the refresh item only shows a toast and showAlert uses toasts instead of dialogs.
	 */
	private boolean isUpdatingInBackground = false;
	/**
	 * Holds a foreground task's dialog so that onDestroy can dismiss it if the activity ends
	 * before the task does.
	 */
	private ProgressDialog progressDialog;
	private boolean isActivityDestroyed = false;

	private final boolean RUN_IN_BCKGRND = true;
	private final boolean RUN_IN_FOREGRND = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_homework);
		// Must run before the store lookup below, because it assigns app.
		initialise();
		noRecordsTV = (TextView) findViewById(R.id.tvNoData);
		tenthbList = (ListView) findViewById(R.id.homeworkList);

		tenthbInformations = app.getTenthbInformation(getIntent()
				.getStringExtra("tenthb_type"));

		// Only an empty, non-null list shows the no-records text. Any other result goes to the
		// adapter and gets the click listener.
		if (tenthbInformations != null && tenthbInformations.size() == 0) {
			tenthbList.setVisibility(View.GONE);
			noRecordsTV.setVisibility(View.VISIBLE);
		} else {
			adapter = new TenthbListAdapter(this, tenthbInformations,
					R.layout.homework_list_item);
			tenthbList.setAdapter(adapter);
			setListeners();
		}

		// Offline, no update is attempted and no error is shown at start.
		if (app.isNetworkConnected()) {
			TenthbFeedAsyncTask obj = new TenthbFeedAsyncTask(RUN_IN_BCKGRND);
			obj.execute();
		}
	}

	@Override
	protected void onDestroy() {
		// onPostExecute checks this flag and returns early, so a late result does not touch
		// dialogs or show alerts on a finished activity.
		isActivityDestroyed = true;
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		progressDialog = null;
		super.onDestroy();
	}

	private void initialise() {
		app = (SchoolApplication) getApplication();
		tenthbList = (ListView) findViewById(R.id.homeworkList);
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
		// Handle item selection
		switch (item.getItemId()) {
		case R.id.action_homework_refresh:
			if (!isUpdatingInBackground) {
				if (app.isNetworkConnected()) {
					TenthbFeedAsyncTask obj = new TenthbFeedAsyncTask(RUN_IN_FOREGRND);
					obj.execute();
				} else {
					showAlert(
							getString(R.string.network_problem),
							getString(R.string.could_not_connect_to_server_)
									+ getString(R.string.please_check_your_internet_connection_));
				}
			} else {
				Toast.makeText(getApplicationContext(),
						getResources().getString(R.string.updating_),
						Toast.LENGTH_SHORT).show();
			}
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	private void setListeners() {

		tenthbList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// The tapped row's object is passed whole as a Serializable extra, under the same
				// "tenthb_type" key that TenthbDetails reads back.
				Intent intent = new Intent(TenthbActivity.this, TenthbDetails.class);
				intent.putExtra("tenthb_type",
						(Serializable) tenthbInformations.get(position));
				startActivity(intent);
				
				
				Toast.makeText(TenthbActivity.this.getApplicationContext(),
						"Coming soon", Toast.LENGTH_SHORT).show();

			}
		});
	}

	/**
	 * Show Alert with title and description message
	 */
	public void showAlert(String title, String message) {
		if (!isUpdatingInBackground) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setCancelable(false);
			builder.setTitle(title);
			builder.setMessage(message);
			builder.setPositiveButton("OK", null);
			builder.show();
		} else {
			Toast.makeText(getApplicationContext(), title + "\n" + message,
					Toast.LENGTH_SHORT).show();
		}
	}

	public class TenthbFeedAsyncTask extends AsyncTask<String, String, String> {

		ProgressDialog dialog;

		/**
		 * A foreground task creates and shows its dialog here, before execute, so the task must be
		 * constructed on the UI thread.
		 */
		public TenthbFeedAsyncTask(boolean isBackground) {
			if (!isBackground) {
				dialog = new ProgressDialog(TenthbActivity.this);
				dialog.setCancelable(false);
				dialog.setMessage(getResources().getString(R.string.updating_));
				dialog.show();
				progressDialog = dialog;
			} else {
				isUpdatingInBackground = true;
			}
		}

		@Override
		protected String doInBackground(String... params) {
			String result = null;
			NetworkUtil nUtil = new NetworkUtil();
			String namespace = "http://school-server.example/app/wsdls/get_division10B.wsdl";
			String method_name = "getCatalogEntry";
			String url = "http://school-server.example/app/wsdls/send_division10B.php";

			Hashtable<String, String> params1 = new Hashtable<String, String>();
			// The request carries the user's key as pin, this device's id, and the newest
			// timestamp the store holds for these entries.
			params1.put("pin", app.getPersonalInformation().getKey());
			params1.put("device_id", NetworkUtil.getDeviceId(TenthbActivity.this));
			params1.put("timestamp", app.getLatestTimestampFromTenthb());
			SoapObject bodyResp;
			try {
				bodyResp = nUtil.getResposeFromWebService(namespace,
						method_name, url, params1);

				if (bodyResp != null) {
					int index = bodyResp.getPropertyCount();
					Log.d("Index", index + "");
					Log.d("Soap", bodyResp.toString());

					// Each property is a SoapObject with "key" and "value". A "msg" key ends
					// processing at once with "No Updates" or, for any other message, "Fail", and
					// records saved earlier in the loop stay saved.
					for (int i = 0; i < bodyResp.getPropertyCount(); i++) {
						SoapObject pri = (SoapObject) bodyResp.getProperty(i);
						String key = (String) pri.getProperty("key");
						String val = (String) pri.getProperty("value");
						if (key != null && key.equals("msg")) {
							if (val.equalsIgnoreCase("No Updates")) {
								return "No Updates";
							}
							return "Fail";
						} else {
							TenthbInformation tenthbInfo = new TenthbInformation();
							// fields are separated by "@!"
							String str[] = val.split("\\@\\!");

							try {
								tenthbInfo.setTenthbId(str[0]);
								tenthbInfo.setTenthbDate(str[1]);
								tenthbInfo.setTenthbType(str[2]);
								tenthbInfo.setTenthbHeadline(str[3]);
								tenthbInfo.setTenthbImage(str[4]);
								tenthbInfo.setTenthbDescription(str[5]);
								tenthbInfo.setTenthbTimestamp(str[6]);
							} catch (Exception e) {
								e.printStackTrace();
								continue;
							}

							Log.d(TAG, "" + tenthbInfo.toString());
							// Upsert keyed on id: an existing row is updated, otherwise a new one
							// is inserted, so records sent again do not duplicate.
							TenthbInformation updateValues = app
									.isTenthbPresent(tenthbInfo.getTenthbId());
							if (updateValues != null) {
								app.updateTenthbInformationTable(tenthbInfo);
							} else {
								app.insertIntoTenthbInformation(tenthbInfo);
							}

						}
						// Reached only for records that parsed. A response with zero properties,
						// or whose records were all skipped, leaves result null, which
						// onPostExecute reports as a connection problem.
						result = "Success";
					}
				}
			} catch (Exception e) {
				// Any exception while calling or reading the service, such as a non-"msg" entry
				// whose value is null, turns the result into null. Rows already written are kept.
				Log.e(TAG, "Error processing tenthb response", e);
				result = null;
			}
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			if (isActivityDestroyed) {
				return;
			}
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
				dialog = null;
			}
			// The status strings map to outcomes: "Success" reloads and confirms, "Fail" reports
			// an invalid key, "No Updates" says the data is current, and null reports a network
			// problem.
			if (result != null) {
				if (result.equalsIgnoreCase("Success")) {

					tenthbInformations = app.getTenthbInformation(getIntent()
							.getStringExtra("tenthb_type"));
					// An empty reload leaves the current views as they are rather than switching
					// to the no-records text.
					if (tenthbInformations != null
							&& tenthbInformations.size() != 0) {
						tenthbList.setVisibility(View.VISIBLE);
						noRecordsTV.setVisibility(View.GONE);
						adapter = new TenthbListAdapter(TenthbActivity.this,
								tenthbInformations, R.layout.homework_list_item);
						tenthbList.setAdapter(adapter);
						adapter.notifyDataSetChanged();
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

			// Only a background task sets this flag, so clearing it here lets the refresh item
			// start a new update.
			if (isUpdatingInBackground) {
				isUpdatingInBackground = false;
			}
		}

	}

}
