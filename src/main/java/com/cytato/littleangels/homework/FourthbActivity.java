/*
 * Lists entries stored in the application object for the type named in the "fourthb_type" extra,
 * and refreshes them from a SOAP web service. onCreate fills the list from stored data and, when
 * the network is up, starts a silent fetch. The refresh menu item starts a fetch that shows a
 * progress dialog instead. The fetch task writes parsed records into the store through
 * SchoolApplication, and on success onPostExecute reloads the list from that store. The
 * isUpdatingInBackground flag, shared by the task and the activity, blocks a manual refresh during
 * the silent fetch and routes messages to toasts instead of dialogs.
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
import com.cytato.littleangels.adapter.FourthbListAdapter;
import com.cytato.littleangels.common.NetworkUtil;
import com.cytato.littleangels.common.SchoolApplication;
import com.cytato.littleangels.database.FourthbInformation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;

import org.ksoap2.serialization.SoapObject;

public class FourthbActivity extends Activity {

	public static final String TAG = "FourthbActivity";
	private ListView fourthbList;
	private ArrayList<FourthbInformation> fourthbInformations;
	private FourthbListAdapter adapter;
	private SchoolApplication app;
	private TextView noRecordsTV;
	/**
	 * True while a fetch built with RUN_IN_BCKGRND is running; it is set in the task constructor
	 * and cleared at the end of onPostExecute.
	 */
	private boolean isUpdatingInBackground = false;

	private final boolean RUN_IN_BCKGRND = true, RUN_IN_FOREGRND = false;
	/**
	 * Holds only the menu-started task, so onDestroy can cancel it and close its dialog.
	 */
	private FourthbFeedAsyncTask refreshTask;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_homework);
		// initialise must run first because it sets app, which the lines below use.
		initialise();
		noRecordsTV = (TextView) findViewById(R.id.tvNoData);
		fourthbList = (ListView) findViewById(R.id.homeworkList);
		fourthbInformations = app.getFourthbInformation(getIntent()
				.getStringExtra("fourthb_type"));

		// A list that exists but is empty shows the no-records text; otherwise the adapter and
		// click listener are attached.
		if (fourthbInformations != null && fourthbInformations.size() == 0) {
			fourthbList.setVisibility(View.GONE);
			noRecordsTV.setVisibility(View.VISIBLE);
		} else {

			adapter = new FourthbListAdapter(this, fourthbInformations,
					R.layout.homework_list_item);

			fourthbList.setAdapter(adapter);
			setListeners();

		}

		// This startup fetch is silent, and its outcome appears as a toast because the flag is
		// still set when onPostExecute calls showAlert.
		if (app.isNetworkConnected()) {
			FourthbFeedAsyncTask homewrkFeedAsyncTask = new FourthbFeedAsyncTask(
					RUN_IN_BCKGRND);
			homewrkFeedAsyncTask.execute();
		}
	}

	private void initialise() {
		app = (SchoolApplication) getApplication();
		fourthbList = (ListView) findViewById(R.id.homeworkList);
		noRecordsTV = (TextView) findViewById(R.id.tvNoData);
	}

	@Override
	protected void onDestroy() {
		if (refreshTask != null) {
			// cancel(false) lets doInBackground finish but stops onPostExecute from running, so
			// the dialog is dismissed here rather than there.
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

		boolean ret;
		if (item.getItemId() == R.id.action_homework_refresh) {

			// While the silent fetch runs, a second fetch is refused with a toast rather than
			// started.
			if (!isUpdatingInBackground) {
				if (app.isNetworkConnected()) {
					FourthbFeedAsyncTask homewrkFeedAsyncTask = new FourthbFeedAsyncTask(
							RUN_IN_FOREGRND);
					refreshTask = homewrkFeedAsyncTask;
					homewrkFeedAsyncTask.execute();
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
			// The refresh item counts as handled whichever branch ran.
			ret = true;
		} else {
			ret = super.onOptionsItemSelected(item);
		}
		return ret;
	}

	private void setListeners() {
		fourthbList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int pos,
					long id) {
				Intent homeworkDetail = new Intent(FourthbActivity.this,
						FourthbDetails.class);

				FourthbInformation name = fourthbInformations.get(pos);

				// The chosen record is passed whole as a Serializable under the key that
				// FourthbDetails reads.
				homeworkDetail.putExtra("fourthb_type", (Serializable) name);

				startActivity(homeworkDetail);
Toast.makeText(getApplicationContext(), "Coming soon", Toast.LENGTH_SHORT).show();
			}
		});

	}

	/**
	 * Shows a non-cancelable dialog for user-started actions, and a short toast with the title and
	 * message on two lines while a silent fetch is marked active.
	 */
	public void showAlert(String msgTitle, String msg) {
		if (!isUpdatingInBackground) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setCancelable(false);
			builder.setTitle(msgTitle);
			builder.setMessage(msg);
			builder.setPositiveButton("OK", null);
			builder.show();
		} else {

			Toast.makeText(getApplicationContext(), msgTitle + "\n" + msg,
					Toast.LENGTH_SHORT).show();
		}
	}

	public class FourthbFeedAsyncTask extends AsyncTask<String, String, String> {

		ProgressDialog dialog;

		/**
		 * A foreground task shows its progress dialog as soon as it is constructed, so it has to
		 * be built on the UI thread.
		 */
		public FourthbFeedAsyncTask(boolean inBackground) {
			if (!inBackground) {
				dialog = new ProgressDialog(FourthbActivity.this);
				dialog.setCancelable(false);
				dialog.setMessage(getResources().getString(R.string.updating_));
				dialog.show();
			} else {
				isUpdatingInBackground = true;
			}
		}

		@Override
		protected String doInBackground(String... params) {
			// Result codes read by onPostExecute are "Success", "Fail" and "No Updates", or null
			// when no record was stored or an exception was thrown.
			String resp = null;
			NetworkUtil networkUtil = new NetworkUtil();
			String NAME_SPACE = "http://school-server.example/portal/wsdls/get_division4B.wsdl", METHOD_NAME = "getCatalogEntry", URL = "http://school-server.example/portal/wsdls/send_division4B.php";

			Hashtable<String, String> request = new Hashtable<String, String>();

			// The request carries the stored key, the device id and the newest stored timestamp
			// taken from the application object.
			request.put("pin", app.getPersonalInformation().getKey());
			request.put("device_id", NetworkUtil.getDeviceId(FourthbActivity.this));
			request.put("timestamp", app.getLatestTimestampFromFourthb());
			SoapObject homeworks;
			try {
				homeworks = networkUtil.getResposeFromWebService(NAME_SPACE,
						METHOD_NAME, URL, request);

				if (homeworks != null) {
					int count = homeworks.getPropertyCount();
					Log.d("Index", count + "");
					Log.d("Soap", homeworks.toString() + "");
					// Each property is a key/value pair. A "msg" key ends the loop at once: a
					// value equal to "No Updates" in any case gives "No Updates", and any other
					// message gives "Fail".
					for (int i = 0; i < homeworks.getPropertyCount(); i++) {
						SoapObject soapObject = (SoapObject) homeworks
								.getProperty(i);
						String key = (String) soapObject.getProperty("key");
						String value = (String) soapObject.getProperty("value");
						if (key != null && key.equals("msg")) {
							if (value.equalsIgnoreCase("No Updates")) {
								resp = "No Updates";
								return resp;
							}
							resp = "Fail";
							return resp;
						} else {
							FourthbInformation info = new FourthbInformation();
							// Fields are split on the literal "@!" in the order id, date, type,
							// headline, image, description, timestamp. A value with fewer than
							// seven parts throws on the first missing index, and that record is
							// skipped.
							String[] temp = value.split("\\@\\!");
							try {

							info.setFourthbId(temp[0]);
							info.setFourthbDate(temp[1]);
							info.setFourthbType(temp[2]);
							info.setFourthbHeadline(temp[3]);
							info.setFourthbImage(temp[4]);
							info.setFourthbDescription(temp[5]);
							info.setFourthbTimestamp(temp[6]);
							}
							catch(Exception exception)
							{
								exception.printStackTrace();
								continue;
							}
							Log.d("FourthbActivity", info.toString() + "");
							// A record whose id the store already has is updated instead of
							// inserted.
							FourthbInformation inf = app.isFourthbPresent(info
									.getFourthbId());
							if (inf != null) {
								app.updateFourthbInformationTable(info);
							} else {
								app.insertIntoFourthbInformation(info);
							}
						}

						// This line is reached only after a record was stored, so one good record
						// is enough for "Success". If every record was skipped or the response had
						// no properties, resp stays null and the network alert is shown.
						resp = "Success";
					}

				}
			} catch (Exception e) {
				Log.e(TAG, "Error processing fourthb response", e);
				resp = null;
			}

			return resp;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// The dialog exists only for a foreground task and is closed before any alert appears.
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
				dialog = null;
			}
			if (result != null) {
				if (result.equalsIgnoreCase("Success")) {
					// The list is rebuilt from the store rather than from the parsed records, so
					// it also holds entries saved earlier. An empty reload leaves the current view
					// as it was.
					fourthbInformations = app.getFourthbInformation(getIntent()
							.getStringExtra("fourthb_type"));
					if (fourthbInformations != null
							&& fourthbInformations.size() != 0) {
						fourthbList.setVisibility(View.VISIBLE);
						noRecordsTV.setVisibility(View.GONE);

						adapter = new FourthbListAdapter(FourthbActivity.this,
								fourthbInformations, R.layout.homework_list_item);

						fourthbList.setAdapter(adapter);
						adapter.notifyDataSetChanged();
						setListeners();
					}
					showAlert(getString(R.string.app_name),getString(R.string.homework_update_success));
				} else if (result.equalsIgnoreCase("Fail")) {
					showAlert(getString(R.string.activation_failed),
							getString(R.string.please_enter_valid_key));
				} else if (result.equalsIgnoreCase("No Updates")) {
					showAlert(getString(R.string.app_name),getString(R.string.homework_upto_date));
				}
			} else {
				showAlert(
						getString(R.string.network_problem),
						getString(R.string.could_not_connect_to_server_)
								+ getString(R.string.please_check_your_internet_connection_));

			}
			// The flag is cleared only after showAlert has run, which is why a silent fetch
			// reports through a toast.
			if (isUpdatingInBackground)
				isUpdatingInBackground = false;
		}
	}

}
