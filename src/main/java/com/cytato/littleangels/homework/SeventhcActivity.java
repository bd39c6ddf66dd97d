/*
 * Shows a list of records from the application's local store, filtered by the "seventhc_type"
 * intent extra, and keeps that store in step with a SOAP web service. onCreate fills the list or
 * shows the no-data text, then, if a network is available, starts a silent background sync; the
 * refresh menu item starts a foreground sync with a progress dialog instead. SeventhcFeedAsyncTask
 * saves each returned entry, and onPostExecute reloads the list and reports the outcome. The
 * isUpdatingInBackground flag is shared by the task, the menu handler and showAlert. Tapping a row
 * opens SeventhcDetails with that record.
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
import com.cytato.littleangels.adapter.SeventhcListAdapter;
import com.cytato.littleangels.common.NetworkUtil;
import com.cytato.littleangels.common.SchoolApplication;
import com.cytato.littleangels.database.SeventhcInformation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;

import org.ksoap2.serialization.SoapObject;

public class SeventhcActivity extends Activity {
	public static final String TAG = "SeventhcActivity";
	private SchoolApplication app;
	private ListView seventhcList;
	private SeventhcListAdapter adapter;
	private TextView noRecordsTV;

	private ArrayList<SeventhcInformation> seventhcInformations;
	/**
	 * Set true only by a background-mode task constructor and cleared at the end of onPostExecute;
	 * while true, menu refreshes get a toast and showAlert uses toasts instead of modal dialogs.
	 */
	private boolean isUpdatingInBackground = false;
	
	private final boolean RUN_IN_BCKGRND = true;
	private final boolean RUN_IN_FOREGRND = false;
	/**
	 * Holds only the foreground task started from the menu, so onDestroy can cancel it and dismiss
	 * its dialog; the background task started in onCreate is not kept here.
	 */
	private SeventhcFeedAsyncTask refreshTask;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_homework);
		initialise();
		noRecordsTV = (TextView) findViewById(R.id.tvNoData);
		seventhcList = (ListView) findViewById(R.id.homeworkList);
		
		seventhcInformations = app.getSeventhcInformation(getIntent().getStringExtra("seventhc_type"));
		
		// An empty list swaps the ListView for the no-data text; otherwise an adapter and the
		// row-click listener are set.
		if(seventhcInformations!=null&&seventhcInformations.size()==0)
		{
			
			seventhcList.setVisibility(View.GONE);
			noRecordsTV.setVisibility(View.VISIBLE);
		}
		else
		{
			adapter = new SeventhcListAdapter(this, seventhcInformations, R.layout.homework_list_item);
			seventhcList.setAdapter(adapter);
			
			setListeners();
		}
		
		// Background mode shows no dialog, and its constructor raises the flag before execute, so
		// a menu refresh during this sync is refused.
		if(app.isNetworkConnected())
		{
			new SeventhcFeedAsyncTask(RUN_IN_BCKGRND).execute();
		}
		
	}

	private void initialise() {
		app = (SchoolApplication) getApplication();
		seventhcList = (ListView) findViewById(R.id.homeworkList);
		noRecordsTV = (TextView) findViewById(R.id.tvNoData);
	}

	@Override
	protected void onDestroy() {
		// cancel(false) lets doInBackground run to its end, but AsyncTask then skips
		// onPostExecute, so the progress dialog has to be dismissed here.
		if(refreshTask != null){
			refreshTask.cancel(false);
			if(refreshTask.dialog != null && refreshTask.dialog.isShowing()){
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
		// Handle action bar item clicks here.
		boolean bool = true;
		if (item.getItemId() == R.id.action_homework_refresh) {
			// Only one sync runs at a time from the menu: a running background sync gets an
			// "updating" toast, and a missing connection gets an alert instead of a task.
			if(!isUpdatingInBackground){
				if(app.isNetworkConnected())
				{
					refreshTask = new SeventhcFeedAsyncTask(RUN_IN_FOREGRND);
					refreshTask.execute();
				}
				else
				{
					showAlert(getString(R.string.network_problem), getString(R.string.could_not_connect_to_server_)+getString(R.string.please_check_your_internet_connection_));
				}
			}
			else{
				Toast.makeText(getApplicationContext(), getResources().getString(R.string.updating_), Toast.LENGTH_SHORT).show();
			}
            return bool;
        }
		
		bool = super.onOptionsItemSelected(item);
		return bool;
	}
	
	private void setListeners() {
		seventhcList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
				// The record goes as a Serializable extra under the same "seventhc_type" key that
				// SeventhcDetails reads; pos indexes the list the current adapter was built from.
				Intent seventhcDetail = new Intent(SeventhcActivity.this, SeventhcDetails.class);
				seventhcDetail.putExtra("seventhc_type", (Serializable)seventhcInformations.get(pos));
				startActivity(seventhcDetail);
				Toast.makeText(getApplicationContext(), "Coming soon", Toast.LENGTH_SHORT).show();
			}

		});
	}

