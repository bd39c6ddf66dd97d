/*
 * Shows the stored entries of one category, chosen by the "tenthc_type" intent extra, in a list
 * and syncs them with a SOAP web service. onCreate loads the list through the application object
 * and, when the network is up, starts a silent background sync; the refresh menu item starts a
 * sync behind a blocking progress dialog instead. The inner task sends the pin, the device id and
 * the latest stored timestamp, stores each returned record by id, and passes a status string to
 * onPostExecute, which reloads the list and reports the outcome. The isUpdatingInBackground flag
 * is shared by the task, the menu handler and showAlert.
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
import com.cytato.littleangels.adapter.TenthcListAdapter;
import com.cytato.littleangels.common.NetworkUtil;
import com.cytato.littleangels.common.SchoolApplication;
import com.cytato.littleangels.database.TenthcInformation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;

import org.ksoap2.serialization.SoapObject;

/**
 * Home Work Activity
 */
public class TenthcActivity extends Activity {

	public static final String TAG = "TenthcActivity";
	private ListView tenthcList;
	private TextView noRecordsTV;
	private SchoolApplication app;
	private ArrayList<TenthcInformation> tenthcInformations;
	private TenthcListAdapter adapter;
	/**
	 * True from the constructor of a background-mode task until its onPostExecute; while set, the
	 * refresh item only shows a toast and showAlert uses toasts instead of dialogs.
	 */
	private boolean isUpdatingInBackground = false;

