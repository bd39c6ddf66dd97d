/*
 * Lists homework records of the type named by the "eighthb_type" extra and keeps them in step with
 * a SOAP web service. onCreate fills the list from the application's local store and, when online,
 * starts a silent EighthbFeedAsyncTask; the refresh menu item starts a visible one with a progress
 * dialog. The task stores each received record by id, and onPostExecute reloads the list and
 * reports the outcome through showAlert. isUpdatingInBackground ties these paths together: it
 * blocks manual refresh while a silent update runs and turns alerts into toasts.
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
import com.cytato.littleangels.adapter.EighthbListAdapter;
import com.cytato.littleangels.common.NetworkUtil;
import com.cytato.littleangels.common.SchoolApplication;
import com.cytato.littleangels.database.EighthbInformation;

import java.util.ArrayList;
import java.util.Hashtable;

import org.ksoap2.serialization.SoapObject;

public class EighthbActivity extends Activity {
	public static final String TAG = "EighthbActivity";
	/**
	 * Set in a background task's constructor and cleared at the end of its onPostExecute.
	 */
	private boolean isUpdatingInBackground = false;
	private final boolean RUN_IN_BCKGRND = true;
	private final boolean RUN_IN_FOREGRND = false;
	private ArrayList<EighthbInformation> eighthbInformations;
	private SchoolApplication app;
	private ListView eighthbList;
	private TextView noRecordsTV;
	private EighthbListAdapter adapter;
	/**
	 * Holds only a task started from the menu, so onDestroy can cancel it and close its dialog.
	 */
	private EighthbFeedAsyncTask refreshTask;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_homework);
		
		// Runs first because it sets app, which the store lookup below needs.
		initialise();
		
		noRecordsTV = (TextView)findViewById(R.id.tvNoData);
		
		eighthbList = (ListView)findViewById(R.id.homeworkList);
		
		eighthbInformations = app.getEighthbInformation(getIntent().getStringExtra("eighthb_type"));
		
		// An empty list shows the no-records text instead; otherwise an adapter is built and rows
		// become clickable.
		if(eighthbInformations != null && eighthbInformations.size() == 0){
			eighthbList.setVisibility(ListView.GONE);
			noRecordsTV.setVisibility(TextView.VISIBLE);
		}else{
			adapter = new EighthbListAdapter(EighthbActivity.this, eighthbInformations, R.layout.rules_list_item);
			
			eighthbList.setAdapter(adapter);
			
			setListeners();
		}
		
		if(app.isNetworkConnected()){
			EighthbFeedAsyncTask eighthbAsyncTask = new EighthbFeedAsyncTask(RUN_IN_BCKGRND);
			eighthbAsyncTask.execute();
		}
	}

	private void initialise() {
		app = (SchoolApplication)this.getApplication();
		eighthbList = (ListView)findViewById(R.id.homeworkList);
		noRecordsTV = (TextView)findViewById(R.id.tvNoData);
	}

	@Override
	protected void onDestroy() {
		// cancel(false) lets a running doInBackground finish, but AsyncTask then skips
		// onPostExecute, so the dialog has to be dismissed here.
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
		boolean success;
		// Handle action bar item clicks here. The action bar will
		// automatically handle clicks on the Home/Up button, so long
		// as you specify a parent activity in AndroidManifest.xml.
		if (item.getItemId() == R.id.action_homework_refresh) {
			// A manual refresh is refused with a toast while a silent update is still running.
			if(!isUpdatingInBackground){
				
				if(app.isNetworkConnected()){
					EighthbFeedAsyncTask eighthbAsyncTask = new EighthbFeedAsyncTask(RUN_IN_FOREGRND);
					refreshTask = eighthbAsyncTask;
					eighthbAsyncTask.execute();
				}else{
					showAlert(getString(R.string.network_problem),
							getString(R.string.could_not_connect_to_server_)
							+ getString(R.string.please_check_your_internet_connection_));
				}
				
			}else{
				Toast.makeText(getApplicationContext(),
						getResources().getString(R.string.updating_),
						Toast.LENGTH_SHORT).show();
			}
			success = true;
		} else {
			success = super.onOptionsItemSelected(item);
		}

		return success;
	}
	
	private void setListeners() {

		eighthbList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int pos, long arg3) {
				Intent eighthbDetail = new Intent(EighthbActivity.this, EighthbDetails.class);
				// The whole record is sent as a Serializable extra under the key EighthbDetails
				// reads.
				eighthbDetail.putExtra("eighthb_type", eighthbInformations.get(pos));
				startActivity(eighthbDetail);
			}
		});
	}
	
	public class EighthbFeedAsyncTask extends AsyncTask<String, String, String>{
		ProgressDialog dialog;
		/**
		 * Runs on the creating thread before execute: a foreground task shows a non-cancelable
		 * progress dialog, while a background one only raises isUpdatingInBackground.
		 */
		public EighthbFeedAsyncTask(boolean bckGrnd) {
			if(!bckGrnd){
				dialog = new ProgressDialog(EighthbActivity.this);
				dialog.setCancelable(false);
				dialog.setMessage(getResources().getString(R.string.updating_));
				dialog.show();
			}else{
				isUpdatingInBackground = true;
			}
		}
		@Override
		protected String doInBackground(String... arg0) {
			String status = null;
			NetworkUtil networkUtil = new NetworkUtil();
		    String nameSpace = "http://school-portal.example/school/wsdls/get_division8B.wsdl";
		    String methodName = "getCatalogEntry";
		    String url = "http://school-portal.example/school/wsdls/send_division8B.php";
		    Hashtable<String, String> param = new Hashtable<String, String>();
		    // Sends the user's key and the newest timestamp stored locally for these records.
		    param.put("pin", app.getPersonalInformation().getKey());
		    param.put("timestamp", app.getLatestTimestampFromEighthb());
		    try{
		    	SoapObject response = networkUtil.getResposeFromWebService(nameSpace,methodName,url,param);
				if(response != null){
					int index = response.getPropertyCount();
					Log.d("Index", ""+index);
					Log.d("Soap", ""+response.toString());
					// Each property is a SoapObject with "key" and "value". Entries not keyed
					// "msg" are records; a "msg" entry ends the loop with "No Updates" for that
					// exact text (ignoring case) and "Fail" for any other.
					for (int i = 0; i <response.getPropertyCount(); i++){
						SoapObject obj = (SoapObject) response.getProperty(i);
						String prop = (String) obj.getProperty("key");
						String data = (String) obj.getProperty("value");
						if(prop == null || !prop.equals("msg")){
							EighthbInformation eighthbInfo = new EighthbInformation();
							// Record fields are separated by "@!"
							String info[] = data.split("\\@\\!");
							// A record with fewer than seven fields throws on indexing and is
							// skipped. Because split drops trailing empty strings,
							// "12@!2014-05-01@!hw@!Title@!img.jpg@!Desc@!" counts as six fields
							// and is skipped too.
							try{
								eighthbInfo.setEighthbId(info[0]);
								eighthbInfo.setEighthbDate(info[1]);
								eighthbInfo.setEighthbType(info[2]);
								eighthbInfo.setEighthbHeadline(info[3]);
								eighthbInfo.setEighthbImage(info[4]);
								eighthbInfo.setEighthbDescription(info[5]);
								eighthbInfo.setEighthbTimestamp(info[6]);
							}catch(Exception ex){
								ex.printStackTrace();
								continue;
							}
							Log.d(TAG, ""+eighthbInfo.toString());
							// Updates the row with the same id if one exists, otherwise inserts,
							// so a resent record does not duplicate.
							EighthbInformation duplicateEntry = app.isEighthbPresent(eighthbInfo.getEighthbId());
							if(duplicateEntry != null){
								app.updateEighthbInformationTable(eighthbInfo);
							}else{
								app.insertIntoEighthbInformation(eighthbInfo);
							}
						}else if(data.equalsIgnoreCase("No Updates")){
							status = "No Updates";
							break;
						}else{
							status = "Fail";
							break;
						}
						// Reached only after a record is stored. A response with no properties, or
						// with only skipped records, therefore returns null and is reported as a
						// network problem.
						status = "Success";
					}
				}else{
					status = null;
				}
		    }catch (Exception e){
		    	Log.e(TAG, "Error processing eighthb response", e);
		    	status = null;
		    }
		    return status;
		}
		
		@Override
		protected void onPostExecute(String status) {
			super.onPostExecute(status);
			if(dialog != null && dialog.isShowing()){
				dialog.dismiss();
				dialog = null;
			}
			if(status != null){
				if(status.equalsIgnoreCase("Success")){
					// Reloads from the store with the same type filter instead of merging in
					// memory; if the reload is empty, the old list stays on screen.
					eighthbInformations = app.getEighthbInformation(getIntent().getStringExtra("eighthb_type"));
					if(eighthbInformations != null && eighthbInformations.size() != 0){
						eighthbList.setVisibility(ListView.VISIBLE);
						noRecordsTV.setVisibility(TextView.GONE);
						adapter = new EighthbListAdapter(EighthbActivity.this, eighthbInformations, R.layout.rules_list_item);
						
						eighthbList.setAdapter(adapter);
						adapter.notifyDataSetChanged();
						setListeners();
					}
					showAlert(getString(R.string.app_name),
							getString(R.string.facility_update_success));
				}else if(status.equalsIgnoreCase("Fail")){
					showAlert(getString(R.string.activation_failed),
							getString(R.string.please_enter_valid_key));
				}else if(status.equalsIgnoreCase("No Updates")){
					showAlert(getString(R.string.app_name),
							getString(R.string.facility_upto_date));
				}
			}else{
				showAlert(getString(R.string.network_problem),
						getString(R.string.could_not_connect_to_server_)
						+ getString(R.string.please_check_your_internet_connection_));
			}
			// Cleared only after showAlert has run, so a silent update reports its result as a
			// toast.
			if(isUpdatingInBackground){
				isUpdatingInBackground = false;
			}
		}
	}
	
	public void showAlert(String header, String message) {
		// User-started actions get a non-cancelable dialog with one OK button; during a silent
		// update the header and message are joined into a short toast.
		if (!isUpdatingInBackground) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setCancelable(false);
			builder.setTitle(header);
			builder.setMessage(message);
			builder.setPositiveButton("OK", null);
			builder.show();
		} else {
			Toast.makeText(getApplicationContext(), header + "\n" + message,
					Toast.LENGTH_SHORT).show();
		}
	}
}
