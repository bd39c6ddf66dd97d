/*
 * Feeds list rows from a list of NinethInformation records, each row showing a headline, a date as
 * dd MMM yyyy and a thumbnail or placeholder. getView reuses rows through a ViewHolder in the
 * view's tag, sets a background by row position, and hands any image string to a ThumbnailTask on
 * the thread pool. The task reads ImageCacheManager in the background; if nothing is cached,
 * setImage requests the image and shows it through a listener. The holder's position field and the
 * ImageView tag keep late results from reaching a row that has since been reused.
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
import com.cytato.littleangels.database.NinethInformation;
import com.cytato.littleangels.util.ImageCacheListener;
import com.cytato.littleangels.util.ImageCacheManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class NinethListAdapter extends BaseAdapter {

	private final Activity activity;
	private int layoutId;
	private SchoolApplication app;
	private ArrayList<NinethInformation> ninethInfo;

	public NinethListAdapter(final Activity activity,
			ArrayList<NinethInformation> ninethInfo, int layoutId) {
		this.activity = activity;
		this.ninethInfo = ninethInfo;
		this.layoutId = layoutId;
		app = (SchoolApplication) activity.getApplication();
	}

	/**
	 * Only the list reference changes; getCount and getView use the new list from their next call
	 * on.
	 */
	public void refresh(ArrayList<NinethInformation> ninethInfo) {
		this.ninethInfo = ninethInfo;
	}

	public int getCount() {
		return ninethInfo.size();
	}

	/**
	 * No item or id is exposed, null and 0 for every position; rows are built by indexing the list
	 * directly.
	 */
	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View view, ViewGroup parent) {

		ViewHolder holder;
		// Inflating only when no view is given, and keeping the holder in the tag, lets reused
		// rows skip inflation and findViewById.
		if (view == null) {
			LayoutInflater layoutInflater = activity.getLayoutInflater();
			view = layoutInflater.inflate(layoutId, parent, false);
			holder = new ViewHolder(view);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		holder.tvHeadline.setText(ninethInfo.get(position).getNinethHeadline());
		// A pending ThumbnailTask compares this value with its own position to tell whether the
		// holder has been reused.
		holder.position = position;

		holder.tvDate.setText(getProperFormattedDate(ninethInfo.get(position)
				.getNinethDate()));

		// With 2 rows, position 0 gets the header and 1 the footer; with 6, positions 1 to 4 get
		// the middle, and a lone row gets the whole rectangle.
		if (ninethInfo.size() == 1) {

			view.setBackgroundResource(R.drawable.rect_background);

		} else {
			if (position == 0) {
				view.setBackgroundResource(R.drawable.rect_header);

			} else if (position == ninethInfo.size() - 1) {

				view.setBackgroundResource(R.drawable.rect_footer);
			} else {

				view.setBackgroundResource(R.drawable.middle_rect);
			}
		}

		// Case is ignored, so "NO IMAGE" and the empty string both lead to the placeholder branch.
		if (!ninethInfo.get(position).getNinethImage()
				.equalsIgnoreCase("No Image")
				&& !ninethInfo.get(position).getNinethImage()
						.equalsIgnoreCase("")) {
			new ThumbnailTask(position, holder, activity)
					.executeOnExecutor(
							AsyncTask.THREAD_POOL_EXECUTOR,
							ninethInfo.get(position).getNinethImage());

		} else {
			// The tag is cleared first, so a download still pending for this reused view fails its
			// tag check and leaves the placeholder.
			holder.ninethImage.setTag(null);
			holder.ninethImage.setImageDrawable(activity.getResources()
					.getDrawable(R.drawable.no_image));
		}

		return view;
	}

	public static class ViewHolder {
		public int position;
		public TextView tvDate;
		private TextView tvHeadline;
		private ImageView ninethImage;

		public ViewHolder() {}

		public ViewHolder(View v) {
			tvDate = (TextView) v.findViewById(R.id.tvNewsDate);
			tvHeadline = (TextView) v.findViewById(R.id.tvHeadline);
			ninethImage = (ImageView) v.findViewById(R.id.img);

		}

	}

	/**
	 * "12/25/2013" parses with the first pattern and becomes "25 Dec 2013"; a string in neither
	 * pattern, or null, returns "".
	 */
	private String getProperFormattedDate(String date) {

		String txtDate = "";

		try {
			SimpleDateFormat inputFormat = new SimpleDateFormat("MM/dd/yyyy",
					Locale.US);
			SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy",
					Locale.US);

			Date inputDate = inputFormat.parse(date);

			System.out.println(outputFormat.format(inputDate));

			txtDate = outputFormat.format(inputDate);// 02 Jan 2013

		} catch (Exception ex) {
			try {
				SimpleDateFormat inputFormat = new SimpleDateFormat(
						"yyyy-MM-dd", Locale.US);
				SimpleDateFormat outputFormat = new SimpleDateFormat(
						"dd MMM yyyy", Locale.US);

				Date inputDate = inputFormat.parse(date);

				// Date.getYear counts from 1900, so 113 stands for 2013: "2011-04-20" gives "N/A"
				// while "2013-04-20" gives "20 Apr 2013".
				if (inputDate.getYear() < 113) {
					txtDate = "N/A";
				} else {
					txtDate = outputFormat.format(inputDate);// 02 Jan 2013 
				}
			} catch (Exception e) {
				txtDate = "";
			}

		}

		return txtDate;
	}

	/**
	 * Display image
	 * 
	 * @param holder
	 * @param ninethImage
	 */
	private static void setImage(final ViewHolder holder, String ninethImage) {
		// If getValidUrl returns null, no request is made and the view keeps its current image.
		String url = NetworkUtil.getValidUrl(ninethImage);
		if (url != null) {
			holder.ninethImage.setTag(url);
			ImageCacheManager.getInstance().getImage(url,
					new ImageCacheListener() {

						@Override
						public void onResponse(Bitmap bitmap, String url) {
							// The tag must still equal this URL, so a view rebound to another
							// image, or cleared, ignores the bitmap.
							if (bitmap != null
									&& holder.ninethImage.getTag() != null
									&& holder.ninethImage.getTag().equals(url)) {
								holder.ninethImage.setImageBitmap(bitmap);
							}
						}

						// A failed load is ignored and the ImageView stays as it was.
						@Override
						public void onErrorResponse(VolleyError error) {
						}
					});

		}
	}

	/**
	 * Async task for getting bitmap from cache
	 * 
	 */
	private static class ThumbnailTask extends
			AsyncTask<String, Void, Bitmap> {

		private String url;
		private int mPosition;
		private ViewHolder mHolder;
		private Context context;

		public ThumbnailTask(int position, ViewHolder holder, Context context) {
			this.context = context;
			mPosition = position;
			mHolder = holder;
		}

		@Override
		protected Bitmap doInBackground(String... params) {
			// Stored for onPostExecute, which passes the same raw image string to setImage when
			// the cache misses.
			url = params[0];
			if (ImageCacheManager.getInstance().containsKey(url)) {
				return ImageCacheManager.getInstance().getBitmap(url);

			} else {
				return null;
			}
		}

		@Override
		protected void onPostExecute(Bitmap coverArt) {

			if (coverArt != null) {
				// A mismatch means the holder was rebound since the task started, so this bitmap
				// is dropped.
				if (mHolder.position == mPosition) {
					// Clearing the tag stops a listener from an earlier setImage call on this view
					// from replacing the cached bitmap.
					mHolder.ninethImage.setTag(null);
					mHolder.ninethImage.setImageBitmap(coverArt);
				}
			} else if (mHolder.position == mPosition) {
				// The fallback to setImage runs only while the holder still shows the position
				// this task was created for.
				setImage(mHolder, url);
			}
		}

	}

}
