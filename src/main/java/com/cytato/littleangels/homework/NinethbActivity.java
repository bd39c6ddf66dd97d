/*
 * Lists the stored records of the type named by the "ninethb_type" intent extra and keeps them in
 * step with a SOAP service. onCreate binds whatever the application object already holds and, when
 * online, starts a background fetch; the refresh menu item starts a foreground fetch behind a
 * modal progress dialog. Each fetch upserts the returned records through the application object,
 * and onPostExecute reloads the list from there and rebinds the adapter. The
 * isUpdatingInBackground flag ties these together: while a background fetch runs it blocks manual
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
import com.cytato.littleangels.adapter.NinethbListAdapter;
import com.cytato.littleangels.common.NetworkUtil;
import com.cytato.littleangels.common.SchoolApplication;
import com.cytato.littleangels.database.NinethbInformation;

import java.util.ArrayList;
import java.util.Hashtable;

import org.ksoap2.serialization.SoapObject;

public class NinethbActivity extends Activity {
	public static final String TAG = "NinethbActivity";
	private NinethbListAdapter adapter;
	private TextView noRecordsTV;
	private ListView ninethbList;
	/**
	 * True from the construction of a background task until the end of its onPostExecute.
	 */
	private boolean isUpdatingInBackground = false;
	private final boolean RUN_IN_BCKGRND = true;
	private final boolean RUN_IN_FOREGRND = false;
	private ArrayList<NinethbInformation> ninethbInformations;
	private SchoolApplication app;
	/**
	 * Holds only the foreground task started from the menu, so onDestroy can cancel it and close
	 * its dialog.
	 */
	private NinethbFeedAsyncTask refreshTask;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_homework);
		initialise();
		noRecordsTV = (TextView) findViewById(R.id.tvNoData);
		ninethbList = (ListView) findViewById(R.id.homeworkList);
		// initialise must already have set app. Only a non-null, empty list swaps in the
		// no-records text.
		ninethbInformations = app.getNinethbInformation(getIntent().getStringExtra("ninethb_type"));
		if (ninethbInformations != null && ninethbInformations.size() == 0) {
			ninethbList.setVisibility(View.GONE);
			noRecordsTV.setVisibility(View.VISIBLE);
		} else {
			adapter = new NinethbListAdapter(this, ninethbInformations,	R.layout.meal_list_item);
			ninethbList.setAdapter(adapter);
			setListeners();
		}
		if (app.isNetworkConnected()) {
			NinethbFeedAsyncTask task = new NinethbFeedAsyncTask(
					RUN_IN_BCKGRND);
			task.execute();
		}
	}

	private void initialise(){
		app = (SchoolApplication) getApplication();
		ninethbList = (ListView) findViewById(R.id.homeworkList);
		noRecordsTV = (TextView) findViewById(R.id.tvNoData);
	}

	@Override
	protected void onDestroy() {
		if (refreshTask != null) {
			// With cancel(false), doInBackground still finishes but AsyncTask skips onPostExecute,
			// so the dialog has to be closed here instead.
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
		getMenuInflater().inflate(R.menu.homework, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == R.id.action_homework_refresh) {
			if (!isUpdatingInBackground) {
				if (app.isNetworkConnected()) {
					NinethbFeedAsyncTask task = new NinethbFeedAsyncTask(RUN_IN_FOREGRND);
					refreshTask = task;
					task.execute();
				} else {
					showAlert(getString(R.string.network_problem),getString(R.string.could_not_connect_to_server_)
							+ getString(R.string.please_check_your_internet_connection_));
				}
			} else {
				Toast.makeText(getApplicationContext(),getResources().getString(R.string.updating_),Toast.LENGTH_SHORT).show();
			}
			return true;
		}else{
			return super.onOptionsItemSelected(item);
		}
	}

	public class NinethbFeedAsyncTask extends AsyncTask<String, String, String> {
		ProgressDialog dialog;
		/**
		 * The mode is fixed at construction on the UI thread: a foreground task shows a
		 * non-cancelable dialog at once, and a background task raises the shared flag before
		 * execute is called.
		 */
		public NinethbFeedAsyncTask(boolean runInBackground) {
			if (!runInBackground) {
				dialog = new ProgressDialog(NinethbActivity.this);
				dialog.setCancelable(false);
				dialog.setMessage(getResources().getString(R.string.updating_));
				dialog.show();
			} else {
				NinethbActivity.this.isUpdatingInBackground = true;
			}
		}

		@Override
		protected String doInBackground(String... params) {
			String resp = null;
			NetworkUtil util = new NetworkUtil();
			String namespace = "http://school-portal.example/portal/wsdls/get_division9B.wsdl";
			String method_name = "getCatalogEntry";
			String serviceUrl = "http://school-portal.example/portal/wsdls/send_division9B.php";
			// Hashtable rejects null values, so both the key and the latest stored timestamp must
			// be non-null, and these put calls sit outside the try.
			Hashtable<String, String> parameters = new Hashtable<String, String>();
			parameters.put("pin",app.getPersonalInformation().getKey());
			parameters.put("timestamp", app.getLatestTimestampFromNinethb());
			try {
				SoapObject soapObject = util.getResposeFromWebService(namespace, method_name, serviceUrl, parameters);
				if (soapObject != null) {
					String key,value;
					int number = soapObject.getPropertyCount();
					Log.d("Index", number + "");
					Log.d("Soap", 	soapObject.toString());
					for (int i = 0; i < soapObject.getPropertyCount(); i++) {
						// Each property is a nested object with "key" and "value". A "msg" key
						// ends the whole task at once: "No Updates" in any letter case returns "No
						// Updates", and any other message returns "Fail", even if earlier records
						// were already stored.
						SoapObject soapObject1 = (SoapObject) soapObject.getProperty(i);
						key   = (String) soapObject1.getProperty("key");
						value = (String) soapObject1.getProperty("value");
						if(key!=null && key.equals("msg")){
							if(value.equalsIgnoreCase("No Updates")){
								return "No Updates"; 
							}
							return "Fail";
						}else{
							NinethbInformation ninethbInfo = new NinethbInformation();
							// record fields are separated by "@!"
							String values[] = value.split("\\@\\!"); 
							// Fields are, in order: id, date, type, headline, image, description,
							// timestamp. A value with only five separators gives six fields. The
							// index error is caught and the record is skipped.
							try {	
								// String.split drops trailing empty strings, so a record whose
								// last field is empty also yields six fields and is skipped.
								ninethbInfo.setNinethbId(values[0]);
								ninethbInfo.setNinethbDate(values[1]);
								ninethbInfo.setNinethbType(values[2]);
								ninethbInfo.setNinethbHeadline(values[3]);
								ninethbInfo.setNinethbImage(values[4]);
								ninethbInfo.setNinethbDescription(values[5]);
								ninethbInfo.setNinethbTimestamp(values[6]);
							}catch(Exception e){
								e.printStackTrace();
								continue;
							}
							Log.d(TAG, ninethbInfo.toString());
							// A non-null lookup by id means the record is already stored, so it is
							// updated; a repeated id takes the update path rather than an insert.
							NinethbInformation ninethbInfoDB = app.isNinethbPresent(ninethbInfo.getNinethbId()); 
							if(ninethbInfoDB != null){
								app.updateNinethbInformationTable(ninethbInfo);
							} else{
								app.insertIntoNinethbInformation(ninethbInfo);
							}
						}
						// Set after each stored record. With no properties at all, resp stays null
						// and the network-problem alert is shown.
						resp = "Success";
					}	
				} else {
					resp = null;
				}
			} catch (Exception e) {
				// Any exception, including a failed cast of an unexpected property, ends as null
				// and brings up the network-problem alert.
				Log.e(TAG, "Error processing ninethb response", e);
				resp = null;
			}
			return resp;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// Only a foreground task owns a dialog, and it is closed before any alert so the alert
			// is not shown beneath it.
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
				dialog = null;
			}
			if (result != null) {
				if (result.equalsIgnoreCase("Success")) {
					// Reloads with the same type extra, so the list shows every stored row and not
					// just the fetched ones. An empty or null reload leaves the current views as
					// they are.
					ninethbInformations = app.getNinethbInformation(getIntent().getStringExtra("ninethb_type"));
					if(ninethbInformations == null || ninethbInformations.size() == 0){
					}else{
						ninethbList.setVisibility(View.VISIBLE);
						noRecordsTV.setVisibility(View.GONE);
						adapter = new NinethbListAdapter(NinethbActivity.this,ninethbInformations, R.layout.meal_list_item);
						ninethbList.setAdapter(adapter);
						adapter.notifyDataSetChanged();
						// The click handler reads the field reloaded above, so positions match the
						// new adapter.
						setListeners();
					}
					showAlert(getString(R.string.app_name),getString(R.string.facility_update_success));
				} else if (result.equalsIgnoreCase("Fail")) {
					showAlert(getString(R.string.activation_failed),getString(R.string.please_enter_valid_key));
				}else if(result.equalsIgnoreCase("No Updates")){
					showAlert(getString(R.string.app_name),getString(R.string.facility_upto_date));
				}
			} else {
				showAlert(getString(R.string.network_problem),
						getString(R.string.could_not_connect_to_server_)
								+ getString(R.string.please_check_your_internet_connection_));
			}
			// The flag is cleared only after the alert above, so a background result is still
			// shown as a toast.
			if (isUpdatingInBackground) {
				isUpdatingInBackground = false;
			}
		}

	}

	private void setListeners() {
		ninethbList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,long arg3) {
				Intent ninethbDetail = new Intent(NinethbActivity.this, NinethbDetails.class);
				// arg2 is the clicked position, indexed into the field as it stands at click time,
				// and the record travels serialized to the details screen.
				ninethbDetail.putExtra("ninethb_type", ninethbInformations.get(arg2));
				startActivity(ninethbDetail);
			}
		});
	}

	public void showAlert(String title, String message) {
		// In background mode a short toast shows the title and message on two lines instead of a
		// modal dialog.
		if (!isUpdatingInBackground) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setCancelable(false);
			builder.setTitle(title);
			builder.setMessage(message);
			builder.setPositiveButton("OK", null);
			builder.show();
		} else {
			Toast.makeText(getApplicationContext(), title + "\n" + message,Toast.LENGTH_SHORT).show();
		}
	}
}
