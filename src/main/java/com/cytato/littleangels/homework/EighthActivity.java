/*
 * Shows the stored eighth entries of the type named by the eighth_type extra and syncs them with a
 * SOAP web service, following the same flow as the calendar screen. The local list appears first,
 * a silent background fetch starts when the network is up, and the refresh item runs a foreground
 * fetch behind a progress dialog. EighthFeedAsyncTask stores each returned entry and then rebuilds
 * the list. The isUpdatingInBackground flag ties the task, the menu and showAlert together.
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
import com.cytato.littleangels.adapter.EighthListAdapter;
import com.cytato.littleangels.common.NetworkUtil;
import com.cytato.littleangels.common.SchoolApplication;
import com.cytato.littleangels.database.EighthInformation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;

import org.ksoap2.serialization.SoapObject;

public class EighthActivity extends Activity {

	public static final String TAG = "EighthActivity";
	private TextView noRecordsTV;
	private SchoolApplication app;
	private EighthListAdapter adapter;
	private ListView eighthList;
	/**
	 * The click listener reads this field by position, so each rebuilt adapter must be given the
	 * list assigned here.
	 */
	private ArrayList<EighthInformation> eighthInformations;
	/**
	 * Set when a background task is constructed and cleared at the end of its onPostExecute. While
	 * set, the refresh item is refused and alerts become toasts.
	 */
	private boolean isUpdatingInBackground = false;
	private final boolean RUN_IN_BCKGRND = true;
	private final boolean RUN_IN_FOREGRND = false;
	/**
	 * Only the menu-started foreground task is kept here, for cancellation and dialog cleanup in
	 * onDestroy.
	 */
	private EighthFeedAsyncTask refreshTask;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_homework);
		// Assigns app, which the query below needs.
		initialise();
		noRecordsTV = (TextView) findViewById(R.id.tvNoData);
		eighthList = (ListView) findViewById(R.id.homeworkList);
		eighthInformations = app.getEighthInformation(getIntent()
				.getStringExtra("eighth_type"));
		// Only a non-null empty list shows the no-records text; a null list still reaches the
		// adapter branch.
		if (eighthInformations != null
				&& eighthInformations.size() == 0) {
			eighthList.setVisibility(View.GONE);
			noRecordsTV.setVisibility(View.VISIBLE);
		} else {
			adapter = new EighthListAdapter(this,
					eighthInformations, R.layout.homework_list_item);
			eighthList.setAdapter(adapter);
			setListeners();
		}
		if (app.isNetworkConnected()) {
			EighthFeedAsyncTask task = new EighthFeedAsyncTask(
					RUN_IN_BCKGRND);
			task.execute();
		}
	}

	private void initialise() {
		app = (SchoolApplication) getApplication();
		eighthList = (ListView) findViewById(R.id.homeworkList);
		noRecordsTV = (TextView) findViewById(R.id.tvNoData);
	}

	@Override
	protected void onDestroy() {
		if (refreshTask != null) {
			// A cancelled AsyncTask skips onPostExecute, so its dialog would stay open unless
			// dismissed here.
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
		boolean isConsumed = false;
		if (item.getItemId() == R.id.action_homework_refresh) {
			// A running silent fetch blocks a second fetch and shows the updating toast.
			if (!isUpdatingInBackground) {
				if (app.isNetworkConnected()) {
					EighthFeedAsyncTask task = new EighthFeedAsyncTask(
							RUN_IN_FOREGRND);
					refreshTask = task;
					task.execute();
				} else {
					showAlert(
							getString(R.string.network_problem),
							getString(R.string.could_not_connect_to_server_)
									+ getString(R.string.please_check_your_internet_connection_));
				}
			} else
				Toast.makeText(getApplicationContext(),
						getResources().getString(R.string.updating_),
						Toast.LENGTH_SHORT).show();
			isConsumed = true;
		} else
			isConsumed = super.onOptionsItemSelected(item);

		return isConsumed;
	}

	private void setListeners() {
		eighthList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				Intent eighthDetail = new Intent(EighthActivity.this,
						EighthDetails.class);
				// Sends the selected entry object under eighth_type to EighthDetails; arg2 is the
				// row position in eighthInformations.
				eighthDetail.putExtra("eighth_type", (Serializable) eighthInformations.get(arg2));
				startActivity(eighthDetail);
				Toast.makeText(getApplicationContext(),
						"Coming soon",
						Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * Produces Success, Fail, No Updates, or null on failure for onPostExecute to turn into an
	 * alert.
	 */
	public class EighthFeedAsyncTask extends
			AsyncTask<String, String, String> {

		ProgressDialog dialog;

		/**
		 * Runs on the calling UI thread. A foreground task shows a non-cancellable progress
		 * dialog; a background task only sets isUpdatingInBackground.
		 */
		public EighthFeedAsyncTask(boolean isBackground) {
			if (!isBackground) {
				dialog = new ProgressDialog(EighthActivity.this);
				dialog.setCancelable(false);
				dialog.setMessage(getResources().getString(R.string.updating_));
				dialog.show();
			} else
				isUpdatingInBackground = true;
		}

		@Override
		protected String doInBackground(String... params) {
			String response=null;
			NetworkUtil networkUtil = new NetworkUtil();
			String namespace1 = "http://schoolportal.example/portal/wsdls/get_division8A.wsdl";
			String method_name = "getCatalogEntry";
			String url1 = "http://schoolportal.example/portal/wsdls/send_division8A.php";
				Hashtable<String, String> postParams1 = new Hashtable<String, String>();

				// The request carries the user's key and the newest timestamp stored for eighth
				// entries.
				postParams1.put("pin", app.getPersonalInformation().getKey());
				postParams1.put("timestamp",
						app.getLatestTimestampFromEighth());
				try {
					SoapObject responses = networkUtil.getResposeFromWebService(
							namespace1, method_name, url1, postParams1);
					if (responses != null) {
						int count = responses.getPropertyCount();
						Log.d("Index", count + "");
						Log.d("Soap", responses.toString() + "");
						// Every property holds a key and a value. A msg key returns immediately,
						// with No Updates for that text in any case and Fail for anything else.
						// With no properties, response stays null.
						for (int i = 0; i < responses.getPropertyCount(); i++) {
							SoapObject object = (SoapObject) responses.getProperty(i);
							String shopID = (String) object.getProperty("key");
							String shop = (String) object.getProperty("value");
							if (shopID != null && shopID.equals("msg")) {
								if (shop.equalsIgnoreCase("No Updates")) {
									response = "No Updates";
									return response;
								}
								response = "Fail";
								return response;
							} else {
								// Entry fields are separated by "@!"
								EighthInformation eigInfo = new EighthInformation();
								// Needs seven fields split on the separator; a shorter value such
								// as 5@!2014-01-02 gives two parts, throws at index 2 and is
								// skipped.
								String[] eigSingleArray = shop.split("\\@\\!");
								try {
									eigInfo.setEighthId(eigSingleArray[0]);
									eigInfo.setEighthDate(eigSingleArray[1]);
									eigInfo.setEighthType(eigSingleArray[2]);
									eigInfo.setEighthHeadline(eigSingleArray[3]);
									eigInfo.setEighthImage(eigSingleArray[4]);
									eigInfo.setEighthDescription(eigSingleArray[5]);
									eigInfo.setEighthTimestamp(eigSingleArray[6]);
								} catch (Exception e) {
									e.printStackTrace();
									continue;
								}
								Log.d(TAG, eigInfo.toString() + "");
								// Updates the row if the id is already stored, otherwise inserts
								// it.
								EighthInformation tempEigInfo = app.isEighthPresent(eigInfo.getEighthId());
								if (tempEigInfo != null)
									app.updateEighthInformationTable(eigInfo);
								else
									app.insertIntoEighthInformation(eigInfo);
							}
							// Set only after an entry is stored; if every entry was skipped, the
							// result stays null.
							response = "Success";
						}
					}
				} catch (Exception e) {
					// Any failure, such as a bad cast or a null msg value, gives null, which is
					// shown as a network problem.
					Log.e(TAG, "Error processing eighth response", e);
					response = null;
				}

				return response;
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
					// The list is reread from the store for this screen's type. When that read is
					// empty, the existing views are left as they are.
					eighthInformations = app
							.getEighthInformation(getIntent()
									.getStringExtra("eighth_type"));
					if (eighthInformations != null
							&& eighthInformations.size() != 0) {
						eighthList.setVisibility(View.VISIBLE);
						noRecordsTV.setVisibility(View.GONE);
						adapter = new EighthListAdapter(EighthActivity.this,
								eighthInformations, R.layout.homework_list_item);
						eighthList.setAdapter(adapter);
						adapter.notifyDataSetChanged();
						setListeners();
					}
					showAlert(getString(R.string.app_name),
							getString(R.string.homework_update_success));
				} else if (result.equalsIgnoreCase("Fail")) {
					showAlert(getString(R.string.activation_failed), getString(R.string.please_enter_valid_key));
				} else if (result.equalsIgnoreCase("No Updates")) {
					showAlert(getString(R.string.app_name), getString(R.string.homework_upto_date));
				}
			} else {
				showAlert(
						getString(R.string.network_problem),
						getString(R.string.could_not_connect_to_server_)
								+ getString(R.string.please_check_your_internet_connection_));
			}
			// Reset after the alerts so that a background run's messages are still shown as
			// toasts.
			if (isUpdatingInBackground)
				isUpdatingInBackground = false;
		}

	}

	/**
	 * Uses a dialog for user-started work and a short toast of title and message during a
	 * background run.
	 */
	public void showAlert(String title, String message) {
		if (!isUpdatingInBackground) {
			AlertDialog.Builder build = new AlertDialog.Builder(
					EighthActivity.this);
			build.setCancelable(false);
			build.setTitle(title);
			build.setMessage(message);
			build.setPositiveButton("OK", null);
			build.show();
		} else
			Toast.makeText(getApplicationContext(), title + "\n" + message,
					Toast.LENGTH_SHORT).show();
	}
}
