/*
 * Lists notices from the local store, filtered by the "notice_type" intent extra, and merges in
 * newer entries fetched from a SOAP web service. onCreate draws the cached rows, then starts a
 * silent sync when connected; the refresh menu item runs the same sync behind a progress dialog.
 * NoticeFeedAsyncTask sends the stored key and latest notice timestamp, upserts each returned
 * record by id, and returns a status string that onPostExecute turns into a reloaded list and an
 * alert or toast. The isUpdatingInBackground flag, set by a background task and cleared in its
 * onPostExecute, refuses overlapping refreshes and routes messages to toasts.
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
import com.cytato.littleangels.adapter.NoticeListAdapter;
import com.cytato.littleangels.common.NetworkUtil;
import com.cytato.littleangels.common.SchoolApplication;
import com.cytato.littleangels.database.NoticeInformation;

import java.util.ArrayList;
import java.util.Hashtable;

import org.ksoap2.serialization.SoapObject;

public class NoticeActivity extends Activity {
    public static final String TAG = "NoticeActivity";
    private NoticeListAdapter adapter;
    private ListView noticeList;
    private ArrayList<NoticeInformation> noticeInformations;
    private SchoolApplication app;
    private TextView noRecordsTV;
    /**
     * Set while a background sync is in flight; showAlert checks it to choose a toast over a modal
     * dialog, and the refresh item checks it to refuse a second task.
     */
    private boolean isUpdatingInBackground = false;
    /**
     * Holds the latest task of either kind: the background task from onCreate, replaced by any
     * foreground refresh, so onDestroy cancels whichever was started last.
     */
    private NoticeFeedAsyncTask noticeTask;

    /**
     * Passed to the NoticeFeedAsyncTask constructor: true runs silently and raises the background
     * flag, false shows a non-cancelable progress dialog.
     */
    private final boolean RUN_IN_BCKGRND = true;
    private final boolean RUN_IN_FOREGRND = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        // Must come first, because it sets app, which the notice lookup below reads.
        initialise();
        noRecordsTV = (TextView) findViewById(R.id.tvNoData);
        noticeList = (ListView) findViewById(R.id.noticeList);
        // Fills the screen from the cache at once; a non-null empty result shows the no-data text,
        // anything else, null included, goes to the adapter.
        noticeInformations = app.getNoticeInformation(getIntent().getStringExtra("notice_type"));
        if (noticeInformations != null && noticeInformations.size() == 0) {
            noticeList.setVisibility(View.GONE);
            noRecordsTV.setVisibility(View.VISIBLE);
        } else {
            adapter = new NoticeListAdapter(this, noticeInformations, R.layout.notice_list_item);
            noticeList.setAdapter(adapter);
            setListeners();
        }

        // When offline, no sync is attempted and no message is shown.
        if (app.isNetworkConnected()) {
            noticeTask = new NoticeFeedAsyncTask(RUN_IN_BCKGRND);
            noticeTask.execute();
        }
    }

    private void initialise() {
        app = (SchoolApplication) getApplication();
        noticeList = (ListView) findViewById(R.id.noticeList);
        noRecordsTV = (TextView) findViewById(R.id.tvNoData);
    }

    @Override
    protected void onDestroy() {
        if (noticeTask != null) {
            // doInBackground is not interrupted and may still write to the store, but after cancel
            // AsyncTask skips onPostExecute, so the dialog must be dismissed here.
            noticeTask.cancel(false);
            if (noticeTask.dialog != null && noticeTask.dialog.isShowing()) {
                noticeTask.dialog.dismiss();
            }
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

        // The refresh item always reports the event as handled, whatever branch it takes.
        if (item.getItemId() == R.id.action_homework_refresh) {
            // Refused while the silent sync runs, so two tasks never write the same rows at once.
            if (!isUpdatingInBackground) {
                if (app.isNetworkConnected()) {
                    noticeTask = new NoticeFeedAsyncTask(RUN_IN_FOREGRND);
                    noticeTask.execute();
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
        noticeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent noticeDetail = new Intent(NoticeActivity.this, NoticeDetails.class);
                // Reads the current list field, which onPostExecute may have replaced, so the
                // clicked position matches the rows the adapter shows.
                noticeDetail.putExtra("notice_type", noticeInformations.get(position));
                startActivity(noticeDetail);
            }
        });
    }


    /**
     * Chooses a blocking dialog with an OK button for user-started work and a short toast while a
     * background sync is flagged.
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

    public class NoticeFeedAsyncTask extends AsyncTask<String, String, String> {
        ProgressDialog dialog;

        /**
         * Runs on the caller's thread, so the dialog appears before execute is called, and the
         * flag is raised before the background work starts.
         */
        public NoticeFeedAsyncTask(boolean isBackgroundService) {
            if (!isBackgroundService) {
                dialog = new ProgressDialog(NoticeActivity.this);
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

            String namespace = "http://school-portal.example/app/wsdls/get_event.wsdl";
            String method_name = "getCatalogEntry";
            String url = "http://school-portal.example/app/wsdls/send_event.php";

            Hashtable<String, String> hashtable = new Hashtable<String, String>();
            // Unlike the other sync, no device id is sent; the timestamp limits the reply to
            // notices newer than the cached ones.
            hashtable.put("pin", app.getPersonalInformation().getKey());
            hashtable.put("timestamp", app.getLatestTimestampFromNotice());

            try {
                SoapObject soapObject = util.getResposeFromWebService(namespace, method_name, url, hashtable);
                NoticeInformation noticeInfo;
                if (soapObject != null) {
                    int index = soapObject.getPropertyCount();
                    Log.d("Index", index + "");
                    Log.d("Soap", soapObject.toString() + "");
                    // A child with key "msg" returns at once: "No Updates" for a case-insensitive
                    // match, "Fail" for any other message, and no further entries are processed.
                    for (int i = 0; i < soapObject.getPropertyCount(); i++) {
                        noticeInfo = new NoticeInformation();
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

                            // Each record needs at least seven "@!"-separated parts; a value with
                            // fewer throws on the first missing index, and the continue drops that
                            // record and leaves resp unchanged.
                            try {
                                noticeInfo.setNoticeId(feedValues[0]);
                                noticeInfo.setNoticeDate(feedValues[1]);
                                noticeInfo.setNoticeType(feedValues[2]);
                                noticeInfo.setNoticeHeadline(feedValues[3]);
                                noticeInfo.setNoticeImage(feedValues[4]);
                                noticeInfo.setNoticeDescription(feedValues[5]);
                                noticeInfo.setNoticeTimestamp(feedValues[6]);
                            } catch (Exception e) {
                                e.printStackTrace();
                                continue;
                            }

                            Log.d(TAG, noticeInfo.toString() + "");
                            // Looks up the id first so a notice sent again updates its row instead
                            // of adding a duplicate.
                            NoticeInformation noticeInfoDB = app.isNoticePresent(noticeInfo.getNoticeId());
                            if (noticeInfoDB != null) {
                                app.updateNoticeInformationTable(noticeInfo);

                            } else {
                                app.insertIntoNoticeInformation(noticeInfo);
                            }
                        }
                        // Reached only after a record is saved; if every record was skipped or
                        // none came back, resp stays null.
                        resp = "Success";
                    }
                } else {
                    resp = null;
                }

            } catch (Exception e) {
                // Any failure in the call or the parsing ends as null, which onPostExecute shows
                // as a network problem.
                Log.e(TAG, "Error processing notice response", e);
                resp = null;
            }

            return resp;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Only a foreground task has a dialog, and it is closed before any message appears.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
            if (result != null) {
                if (result.equalsIgnoreCase("Success")) {
                    // Reloads through the same type filter used in onCreate, so the list shows the
                    // merged cache rather than only the fetched records.
                    noticeInformations = app.getNoticeInformation(getIntent().getStringExtra("notice_type"));
                    if (noticeInformations != null && noticeInformations.size() != 0) {
                        noticeList.setVisibility(View.VISIBLE);
                        noRecordsTV.setVisibility(View.GONE);
                        // A new adapter is bound to the reloaded list; an empty reload leaves the
                        // current views unchanged.
                        adapter = new NoticeListAdapter(NoticeActivity.this, noticeInformations, R.layout.notice_list_item);
                        noticeList.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        setListeners();
                    }
                    showAlert(getString(R.string.app_name), getString(R.string.notice_update_success));
                } else if (result.equalsIgnoreCase("Fail")) {
                    showAlert(getString(R.string.activation_failed), getString(R.string.please_enter_valid_key));
                } else if (result.equalsIgnoreCase("No Updates")) {
                    showAlert(getString(R.string.app_name), getString(R.string.notice_upto_date));
                }
            } else {
                showAlert(getString(R.string.network_problem), getString(R.string.could_not_connect_to_server_) + getString(R.string.please_check_your_internet_connection_));
            }
            // Cleared after the message is shown, so showAlert still sees the flag and uses a
            // toast for a background result.
            if (isUpdatingInBackground) {
                isUpdatingInBackground = false;
            }
        }
    }

}
