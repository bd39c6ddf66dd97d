/*
 * Lists the records of one type, read from the application's local store by the "seventh_type"
 * intent extra, and refreshes that store from a SOAP web service. A silent sync starts from
 * onCreate when the network is up, and the refresh menu item runs the same sync behind a progress
 * dialog. The task parses each received value into a SeventhInformation, inserts or updates it
 * through SchoolApplication, then rebuilds the list on the UI thread and reports the result. The
 * isUpdatingInBackground flag, shared by the activity and the task, refuses manual refreshes
 * during a silent sync and makes showAlert use toasts. Tapping a row opens SeventhDetails.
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
import com.cytato.littleangels.adapter.SeventhListAdapter;
import com.cytato.littleangels.common.NetworkUtil;
import com.cytato.littleangels.common.SchoolApplication;
import com.cytato.littleangels.database.SeventhInformation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;

import org.ksoap2.serialization.SoapObject;

public class SeventhActivity extends Activity {
    /**
     * Rows bound to the list; replaced after a successful sync, and read by the click listener at
     * click time, so positions follow the latest list.
     */
    private ArrayList<SeventhInformation> seventhInformations;

    private ListView seventhList;
    private SeventhListAdapter adapter;
    private TextView noRecordsTV;
    private SchoolApplication app;
    /**
     * True from the construction of a silent sync task until its onPostExecute ends; checked by
     * showAlert and the refresh handler.
     */
    private boolean isUpdatingInBackground = false;
    /**
     * Constructor flags for SeventhFeedAsyncTask: true means no progress dialog, only the
     * background flag.
     */
    private final boolean RUN_IN_BCKGRND = true;
    private final boolean RUN_IN_FOREGRND = false;
    /**
     * Stores only the menu-started task so onDestroy can cancel it; the startup task is not kept
     * here.
     */
    private SeventhFeedAsyncTask refreshTask;

    public static final String TAG = "SeventhActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework);
        // Must run before the store read below, since it assigns app.
        initialise();
        noRecordsTV = (TextView) findViewById(R.id.tvNoData);
        seventhList = (ListView) findViewById(R.id.homeworkList);
        seventhInformations = app.getSeventhInformation(getIntent().getStringExtra(
                "seventh_type"));
        // An empty list swaps the ListView for the no-data text, and no click listener is attached
        // in that case.
        if (seventhInformations != null && seventhInformations.size() == 0) {
            seventhList.setVisibility(View.GONE);
            noRecordsTV.setVisibility(View.VISIBLE);
        } else {
            adapter = new SeventhListAdapter(this, seventhInformations,
                    R.layout.homework_list_item);
            seventhList.setAdapter(adapter);
            setListeners();
        }
        // The startup sync is neither stored nor cancelled on destroy.
        if(app.isNetworkConnected()) {
            SeventhFeedAsyncTask task = new SeventhFeedAsyncTask(RUN_IN_BCKGRND);
            task.execute();
        }
    }

    /***
     * Initialising application reference and views.
     */

    private void initialise() {

        app = (SchoolApplication) getApplication();
        seventhList = (ListView) findViewById(R.id.homeworkList);
        noRecordsTV = (TextView) findViewById(R.id.tvNoData);
    }

    @Override
    protected void onDestroy() {
        if (refreshTask != null) {
            // cancel(false) lets the running call and upserts finish; it only replaces
            // onPostExecute with onCancelled.
            refreshTask.cancel(false);
            // The dialog must be closed here because onPostExecute will not run for a cancelled
            // task.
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
        boolean retVal;
        int id = item.getItemId();
        if (id == R.id.action_homework_refresh) {
            // A refresh is refused with a toast while a silent sync is flagged; offline, an alert
            // is shown and no task starts.
            if (!isUpdatingInBackground) {
                if(app.isNetworkConnected()) {
                    SeventhFeedAsyncTask task = new SeventhFeedAsyncTask(RUN_IN_FOREGRND);
                    // Kept so onDestroy can cancel the task and close its dialog.
                    refreshTask = task;
                    task.execute();
                } else {
                    showAlert(getString(R.string.network_problem), getString(R.string.could_not_connect_to_server_)
                            + getString(R.string.please_check_your_internet_connection_));
                }
            } else {
                Toast.makeText(getApplicationContext(),
                        getResources().getString(R.string.updating_), Toast.LENGTH_SHORT)
                        .show();
            }
            // The refresh item counts as handled even when no task was started.
            retVal = true;
        } else {
            retVal = super.onOptionsItemSelected(item);
        }
        return retVal;
    }

    private void setListeners() {
        seventhList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View vi, int position,
                                    long arg3) {

                Intent seventhIntent= new Intent(SeventhActivity.this,SeventhDetails.class);
                // The record is passed as a Serializable extra under "seventh_type"; the toast
                // below still appears after the details screen is started.
                seventhIntent.putExtra("seventh_type",(Serializable) seventhInformations.get(position));
                startActivity(seventhIntent);

                Toast.makeText(getApplicationContext(), "Coming soon",
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * During a silent sync the message becomes a short toast of title and message joined by a
     * newline; otherwise it is a non-cancelable dialog with one OK button.
     */
    public void showAlert(String title, String message) {
        if (!isUpdatingInBackground) {
            AlertDialog.Builder builder = new AlertDialog.Builder(SeventhActivity.this);
            builder.setCancelable(false);
            builder.setTitle(title);
            builder.setMessage(message);
            builder.setPositiveButton("OK", null);
            builder.show();
        } else {
            Toast.makeText(getApplicationContext(), title + "\n" + message,
                    Toast.LENGTH_SHORT).show();
        }
    }

    public class SeventhFeedAsyncTask extends AsyncTask<String, String, String> {
        /**
         * Set only for a foreground task, in the constructor.
         */
        ProgressDialog dialog;

        /**
         * Called on the UI thread, so the dialog shows or the flag is set before execute.
         */
        public SeventhFeedAsyncTask(boolean isBackground) {
            if(!isBackground) {
                dialog = new ProgressDialog(SeventhActivity.this);
                dialog.setCancelable(false);
                dialog.setMessage(getResources().getString(R.string.updating_));
                dialog.show();
            } else {
                isUpdatingInBackground = true;
            }
        }
        /**
         * Sends the stored key and the latest stored timestamp. Returns "No Updates" or "Fail" at
         * the first "msg" property, "Success" once any property has been handled, and null on an
         * exception or an empty response.
         */
        protected String doInBackground(String... arg0) {
            String result = null;

            NetworkUtil invoker = new NetworkUtil();
            String NAMESPACE = "http://school-server.example/portal/wsdls/get_division7A.wsdl";
            String METHOD_NAME = "getCatalogEntry";
            String SOAP_ACTION = "http://school-server.example/portal/wsdls/send_division7A.php";

            Hashtable<String, String> params = new Hashtable<String, String>();
            params.put(
                    "pin",
                    app.getPersonalInformation().getKey());
            params.put("timestamp",
                    app.getLatestTimestampFromSeventh());

            try {
                SoapObject response = invoker.getResposeFromWebService(NAMESPACE,
                        METHOD_NAME, SOAP_ACTION, params);

                if (response != null) {
                    int index = response.getPropertyCount();

                    Log.d("Index", index + "");

                    Log.d("Soap", response.toString() + "");

                    // A "msg" key ends the loop, so properties after it are ignored.
                    for (int i = 0; i < response.getPropertyCount(); i++) {
                        SoapObject property = (SoapObject) response.getProperty(i);
                        String key = (String) property.getProperty("key");
                        String value = (String) property.getProperty("value");

                        if (key != null && key.equals("msg")) {
                            // Comparing from the literal makes a null msg value give "Fail"
                            // instead of throwing; "no updates" in any case gives "No Updates".
                            if ("No Updates".equalsIgnoreCase(value)) {
                                return "No Updates";
                            }
                            return "Fail";
                        } else {
                            SeventhInformation seventhInformation = new SeventhInformation();

                            try {
                                // record fields are separated by "@!"
                                String[] array = value.split("\\@\\!");
                                // Seven fields are expected, in the order id, date, type,
                                // headline, image, description, timestamp; a value with fewer
                                // fields throws at the first missing index and lands in the catch.
                                seventhInformation.setSeventhId(array[0]);
                                seventhInformation.setSeventhDate(array[1]);
                                seventhInformation.setSeventhType(array[2]);
                                seventhInformation.setSeventhHeadline(array[3]);
                                seventhInformation.setSeventhImage(array[4]);
                                seventhInformation
                                        .setSeventhDescription(array[5]);
                                seventhInformation.setSeventhTimestamp(array[6]);

                            } catch (Exception e) {
                                e.printStackTrace();
                                // A malformed record still marks the run as "Success", so a
                                // response made only of malformed records is reported as a
                                // successful update, with no rows stored.
                                result = "Success";
                                continue;
                            }

                            Log.d(TAG, seventhInformation.toString() + "");

                            // Upsert by id: an existing row is updated, otherwise a new one is
                            // inserted, so repeated records do not duplicate.
                            SeventhInformation seventhInfo = app
                                    .isSeventhPresent(seventhInformation.getSeventhId());

                            if (seventhInfo == null) {
                                app.insertIntoSeventhInformation(seventhInformation);
                            } else {
                                app.updateSeventhInformationTable(seventhInformation);
                            }
                        }
                        result = "Success";
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "Error processing seventh response", e);
                // Any exception, such as a failed call or a property that is not a SoapObject,
                // becomes null and is shown as a connection problem.
                result = null;
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
            if(result != null) {
                if (result.equalsIgnoreCase("Success")) {
                    // Rereads this screen's type from the store after the upserts.
                    seventhInformations = app
                            .getSeventhInformation(getIntent().getStringExtra(
                                    "seventh_type"));
                    // An empty reread leaves the old views unchanged while the success alert still
                    // shows.
                    if(seventhInformations != null && seventhInformations.size() != 0) {
                        seventhList.setVisibility(View.VISIBLE);
                        noRecordsTV.setVisibility(View.GONE);
                        adapter = new SeventhListAdapter(SeventhActivity.this, seventhInformations,
                                R.layout.homework_list_item);
                        seventhList.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        setListeners();
                    }
                    // Called before the flag is cleared below, so a silent sync reports through a
                    // toast.
                    showAlert(getString(R.string.app_name), getString(R.string.homework_update_success));
                } else if (result.equalsIgnoreCase("Fail")) {
                    showAlert(getString(R.string.activation_failed), getString(R.string.please_enter_valid_key));
                } else if (result.equalsIgnoreCase("No Updates")) {
                    showAlert(getString(R.string.app_name), getString(R.string.homework_upto_date));
                }
            } else {
                showAlert(getString(R.string.network_problem), getString(R.string.could_not_connect_to_server_)
                        + getString(R.string.please_check_your_internet_connection_));
            }
            // Reset only after reporting, which is what routes a silent sync's messages to toasts.
            if(isUpdatingInBackground) {
                isUpdatingInBackground = false;
            }

        }
    }
}
