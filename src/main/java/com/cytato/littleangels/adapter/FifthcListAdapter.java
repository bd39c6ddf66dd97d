/*
 * Binds a list of FifthcInformation records to list rows, each with a headline, a reformatted
 * date, a rounded background chosen by its place in the list, and a thumbnail. getView recycles
 * rows through a ViewHolder stored in the view's tag and starts a ThumbnailTask for rows with an
 * image; the task reads ImageCacheManager off the UI thread and passes a miss to setImage for a
 * network request. A rebound holder must not receive a stale image, so writes happen only while
 * the holder's position equals the task's row, and network replies only while the ImageView tag
 * still holds the requested URL.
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
import com.cytato.littleangels.database.FifthcInformation;
import com.cytato.littleangels.util.ImageCacheListener;
import com.cytato.littleangels.util.ImageCacheManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * FifthcListAdapter
 */
public class FifthcListAdapter extends BaseAdapter
{
    // ============================================================================================================
    // Inner Classes
    // ============================================================================================================

    /**
     * ViewHolder
     */
    public static class ViewHolder
    {
        /**
         * Views of one row, found once at inflation so that a recycled row is rebound without
         * findViewById calls.
         */
        private TextView tvHeadline;
        private ImageView fifthcImage;
        public TextView tvDate;

        /**
         * Row currently bound to this holder, set by getView and checked by ThumbnailTask before
         * it writes the image.
         */
        public int position;

        /**
         * Leaves all views null; getView only uses the View constructor.
         */
        public ViewHolder()
        {
        }

        /**
         * The layout given as layoutId must contain these ids; if one is missing its field stays
         * null and getView fails when it writes to it.
         */
        public ViewHolder(View v)
        {
            tvDate = (TextView) v.findViewById(R.id.tvNewsDate);
            tvHeadline = (TextView) v.findViewById(R.id.tvHeadline);
            fifthcImage = (ImageView) v.findViewById(R.id.img);
        }
    }

    /**
     * Async task for image
     */
    private static class ThumbnailTask extends AsyncTask<String, Void, Bitmap>
    {
        private ViewHolder mHolder;
        /**
         * Row index the task was created for, compared with mHolder.position once the result is on
         * the UI thread.
         */
        private int mPosition;
        /**
         * Saved in doInBackground so onPostExecute can hand the URL to setImage on a cache miss.
         */
        private String url;
        private Context context;

        public ThumbnailTask(int position, ViewHolder holder, Context context)
        {
            this.context = context;
            this.mPosition = position;
            this.mHolder = holder;
        }

        @Override
        protected Bitmap doInBackground(String... params)
        {
            // Performs only the cache lookup; a miss returns null and onPostExecute then turns to
            // setImage.
            String url = params[0];
            this.url = url;
            if (ImageCacheManager.getInstance().containsKey(url))
            {
                return ImageCacheManager.getInstance().getBitmap(url);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap)
        {
            // getView and onPostExecute share the UI thread, so the position checks here see the
            // latest binding of the holder.
            if (bitmap != null)
            {
                // The holder may have been recycled for another row meanwhile
                if (mHolder.position == mPosition)
                {
                    // Clearing the tag before showing the cached bitmap makes any network reply
                    // still pending for an older URL on this ImageView fail the check in setImage.
                    mHolder.fifthcImage.setTag(null);
                    mHolder.fifthcImage.setImageBitmap(bitmap);
                }
            }
            else if (mHolder.position == mPosition)
            {
                // Only a row still bound to this task falls back to the network; otherwise the
                // newer row's task owns the image.
                setImage(mHolder, url);
            }
        }
    }

    // ============================================================================================================
    // Fields
    // ============================================================================================================
    private final Activity activity;
    /**
     * Backing list for getCount and getView, replaced by refresh.
     */
    private ArrayList<FifthcInformation> fifthcInfo;
    /**
     * Layout resource inflated for each new row; it has to contain the ids ViewHolder looks up.
     */
    private int layoutId;

    private SchoolApplication app;

    // ============================================================================================================
    // Constructor
    // ============================================================================================================

    /**
     * FifthcListAdapter Constructor
     */
    public FifthcListAdapter(Activity activity, ArrayList<FifthcInformation> fifthcInfo, int layoutId)
    {
        this.activity = activity;
        this.fifthcInfo = fifthcInfo;
        this.layoutId = layoutId;
        app = ((SchoolApplication) activity.getApplication());
    }

    /**
     * Swaps the list reference only; getCount and getView pick up the new list from their next
     * call.
     */
    public void refresh(ArrayList<FifthcInformation> newsinfo)
    {
        fifthcInfo = newsinfo;
    }

    // ============================================================================================================
    // Override Public Methods
    // ============================================================================================================

