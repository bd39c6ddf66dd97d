/*
 * Lists stored SecondInformation records for the type in the "second_type" extra and keeps them in
 * step with a separate SOAP endpoint. The control flow matches the playgroupc list screen: a
 * silent sync from onCreate, a dialog-backed sync from the refresh menu, and an upsert loop in
 * doInBackground. onPostExecute re-queries the database, redraws the list and reports the result.
 * One difference: refreshTask records only menu-started runs, so onDestroy can cancel only those.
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
import com.cytato.littleangels.adapter.SecondListAdapter;
import com.cytato.littleangels.common.NetworkUtil;
import com.cytato.littleangels.common.SchoolApplication;
import com.cytato.littleangels.database.SecondInformation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;

import org.ksoap2.serialization.SoapObject;

public class SecondActivity extends Activity {

	public static final String TAG = "SecondActivity";
	private SchoolApplication app;
	private ListView secondList;

	private ArrayList<SecondInformation> secondInformations;
	private SecondListAdapter adapter;
	/**
	 * True only during a silent run; it makes showAlert fall back to toasts and makes refresh
	 * refuse to start.
	 */
	private boolean isUpdatingInBackground = false;
	/**
	 * Constructor argument: true gives a silent run with no dialog, false gives a foreground run
	 * with a progress dialog.
	 */
	private final boolean RUN_IN_BCKGRND = true;
	private final boolean RUN_IN_FOREGRND = false;
	private TextView noRecordsTV;
	/**
	 * Holds only runs started from the refresh menu; the silent run from onCreate is never stored
	 * here.
	 */
	private SecondFeedAsyncTask refreshTask;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_homework);
		// Needs the layout set first so the view lookups find their views.
		initialise();
		noRecordsTV   = (TextView) findViewById(R.id.tvNoData);
		secondList = (ListView) findViewById(R.id.homeworkList);
		/*Get the secondInformations from the table for selected division*/
		secondInformations = app.getSecondInformation(getIntent().getStringExtra("second_type"));
		// An empty, non-null list shows the no-records text; null reaches the adapter branch.
		if(secondInformations != null && secondInformations.size() == 0)
		{
			secondList.setVisibility(View.GONE);
			noRecordsTV.setVisibility(View.VISIBLE);
		}
		else
		{
			adapter 	   = new SecondListAdapter(this, secondInformations, R.layout.homework_list_item);
			secondList.setAdapter(adapter);
			setListeners();
		}

		/*Getting second data from server for selected division*/
		if(app.isNetworkConnected())
		{
			// Not stored in refreshTask, so onDestroy neither cancels this run nor touches it.
			SecondFeedAsyncTask secondFeedAsyncTask = new SecondFeedAsyncTask(RUN_IN_BCKGRND);
			secondFeedAsyncTask.execute();
		}
	}
	/**
	 * To initialize members of this class
	 */
	private void initialise() {
		app		  	   = (SchoolApplication) getApplication();
		secondList = (ListView) findViewById(R.id.homeworkList);
		noRecordsTV    = (TextView) findViewById(R.id.tvNoData);
	}

	@Override
	protected void onDestroy() {
		if (refreshTask != null) {
			// cancel(false) lets a running worker finish but stops onPostExecute, so a showing
			// dialog is dismissed here instead.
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
		boolean consumed;
		if(item.getItemId() == R.id.action_homework_refresh)
		{
			// A silent sync in progress turns refresh into a toast; a foreground run's
			// non-cancelable dialog keeps the menu out of reach instead.
			if(!isUpdatingInBackground)
			{
				if(app.isNetworkConnected())
				{
					SecondFeedAsyncTask secondFeedAsyncTask = new SecondFeedAsyncTask(RUN_IN_FOREGRND);
					// Stored before execute so onDestroy can cancel this run and dismiss its
					// dialog.
					refreshTask = secondFeedAsyncTask;
					secondFeedAsyncTask.execute();
				}
				else
				{
					showAlert(getString(R.string.network_problem), getString(R.string.could_not_connect_to_server_) + getString(R.string.please_check_your_internet_connection_));
				}
			}
			else
			{
				Toast.makeText(getApplicationContext(), getResources().getString(R.string.updating_), Toast.LENGTH_SHORT).show();
			}
			// The refresh item is reported handled whichever branch ran.
			consumed = true;
		}
		else{
			consumed = super.onOptionsItemSelected(item);
		}
		return consumed;
	}
	/**
	 * To set listeners for this class
	 */
	private void setListeners()
	{
		/*Open the details screen on hitting an individual list item*/
		secondList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,long arg3) {
				Intent secondDetail = new Intent(SecondActivity.this, SecondDetails.class);
				// The field is read when clicked, so positions refer to the list as last
				// re-queried; the record is passed whole as a Serializable extra.
				secondDetail.putExtra("second_type", (Serializable)secondInformations.get(arg2));
				startActivity(secondDetail);
			}
		});
	}
	/**
	 * Function to show an alert dialog
	 * @param header
	 * @param message
	 */
	public void showAlert(String header, String message)
	{
		// Silent runs report through toasts so a background sync does not pop a modal dialog.
		if(!isUpdatingInBackground)
		{
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setCancelable(false);
			builder.setTitle(header);
			builder.setMessage(message);
			builder.setPositiveButton("OK", null);
			builder.show();
		}
		else
		{
			Toast.makeText(getApplicationContext(), header+"\n"+message, Toast.LENGTH_SHORT).show();
		}
	}
	public class SecondFeedAsyncTask extends AsyncTask<String, String, String> {

		ProgressDialog dialog;
		public SecondFeedAsyncTask(boolean runGB)
		{
			// Created from UI callbacks, so the dialog is shown on the UI thread before the worker
			// starts.
			if (!runGB) {
				dialog = new ProgressDialog(SecondActivity.this);
				dialog.setCancelable(false);
				dialog.setMessage(getResources().getString(R.string.updating_));
				dialog.show();
			}
			else
			{
				isUpdatingInBackground = true;
			}
		}
		@Override
		protected String doInBackground(String... arg0) {
			String responseKey = null;
			NetworkUtil netUtilsInstance = new NetworkUtil();
			/*API to fetch second information*/
			String API_SECOND_NAMESPACE = "http://school-server.example/school/wsdls/get_division2A.wsdl";
			String API_METHOD_NAME 		= "getCatalogEntry";
			String API_SECOND_URL   	= "http://school-server.example/school/wsdls/send_division2A.php";
			String key1 = "pin";
			String key2 = "timestamp";
			Hashtable<String, String> secondInfoKeyValues = new Hashtable<String , String>();
			// Sends the stored personal key as "pin" and the newest stored timestamp for these
			// records.
			secondInfoKeyValues.put(key1, app.getPersonalInformation().getKey());
			secondInfoKeyValues.put(key2, app.getLatestTimestampFromSecond());
			try {
				SoapObject response = netUtilsInstance.getResposeFromWebService(API_SECOND_NAMESPACE,
						API_METHOD_NAME,
						API_SECOND_URL,
						secondInfoKeyValues);
				// Both a null response and one with zero properties leave responseKey null,
				// reported as a network problem.
				if(response != null)
				{
					int index = 0;
					index = response.getPropertyCount();
					Log.d("Index",""+index);
					Log.d("Soap",""+response.toString());
					for(int i = 0; i < response.getPropertyCount(); i++)
					{
						// Each property holds a "key" and a "value"; a non-SoapObject property
						// throws and lands in the outer catch.
						SoapObject result = (SoapObject) response.getProperty(i);
						String key 		 = (String) result.getProperty("key");
						String value = (String)result.getProperty("value");
						// A "msg" entry stops processing: "No Updates" in any case gives that
						// result, any other message gives "Fail", even after records were stored.
						if(key != null && key.equals("msg"))
						{
							if(value.equalsIgnoreCase("No Updates"))
							{
								responseKey = "No Updates";
								break;
							}
							responseKey = "Fail";
							break;
						}
						else
						{
							SecondInformation secondInfo = new SecondInformation();
							/*Fields of a record are separated by "@!"*/
							String[] secondInfoArray = value.split("\\@\\!");
							try{
								secondInfo.setSecondId(secondInfoArray[0]);
								secondInfo.setSecondDate(secondInfoArray[1]);
								secondInfo.setSecondType(secondInfoArray[2]);
								secondInfo.setSecondHeadline(secondInfoArray[3]);
								secondInfo.setSecondImage(secondInfoArray[4]);
								secondInfo.setSecondDescription(secondInfoArray[5]);
								secondInfo.setSecondTimestamp(secondInfoArray[6]);
							}
							catch (Exception e) {
								e.printStackTrace();
								continue;
							}
							Log.d(TAG, ""+secondInfo.toString());
							// Updates the row if the id is already stored, otherwise inserts it.
							SecondInformation tempSecondInfo = app.isSecondPresent(secondInfo.getSecondId());
							if(tempSecondInfo != null)
							{
								app.updateSecondInformationTable(secondInfo);
							}
							else
							{
								app.insertIntoSecondInformation(secondInfo);
							}
						}
						// Only stored records set this, so a response made only of malformed
						// records returns null.
						responseKey = "Success";
					}
				}
				else
				{
					responseKey = null;
				}
			}
			catch (Exception e) {
				// Any exception is reported like a missing response: null and the network alert.
				Log.e(TAG, "Error processing second response", e);
				responseKey = null;
			}
			return responseKey;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// dialog is null for silent runs.
			if(dialog!=null)
			{
				if (dialog.isShowing()) {
					dialog.dismiss();
					dialog = null;
				}
			}
			if(result!=null)
			{
				if(result.equalsIgnoreCase("Success"))
				{
					// Re-queried so only rows for this screen's type appear.
					secondInformations = app.getSecondInformation(getIntent().getStringExtra("second_type"));
					if(secondInformations != null && secondInformations.size() != 0)
					{
						secondList.setVisibility(View.VISIBLE);
						noRecordsTV.setVisibility(View.GONE);
						// A new adapter replaces the old one; setListeners covers a list that was
						// empty at creation and had no click handler.
						adapter = new SecondListAdapter(SecondActivity.this, secondInformations, R.layout.homework_list_item);
						secondList.setAdapter(adapter);
						adapter.notifyDataSetChanged();
						setListeners();
					}
					showAlert(getString(R.string.app_name), getString(R.string.homework_update_success));
				}
				else
					if(result.equalsIgnoreCase("Fail"))
					{
						showAlert(getString(R.string.activation_failed), getString(R.string.please_enter_valid_key));
					}
					else
					{
						if(result.equalsIgnoreCase("No Updates"))
						{
							showAlert(getString(R.string.app_name), getString(R.string.homework_upto_date));
						}
					}
			}
			else
			{
				// Null covers no response, no record stored, and any exception in the worker.
				showAlert(getString(R.string.network_problem), getString(R.string.could_not_connect_to_server_) + getString(R.string.please_check_your_internet_connection_));
			}
			// Reset only after the alert, so a silent run's outcome is shown as a toast.
			if(isUpdatingInBackground)
			{
				isUpdatingInBackground = false;
			}
		}
	}

}
