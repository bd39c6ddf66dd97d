/*
 * Shows a list of stored Eighthc records filtered by the "eighthc_type" intent extra and keeps
 * that list in sync with a SOAP web service. onCreate fills the list from SchoolApplication
 * storage and, when online, starts a silent background sync; the Refresh menu item starts a
 * visible sync behind a progress dialog. EighthcFeedAsyncTask requests records after the newest
 * stored timestamp and inserts or updates them through the application on a worker thread. On the
 * UI thread it then reloads the list and reports the outcome. The isUpdatingInBackground flag,
 * shared by the activity and the task, decides whether results appear as dialogs or toasts and
 * blocks a manual refresh while a silent sync runs.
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
import com.cytato.littleangels.adapter.EighthcListAdapter;
import com.cytato.littleangels.common.NetworkUtil;
import com.cytato.littleangels.common.SchoolApplication;
import com.cytato.littleangels.database.EighthcInformation;

import java.util.ArrayList;
import java.util.Hashtable;

import org.ksoap2.serialization.SoapObject;

public class EighthcActivity extends Activity {
	public static final String TAG = "EighthcActivity";
	private SchoolApplication app;
	/**
	 * Set by a background task's constructor and cleared at the end of its onPostExecute; while
	 * set, showAlert uses a toast and the Refresh item only shows an updating toast.
	 */
	private boolean isUpdatingInBackground = false;
	private ListView eighthcList;
	private ArrayList<EighthcInformation> eighthcInformations;
	private EighthcListAdapter adapter;
	private TextView noRecordsTV;

	private final boolean RUN_IN_BCKGRND = true;
	private final boolean RUN_IN_FOREGRND = false;
	/**
	 * Holds only tasks started from the Refresh item, so onDestroy can cancel them and dismiss
	 * their progress dialog; the background task started in onCreate is not kept here.
	 */
	private EighthcFeedAsyncTask refreshTask;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_homework);

		// Must run before the storage query below, because it sets app.
		initialise();
		noRecordsTV = (TextView) findViewById(R.id.tvNoData);
		eighthcList = (ListView) findViewById(R.id.homeworkList);
		eighthcInformations = app.getEighthcInformation(getIntent()
				.getStringExtra("eighthc_type"));
		// An empty result shows the no-records text instead of the list; any other result gets an
		// adapter and a click listener.
		if (eighthcInformations != null && eighthcInformations.size() == 0) {
			eighthcList.setVisibility(View.GONE);
			noRecordsTV.setVisibility(View.VISIBLE);
		} else {
			adapter = new EighthcListAdapter(this, eighthcInformations,
					R.layout.dos_list_item);
			eighthcList.setAdapter(adapter);
			setListeners();
		}
		// The startup sync runs silently, so it shows no progress dialog and reports through
		// toasts.
		if (app.isNetworkConnected()) {
			EighthcFeedAsyncTask task = new EighthcFeedAsyncTask(
					RUN_IN_BCKGRND);
			task.execute();
		}
	}

	private void initialise() {
		app = (SchoolApplication) getApplication();
		eighthcList = (ListView) findViewById(R.id.homeworkList);
		noRecordsTV = (TextView) findViewById(R.id.tvNoData);
	}

	@Override
	protected void onDestroy() {
		if (refreshTask != null) {
			// cancel(false) lets doInBackground finish but stops onPostExecute from running, so
			// the task would never dismiss its own progress dialog; it is dismissed here instead.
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
		getMenuInflater().inflate(R.menu.homework, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == R.id.action_homework_refresh) {
			// A manual refresh is refused while the silent startup sync is running, so a second
			// sync is not started on top of it.
			if (!isUpdatingInBackground) {
				if (app.isNetworkConnected()) {
					EighthcFeedAsyncTask task = new EighthcFeedAsyncTask(
							RUN_IN_FOREGRND);
					refreshTask = task;
					task.execute();
				} else {
					showAlert(getString(R.string.network_problem), getString(R.string.could_not_connect_to_server_) + getString(R.string.please_check_your_internet_connection_));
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
		eighthcList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				Intent eighthcDetail = new Intent(EighthcActivity.this, EighthcDetails.class);
				// The whole selected record is sent under the same extra key that onCreate reads
				// as a type string; EighthcDetails reads it back as a Serializable record.
				eighthcDetail.putExtra("eighthc_type", eighthcInformations.get(arg2));
				startActivity(eighthcDetail);
			}

		});
	}

	/**
	 * Show Alert Dialog with appropriate massage
	 * 
	 * @param header
	 * @param message
	 */
	public void showAlert(String header, String message) {
		// The flag is read before onPostExecute clears it, so outcomes of the silent sync become
		// short toasts rather than blocking dialogs.
		if (!isUpdatingInBackground) {
			AlertDialog.Builder alertDialog = new AlertDialog.Builder(
					EighthcActivity.this);
			alertDialog.setCancelable(false);
			alertDialog.setTitle(header);
			alertDialog.setMessage(message);
			alertDialog.setPositiveButton("OK", null);
			alertDialog.show();
		} else {
			Toast.makeText(getApplicationContext(), header + "\n" + message,
					Toast.LENGTH_SHORT).show();
		}
	}

	/****************************************************
	 * CLASS: EighthcFeedAsyncTask
	 * Purpose: To update the Eighthc
	 ****************************************************/
	public class EighthcFeedAsyncTask extends AsyncTask<String, String, String> {
		/**
		 * Non-null only for foreground tasks; onPostExecute or onDestroy dismisses it.
		 */
		ProgressDialog dialog;

		/**
		 * Runs on the UI thread when the task is created, before execute, so the dialog or the
		 * flag is in place before any network work starts.
		 */
		public EighthcFeedAsyncTask(boolean runInBackground) {
			if (!runInBackground) {
				dialog = new ProgressDialog(EighthcActivity.this);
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
			String namespace1 = "http://portal.example/app/wsdls/get_division8C.wsdl";
			String method_name = "getCatalogEntry";
			String url1 = "http://portal.example/app/wsdls/send_division8C.php";
			Hashtable<String, String> hashtable1 = new Hashtable<String, String>();
			// The request carries the user's key as pin and the newest timestamp already stored
			// for Eighthc records.
			hashtable1.put("pin", app.getPersonalInformation().getKey());
			hashtable1.put("timestamp", app.getLatestTimestampFromEighthc());

			try {
				SoapObject response = util.getResposeFromWebService(namespace1,
						method_name, url1, hashtable1);
				if (response != null) {
					int index = response.getPropertyCount();
					Log.d("Index", index + "");
					Log.d("Soap", response.toString() + "");
					// Each property is a SoapObject with key and value children; a "msg" key ends
					// the loop at once, and any other key is treated as one record.
					for (int i = 0; i < response.getPropertyCount(); i++) {
						SoapObject j = (SoapObject) response.getProperty(i);
						String key = (String) j.getProperty("key");
						String value = (String) j.getProperty("value");
						if (key != null && key.equals("msg")) {
							// "No Updates" in any letter case maps to the no-updates result; any
							// other message maps to "Fail".
							if (value.equalsIgnoreCase("No Updates")) {
								return "No Updates";
							}
							return "Fail";
						} else {
							EighthcInformation eighthc = new EighthcInformation();
							// A record value holds fields separated by "@!" in the order id, date,
							// type, headline, image, description, timestamp.
							String[] tokens = value.split("\\@\\!");
							// With fewer than seven fields the indexing throws, the record is
							// skipped, and continue also skips setting resp, so a response whose
							// records are all malformed returns null and shows the network-problem
							// alert.
							try {
								eighthc.setEighthcId(tokens[0]);
								eighthc.setEighthcDate(tokens[1]);
								eighthc.setEighthcType(tokens[2]);
								eighthc.setEighthcHeadline(tokens[3]);
								eighthc.setEighthcImage(tokens[4]);
								eighthc.setEighthcDescription(tokens[5]);
								eighthc.setEighthcTimestamp(tokens[6]);

							} catch (Exception e) {
								e.printStackTrace();
								continue;
							}
							Log.d(TAG, eighthc.toString() + "");
							EighthcInformation eighthcDb = app
									.isEighthcPresent(eighthc.getEighthcId());

							// Upsert by id: an existing row is updated, otherwise a new row is
							// inserted.
							if (eighthcDb != null) {
								app.updateEighthcInformationTable(eighthc);
							} else {
								app.insertIntoEighthcInformation(eighthc);
							}
						}
						// Set after each stored record, so a run that stores at least one record
						// and meets no "msg" entry returns "Success".
						resp = "Success";
					}
				} else {
					resp = null;
				}
			} catch (Exception e) {
				Log.e(TAG, "Error processing eighthc response", e);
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
					// Re-queries storage with the same type filter so the list shows the rows just
					// written by doInBackground.
					eighthcInformations = app
							.getEighthcInformation((getIntent()
									.getStringExtra("eighthc_type")));
					// If the reload is empty, the current visibility and adapter are left as they
					// were.
					if (eighthcInformations != null
							&& eighthcInformations.size() != 0) {
						eighthcList.setVisibility(View.VISIBLE);
						noRecordsTV.setVisibility(View.GONE);
						adapter = new EighthcListAdapter(EighthcActivity.this,
								eighthcInformations, R.layout.dos_list_item);
						eighthcList.setAdapter(adapter);
						adapter.notifyDataSetChanged();
						setListeners();
					}
					showAlert(getString(R.string.app_name),
							getString(R.string.facility_update_success));

				} else if (result.equalsIgnoreCase("Fail")) {
					// "Fail" is reported with the invalid-key messages.
					showAlert(getString(R.string.activation_failed),
							getString(R.string.please_enter_valid_key));
				} else if (result.equalsIgnoreCase("No Updates")) {
					showAlert(getString(R.string.app_name),
							getString(R.string.facility_upto_date));
				}
			} else {
				showAlert(
						getString(R.string.network_problem),
						getString(R.string.could_not_connect_to_server_) + getString(R.string.please_check_your_internet_connection_));
			}
			// Cleared after the alert above, so that alert still picks the toast form for a silent
			// sync.
			if (isUpdatingInBackground) {
				isUpdatingInBackground = false;
			}
		}
	}
}
