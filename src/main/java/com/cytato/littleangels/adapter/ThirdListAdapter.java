/*
 * Binds a list of ThirdInformation records to list-view rows, each showing a headline, a
 * reformatted date and a thumbnail, with a rounded background picked by the row's position in the
 * list. getView inflates a row or reuses one, keeping its views in a ViewHolder whose position
 * field records the row it currently shows. For a row with an image string, a ThumbnailTask checks
 * ImageCacheManager on a pool thread, then either draws the cached bitmap or calls setImage, which
 * requests the image and tags the ImageView with its URL. Both paths compare the holder's position
 * or the view's tag first and drop any result that no longer matches.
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
import com.cytato.littleangels.database.ThirdInformation;
import com.cytato.littleangels.util.ImageCacheListener;
import com.cytato.littleangels.util.ImageCacheManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class ThirdListAdapter extends BaseAdapter {
	
	private final Activity activity;
    /**
     * Every row is read from this list: getCount returns its size and getView indexes it, so it
     * must be non-null before the list view first asks for rows.
     */
    private ArrayList<ThirdInformation> thirdInfo = null;
    /**
     * Inflated for each new row; it must provide the ids that ViewHolder looks up.
     */
    private int layoutId;
    private SchoolApplication app;

    public ThirdListAdapter(Activity activity, ArrayList<ThirdInformation> friends, int layoutId) {

        this.activity = activity;
        this.thirdInfo = friends;
        this.layoutId = layoutId;
        this.app = (SchoolApplication) activity.getApplication();
    }
    
    /**
     * Swaps only the reference; the list view sees the new data the next time it calls getCount or
     * getView.
     */
    public void refresh(ArrayList<ThirdInformation> data) {
		thirdInfo = data;
	}

    @Override
    public int getCount() {
        return thirdInfo.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * A reused convertView already carries its ViewHolder in the view tag, so views are looked up
     * only when a row is inflated.
     */
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            LayoutInflater inflater = activity.getLayoutInflater();
            convertView = inflater.inflate(layoutId, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvHeadline.setText(thirdInfo.get(position).getThirdHeadline());
        // Tells any ThumbnailTask still running for an earlier use of this view that the holder
        // now shows a different row.
        holder.position = position;
        
        holder.tvDate.setText(getProperFormattedDate(thirdInfo.get(position).getThirdDate()));
		
		// A single row gets the full rounded rectangle; otherwise row 0 gets the header, the last
		// row the footer and the others the middle shape. With two rows, there is a header and a
		// footer and no middle.
		if (thirdInfo.size() == 1) {
			convertView.setBackgroundResource(R.drawable.rect_background);
		} else if (position == 0) {
			convertView.setBackgroundResource(R.drawable.rect_header);
		} else if (position == thirdInfo.size() - 1) {
			convertView.setBackgroundResource(R.drawable.rect_footer);
		} else {
			convertView.setBackgroundResource(R.drawable.middle_rect);
		}
		
		// The "No Image" marker, in any letter case, and an empty string both mean no picture, so
		// no task is started.
		if (!thirdInfo.get(position).getThirdImage().equalsIgnoreCase("No Image") && !thirdInfo.get(position).getThirdImage().equalsIgnoreCase("")) {
			ThumbnailTask task = new ThumbnailTask(position, holder, activity);
	        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, thirdInfo.get(position).getThirdImage());
		} else {
			// Clearing the tag makes a still-pending setImage callback for an earlier row fail its
			// tag comparison, so the placeholder set next stays.
			holder.thirdImage.setTag(null);
			holder.thirdImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.no_image));
		}
        
        return convertView;
    }
    
    public static class ViewHolder {
        public ViewHolder() {
        }
        public ViewHolder(View v) {
			tvDate = (TextView) v.findViewById(R.id.tvNewsDate);
			tvHeadline = (TextView) v.findViewById(R.id.tvHeadline);
			thirdImage = (ImageView) v.findViewById(R.id.img);
		}
        /**
         * Updated by getView on each bind and compared by ThumbnailTask before it draws.
         */
        public int position;
        public TextView tvDate;
        private TextView tvHeadline;
        private ImageView thirdImage;
    }
    
    /**
     * Month/day/year is tried first, so "03/15/2014" gives "15 Mar 2014". Failing that, the string
     * is parsed as year-month-day, and if both fail the empty string is returned.
     */
    private String getProperFormattedDate(String eventDate) {
		String formattedDate = "";
		try {
			DateFormat df1 = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
			DateFormat df2 = new SimpleDateFormat("dd MMM yyyy", Locale.US);
			Date date = df1.parse(eventDate);
			
			System.out.println(df2.format(date));
			formattedDate = df2.format(date);
		} catch (Exception e) {
			try {
				DateFormat df1 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
				DateFormat df2 = new SimpleDateFormat("dd MMM yyyy", Locale.US);
				Date date = df1.parse(eventDate);
				
				// Dates before 2013 are shown as not available
				if (date.getYear() < 113) {
					// Date.getYear returns the year minus 1900: "2012-05-03" gives 112 and is
					// shown as "N/A", while "2014-01-09" gives 114 and is shown as "09 Jan 2014".
					formattedDate  = "N/A";
				}else{
					formattedDate = df2.format(date);
				}
			} catch (Exception ex) {
			}
		}
		
		return formattedDate;
	}
    
    /**
     * The fallback when the cache has no bitmap: a null from NetworkUtil.getValidUrl ends it.
     * Otherwise ImageCacheManager loads the image and the listener draws it.
     */
    private static void setImage(final ViewHolder holder, String imageUrl) {

        String validUrl = NetworkUtil.getValidUrl(imageUrl);
        if (validUrl != null) {
            // Marks the URL this ImageView expects; a later bind changes or clears it.
            holder.thirdImage.setTag(validUrl);

            ImageCacheManager.getInstance().getImage(validUrl, new ImageCacheListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                }

                @Override
                public void onResponse(final Bitmap imageBitmap, final String imageUrl) {

                    if (imageBitmap != null) {
                        // The load can finish after the holder has been rebound, so the bitmap is
                        // drawn only while the tag still matches the loaded URL. A load error
                        // leaves the current image as it is.
                        if (holder.thirdImage.getTag() != null
                                && ((String) holder.thirdImage.getTag()).equals(imageUrl)) {
                            holder.thirdImage.setImageBitmap(imageBitmap);
                        }
                    }
                }
            });
        }
    }
    
    /**
     * Keeps the holder and the position it was created for, so the result can be checked on the UI
     * thread against the holder's current position.
     */
    private static class ThumbnailTask extends AsyncTask<String, Void, Bitmap> {
        private String url;
        private Context context;
        private int mPosition;
        private ViewHolder mHolder;

        public ThumbnailTask(int position, ViewHolder holder, Context context) {
            this.context = context;
            mPosition = position;
            mHolder = holder;
        }

        /**
         * Acts only if the holder still shows the same row; otherwise the result is dropped. A
         * cache hit is shown, and a miss falls back to setImage.
         */
        @Override
        protected void onPostExecute(Bitmap bitmap) {
            if (bitmap != null) {
                if (mHolder.position == mPosition) {
                    // Clearing the tag stops an older setImage callback from replacing this cached
                    // bitmap.
                    mHolder.thirdImage.setTag(null);
                    mHolder.thirdImage.setImageBitmap(bitmap);
                }
            } else if (mHolder.position == mPosition) {
            	setImage(mHolder, url);
            }
        }

        /**
         * Runs on the shared thread pool and only reads the cache. A null result makes
         * onPostExecute request the image through setImage.
         */
        @Override
        protected Bitmap doInBackground(String... params) {
            String url = params[0];
            // Stored so onPostExecute can hand the same string to setImage on a cache miss.
            this.url = url;
            Bitmap bm = null;
            if(ImageCacheManager.getInstance().containsKey(url))
                bm = ImageCacheManager.getInstance().getBitmap(url);
            return bm;
        }
    }

}
