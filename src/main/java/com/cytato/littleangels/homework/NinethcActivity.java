/*
 * Shows a list of records kept in the application's local store, filtered by the "ninethc_type"
 * intent extra, and keeps that store in step with a SOAP web service. On creation it draws the
 * stored list at once and, when the network is up, starts a silent background sync; the refresh
 * menu item starts the same sync in the foreground behind a progress dialog. NinethcFeedAsyncTask
 * fetches records newer than the latest stored timestamp, upserts each by id, and reports a status
 * string that onPostExecute turns into a reloaded list and a message. The shared flag
 * isUpdatingInBackground blocks a second refresh while the silent sync runs, and it switches
 * showAlert from dialogs to toasts.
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
import com.cytato.littleangels.adapter.NinethcListAdapter;
import com.cytato.littleangels.common.NetworkUtil;
import com.cytato.littleangels.common.SchoolApplication;
import com.cytato.littleangels.database.NinethcInformation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;

import org.ksoap2.serialization.SoapObject;

public class NinethcActivity extends Activity {
    public static final String TAG = "NinethcActivity";
    private NinethcListAdapter adapter;
    private ListView ninethcList;
    private ArrayList<NinethcInformation> ninethcInformations;
    private SchoolApplication app;
    private TextView noRecordsTV;
    /**
     * True from the construction of a background task until its onPostExecute finishes; while it
     * is set, refresh taps only show a toast and showAlert uses toasts instead of modal dialogs.
     */
    private boolean isUpdatingInBackground = false;
    /**
     * Holds only the foreground task started from the menu, so onDestroy can cancel it and dismiss
     * its progress dialog; the background task started in onCreate is not kept here.
     */
    private NinethcFeedAsyncTask refreshTask;

    /**
     * Constructor arguments for NinethcFeedAsyncTask: true means no progress dialog and sets the
     * background flag, false shows a blocking progress dialog.
     */
    private final boolean RUN_IN_BCKGRND = true;
    private final boolean RUN_IN_FOREGRND = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework);
        // initialise must run before the list lookup below, because it fetches the
        // SchoolApplication that the lookup reads.
        initialise();
        noRecordsTV = (TextView) findViewById(R.id.tvNoData);
        ninethcList = (ListView) findViewById(R.id.homeworkList);
        // Reads the cached rows for the type passed by the launching intent; no network is
        // involved, so the screen fills before any sync.
        ninethcInformations = app.getNinethcInformation(getIntent().getStringExtra("ninethc_type"));
        // Only a non-null empty list shows the no-records text; a null list takes the adapter
        // branch.
        if (ninethcInformations != null && ninethcInformations.size() == 0) {
            ninethcList.setVisibility(View.GONE);
            noRecordsTV.setVisibility(View.VISIBLE);
        } else {
            adapter = new NinethcListAdapter(this, ninethcInformations, R.layout.homework_list_item);
            ninethcList.setAdapter(adapter);
            setListeners();
        }

        // The silent sync starts only when connected; offline, the screen just shows the cached
        // rows with no message.
        if (app.isNetworkConnected()) {
            NinethcFeedAsyncTask task = new NinethcFeedAsyncTask(RUN_IN_BCKGRND);
            task.execute();
        }
    }

    private void initialise() {
        app = (SchoolApplication) getApplication();
        ninethcList = (ListView) findViewById(R.id.homeworkList);
        noRecordsTV = (TextView) findViewById(R.id.tvNoData);
    }

    @Override
    protected void onDestroy() {
        if (refreshTask != null) {
            // cancel(false) does not interrupt doInBackground, which runs to its end and may still
            // write to the store, but AsyncTask then calls onCancelled instead of onPostExecute,
            // so no UI is touched after destruction.
            refreshTask.cancel(false);
            // The dialog is dismissed here because onPostExecute, which normally dismisses it,
            // will not run after the cancel.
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
        boolean isSuccess;

        // Returns true for the refresh item whether a sync started, an alert showed, or a toast
        // said an update is in progress.
        if (item.getItemId() == R.id.action_homework_refresh) {
            // A refresh while the silent sync runs is refused rather than starting a second task.
            if (!isUpdatingInBackground) {
                if (app.isNetworkConnected()) {
                    NinethcFeedAsyncTask task = new NinethcFeedAsyncTask(RUN_IN_FOREGRND);
                    refreshTask = task;
                    task.execute();
                } else {
                    showAlert(getString(R.string.network_problem), getString(R.string.could_not_connect_to_server_) + getString(R.string.please_check_your_internet_connection_));
                }
            } else {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.updating_), Toast.LENGTH_SHORT).show();
            }
            isSuccess = true;
        } else {
            isSuccess = super.onOptionsItemSelected(item);
        }

        return isSuccess;

    }

    private void setListeners() {
        ninethcList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent ninethcDetail = new Intent(NinethcActivity.this, NinethcDetails.class);
                // The list field is read at click time, so after a sync it points at the reloaded
                // rows; the row is passed as a Serializable that NinethcDetails reads back under
                // the same key.
                ninethcDetail.putExtra("ninethc_type", (Serializable) ninethcInformations.get(position));
                startActivity(ninethcDetail);
                Toast.makeText(getApplicationContext(), "Coming soon", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Shows a modal dialog with a single OK button, or a short toast of header and message while a
     * background sync is flagged, so the silent sync never blocks the screen.
     */
    public void showAlert(String header, String message) {
        if (!isUpdatingInBackground) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);
            builder.setTitle(header);
            builder.setMessage(message);
            builder.setPositiveButton("OK", null);
            builder.show();
        } else {
            Toast.makeText(getApplicationContext(), header + "\n" + message, Toast.LENGTH_SHORT).show();
        }

    }

    public class NinethcFeedAsyncTask extends AsyncTask<String, String, String> {
        ProgressDialog dialog;

        /**
         * The dialog is shown from the constructor, so a foreground task must be built on the UI
         * thread just before execute.
         */
        public NinethcFeedAsyncTask(boolean isBackgroundService) {
            if (!isBackgroundService) {
                dialog = new ProgressDialog(NinethcActivity.this);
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
            String namespace = "http://school-portal.example/app/wsdls/get_division9C.wsdl";
            String method_name = "getCatalogEntry";
            String url = "http://school-portal.example/app/wsdls/send_division9C.php";

            Hashtable<String, String> hashtable = new Hashtable<String, String>();
            // Request parameters are the stored personal key, the device id and the latest stored
            // timestamp, so the service is asked only for entries newer than what is cached.
            hashtable.put("pin", app.getPersonalInformation().getKey());
            hashtable.put("device_id", NetworkUtil.getDeviceId(NinethcActivity.this));
            hashtable.put("timestamp", app.getLatestTimestampFromNinethc());

            try {
                SoapObject soapObject = util.getResposeFromWebService(namespace, method_name, url, hashtable);
                NinethcInformation ninethcInfo;
                if (soapObject != null) {
                    int index = soapObject.getPropertyCount();
                    Log.d("Index", index + "");
                    Log.d("Soap", soapObject.toString() + "");
                    // Each property is a child object with "key" and "value"; a "msg" key ends the
                    // whole sync at once, returning "No Updates" when its value matches
                    // case-insensitively and "Fail" otherwise, even if earlier records in the loop
                    // were already saved.
                    for (int i = 0; i < soapObject.getPropertyCount(); i++) {
                        ninethcInfo = new NinethcInformation();
                        SoapObject objValues = (SoapObject) soapObject.getProperty(i);
                        String key = (String) objValues.getProperty("key");
                        String value = (String) objValues.getProperty("value");
                        if (key != null && key.equals("msg")) {
                            if (value.equalsIgnoreCase("No Updates")) {
                                return "No Updates";
                            }
                            return "Fail";
                        } else {

                            // Record fields are separated by "@!"
                            String[] feedValues = value.split("\\@\\!");
                            // For example, "a@!b@!c@!d@!e" splits into five parts, so
                            // feedValues[5] throws ArrayIndexOutOfBoundsException and the continue
                            // skips that record without marking success; any parts beyond the
                            // seventh are ignored.
                            try {

                                ninethcInfo.setNinethcId(feedValues[0]);
                                ninethcInfo.setNinethcDate(feedValues[1]);
                                ninethcInfo.setNinethcType(feedValues[2]);
                                ninethcInfo.setNinethcHeadline(feedValues[3]);
                                ninethcInfo.setNinethcImage(feedValues[4]);
                                ninethcInfo.setNinethcDescription(feedValues[5]);
                                ninethcInfo.setNinethcTimestamp(feedValues[6]);
                            } catch (Exception e) {
                                e.printStackTrace();
                                continue;
                            }

                            Log.d(TAG, ninethcInfo.toString() + "");
                            // Upsert keyed on the record id: an existing row is updated in place,
                            // otherwise a new row is inserted, so re-sent records are not
                            // duplicated.
                            NinethcInformation ninethcInfoDB = app.isNinethcPresent(ninethcInfo.getNinethcId());
                            if (ninethcInfoDB != null) {
                                app.updateNinethcInformationTable(ninethcInfo);
                            } else {
                                app.insertIntoNinethcInformation(ninethcInfo);
                            }
                        }
                        // resp becomes "Success" once any record is stored; with zero properties
                        // it stays null, which onPostExecute reports as a network problem.
                        resp = "Success";
                    }
                } else {
                    resp = null;
                }

            } catch (Exception e) {
                // Any exception, such as a property that is not a SoapObject or a null value,
                // turns into null and is reported as a connection problem.
                Log.e(TAG, "Error processing ninethc response", e);
                resp = null;
            }

            return resp;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Only foreground tasks have a dialog, and it is dismissed before any alert is shown.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
            if (result != null) {
                if (result.equalsIgnoreCase("Success")) {
                    // Reloads from the store rather than using the parsed records, so the list
                    // applies the type filter and shows every merged row.
                    ninethcInformations = app.getNinethcInformation(getIntent().getStringExtra("ninethc_type"));
                    if (ninethcInformations != null && ninethcInformations.size() != 0) {
                        ninethcList.setVisibility(View.VISIBLE);
                        noRecordsTV.setVisibility(View.GONE);
                        // A fresh adapter is bound to the new list object; if the reload is empty,
                        // the previous view state stays as it was.
                        adapter = new NinethcListAdapter(NinethcActivity.this, ninethcInformations, R.layout.homework_list_item);
                        ninethcList.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        setListeners();
                    }
                    showAlert(getString(R.string.app_name), getString(R.string.homework_update_success));
                } else if (result.equalsIgnoreCase("Fail")) {
                    showAlert(getString(R.string.activation_failed), getString(R.string.please_enter_valid_key));
                } else if (result.equalsIgnoreCase("No Updates")) {
                    showAlert(getString(R.string.app_name), getString(R.string.homework_upto_date));
                }
            } else {
                showAlert(getString(R.string.network_problem), getString(R.string.could_not_connect_to_server_) + getString(R.string.please_check_your_internet_connection_));
            }
            // The flag is cleared only after showAlert has run, so a background result appears as
            // a toast; clearing it earlier would pop up a modal dialog instead.
            if (isUpdatingInBackground) {
                isUpdatingInBackground = false;
            }
        }
    }

}
