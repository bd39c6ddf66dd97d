/*
 * Shows the stored calendar entries of one type and syncs them with a SOAP web service. On create,
 * the local list for the type named in the launching intent is shown first, and a silent
 * background fetch starts if the network is up. The refresh menu item instead starts a foreground
 * fetch behind a progress dialog. CalendarFeedAsyncTask inserts or updates each returned entry in
 * the store and then reloads the list on the UI thread. The isUpdatingInBackground flag is shared
 * by the task, the menu and showAlert.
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
import com.cytato.littleangels.adapter.CalendarListAdapter;
import com.cytato.littleangels.common.NetworkUtil;
import com.cytato.littleangels.common.SchoolApplication;
import com.cytato.littleangels.database.CalendarInformation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;

import org.ksoap2.serialization.SoapObject;

public class CalendarActivity extends Activity {
	public static final String TAG = "CalendarActivity";
	private TextView noRecordsTV;
	private SchoolApplication app;
	private CalendarListAdapter adapter;
	private ListView calendarList;
	/**
	 * Rows currently shown; the click listener indexes into this field, so it has to be replaced
	 * whenever the adapter is rebuilt.
	 */
	private ArrayList<CalendarInformation> calendarInformations;
	/**
	 * True from construction of a background task until its onPostExecute. While set, a manual
	 * refresh only shows a toast and showAlert uses toasts instead of dialogs.
	 */
	private boolean isUpdatingInBackground = false;
	private final boolean RUN_IN_BCKGRND = true;
	private final boolean RUN_IN_FOREGRND = false;
	/**
	 * Holds only the foreground task started from the menu, so onDestroy can cancel it and dismiss
	 * its dialog.
	 */
	private CalendarFeedAsyncTask refreshTask;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_calendar);
		// Must run before the store query below because it assigns app.
		initialise();
		noRecordsTV = (TextView) findViewById(R.id.tvNoData);
		calendarList = (ListView) findViewById(R.id.homeworkList);
		calendarInformations = app.getCalendarInformation(getIntent()
				.getStringExtra("calendar_type"));
		// Only a non-null empty list shows the no-records text; a null list takes the adapter
		// branch.
		if (calendarInformations != null
				&& calendarInformations.size() == 0) {
			calendarList.setVisibility(View.GONE);
			noRecordsTV.setVisibility(View.VISIBLE);
		} else {
			adapter = new CalendarListAdapter(this,
					calendarInformations, R.layout.calendar_list_details);
			calendarList.setAdapter(adapter);
			setListeners();
		}
		if (app.isNetworkConnected()) {
			CalendarFeedAsyncTask task = new CalendarFeedAsyncTask(
					RUN_IN_BCKGRND);
			task.execute();
		}
	}

	private void initialise() {
		app = (SchoolApplication) getApplication();
		calendarList = (ListView) findViewById(R.id.homeworkList);
		noRecordsTV = (TextView) findViewById(R.id.tvNoData);
	}

	@Override
	protected void onDestroy() {
		if (refreshTask != null) {
			// With cancel(false) doInBackground may finish, but a cancelled AsyncTask gets
			// onCancelled instead of onPostExecute, so the dialog is dismissed here.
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
			// A silent fetch already running blocks a second one, and the user gets the updating
			// toast.
			if (!isUpdatingInBackground) {
				if (app.isNetworkConnected()) {
					CalendarFeedAsyncTask task = new CalendarFeedAsyncTask(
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
		calendarList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				Intent calendarDetail = new Intent(CalendarActivity.this,
						CalendarDetails.class);
				// Passes the clicked entry itself under calendar_type, which CalendarDetails reads
				// back as a serializable extra; arg2 is the row position in calendarInformations.
				calendarDetail.putExtra("calendar_type", (Serializable) calendarInformations.get(arg2));
				startActivity(calendarDetail);
			}
		});
	}

	/**
	 * Returns Success, Fail, No Updates, or null for any failure; onPostExecute maps each to an
	 * alert.
	 */
	public class CalendarFeedAsyncTask extends
			AsyncTask<String, String, String> {

		ProgressDialog dialog;

		/**
		 * Called on the UI thread before execute. Foreground mode shows a non-cancellable progress
		 * dialog; background mode only raises isUpdatingInBackground.
		 */
		public CalendarFeedAsyncTask(boolean isBackground) {
			if (!isBackground) {
				dialog = new ProgressDialog(CalendarActivity.this);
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
			String namespace1 = "http://schoolportal.example/portal/wsdls/get_news.wsdl";
			String method_name = "getCatalogEntry";
			String url1 = "http://schoolportal.example/portal/wsdls/send_news.php";
				Hashtable<String, String> postParams1 = new Hashtable<String, String>();

				// Sends the user's key and the newest timestamp stored locally for calendar
				// entries.
				postParams1.put("pin", app.getPersonalInformation().getKey());
				postParams1.put("timestamp",
						app.getLatestTimestampFromCalendar());
				try {
					SoapObject responses = networkUtil.getResposeFromWebService(
							namespace1, method_name, url1, postParams1);
					if (responses != null) {
						int count = responses.getPropertyCount();
						Log.d("Index", count + "");
						Log.d("Soap", responses.toString() + "");
						// Each property has a key and a value. A key of msg ends the loop at once,
						// giving No Updates if the value matches that text in any case and Fail
						// otherwise. An empty property list leaves response null.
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
								CalendarInformation calInfo = new CalendarInformation();
								// A value with fewer than seven fields throws while indexing and
								// is skipped by continue; for example 7@!01/02/2014@!exam splits
								// into three parts, so index 3 throws.
								String[] calSingleArray = shop.split("\\@\\!");
								try {
									calInfo.setCalendarId(calSingleArray[0]);
									calInfo.setCalendarDate(calSingleArray[1]);
									calInfo.setCalendarType(calSingleArray[2]);
									calInfo.setCalendarHeadline(calSingleArray[3]);
									calInfo.setCalendarImage(calSingleArray[4]);
									calInfo.setCalendarDescription(calSingleArray[5]);
									calInfo.setCalendarTimestamp(calSingleArray[6]);
								} catch (Exception e) {
									e.printStackTrace();
									continue;
								}
								Log.d(TAG, calInfo.toString() + "");
								// Upserts by id: a stored id is updated, a new id is inserted.
								CalendarInformation tempCalInfo = app.isCalendarPresent(calInfo.getCalendarId());
								if (tempCalInfo != null)
									app.updateCalendarInformationTable(calInfo);
								else
									app.insertIntoCalendarInformation(calInfo);
							}
							// Reached only after an entry is stored, so one good entry gives
							// Success, while a response whose entries are all skipped stays null.
							response = "Success";
						}
					}
				} catch (Exception e) {
					// Any failure here, such as a property that is not a SoapObject or a null msg
					// value, yields null, which is reported as a network problem.
					Log.e(TAG, "Error processing calendar response", e);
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
					// Reloads from the store, filtered by this screen's type, rather than using
					// the response. An empty reload leaves the current views unchanged.
					calendarInformations = app
							.getCalendarInformation(getIntent()
									.getStringExtra("calendar_type"));
					if (calendarInformations != null
							&& calendarInformations.size() != 0) {
						calendarList.setVisibility(View.VISIBLE);
						noRecordsTV.setVisibility(View.GONE);
						adapter = new CalendarListAdapter(CalendarActivity.this,
								calendarInformations, R.layout.calendar_list_details);
						calendarList.setAdapter(adapter);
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
			// Cleared only after the alerts above, so a background run's messages still go to
			// toasts.
			if (isUpdatingInBackground)
				isUpdatingInBackground = false;
		}

	}

	/**
	 * During a background run the title and message are joined by a newline into a short toast
	 * instead of a blocking dialog.
	 */
	public void showAlert(String title, String message) {
		if (!isUpdatingInBackground) {
			AlertDialog.Builder build = new AlertDialog.Builder(
					CalendarActivity.this);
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
