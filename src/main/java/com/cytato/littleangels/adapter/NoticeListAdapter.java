/*
 * Feeds a ListView with NoticeInformation rows: headline, date, a background picked by list
 * position, and a thumbnail. getView reuses a ViewHolder stored in the row view's tag, then shows
 * a placeholder or hands the image URL to a ThumbnailTask. That task checks ImageCacheManager's
 * cache on a worker thread and, if nothing is cached, calls setImage to request the picture. The
 * holder's position field and the image view's tag tell both paths whether the row still wants the
 * bitmap when it arrives.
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
import com.cytato.littleangels.database.NoticeInformation;
import com.cytato.littleangels.util.ImageCacheListener;
import com.cytato.littleangels.util.ImageCacheManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class NoticeListAdapter extends BaseAdapter {

	private final Activity activity;
	private ArrayList<NoticeInformation> noticeInfo;
	private int layoutId;
	private SchoolApplication app;

	public NoticeListAdapter(Activity activity,
			ArrayList<NoticeInformation> noticeInfo, int layoutId) {

		this.activity = activity;
		this.noticeInfo = noticeInfo;
		this.layoutId = layoutId;
		this.app = (SchoolApplication) activity.getApplication();

	}

	/**
	 * Takes the caller's list itself rather than a copy; getCount and getView read from it
	 * afterwards.
	 */
	public void refresh(ArrayList<NoticeInformation> noticeInfo) {
		this.noticeInfo = noticeInfo;
	}

	@Override
	public int getCount() {

		return noticeInfo.size();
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

		holder.tvHeadline.setText(noticeInfo.get(position).getNoticeHeadline());
		// Set on every bind so a running ThumbnailTask can tell whether this holder has moved to
		// another row.
		holder.position = position;
		holder.tvDate
				.setText(getProperFormattedDate(noticeInfo.get(position)
						.getNoticeDate()));

		// A single notice gets rect_background, checked before the header case; with four rows,
		// position 0 gets rect_header, 1 and 2 get middle_rect, and 3 gets rect_footer.
		if (noticeInfo.size() == 1) {
			view.setBackgroundResource(R.drawable.rect_background);

		} else if (position == 0) {
			view.setBackgroundResource(R.drawable.rect_header);
		} else if (position == noticeInfo.size() - 1) {
			view.setBackgroundResource(R.drawable.rect_footer);
		} else {
			view.setBackgroundResource(R.drawable.middle_rect);
		}

		// The "No Image" marker (case ignored) or an empty string shows the no_image drawable. The
		// tag is set to null so a response from a fetch started for this view's earlier row fails
		// setImage's tag test and leaves the placeholder.
		if (noticeInfo.get(position).getNoticeImage()
				.equalsIgnoreCase("No Image")
				|| noticeInfo.get(position).getNoticeImage()
						.equalsIgnoreCase("")) {
			holder.noticeImage.setTag(null);
			holder.noticeImage.setImageDrawable(activity.getResources()
					.getDrawable(R.drawable.no_image));
		} else {

			// Running on the thread pool keeps one slow lookup from delaying the thumbnails of
			// other rows.
			new ThumbnailTask(position, holder, activity).executeOnExecutor(
					AsyncTask.THREAD_POOL_EXECUTOR,
					noticeInfo.get(position).getNoticeImage());
		}

		return view;
	}

	public static class ViewHolder {

		public int position;
		private TextView tvHeadline;
		public TextView tvDate;

		private ImageView noticeImage;

		public ViewHolder() {
		}

		public ViewHolder(View v) {

			// The date view id here is tvNoticeDate, so the layout passed in must carry that id
			// along with tvHeadline and img.
			tvDate = (TextView) v.findViewById(R.id.tvNoticeDate);
			tvHeadline = (TextView) v.findViewById(R.id.tvHeadline);
			noticeImage = (ImageView) v.findViewById(R.id.img);
		}

	}

	/**
	 * Two-stage thumbnail load for one row: a cache lookup in doInBackground, then onPostExecute
	 * on the UI thread, which sets the cached bitmap or falls back to setImage. Each stage
	 * compares the holder's current position with mPosition first.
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
				// If the holder was rebound to another row meanwhile, this row's bitmap is
				// dropped.
				if (mHolder.position == mPosition) {
					// Nulling the tag stops an earlier network request for this view from
					// overwriting the cached bitmap.
					mHolder.noticeImage.setTag(null);
					mHolder.noticeImage.setImageBitmap(result);
				}
			} else if (mHolder.position == mPosition) {
				// Nothing was cached, so the network route is tried, but only if the holder is
				// still on this row.
				setImage(mHolder, url);
			}
		}

		@Override
		protected Bitmap doInBackground(String... params) {
			// Saved for onPostExecute, which needs it for setImage.
			url = params[0];
			if (ImageCacheManager.getInstance().containsKey(url)) {
				return ImageCacheManager.getInstance().getBitmap(url);
			} else {
				return null;
			}
		}
	}

	/**
	 * Parses the date as US month-first and, failing that, as ISO, printing it as "15 Mar
	 * 2020"-style text. ISO dates before 2013 give "N/A": "2012-06-01" has getYear 112. Text
	 * matching neither pattern gives an empty string.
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
	 * The tag is set to the resolved URL before getImage is called, so the listener can compare it
	 * with requestedUrl. If the view was re-tagged for another picture or cleared for a
	 * placeholder, the response is dropped. A null from getValidUrl skips the request.
	 */
	private static void setImage(final ViewHolder holder,
			final String noticeImage) {

		String validUrl = NetworkUtil.getValidUrl(noticeImage);

		if (validUrl != null) {
			final String lCacheKey = validUrl;
			holder.noticeImage.setTag(lCacheKey);

			ImageCacheManager.getInstance().getImage(validUrl,
					new ImageCacheListener() {

						@Override
						public void onResponse(Bitmap response,
								String requestedUrl) {
							if (response != null
									&& holder.noticeImage.getTag() != null
									&& ((String) holder.noticeImage.getTag())
											.equals(requestedUrl)) {
								holder.noticeImage.setImageBitmap(response);
							}
						}

						// Errors are ignored, leaving the image view unchanged.
						@Override
						public void onErrorResponse(VolleyError arg0) {
						}
					});
		}

	}

}
