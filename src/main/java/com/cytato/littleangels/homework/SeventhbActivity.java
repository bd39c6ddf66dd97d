/*
 * Lists the stored seventhb entries for the type named in the launching intent, and refreshes them
 * from a SOAP web service. onCreate reads the stored rows through SchoolApplication and shows
 * either the list or a no-data label. When the network is up, it also starts a silent
 * SeventhbFeedAsyncTask. The refresh menu item starts a second task that shows a progress dialog,
 * unless a silent one is still running. Each task upserts the returned entries through the
 * application object on a worker thread, then onPostExecute reloads the list and reports the
 * outcome; isUpdatingInBackground is shared by the task, the menu handler and showAlert.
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
import com.cytato.littleangels.adapter.SeventhbListAdapter;
import com.cytato.littleangels.common.NetworkUtil;
import com.cytato.littleangels.common.SchoolApplication;
import com.cytato.littleangels.database.SeventhbInformation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;

import org.ksoap2.serialization.SoapObject;

/**
 * The screen to display a list of the seventhb entries in the database.
 */
public class SeventhbActivity extends Activity
{
    private ListView seventhbList;
    public static final String TAG = "SeventhbActivity";
    private TextView noRecordsTV;
    private SeventhbListAdapter adapter;
    private ArrayList<SeventhbInformation> seventhbInformations;
    /**
     * True only from the constructor of a silent task until its onPostExecute; while it is set,
     * refresh requests are refused with a toast and showAlert shows toasts instead of dialogs.
     */
    private boolean isUpdatingInBackground = false;
    private final boolean RUN_IN_BCKGRND = true;
    private final boolean RUN_IN_FOREGRND = false;
    private SchoolApplication app;
    /**
     * Holds only a task started from the menu, so onDestroy can cancel it and dismiss its dialog;
     * the silent task started in onCreate is not kept here.
     */
    private SeventhbFeedAsyncTask refreshTask;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_homework);
		initialise();
		noRecordsTV = (TextView) findViewById(R.id.tvNoData);
		seventhbList = (ListView) findViewById(R.id.homeworkList);
		// loading the stored entries for the type passed in the intent
		seventhbInformations = app.getSeventhbInformation(getIntent().getStringExtra("seventhb_type"));
		
		// An empty stored list hides the ListView and shows the no-data label; any other result
		// gets an adapter and click handling.
		if (seventhbInformations != null && seventhbInformations.size() == 0)
		{
			seventhbList.setVisibility(View.GONE);
			noRecordsTV.setVisibility(View.VISIBLE);

		}
		else
		{
			adapter = new SeventhbListAdapter(this, seventhbInformations,
					R.layout.homework_list_item);
			seventhbList.setAdapter(adapter);
			setListeners();
		}
		if(app.isNetworkConnected())
		{
			// The constructor runs here on the main thread and sets isUpdatingInBackground before
			// execute, so a menu refresh tapped right after is already refused.
			SeventhbFeedAsyncTask seventhbAsyncTask = new SeventhbFeedAsyncTask(RUN_IN_BCKGRND);
			seventhbAsyncTask.execute();
		}
		
	}


	/**
	 * Initialize UI components
	 */
	private void initialise()
	{
		app = (SchoolApplication) getApplication();
		seventhbList = (ListView) findViewById(R.id.homeworkList);
		noRecordsTV = (TextView) findViewById(R.id.tvNoData);
	}

	@Override
	protected void onDestroy()
	{
		if (refreshTask != null)
		{
			// cancel(false) lets doInBackground run to its end, but AsyncTask then skips
			// onPostExecute, so the progress dialog has to be dismissed here instead.
			refreshTask.cancel(false);
			if (refreshTask.dialog != null && refreshTask.dialog.isShowing())
			{
				refreshTask.dialog.dismiss();
			}
			refreshTask = null;
		}
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		
		getMenuInflater().inflate(R.menu.homework, menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		boolean ret = true;

		if (item.getItemId() == R.id.action_homework_refresh)
		{
			// A refresh is refused only while a silent update runs; a foreground run does not set
			// the flag.
			if (!isUpdatingInBackground)
			{
				if(app.isNetworkConnected())
				{
					SeventhbFeedAsyncTask seventhbbAsyncTask = new SeventhbFeedAsyncTask(RUN_IN_FOREGRND);
					refreshTask = seventhbbAsyncTask;
					seventhbbAsyncTask.execute();
				}
				else
				{
					// This branch only runs while the flag is false, so showAlert always shows a
					// dialog here, never a toast.
					showAlert(getString(R.string.network_problem), getString(R.string.could_not_connect_to_server_)+getString(R.string.please_check_your_internet_connection_));
				}
				
			}
			else
			{
				Toast.makeText(getApplicationContext(), getResources().getString(R.string.updating_), Toast.LENGTH_SHORT).show();
			}
		}
		else
		{
			ret= super.onOptionsItemSelected(item);
		}

		return ret;
	}
	/**
	 * Sets listeners to list items
	 */
	private void setListeners()
	{
		seventhbList.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				
				Intent i = new Intent(SeventhbActivity.this, SeventhbDetails.class);
				// Sends the tapped row's object under seventhb_type, the same key SeventhbDetails
				// reads back.
				i.putExtra("seventhb_type", (Serializable) seventhbInformations
						.get(position));
				startActivity(i);
				Toast.makeText(getApplicationContext(),"Coming soon", Toast.LENGTH_SHORT).show();
			}
		});
	}
	public  void showAlert(String title, String message)
	{
		// Silent updates report through short toasts that join the title and message with a
		// newline, so they do not pop up dialogs the user never asked for.
		if (!isUpdatingInBackground)
		{
			AlertDialog.Builder builder = new AlertDialog.Builder(SeventhbActivity.this);
			builder.setCancelable(false);
			builder.setTitle(title);
			builder.setMessage(message);
			builder.setPositiveButton("OK", null);
			builder.show();
		}
		else
		{
			Toast.makeText(getApplicationContext(), title+"\n"+message, Toast.LENGTH_SHORT).show();
		}
	}
	public class SeventhbFeedAsyncTask extends AsyncTask<String, String, String>
	{

		ProgressDialog dialog;

		/**
		 * It gets called before the background task is started
		 * 
		 * @param runInBackground
		 *            if true there is no visible progressDialog
		 */
		public SeventhbFeedAsyncTask(boolean runInBackground)
		{
			// A foreground task shows a non-cancelable dialog and leaves the flag alone; a
			// background task shows nothing and raises the flag.
			if (!runInBackground)
			{
				dialog = new ProgressDialog(SeventhbActivity.this);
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
		protected String doInBackground(String... params)
		{
			String resp = null;
			NetworkUtil util = new NetworkUtil();
			String namespace = "http://portal.example/littleangels/wsdls/get_division7B.wsdl";
			String method_name = "getCatalogEntry";
			String url = "http://portal.example/littleangels/wsdls/send_division7B.php";
			Hashtable<String, String> mParams6 = new Hashtable<String, String>();
			// The request carries the stored key as pin and the timestamp of the newest stored
			// seventhb entry.
			mParams6.put("pin", app.getPersonalInformation().getKey());
			mParams6.put("timestamp", app.getLatestTimestampFromSeventhb());

			try {
				SoapObject worksheetResposne = util.getResposeFromWebService(namespace,
						method_name, url, mParams6);
				if(worksheetResposne != null)
				{
					int count = worksheetResposne.getPropertyCount();
					
					Log.d("Index",""+count+"");
					Log.d("Soap",""+worksheetResposne.toString()+"");
					// Each property is a SoapObject with key and value. A property keyed msg ends
					// the whole task at once: the value No Updates (in any case) returns No
					// Updates, and any other value returns Fail, even if earlier entries were
					// already stored.
					for (int i = 0; i < worksheetResposne.getPropertyCount(); i++)
					{
						SoapObject inner_so = (SoapObject) worksheetResposne.getProperty(i);
						String key = (String) inner_so.getProperty("key");
						String value = (String) inner_so.getProperty("value");
						
						if (key != null && key.equals("msg"))
						{
							if (value.equalsIgnoreCase("No Updates"))
							{
								return "No Updates";
							}
							return "Fail";
						}
						else
						{
	
							SeventhbInformation seventhbInfo = new SeventhbInformation();
							// fields are separated by "@!"
							String keyValuePairs[] = value.split("\\@\\!");
							
							// A value with fewer than seven fields throws
							// ArrayIndexOutOfBoundsException and the entry is skipped. For
							// example, six fields set six properties and then fail at index 6.
							// Fields beyond the seventh are ignored.
							try {
							seventhbInfo.setSeventhbId(keyValuePairs[0]);
							seventhbInfo.setSeventhbDate(keyValuePairs[1]);
							seventhbInfo.setSeventhbType(keyValuePairs[2]);
							seventhbInfo.setSeventhbHeadline(keyValuePairs[3]);
							seventhbInfo.setSeventhbImage(keyValuePairs[4]);
							seventhbInfo.setSeventhbDescription(keyValuePairs[5]);
							seventhbInfo.setSeventhbTimestamp(keyValuePairs[6]);
				
							} catch (Exception e) {
								e.printStackTrace();
								continue;
							}
							Log.d(TAG,""+seventhbInfo.toString());
							
							// Upsert by id: an existing row is updated, otherwise a new row is
							// inserted.
							SeventhbInformation aSeventhbInfo = app.isSeventhbPresent(seventhbInfo.getSeventhbId());
							if(aSeventhbInfo  != null)
							{
								app.updateSeventhbInformationTable(seventhbInfo);
							}
							else
							{
								app.insertIntoSeventhbInformation(seventhbInfo);
							}
							
						}
						
						// Set after each stored entry. If the response has no properties, or every
						// entry was skipped, resp stays null and onPostExecute shows the
						// network-problem alert.
						resp = "Success";
					}
				
				}
				else
				{
					resp = null;
				}
			} catch (Exception e) {
				// Any exception, including a ClassCastException from a property that is not a
				// SoapObject, is reported the same way as a null response.
				Log.e(TAG, "Error processing seventhb response", e);
				resp = null;
			}

			return resp;
		}

		@Override
		protected void onPostExecute(String result)
		{
			super.onPostExecute(result);

			// Only foreground tasks have a dialog; for silent tasks it stays null.
			if (dialog != null && dialog.isShowing())
			{
				dialog.dismiss();
				dialog = null;
			}
			
			if (result != null)
			{
				if (result.equalsIgnoreCase("Success"))
				{
					// Reloads the same type as onCreate; if the reload is empty, the list views
					// are left as they were.
					seventhbInformations = app
							.getSeventhbInformation(getIntent().getStringExtra("seventhb_type"));
					
					if (seventhbInformations != null&& seventhbInformations.size() != 0)
					{
						seventhbList.setVisibility(View.VISIBLE);
						noRecordsTV.setVisibility(View.GONE);
						adapter = new SeventhbListAdapter(SeventhbActivity.this, seventhbInformations,R.layout.homework_list_item);
						seventhbList.setAdapter(adapter);
						adapter.notifyDataSetChanged();
						setListeners();
					}
					
					// The success alert is shown whatever the reload returned.
					showAlert(getString(R.string.app_name), getString(R.string.homework_update_success));
					
				}
				else if (result.equalsIgnoreCase("Fail"))
				{
					showAlert(getString(R.string.activation_failed), getString(R.string.please_enter_valid_key));
				}
				else if (result.equalsIgnoreCase("No Updates"))
				{
					showAlert(getString(R.string.app_name), getString(R.string.homework_upto_date));

				}
			}
			else
			{
				showAlert(getString(R.string.network_problem), getString(R.string.could_not_connect_to_server_)+getString(R.string.please_check_your_internet_connection_));
			}
			if(isUpdatingInBackground)
			{
				// Cleared last so that the alerts above still go out as toasts for a silent run.
				isUpdatingInBackground = false;
			}
		}

	}

}
