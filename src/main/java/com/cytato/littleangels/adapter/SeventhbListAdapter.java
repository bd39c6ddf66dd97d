/*
 * Adapts a list of SeventhbInformation records for a list view, with each row showing a headline,
 * a date rewritten as day, short month and year, and an optional thumbnail. Image loading runs in
 * two steps: ThumbnailTask checks ImageCacheManager on a pool thread, then setImage requests the
 * image over the network if the cache missed. The holder's position field and the ImageView's tag
 * let both steps skip rows that were rebound while they waited.
 */
package com.cytato.littleangels.adapter;

import android.annotation.SuppressLint;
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
import com.cytato.littleangels.database.SeventhbInformation;
import com.cytato.littleangels.util.ImageCacheListener;
import com.cytato.littleangels.util.ImageCacheManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class SeventhbListAdapter extends BaseAdapter {

	private ArrayList<SeventhbInformation> seventhbInfo;
	private final Activity activity;
	private int layoutId;
	private SchoolApplication app;

	public SeventhbListAdapter(Activity activity, ArrayList<SeventhbInformation> seventhbInfo, int layoutId) {
		super();
		this.activity = activity;
		this.seventhbInfo = seventhbInfo;
		this.layoutId = layoutId;
		app = ((SchoolApplication) activity.getApplication());
	}

	public void refresh(ArrayList<SeventhbInformation> seventhbInfo) {
		this.seventhbInfo = seventhbInfo;
	}

	@Override
	public int getCount() {
		return seventhbInfo.size();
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
		final ViewHolder holder;
		/*** inflate the layout ***/
		if (view == null) {
			final LayoutInflater layoutInflater = activity.getLayoutInflater();
			view = layoutInflater.inflate(layoutId, parent, false);
			// A holder is built only for a new inflation and kept as the view's tag; the layout
			// must hold views with the ids tvNewsDate, tvHeadline and img.
			holder = new ViewHolder(view);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		holder.tvHeadline.setText(seventhbInfo.get(position).getSeventhbHeadline());
		holder.position = position;
		holder.tvDate.setText(getProperFormattedDate(seventhbInfo.get(position).getSeventhbDate()));

		// Background follows the row's place: a single row uses rect_background, and with four
		// rows index 0 takes the header shape, index 3 the footer, and indexes 1 and 2 the middle
		// shape.
		if (seventhbInfo.size() == 1)
			view.setBackgroundResource(R.drawable.rect_background);
		else if (position == 0)
			view.setBackgroundResource(R.drawable.rect_header);
		else if (position == (seventhbInfo.size() - 1))
			view.setBackgroundResource(R.drawable.rect_footer);
		else
			view.setBackgroundResource(R.drawable.middle_rect);

		// An empty or "No Image" value shows the placeholder and clears the tag, so no earlier
		// network request for this view can still draw over it.
		if (!seventhbInfo.get(position).getSeventhbImage().equalsIgnoreCase("No Image")
				&& !seventhbInfo.get(position).getSeventhbImage().equalsIgnoreCase(""))
			new ThumbnailTask(position, holder, activity).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
					seventhbInfo.get(position).getSeventhbImage());
		else {
			holder.seventhbImage.setTag(null);
			holder.seventhbImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.no_image));
		}
		return view;
	}

	public static class ViewHolder {
		public int position;
		public TextView tvDate;
		private TextView tvHeadline;
		private ImageView seventhbImage;

		public ViewHolder() {
		}

		public ViewHolder(View v) {
			tvDate = (TextView) v.findViewById(R.id.tvNewsDate);
			tvHeadline = (TextView) v.findViewById(R.id.tvHeadline);
			seventhbImage = (ImageView) v.findViewById(R.id.img);
		}
	}

	@SuppressLint("SimpleDateFormat")
	private String getProperFormattedDate(String input) {
		String output = "";
		try {
			SimpleDateFormat spf = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
			SimpleDateFormat spf1 = new SimpleDateFormat("dd MMM yyyy", Locale.US);
			Date newDate = spf.parse(input);
			System.out.println(spf1.format(newDate));
			output = spf1.format(newDate);
		} catch (Exception e) {
			try {
				SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
				SimpleDateFormat spf1 = new SimpleDateFormat("dd MMM yyyy", Locale.US);
				Date newDate = spf.parse(input);
				if (newDate.getYear() < 113) {
					output = "N/A";
				} else {
					output = spf1.format(newDate);
				}
			} catch (Exception r) {

			}

		}
		return output;
	}

	/************************* NETWORK IMAGE **************************/
	private static void setImage(final ViewHolder holder, String image) {
		final String url = NetworkUtil.getValidUrl(image);
		if (null != url) {
			holder.seventhbImage.setTag(url);
			ImageCacheManager.getInstance().getImage(url, new ImageCacheListener() {

				@Override
				public void onResponse(Bitmap response, String url) {

					if (null != response) {

						if (null != holder.seventhbImage.getTag() && ((String) holder.seventhbImage.getTag()).equals(url)) {

							holder.seventhbImage.setImageBitmap(response);
						}
					}
				}

				@Override
				public void onErrorResponse(VolleyError arg0) {

				}

			});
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
			// Kept in a field so onPostExecute can pass it to setImage on a cache miss.
			url = params[0];
			if (ImageCacheManager.getInstance().containsKey(url))
				return ImageCacheManager.getInstance().getBitmap(url);
			else
				return null;
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			// A result is drawn only while the holder still belongs to this position, after
			// clearing the tag so a pending network reply no longer matches; a miss for the same
			// position starts the network load.
			if (null != result) {
				if (mHolder.position == mPosition) {
					mHolder.seventhbImage.setTag(null);
					mHolder.seventhbImage.setImageBitmap(result);
				}
			} else if (mHolder.position == mPosition) {
				setImage(mHolder, url);
			}
		}
	}
}
