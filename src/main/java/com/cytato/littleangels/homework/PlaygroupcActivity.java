/*
 * Lists the locally stored records for the type passed in the "playgroupc_type" extra and syncs
 * them with a SOAP web service. onCreate fills the list from the application's database and, when
 * the network is up, starts PlaygroupcFeedAsyncTask silently. The refresh menu item starts the
 * same task behind a blocking progress dialog. The task upserts fetched records on its worker
 * thread and hands a status string to onPostExecute, which re-queries the database and reports the
 * outcome. The isUpdatingInBackground flag is shared by the task, the menu handler and showAlert;
 * it chooses between modal alerts and toasts and blocks manual refresh during a silent sync.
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
import com.cytato.littleangels.adapter.PlaygroupcListAdapter;
import com.cytato.littleangels.common.NetworkUtil;
import com.cytato.littleangels.common.SchoolApplication;
import com.cytato.littleangels.database.PlaygroupcInformation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;

import org.ksoap2.serialization.SoapObject;

public class PlaygroupcActivity extends Activity {

	public static final String TAG 	  = "PlaygroupcActivity";
	private SchoolApplication app;
	private ListView playgroupcList;
	private ArrayList<PlaygroupcInformation> playgroupcInformations;
	private PlaygroupcListAdapter adapter;
	/**
	 * Set by the task constructor for silent runs and cleared at the end of onPostExecute; while
	 * true, refresh is refused and showAlert uses toasts.
	 */
	private boolean isUpdatingInBackground = false;
	/**
	 * Arguments for the task constructor: true runs with no dialog and marks a background update,
	 * false shows a non-cancelable progress dialog instead.
	 */
	private final boolean RUN_IN_BCKGRND   = true;
	private final boolean RUN_IN_FOREGRND  = false;
	private TextView noRecordsTV;
	/**
	 * Assigned in every task's constructor, so it holds the most recently created run, silent or
	 * foreground; onDestroy uses it.
	 */
	private PlaygroupcFeedAsyncTask feedTask;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_homework);
		// Must follow setContentView, since the view lookups inside need the inflated layout.
		initialise();
		noRecordsTV   = (TextView) findViewById(R.id.tvNoData);
		playgroupcList = (ListView) findViewById(R.id.homeworkList);
		/*Get the playgroupcInformations from the table for selected division*/
		playgroupcInformations = app.getPlaygroupcInformation(getIntent().getStringExtra("playgroupc_type"));
		// Only an empty, non-null list shows the no-records text; a null result falls to the
		// adapter branch.
		if(playgroupcInformations != null && playgroupcInformations.size() == 0)
		{
			playgroupcList.setVisibility(View.GONE);
			noRecordsTV.setVisibility(View.VISIBLE);
		}
		else
		{
			adapter 	   = new PlaygroupcListAdapter(this, playgroupcInformations, R.layout.homework_list_item);
			playgroupcList.setAdapter(adapter);
			setListeners();
		}
		
		/*Getting playgroupc data from server for selected division*/
		if(app.isNetworkConnected())
		{
			// Silent sync on every creation: its results arrive as toasts because the flag is
			// still set when onPostExecute calls showAlert.
			PlaygroupcFeedAsyncTask playgroupcFeedAsyncTask = new PlaygroupcFeedAsyncTask(RUN_IN_BCKGRND);
			playgroupcFeedAsyncTask.execute();
		}
	}
	/**
	 * To initialize members of this class
	 */
	private void initialise() {
		app		  	   = (SchoolApplication) getApplication();
		playgroupcList = (ListView) findViewById(R.id.homeworkList);
		noRecordsTV    = (TextView) findViewById(R.id.tvNoData);
	}

	@Override
	protected void onDestroy() {
		if (feedTask != null) {
			// cancel(false) does not interrupt a running doInBackground, but AsyncTask then skips
			// onPostExecute, so a showing dialog is dismissed here rather than outliving the
			// activity's window.
			feedTask.cancel(false);
			if (feedTask.dialog != null && feedTask.dialog.isShowing()) {
				feedTask.dialog.dismiss();
			}
			feedTask = null;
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
			// A silent sync in progress makes refresh show a toast instead; a foreground run sets
			// no flag and blocks input with its non-cancelable dialog.
			if(!isUpdatingInBackground)
			{
				if(app.isNetworkConnected())
				{
					PlaygroupcFeedAsyncTask playgroupcFeedAsyncTask = new PlaygroupcFeedAsyncTask(RUN_IN_FOREGRND);
					playgroupcFeedAsyncTask.execute();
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
			// The refresh item counts as handled whichever branch ran; other items go to the
			// default handling.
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
		playgroupcList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,long arg3) {
				// The listener reads the field at click time, so after a refresh the position
				// indexes the re-queried list; the whole record goes as a Serializable extra under
				// the same key used for the type filter.
				Intent playgroupcDetail = new Intent(PlaygroupcActivity.this, PlaygroupcDetails.class);
				playgroupcDetail.putExtra("playgroupc_type", (Serializable)playgroupcInformations.get(arg2));
				startActivity(playgroupcDetail);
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
		// Background runs report through a short toast rather than a modal dialog that would
		// interrupt the user.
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
	public class PlaygroupcFeedAsyncTask extends AsyncTask<String, String, String> {

		ProgressDialog dialog;
		public PlaygroupcFeedAsyncTask(boolean runGB)
		{
			// Registers the run before execute is called, so onDestroy can reach it.
			feedTask = this;
			// Both call sites are UI callbacks, so the constructor runs on the UI thread and may
			// show the dialog before the worker starts.
			if (!runGB) {
				dialog = new ProgressDialog(PlaygroupcActivity.this);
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
			/*API to fetch playgroupc information*/
			String API_PLAYGROUPC_NAMESPACE = "http://school-server.example/school/wsdls/get_division1D.wsdl";
			String API_METHOD_NAME 		= "getCatalogEntry";
			String API_PLAYGROUPC_URL   	= "http://school-server.example/school/wsdls/send_division1D.php";
			String key1 = "pin";
			String key2 = "timestamp";
			Hashtable<String, String> playgroupcInfoKeyValues = new Hashtable<String , String>();
			// Request parameters: the stored personal key as "pin" and the newest timestamp
			// already stored for these records.
			playgroupcInfoKeyValues.put(key1, app.getPersonalInformation().getKey());
			playgroupcInfoKeyValues.put(key2, app.getLatestTimestampFromPlaygroupc());
			try {
				SoapObject response = netUtilsInstance.getResposeFromWebService(API_PLAYGROUPC_NAMESPACE,
						API_METHOD_NAME,
						API_PLAYGROUPC_URL,
						playgroupcInfoKeyValues);
				// A null response leaves responseKey null, which onPostExecute reports as a
				// network problem; a response with zero properties does the same, since the loop
				// never runs.
				if(response != null)
				{
					int index = 0;
					index = response.getPropertyCount();
					Log.d("Index",""+index);
					Log.d("Soap",""+response.toString());
					for(int i = 0; i < response.getPropertyCount(); i++)
					{
						// Each property is a key/value pair: key "msg" carries a status, any other
						// key carries one record packed into a single delimited string.
						SoapObject result = (SoapObject) response.getProperty(i);
						String key 		 = (String) result.getProperty("key");
						String value = (String)result.getProperty("value");
						// A status entry ends the loop: "No Updates" in any case yields that
						// result, any other message yields "Fail", overriding a "Success" set by
						// records before it.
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
							PlaygroupcInformation playgroupcInfo = new PlaygroupcInformation();
							/*Fields of a record are separated by "@!"*/
							String[] playgroupcInfoArray = value.split("\\@\\!");
							try{
								playgroupcInfo.setPlaygroupcId(playgroupcInfoArray[0]);
								playgroupcInfo.setPlaygroupcDate(playgroupcInfoArray[1]);
								playgroupcInfo.setPlaygroupcType(playgroupcInfoArray[2]);
								playgroupcInfo.setPlaygroupcHeadline(playgroupcInfoArray[3]);
								playgroupcInfo.setPlaygroupcImage(playgroupcInfoArray[4]);
								playgroupcInfo.setPlaygroupcDescription(playgroupcInfoArray[5]);
								playgroupcInfo.setPlaygroupcTimestamp(playgroupcInfoArray[6]);
							}
							catch (Exception e) {
								e.printStackTrace();
								continue;
							}
							Log.d(TAG, ""+playgroupcInfo.toString());
							// Upsert by id: a row with that id is updated, otherwise a new one is
							// inserted.
							PlaygroupcInformation tempPlaygroupcInfo = app.isPlaygroupcPresent(playgroupcInfo.getPlaygroupcId());
							if(tempPlaygroupcInfo != null)
							{
								app.updatePlaygroupcInformationTable(playgroupcInfo);
							}
							else
							{
								app.insertIntoPlaygroupcInformation(playgroupcInfo);
								
							}
						}
						// Reached only after a record is stored, so a response whose records all
						// fail to parse returns null and shows the network alert.
						responseKey = "Success";
					}
				}
				else
				{
					responseKey = null;
				}
			}
			catch (Exception e) {
				// Any failure here, such as a property that is not a SoapObject or a null status
				// value, also yields null and the network-problem alert.
				Log.e(TAG, "Error processing playgroupc response", e);
				responseKey = null;
			}
			return responseKey;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// dialog is null for silent runs, so only foreground runs dismiss anything.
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
					// Re-reads the database rather than using the parsed records, so the list
					// shows only rows for this screen's type.
					playgroupcInformations = app.getPlaygroupcInformation(getIntent().getStringExtra("playgroupc_type"));
					// If the re-query is empty, the no-records view stays and only the success
					// message is shown.
					if(playgroupcInformations != null && playgroupcInformations.size() != 0)
					{
						playgroupcList.setVisibility(View.VISIBLE);
						noRecordsTV.setVisibility(View.GONE);
						// A fresh adapter replaces the old one, and setListeners attaches the
						// click handler even when the list was empty at creation and never got
						// one.
						adapter = new PlaygroupcListAdapter(PlaygroupcActivity.this, playgroupcInformations, R.layout.homework_list_item);
						playgroupcList.setAdapter(adapter);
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
				// Covers every null from doInBackground: no response, no record stored, or an
				// exception.
				showAlert(getString(R.string.network_problem), getString(R.string.could_not_connect_to_server_) + getString(R.string.please_check_your_internet_connection_));
			}
			// Cleared only after the alert, so a silent run's outcome is still shown as a toast.
			if(isUpdatingInBackground)
			{
				isUpdatingInBackground = false;
			}
		}
	}
}
