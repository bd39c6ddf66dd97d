/*
 * Shows the playgroup B entries kept in the application's local store, filtered by the type passed
 * in the launching intent, and keeps them in step with a SOAP web service. On create it fills the
 * list, or shows an empty-state label, and starts a silent background fetch when the network is
 * up. The refresh menu item starts a foreground fetch behind a progress dialog that cannot be
 * cancelled. The fetch inserts or updates each returned record in the store, and the post-execute
 * step reloads the list from the store and reports the outcome. The isUpdatingInBackground flag is
 * shared by the task, the menu handler and showAlert: it decides whether a refresh is refused and
 * whether messages appear as dialogs or toasts.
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
import com.cytato.littleangels.adapter.PlaygroupbListAdapter;
import com.cytato.littleangels.common.NetworkUtil;
import com.cytato.littleangels.common.SchoolApplication;
import com.cytato.littleangels.database.PlaygroupbInformation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;

import org.ksoap2.serialization.SoapObject;

public class PlaygroupbActivity extends Activity {

	public static final String TAG = "PlaygroupbActivity";

	private SchoolApplication app;
	/**
	 * Set true by a task built in background mode and cleared in its onPostExecute; while it is
	 * true, a manual refresh is refused with a toast and showAlert uses toasts instead of dialogs.
	 */
	private boolean isUpdatingInBackground = false;
	private TextView		noRecordsTV;
	private ListView		playgroupbList;
	private ArrayList<PlaygroupbInformation> playgroupbInformations;
	private PlaygroupbListAdapter	adapter;

	/**
	 * Arguments for the task constructor: true runs silently, while false shows a progress dialog
	 * that cannot be cancelled.
	 */
	private final boolean RUN_IN_BCKGRND = true;
	private final boolean RUN_IN_FOREGRND = false;
	/**
	 * Holds only the task started from the refresh menu, so onDestroy can cancel it and close its
	 * dialog.
	 */
	private PlaygroupbFeedAsyncTask refreshTask;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_homework);
		// initialise must run before the store is read below, because it assigns app.
		initialise();
		
		noRecordsTV = (TextView)findViewById(R.id.tvNoData);
		playgroupbList = (ListView)findViewById(R.id.homeworkList);
		// The type extra chooses which stored entries are listed; onPostExecute reads the same
		// extra again when it reloads after a successful fetch.
		playgroupbInformations = app.getPlaygroupbInformation(getIntent().getStringExtra("playgroupb_type"));
		if(playgroupbInformations != null && playgroupbInformations.size() == 0){
			playgroupbList.setVisibility(View.GONE);
			noRecordsTV.setVisibility(View.VISIBLE);
		}else{
			adapter = new PlaygroupbListAdapter(this, playgroupbInformations, R.layout.homework_list_item);
			playgroupbList.setAdapter(adapter);
			setListeners();
		}
		// The startup fetch runs in background mode, so it shows no progress dialog and reports
		// its result as a toast.
		if (app.isNetworkConnected()){
			PlaygroupbFeedAsyncTask task = new PlaygroupbFeedAsyncTask(RUN_IN_BCKGRND);
			task.execute();
		}
	}
	private void initialise() {
		app = (SchoolApplication) getApplication();
		playgroupbList = (ListView)findViewById(R.id.homeworkList);	
		noRecordsTV = (TextView)findViewById(R.id.tvNoData);
	}

	@Override
	protected void onDestroy() {
		if (refreshTask != null) {
			// cancel(false) lets a running doInBackground finish, but onPostExecute is then
			// skipped, so the dialog has to be dismissed here.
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
		int id = item.getItemId();
		boolean returnStatus = false;
		// Returns true in every refresh case: a fetch starts, the network alert is shown, or the
		// request is refused because a background update is running.
		if (id == R.id.action_homework_refresh){
			if (!isUpdatingInBackground) {
				if(app.isNetworkConnected()){
				PlaygroupbFeedAsyncTask task = new PlaygroupbFeedAsyncTask(RUN_IN_FOREGRND);
				refreshTask = task;
				task.execute();
				}else{
					showAlert(getString(R.string.network_problem),getString(R.string.could_not_connect_to_server_)+getString(R.string.please_check_your_internet_connection_));
				}
				returnStatus = true;
			} else {
				Toast.makeText(getApplicationContext(),getResources().getString(R.string.updating_), Toast.LENGTH_SHORT).show();
				returnStatus = true;
			}
		}else{
			returnStatus = super.onOptionsItemSelected(item);
		}
		return returnStatus;
	}
	private void setListeners() {
		playgroupbList.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,long arg3) {
				Intent playgroupbDetail = new Intent(PlaygroupbActivity.this,PlaygroupbDetails.class);
				// The whole entry at the tapped position is passed as a Serializable extra, which
				// the details screen reads back under this same key.
				playgroupbDetail.putExtra("playgroupb_type", (Serializable) playgroupbInformations.get(arg2));				
				startActivity(playgroupbDetail);
			}
		});		
	}
	/**
	 * Fetches new or changed entries and stores them; the string it returns (Success, No Updates,
	 * Fail or null) chooses the message shown in onPostExecute.
	 */
	public class PlaygroupbFeedAsyncTask extends AsyncTask<String, String, String> {

		ProgressDialog dialog;

		public PlaygroupbFeedAsyncTask(boolean isUpdatingInBckgrnd) {
			// The constructor runs on the creating thread, so the foreground dialog is already
			// showing before execute is called.
			if (isUpdatingInBckgrnd == false){
				dialog = new ProgressDialog(PlaygroupbActivity.this);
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
			String returnStatus = null;
			NetworkUtil util = new NetworkUtil();
			
			SoapObject result = null;
			String namespace = "http://school.example/app/wsdls/get_division1C.wsdl";
			String method_name = "getCatalogEntry";
			String url = "http://school.example/app/wsdls/send_division1C.php";
			Hashtable<String, String> keyValuePairs = new Hashtable<String, String>();
			// The request sends the user's key and the newest stored timestamp, so the server can
			// limit the reply to later entries.
			keyValuePairs.put("pin", app.getPersonalInformation().getKey());
			keyValuePairs.put("timestamp", app.getLatestTimestampFromPlaygroupb());
			try {
				result = util.getResposeFromWebService(namespace, method_name, url, keyValuePairs);
				if (result != null) {
					int index = result.getPropertyCount();
					Log.d("Index", index+"");
					Log.d("Soap", result.toString()+"");
					// Each property is a key/value pair. A pair keyed msg ends the loop at once,
					// so records stored before it stay stored, but the result becomes No Updates
					// or Fail.
					for (int i = 0; i < result.getPropertyCount(); i++) {
						SoapObject homeworkResult = (SoapObject) result.getProperty(i);
						String key = (String) homeworkResult.getProperty("key");
						String value = (String) homeworkResult.getProperty("value");
						if (key != null && key.equals("msg")) {
							// No more updates or error message from server
							if (value.equalsIgnoreCase("No Updates")) {
								returnStatus = "No Updates";
								return returnStatus;
							} else {
								returnStatus = "Fail";
								return returnStatus;
							}
						} else {
							PlaygroupbInformation playgroupbInfo = new PlaygroupbInformation();
							// The value holds seven fields split on the sequence @!, in the order
							// id, date, type, headline, image, description, timestamp. A value
							// with only six parts throws at index 6, so that record is skipped and
							// never stored.
							String[] newPlaygroupb = value.split("\\@\\!");
							try{
							playgroupbInfo.setPlaygroupbId(newPlaygroupb[0]);
							playgroupbInfo.setPlaygroupbDate(newPlaygroupb[1]);
							playgroupbInfo.setPlaygroupbType(newPlaygroupb[2]);
							playgroupbInfo.setPlaygroupbHeadline(newPlaygroupb[3]);
							playgroupbInfo.setPlaygroupbImage(newPlaygroupb[4]);
							playgroupbInfo.setPlaygroupbDescription(newPlaygroupb[5]);
							playgroupbInfo.setPlaygroupbTimestamp(newPlaygroupb[6]);
							}catch (Exception e) {
								e.printStackTrace();
								continue;
							}
							Log.d(TAG, playgroupbInfo.toString()+"");
							// A known id is updated in place and an unknown id is inserted, so
							// fetching the same entry again does not duplicate it.
							PlaygroupbInformation playgroupbInfoDB = app.isPlaygroupbPresent(playgroupbInfo.getPlaygroupbId());
							if (playgroupbInfoDB != null) {
								app.updatePlaygroupbInformationTable(playgroupbInfo);
							} else {
								app.insertIntoPlaygroupbInformation(playgroupbInfo);
							}
						}
						// Success is set after each property. If the response has no properties,
						// returnStatus stays null and the user sees the network-problem message.
						returnStatus = "Success";
					}
				}
			} catch (Exception ex) {
				// Any failure in the loop, such as a property that is not a SoapObject, sets the
				// result to null.
				Log.e(TAG, "Error processing playgroupb response", ex);
				returnStatus = null;
			}
			return returnStatus;
		}
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);

			if (dialog != null) {
				if (dialog.isShowing()) {
					dialog.dismiss();
					dialog = null;
				}
			}		
			if(result!= null){
				if(result.equalsIgnoreCase("Success")){
					// The list is reloaded from the store, not from the fetched records, so it
					// shows every stored entry of the intent's type. If that reload is empty, the
					// current view is left as it is.
					playgroupbInformations = app.getPlaygroupbInformation(getIntent().getStringExtra("playgroupb_type"));
					if(playgroupbInformations != null && playgroupbInformations.size() != 0){
						playgroupbList.setVisibility(View.VISIBLE);
						noRecordsTV.setVisibility(View.GONE);
						adapter = new PlaygroupbListAdapter(PlaygroupbActivity.this, playgroupbInformations, R.layout.homework_list_item);
						playgroupbList.setAdapter(adapter);
						adapter.notifyDataSetChanged();
						setListeners();
					}
					showAlert(getString(R.string.app_name),getString(R.string.homework_update_success));
				}else if(result.equalsIgnoreCase("Fail")){
					showAlert(getString(R.string.activation_failed),getString(R.string.please_enter_valid_key));
				}else if(result.equalsIgnoreCase("No Updates")){
					showAlert(getString(R.string.app_name),getString(R.string.homework_upto_date));
				}
			}else{
				showAlert(getString(R.string.network_problem),getString(R.string.could_not_connect_to_server_)+getString(R.string.please_check_your_internet_connection_));
			}
			// The flag is cleared only after the showAlert calls above, so results of a background
			// fetch appear as toasts.
			if (isUpdatingInBackground == true)
				isUpdatingInBackground = false;
		}
	}
	/**
	 * Shows a modal dialog for foreground results; while a background update runs, it shows a
	 * short toast with the header and message joined by a newline.
	 */
	public void showAlert(String header, String message) {
		if (!isUpdatingInBackground) {
			AlertDialog.Builder builder = new AlertDialog.Builder(PlaygroupbActivity.this);
			builder.setCancelable(false);
			builder.setTitle(header);
			builder.setMessage(message);
			builder.setPositiveButton("OK", null);
			builder.show();
		} else {
			Toast.makeText(getApplicationContext(),(header + "\n" + message), Toast.LENGTH_SHORT).show();
		}

	}

}
