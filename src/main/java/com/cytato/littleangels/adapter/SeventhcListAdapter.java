/*
 * Shows SeventhcInformation records as list rows with a headline, a formatted date and a
 * thumbnail, binding data into recycled or freshly inflated rows through a ViewHolder. Thumbnails
 * load in stages: a ThumbnailTask on the shared pool asks ImageCacheManager for a cached bitmap,
 * and on a miss setImage fetches it over the network. Each stage checks that the row still shows
 * the same item before drawing.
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
import com.cytato.littleangels.database.SeventhcInformation;
import com.cytato.littleangels.util.ImageCacheListener;
import com.cytato.littleangels.util.ImageCacheManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class SeventhcListAdapter extends BaseAdapter {

	private ArrayList<SeventhcInformation> seventhcInfo;
	private final Activity activity;
	private int layoutId;
	private SchoolApplication app;

	/**
	 * The activity provides the inflater and the task's context; layoutId names the row layout,
	 * which must contain tvNewsDate, tvHeadline and img.
	 */
	public SeventhcListAdapter(Activity activity, ArrayList<SeventhcInformation> seventhcInfo, int layoutId) {
		super();
		this.activity = activity;
		this.seventhcInfo = seventhcInfo;
		this.layoutId = layoutId;
		app = ((SchoolApplication) activity.getApplication());
	}

	/**
	 * Replaces the backing list by reference; getCount and getView read the new one from their
	 * next call.
	 */
	public void refresh(ArrayList<SeventhcInformation> seventhcInfo) {
		this.seventhcInfo = seventhcInfo;
	}

	@Override
	public int getCount() {
		return seventhcInfo.size();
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
			holder = new ViewHolder(view);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		holder.tvHeadline.setText(seventhcInfo.get(position).getSeventhcHeadline());
		// Must be written before the task below starts, since ThumbnailTask compares it with the
		// position it was created for.
		holder.position = position;
		holder.tvDate.setText(getProperFormattedDate(seventhcInfo.get(position).getSeventhcDate()));

		// One row alone takes rect_background; with more rows, index 0 takes the header shape, the
		// last index the footer, and the rest the middle shape, as indexes 1 to 3 do in a list of
		// five.
		if (seventhcInfo.size() == 1)
			view.setBackgroundResource(R.drawable.rect_background);
		else if (position == 0)
			view.setBackgroundResource(R.drawable.rect_header);
		else if (position == (seventhcInfo.size() - 1))
			view.setBackgroundResource(R.drawable.rect_footer);
		else
			view.setBackgroundResource(R.drawable.middle_rect);

		if (!seventhcInfo.get(position).getSeventhcImage().equalsIgnoreCase("No Image")
				&& !seventhcInfo.get(position).getSeventhcImage().equalsIgnoreCase(""))
			new ThumbnailTask(position, holder, activity).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
					seventhcInfo.get(position).getSeventhcImage());
		else {
			holder.seventhcImage.setTag(null);
			holder.seventhcImage.setImageResource(R.drawable.no_image);
		}
		return view;
	}

	public static class ViewHolder {
		public int position;
		public TextView tvDate;
		private TextView tvHeadline;
		private ImageView seventhcImage;

		public ViewHolder() {
		}

		public ViewHolder(View v) {
			tvDate = (TextView) v.findViewById(R.id.tvNewsDate);
			tvHeadline = (TextView) v.findViewById(R.id.tvHeadline);
			seventhcImage = (ImageView) v.findViewById(R.id.img);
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
			holder.seventhcImage.setTag(url);
			ImageCacheManager.getInstance().getImage(url, new ImageCacheListener() {

				@Override
				public void onResponse(Bitmap response, String url) {

					if (null != response) {

						if (null != holder.seventhcImage.getTag() && ((String) holder.seventhcImage.getTag()).equals(url)) {

							holder.seventhcImage.setImageBitmap(response);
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
			// Cache lookup only, off the main thread: returns the stored bitmap or null, and keeps
			// the URL for a later network fallback.
			url = params[0];
			if (ImageCacheManager.getInstance().containsKey(url))
				return ImageCacheManager.getInstance().getBitmap(url);
			else
				return null;
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			if (null != result) {
				if (mHolder.position == mPosition) {
					mHolder.seventhcImage.setTag(null);
					mHolder.seventhcImage.setImageBitmap(result);
				}
			} else if (mHolder.position == mPosition) {
				setImage(mHolder, url);
			}
		}
	}
}
