/*
 * Shows a list of stored entries filtered by the "nurseryb_type" intent extra and keeps it in step
 * with a SOAP web service. onCreate fills the list from the application's local store, then starts
 * NurserybFeedAsyncTask silently. The refresh menu item starts the same task behind a blocking
 * progress dialog. The task's doInBackground saves each parsed record into the store and returns a
 * status string, and onPostExecute reloads the list and reports that status. The shared
 * isUpdatingInBackground flag makes a running silent refresh turn away manual ones and turns its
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
import com.cytato.littleangels.adapter.NurserybListAdapter;
import com.cytato.littleangels.common.NetworkUtil;
import com.cytato.littleangels.common.SchoolApplication;
import com.cytato.littleangels.database.NurserybInformation;

import java.util.ArrayList;
import java.util.Hashtable;

import org.ksoap2.serialization.SoapObject;

public class NurserybActivity extends Activity {
	public static final String TAG = "NurserybActivity";

	private ListView nurserybList;
	private ArrayList<NurserybInformation> nurserybInformations;
	private NurserybListAdapter adapter;
	private SchoolApplication app;
	/**
	 * Set by a background task's constructor and cleared at the end of its onPostExecute; while
	 * true, the refresh menu only shows a toast and showAlert uses toasts instead of dialogs.
	 */
	private boolean isUpdatingInBackground = false;
	private TextView noRecordsTV;
	private final boolean RUN_IN_BCKGRND=true;
	private final boolean RUN_IN_FOREGRND = false;
	/**
	 * Holds only the task started from the menu, so onDestroy can cancel it and close its dialog;
	 * the silent task started in onCreate is not kept here.
	 */
	private NurserybFeedAsyncTask refreshTask;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_homework);

		// Must run first because it sets app, which the list query and the network check below
		// use.
		initialise();

		noRecordsTV = (TextView) findViewById(R.id.tvNoData);

		nurserybList = (ListView) findViewById(R.id.homeworkList);

		nurserybInformations = app.getNurserybInformation(getIntent().getStringExtra(
				"nurseryb_type"));
		// Only a non-null empty list shows the no-data text; any other result goes to the adapter
		// and click listener.
		if (nurserybInformations != null && nurserybInformations.size() == 0) {
			nurserybList.setVisibility(View.GONE);
			noRecordsTV.setVisibility(View.VISIBLE);
		} else {
			adapter = new NurserybListAdapter(this, nurserybInformations, R.layout.faclity_list_item);
			nurserybList.setAdapter(adapter);
			setListeners();
		}
		
		// refresh the feed in the background without blocking the user
		if(app.isNetworkConnected())
		{
		// Passing true keeps the progress dialog away and sets isUpdatingInBackground, so the user
		// can browse the cached list while it runs.
		NurserybFeedAsyncTask nurserybFeedTask = new NurserybFeedAsyncTask(RUN_IN_BCKGRND);
		nurserybFeedTask.execute();
		}
	}

	private void initialise() {
		app = (SchoolApplication) getApplication();
		nurserybList = (ListView) findViewById(R.id.homeworkList);
		noRecordsTV = (TextView)findViewById(R.id.tvNoData);
	}

	@Override
	protected void onDestroy() {
		if (refreshTask != null) {
			// After cancel(false) AsyncTask calls onCancelled instead of onPostExecute, so the
			// dialog would never be dismissed there and is closed here instead.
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
		// Handle item selection
		switch (item.getItemId()) {
		case R.id.action_homework_refresh: {
			// While the silent refresh from onCreate runs, a manual one is refused with a toast
			// rather than run beside it.
			if (!isUpdatingInBackground) {
				if (app.isNetworkConnected()) {
					// false makes the constructor show a non-cancelable progress dialog that stays
					// up until onPostExecute.
					NurserybFeedAsyncTask nurserybFeedTask = new NurserybFeedAsyncTask(RUN_IN_FOREGRND);
					refreshTask = nurserybFeedTask;
					nurserybFeedTask.execute();
				} else {
					showAlert(getString(R.string.network_problem),
							getString(R.string.could_not_connect_to_server_)
									+ getString(R.string.please_check_your_internet_connection_));
				}
			} else {
				Toast.makeText(getApplicationContext(), getResources().getString(R.string.updating_), Toast.LENGTH_SHORT)
						.show();
			}
			// Returning true marks the item handled, including the refused and offline cases.
			return true;
		}
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	private void setListeners() {
		nurserybList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position,
						long id) {
					Intent nurserybDetail = new Intent(NurserybActivity.this, NurserybDetails.class);
					// Passes the tapped record itself as a Serializable extra under the same key
					// the list filter uses; NurserybDetails reads it with getSerializableExtra.
					// position indexes the current list field, which onPostExecute replaces
					// together with the adapter, so the two stay aligned.
					nurserybDetail.putExtra("nurseryb_type", nurserybInformations.get(position));
					startActivity(nurserybDetail);
								
				}
		});
	}

	/**
	 * This method will inform the user about any events by showing dialog with
	 * ok button, or a toast while updating in the background
	 * 
	 * @param header
	 * @param message
	 */
	public void showAlert(String header, String message) {
		// A silent task still has the flag set when it reports, because onPostExecute clears it
		// only after calling this, so background results appear as toasts.
		if (!isUpdatingInBackground) {
			AlertDialog.Builder alertadd = new AlertDialog.Builder(this);
			alertadd.setCancelable(false);
			alertadd.setTitle(header);
			alertadd.setMessage(message);
			alertadd.setPositiveButton("OK", null);
			alertadd.show();
		} else {
			Toast.makeText(getApplicationContext(), header +"\n" + message, Toast.LENGTH_SHORT).show();
		}
	}

	/************************************* Async Task ****************************************************************************/
	public class NurserybFeedAsyncTask extends AsyncTask<String, String, String> {
		/**
		 * Non-null only for a foreground task, from the constructor until onPostExecute dismisses
		 * it.
		 */
		ProgressDialog dialog;

		/**
		 * Runs on the UI thread when the task is created, so the non-cancelable dialog appears
		 * before execute() is even called.
		 */
		public NurserybFeedAsyncTask(boolean isBackground) {
			if (isBackground == false) {
				dialog = new ProgressDialog(NurserybActivity.this);
				dialog.setCancelable(false);
				dialog.setMessage(getResources().getString(R.string.updating_));
				dialog.show();
			} else {
				isUpdatingInBackground = true;
			}
		}

		@Override
		protected String doInBackground(String... ss) {
			String result = null;
			NetworkUtil networkUtil = new NetworkUtil();
			// initialize the url
			String namespace1 = "http://school-portal.example/littleangels/wsdls/get_division1E.wsdl";
			String method_name = "getCatalogEntry";
			String namespace = "http://school-portal.example/littleangels/wsdls/send_division1E.php";

			Hashtable<String, String> hashtable = new Hashtable<String, String>();

			// The request carries the stored pin key and the newest timestamp already saved
			// locally.
			hashtable.put("pin", app.getPersonalInformation().getKey());
			hashtable.put("timestamp", app.getLatestTimestampFromNurseryb());

			try {
				SoapObject response = networkUtil.getResposeFromWebService(namespace1, method_name, namespace,
						hashtable);
				if (response != null) {
					String[] nurserybValues;
					int count = response.getPropertyCount();
					Log.d("Index", count + "");
					Log.d("Soap", response.toString() + "");
					// Each property is read as a SoapObject with "key" and "value"; a "msg" key
					// ends the method at once with "No Updates" or "Fail", leaving records saved
					// in earlier rounds in the store.
					for (int i = 0; i < response.getPropertyCount(); i++) {
						SoapObject soapObject = (SoapObject) response.getProperty(i);
						String keyName = (String) soapObject.getProperty("key");
						String value = (String) soapObject.getProperty("value");
						/*
						 * Save the response into the Local DB
						 */

						if (keyName != null && keyName.equals("msg")) {
							if (value.equalsIgnoreCase("No Updates")) {

								return "No Updates";

							} else {
								return "Fail";
							}
						} else {
							NurserybInformation nurserybInfo = new NurserybInformation();
							// split the value
							nurserybValues = value.split("\\@\\!");
							try {
								nurserybInfo.setNurserybId(nurserybValues[0]);
								nurserybInfo.setNurserybDate(nurserybValues[1]);
								nurserybInfo.setNurserybType(nurserybValues[2]);
								nurserybInfo.setNurserybHeadline(nurserybValues[3]);
								nurserybInfo.setNurserybImage(nurserybValues[4]);
								nurserybInfo.setNurserybDescription(nurserybValues[5]);
								nurserybInfo.setNurserybTimestamp(nurserybValues[6]);

							} catch (Exception e) {
								e.printStackTrace();
								continue;
							}
							Log.d(TAG, "" + nurserybInfo.toString());
							// Check if the Nurseryb is present in the local DB
							NurserybInformation nurserybInfoDB = app.isNurserybPresent(nurserybInfo
									.getNurserybId());
							if (nurserybInfoDB != null) {
								app.updateNurserybInformationTable(nurserybInfo);
							} else {
								app.insertIntoNurserybInformation(nurserybInfo);
							}
						}
						// Stays null if the response has no properties or every record was
						// skipped, which onPostExecute reports as a network problem.
						result = "Success";

					}

				} else {
					result = null;
				}
			} catch (Exception exception) {
				Log.e(TAG, "Error processing nurseryb response", exception);
				// Any exception, including a null value under a "msg" key or a property that is
				// not a SoapObject, ends here with null.
				result = null;
			}

			return result;
		}

		@Override
		protected void onPostExecute(String hasErrors) {
			super.onPostExecute(hasErrors);
			// A background task never created a dialog, so this only closes the manual refresh's
			// dialog.
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
				dialog = null;
			}

			if (hasErrors != null) {
				if (hasErrors.equalsIgnoreCase("Success")) {
					// Re-reads the list from the store with the same filter extra rather than
					// using the parsed records, so the screen shows what was saved; a still-empty
					// result leaves the no-data text in place, yet the success alert is still
					// shown.
					nurserybInformations = app.getNurserybInformation(getIntent().getStringExtra(
							"nurseryb_type"));
					if (nurserybInformations != null && nurserybInformations.size() != 0) {
						nurserybList.setVisibility(View.VISIBLE);
						noRecordsTV.setVisibility(View.GONE);
						adapter = new NurserybListAdapter(NurserybActivity.this, nurserybInformations,
								R.layout.faclity_list_item);
						nurserybList.setAdapter(adapter);
						adapter.notifyDataSetChanged();
						setListeners();
					}
					// Success then show alert
					showAlert(getString(R.string.app_name), getString(R.string.facility_update_success));
				} else if (hasErrors.equalsIgnoreCase("Fail")) {
					showAlert(getString(R.string.activation_failed), getString(R.string.please_enter_valid_key));
				} else if (hasErrors.equalsIgnoreCase("No Updates")) {
					showAlert(getString(R.string.app_name), getString(R.string.facility_upto_date));
				}
			} else {
				showAlert(getString(R.string.network_problem),
						getString(R.string.could_not_connect_to_server_)
								+ getString(R.string.please_check_your_internet_connection_));
			}
			// Cleared last so that showAlert above still chose a toast for a silent refresh.
			if (isUpdatingInBackground == true) {
				isUpdatingInBackground = false;
			}
		}

	}
}