public void showAlert(String header,String msg)
	{
		if(!isUpdatingInBackground){
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
	        builder.setCancelable(false);
	        builder.setTitle(header);
	        builder.setMessage(msg);
	        builder.setPositiveButton("OK", null);
	        builder.show();
		}
		else
		{
			Toast.makeText(getApplicationContext(), header+"\n"+msg, Toast.LENGTH_SHORT).show();
		}
		
	}
	
	public class SeventhcFeedAsyncTask extends AsyncTask<String, String, String>
	{
		ProgressDialog dialog;
		
		/**
		 * The constructor must run on the UI thread, because it either shows the dialog or sets
		 * the activity's flag.
		 */
		public SeventhcFeedAsyncTask(boolean runInBackground) {
			if(!runInBackground){
				dialog = new ProgressDialog(SeventhcActivity.this);
				dialog.setCancelable(false);
				dialog.setMessage(getResources().getString(R.string.updating_));
				dialog.show();
			}
			else{
				isUpdatingInBackground = true;
			}
		}
		@Override
		protected String doInBackground(String... params) {
			String resp = null;

			NetworkUtil networkUtil = new NetworkUtil();
			String NAMESPACE = "http://schoolapp.example/app/wsdls/get_division7C.wsdl";
			String METHOD_NAME = "getCatalogEntry";
			String URL = "http://schoolapp.example/app/wsdls/send_division7C.php";

			Hashtable<String, String> properties = new Hashtable<String, String>();
			properties.put("pin", app.getPersonalInformation().getKey());
			properties.put("device_id", NetworkUtil.getDeviceId(SeventhcActivity.this));
			properties.put("timestamp", app.getLatestTimestampFromSeventhc());
			try {
				SoapObject soapObject  = networkUtil.getResposeFromWebService(NAMESPACE, METHOD_NAME, URL, properties);
				
				if (soapObject != null) {
					int index_check = soapObject.getPropertyCount();
					Log.d("Index",index_check+"");
					Log.d("Soap", ""+soapObject.toString());
							
					// Each property is an entry with "key" and "value"; a "msg" key ends the loop
					// at once, returning "No Updates" when the value says so, ignoring case, and
					// "Fail" for any other message, even if earlier entries were already saved.
					for(int index = 0; index<soapObject.getPropertyCount();index++){
						SoapObject result = (SoapObject)soapObject.getProperty(index);
						String key = (String)result.getProperty("key");
						String value = (String)result.getProperty("value");
						if(key!=null&&key.equals("msg")){
							if(value.equalsIgnoreCase("No Updates"))
							{
								return "No Updates";
							}
							return "Fail";
							
						}
						else
						{
							SeventhcInformation seventhcInformation = new SeventhcInformation();
							String[] _resp = null;
							// fields are separated by "@!"
							_resp = value.split("\\@\\!");
							// Seven fields are needed: a value like "a@!b@!c" splits into three
							// parts, so reading _resp[3] throws and continue skips the entry
							// without touching the store or setting resp.
							try {
								seventhcInformation.setSeventhcId(_resp[0]);
								seventhcInformation.setSeventhcDate(_resp[1]);
								seventhcInformation.setSeventhcType(_resp[2]);
								seventhcInformation.setSeventhcHeadline(_resp[3]);
								seventhcInformation.setSeventhcImage(_resp[4]);
								seventhcInformation.setSeventhcDescription(_resp[5]);
								seventhcInformation.setSeventhcTimestamp(_resp[6]);
							} catch (Exception e) {
								e.printStackTrace();
								continue;
							}
							Log.d(TAG, ""+seventhcInformation.toString());
							// Entries are matched by id: a known id updates its row and a new one
							// is inserted, so syncing the same entry twice does not duplicate it.
							SeventhcInformation _seventhc = app.isSeventhcPresent(seventhcInformation.getSeventhcId());
							if (_seventhc != null) {
								app.updateSeventhcInformationTable(seventhcInformation);
							} else {
								app.insertIntoSeventhcInformation(seventhcInformation);
							}
						}
						// resp becomes "Success" only after at least one entry is stored; a null
						// or empty response, or one where every entry is malformed, leaves it
						// null, which onPostExecute reports as a network problem.
						resp = "Success";
								
						
					}

				}
			} catch (Exception e) {
				// An exception discards the result and yields null, though entries stored before
				// it stay in the store.
				Log.e(TAG, "Error processing seventhc response", e);
				resp = null;
			}

			return resp;
		}

		@Override
		protected void onPostExecute(String resp) {
			super.onPostExecute(resp);
			
			if(dialog!=null){
				if(dialog.isShowing()){
					dialog.dismiss();
					dialog = null;
				}
			}
			
			if (resp != null) {
				if (resp.equalsIgnoreCase("Success")) {
					// After a success the list is reread with the same extra and rebuilt; if the
					// reread comes back empty, the previous view is left as it was.
					seventhcInformations = app.getSeventhcInformation(getIntent().getStringExtra("seventhc_type"));
					if(seventhcInformations!=null&&seventhcInformations.size()!=0)
					{
						seventhcList.setVisibility(View.VISIBLE);
						noRecordsTV.setVisibility(View.GONE);
						adapter = new SeventhcListAdapter(SeventhcActivity.this, seventhcInformations, R.layout.homework_list_item);
						seventhcList.setAdapter(adapter);
						adapter.notifyDataSetChanged();
						setListeners();
					}
					showAlert(getString(R.string.app_name), getString(R.string.homework_update_success));
				} else if (resp.equalsIgnoreCase("Fail")) {
					showAlert(getString(R.string.activation_failed), getString(R.string.please_enter_valid_key));
				} else if(resp.equalsIgnoreCase("No Updates")){
					showAlert(getString(R.string.app_name), getString(R.string.homework_upto_date));
				}
			} else {
				showAlert(getString(R.string.network_problem), getString(R.string.could_not_connect_to_server_)+getString(R.string.please_check_your_internet_connection_));
			}
			
			// Cleared only after the outcome message, so a silent sync still reports as a toast.
			if(isUpdatingInBackground){
				isUpdatingInBackground = false;
			}
		}
	}
}
