/*
 * Lists homework records of one type from the app's local store and keeps them in sync with a SOAP
 * service. onCreate shows the stored rows, or an empty-state text, at once and then starts a
 * silent sync if a network is available; the refresh menu item starts a sync behind a modal
 * progress dialog. SixthbFeedAsyncTask sends the key, the device id and the newest stored
 * timestamp, upserts each returned record, and returns a status string that onPostExecute turns
 * into a reloaded list and a message. The isUpdatingInBackground flag is shared by the task, the
 * menu and showAlert: it blocks a manual refresh during a silent sync and turns that sync's
 * messages into toasts instead of dialogs.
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
import com.cytato.littleangels.adapter.SixthbListAdapter;
import com.cytato.littleangels.common.NetworkUtil;
import com.cytato.littleangels.common.SchoolApplication;
import com.cytato.littleangels.database.SixthbInformation;

import java.util.ArrayList;
import java.util.Hashtable;

import org.ksoap2.serialization.SoapObject;

public class SixthbActivity  extends Activity{
	public static final String TAG = "SixthbActivity";


	private SchoolApplication app;
	private ListView sixthbList;
	private TextView noRecordsTV;
	private ArrayList<SixthbInformation> sixthbInformations;
	private SixthbListAdapter adapter;
	/**
	 * True while a silent sync runs: set by the task constructor in background mode and cleared at
	 * the end of onPostExecute.
	 */
	private boolean isUpdatingInBackground = false;
	private final boolean RUN_IN_BCKGRND = true;
	private final boolean RUN_IN_FOREGRND = false;
	/**
	 * Only the menu-started task is kept here, so that onDestroy can cancel it and dismiss its
	 * dialog; the silent sync from onCreate is not tracked.
	 */
	private SixthbFeedAsyncTask refreshTask;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_homework);
		initialise();

		noRecordsTV = (TextView) findViewById(R.id.tvNoData);
		sixthbList = (ListView) findViewById(R.id.homeworkList);
		sixthbInformations = app.getSixthbInformation(getIntent().getStringExtra("sixthb_type"));
		// An empty list swaps the ListView for the no-data text, while a null list falls to the
		// adapter branch.
		if(sixthbInformations != null && sixthbInformations.size() == 0){
			sixthbList.setVisibility(View.GONE);
			noRecordsTV.setVisibility(View.VISIBLE);
		}else{
			adapter = new SixthbListAdapter(this, sixthbInformations, R.layout.homework_list_item);
			sixthbList.setAdapter(adapter);
			setListeners();
		}

		if(app.isNetworkConnected()){
			SixthbFeedAsyncTask sixthbFeed = new SixthbFeedAsyncTask(RUN_IN_BCKGRND);
			sixthbFeed.execute();
		}

	}

	private void initialise() {
		app = (SchoolApplication) getApplication();
		sixthbList = (ListView)findViewById(R.id.homeworkList);
		noRecordsTV = (TextView)findViewById(R.id.tvNoData);
	}

	@Override
	protected void onDestroy() {
		if(refreshTask != null){
			// cancel(false) does not interrupt doInBackground, but a cancelled AsyncTask skips
			// onPostExecute, so the dialog must be dismissed here or it would outlive the
			// activity.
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
		boolean blnConsumed = false;
		if (item.getItemId() == R.id.action_homework_refresh) {
			// A manual refresh is refused with a toast while the silent sync runs; repeated manual
			// refreshes are held off by their modal, non-cancelable dialog.
			if(!isUpdatingInBackground){

				if(app.isNetworkConnected()){
					SixthbFeedAsyncTask sixthFeed = new SixthbFeedAsyncTask(RUN_IN_FOREGRND);
					refreshTask = sixthFeed;
					sixthFeed.execute();
				}else{
					showAlert(getString(R.string.network_problem) ,getString(R.string.could_not_connect_to_server_)+ getString(R.string.please_check_your_internet_connection_));
				}
			}else{
				Toast.makeText(getApplicationContext(), getResources().getString(R.string.updating_),Toast.LENGTH_SHORT).show();
			}
			blnConsumed = true;
		}
		else{
			blnConsumed = super.onOptionsItemSelected(item);
		}
		return blnConsumed;
	}


	public class SixthbFeedAsyncTask extends AsyncTask<String, String, String> {

		ProgressDialog dialog;

		/**
		 * Runs on the UI thread when constructed: foreground mode shows the progress dialog at
		 * once, and background mode raises the shared flag instead.
		 */
		public SixthbFeedAsyncTask(boolean isBckgrndThread) {
			if(!isBckgrndThread){
				dialog = new ProgressDialog(SixthbActivity.this);
				dialog.setCancelable(false);
				dialog.setMessage(getResources().getString(R.string.updating_));
				dialog.show();
			}else{
				isUpdatingInBackground = true;
			}
		}

		@Override
		protected String doInBackground(String... uri) {
			String responseString = null;
			NetworkUtil network = new NetworkUtil();
			String namespace = "http://school-host.example/app/wsdls/get_division6B.wsdl";
			String method = "getCatalogEntry";
			String url = "http://school-host.example/app/wsdls/send_division6B.php";
			Hashtable<String, String> parameters = new Hashtable<String, String>();

			parameters.put("pin", app.getPersonalInformation().getKey());

			parameters.put("device_id", NetworkUtil.getDeviceId(SixthbActivity.this));

			parameters.put("timestamp", app.getLatestTimestampFromSixthb());


			try {
				SoapObject jsonRespone = network.getResposeFromWebService(namespace, method, url, parameters);
				if(jsonRespone != null){
					int property = jsonRespone.getPropertyCount();
					SoapObject response;


					Log.d("Index", property + "");
					Log.d("Soap", jsonRespone.toString() + "");

					// Each property is a SoapObject with a key and a value. A "msg" key ends the
					// whole sync at once, returning "No Updates" (in any case) or "Fail" for any
					// other message; a null value there throws and the task ends as null.
					for (int i = 0; i < jsonRespone.getPropertyCount(); i++) {
						response = (SoapObject) jsonRespone.getProperty(i);
						String key = (String) response.getProperty("key");
						String value = (String) response.getProperty("value");
						if (key != null && key.equals("msg") ) {
							if(value.equalsIgnoreCase("No Updates")){
								return "No Updates";
							}
							return "Fail";
						} else {
							SixthbInformation info1 = new SixthbInformation();
							// Fields are joined by @! in the order id, date, type, headline,
							// image, description, timestamp, so "7@!d@!t@!h@!i@!x@!s" splits into
							// seven parts. A value with fewer parts throws on indexing, and that
							// record is skipped.
							String[] informationValue = value.split("\\@\\!");
							try {
								String sixthbId = informationValue[0];
								info1.setSixthbId(sixthbId);

								String sixthbDate = informationValue[1];
								info1.setSixthbDate(sixthbDate);

								String sixthbType = informationValue[2];
								info1.setSixthbType(sixthbType);

								String sixthbHeadline = informationValue[3];
								info1.setSixthbHeadline(sixthbHeadline);

								String sixthbImage = informationValue[4];
								info1.setSixthbImage(sixthbImage);

								String sixthbDescription = informationValue[5];
								info1.setSixthbDescription(sixthbDescription);

								String sixthbTimestamp = informationValue[6];
								info1.setSixthbTimestamp(sixthbTimestamp);

							} catch (Exception e) {
								e.printStackTrace();
								// continue skips the Success marker below, so a reply in which
								// every row is malformed returns null and is reported as a
								// connection problem.
								continue;
							}

							Log.d(TAG, info1.toString() + "");

							// Upsert by id: a record that is already stored is updated in place,
							// and any other is inserted.
							SixthbInformation availableInfo = app.isSixthbPresent(info1.getSixthbId()); 
							if(availableInfo != null){           //Already present in DB
								app.updateSixthbInformationTable(info1);
							}
							else 
							// Download newly added Homeworks to DB
							{
								app.insertIntoSixthbInformation(info1);
							}
						}
						responseString = "Success";
					}
				}else{
					responseString = null;
				}
			} catch (Exception e) {
				Log.e(TAG, "Failed to parse feed response", e);
				responseString = null;
			}



			return responseString;
		}


		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			if(dialog != null && dialog.isShowing()){
				dialog.dismiss();
				dialog = null;
			}
			// result is null when the service returned nothing, when no row parsed, or when an
			// exception was caught; all three cases show the network alert.
			if(result != null){
				if(result.equalsIgnoreCase("Success")){
					sixthbInformations = app.getSixthbInformation(getIntent().getStringExtra("sixthb_type"));
					// The list is rebuilt from the store only when it now has rows, which also
					// hides the empty-state text; otherwise the current view stays.
					if(sixthbInformations != null && sixthbInformations.size() != 0){

						sixthbList.setVisibility(View.VISIBLE);
						noRecordsTV.setVisibility(View.GONE);
						adapter = new SixthbListAdapter(SixthbActivity.this, sixthbInformations, R.layout.homework_list_item);
						sixthbList.setAdapter(adapter);
						adapter.notifyDataSetChanged();
						setListeners();
					}
					showAlert(getString(R.string.app_name) ,getString(R.string.homework_update_success));
				}
				else if(result.equalsIgnoreCase("Fail")){
					showAlert(getString(R.string.activation_failed) ,getString(R.string.please_enter_valid_key));
				}
				else if(result.equalsIgnoreCase("No Updates")){
					showAlert(getString(R.string.app_name) ,getString(R.string.homework_upto_date));
				}
			}
			else{
				showAlert(getString(R.string.network_problem) ,getString(R.string.could_not_connect_to_server_)+ getString(R.string.please_check_your_internet_connection_));
			}
			// The flag is cleared only after the alerts above, so a silent sync reports through a
			// toast rather than a blocking dialog.
			if(isUpdatingInBackground){
				isUpdatingInBackground = false;
			}
		}
	}

	private void setListeners() {
		sixthbList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent sixthbDetail = new Intent(SixthbActivity.this, SixthbDetails.class);
				// The clicked record itself is passed under the key the detail screen reads;
				// position indexes sixthbInformations, which must be the same list the adapter
				// shows.
				sixthbDetail.putExtra("sixthb_type", sixthbInformations.get(position));
				startActivity(sixthbDetail);
				Toast.makeText(getApplicationContext(), "Coming soon", Toast.LENGTH_SHORT).show();
			}
		});

	}
	/**
	 * msg1 is the title and msg2 the body. In foreground mode the user gets a modal dialog; during
	 * a silent sync the two are joined on a newline into a short toast.
	 */
	public void showAlert(String msg1, String msg2) {
		if (isUpdatingInBackground == false){
			AlertDialog.Builder builder = new AlertDialog.Builder(SixthbActivity.this);
			builder.setCancelable(false);
			builder.setTitle(msg1);
			builder.setMessage(msg2);
			builder.setPositiveButton("OK", null);
			builder.show();
		}else {
			Toast.makeText(getApplicationContext(), msg1 + "\n" + msg2, Toast.LENGTH_SHORT).show();
		}
	}
}
