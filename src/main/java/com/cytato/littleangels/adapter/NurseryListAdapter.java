/*
 * Feeds a ListView with NurseryInformation rows, binding a headline and a formatted date through a
 * ViewHolder kept in the row view's tag. getView sets no background and no image. The holder still
 * looks up an image view, and ThumbnailTask with setImage can fill it from ImageCacheManager:
 * first from its cache off the UI thread, then through a fetch.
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
import com.cytato.littleangels.database.NurseryInformation;
import com.cytato.littleangels.util.ImageCacheListener;
import com.cytato.littleangels.util.ImageCacheManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class NurseryListAdapter extends BaseAdapter {

	private final Activity activity;
	private ArrayList<NurseryInformation> nurseryInfo;
	private int layoutId;
	private SchoolApplication app;

	public NurseryListAdapter(Activity activity,
			ArrayList<NurseryInformation> nurseryInfo, int layoutId) {

		this.activity = activity;
		this.nurseryInfo = nurseryInfo;
		this.layoutId = layoutId;
		this.app = (SchoolApplication) activity.getApplication();

	}

	/**
	 * Swaps the list reference without copying; getCount reflects the new list's size from then
	 * on.
	 */
	public void refresh(ArrayList<NurseryInformation> nurseryInfo) {
		this.nurseryInfo = nurseryInfo;
	}

	@Override
	public int getCount() {

		return nurseryInfo.size();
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
	public View getView(final int position, View view, ViewGroup parent) {

		ViewHolder holder;

		if (view == null) {
			LayoutInflater layoutInflater = activity.getLayoutInflater();
			view = layoutInflater.inflate(layoutId, parent, false);

			holder = new ViewHolder(view);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		holder.tvHeadline.setText(nurseryInfo.get(position)
				.getNurseryHeadline());
		// Records the row this holder now shows, the value ThumbnailTask compares with its own
		// mPosition.
		holder.position = position;
		holder.tvDate
				.setText(getProperFormattedDate(nurseryInfo.get(position)
						.getNurseryDate()));

		return view;
	}

	public static class ViewHolder {

		public int position;
		private TextView tvHeadline;
		public TextView tvDate;

		private ImageView nurseryImage;

		public ViewHolder() {
		}

		/**
		 * Looks up tvNewsDate, tvHeadline and img once per inflated view; a layout without the
		 * first two makes getView's setText calls throw.
		 */
		public ViewHolder(View v) {

			tvDate = (TextView) v.findViewById(R.id.tvNewsDate);
			tvHeadline = (TextView) v.findViewById(R.id.tvHeadline);
			nurseryImage = (ImageView) v.findViewById(R.id.img);
		}

	}

	/**
	 * Cache-first thumbnail load for one row: doInBackground only reads ImageCacheManager, and
	 * onPostExecute applies the outcome on the UI thread. url is set in doInBackground so
	 * onPostExecute can pass it on.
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

		@Override
		protected void onPostExecute(Bitmap result) {
			if (result != null) {
				// The cached bitmap is applied only while the holder still shows the row the task
				// was started for. If the holder has moved to another row, the no_image
				// placeholder is shown instead.
				if (mHolder.position == mPosition) {
					mHolder.nurseryImage.setImageBitmap(result);
				} else {
					mHolder.nurseryImage
							.setImageDrawable(context.getResources()
									.getDrawable(R.drawable.no_image));
				}
			} else {
				// A cache miss calls setImage whatever row the holder shows now; there is no
				// position check on this branch.
				setImage(mHolder, url);
			}
		}

		@Override
		protected Bitmap doInBackground(String... params) {
			url = params[0];
			if (ImageCacheManager.getInstance().containsKey(url)) {
				return ImageCacheManager.getInstance().getBitmap(url);
			} else {
				return null;
			}
		}
	}

	/**
	 * Accepts "MM/dd/yyyy" first, then "yyyy-MM-dd", and outputs "dd MMM yyyy" in US English.
	 * "12/25/2019" gives "25 Dec 2019", and unparseable text gives an empty string.
	 */
	private String getProperFormattedDate(String dateInString) {
		String properFormattedDate = "";
		try {
			SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy",
					Locale.US);

			SimpleDateFormat sdfEvent = new SimpleDateFormat("dd MMM yyyy",
					Locale.US);

			Date date = formatter.parse(dateInString);
			System.out.println(sdfEvent.format(date));
			properFormattedDate = sdfEvent.format(date);

		} catch (Exception e) {

			try {
				SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd",
						Locale.US);

				SimpleDateFormat sdfEvent = new SimpleDateFormat("dd MMM yyyy",
						Locale.US);

				Date date = formatter.parse(dateInString);
				// getYear is years since 1900, so an ISO date in 2012 or earlier (getYear 112 or
				// less) is shown as "N/A".
				if (date.getYear() < 113) {
					properFormattedDate = "N/A";
				} else {
					properFormattedDate = sdfEvent.format(date);
				}
			} catch (Exception e2) {
				properFormattedDate = "";
			}

		}

		return properFormattedDate;
	}

	/**
	 * Stores the resolved URL in the image view's tag before asking ImageCacheManager for it. When
	 * getValidUrl returns null, no request is made and the tag is left as it was.
	 */
	private static void setImage(final ViewHolder holder,
			final String nurseryImage) {

		String validUrl = NetworkUtil.getValidUrl(nurseryImage);

		if (validUrl != null) {
			final String lCacheKey = validUrl;
			holder.nurseryImage.setTag(lCacheKey);

			ImageCacheManager.getInstance().getImage(validUrl,
					new ImageCacheListener() {

						@Override
						public void onResponse(Bitmap response,
								String requestedUrl) {
							if (response != null
									&& holder.nurseryImage.getTag() != null
									&& ((String) holder.nurseryImage.getTag())
											.equals(requestedUrl)) {
								holder.nurseryImage.setImageBitmap(response);
							}
							holder.nurseryImage.setImageBitmap(response);
						}

						// A failed request changes nothing on the view.
						@Override
						public void onErrorResponse(VolleyError arg0) {
						}
					});
		}

	}

	

}
