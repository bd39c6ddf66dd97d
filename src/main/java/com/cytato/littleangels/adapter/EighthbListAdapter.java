/*
 * Adapts a list of EighthbInformation entries to list rows showing a headline, a reformatted date
 * and a thumbnail, with a background chosen by the row's place in the list. getView fills each row
 * through its ViewHolder and records the row's position there. Thumbnails come from ThumbnailTask,
 * which checks ImageCacheManager off the UI thread and on a miss hands over to setImage for a
 * network fetch; each stage checks the holder's position or the image tag so a recycled row
 * ignores stale results.
 */
package com.cytato.littleangels.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.cytato.littleangels.R;
import com.cytato.littleangels.common.NetworkUtil;
import com.cytato.littleangels.common.SchoolApplication;
import com.cytato.littleangels.database.EighthbInformation;
import com.cytato.littleangels.util.ImageCacheListener;
import com.cytato.littleangels.util.ImageCacheManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class EighthbListAdapter extends BaseAdapter {

    private final Activity activity;
    private ArrayList<EighthbInformation> eighthbInfo;
    private int layoutId;
    private SchoolApplication app;


    public EighthbListAdapter(Activity activity, ArrayList<EighthbInformation> eighthbInfo, int layoutId) {
        this.activity = activity;
        this.eighthbInfo = eighthbInfo;
        this.layoutId = layoutId;
        app = (SchoolApplication) activity.getApplication();
    }

    /**
     * Swaps in a new list without copying it; getCount and getView use it from their next call
     * onward.
     */
    public void refresh(ArrayList<EighthbInformation> eighthbInfo) {
        this.eighthbInfo = eighthbInfo;
    }

    public int getCount() {
        return eighthbInfo.size();
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    /**
     * A recycled convertView already carries its ViewHolder as its tag, so only a new row is
     * inflated and searched for its child views.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        ViewHolder holder;
        if (convertView == null) {
            LayoutInflater inflater = activity.getLayoutInflater();
            vi = inflater.inflate(layoutId, parent, false);
            holder = new ViewHolder(vi);
            vi.setTag(holder);
        } else {
            holder = (ViewHolder) vi.getTag();
        }

        holder.tvHeadline.setText(eighthbInfo.get(position).getEighthbHeadline());
        // Set before any image work so a ThumbnailTask started for an earlier item of this
        // recycled row can see the row has moved on.
        holder.position = position;
        holder.tvDate.setText(getProperFormattedDate(eighthbInfo.get(position).getEighthbDate()));
        // A lone entry gets the full box; otherwise the first row is a header, the last a footer
        // and the rest middle pieces. With 2 entries: 0 header, 1 footer, no middle.
        if(eighthbInfo.size() == 1) {
            vi.setBackgroundResource(R.drawable.rect_background);
        }
        else if (position == 0) {
            vi.setBackgroundResource(R.drawable.rect_header);
        }
        else if (position == eighthbInfo.size() - 1) {
            vi.setBackgroundResource(R.drawable.rect_footer);
        }
        else {
            vi.setBackgroundResource(R.drawable.middle_rect);
        }

        if (!eighthbInfo.get(position).getEighthbImage().equalsIgnoreCase("No Image") &&
                !eighthbInfo.get(position).getEighthbImage().equalsIgnoreCase("")) {
            ThumbnailTask task = new ThumbnailTask(position, holder, activity);
            // The shared pool lets lookups for several rows run at once rather than one by one.
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, eighthbInfo.get(position).getEighthbImage());
        } else {
            // Clearing the tag makes any network response still pending for this image view fail
            // setImage's tag check, so it cannot cover the placeholder.
            holder.eighthbImage.setTag(null);
            holder.eighthbImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.no_image));
        }
        return vi;
    }

    /**
     * Tries month/day/year first, then year-month-day; either parses to day, short month name and
     * year in US form, e.g. 11/30/2016 or 2016-11-30 gives 30 Nov 2016. Input that neither pattern
     * parses, including null, gives an empty string.
     */
    private String getProperFormattedDate(String date) {
        String formattedDate;
        try {
            DateFormat inputFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
            DateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy", Locale.US);
            Date inputDate = inputFormat.parse(date);
            String outputDateStr = outputFormat.format(inputDate);
            System.out.println(outputDateStr);
            formattedDate = outputFormat.format(inputDate);
        } catch (Exception e) {
            try {
                DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                DateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy", Locale.US);
                Date inputDate = inputFormat.parse(date);
                // getYear counts from 1900, so 113 is 2013: 2012-06-01 has 112 and shows N/A. Only
                // the second pattern applies this cut-off.
                if (inputDate.getYear() < 113) {
                    formattedDate = "N/A";
                } else {
                    formattedDate = outputFormat.format(inputDate);
                }
            } catch (Exception ex) {
                formattedDate = "";
            }
        }
        return formattedDate;
    }

    public static class ViewHolder {
        private ImageView eighthbImage;
        private TextView tvHeadline;
        public TextView tvDate;
        public int position;

        public ViewHolder(View v) {
            tvDate = (TextView) v.findViewById(R.id.tvNewsDate);
            tvHeadline = (TextView) v.findViewById(R.id.tvHeadline);
            eighthbImage = (ImageView) v.findViewById(R.id.img);
        }


        public ViewHolder() {

        }
    }

    private static class ThumbnailTask extends AsyncTask<String, Void, Bitmap> {

        private int mPosition;
        private ViewHolder mHolder;
        private String url;
        private Context context;

        public ThumbnailTask(int position, ViewHolder holder, Context context) {
            this.context = context;
            mPosition = position;
            mHolder = holder;
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            url = params[0];
            // Reads only the in-memory cache and never downloads; a miss returns null. The URL is
            // kept for onPostExecute.
            return ImageCacheManager.getInstance().containsKey(url)?ImageCacheManager.getInstance().getBitmap(url):null;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            if (bitmap != null) {
                // A changed position means the row was recycled during the lookup, so the
                // row is left as it is.
                if (mHolder.position == mPosition) {
                    // Dropping the tag stops a network response requested earlier for this image
                    // view from replacing the cached bitmap.
                    mHolder.eighthbImage.setTag(null);
                    mHolder.eighthbImage.setImageBitmap(bitmap);
                }
            }
            else if (mHolder.position == mPosition) {
                setImage(mHolder, url);
            }
        }
    }

    private static void setImage(final ViewHolder holder, String url) {
        String validUrl = NetworkUtil.getValidUrl(url);
        if(validUrl != null) {
            // The response is shown only while the tag still equals its URL, so a row recycled and
            // re-tagged or cleared ignores it.
            holder.eighthbImage.setTag(validUrl);
            ImageCacheManager.getInstance().getImage(validUrl, new ImageCacheListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                }

                @Override
                public void onResponse(Bitmap response, String imageUrl) {
                    if (response != null) {
                        String tag = (String) holder.eighthbImage.getTag();
                        if (tag != null && tag.equals(imageUrl)) {
                            holder.eighthbImage.setImageBitmap(response);
                        }
                    }
                }
            });
        }
    }

}