	private final boolean RUN_IN_BCKGRND = true;
	private final boolean RUN_IN_FOREGRND = false;
	/**
	 * Holds only the foreground task started from the menu, so onDestroy can cancel it and close
	 * its dialog; the silent task from onCreate is never kept here.
	 */
	private TenthcFeedAsyncTask refreshTask;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dynamic_menu_about);
		// Must follow setContentView, since initialise looks views up in that layout; it also
		// fetches the application object used below.
		initialise();

		noRecordsTV = (TextView) findViewById(R.id.tvNoData);
		tenthcList = (ListView) findViewById(R.id.homeworkList);
		Toast.makeText(getApplicationContext(), "Hello", Toast.LENGTH_LONG);
		tenthcInformations = app.getTenthcInformation(getIntent().getStringExtra("tenthc_type"));

		// Only a non-null empty list switches to the no-records view; any other result, null
		// included, goes to the adapter and gets the click listener.
		if (tenthcInformations != null && tenthcInformations.size() == 0) {
			tenthcList.setVisibility(View.GONE);
			noRecordsTV.setVisibility(View.VISIBLE);
		} else {
			adapter = new TenthcListAdapter(this, tenthcInformations, R.layout.dynamic_about_list);
			tenthcList.setAdapter(adapter);
			setListeners();
		}

		if (app.isNetworkConnected()) {
			// RUN_IN_BCKGRND makes the constructor set isUpdatingInBackground before execute, and
			// no dialog is shown.
			TenthcFeedAsyncTask backTask = new TenthcFeedAsyncTask(RUN_IN_BCKGRND);
			backTask.execute();
		}

	}

	private void initialise() {
		app = (SchoolApplication) getApplication();
		tenthcList = (ListView) findViewById(R.id.homeworkList);
		noRecordsTV = (TextView) findViewById(R.id.tvNoData);
	}

	@Override
	protected void onDestroy() {
		if (refreshTask != null) {
			// cancel(false) does not interrupt a running doInBackground; the dialog is dismissed
			// here because it belongs to this activity.
			refreshTask.cancel(false);
			if (refreshTask.dialog != null && refreshTask.dialog.isShowing()) {
				refreshTask.dialog.dismiss();
			}
			refreshTask = null;
		}
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.homework, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean isHandled;
		if (item.getItemId() == R.id.action_homework_refresh) {
			// A manual refresh is refused while the silent sync runs; a foreground sync needs no
			// such check because its dialog cannot be cancelled and blocks further taps.
			if (!isUpdatingInBackground) {
				if (app.isNetworkConnected()) {
					TenthcFeedAsyncTask backTask = new TenthcFeedAsyncTask(RUN_IN_FOREGRND);
					refreshTask = backTask;
					backTask.execute();
				} else {
					showAlert(getString(R.string.network_problem), getString(R.string.could_not_connect_to_server_)
							+ getString(R.string.please_check_your_internet_connection_));
				}
			} else {
				Toast.makeText(getApplicationContext(), getResources().getString(R.string.updating_), Toast.LENGTH_SHORT).show();
			}
			isHandled = true;
		} else {
			isHandled = super.onOptionsItemSelected(item);
		}
		return isHandled;
	}

	private void setListeners() {
		tenthcList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				final Intent tenthcDetail = new Intent(TenthcActivity.this, TenthcDetails.class);
				// arg2 is the clicked row's position and indexes the list the adapter was built
				// from; the record goes out as a Serializable under the "tenthc_type" key that
				// TenthcDetails reads.
				tenthcDetail.putExtra("tenthc_type", (Serializable) tenthcInformations.get(arg2));
				startActivity(tenthcDetail);
				Toast.makeText(getApplicationContext(), "Coming soon", Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * Runs one sync and yields "Success", "Fail", "No Updates" or null; onPostExecute picks its
	 * message from that value.
	 */
	public class TenthcFeedAsyncTask extends AsyncTask<String, String, String> {
		ProgressDialog dialog;

		public TenthcFeedAsyncTask(boolean runInBackground) {
			if (!runInBackground) {
				dialog = new ProgressDialog(TenthcActivity.this);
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
			NetworkUtil util = new NetworkUtil();
			String NAMESPACE = "http://school.example/portal/wsdls/get_division10C.wsdl";
			String METHOD_NAME = "getCatalogEntry";
			String URL = "http://school.example/portal/wsdls/send_division10C.php";
			Hashtable<String, String> hashtable = new Hashtable<String, String>();
			// Hashtable rejects null values, so the stored key, the device id and the timestamp
			// must all be non-null; these puts run before the try below.
			hashtable.put("pin", app.getPersonalInformation().getKey());
			hashtable.put("device_id", NetworkUtil.getDeviceId(TenthcActivity.this));

			hashtable.put("timestamp", app.getLatestTimestampFromTenthc());
			try {
				SoapObject resultString = util.getResposeFromWebService(NAMESPACE, METHOD_NAME, URL, hashtable);
				if (resultString != null) {
					int index = resultString.getPropertyCount();
					Log.d("Index", "" + index);
					Log.d("Soap", "" + resultString.toString());
					// Each property is an object with "key" and "value"; a "msg" key ends the loop
					// at once with a status, and records stored earlier in the loop stay stored.
					for (int i = 0; i < resultString.getPropertyCount(); i++) {
						SoapObject obj = (SoapObject) resultString.getProperty(i);

						String key = (String) obj.getProperty("key");

						String value = (String) obj.getProperty("value");
						if (key != null && key.equals("msg")) {
							if (value.equalsIgnoreCase("No Updates")) {
								return "No Updates";
							}
							return "Fail";

						} else {
							TenthcInformation information = new TenthcInformation();
							// Fields are separated by "@!"
							String[] values = value.split("\\@\\!");

							// Fewer than seven fields make a later index throw and the row is
							// skipped before resp is set; for example "a@!b@!c" splits into three
							// parts and fails at values[3].
							try {
								information.setTenthcId(values[0]);
								information.setTenthcDate(values[1]);
								information.setTenthcType(values[2]);
								information.setTenthcHeadline(values[3]);
								information.setTenthcImage(values[4]);
								information.setTenthcDescription(values[5]);
								information.setTenthcTimestamp(values[6]);
							} catch (Exception e) {
								e.printStackTrace();
								continue;
							}

							Log.d(TAG, "" + information.toString());
							// Updates the row that already has this id, otherwise inserts a new
							// one.
							TenthcInformation prevInfo = app.isTenthcPresent(information.getTenthcId());
							if (prevInfo != null) {
								app.updateTenthcInformationTable(information);
							} else {
								app.insertIntoTenthcInformation(information);
							}

						}
						// Set after each stored record, so the result stays null, which is
						// reported as a network problem, when the response has no properties or
						// every row was skipped.
						resp = "Success";
					}
				} else {
					resp = null;
				}
			} catch (Exception e) {
				Log.e(TAG, "Error processing tenthc response", e);
				resp = null;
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
					// Reloads for the same intent extra; an empty reload leaves the current views
					// as they are.
					tenthcInformations = app.getTenthcInformation(getIntent().getStringExtra("tenthc_type"));
					if (tenthcInformations != null && tenthcInformations.size() != 0) {
						tenthcList.setVisibility(View.VISIBLE);
						noRecordsTV.setVisibility(View.GONE);
						adapter = new TenthcListAdapter(TenthcActivity.this, tenthcInformations, R.layout.dynamic_about_list);
						tenthcList.setAdapter(adapter);
						adapter.notifyDataSetChanged();
						// Registered again because onCreate skips setListeners when the list
						// starts empty.
						setListeners();
					}

					showAlert(getString(R.string.app_name), getString(R.string.homework_update_success));
				} else if (result.equalsIgnoreCase("Fail")) {
					showAlert(getString(R.string.activation_failed), getString(R.string.please_enter_valid_key));
				}

				else if (result.equalsIgnoreCase("No Updates")) {
					showAlert(getString(R.string.app_name), getString(R.string.homework_upto_date));
				}
			} else {
				showAlert(getString(R.string.network_problem), getString(R.string.could_not_connect_to_server_)
						+ getString(R.string.please_check_your_internet_connection_));
			}
			// Cleared only after showAlert above, so a silent sync reports its result as a toast
			// rather than a dialog.
			if (isUpdatingInBackground) {
				isUpdatingInBackground = false;
			}
		}

	}

	/**
	 * Shows a non-cancelable OK dialog, or during a silent sync joins the title and message with a
	 * newline into a short toast.
	 */
	public void showAlert(String head, String message) {
		if (!isUpdatingInBackground) {
			AlertDialog.Builder alert = new AlertDialog.Builder(TenthcActivity.this);
			alert.setCancelable(false);
			alert.setTitle(head);
			alert.setMessage(message);
			alert.setPositiveButton("OK", null);
			alert.show();
		} else {
			Toast.makeText(getApplicationContext(), head + "\n" + message, Toast.LENGTH_SHORT).show();
		}
	}
}
