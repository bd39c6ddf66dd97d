/*
 * Binds a list of ThirdcInformation rows to a list view, each shown as one recycled row holding a
 * headline, a date reformatted by getProperFormattedDate, a thumbnail and a position-dependent
 * background. getView binds each row through a ViewHolder. For rows with an image, it runs a
 * ThumbnailTask on the thread pool that reads ImageCacheManager and, when the bitmap is absent,
 * hands over to setImage for a network request. Before drawing, each image path checks that the
 * holder still belongs to the same row or URL, since rows are reused while loads run.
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
import com.cytato.littleangels.database.ThirdcInformation;
import com.cytato.littleangels.util.ImageCacheListener;
import com.cytato.littleangels.util.ImageCacheManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class ThirdcListAdapter extends BaseAdapter {

	private final Activity activity;
	private int layoutId;
	private ArrayList<ThirdcInformation> thirdcInfo;
	private SchoolApplication app;

	public ThirdcListAdapter(final Activity activity,
			ArrayList<ThirdcInformation> thirdcInfo, int layoutId) {
		super();
		this.activity = activity;
		this.thirdcInfo = thirdcInfo;
		this.layoutId = layoutId;
		app = (SchoolApplication) activity.getApplication();
	}

	/**
	 * Replaces only the list reference; rows change on screen after notifyDataSetChanged is called
	 * on this adapter.
	 */
	public void refresh(ArrayList<ThirdcInformation> newthirdcInfo) {
		this.thirdcInfo = newthirdcInfo;
	}

	@Override
	public int getCount() {
		int size = thirdcInfo.size();
		return size;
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
		View v = convertView;
		// A null convertView means inflating a fresh row and storing its looked-up child views in
		// a ViewHolder on the row's tag for reuse.
		if (v == null) {
			LayoutInflater inflater = activity.getLayoutInflater();
			v = inflater.inflate(this.layoutId, parent, false);
			holder = new ViewHolder(v);
			v.setTag(holder);
		} else {
			holder = (ViewHolder) v.getTag();
		}

		holder.tvHeadline.setText(thirdcInfo.get(position).getThirdcHeadline());
		// Lets a ThumbnailTask compare, on completion, the row it was started for with the row the
		// holder now shows.
		holder.position = position;
		holder.tvDate.setText(getProperFormattedDate(thirdcInfo.get(position)
				.getThirdcDate()));

		// One row alone gets the full rectangle; with four rows, position 0 is the header, 1 and 2
		// the middle and 3 the footer shape.
		if (thirdcInfo.size() == 1)
			v.setBackgroundResource(R.drawable.rect_background);
		else {
			if (position == 0) {
				v.setBackgroundResource(R.drawable.rect_header);
			}

			else if (position == thirdcInfo.size() - 1)
				v.setBackgroundResource(R.drawable.rect_footer);
			else
				v.setBackgroundResource(R.drawable.middle_rect);
		}

		if (!(thirdcInfo.get(position).getThirdcImage()
				.equalsIgnoreCase("No Image"))
				&& !(thirdcInfo.get(position).getThirdcImage()
						.equalsIgnoreCase("")))
			new ThumbnailTask(position, holder, activity)
					.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
							thirdcInfo.get(position).getThirdcImage());
		else {
			// A null tag makes any outstanding network response for this view's earlier URL fail
			// its URL check, keeping the placeholder.
			holder.thirdcImage.setTag(null);
			holder.thirdcImage.setImageResource(R.drawable.no_image);
		}

		return v;
	}

	/**
	 * Gives dd MMM yyyy output, "N/A" for a dashed date before 2013, or the empty string when both
	 * patterns fail, as for empty input; "12/01/2015" gives "01 Dec 2015".
	 */
	private String getProperFormattedDate(String inputOutputDate) {

		try {
			// Try MM/dd/yyyy first and format to dd MMM yyyy.

			DateFormat writeFormat1;
			DateFormat readFormat1;
			Date date1;
			writeFormat1 = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
			readFormat1 = new SimpleDateFormat("dd MMM yyyy", Locale.US);
			date1 = writeFormat1.parse(inputOutputDate);
			System.out.println(readFormat1.format(date1));
			return readFormat1.format(date1);

		} catch (Exception e) {

			try {
				// Fall back to yyyy-MM-dd; dates before 2013 are shown as N/A.

				DateFormat readFormat;
				DateFormat writeFormat;
				Date date;
				readFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
				writeFormat = new SimpleDateFormat("dd MMM yyyy", Locale.US);
				date = readFormat.parse(inputOutputDate);
				// getYear is years since 1900, so 113 is 2013: "2010-07-04" yields 110 and "N/A",
				// and "2013-07-04" yields "04 Jul 2013".
				if (date.getYear() < 113) {
					return "N/A";
				} else
					return writeFormat.format(date);
			} catch (Exception ex) {
			}
		}

		return "";

	}

	/**
	 * Fallback after a cache miss: the view is tagged with the normalized URL first, and the reply
	 * is drawn only while the tag matches the URL it answers; a null from getValidUrl sends no
	 * request.
	 */
	private static void setImage(final ViewHolder holder, final String url) {

		String newURL = NetworkUtil.getValidUrl(url);
		if (newURL != null) {
			holder.thirdcImage.setTag(newURL);
			ImageCacheManager.getInstance().getImage(newURL,
					new ImageCacheListener() {

						@Override
						public void onErrorResponse(VolleyError error) {

						}

						@Override
						public void onResponse(Bitmap bitmap, String url1) {
							// Only set the image if the row still shows this URL.
							if (bitmap != null) {
								if (holder.thirdcImage.getTag() != null) {
									String rowUrl = (String) holder.thirdcImage
											.getTag();
									if (rowUrl.equals(url1))
										holder.thirdcImage.setImageBitmap(bitmap);
								}
							}

						}
					});

		}
	}

	private static class ThumbnailTask extends AsyncTask<String, Void, Bitmap> {

		private String url;
		private ViewHolder mHolder;
		private int mPosition;
		private Context context;

		public ThumbnailTask(int position, ViewHolder holder, Context context) {
			this.context = context;
			mPosition = position;
			mHolder = holder;
		}

		@Override
		protected void onPostExecute(Bitmap bitmap) {
			if (bitmap != null) {
				// The holder may have been recycled for another row while the task ran; then
				// its image is left to that row's own task.
				if (mHolder.position == mPosition) {
					// A null tag here keeps an older setImage reply for this view from overwriting
					// the cached bitmap.
					mHolder.thirdcImage.setTag(null);
					mHolder.thirdcImage.setImageBitmap(bitmap);
				}
			} else if (mHolder.position == mPosition) {
				setImage(mHolder, url);
			}
		}

		@Override
		protected Bitmap doInBackground(String... params) {
			String url = params[0];
			this.url = url;
			Bitmap bmp = null;
			if (ImageCacheManager.getInstance().containsKey(url))
				bmp = ImageCacheManager.getInstance().getBitmap(url);
			return bmp;
		}
	}

	public static class ViewHolder {
		public int position;
		public TextView tvDate;
		private TextView tvHeadline;
		private ImageView thirdcImage;

		public ViewHolder() {
		}

		public ViewHolder(View v) {
			tvDate = ((TextView) v.findViewById(R.id.tvNewsDate));
			tvHeadline = ((TextView) v.findViewById(R.id.tvHeadline));
			thirdcImage = ((ImageView) v.findViewById(R.id.img));
		}
	}
}
