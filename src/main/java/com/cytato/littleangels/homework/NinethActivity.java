/*
 * Shows the stored records of one type, chosen by the launching intent's "nineth_type" extra, and
 * refreshes them from a SOAP web service. onCreate loads the list from the application object and,
 * when online, starts a silent refresh; the refresh menu item runs the same task with a progress
 * dialog. doInBackground inserts or updates downloaded records in local storage. onPostExecute
 * reloads the list and reports the result. Every task registers itself in refreshTask so onDestroy
 * can cancel it. isUpdatingInBackground blocks manual refreshes and turns alerts into toasts
 * during a silent run.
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
import com.cytato.littleangels.adapter.NinethListAdapter;
import com.cytato.littleangels.common.NetworkUtil;
import com.cytato.littleangels.common.SchoolApplication;
import com.cytato.littleangels.database.NinethInformation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;

import org.ksoap2.serialization.SoapObject;

public class NinethActivity extends Activity {

	public static final String TAG = NinethActivity.class.getSimpleName();
	private ListView ninethList;
	private NinethListAdapter adapter;
	private ArrayList<NinethInformation> ninethInformations;
	private TextView            noRecordsTV;
	private SchoolApplication app;
	/**
	 * Raised by a background task's constructor and cleared at the end of its onPostExecute; while
	 * true, refresh shows a toast and showAlert shows a toast instead of a dialog.
	 */
	private boolean isUpdatingInBackground = false;
	private final boolean RUN_IN_BCKGRND = true;
	private final boolean RUN_IN_FOREGRND = false;
	/**
	 * The task constructor assigns this for both foreground and background runs, so it holds the
	 * most recently created task.
	 */
	private NinethFeedAsyncTask refreshTask;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_homework);
		// initialise must run first, because app is assigned only there.
		initialise();
		noRecordsTV = (TextView) findViewById(R.id.tvNoData);
		ninethList = (ListView) findViewById(R.id.homeworkList);
		ninethInformations = app.getNinethInformation(getIntent().getStringExtra("nineth_type"));
		// An empty stored list shows the no-data text, with no adapter or click listener until a
		// refresh brings records.
		if(ninethInformations != null && ninethInformations.size() == 0){
			ninethList.setVisibility(View.GONE);
			noRecordsTV.setVisibility(View.VISIBLE);
		}else{
			adapter = new NinethListAdapter(this, ninethInformations, R.layout.homework_list_item);
			ninethList.setAdapter(adapter);
			setListeners();
		}
		
		// Refresh silently in the background when a connection is available
		if(app.isNetworkConnected()){
			// The constructor raises isUpdatingInBackground before execute, so a refresh tapped
			// during this run is turned away with a toast.
			NinethFeedAsyncTask task = new NinethFeedAsyncTask(RUN_IN_BCKGRND);
			task.execute();
		}

	}
	
	private void initialise(){
		app      =  (SchoolApplication)getApplication();
		ninethList = (ListView) findViewById(R.id.homeworkList);
		noRecordsTV = (TextView) findViewById(R.id.tvNoData);
	}

	@Override
	protected void onDestroy() {
		if(refreshTask != null){
			// cancel(false) lets a running doInBackground finish, but onPostExecute is then
			// skipped, so this is the only place the dialog is dismissed once the activity is
			// being destroyed.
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
			if(!isUpdatingInBackground){
				if(app.isNetworkConnected()){
					// The constructor stores this task in refreshTask itself, so no assignment is
					// needed here.
					NinethFeedAsyncTask task = new NinethFeedAsyncTask(RUN_IN_FOREGRND);
					task.execute();
				}else{
					showAlert(getString(R.string.network_problem), getString(R.string.could_not_connect_to_server_) + getString(R.string.please_check_your_internet_connection_));
				}
			}else{
				Toast.makeText(getApplicationContext(), getResources().getString(R.string.updating_), Toast.LENGTH_SHORT).show();
			}
			// The refresh item counts as handled in every branch.
			res = true;
		} else {
			res = super.onOptionsItemSelected(item);
		}

		return res;
}
	
	
	private void setListeners(){
		ninethList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				Intent ninethDetail = new Intent(NinethActivity.this, NinethDetails.class);
				// The position indexes ninethInformations, the list the adapter was built from;
				// the record is passed as a Serializable extra.
				ninethDetail.putExtra("nineth_type", (Serializable)ninethInformations.get(arg2));
				startActivity(ninethDetail);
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
		// During a background run the header and message become one short toast instead of a modal
		// dialog.
		if(!isUpdatingInBackground){
			AlertDialog.Builder builder = new AlertDialog.Builder(NinethActivity.this);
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
	 * doInBackground returns "Success", "No Updates", "Fail" or null, and onPostExecute acts on
	 * each.
	 */
	public class NinethFeedAsyncTask extends AsyncTask<String, String, String> { 
		
		ProgressDialog dialog;
             
	       public NinethFeedAsyncTask(boolean runInBackground) {
	    	   // Registering here also covers the silent run from onCreate; creating a later task
	    	   // replaces the reference to the earlier one.
	    	   refreshTask = this;
	    	   if(!runInBackground){
	    		   dialog = new ProgressDialog(NinethActivity.this);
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
	            String namespace1 ="http://school-portal.example/school/wsdls/get_division9A.wsdl";
	            String method_name = "getCatalogEntry";
	            String url1 ="http://school-portal.example/school/wsdls/send_division9A.php";
	            
	            // This hashtable is used to pass value to the web service           
	            Hashtable<String, String> hashtable1 = new Hashtable<String, String>();
	            // Only the stored key and the latest timestamp held locally are sent; no device id
	            // is included.
	            hashtable1.put("pin",   app.getPersonalInformation().getKey());
	            hashtable1.put("timestamp",  app.getLatestTimestampFromNineth());            
	            
	            try{
	                SoapObject resultsRequestSOAP = networkutil.getResposeFromWebService(namespace1, method_name, url1, hashtable1);
	                // A null response leaves resp null, reported later as a network problem.
	                if (resultsRequestSOAP != null) {
	                	int count = resultsRequestSOAP.getPropertyCount();
	                	Log.d("Index", count+"");
	                	Log.d("Soap", resultsRequestSOAP.toString() +"");
	                	// Each property carries a key and a value. A "msg" item ends the run
	                	// immediately, keeping records stored before it. Zero properties leave
	                	// resp null.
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

	    						// A null value throws in split below, outside the inner try, and
	    						// the outer catch returns null.
	    						NinethInformation ninethInfo;
	    						ninethInfo = new NinethInformation();
	    						// Fields are separated by "@!"
	    						String[] nineth = value.split("\\@\\!");	    					
	    						
	    						// split drops trailing empty strings, so a value ending in "@!"
	    						// can yield six parts. Such a record is logged and skipped but
	    						// still sets resp to "Success", so a reply made only of malformed
	    						// records triggers a reload and the success message.
	    						try{
	    							ninethInfo.setNinethId(nineth[0]);
	    							ninethInfo.setNinethDate(nineth[1]);
	    							ninethInfo.setNinethType(nineth[2]);
	    							ninethInfo.setNinethHeadline(nineth[3]);
	    							ninethInfo.setNinethImage(nineth[4]);
	    							ninethInfo.setNinethDescription(nineth[5]);
	    							ninethInfo.setNinethTimestamp(nineth[6]);
	    						}catch (Exception e) {
	    							Log.e(TAG, "Skipping malformed record", e);
	    							resp = "Success";
	    							continue;
	    						}
	    						Log.d(TAG, ninethInfo.toString()+"");
	    						// The id decides between updating the stored record and inserting
	    						// a new one.
	    						NinethInformation ninethInfoDB = app.isNinethPresent(ninethInfo.getNinethId());
	    						if(ninethInfoDB != null){
	    							app.updateNinethInformationTable(ninethInfo);
	    						}else{
	    							app.insertIntoNinethInformation(ninethInfo);
	    						}
	    					}
	    					resp = "Success";
	    				}
	                }else {
	                	resp = null;
	                }
	            }
	            catch(Exception e){
	            	// A failed call, a bad cast or a parse error makes the result null, while
	            	// records stored before the failure remain.
	            	Log.e(TAG, "Error processing web service response", e);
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
	            // Only a foreground run has a dialog to dismiss.
	            if(dialog != null && dialog.isShowing()){
	            	dialog.dismiss();
	            	dialog = null;
	            }
	            if(result != null)
	            {
	            	if(result.equalsIgnoreCase("Success"))
	            	{
	            		// Reloads from local storage with the same type extra as onCreate; an
	            		// empty reload leaves the views unchanged.
	            		ninethInformations = app.getNinethInformation(getIntent().getStringExtra("nineth_type"));
	            		if(ninethInformations != null && ninethInformations.size() != 0)
		            	{
		            		ninethList.setVisibility(View.VISIBLE);
		            		noRecordsTV.setVisibility(View.GONE);
		            		adapter = new NinethListAdapter(NinethActivity.this, ninethInformations, R.layout.homework_list_item);
		            		ninethList.setAdapter(adapter);
		            		adapter.notifyDataSetChanged();
		            		// Listeners are attached again because onCreate skips them when it
		            		// starts empty.
		            		setListeners();
		            	} 	
	            		showAlert(getString(R.string.app_name), getString(R.string.homework_update_success));
	            	}else if(result.equalsIgnoreCase("Fail")){
	            		// Any "msg" reply other than No Updates is shown with the invalid-key
	            		// message.
	            		showAlert(getString(R.string.activation_failed), getString(R.string.please_enter_valid_key));
	            	}else if(result.equalsIgnoreCase("No Updates")){
	            		showAlert(getString(R.string.app_name), getString(R.string.homework_upto_date));
	            	}
	            }else{
	            	showAlert(getString(R.string.network_problem), getString(R.string.could_not_connect_to_server_) + getString(R.string.please_check_your_internet_connection_));
	            }
	            // Cleared only after the alert above, so a background outcome is still shown as a
	            // toast.
	            if(isUpdatingInBackground){
	            	isUpdatingInBackground = false;
	            }
	        }
	}



}
