/*
 * Lists stored entries of one type and keeps them in step with a SOAP web service. onCreate loads
 * rows from the application database for the "thirdb_type" extra and shows either the list or a
 * no-records label; when online, it also starts a ThirdbFeedAsyncTask quietly in the background.
 * The refresh menu item starts a foreground task with a blocking progress dialog instead. The task
 * sends the key, the device id and the newest stored timestamp, upserts each returned record by
 * id, and returns a status string that onPostExecute turns into a reloaded list and an alert or
 * toast. The isUpdatingInBackground flag is shared by the task, the menu handler and showAlert.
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
import com.cytato.littleangels.adapter.ThirdbListAdapter;
import com.cytato.littleangels.common.NetworkUtil;
import com.cytato.littleangels.common.SchoolApplication;
import com.cytato.littleangels.database.ThirdbInformation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;

import org.ksoap2.serialization.SoapObject;

public class ThirdbActivity extends Activity {

    public static final String TAG = "ThirdbActivity";
    private SchoolApplication app;
    private ArrayList<ThirdbInformation> thirdbInformations;
    private ThirdbListAdapter adapter;
    private ListView thirdbList;
    private TextView noRecordsTV;
    /**
     * True from the construction of a background task until the end of its onPostExecute. While it
     * is set, a manual refresh only shows a toast and showAlert uses toasts rather than dialogs.
     */
    private boolean isUpdatingInBackground = false;
    private final boolean RUN_IN_BCKGRND = true;
    private final boolean RUN_IN_FOREGRND = false;
    /**
     * Holds only the foreground task started from the menu, so that onDestroy can cancel it and
     * dismiss its dialog. The task started in onCreate is not kept here.
     */
    private ThirdbFeedAsyncTask refreshTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework);

        // Must run before the database read below, because it sets app.
        initialise();

        noRecordsTV = (TextView) findViewById(R.id.tvNoData);
        thirdbList = (ListView) findViewById(R.id.homeworkList);
        // show the entries already stored in the db
        thirdbInformations = app.getThirdbInformation(getIntent().getStringExtra("thirdb_type"));
        // An empty result hides the list and shows the no-records label. No adapter or click
        // listener is set in that case, which is why onPostExecute sets both after a successful
        // sync.
        if (thirdbInformations != null && thirdbInformations.size() == 0) {
            thirdbList.setVisibility(View.GONE);
            noRecordsTV.setVisibility(View.VISIBLE);
        } else {
            adapter = new ThirdbListAdapter(this, thirdbInformations, R.layout.homework_list_item);
            thirdbList.setAdapter(adapter);
            setListeners();
        }

        // fetch updates from the server in the background
        if (app.isNetworkConnected()) {
            // Built with the background flag, so no progress dialog appears and the flag blocks
            // menu refreshes until the task finishes.
            ThirdbFeedAsyncTask eventsAsyncTask = new ThirdbFeedAsyncTask(RUN_IN_BCKGRND);
            eventsAsyncTask.execute();
        }

    }

    private void initialise() {
        app = (SchoolApplication) getApplication();
        thirdbList = (ListView) findViewById(R.id.homeworkList);
        noRecordsTV = (TextView) findViewById(R.id.tvNoData);

    }

    @Override
    protected void onDestroy() {
        if (refreshTask != null) {
            // Passing false lets doInBackground finish, but a cancelled AsyncTask does not get
            // onPostExecute. The dialog is therefore dismissed here so its window does not outlive
            // the activity.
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
        // Handle item selection
        if (item.getItemId() == R.id.action_homework_refresh) {

            // A manual refresh is refused with a toast while the background sync is still running.
            if (!(isUpdatingInBackground)) {
                if (app.isNetworkConnected()) {
                    ThirdbFeedAsyncTask eventsAsyncTask = new ThirdbFeedAsyncTask(RUN_IN_FOREGRND);
                    refreshTask = eventsAsyncTask;
                    eventsAsyncTask.execute();
                } else {
                    showAlert(getString(R.string.network_problem),
                            getString(R.string.could_not_connect_to_server_)
                                    + getString(R.string.please_check_your_internet_connection_));
                }
            } else {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.updating_),
                        Toast.LENGTH_SHORT).show();
            }

            // Returning true marks the menu event as handled so it is not passed on.
            return true;

        } else {
            return super.onOptionsItemSelected(item);

        }

    }

    private void setListeners() {
        thirdbList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ThirdbActivity.this, ThirdbDetails.class);
                // The clicked row's object goes to ThirdbDetails under the same "thirdb_type" key.
                // There that key holds the serialized record, not the type string used here.
                intent.putExtra("thirdb_type", (Serializable) thirdbInformations.get(position));
                ThirdbActivity.this.startActivity(intent);
                Toast.makeText(getApplicationContext(), "Coming soon", Toast.LENGTH_SHORT).show();

            }
        });

    }

    /**
     * doInBackground returns one of these status strings. "Success" means at least one record was
     * stored, and "No Updates" or "Fail" comes from a server message. null means no response, an
     * exception, or a reply with no usable records.
     */
    public class ThirdbFeedAsyncTask extends AsyncTask<String, String, String> {

        ProgressDialog dialog;

        public ThirdbFeedAsyncTask(boolean runInBckgrnd) {
            // The constructor runs on the calling UI thread, so the dialog is shown before execute
            // starts the work. The user cannot dismiss it, and it stays up until onPostExecute.
            if (!runInBckgrnd) {
                // show progress dialog
                dialog = new ProgressDialog(ThirdbActivity.this);
                dialog.setCancelable(false);
                dialog.setMessage(getResources().getString(R.string.updating_));
                dialog.show();

            } else {
                isUpdatingInBackground = true;
            }

        }

        @Override
        protected String doInBackground(String... params) {

            String response = null;
            NetworkUtil util = new NetworkUtil();
            String namespace = "http://portal.example/littleangels/wsdls/get_division3B.wsdl";
            String methodName = "getCatalogEntry";
            String endPoint = "http://portal.example/littleangels/wsdls/send_division3B.php";
            Hashtable<String, String> args = new Hashtable<String, String>();
            args.put("pin", app.getPersonalInformation().getKey());
            args.put("device_id", NetworkUtil.getDeviceId(ThirdbActivity.this));
            // Sends the newest timestamp already stored, so the request reflects what the database
            // holds when the task runs.
            args.put("timestamp", app.getLatestTimestampFromThirdb());
            SoapObject soapObject;
            try {
                soapObject = util.getResposeFromWebService(namespace, methodName, endPoint, args);

                if (soapObject != null) {
                    String len = "" + soapObject.getPropertyCount();
                    Log.d("Index", len);

                    Log.d("Soap", "" + soapObject.toString());
                    // Each property is expected to be a SoapObject with "key" and "value"
                    // children. Anything else throws a ClassCastException, which the outer catch
                    // turns into null.
                    for (int i = 0; i < soapObject.getPropertyCount(); i++) {
                        SoapObject objx = (SoapObject) soapObject.getProperty(i);
                        String key = (String) objx.getProperty("key");
                        String value = (String) objx.getProperty("value");
                        // A "msg" entry ends the loop at once. "No Updates", in any letter case,
                        // is reported as such and any other message as "Fail"; records already
                        // stored in this run stay in the database.
                        if (key != null && key.equals("msg")) {
                            if ( value.equalsIgnoreCase("No Updates")) {
                                return "No Updates";
                            }
                            return "Fail";
                        } else {
                            // fields are separated by "@!"
                            ThirdbInformation thirdbInfo = new ThirdbInformation();
                            // A value such as "7@!d@!t@!h@!i@!x@!s" splits into seven fields: id,
                            // date, type, headline, image, description and timestamp. With fewer
                            // than seven parts the array index throws and the record is skipped. A
                            // null value throws here and ends the whole task with null.
                            String values[] = value.split("\\@\\!");
                            try {
                                thirdbInfo.setThirdbId(values[0]);
                                thirdbInfo.setThirdbDate(values[1]);
                                thirdbInfo.setThirdbType(values[2]);
                                thirdbInfo.setThirdbHeadline(values[3]);
                                thirdbInfo.setThirdbImage(values[4]);
                                thirdbInfo.setThirdbDescription(values[5]);
                                thirdbInfo.setThirdbTimestamp(values[6]);

                            } catch (Exception e) {
                                e.printStackTrace();
                                continue;
                            }
                            Log.d("ThirdbActivity", thirdbInfo.toString());
                            ThirdbInformation thirdbInFromDB = app.isThirdbPresent(thirdbInfo.getThirdbId());
                            // Records are matched by id, so a record sent again overwrites its
                            // stored row instead of adding a duplicate.
                            if (thirdbInFromDB != null) {
                                // update
                                app.updateThirdbInformationTable(thirdbInfo);
                            } else {
                                // insert
                                app.insertIntoThirdbInformation(thirdbInfo);
                            }

                        }
                        // Only a fully parsed record reaches this line, so a reply whose entries
                        // were all skipped leaves the response null.
                        response = "Success";
                    }

                } else
                    response = null;
            } catch (Exception e) {
                Log.e(TAG, "Error processing thirdb response", e);
                response = null;
            }

            return response;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // dismiss the progress dialog
            if (dialog != null) {
                // Background tasks never create a dialog, so this only applies to the foreground
                // refresh.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }

            // show the proper alert
            if (result != null) {
                if (result.equalsIgnoreCase("Success")) {
                    // reload the list from the db and set it to the adapter
                    thirdbInformations = app.getThirdbInformation(getIntent().getStringExtra("thirdb_type"));
                    if (thirdbInformations != null && thirdbInformations.size() != 0) {

                        thirdbList.setVisibility(View.VISIBLE);
                        noRecordsTV.setVisibility(View.GONE);
                        adapter = new ThirdbListAdapter(ThirdbActivity.this, thirdbInformations,
                                R.layout.homework_list_item);
                        thirdbList.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        // The adapter and listener are attached again because onCreate skipped
                        // them when it found no records.
                        setListeners();
                    }

                    // success
                    showAlert(getString(R.string.app_name), getString(R.string.homework_update_success));
                } else if (result.equalsIgnoreCase("Fail")) {
                    showAlert(getString(R.string.activation_failed), getString(R.string.please_enter_valid_key));
                } else if (result.equalsIgnoreCase("No Updates")) {
                    showAlert(getString(R.string.app_name), getString(R.string.homework_upto_date));
                }
            } else {
                // request failed
                showAlert(getString(R.string.network_problem), getString(R.string.could_not_connect_to_server_)
                        + getString(R.string.please_check_your_internet_connection_));
            }
            // The flag is cleared only after the alerts above, so a background run reports through
            // toasts while later manual refreshes get dialogs.
            if (isUpdatingInBackground) {
                isUpdatingInBackground = false;
            }

        }

    }

    /**
     * A null button listener simply closes the dialog on OK, and setCancelable(false) makes that
     * button the only way to close it.
     */
    public void showAlert(String title, String message) {
        if (!(isUpdatingInBackground)) {
            // show alert dialog
            AlertDialog.Builder builder = new AlertDialog.Builder(ThirdbActivity.this);
            builder.setCancelable(false);
            builder.setTitle(title);
            builder.setMessage(message);
            builder.setPositiveButton("OK", null);
            builder.show();
        } else {
            Toast.makeText(getApplicationContext(), title + "\n" + message, Toast.LENGTH_SHORT).show();
        }

    }
}
