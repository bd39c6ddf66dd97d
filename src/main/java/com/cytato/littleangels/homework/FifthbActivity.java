/*
 * Lists FifthbInformation records cached by SchoolApplication for the type given in the Intent
 * extra "fifthb_type", and refreshes that cache from a SOAP web service. onCreate shows the cached
 * list or a no-records text, and starts a silent refresh when online; the refresh menu item starts
 * one with a progress dialog. FifthbFeedAsyncTask downloads entries and upserts each by id through
 * the application, and onPostExecute reloads the list and reports the outcome.
 * isUpdatingInBackground, shared by both, blocks a manual refresh while the silent one runs and
 * turns alerts into toasts.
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
import com.cytato.littleangels.adapter.FifthbListAdapter;
import com.cytato.littleangels.common.NetworkUtil;
import com.cytato.littleangels.common.SchoolApplication;
import com.cytato.littleangels.database.FifthbInformation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;

import org.ksoap2.serialization.SoapObject;

public class FifthbActivity extends Activity {

	public static final String TAG = "FifthbActivity";
	private ArrayList<FifthbInformation> fifthbInformations;
	private FifthbListAdapter adapter;
	private ListView fifthbList;
	private TextView noRecordsTV;
	private SchoolApplication app;
	/**
	 * True from the start of a silent refresh until its onPostExecute ends; while it is set, the
	 * refresh menu item shows a toast instead and showAlert uses toasts.
	 */
	private boolean isUpdatingInBackground = false;
	private final boolean RUN_IN_BCKGRND = true;
	private final boolean RUN_IN_FOREGRND = false;
	/**
	 * Only the menu-started task is kept here, so onDestroy cancels that one and closes its
	 * dialog; the task started in onCreate is not stored.
	 */
	private FifthbFeedAsyncTask refreshTask;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_homework);

		initialise();
		noRecordsTV = (TextView) findViewById(R.id.tvNoData);
		fifthbList = (ListView) findViewById(R.id.homeworkList);

		fifthbInformations = app.getFifthbInformation(getIntent()
				.getStringExtra("fifthb_type"));

		// Only a non-null empty list switches to the no-records text; any other result is handed
		// to the adapter and made clickable.
		if (fifthbInformations != null && fifthbInformations.size() == 0) {
			fifthbList.setVisibility(View.GONE);
			noRecordsTV.setVisibility(View.VISIBLE);
		} else {
			adapter = new FifthbListAdapter(this, fifthbInformations,
					R.layout.homework_list_item);
			fifthbList.setAdapter(adapter);
			setListeners();
		}

		// The silent refresh runs on each creation while connected; its constructor sets
		// isUpdatingInBackground before execute is called.
		if (app.isNetworkConnected()) {
			FifthbFeedAsyncTask task = new FifthbFeedAsyncTask(RUN_IN_BCKGRND);
			task.execute();
		}
	}

	/**
	 * Method to initialise views
	 */
	private void initialise() {
		app = (SchoolApplication) getApplication();
		fifthbList = (ListView) findViewById(R.id.homeworkList);
		noRecordsTV = (TextView) findViewById(R.id.tvNoData);
	}

	@Override
	protected void onDestroy() {
		if (refreshTask != null) {
			// cancel(false) lets doInBackground finish, but AsyncTask then skips onPostExecute for
			// a cancelled task, so the progress dialog is dismissed here rather than outliving the
			// activity.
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
		boolean isSuccess = true;
		if (item.getItemId() == R.id.action_homework_refresh) {
			if (!isUpdatingInBackground) {
				if (app.isNetworkConnected()) {
					FifthbFeedAsyncTask task = new FifthbFeedAsyncTask(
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
		} else {
			isSuccess = super.onOptionsItemSelected(item);
		}
		return isSuccess;
	}

	private void setListeners() {

		fifthbList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent detailScreen = new Intent(FifthbActivity.this,
						FifthbDetails.class);
				detailScreen.putExtra("fifthb_type",
						(Serializable) fifthbInformations.get(position));
				startActivity(detailScreen);
				Toast.makeText(getApplicationContext(), "Coming soon",
						Toast.LENGTH_SHORT).show();
			}
		});
	}

	public void showAlert(String header, String message) {
		// Results of a silent refresh arrive as a toast rather than as a blocking dialog.
		if (!isUpdatingInBackground) {
			// this will not run, if it is running in background.
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
					FifthbActivity.this);
			alertDialogBuilder.setCancelable(false);
			alertDialogBuilder.setTitle(header);
			alertDialogBuilder.setMessage(message);
			alertDialogBuilder.setPositiveButton("OK", null);
			alertDialogBuilder.show();
		} else {
			Toast.makeText(getApplicationContext(), header + "\n" + message,
					Toast.LENGTH_SHORT).show();
		}
	}	


	/**
	 * Class for background fetching desired data from the remote server
	 */
	public class FifthbFeedAsyncTask extends AsyncTask<String, String, String> {

		ProgressDialog dialog;

		/**
		 * Runs on the calling thread, so the progress dialog is already showing before execute;
		 * passing true means silent and only raises the shared flag.
		 */
		public FifthbFeedAsyncTask(boolean background) {
			if (!background) {
				dialog = new ProgressDialog(FifthbActivity.this);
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

			String result = null;
			NetworkUtil networkCall = new NetworkUtil();

			String NAMESPACE = "http://school-portal.example/school/wsdls/get_division5B.wsdl";
			String METHOD_NAME = "getCatalogEntry";
			String URL = "http://school-portal.example/school/wsdls/send_division5B.php";

			/*
			 * Sending parameters as Hashtable for SoapObject
			 */
			Hashtable<String, String> params_fifth = new Hashtable<String, String>();
			params_fifth.put("pin", app.getPersonalInformation().getKey());
			params_fifth.put("device_id",
					NetworkUtil.getDeviceId(FifthbActivity.this));
			params_fifth.put("timestamp", app.getLatestTimestampFromFifthb());
			try {
				// Calling generic method getResposeFromWebService to get
				// SoapObject
				SoapObject getoffer = networkCall.getResposeFromWebService(
						NAMESPACE, METHOD_NAME, URL, params_fifth);
				if (getoffer != null) {
					int index = getoffer.getPropertyCount();
					Log.d("Index", "" + index);
					Log.d("Soap", "" + getoffer.toString());
					// Each property is a SoapObject with a key and a value. A key of "msg" ends
					// the loop: the value "No Updates" gives that result, and any other message
					// gives "Fail". Other entries are records, and result becomes "Success" after
					// each stored one; an empty response leaves result null.
					for (int i = 0; i < getoffer.getPropertyCount(); i++) {
						SoapObject entry = (SoapObject) getoffer.getProperty(i);
						String key = (String) entry.getProperty("key");
						String data = (String) entry.getProperty("value");
						if (key != null && key.equals("msg")) {
							if (data.equalsIgnoreCase("No Updates")) {
								result = "No Updates";
								break;
							}
							result = "Fail";
							break;
						} else {
							FifthbInformation fifthInformation = new FifthbInformation();
							// Fields are separated by the literal two characters @!, so "a@!b@!c"
							// yields three parts. Seven are read in the order id, date, type,
							// headline, image, description, timestamp. Fewer parts throw
							// ArrayIndexOutOfBoundsException, and continue then skips the entry
							// without setting Success for it.
							String[] array = data.split("\\@\\!");
							try {
								// Getting fields
								fifthInformation.setFifthbId(array[0]);
								fifthInformation.setFifthbDate(array[1]);
								fifthInformation.setFifthbType(array[2]);
								fifthInformation.setFifthbHeadline(array[3]);
								fifthInformation.setFifthbImage(array[4]);
								fifthInformation.setFifthbDescription(array[5]);
								fifthInformation.setFifthbTimestamp(array[6]);
							} catch (Exception e) {
								e.printStackTrace();
								continue;
							}
							Log.d(TAG, "" + fifthInformation.toString());
							// isFifthbPresent returns null if not present in
							// fifthbInformation table
							FifthbInformation fifthIfnormation = app
									.isFifthbPresent(fifthInformation.getFifthbId());
							if (fifthIfnormation != null) {
								// if present update the table
								app.updateFifthbInformationTable(fifthInformation);
								

							} else {
								// if not present insert into Table
								app.insertIntoFifthbInformation(fifthInformation);
							}
						}
						result = "Success";
					}
				} else {
					result = null;
				}
			} catch (Exception e) {
				Log.e(TAG, "Error processing fifthb response", e);
				result = null;
			}
			return result;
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
					// The list is reread from the application's store so new and updated rows
					// appear. The adapter and click listener are rebuilt only when rows exist,
					// which also covers a list that began empty and had no listener.
					fifthbInformations = app.getFifthbInformation(getIntent()
							.getStringExtra("fifthb_type"));
					if (fifthbInformations != null
							&& fifthbInformations.size() != 0) {

						fifthbList.setVisibility(View.VISIBLE);
						noRecordsTV.setVisibility(View.GONE);
						adapter = new FifthbListAdapter(FifthbActivity.this,
								fifthbInformations, R.layout.homework_list_item);
						fifthbList.setAdapter(adapter);
						adapter.notifyDataSetChanged();
						setListeners();
					}
					showAlert(getString(R.string.app_name),
							getString(R.string.homework_update_success));
				} else if (result.equalsIgnoreCase("Fail")) {
					// A "msg" value other than No Updates is reported as an activation failure
					// asking for a valid key.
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
			// Cleared last, after showAlert, so the outcome of a silent refresh is shown as a
			// toast and a manual refresh becomes possible again.
			if (isUpdatingInBackground) {
				isUpdatingInBackground = false;
			}

		}
	}

}
