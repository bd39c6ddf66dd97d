/*
 * Lists SixthcInformation records read from the application's store, filtered by the "sixthc_type"
 * string extra, and pulls new records from a SOAP web service through ksoap2. onCreate shows the
 * stored list at once, then starts a silent background fetch when the network is up. The refresh
 * menu item starts a fetch behind a modal progress dialog. SixthcFeedAsyncTask parses each
 * response row, inserts or updates it through SchoolApplication, and its onPostExecute reloads the
 * list from that store. The isUpdatingInBackground flag is shared by the task, the menu handler
 * and showAlert: it decides whether results appear as dialogs or toasts, and whether a manual
 * refresh may start.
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
import com.cytato.littleangels.adapter.SixthcListAdapter;
import com.cytato.littleangels.common.NetworkUtil;
import com.cytato.littleangels.common.SchoolApplication;
import com.cytato.littleangels.database.SixthcInformation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;

import org.ksoap2.serialization.SoapObject;

public class SixthcActivity extends Activity {

    private ListView sixthcList;
    private TextView noRecordsTV;
    private SchoolApplication app;
    /**
     * Rows currently bound to the adapter. The click listener indexes into this list by position,
     * so it is replaced together with the adapter after a successful fetch.
     */
    private ArrayList<SixthcInformation> sixthcInformations;
    private SixthcListAdapter adapter;
    /**
     * True from the construction of a background-mode task until the end of its onPostExecute.
     * While it is set, manual refreshes are refused and showAlert shows toasts instead of dialogs.
     */
    private boolean isUpdatingInBackground = false;
    private final boolean RUN_IN_BCKGRND = true;
    private final boolean RUN_IN_FOREGRND = false;
    /**
     * Holds only the manual-refresh task started from the menu, so onDestroy can cancel it and
     * close its dialog; the background task started in onCreate is not kept here.
     */
    private SixthcFeedAsyncTask refreshTask;
    public static final String TAG = "SixthcActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework);
        initialise();
        noRecordsTV = (TextView) findViewById(R.id.tvNoData);

        sixthcList = (ListView) findViewById(R.id.homeworkList);

        // Only an empty non-null list switches to the "no data" text; any other result is handed
        // to the adapter and the click listener is attached.
        sixthcInformations = app.getSixthcInformation(getIntent().getStringExtra("sixthc_type"));
        if (sixthcInformations != null && sixthcInformations.size() == 0) {
            sixthcList.setVisibility(View.GONE);
            noRecordsTV.setVisibility(View.VISIBLE);
        } else {
            adapter = new SixthcListAdapter(SixthcActivity.this, sixthcInformations, R.layout.homework_list_item);
            sixthcList.setAdapter(adapter);
            setListeners();
        }
        // The automatic fetch runs in background mode, so the task constructor sets
        // isUpdatingInBackground before execute is called.
        if (app.isNetworkConnected()) {
            SixthcFeedAsyncTask task = new SixthcFeedAsyncTask(RUN_IN_BCKGRND);
            task.execute();
        }

    }

    private void initialise() {
        app = (SchoolApplication) getApplication();
        sixthcList = (ListView) findViewById(R.id.homeworkList);
        noRecordsTV = (TextView) findViewById(R.id.tvNoData);
    }

    @Override
    protected void onDestroy() {
        if (refreshTask != null) {
            // If the task is still pending, cancel(false) lets doInBackground finish, but
            // AsyncTask then calls onCancelled instead of onPostExecute. That is why the progress
            // dialog is dismissed here: onPostExecute will not close it.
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
        boolean val;
        if (item.getItemId() == R.id.action_homework_refresh) {
            // A manual refresh is refused with a toast while the automatic fetch is flagged, so a
            // foreground fetch is not started on top of it.
            if (!isUpdatingInBackground) {
                if (app.isNetworkConnected()) {
                    SixthcFeedAsyncTask task = new SixthcFeedAsyncTask(RUN_IN_FOREGRND);
                    // Kept so onDestroy can cancel this task and dismiss its progress dialog.
                    refreshTask = task;
                    task.execute();
                } else {
                    showAlert(getString(R.string.network_problem), getString(R.string.could_not_connect_to_server_) + getString(R.string.please_check_your_internet_connection_));
                }
            } else {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.updating_), Toast.LENGTH_SHORT).show();
            }
            // The refresh item is reported as handled in every branch; other items go to the
            // framework default.
            val = true;
        } else {
            val = super.onOptionsItemSelected(item);
        }
        return val;
    }

    private void setListeners() {
        // Attached again after every adapter rebuild. The position indexes the field
        // sixthcInformations, so that field must be the same list the adapter shows.
        sixthcList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Intent sixthcDetail = new Intent(SixthcActivity.this, SixthcDetails.class);
                // The selected record is passed as a Serializable under the same "sixthc_type" key
                // that this activity itself reads as a String filter; SixthcDetails reads it back
                // with getSerializableExtra.
                sixthcDetail.putExtra("sixthc_type", (Serializable) sixthcInformations.get(position));
                startActivity(sixthcDetail);
                Toast.makeText(getApplicationContext(), "Coming soon", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Fetches new records, stores them and refreshes the list. A foreground instance shows a
     * non-cancelable progress dialog from construction until onPostExecute; a background instance
     * raises isUpdatingInBackground instead.
     */
    public class SixthcFeedAsyncTask extends AsyncTask<String, String, String> {

        ProgressDialog dialog;

        /**
         * Called from onCreate or a menu handler, so it runs on the UI thread and may show the
         * dialog directly.
         */
        public SixthcFeedAsyncTask(boolean runInBackground) {
            if (!runInBackground) {
                dialog = new ProgressDialog(SixthcActivity.this);
                dialog.setCancelable(false);
                dialog.setMessage(getResources().getString(R.string.updating_));
                dialog.show();
            } else {
                isUpdatingInBackground = true;
            }
        }

        @Override
        protected String doInBackground(String... params) {
            String resp = null;
            NetworkUtil util = new NetworkUtil();
            String namespace = "http://school-portal.example/app/wsdls/get_division6C.wsdl";
            String method_name = "getCatalogEntry";
            String url = "http://school-portal.example/app/wsdls/send_division6C.php";
            Hashtable<String, String> requestParams = new Hashtable<String, String>();
            // The request carries the key from the stored personal information, the device id, and
            // the latest timestamp held for these records.
            requestParams.put("pin", app.getPersonalInformation().getKey());
            requestParams.put("device_id", NetworkUtil.getDeviceId(SixthcActivity.this));
            requestParams.put("timestamp", app.getLatestTimestampFromSixthc());
            SixthcInformation sixthcInfo = null;
            try {
                // Each top-level property is expected to be a SoapObject with "key" and "value"
                // properties. Any other shape throws a ClassCastException, which the outer catch
                // turns into a null result.
                SoapObject response = util.getResposeFromWebService(namespace, method_name, url, requestParams);
                if (response != null) {
                    int index = response.getPropertyCount();
                    Log.d("Index", "" + index);
                    Log.d("Soap", "" + response.toString());
                    for (int i = 0; i < response.getPropertyCount(); i++) {
                        SoapObject obj = (SoapObject) response.getProperty(i);
                        String key = (String) obj.getProperty("key");
                        String value = (String) obj.getProperty("value");
                        // A "msg" row ends the whole fetch at once. "No Updates" in any letter
                        // case maps to that result, and every other message maps to "Fail", even
                        // if earlier rows were already stored.
                        if (key != null && key.equals("msg")) {
                            if (value.equalsIgnoreCase("No Updates")) {
                                return "No Updates";
                            } else {
                                return "Fail";
                            }
                        } else {
                            sixthcInfo = new SixthcInformation();
                            // Fields are separated by the two characters "@!". For example,
                            // "12@!03/15/2014@!notes@!Test@!a.jpg@!Bring book@!1400000000" yields
                            // seven parts, from id "12" to timestamp "1400000000"; any parts past
                            // the seventh are ignored.
                            String[] values = value.split("\\@\\!");
                            try {
                                sixthcInfo.setSixthcId(values[0]);
                                sixthcInfo.setSixthcDate(values[1]);
                                sixthcInfo.setSixthcType(values[2]);
                                sixthcInfo.setSixthcHeadline(values[3]);
                                sixthcInfo.setSixthcImage(values[4]);
                                sixthcInfo.setSixthcDescription(values[5]);
                                sixthcInfo.setSixthcTimestamp(values[6]);
                            } catch (Exception e) {
                                e.printStackTrace();
                                continue;
                            }
                            Log.d("SixthcActivity", "" + sixthcInfo.toString());
                            // Rows are matched by id, so a repeated id goes through the update
                            // path rather than a second insert.
                            SixthcInformation infodb = app.isSixthcPresent(sixthcInfo.getSixthcId());
                            if (infodb != null) {
                                app.updateSixthcInformationTable(sixthcInfo);
                            } else {
                                app.insertIntoSixthcInformation(sixthcInfo);
                            }
                        }
                        // A single stored row is enough to make the result "Success"; an empty
                        // property list leaves it null.
                        resp = "Success";
                    }
                } else {
                    resp = null;
                }
            } catch (Exception e) {
                Log.e(TAG, "Error processing sixthc response", e);
                resp = null;
            }
            return resp;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Only a foreground task has a dialog. It is set to null after dismissal so it is not
            // dismissed twice.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
            // A null result covers no response, an exception, or no stored rows, and is shown as a
            // connection problem.
            if (result != null) {
                if (result.equalsIgnoreCase("Success")) {
                    sixthcInformations = app.getSixthcInformation(getIntent().getStringExtra("sixthc_type"));
                    // If the reloaded list is empty, the previous views stay as they are, but the
                    // success alert still follows.
                    if (sixthcInformations != null && sixthcInformations.size() != 0) {
                        sixthcList.setVisibility(View.VISIBLE);
                        noRecordsTV.setVisibility(View.GONE);
                        adapter = new SixthcListAdapter(SixthcActivity.this, sixthcInformations, R.layout.homework_list_item);
                        sixthcList.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        setListeners();
                    }
                    showAlert(SixthcActivity.this.getString(R.string.app_name), getString(R.string.homework_update_success));
                } else if (result.equalsIgnoreCase("Fail")) {
                    showAlert(SixthcActivity.this.getString(R.string.activation_failed), getString(R.string.please_enter_valid_key));
                } else if (result.equalsIgnoreCase("No Updates")) {
                    showAlert(SixthcActivity.this.getString(R.string.app_name), getString(R.string.homework_upto_date));
                }
            } else {
                showAlert(SixthcActivity.this.getString(R.string.network_problem), getString(R.string.could_not_connect_to_server_) + getString(R.string.please_check_your_internet_connection_));
            }
            // Cleared only after the alerts above, so a background run's outcome still appears as
            // a toast rather than a blocking dialog.
            if (isUpdatingInBackground) {
                isUpdatingInBackground = false;
            }
        }
    }

    public void showAlert(String header, String message) {
        AlertDialog.Builder alert;
        // Dialogs are used only when no background fetch is flagged; otherwise the header and
        // message are joined with a newline into a short toast.
        if (!isUpdatingInBackground) {
            alert = new AlertDialog.Builder(this);
            alert.setCancelable(false);
            alert.setTitle(header);
            alert.setMessage(message);

            alert.setPositiveButton("OK", null);
            alert.show();
        } else {
            Toast.makeText(getApplicationContext(), header + "\n" + message, Toast.LENGTH_SHORT).show();
        }
    }

}