    @Override
    public int getCount()
    {
        return fifthcInfo.size();
    }

    @Override
    public Object getItem(int position)
    {
        return null;
    }

    @Override
    public long getItemId(int position)
    {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent)
    {
        ViewHolder holder;

        // A null view means nothing to recycle, so a row is inflated with attachToRoot false,
        // using parent for layout params without attaching, and the new holder goes into the tag.
        if (view == null)
        {
            LayoutInflater layoutInflater = activity.getLayoutInflater();
            view = layoutInflater.inflate(layoutId, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) view.getTag();
        }

        holder.tvHeadline.setText(fifthcInfo.get(position).getFifthcHeadline());

        // Must be written before the task below starts, so tasks left over from this holder's
        // previous row see a different index and stop.
        holder.position = position;
        holder.tvDate.setText(getProperFormattedDate(fifthcInfo.get(position).getFifthcDate()));

        // Chooses the shape from the row's place: with five items, row 0 is rect_header, rows 1 to
        // 3 middle_rect, row 4 rect_footer; one item alone gets rect_background since that test
        // comes first.
        if (fifthcInfo.size() == 1)
        {
            view.setBackgroundResource(R.drawable.rect_background);
        }
        else if (position == 0)
        {
            view.setBackgroundResource(R.drawable.rect_header);
        }
        else if (position == (fifthcInfo.size() - 1))
        {
            view.setBackgroundResource(R.drawable.rect_footer);
        }
        else
        {
            view.setBackgroundResource(R.drawable.middle_rect);
        }

        // "No Image" in any letter case or an empty value shows the placeholder; other values
        // start a lookup on the thread pool executor so several thumbnails load at once.
        if (!fifthcInfo.get(position).getFifthcImage().equalsIgnoreCase("No Image") && !fifthcInfo.get(position).getFifthcImage().equalsIgnoreCase(""))
        {
            new ThumbnailTask(position, holder, activity).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, fifthcInfo.get(position).getFifthcImage());
        }
        else
        {
            // Clearing the tag stops a late reply for the URL this recycled row showed before from
            // replacing the placeholder.
            holder.fifthcImage.setTag(null);
            holder.fifthcImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.no_image));
        }

        return view;
    }

    private String getProperFormattedDate(String date)
    {
        // Remains empty if both formats fail, null input included, so the date view shows nothing.
        String convertedDate = "";
        try
        {
            // Tried first: "03/15/2014" becomes "15 Mar 2014", and this path skips the year check.
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", java.util.Locale.US);
            SimpleDateFormat sdf1 = new SimpleDateFormat("dd MMM yyyy", java.util.Locale.US);
            Date formattedDate = sdf.parse(date);
            System.out.println(sdf1.format(formattedDate));
            convertedDate = sdf1.format(formattedDate);
        }
        catch (Exception ex)
        {
            try
            {
                // Runs only after the first parse throws: "2014-03-15" becomes "15 Mar 2014",
                // while "2012-05-01" gives getYear() 112 and so "N/A".
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US);
                SimpleDateFormat sdf1 = new SimpleDateFormat("dd MMM yyyy", java.util.Locale.US);
                Date formattedDate = sdf.parse(date);
                // Dates before 2013 are shown as "N/A"
                if(formattedDate.getYear() < 113)
                {
                    convertedDate = "N/A";
                }
                else
                {
                    convertedDate = sdf1.format(formattedDate);
                }
            }
            catch (Exception e)
            {
            }
        }
        return convertedDate;
    }
    // ============================================================================================================
    // Protected and Private Methods
    // ============================================================================================================

    private static void setImage(final ViewHolder holder, String url)
    {
        // A null from NetworkUtil.getValidUrl skips the request, leaving the ImageView as it was.
        url = NetworkUtil.getValidUrl(url);

        if (url != null)
        {
            // Records the URL this row is waiting for; a cache hit or the placeholder branch
            // clears it, so this request's reply is then ignored.
            holder.fifthcImage.setTag(url);


            ImageCacheManager.getInstance().getImage(url, new ImageCacheListener()
            {
                // Errors are ignored and the ImageView keeps its current content.
                @Override
                public void onErrorResponse(VolleyError arg0)
                {
                }

                @Override
                public void onResponse(Bitmap bitmap, String url)
                {
                    // The bitmap is set only if the tag is non-null and equal to the reply's URL;
                    // a cleared or changed tag means the row no longer wants this image.
                    if ((bitmap != null) && (holder.fifthcImage.getTag() != null) && ((String) holder.fifthcImage.getTag()).equals(url))
                    {
                        holder.fifthcImage.setImageBitmap(bitmap);
                    }
                }
            });
        }
    }
}
