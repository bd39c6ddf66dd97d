/*
 * Shows one calendar entry from the launching intent: its headline, its description, its date
 * reformatted for display and an image loaded through the shared image cache.
 */
package com.cytato.littleangels.homework;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.cytato.littleangels.R;
import com.cytato.littleangels.database.CalendarInformation;
import com.cytato.littleangels.util.ImageCacheListener;
import com.cytato.littleangels.util.ImageCacheManager;

import java.net.URI;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CalendarDetails extends Activity {

	private ImageView imag_homeworkDetail;

	private TextView txt_HomeworkHeader;

	private TextView txt_homeworkDetail;

	private TextView txt_homeworkDate;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.homework_details);
		// The extra is the whole entry object that CalendarActivity put under this key; a missing
		// extra gives null and blank texts.
		CalendarInformation homework = (CalendarInformation) getIntent()
				.getSerializableExtra("calendar_type");
		// Must run before setCalendarInfo, which writes to the views it looks up.
		initialise();
		setCalendarInfo(homework);
	}

	private void setCalendarInfo(CalendarInformation homework) {
		if (homework != null) {
			txt_HomeworkHeader.setText(homework.getCalendarHeadline());
			txt_homeworkDetail.setText(homework.getCalendarDescription());
			txt_homeworkDate.setText(getProperFormattedDate(homework
					.getCalendarDate()));
			setImage(homework.getCalendarImage());
		} else {
			txt_homeworkDetail.setText("");
			txt_HomeworkHeader.setText("");
			txt_homeworkDate.setText("");
		}

	}

	private void initialise() {
		imag_homeworkDetail = (ImageView) findViewById(R.id.img_homework_detail);
		txt_HomeworkHeader = (TextView) findViewById(R.id.txt_homework_header);
		txt_homeworkDetail = (TextView) findViewById(R.id.txt_homework_detail);
		txt_homeworkDate = (TextView) findViewById(R.id.txt_homework_date);
	}

	/**
	 * Tries MM/dd/yyyy first, so 03/15/2014 becomes 15 Mar 2014 in an English locale. If that
	 * throws, it tries yyyy-MM-dd. Anything unparsable, null included, gives N/A.
	 */
	private String getProperFormattedDate(String actualDate) {
		String st = "N/A";
		try {
			SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
			SimpleDateFormat toDateFormat = new SimpleDateFormat("dd MMM yyyy");
			Date orderDate = dateFormat.parse(actualDate);
			System.out.println(toDateFormat.format(orderDate));
			st = (toDateFormat.format(orderDate));
		} catch (Exception e) {
			try {
				SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
				SimpleDateFormat toDateFormat = new SimpleDateFormat(
						"dd MMM yyyy");
				// getYear() returns the year minus 1900, so 2012-06-01 gives 112 and N/A, while
				// 2013-01-01 gives 113 and is formatted.
				Date orderDate = dateFormat.parse(actualDate);
				// Dates before 2013 are treated as unset
				if (orderDate.getYear() < 113)
					st = "N/A";
				else {
					st = (toDateFormat.format(orderDate));
				}
			} catch (Exception e2) {
				st = "N/A";
			}
		}
		return st;
	}

	private void setImage(String cal_imgURL) {
		String url = null;
		try {
			// The multi-argument URI constructor quotes illegal characters, so a space in the
			// image name becomes %20 in the path.
			URI uri = new URI("http", "schoolportal.example", "/portal/division/"
					+ cal_imgURL, null);
			url = uri.toString();
		} catch (URISyntaxException e1) {
			e1.printStackTrace();
		}
		ImageCacheManager.getInstance().getImage(url, new ImageCacheListener() {

			// Only a non-null bitmap replaces the image; errors are ignored and the view keeps its
			// layout content.
			@Override
			public void onResponse(Bitmap response, String url) {
				if (response != null) {
					imag_homeworkDetail.setImageBitmap(response);
				}
			}

			@Override
			public void onErrorResponse(VolleyError error) {
			}
		});
	}

}
