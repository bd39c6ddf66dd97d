/*
 * Shows the stored records of one type, chosen by the launching intent's "fourthc_type" extra, and
 * refreshes them from a SOAP web service. onCreate loads the list from the application object and,
 * when online, starts a silent refresh. The refresh menu item runs the same task with a progress
 * dialog. The task's doInBackground downloads the records and inserts or updates them in local
 * storage off the main thread. onPostExecute then reloads the list from storage and reports the
 * outcome. isUpdatingInBackground is shared state: while a silent run is active it blocks a manual
 * refresh and turns alerts into toasts.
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
import com.cytato.littleangels.adapter.FourthcListAdapter;
import com.cytato.littleangels.common.NetworkUtil;
import com.cytato.littleangels.common.SchoolApplication;
import com.cytato.littleangels.database.FourthcInformation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;

import org.ksoap2.serialization.SoapObject;

public class FourthcActivity extends Activity {

	public static final String TAG = FourthcActivity.class.getSimpleName();
	private ListView fourthcList;
	private FourthcListAdapter adapter;
	private ArrayList<FourthcInformation> fourthcInformations;
	private TextView            noRecordsTV;
	private SchoolApplication app;
	/**
	 * Set true by the constructor of a task built for background use and cleared at the end of its
	 * onPostExecute; while true, the refresh item only shows a toast and showAlert shows a toast
	 * instead of a dialog.
	 */
	private boolean isUpdatingInBackground = false;
	private final boolean RUN_IN_BCKGRND = true;
	private final boolean RUN_IN_FOREGRND = false;
	/**
	 * Only the task started from the refresh menu item is stored here, so onDestroy can cancel it
	 * and dismiss its dialog; the silent task started in onCreate is never assigned to this field.
	 */
	private FourthcFeedAsyncTask refreshTask;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_homework);
		initialise();
		noRecordsTV = (TextView) findViewById(R.id.tvNoData);
		fourthcList = (ListView) findViewById(R.id.homeworkList);
		// initialise must already have run, because app is assigned only there.
		fourthcInformations = app.getFourthcInformation(getIntent().getStringExtra("fourthc_type"));
		// An empty stored list shows the no-data text instead of the list, and no adapter or click
		// listener is attached; onPostExecute attaches both later if a refresh brings records.
		if(fourthcInformations != null && fourthcInformations.size() == 0){
			fourthcList.setVisibility(View.GONE);
			noRecordsTV.setVisibility(View.VISIBLE);
		}else{
			adapter = new FourthcListAdapter(this, fourthcInformations, R.layout.homework_list_item);
			fourthcList.setAdapter(adapter);
			setListeners();
		}
		
		// Refresh silently in the background when a connection is available
		if(app.isNetworkConnected()){
			// The constructor raises isUpdatingInBackground before execute, so tapping refresh
			// during this run only shows the updating toast.
			FourthcFeedAsyncTask task = new FourthcFeedAsyncTask(RUN_IN_BCKGRND);
			task.execute();
		}

	}
	
	private void initialise(){
		app      =  (SchoolApplication)getApplication();
		fourthcList = (ListView) findViewById(R.id.homeworkList);
		noRecordsTV = (TextView) findViewById(R.id.tvNoData);
	}

	@Override
	protected void onDestroy() {
		if(refreshTask != null){
			// cancel(false) lets a running doInBackground finish, but AsyncTask then skips
			// onPostExecute, so the list and alerts are not touched after the activity is gone.
			// The dialog is dismissed here because onPostExecute would otherwise have dismissed
			// it.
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
		getMenuInflater().inflate(R.menu.homework, menu);
		return true;
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean res;
		if (item.getItemId() == R.id.action_homework_refresh) {
			// A manual refresh is refused with a toast while the silent run is active and with an
			// alert when offline; otherwise the foreground constructor shows its progress dialog
			// before execute.
			if(!isUpdatingInBackground){
				if(app.isNetworkConnected()){
					FourthcFeedAsyncTask task = new FourthcFeedAsyncTask(RUN_IN_FOREGRND);
					refreshTask = task;
					task.execute();
				}else{
					showAlert(getString(R.string.network_problem), getString(R.string.could_not_connect_to_server_) + getString(R.string.please_check_your_internet_connection_));
				}
			}else{
				Toast.makeText(getApplicationContext(), getResources().getString(R.string.updating_), Toast.LENGTH_SHORT).show();
			}
			// The refresh item is reported as handled in every branch.
			res = true;
		} else {
			res = super.onOptionsItemSelected(item);
		}

		return res;
}
	
	
	private void setListeners(){
		fourthcList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				Intent fourthcDetail = new Intent(FourthcActivity.this, FourthcDetails.class);
				// The click position indexes fourthcInformations, the same list the adapter was
				// built from. The record goes to FourthcDetails as a Serializable extra under the
				// key this screen reads its type from.
				fourthcDetail.putExtra("fourthc_type", (Serializable)fourthcInformations.get(arg2));
				startActivity(fourthcDetail);
				Toast.makeText(getApplicationContext(), "Coming soon", Toast.LENGTH_SHORT).show();
			}
		});
	}
	
	
	/**
	 * Shows alert with ok button, or a toast while updating in the background
	 * 
	 * @param header
	 * @param message
	 */
	public void showAlert(String header, String message) {
		// During a background run the header and message are joined into one short toast instead
		// of a modal dialog.
		if(!isUpdatingInBackground){
			AlertDialog.Builder builder = new AlertDialog.Builder(FourthcActivity.this);
			builder.setCancelable(false);
			builder.setTitle(header);
			builder.setMessage(message);
			builder.setPositiveButton("OK", null);
			builder.show();
		}else{
			Toast.makeText(getApplicationContext(), header + "\n" + message, Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * doInBackground returns "Success", "No Updates", "Fail" or null, and onPostExecute maps each
	 * of these to a list reload and/or a message.
	 */
	public class FourthcFeedAsyncTask extends AsyncTask<String, String, String> { 
		
		ProgressDialog dialog;
             
	       /**
	        * Runs on the thread that creates the task. A foreground task shows a non-cancelable
	        * progress dialog at once; a background task only raises isUpdatingInBackground.
	        */
	       public FourthcFeedAsyncTask(boolean runInBackground) {
	    	   if(!runInBackground){
	    		   dialog = new ProgressDialog(FourthcActivity.this);
		    	   dialog.setCancelable(false);
		    	   dialog.setMessage(getResources().getString(R.string.updating_));
		    	   dialog.show();
	    	   }else{
	    		   isUpdatingInBackground = true;
	    	   }
	       }
	     
	       /* (non-Javadoc)
	         * @see android.os.AsyncTask#doInBackground(Params[])
	         */
	        @Override
	        protected String doInBackground(String... params) {
	            String resp = null;
	            NetworkUtil networkutil = new NetworkUtil();
	            String namespace1 ="http://school-portal.example/school/wsdls/get_division4C.wsdl";
	            String method_name = "getCatalogEntry";
	            String url1 ="http://school-portal.example/school/wsdls/send_division4C.php";
	            
	            // This hashtable is used to pass value to the web service           
	            Hashtable<String, String> hashtable1 = new Hashtable<String, String>();
	            // The request carries the stored key, this device's id and the latest timestamp
	            // already held for these records.
	            hashtable1.put("pin",   app.getPersonalInformation().getKey());
	            hashtable1.put("device_id",  NetworkUtil.getDeviceId(FourthcActivity.this));
	            hashtable1.put("timestamp",  app.getLatestTimestampFromFourthc());            
	            
	            try{
	                SoapObject resultsRequestSOAP = networkutil.getResposeFromWebService(namespace1, method_name, url1, hashtable1);
	                // A null response leaves resp null, which onPostExecute reports as a network
	                // problem.
	                if (resultsRequestSOAP != null) {
	                	int count = resultsRequestSOAP.getPropertyCount();
	                	Log.d("Index", count+"");
	                	Log.d("Soap", resultsRequestSOAP.toString() +"");
	                	// Each property is an item with a key and a value. An item keyed "msg"
	                	// ends the run at once, and records stored from earlier items stay stored.
	                	// With no properties at all, resp stays null and the result is shown as a
	                	// network problem.
	                	for (int index = 0; index < resultsRequestSOAP.getPropertyCount(); index++) {
	    					
	    					SoapObject itemSoapObject = (SoapObject) resultsRequestSOAP
	    							.getProperty(index);
	    					
	    					String key = (String) itemSoapObject.getProperty("key");
	    					String value = (String) itemSoapObject.getProperty("value");
	    					if (key != null && key.equals("msg")) {
	    						if(value.equalsIgnoreCase("No Updates")){
	    							return "No Updates";
	    						}
	    						return "Fail";
	    					} else {

	    						// A null value throws in split below, outside the inner try; the
	    						// outer catch then ends the whole run with null.
	    						FourthcInformation fourthcInfo;
	    						fourthcInfo = new FourthcInformation();
	    						// Fields are separated by "@!"
	    						String[] fourthc = value.split("\\@\\!");	    					
	    						
	    						// split drops trailing empty strings, so
	    						// "7@!03/15/2014@!a@!b@!c.jpg@!d@!" yields six parts and index 6
	    						// throws. Such a record is skipped without setting resp, so a
	    						// reply made only of malformed records ends as null.
	    						try{
	    							fourthcInfo.setFourthcId(fourthc[0]);
	    							fourthcInfo.setFourthcDate(fourthc[1]);
	    							fourthcInfo.setFourthcType(fourthc[2]);
	    							fourthcInfo.setFourthcHeadline(fourthc[3]);
	    							fourthcInfo.setFourthcImage(fourthc[4]);
	    							fourthcInfo.setFourthcDescription(fourthc[5]);
	    							fourthcInfo.setFourthcTimestamp(fourthc[6]);
	    						}catch (Exception e) {
	    							e.printStackTrace();
	    							continue;
	    						}
	    						Log.d(TAG, fourthcInfo.toString()+"");
	    						// The id decides between updating the stored record and inserting
	    						// a new one.
	    						FourthcInformation fourthcInfoDB = app.isFourthcPresent(fourthcInfo.getFourthcId());
	    						if(fourthcInfoDB != null){
	    							app.updateFourthcInformationTable(fourthcInfo);
	    						}else{
	    							app.insertIntoFourthcInformation(fourthcInfo);
	    						}
	    					}
	    					resp = "Success";
	    				}
	                }else {
	                	resp = null;
	                }
	            }
	            catch(Exception e){
	            	// Any exception from the call or parsing, including an item that is not a
	            	// SoapObject, turns the result into null. Records stored before the failure
	            	// remain.
	            	Log.e(TAG, "Update failed", e);
	            	resp = null;
	            }
	            
	            return resp;
	        }
	         
	        /* (non-Javadoc)
	         * @see android.os.AsyncTask#onPostExecute(java.lang.Object)
	         */
	        @Override
	        protected void onPostExecute(String result) {
	            super.onPostExecute(result);
	            // Only a foreground run has a dialog.
	            if(dialog != null && dialog.isShowing()){
	            	dialog.dismiss();
	            	dialog = null;
	            }
	            if(result != null)
	            {
	            	if(result.equalsIgnoreCase("Success"))
	            	{
	            		// Reloads from local storage, not from the parsed items, using the same
	            		// type extra as onCreate. An empty reload leaves the views as they were.
	            		fourthcInformations = app.getFourthcInformation(getIntent().getStringExtra("fourthc_type"));
	            		if(fourthcInformations != null && fourthcInformations.size() != 0)
		            	{
		            		fourthcList.setVisibility(View.VISIBLE);
		            		noRecordsTV.setVisibility(View.GONE);
		            		adapter = new FourthcListAdapter(FourthcActivity.this, fourthcInformations, R.layout.homework_list_item);
		            		fourthcList.setAdapter(adapter);
		            		adapter.notifyDataSetChanged();
		            		// Listeners are set again here because onCreate skips them when it
		            		// starts with an empty list.
		            		setListeners();
		            	} 	
	            		showAlert(getString(R.string.app_name), getString(R.string.homework_update_success));
	            	}else if(result.equalsIgnoreCase("Fail")){
	            		// Any "msg" reply other than No Updates is reported with the invalid-key
	            		// message.
	            		showAlert(getString(R.string.activation_failed), getString(R.string.please_enter_valid_key));
	            	}else if(result.equalsIgnoreCase("No Updates")){
	            		showAlert(getString(R.string.app_name), getString(R.string.homework_upto_date));
	            	}
	            }else{
	            	showAlert(getString(R.string.network_problem), getString(R.string.could_not_connect_to_server_) + getString(R.string.please_check_your_internet_connection_));
	            }
	            // Cleared only after the alert above, so a background run's outcome still appears
	            // as a toast.
	            if(isUpdatingInBackground){
	            	isUpdatingInBackground = false;
	            }
	        }
	}
}
