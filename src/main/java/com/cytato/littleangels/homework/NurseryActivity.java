/*
 * Lists nursery entries for the type named in the launching intent and keeps them in step with a
 * SOAP web service. onCreate loads the stored list from the application object and shows it, or a
 * no-records label. When the network is up it also starts a silent background sync, while the
 * refresh menu item starts a foreground sync with a blocking progress dialog. Each sync parses the
 * returned rows, inserts or updates them through the application object, then reloads the list
 * from there. The isUpdatingInBackground flag, shared by the activity and its task, blocks a
 * second refresh during a silent sync and turns alerts into toasts.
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
import com.cytato.littleangels.adapter.NurseryListAdapter;
import com.cytato.littleangels.common.NetworkUtil;
import com.cytato.littleangels.common.SchoolApplication;
import com.cytato.littleangels.database.NurseryInformation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;

import org.ksoap2.serialization.SoapObject;

public class NurseryActivity extends Activity {

    public static final String TAG = "NurseryActivity";
    private ListView nurseryList;
    private TextView noRecordsTV;

    private SchoolApplication app;
    private NurseryListAdapter adapter;
    private ArrayList<NurseryInformation> nurseryInformations;
    /**
     * True from the construction of a background task until its onPostExecute; while it is set,
     * manual refresh is refused and showAlert uses a toast instead of a dialog.
     */
    private boolean isUpdatingInBackground = false;
    /**
     * Holds only the foreground refresh task, so onDestroy can cancel it and close its dialog; the
     * background sync started in onCreate is never stored here.
     */
    private NurseryFeedAsyncTask refreshTask;

    /**
     * Passed to the task constructor: true means no dialog and the shared flag set, false means a
     * blocking progress dialog.
     */
    private final boolean RUN_IN_BCKGRND = true;
    private final boolean RUN_IN_FOREGRND = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework);

        initialise();
        noRecordsTV = (TextView) findViewById(R.id.tvNoData);
        nurseryList = (ListView) findViewById(R.id.homeworkList);

        String nursery_type = getIntent().getStringExtra("nursery_type");
        nurseryInformations = app.getNurseryInformation(nursery_type);

        // An empty stored list swaps the list view for the no-records label; the click listener is
        // attached only when an adapter is set.
        if(nurseryInformations != null && nurseryInformations.size()==0) {
            nurseryList.setVisibility(View.GONE);
            noRecordsTV.setVisibility(View.VISIBLE);
        } else {
            adapter = new NurseryListAdapter(NurseryActivity.this,nurseryInformations,R.layout.homework_list_item);
            nurseryList.setAdapter(adapter);
            setListeners();
        }

        if (app.isNetworkConnected()) {
            NurseryFeedAsyncTask updateFeedAsyncTask = new NurseryFeedAsyncTask(RUN_IN_BCKGRND);
            updateFeedAsyncTask.execute();
        }
    }

    private void initialise() {
        app = (SchoolApplication) getApplication();
        nurseryList = (ListView) findViewById(R.id.homeworkList);
        noRecordsTV = (TextView) findViewById(R.id.tvNoData);
    }

    @Override
    protected void onDestroy() {
        if (refreshTask != null) {
            // cancel(false) lets doInBackground run to its end, but AsyncTask then skips
            // onPostExecute, so the dialog has to be dismissed here.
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

    	boolean res;
    	
    	if (item.getItemId() == R.id.action_homework_refresh){
    		res = true;
    		// A refresh request during a background sync only shows the "updating" toast rather
    		// than starting a second task.
    		if(isUpdatingInBackground == false) {
    			if (app.isNetworkConnected()==true) {
    				NurseryFeedAsyncTask updateFeedAsyncTask = new NurseryFeedAsyncTask(RUN_IN_FOREGRND);
                    refreshTask = updateFeedAsyncTask;
                    updateFeedAsyncTask.execute();
    			}else{
    				showAlert(getString(R.string.network_problem),
    						getString(R.string.could_not_connect_to_server_)+getString(R.string.please_check_your_internet_connection_));
    			}
    		}else {
    			Toast.makeText(getApplicationContext(),getResources().
                        getString(R.string.updating_),Toast.LENGTH_SHORT).show();
    		}
    	}else{
    		res = super.onOptionsItemSelected(item);
    	}
		return res;
	}

    private void setListeners() {
        nurseryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Intent intent1 = new Intent(NurseryActivity.this, NurseryDetails.class);
                // The detail screen reads this record back under the same "nursery_type" key,
                // which here holds a record although this activity receives a type string under
                // that name.
                intent1.putExtra("nursery_type", (Serializable) nurseryInformations.get(position));
                startActivity(intent1);
            }

        });
    }

    public void showAlert(String header, String message) {
		// Silent background syncs report through a short toast that joins header and message with
		// a newline, so no modal dialog interrupts the user.
		if (isUpdatingInBackground == false) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setCancelable(false);
			builder.setTitle(header);
			builder.setMessage(message);
			builder.setPositiveButton("OK",null);
			builder.show();
		} else {
			Toast.makeText(getApplicationContext(), header + "\n" + message,Toast.LENGTH_SHORT).show();
		}
	}

    /**
     * Runs one sync round trip. The constructor runs on the calling thread, so it can show the
     * dialog or set the flag before execute starts the background work.
     */
    public class NurseryFeedAsyncTask extends AsyncTask<String, String, String> {

        ProgressDialog dialog;

        public NurseryFeedAsyncTask(boolean ISUPDATEINBACKGROUND) {
            if(ISUPDATEINBACKGROUND == false) {
                dialog = new ProgressDialog(NurseryActivity.this);
                dialog.setCancelable(false);
                dialog.setMessage(NurseryActivity.this.getResources().
                        getString(R.string.updating_));
                dialog.show();
            } else {
                isUpdatingInBackground  = true;
            }


        }

        @Override
        protected String doInBackground(String... args) {
            String resp = null;
            NetworkUtil util = new NetworkUtil();
            String namespace = "http://school-portal.example/portal/wsdls/get_division1B.wsdl";
            String method_name = "getCatalogEntry";
            String url = "http://school-portal.example/portal/wsdls/send_division1B.php";

            Hashtable<String, String> hashtable = new Hashtable<String, String>();
            // The request sends the stored personal key as "pin" and the latest stored nursery
            // timestamp, both read from the application object.
            hashtable.put("pin",app.getPersonalInformation().getKey());
            hashtable.put("timestamp",app.getLatestTimestampFromNursery());
            try {
                SoapObject element = util.getResposeFromWebService(namespace,
                        method_name, url, hashtable);
                if (element != null) {
                    int index = element.getPropertyCount();
                    Log.d("Index", index + "");
                    Log.d("Soap", element.toString() + "");
                    // Each child property is a key/value pair. A "msg" key ends the whole parse at
                    // once with "No Updates" or "Fail", and any other key is treated as one
                    // encoded record.
                    for (int i = 0; i < element.getPropertyCount(); i++) {
                        SoapObject chield = (SoapObject) element.getProperty(i);
                        String key = (String) chield.getProperty("key");
                        String value = (String) chield.getProperty("value");

                        if (key != null && key.equals("msg")) {
                            if (value.equalsIgnoreCase("No Updates")) {
                                return "No Updates";
                            }
                            return "Fail";
                        } else {
                            NurseryInformation nurseryInformation = new NurseryInformation();
                            // Records are split on the literal "@!" separator into seven fields in
                            // a fixed order: id, date, type, headline, image, description,
                            // timestamp; for example, "7@!2014-01-02@!..." puts "7" in the id.
                            String[] arr = value.split("\\@\\!");
                            try {
                                nurseryInformation.setNurseryId(arr[0]);
                                nurseryInformation.setNurseryDate(arr[1]);
                                nurseryInformation.setNurseryType(arr[2]);
                                nurseryInformation.setNurseryHeadline(arr[3]);
                                nurseryInformation.setNurseryImage(arr[4]);
                                nurseryInformation.setNurseryDescription(arr[5]);
                                nurseryInformation.setNurseryTimestamp(arr[6]);

                            } catch (Exception e) {
                                e.printStackTrace();
                                // A record with fewer than seven fields throws on the array index
                                // and is skipped; continue also bypasses the "Success" assignment
                                // for that entry.
                                continue;
                            }
                            Log.d(TAG,nurseryInformation.toString());

                            // Looking up the id first means an id already stored is passed to the
                            // update method instead of being inserted a second time.
                            NurseryInformation newnurseryInformation = app.isNurseryPresent(nurseryInformation.getNurseryId());
                            // Updating nursery information if already present
                            if(newnurseryInformation != null){
                                app.updateNurseryInformationTable(nurseryInformation);
                            } else {
                                app.insertIntoNurseryInformation(nurseryInformation);
                            }
                        }
                        // resp becomes "Success" only after at least one record is stored, so an
                        // empty property list leaves it null and onPostExecute reports a network
                        // problem.
                        resp = "Success";
                    }
                } else {
                    resp = null;
                }
            } catch (Exception e) {
                // Any failure in the call or the casts is logged and mapped to null, which the
                // post-execute step shows as a connection problem.
                Log.e(TAG, "Error processing nursery response", e);
                resp = null;
            }
            return resp;

        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Dismissing first keeps the progress dialog from staying up behind the result alert.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }

            if (result != null) {
                if (result.equalsIgnoreCase("Success")) {
                    // The list is reloaded from the application object rather than built from the
                    // parsed rows, so it shows both new and updated entries for the original type.
                    nurseryInformations = app.getNurseryInformation(getIntent()
                            .getStringExtra("nursery_type"));

                    if(nurseryInformations != null && nurseryInformations.size()!=0) {
                        nurseryList.setVisibility(View.VISIBLE);
                        noRecordsTV.setVisibility(View.GONE);
                        adapter = new NurseryListAdapter(NurseryActivity.this,nurseryInformations,R.layout.homework_list_item);
                        nurseryList.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        setListeners();
                    }
                    // This alert runs while isUpdatingInBackground is still true, because the flag
                    // is cleared only below, so results of a background sync appear as toasts.
                    showAlert(NurseryActivity.this.getString(R.string.app_name),
                            NurseryActivity.this.getString(R.string.homework_update_success));
                } else if (result.equalsIgnoreCase("Fail")) {
                    showAlert(NurseryActivity.this.getString(R.string.activation_failed),
                            NurseryActivity.this.getString(R.string.please_enter_valid_key));

                } else if(result.equalsIgnoreCase("No Updates")) {
                    showAlert(NurseryActivity.this.getString(R.string.app_name),
                            NurseryActivity.this.getString(R.string.homework_upto_date));
                }

            } else {
                showAlert(NurseryActivity.this.getString(R.string.network_problem),
                        NurseryActivity.this.getString(R.string.could_not_connect_to_server_)
                                +NurseryActivity.this.getString(R.string.please_check_your_internet_connection_));

            }

            // Clearing the flag last lets the next refresh request start a foreground sync.
            if(isUpdatingInBackground) {
                isUpdatingInBackground = false;
            }
        }

    }
}
