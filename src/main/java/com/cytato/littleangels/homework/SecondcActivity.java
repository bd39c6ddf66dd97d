/*
 * Lists the records of one type, read from the application's local store by the "secondc_type"
 * intent extra, and keeps that store in step with a SOAP web service. onCreate fills the list from
 * the store and, when the network is up, starts a silent sync. The refresh menu item starts a sync
 * that shows a blocking progress dialog instead. Each sync task upserts the received records
 * through SchoolApplication off the UI thread, then onPostExecute rereads the store, rebuilds the
 * adapter and reports the outcome. The isUpdatingInBackground flag, shared by the activity and the
 * task, blocks manual refreshes during a silent sync and turns alerts into toasts.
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
import com.cytato.littleangels.adapter.SecondcListAdapter;
import com.cytato.littleangels.common.NetworkUtil;
import com.cytato.littleangels.common.SchoolApplication;
import com.cytato.littleangels.database.SecondcInformation;

import java.util.ArrayList;
import java.util.Hashtable;

import org.ksoap2.serialization.SoapObject;

public class SecondcActivity extends Activity {

    /**
     * Rows currently bound to the list; it is replaced after each successful sync, and the click
     * listener indexes into it by position at click time.
     */
    private ArrayList<SecondcInformation> secondcInformations;

    private ListView secondcList;
    private SecondcListAdapter adapter;
    private TextView noRecordsTV;
    private SchoolApplication app;
    /**
     * True from the creation of a silent sync task until its onPostExecute finishes; read by
     * showAlert and by the refresh menu handler.
     */
    private boolean isUpdatingInBackground = false;
    /**
     * Constructor flags for SecondcFeedAsyncTask: true means no progress dialog and the background
     * flag is set.
     */
    private final boolean RUN_IN_BCKGRND = true;
    private final boolean RUN_IN_FOREGRND = false;
    /**
     * Holds only a refresh started from the menu, so onDestroy can cancel it and dismiss its
     * dialog; the startup sync is never stored here.
     */
    private SecondcFeedAsyncTask refreshTask;

    public static final String TAG = "SecondcActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework);
        // initialise must run before the store read below because it sets app.
        initialise();
        noRecordsTV = (TextView) findViewById(R.id.tvNoData);
        secondcList = (ListView) findViewById(R.id.homeworkList);
        secondcInformations = app.getSecondcInformation(getIntent().getStringExtra(
                "secondc_type"));
        // An empty list hides the ListView and shows the no-data text; the click listener is
        // attached only when an adapter is set.
        if (secondcInformations != null && secondcInformations.size() == 0) {
            secondcList.setVisibility(View.GONE);
            noRecordsTV.setVisibility(View.VISIBLE);
        } else {
            adapter = new SecondcListAdapter(this, secondcInformations,
                    R.layout.thought_list_item);
            secondcList.setAdapter(adapter);
            setListeners();
        }
        // The startup sync runs without a dialog and is not kept in refreshTask, so onDestroy does
        // not cancel it.
        if(app.isNetworkConnected()) {
            SecondcFeedAsyncTask task = new SecondcFeedAsyncTask(RUN_IN_BCKGRND);
            task.execute();
        }
    }

    /***
     * Initialising application reference and views.
     */

    private void initialise() {

        app = (SchoolApplication) getApplication();
        secondcList = (ListView) findViewById(R.id.homeworkList);
        noRecordsTV = (TextView) findViewById(R.id.tvNoData);
    }

    @Override
    protected void onDestroy() {
        if (refreshTask != null) {
            // cancel(false) does not interrupt the running SOAP call or the upserts; it only makes
            // AsyncTask call onCancelled instead of onPostExecute.
            refreshTask.cancel(false);
            // The dialog is dismissed here because onPostExecute will not run for a cancelled
            // task, and a dialog left showing would outlive its activity's window.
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
            // A refresh is refused with a toast while a silent sync is flagged; without network an
            // alert is shown and no task starts.
            if (!isUpdatingInBackground) {
                if(app.isNetworkConnected()) {
                    SecondcFeedAsyncTask task = new SecondcFeedAsyncTask(RUN_IN_FOREGRND);
                    // Kept so onDestroy can cancel this task and close its progress dialog.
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
        secondcList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View vi, int position,
                                    long arg3) {
                // The chosen record travels as a Serializable extra under "secondc_type", which
                // SecondcDetails reads back with getSerializableExtra.
                Intent secondcDetail = new Intent(SecondcActivity.this, SecondcDetails.class);
                secondcDetail.putExtra("secondc_type", secondcInformations.get(position));
                startActivity(secondcDetail);
            }
        });
    }

    /**
     * While a silent sync is flagged, the result goes to a short toast with the title and message
     * joined by a newline instead of a modal dialog.
     */
    public void showAlert(String title, String message) {
        if (!isUpdatingInBackground) {
            AlertDialog.Builder builder = new AlertDialog.Builder(SecondcActivity.this);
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

    public class SecondcFeedAsyncTask extends AsyncTask<String, String, String> {
        /**
         * Non-null only for a foreground task; created and shown in the constructor.
         */
        ProgressDialog dialog;

        /**
         * Runs on the caller's UI thread, so the dialog is already visible before execute is
         * called.
         */
        public SecondcFeedAsyncTask(boolean isBackground) {
            if(!isBackground) {
                dialog = new ProgressDialog(SecondcActivity.this);
                dialog.setCancelable(false);
                dialog.setMessage(getResources().getString(R.string.updating_));
                dialog.show();
            } else {
                isUpdatingInBackground = true;
            }
        }
        /**
         * Sends the stored key and the latest stored timestamp to the service. Returns "No
         * Updates" or "Fail" as soon as a "msg" property appears, "Success" once any record has
         * been stored, and null on an exception or a response with no properties.
         */
        protected String doInBackground(String... arg0) {
            String result = null;

            NetworkUtil invoker = new NetworkUtil();
            String NAMESPACE = "http://school-server.example/portal/wsdls/get_division2C.wsdl";
            String METHOD_NAME = "getCatalogEntry";
            String SOAP_ACTION = "http://school-server.example/portal/wsdls/send_division2C.php";

            Hashtable<String, String> params = new Hashtable<String, String>();
            params.put(
                    "pin",
                    app.getPersonalInformation().getKey());
            params.put("timestamp",
                    app.getLatestTimestampFromSecondc());

            try {
                SoapObject response = invoker.getResposeFromWebService(NAMESPACE,
                        METHOD_NAME, SOAP_ACTION, params);

                if (response != null) {
                    int index = response.getPropertyCount();

                    Log.d("Index", index + "");

                    Log.d("Soap", response.toString() + "");

                    // Each property is a SoapObject carrying "key" and "value"; a "msg" key ends
                    // the whole loop, so any records after it are not processed.
                    for (int i = 0; i < response.getPropertyCount(); i++) {
                        SoapObject property = (SoapObject) response.getProperty(i);
                        String key = (String) property.getProperty("key");
                        String value = (String) property.getProperty("value");

                        if (key != null && key.equals("msg")) {
                            // A msg value of "no updates" in any letter case gives "No Updates";
                            // any other msg text gives "Fail", which onPostExecute reports as an
                            // invalid key.
                            if (value.equalsIgnoreCase("No Updates")) {
                                return "No Updates";
                            }
                            return "Fail";
                        } else {
                            SecondcInformation secondcInformation = new SecondcInformation();
                            // record fields are separated by "@!"
                            String[] array = value.split("\\@\\!");

                            // A value with six separators yields seven fields, mapped in order to
                            // id, date, type, headline, image, description and timestamp; with
                            // fewer fields the first missing index throws.
                            try {
                                secondcInformation.setSecondcId(array[0]);
                                secondcInformation.setSecondcDate(array[1]);
                                secondcInformation.setSecondcType(array[2]);
                                secondcInformation.setSecondcHeadline(array[3]);
                                secondcInformation.setSecondcImage(array[4]);
                                secondcInformation
                                        .setSecondcDescription(array[5]);
                                secondcInformation.setSecondcTimestamp(array[6]);

                            } catch (Exception e) {
                                e.printStackTrace();
                                // A malformed record is skipped without setting result, so if
                                // every record is malformed result stays null and the user is told
                                // of a connection problem.
                                continue;
                            }

                            Log.d(TAG, secondcInformation.toString() + "");

                            // Upsert by id: the lookup chooses insert or update, so a record
                            // received again replaces the stored copy instead of adding a second
                            // row.
                            SecondcInformation secondcInfo = app
                                    .isSecondcPresent(secondcInformation.getSecondcId());

                            if (secondcInfo == null) {
                                app.insertIntoSecondcInformation(secondcInformation);
                            } else {
                                app.updateSecondcInformationTable(secondcInformation);
                            }
                        }
                        // Set after each stored record but not after a skipped one.
                        result = "Success";
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "Error processing secondc response", e);
                // Any exception, including a failed call or a property that is not a SoapObject,
                // becomes null and is reported as a connection problem.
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
                    // Rereads this screen's type from the store, which now holds the upserted
                    // rows.
                    secondcInformations = app
                            .getSecondcInformation(getIntent().getStringExtra(
                                    "secondc_type"));
                    // If the reread list is empty, the current views stay as they are, but the
                    // success alert below still shows.
                    if(secondcInformations != null && secondcInformations.size() != 0) {
                        secondcList.setVisibility(View.VISIBLE);
                        noRecordsTV.setVisibility(View.GONE);
                        adapter = new SecondcListAdapter(SecondcActivity.this, secondcInformations,
                                R.layout.thought_list_item);
                        secondcList.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        setListeners();
                    }
                    // This runs before the background flag is cleared below, so a silent sync
                    // reports through a toast.
                    showAlert(getString(R.string.app_name), getString(R.string.facility_update_success));
                } else if (result.equalsIgnoreCase("Fail")) {
                    showAlert(getString(R.string.activation_failed), getString(R.string.please_enter_valid_key));
                } else if (result.equalsIgnoreCase("No Updates")) {
                    showAlert(getString(R.string.app_name), getString(R.string.facility_upto_date));
                }
            } else {
                showAlert(getString(R.string.network_problem), getString(R.string.could_not_connect_to_server_)
                        + getString(R.string.please_check_your_internet_connection_));
            }
            // Cleared only after the result has been reported, which is what routes a silent
            // sync's messages to toasts.
            if(isUpdatingInBackground) {
                isUpdatingInBackground = false;
            }
        }
    }
}
