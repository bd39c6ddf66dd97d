/*
 * Lists the stored records for the category named by the "first_type" extra and keeps them in step
 * with a SOAP web service. onCreate shows the cached rows, or a no-records label, and when the
 * device is online it starts a silent background sync; the refresh menu item starts a visible sync
 * with a progress dialog. Both paths run FirstFeedAsyncTask, which inserts or updates each parsed
 * record through SchoolApplication and, on success, reloads the list from that store. The
 * isUpdatingInBackground flag blocks a second manual refresh and turns result alerts into toasts
 * while a silent sync runs. Tapping a row opens PlaygroupDetails with that record.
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
import com.cytato.littleangels.adapter.PlaygroupListAdapter;
import com.cytato.littleangels.common.NetworkUtil;
import com.cytato.littleangels.common.SchoolApplication;
import com.cytato.littleangels.database.FirstInformation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;

import org.ksoap2.serialization.SoapObject;

public class PlaygroupActivity extends Activity{

	public static final String TAG = "FirstActivity";
	private ListView firstList;
	private ArrayList<FirstInformation> firstInformations;
	private PlaygroupListAdapter adapter;
	private SchoolApplication app;
	private TextView noRecordsTV;
	/**
	 * True from the start of a background sync until the end of its onPostExecute.
	 */
	private boolean isUpdatingInBackground = false;
	private final boolean RUN_IN_BCKGRND=true;
	private final boolean RUN_IN_FOREGRND=false;
	/**
	 * Holds only a foreground refresh, so that onDestroy can cancel it and close its dialog; the
	 * sync started by onCreate is not stored here.
	 */
	private FirstFeedAsyncTask refreshTask;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_homework);
		initialise();
		noRecordsTV=(TextView)findViewById(R.id.tvNoData);
		firstList = (ListView) findViewById(R.id.homeworkList);
		firstInformations=app.getFirstInformation(getIntent().getStringExtra("first_type"));
		
		// An empty list hides the ListView and shows the no-records label, and no adapter or click
		// listener is set in that case; onPostExecute supplies both once data arrives.
		if ((firstInformations !=null) && (firstInformations.size()==0)) {
			firstList.setVisibility(View.GONE);
			noRecordsTV.setVisibility(View.VISIBLE);
		} else {
		adapter = new PlaygroupListAdapter(PlaygroupActivity.this, firstInformations,
				R.layout.homework_list_item);
		firstList.setAdapter(adapter);
		setListeners();
		}
		if(app.isNetworkConnected())
		{
			FirstFeedAsyncTask feedAsync = new FirstFeedAsyncTask(RUN_IN_BCKGRND);
			feedAsync.execute();
		}
	}

	private void initialise() {
		app = (SchoolApplication) getApplication();
		firstList = (ListView) findViewById(R.id.homeworkList);
		noRecordsTV=(TextView)findViewById(R.id.tvNoData);
	}

	@Override
	protected void onDestroy() {
		if(refreshTask != null)
		{
			// cancel(false) lets a running doInBackground finish, but AsyncTask then skips
			// onPostExecute, so the dialog has to be dismissed here or it would outlive the
			// activity's window.
			refreshTask.cancel(false);
			if(refreshTask.dialog != null && refreshTask.dialog.isShowing())
			{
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
	
	/** Handles the refresh menu item; other items go to the default handling */
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean returnValue = true;
		switch (item.getItemId()) {
		case R.id.action_homework_refresh:
			// While the silent sync runs, a manual refresh is refused with a toast instead of
			// starting a second request.
			if(!isUpdatingInBackground)
			{
				if(app.isNetworkConnected())
				{
					FirstFeedAsyncTask feedAsync = new FirstFeedAsyncTask(RUN_IN_FOREGRND);
					refreshTask = feedAsync;
					feedAsync.execute();
				}
				else
				{
					showAlert(getString(R.string.network_problem),getString(R.string.could_not_connect_to_server_)+getString(R.string.please_check_your_internet_connection_));
				}
			}
			else
			{
				Toast.makeText(getApplicationContext(), getResources().getString(R.string.updating_), Toast.LENGTH_SHORT).show();
			}
			break;
		default:
			returnValue = super.onOptionsItemSelected(item);
			break;
		}
		return returnValue;
	}
	
	
	/**
	 * Opens the detail screen when a list item is tapped
	 */
	private void setListeners() {
		
		firstList.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent firstDetail = new Intent(PlaygroupActivity.this,PlaygroupDetails.class);
				// The tapped record travels as a Serializable extra under "first_type", which is
				// the key PlaygroupDetails reads it from.
				firstDetail.putExtra("first_type", (Serializable) firstInformations.get(position));
				startActivity(firstDetail);
			}
		});
	}
	
	
	/**
	 * show alert dialogs
	 * 
	 * @param title
	 * @param msg
	 */
	public void showAlert(String title, String msg) {
		// During a silent sync, results appear as a short toast instead of a modal dialog.
		if(!isUpdatingInBackground)
		{
			AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(
					PlaygroupActivity.this);
			
			dialogBuilder.setCancelable(false);
			dialogBuilder.setTitle(title);
			dialogBuilder.setMessage(msg);
			dialogBuilder.setPositiveButton("OK", null);
			dialogBuilder.show();
		}
		else
		{
			Toast.makeText(getApplicationContext(), title+"\n"+msg, Toast.LENGTH_SHORT).show();;
		}
	}
	/**
	 * class to get first data from web service
	 * 
	 */
	public class FirstFeedAsyncTask extends AsyncTask<String, String, String> {

		ProgressDialog dialog;
		/**
		 * shows a progress dialog unless the update runs in background
		 */
		public FirstFeedAsyncTask(boolean runInBackgrnd) {
			// The constructor runs on the UI thread, so the dialog is already showing before
			// execute starts the request; a background task only raises the flag.
			if(!runInBackgrnd)
			{
			dialog = new ProgressDialog(PlaygroupActivity.this);
			dialog.setCancelable(false);
			dialog.setMessage(getResources()
					.getString(R.string.updating_));
			dialog.show();
			}
			else
			{
				isUpdatingInBackground=true;
			}
		}

		/**
		 * overriden method which runs in background
		 */
		@Override
		protected String doInBackground(String... params) {
			String response = null;
			NetworkUtil networkUtil = new NetworkUtil();
			String NAMESPACE = "http://appserver.example/school/wsdls/get_division1A.wsdl";
			String METHOD_NAME = "getCatalogEntry";
			String URL = "http://appserver.example/school/wsdls/send_division1A.php";
			Hashtable<String, String> params_1 = new Hashtable<String, String>();
			params_1.put("pin", app.getPersonalInformation().getKey());
			// Sending the latest stored timestamp lets the server reply with only newer records,
			// or with a "No Updates" message.
			params_1.put("timestamp",app.getLatestTimestampFromFirst());
			try {
				SoapObject result = networkUtil.getResposeFromWebService(
						NAMESPACE, METHOD_NAME, URL, params_1);
				if (result != null) {
					int length = result.getPropertyCount();
					Log.d("Index",""+length);
					Log.d("Soap",""+result.toString());
					for (int resultIndex = 0; resultIndex < result
							.getPropertyCount(); resultIndex++) {

						SoapObject soapObject = (SoapObject) result
								.getProperty(resultIndex);
						String key = (String) soapObject.getProperty("key");
						String value = (String) soapObject.getProperty("value");

						// A "msg" entry ends the loop at once. "No Updates" is reported as such
						// and any other message as "Fail", even if earlier entries were already
						// stored.
						if(key!=null && key.equals("msg"))
						{
							if(value.equalsIgnoreCase("No Updates"))
							{
								return "No Updates";
							}
							return "Fail";
						}
						else
						{
						FirstInformation firstInfo = new FirstInformation();

						// Each value holds seven fields joined by "@!", in the order id, date,
						// type, headline, image, description, timestamp. A value with fewer than
						// seven pieces throws on the missing index, and that entry is skipped.
						String[] values = value.split("\\@\\!");

						try {
							firstInfo.setFirstId(values[0]);
							firstInfo.setFirstDate(values[1]);
							firstInfo.setFirstType(values[2]);
							firstInfo.setFirstHeadline(values[3]);
							firstInfo.setFirstImage(values[4]);
							firstInfo.setFirstDescription(values[5]);
							firstInfo.setFirstTimestamp(values[6]);
						} catch (Exception e) {
							e.printStackTrace();
							continue;
						}
						Log.d(TAG, "" + firstInfo.toString());
						// Insert or update by id: an existing row is updated, otherwise a new row
						// is inserted.
						FirstInformation isPresentInFirstInfoDB = app.isFirstPresent(firstInfo.getFirstId());
						if (isPresentInFirstInfoDB != null) {
							app.updateFirstInformationTable(firstInfo);
						} else {
							app.insertIntoFirstInformation(firstInfo);
						}
						}
						// "Success" needs at least one stored entry. If every entry was skipped,
						// or the result had no properties, response stays null and the user sees
						// the network alert.
						response = "Success";
					}
				} else {
					response = null;
				}
			} catch (Exception e) {
				Log.e(TAG, "Error processing first response", e);
				response = null;
			}
			return response;
		}

		/**
		 * overridden method to stop progress dialog
		 */
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
				dialog = null;
			}
			if (result != null) {
				// Reloads from the local store rather than from the parsed entries, so the list
				// shows exactly what was saved; if the reload is still empty, the no-records label
				// stays.
				if (result.equalsIgnoreCase("Success")) {
					
					firstInformations=app.getFirstInformation(getIntent().getStringExtra("first_type"));
					if ((firstInformations !=null) && (firstInformations.size()!=0)) {
					firstList.setVisibility(View.VISIBLE);			
					noRecordsTV.setVisibility(View.GONE);
					adapter = new PlaygroupListAdapter(PlaygroupActivity.this, firstInformations,
							R.layout.homework_list_item);	
					firstList.setAdapter(adapter);
					adapter.notifyDataSetChanged();
					setListeners();
					}
					showAlert(getString(R.string.app_name),
							getString(R.string.homework_update_success));
				} else if (result.equalsIgnoreCase("Fail")) {
					showAlert(getString(R.string.activation_failed),
							getString(R.string.please_enter_valid_key));
				}
				else if(result.equalsIgnoreCase("No Updates"))
				{
					showAlert(getString(R.string.app_name),
							getString(R.string.homework_upto_date));
				}
			} else {
				showAlert(getString(R.string.network_problem),getString(R.string.could_not_connect_to_server_)+getString(R.string.please_check_your_internet_connection_));
			}
			// Cleared only after the showAlert calls above, so the outcome of a background sync
			// still appears as a toast.
			if(isUpdatingInBackground)
			{
				isUpdatingInBackground = false;
			}
		}
	}
}
