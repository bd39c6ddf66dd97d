/*
 * Feeds a ListView with rows built from a list of NinethbInformation records, each row showing a
 * headline, a date and a description. getView inflates the given layout only when no recycled view
 * is passed in. It keeps a ViewHolder in the view's tag so later binds skip the findViewById
 * lookups. Each record's date text goes through getProperFormattedDate before display.
 */
package com.cytato.littleangels.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cytato.littleangels.R;
import com.cytato.littleangels.common.SchoolApplication;
import com.cytato.littleangels.database.NinethbInformation;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class NinethbListAdapter extends BaseAdapter {

	private final Activity activity;
	private ArrayList<NinethbInformation> ninethbInfo;
	private int layoutId;
	private SchoolApplication app;

	public NinethbListAdapter(Activity activity,
			ArrayList<NinethbInformation> ninethbInfo, int layoutId) {

		this.activity = activity;
		this.ninethbInfo = ninethbInfo;
		this.layoutId = layoutId;
		this.app = (SchoolApplication) activity.getApplication();

	}

	/**
	 * Swaps in the caller's list as is; the adapter keeps no copy, so later edits to that list
	 * reach getCount and getView directly.
	 */
	public void refresh(ArrayList<NinethbInformation> ninethbInfo) {
		this.ninethbInfo = ninethbInfo;
	}

	@Override
	public int getCount() {

		return ninethbInfo.size();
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

		holder.tvHeadline.setText(ninethbInfo.get(position).getNinethbHeadline());
		// position records which row this holder is bound to right now.
		holder.position = position;
		holder.tvDate.setText(getProperFormattedDate(ninethbInfo.get(position).getNinethbDate()));
		holder.tvDescription.setText(ninethbInfo.get(position).getNinethbDescription());

		return view;
	}

	public static class ViewHolder {

		public int position;
		private TextView tvHeadline;
		public TextView tvDate;
		public TextView tvDescription;

		public ViewHolder() {
		}

		public ViewHolder(View v) {

			// The layout passed as layoutId must contain all three ids, here including tvNewsDate;
			// otherwise findViewById returns null and the setText calls in getView throw.
			tvDate = (TextView) v.findViewById(R.id.tvNewsDate);
			tvHeadline = (TextView) v.findViewById(R.id.tvHeadline);
			tvDescription = (TextView) v.findViewById(R.id.tvDescription);
		}

	}

	/**
	 * Tries US month-first dates, then ISO dates, and prints both as day, short month, year:
	 * "03/15/2020" gives "15 Mar 2020" and "2021-07-04" gives "04 Jul 2021". Input that neither
	 * pattern accepts yields an empty string.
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
				// getYear counts from 1900, so ISO dates before 2013 show "N/A": "2012-12-31"
				// gives 112. The month-first branch above applies no such cutoff.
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

	

	

}
