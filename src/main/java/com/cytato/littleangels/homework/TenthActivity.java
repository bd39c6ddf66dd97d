/*
 * Lists TenthInformation records kept by the application object, filtered by the "tenth_type"
 * string extra, and pulls new records from a SOAP web service through ksoap2. When the screen
 * opens, the stored list is shown first and a quiet background fetch follows if the network is
 * connected. A manual refresh from the menu runs the same fetch behind a blocking progress dialog.
 * TenthFeedAsyncTask turns each response row into a record, inserts or updates it through
 * SchoolApplication, and then reloads the list. The shared isUpdatingInBackground flag controls
 * whether outcomes appear as dialogs or toasts, and whether a manual refresh is allowed.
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
import com.cytato.littleangels.adapter.TenthListAdapter;
import com.cytato.littleangels.common.NetworkUtil;
import com.cytato.littleangels.common.SchoolApplication;
import com.cytato.littleangels.database.TenthInformation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;

import org.ksoap2.serialization.SoapObject;

public class TenthActivity extends Activity {

    private ListView tenthList;
    private TextView noRecordsTV;
    private SchoolApplication app;
    /**
     * The list the adapter shows. Item clicks look up records here by position, so this field is
     * reassigned together with each new adapter.
     */
    private ArrayList<TenthInformation> tenthInformations;
    private TenthListAdapter adapter;
    /**
     * Raised by a background-mode task's constructor and lowered at the end of its onPostExecute.
     * In between, manual refreshes are blocked and alerts become toasts.
     */
    private boolean isUpdatingInBackground = false;
    private final boolean RUN_IN_BCKGRND = true;
    private final boolean RUN_IN_FOREGRND = false;
    /**
     * Refers only to a task started from the refresh menu item; onDestroy uses it to cancel that
     * task and close its dialog.
     */
    private TenthFeedAsyncTask refreshTask;
    public static final String TAG = "TenthActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework);
        initialise();
        noRecordsTV = (TextView) findViewById(R.id.tvNoData);

        tenthList = (ListView) findViewById(R.id.homeworkList);

        // The "no data" text replaces the list only for an empty, non-null result; otherwise the
        // adapter is built and clicks are wired.
        tenthInformations = app.getTenthInformation(getIntent().getStringExtra("tenth_type"));
        if (tenthInformations != null && tenthInformations.size() == 0) {
            tenthList.setVisibility(View.GONE);
            noRecordsTV.setVisibility(View.VISIBLE);
        } else {
            adapter = new TenthListAdapter(TenthActivity.this, tenthInformations, R.layout.homework_list_item);
            tenthList.setAdapter(adapter);
            setListeners();
        }
        // Background mode is chosen here, so the flag is already raised when execute runs.
        if (app.isNetworkConnected()) {
            TenthFeedAsyncTask task = new TenthFeedAsyncTask(RUN_IN_BCKGRND);
            task.execute();
        }

    }

    private void initialise() {
        app = (SchoolApplication) getApplication();
        tenthList = (ListView) findViewById(R.id.homeworkList);
        noRecordsTV = (TextView) findViewById(R.id.tvNoData);
    }

    @Override
    protected void onDestroy() {
        if (refreshTask != null) {
            // For a task that has not finished, cancel(false) leaves doInBackground running but
            // makes AsyncTask call onCancelled in place of onPostExecute. The dialog is therefore
            // closed here, since onPostExecute will not close it.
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
            // While the automatic fetch is flagged, only a toast is shown and no second fetch
            // starts.
            if (!isUpdatingInBackground) {
                if (app.isNetworkConnected()) {
                    TenthFeedAsyncTask task = new TenthFeedAsyncTask(RUN_IN_FOREGRND);
                    // Stored so onDestroy can cancel this foreground task and close its dialog.
                    refreshTask = task;
                    task.execute();
                } else {
                    showAlert(getString(R.string.network_problem), getString(R.string.could_not_connect_to_server_) + getString(R.string.please_check_your_internet_connection_));
                }
            } else {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.updating_), Toast.LENGTH_SHORT).show();
            }
            // Every branch of the refresh item counts as handled; any other item falls through to
            // the default handling.
            val = true;
        } else {
            val = super.onOptionsItemSelected(item);
        }
        return val;
    }

    private void setListeners() {
        // Set again after each adapter rebuild, because the click position indexes the field
        // tenthInformations and must match what the list shows.
        tenthList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Intent tenthDetail = new Intent(TenthActivity.this, TenthDetails.class);
                // The clicked record travels as a Serializable under "tenth_type", the same key
                // this screen reads as a String filter; TenthDetails reads it back by that key.
                tenthDetail.putExtra("tenth_type", (Serializable) tenthInformations.get(position));
                startActivity(tenthDetail);
                Toast.makeText(getApplicationContext(), "Coming soon", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Downloads, stores and redisplays records. In foreground mode, a non-cancelable progress
     * dialog stays open until onPostExecute; in background mode, the constructor raises
     * isUpdatingInBackground instead.
     */
    public class TenthFeedAsyncTask extends AsyncTask<String, String, String> {

        ProgressDialog dialog;

        /**
         * Built on the UI thread, from onCreate or the menu handler, so it can show the dialog
         * directly.
         */
        public TenthFeedAsyncTask(boolean runInBackground) {
            if (!runInBackground) {
                dialog = new ProgressDialog(TenthActivity.this);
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
            String namespace = "http://school-portal.example/app/wsdls/get_division10A.wsdl";
            String method_name = "getCatalogEntry";
            String url = "http://school-portal.example/app/wsdls/send_division10A.php";
            Hashtable<String, String> requestParams = new Hashtable<String, String>();
            // Sends the key from the stored personal information, this device's id, and the latest
            // timestamp already held for these records.
            requestParams.put("pin", app.getPersonalInformation().getKey());
            requestParams.put("device_id", NetworkUtil.getDeviceId(TenthActivity.this));
            requestParams.put("timestamp", app.getLatestTimestampFromTenth());
            TenthInformation tenthInfo = null;
            try {
                // Every top-level property is cast to a SoapObject holding "key" and "value". Any
                // other shape throws, and the outer catch reports a null result.
                SoapObject response = util.getResposeFromWebService(namespace, method_name, url, requestParams);
                if (response != null) {
                    int index = response.getPropertyCount();
                    Log.d("Index", "" + index);
                    Log.d("Soap", "" + response.toString());
                    for (int i = 0; i < response.getPropertyCount(); i++) {
                        SoapObject obj = (SoapObject) response.getProperty(i);
                        String key = (String) obj.getProperty("key");
                        String value = (String) obj.getProperty("value");
                        // A "msg" row stops the loop: "No Updates" in any case returns that
                        // result, and any other message returns "Fail", even after earlier rows
                        // were stored.
                        if (key != null && key.equals("msg")) {
                            if (value.equalsIgnoreCase("No Updates")) {
                                return "No Updates";
                            } else {
                                return "Fail";
                            }
                        } else {
                            tenthInfo = new TenthInformation();
                            // Splits on the literal pair "@!". For example,
                            // "7@!2014-03-15@!notes@!Test@!b.png@!Read page 4@!1400000500" gives
                            // seven parts, from id "7" to timestamp "1400000500"; extra trailing
                            // parts are not read.
                            String[] values = value.split("\\@\\!");
                            try {
                                tenthInfo.setTenthId(values[0]);
                                tenthInfo.setTenthDate(values[1]);
                                tenthInfo.setTenthType(values[2]);
                                tenthInfo.setTenthHeadline(values[3]);
                                tenthInfo.setTenthImage(values[4]);
                                tenthInfo.setTenthDescription(values[5]);
                                tenthInfo.setTenthTimestamp(values[6]);
                            } catch (Exception e) {
                                e.printStackTrace();
                                continue;
                            }
                            Log.d("TenthActivity", "" + tenthInfo.toString());
                            // Matching is by id: a known id takes the update path and an unknown
                            // one is inserted.
                            TenthInformation infodb = app.isTenthPresent(tenthInfo.getTenthId());
                            if (infodb != null) {
                                app.updateTenthInformationTable(tenthInfo);
                            } else {
                                app.insertIntoTenthInformation(tenthInfo);
                            }
                        }
                        // Any one stored row yields "Success"; a response with no properties
                        // leaves the result null.
                        resp = "Success";
                    }
                } else {
                    resp = null;
                }
            } catch (Exception e) {
                Log.e(TAG, "Error processing tenth response", e);
                resp = null;
            }
            return resp;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Only foreground tasks own a dialog. It is nulled after dismissal so a later check
            // does not dismiss it again.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
            // A null result means no response, an exception, or no row stored.
            if (result != null) {
                if (result.equalsIgnoreCase("Success")) {
                    tenthInformations = app.getTenthInformation(getIntent().getStringExtra("tenth_type"));
                    // An empty reload leaves the current views untouched, yet the success alert is
                    // still shown.
                    if (tenthInformations != null && tenthInformations.size() != 0) {
                        tenthList.setVisibility(View.VISIBLE);
                        noRecordsTV.setVisibility(View.GONE);
                        adapter = new TenthListAdapter(TenthActivity.this, tenthInformations, R.layout.homework_list_item);
                        tenthList.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        setListeners();
                    }
                    showAlert(TenthActivity.this.getString(R.string.app_name), getString(R.string.homework_update_success));
                } else if (result.equalsIgnoreCase("Fail")) {
                    showAlert(TenthActivity.this.getString(R.string.activation_failed), getString(R.string.please_enter_valid_key));
                } else if (result.equalsIgnoreCase("No Updates")) {
                    showAlert(TenthActivity.this.getString(R.string.app_name), getString(R.string.homework_upto_date));
                }
            } else {
                showAlert(TenthActivity.this.getString(R.string.network_problem), getString(R.string.could_not_connect_to_server_) + getString(R.string.please_check_your_internet_connection_));
            }
            // Lowered only after the alert above, so a background outcome is shown as a toast
            // rather than a modal dialog.
            if (isUpdatingInBackground) {
                isUpdatingInBackground = false;
            }
        }
    }

    public void showAlert(String header, String message) {
        AlertDialog.Builder alert;
        // With no background fetch flagged, a non-cancelable dialog is shown; otherwise header and
        // message are joined by a newline into a short toast.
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
