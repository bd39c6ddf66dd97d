/*
 * Feeds a list view with one row per TenthInformation record: a headline, a reformatted date and a
 * thumbnail. getView reuses row views through ViewHolder, picks a rounded background from the
 * row's place in the list, and passes the image string to ThumbnailTask, which checks the shared
 * ImageCacheManager on a pool thread. A cached bitmap goes straight into the row. On a miss,
 * setImage requests the image and applies it only if the ImageView's tag still holds that URL. The
 * holder's position field and the ImageView tag together stop late results from landing in a
 * recycled row.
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
import com.cytato.littleangels.database.TenthInformation;
import com.cytato.littleangels.util.ImageCacheListener;
import com.cytato.littleangels.util.ImageCacheManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class TenthListAdapter extends BaseAdapter {
	private final Activity activity;
	/**
	 * Backing rows read directly by getCount and getView, so it must be non-null and each position
	 * must be below its size.
	 */
	private ArrayList<TenthInformation> tenthInfo;
	/**
	 * Layout inflated for each new row; it must contain the tvNewsDate, tvHeadline and img views
	 * that ViewHolder looks up.
	 */
	private int layoutId;
	private SchoolApplication app;

	public TenthListAdapter(Activity activity, ArrayList<TenthInformation> tenthInfo, int layoutId) {
		this.activity = activity;
		this.tenthInfo = tenthInfo;
		this.layoutId=layoutId;
		app = ((SchoolApplication) activity.getApplication());
	}

	/**
	 * Swaps only the list reference and sends no change notification, so the list view sees the
	 * new rows the next time it calls getCount and getView.
	 */
	public void refresh(ArrayList<TenthInformation> tenthInfo) {
		this.tenthInfo = tenthInfo;

	}
	
	@Override
	public int getCount() {
		return tenthInfo.size();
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
	public View getView(int position, View convertView, ViewGroup parent) {
		
		final ViewHolder holder;
		// With no recycled view, a row is inflated and its holder stored as the view tag;
		// otherwise the holder from the earlier inflation is reused.
		if (convertView == null) {
			LayoutInflater layoutInflater = activity.getLayoutInflater();
			
			convertView = layoutInflater.inflate(layoutId, parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		
		holder.tvHeadline.setText(tenthInfo.get(position).getTenthHeadline());
		// Recorded so a ThumbnailTask started for an earlier position can tell that this holder
		// now shows another row.
		holder.position = position;
		holder.tvDate.setText(getProperFormattedDate(tenthInfo.get(position).getTenthDate()));
		
		// With three rows, position 0 gets the header shape, 1 the middle shape and 2 the footer;
		// a lone row gets the full rectangle.
		if (tenthInfo.size() == 1) {
			convertView.setBackgroundResource(R.drawable.rect_background);
		} else {
			if (position == 0) {
				convertView.setBackgroundResource(R.drawable.rect_header);
			} else if (position == tenthInfo.size() - 1) {
				convertView.setBackgroundResource(R.drawable.rect_footer);
			} else {
				convertView.setBackgroundResource(R.drawable.middle_rect);
			}
		}
		
		// "No Image" in any letter case, or an empty string, means there is nothing to load.
		if(!tenthInfo.get(position).getTenthImage().equalsIgnoreCase("No Image")&&!tenthInfo.get(position).getTenthImage().equalsIgnoreCase(""))
		{
			new ThumbnailTask(position, holder, activity).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, tenthInfo.get(position).getTenthImage());
		} else {
			// Clearing the tag makes a pending setImage callback for this recycled view fail its
			// URL check, so the placeholder stays.
			holder.tenthImage.setTag(null);
			holder.tenthImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.no_image));
		}
		
		
		return convertView;
	}

	/**
	 * Tries "MM/dd/yyyy", then "yyyy-MM-dd", and writes either as "dd MMM yyyy", so "03/15/2014"
	 * becomes "15 Mar 2014". A hyphenated string fails the first pattern at its separator; if both
	 * parses fail the result is empty.
	 */
	private String getProperFormattedDate(String time) {

		SimpleDateFormat inFormat;
		String goal = "";
		try {
			inFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
			SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy", Locale.US);
			Date date = inFormat.parse(time);
			System.out.println(sdf.format(date));
			goal = sdf.format(date);
		} catch (Exception e1) {
			try {
				SimpleDateFormat inFormat_new = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
				SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy", Locale.US);
				Date date = inFormat_new.parse(time);
				// Dates before 2013 are shown as unavailable
				if (date.getYear() < 113) {
					goal = "N/A";
				} else {
					goal = sdf.format(date);
				}
			} catch (Exception e2) {
				goal = "";
			}
		}

		return goal;
	}
	
	/**
	 * The URL is set as the tag before the request so the callback can compare against it; a null
	 * from getValidUrl sends no request and leaves the view as it is.
	 */
	private static void setImage(final ViewHolder holder, final String url) {
		String imgUrl = NetworkUtil.getValidUrl(url);
		if (imgUrl != null) {
			holder.tenthImage.setTag(imgUrl);
			ImageCacheManager.getInstance().getImage(imgUrl, new ImageCacheListener() {

				@Override
				public void onResponse(Bitmap bitmap, String url) {
					// Drops a bitmap whose row has since been rebound to another URL or to the
					// placeholder.
					if (bitmap != null && holder.tenthImage.getTag() != null && ((String) holder.tenthImage.getTag()).equals(url)) {
						holder.tenthImage.setImageBitmap(bitmap);
					}
				}

				@Override
				public void onErrorResponse(VolleyError error) {

				}
			});
		}
	}
	
	/**
	 * Looks up the cache off the UI thread, then either shows the cached bitmap or falls back to a
	 * fetch.
	 */
	private static class ThumbnailTask extends AsyncTask<String , Void , Bitmap> {
		private int mPosition;
		private ViewHolder mHolder;
		private Context context;
		/**
		 * Set in doInBackground and read in onPostExecute, which AsyncTask runs afterwards.
		 */
		private String url;
		public ThumbnailTask(int position , ViewHolder holder,Context context) {
			this.context=context;
			mPosition = position;
			mHolder = holder;
		}

		@Override
		protected void onPostExecute(Bitmap bitmap) {
			if (bitmap != null) {
				// If the holder was reused for another row, this bitmap no longer fits and is
				// dropped.
				if (mHolder.position == mPosition) {
					// Clearing the tag makes any in-flight setImage callback for an older URL fail
					// its match.
					mHolder.tenthImage.setTag(null);
					mHolder.tenthImage.setImageBitmap(bitmap);
				}
			} else if (mHolder.position == mPosition) {
				setImage(mHolder, url);
			}
		}

		@Override
		protected Bitmap doInBackground(String... params) {
			url = params[0];
			// A null result on a cache miss is what tells onPostExecute to fetch.
			return ImageCacheManager.getInstance().containsKey(url) ? ImageCacheManager.getInstance().getBitmap(url) : null;
		}
		
	}
	
	
	public static class ViewHolder {
	    private ImageView tenthImage;
	    private TextView tvHeadline;
	    /**
	     * Written by getView and read by ThumbnailTask to detect reuse.
	     */
	    public int position;
		public TextView tvDate;
		
		public ViewHolder() {}
		
		public ViewHolder(View v) {
			tvDate = (TextView) v.findViewById(R.id.tvNewsDate);
			tvHeadline = (TextView) v.findViewById(R.id.tvHeadline);
			tenthImage = (ImageView) v.findViewById(R.id.img);
		}
	}

}
