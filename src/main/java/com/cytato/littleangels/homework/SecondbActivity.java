/*
 * Lists the locally stored records of the type named by the intent extra "secondb_type" and keeps
 * them in step with a SOAP service. onCreate shows the stored rows and, when a connection is
 * available, starts a silent sync. The refresh menu item starts a sync behind a blocking progress
 * dialog. SecondbFeedAsyncTask sends the stored key and the latest timestamp, then writes each
 * returned row into storage by updating or inserting it. onPostExecute re-reads the list and
 * reports the outcome. The isUpdatingInBackground flag blocks a manual refresh during a silent
 * sync and turns result alerts into toasts.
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
import com.cytato.littleangels.adapter.SecondbListAdapter;
import com.cytato.littleangels.common.NetworkUtil;
import com.cytato.littleangels.common.SchoolApplication;
import com.cytato.littleangels.database.SecondbInformation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;

import org.ksoap2.serialization.SoapObject;

public class SecondbActivity extends Activity {

	public static final String TAG = "SecondbActivity";
	private SchoolApplication app;
	private SecondbListAdapter adapter;
	private ArrayList<SecondbInformation> secondbInformations;
	/**
	 * True while a sync started from onCreate is running. The task constructor sets it and
	 * onPostExecute clears it.
	 */
	private boolean isUpdatingInBackground = false;
	/**
	 * Arguments for the SecondbFeedAsyncTask constructor. True runs silently and raises the
	 * background flag; false shows a non-cancelable progress dialog.
	 */
	private final boolean RUN_IN_BCKGRND = true, RUN_IN_FOREGRND = false;
	private ListView secondbList;
	private TextView noRecordsTV;
	/**
	 * Holds only the menu-triggered task, so onDestroy can cancel it and dismiss its dialog. The
	 * task started in onCreate is not referenced.
	 */
	private SecondbFeedAsyncTask refreshTask;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_homework);
		// Must run before the lookup below, because it assigns app.
		initialise();
		noRecordsTV = (TextView) findViewById(R.id.tvNoData);
		secondbList = (ListView) findViewById(R.id.homeworkList);
		// Shows what is already stored for the requested type before any network sync.
		secondbInformations = app.getSecondbInformation(getIntent().getStringExtra("secondb_type"));
		if(secondbInformations != null && secondbInformations.size() == 0){
			secondbList.setVisibility(View.GONE);
			noRecordsTV.setVisibility(View.VISIBLE);
		}
		else{
			adapter = new SecondbListAdapter(SecondbActivity.this, secondbInformations, R.layout.homework_list_item);
			secondbList.setAdapter(adapter);
			setListeners();
		}

		// A silent sync starts on every creation when a connection is available, and its outcome
		// reaches the user only as a toast.
		if(app.isNetworkConnected()){
			SecondbFeedAsyncTask feedAsyncTask = new SecondbFeedAsyncTask(RUN_IN_BCKGRND);
			feedAsyncTask.execute();
		}
	}

	private void initialise() {
		app=(SchoolApplication)getApplication();
		secondbList=(ListView)findViewById(R.id.homeworkList);
		noRecordsTV=(TextView)findViewById(R.id.tvNoData);
	}

	@Override
	protected void onDestroy() {
		if(refreshTask != null){
			// cancel(false) lets a running doInBackground finish, but AsyncTask then skips
			// onPostExecute, so nothing updates this activity after it is destroyed. The dialog is
			// dismissed here so its window is not leaked.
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
		// Handle item selection
		boolean isNetConnected;
		boolean isHandled = false;
		switch (item.getItemId()) {
			case R.id.action_homework_refresh:
				// A manual refresh is refused with a toast while the background sync runs, so the
				// two do not overlap.
				if (! isUpdatingInBackground) {
					isNetConnected = app.isNetworkConnected();
					if (isNetConnected) {
						SecondbFeedAsyncTask feedAsyncTask = new SecondbFeedAsyncTask(RUN_IN_FOREGRND);
						refreshTask = feedAsyncTask;
						feedAsyncTask.execute();
					} else {
						showAlert(getString(R.string.network_problem), getString(R.string.could_not_connect_to_server_)
								+ getString(R.string.please_check_your_internet_connection_));
					}
				} else
					Toast.makeText(getApplicationContext(), getResources().getString(R.string.updating_), Toast.LENGTH_SHORT).show();
				// The refresh item counts as handled in every branch, and other items go to the
				// superclass.
				isHandled = true;
				break;

		}
		if(!isHandled)
			isHandled = super.onOptionsItemSelected(item);
		return isHandled;
	}

	public class SecondbFeedAsyncTask extends AsyncTask<String, String , String> {
		ProgressDialog dialog;
		/**
		 * Runs on the thread that creates the task, so the dialog is already showing when execute
		 * is called.
		 */
		public SecondbFeedAsyncTask(boolean runInBckGrnd) {
			super();
			if(!runInBckGrnd){
				dialog = new ProgressDialog(SecondbActivity.this);
				dialog.setCancelable(false);
				dialog.setMessage(getResources().getString(R.string.updating_));
				dialog.show();
			}
			else
				isUpdatingInBackground = true;
		}

		@Override
		protected String doInBackground(String... params) {
			String resp = null;
			NetworkUtil net_util = new NetworkUtil();
			String namespace = "http://schoolapp.example/school/wsdls/get_division2B.wsdl";
			String method_name = "getCatalogEntry";
			String url = "http://schoolapp.example/school/wsdls/send_division2B.php";

			//add PIN and timestamp as a hashtable
			Hashtable<String,String> table = new Hashtable<String,String>();
			// The request carries the stored key as pin and the newest stored timestamp, both read
			// from SchoolApplication.
			table.put("pin", app.getPersonalInformation().getKey());
			table.put("timestamp", app.getLatestTimestampFromSecondb());

			try {
				SoapObject result = net_util.getResposeFromWebService(namespace, method_name, url,table);
				if(result!=null){
					int indx = result.getPropertyCount();
					Log.d("Index",indx+"");
					Log.d("Soap",result.toString()+"");
					// Each property is a key/value pair. A pair keyed msg ends processing at once:
					// "No Updates" is passed through and any other message becomes "Fail". Every
					// other pair is a data row.
					for (int i = 0; i < result.getPropertyCount(); i++) {
						SoapObject itemSoap = (SoapObject) result.getProperty(i);
						String key = (String) itemSoap.getProperty("key");
						String value = (String) itemSoap.getProperty("value");
						if(key != null && key.equals("msg")){
							if(value.equalsIgnoreCase("No Updates"))
								return "No Updates";
							return "Fail";
						}else{
							SecondbInformation secondbInfo = new SecondbInformation();
							// The regex matches the literal separator "@!". A row needs seven
							// fields: a@!b@!c@!d@!e@!f@!g maps a to the id, through g to the
							// timestamp. With fewer fields an index exception is caught, and the
							// row is skipped without being stored or counted as a success.
							String[] homeworkValues = value.split("\\@\\!");
							try{
								secondbInfo.setSecondbId(homeworkValues[0]);
								secondbInfo.setSecondbDate(homeworkValues[1]);
								secondbInfo.setSecondbType(homeworkValues[2]);
								secondbInfo.setSecondbHeadline(homeworkValues[3]);
								secondbInfo.setSecondbImage(homeworkValues[4]);
								secondbInfo.setSecondbDescription(homeworkValues[5]);
								secondbInfo.setSecondbTimestamp(homeworkValues[6]);
							}catch(Exception e){
								e.printStackTrace();
								continue;
							}
							Log.d(TAG, ""+secondbInfo.toString());
							// Upsert keyed on id: an existing row is updated, otherwise a new one
							// is inserted.
							SecondbInformation secondbInformationDB = app.isSecondbPresent(secondbInfo.getSecondbId());
							if(secondbInformationDB != null)
								app.updateSecondbInformationTable(secondbInfo);
							else
								app.insertIntoSecondbInformation(secondbInfo);
						}
						// Set only after a row is stored. A response with no properties, or with
						// only malformed rows, therefore returns null and is reported as a network
						// problem.
						resp = "Success";
					}
				}
				return resp;
			} catch (Exception e) {
				Log.e(TAG, "Error processing secondb response", e);
				// Any failure, including a cast error from an unexpected response shape, is
				// reported as null.
				return null;
			}
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// The progress dialog closes before any result alert appears.
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
				dialog = null;
			}
			if(result != null){

				if(result.equalsIgnoreCase("Success")){
					// The list is re-read from storage rather than built from the response. A new
					// adapter is attached because the field now points to a new list, which the
					// click listener also indexes.
					secondbInformations = app.getSecondbInformation(getIntent().getStringExtra("secondb_type"));
					if(secondbInformations != null && secondbInformations.size() != 0){
						secondbList.setVisibility(View.VISIBLE);
						noRecordsTV.setVisibility(View.GONE);
						adapter = new SecondbListAdapter(SecondbActivity.this, secondbInformations, R.layout.homework_list_item);
						secondbList.setAdapter(adapter);
						adapter.notifyDataSetChanged();
						setListeners();
					}
					// The success alert is shown even when the re-read list is empty; in that case
					// the list stays hidden.
					showAlert(getString(R.string.app_name), getString(R.string.homework_update_success));
				}else if(result.equalsIgnoreCase("Fail")){
					showAlert(getString(R.string.activation_failed), getString(R.string.please_enter_valid_key));
				}else if(result.equalsIgnoreCase("No Updates")){
					showAlert(getString(R.string.app_name), getString(R.string.homework_upto_date));
				}
			}else{
				showAlert(getString(R.string.network_problem), getString(R.string.could_not_connect_to_server_)
						+ getString(R.string.please_check_your_internet_connection_));
			}
			// Cleared only after showAlert, so the outcome of a background run appears as a toast
			// rather than a dialog.
			if(isUpdatingInBackground)
				isUpdatingInBackground = false;
		}
	}

	private void setListeners() {
	
		secondbList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
					long arg3) {
				Intent homeworkDetail = new Intent(SecondbActivity.this,SecondbDetails.class);
				// Passes the tapped record under "secondb_type", the key SecondbDetails reads. The
				// position matches secondbInformations because the adapter is built from that same
				// list.
				homeworkDetail.putExtra("secondb_type", (Serializable)secondbInformations.get(position));
				startActivity(homeworkDetail);
				Toast.makeText(getApplicationContext(), "Coming soon", Toast.LENGTH_SHORT).show();
				
			}
		});
		
		
	}
	
	
	public void showAlert(String title, String message) {
		// During a silent sync, messages become short toasts, and no modal dialog appears over the
		// screen. Otherwise a non-cancelable dialog is shown whose OK button, having a null
		// listener, simply closes it.
		if (! isUpdatingInBackground) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setCancelable(false);
			builder.setTitle(title);
			builder.setMessage(message);
			builder.setPositiveButton("OK", null);
			builder.show();
		} else
			Toast.makeText(getApplicationContext(), title + "\n" + message, Toast.LENGTH_SHORT).show();
	}

}
