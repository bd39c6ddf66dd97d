/*
 * Supplies rows for an Android list from a list of SecondcInformation records, showing each
 * record's headline, a reformatted date, a background chosen by the row's place in the list, and a
 * thumbnail. getView reuses recycled rows through a ViewHolder kept in the view tag and writes the
 * bound position into that holder. For a record with an image, it starts a ThumbnailTask on the
 * shared thread pool, which checks ImageCacheManager off the UI thread. On a miss, the task falls
 * back to setImage, which asks ImageCacheManager for the image and receives it through a listener.
 * The task compares the holder's position and the listener compares the image view's tag, so a row
 * recycled in the meantime is left alone.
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
import com.cytato.littleangels.database.SecondcInformation;
import com.cytato.littleangels.util.ImageCacheListener;
import com.cytato.littleangels.util.ImageCacheManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class SecondcListAdapter extends BaseAdapter {
    private final Activity activity;
    /**
     * Rows are read from this list by index. It must be non-null, because getCount and getView use
     * it without a check.
     */
    private ArrayList<SecondcInformation> secondcInfo;
    private int layoutId;
    private SchoolApplication app;

    public SecondcListAdapter(Activity activity, ArrayList<SecondcInformation> secondcInfo, int layoutId) {
        this.activity = activity;
        this.secondcInfo = secondcInfo;
        this.layoutId = layoutId;
        this.app = (SchoolApplication) activity.getApplication();
    }

    /**
     * Only replaces the list reference. Rows on screen change after notifyDataSetChanged is called
     * on the adapter and the list asks for views again.
     */
    public void refresh(ArrayList<SecondcInformation> secondcInfo) {
        this.secondcInfo = secondcInfo;
    }

    @Override
    public int getCount() {
        return secondcInfo.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no row is available for reuse, so the layout is inflated and a
        // holder is attached. Otherwise the holder saved earlier in the tag is reused, together
        // with whatever image it last showed.
        if (convertView == null) {
            LayoutInflater inflater = activity.getLayoutInflater();
            convertView = inflater.inflate(layoutId, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        holder.tvHeadline.setText(secondcInfo.get(position).getSecondcHeadline());
        // Must be set before the ThumbnailTask below starts, because the task captures this
        // position and compares it later with the holder's current value.
        holder.position = position;

        holder.tvDate.setText(getProperFormattedDate(secondcInfo.get(position).getSecondcDate()));

        int size = secondcInfo.size();
        // A single row gets its own background, while longer lists distinguish first, last and
        // middle rows. For example, with two records, position 0 gets rect_header and position 1
        // gets rect_footer, and no row gets middle_rect.
        if (size == 1) {
            convertView.setBackgroundResource(R.drawable.rect_background);
        } else {
            if (position == 0) {
                // if this is the first item in our data structure.
                convertView.setBackgroundResource(R.drawable.rect_header);
            } else if (position == size - 1) {
                // if this is the last item in our data structure.
                convertView.setBackgroundResource(R.drawable.rect_footer);
            } else {
                // it is somewhere in the middle.
                convertView.setBackgroundResource(R.drawable.middle_rect);
            }
        }
        // The literal "No Image", in any letter case, and an empty string both mean the record has
        // no picture, and either one leads to the placeholder branch.
        if (!secondcInfo.get(position).getSecondcImage().equalsIgnoreCase("No Image") && !secondcInfo.get(position).getSecondcImage().equalsIgnoreCase("")) {
            // Tasks run on AsyncTask.THREAD_POOL_EXECUTOR, so several can run at once and finish
            // in any order. That is why each result is checked against the holder's current
            // position.
            new ThumbnailTask(position, holder, activity)
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, secondcInfo.get(position).getSecondcImage());
        } else {
            // Clearing the tag makes any pending setImage callback for this image view fail its
            // tag check, so it cannot replace the placeholder with an earlier row's picture.
            holder.secondcImage.setTag(null);
            holder.secondcImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.no_image));
        }
        return convertView;
    }

    /**
     * Caches the views of one row. One instance is created per inflated row and stays attached to
     * it through every reuse.
     */
    public static class ViewHolder {

        public TextView tvDate;
        private TextView tvHeadline;
        private ImageView secondcImage;
        public int position;

        public ViewHolder() {
        }

        public ViewHolder(View v) {
            // The row layout used with this adapter must provide its date view under the id
            // tvNoticeDate.
            tvDate = (TextView) v.findViewById(R.id.tvNoticeDate);
            tvHeadline = (TextView) v.findViewById(R.id.tvHeadline);
            secondcImage = (ImageView) v.findViewById(R.id.img);
        }
    }

    /**
     * Converts a stored date into the "dd MMM yyyy" display form, trying month-first slashes first
     * and then dashes. For example, "03/15/2014" becomes "15 Mar 2014".
     */
    private String getProperFormattedDate(String date) {
        String properDate = "";
        try {
            DateFormat format1 = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
            DateFormat format2 = new SimpleDateFormat("dd MMM yyyy", Locale.US);
            Date tmpdate = format1.parse(date);
            System.out.println(format2.format(tmpdate));
            properDate = format2.format(tmpdate);
        } catch (Exception exception) {
            try {
                DateFormat format1 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                DateFormat format2 = new SimpleDateFormat("dd MMM yyyy", Locale.US);
                Date tmpdate = format1.parse(date);
                // Date.getYear counts from 1900, so dates before 2013 show as "N/A". For example,
                // "2012-05-03" gives 112 and "N/A", while "2014-05-03" gives "03 May 2014".
                if (tmpdate.getYear() < 113)
                    properDate = "N/A";
                else
                    properDate = format2.format(tmpdate);
            } catch (Exception exp) {
                // A value matching neither pattern, null included, ends as an empty string, so the
                // row shows no date instead of failing.
                properDate = "";
            }

        }
        return properDate;
    }

    /**
     * Requests the image from ImageCacheManager for the URL returned by NetworkUtil.getValidUrl.
     * When that call returns null, nothing is requested and the image view is left as it is.
     */
    private static void setImage(final ViewHolder holder, String photoUrl) {
        String url = NetworkUtil.getValidUrl(photoUrl);
        if (url != null) {
            // The tag marks which URL this image view is waiting for. getView and ThumbnailTask
            // clear it when the view gets another image, so a late response no longer matches.
            holder.secondcImage.setTag(url);
            ImageCacheManager.getInstance().getImage(url, new ImageCacheListener() {
                @Override
                public void onResponse(Bitmap response, String url) {
                    // The response can arrive after the row was recycled, so the bitmap is used
                    // only if the tag still equals the URL passed to this callback. A null
                    // response is ignored.
                    if (response != null && holder.secondcImage.getTag() != null && ((String) holder.secondcImage.getTag())
                            .equals(url)) {
                        holder.secondcImage.setImageBitmap(response);
                    }
                }

                // A failed request changes nothing, so the row keeps whatever image it already
                // shows.
                @Override
                public void onErrorResponse(VolleyError error) {
                }
            });
        }
    }

    /**
     * Looks up a thumbnail in ImageCacheManager on a worker thread and applies the result on the
     * UI thread, where AsyncTask runs onPostExecute.
     */
    private static class ThumbnailTask extends AsyncTask<String, Void, Bitmap> {
        /**
         * The position the task was started for, compared with the holder's position when the
         * result arrives.
         */
        private int mPosition;
        private ViewHolder mHolder;
        /**
         * Written in doInBackground and read in onPostExecute, which AsyncTask runs afterwards, so
         * the fallback knows which URL to request.
         */
        private String url;
        private Context context;

        public ThumbnailTask(int position, ViewHolder holder, Context context) {
            this.context = context;
            mPosition = position;
            mHolder = holder;
        }

        @Override
        protected void onPostExecute(final Bitmap bitmap) {

            if (bitmap != null) {
                // A cached bitmap is applied only while the holder is still on its original row.
                // Clearing the tag first also stops a pending setImage callback from replacing it.
                if (mHolder.position == mPosition) {
                    mHolder.secondcImage.setTag(null);
                    mHolder.secondcImage.setImageBitmap(bitmap);
                }
            } else if (mHolder.position == mPosition) {
                setImage(mHolder, url);
            }
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            String photo_url = params[0];
            url = photo_url;
            // Returns null when the key is absent, and onPostExecute treats null as a cache miss.
            if (ImageCacheManager.getInstance().containsKey(photo_url))
                return ImageCacheManager.getInstance().getBitmap(photo_url);
            else
                return null;

        }

    }
}
