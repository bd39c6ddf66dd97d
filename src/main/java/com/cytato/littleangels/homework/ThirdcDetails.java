/*
 * Displays one record passed as a Serializable intent extra: its headline, its description, its
 * date reformatted for display, and an image loaded through the shared image cache. onCreate binds
 * the views in initialise before setThirdcInfo fills them, since the fields are null until then.
 */
package com.cytato.littleangels.homework;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.cytato.littleangels.R;
import com.cytato.littleangels.database.ThirdcInformation;
import com.cytato.littleangels.util.ImageCacheListener;
import com.cytato.littleangels.util.ImageCacheManager;

import java.net.URI;
import java.net.URISyntaxException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ThirdcDetails extends Activity {

	private TextView txt_homeworkDate;
	private TextView txt_HomeworkHeader;
	private TextView txt_homeworkDetail;
	private ImageView imag_homeworkDetail;

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.homework_details);

		ThirdcInformation thirdcInfo = (ThirdcInformation) getIntent()
				.getSerializableExtra("thirdc_type");

		initialise();
		setThirdcInfo(thirdcInfo);

	}

	private void setThirdcInfo(ThirdcInformation thirdcInfo) {
		// A missing record clears the text views and requests no image.
		if (thirdcInfo != null) {
			txt_HomeworkHeader.setText(thirdcInfo.getThirdcHeadline());
			txt_homeworkDetail.setText(thirdcInfo.getThirdcDescription());
			txt_homeworkDate
					.setText(getProperFormattedDate(thirdcInfo.getThirdcDate()));
			setImage(thirdcInfo.getThirdcImage());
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
	 * Tries MM/dd/yyyy first and falls back to yyyy-MM-dd. In an English locale, "03/15/2014" and
	 * "2014-03-15" both become "15 Mar 2014"; text neither format parses gives "N/A".
	 */
	private String getProperFormattedDate(String date) {
		String newstring = "N/A";
		try {
			DateFormat originalFormat = new SimpleDateFormat("MM/dd/yyyy");
			DateFormat targetFormat = new SimpleDateFormat("dd MMM yyyy");
			Date testDate = originalFormat.parse(date);
			System.out.println(targetFormat.format(testDate));
			newstring = targetFormat.format(testDate);
		} catch (Exception e) {
			try {
				DateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd");
				DateFormat targetFormat = new SimpleDateFormat("dd MMM yyyy");

				Date testDate = originalFormat.parse(date);
				// Dates before 2013 are treated as missing
				if (testDate.getYear() < 113) {
					newstring = "N/A";
				} else {
					newstring = targetFormat.format(testDate);
				}

			} catch (Exception e2) {
				newstring = "N/A";
			}

		}
		return newstring;
	}

	private void setImage(String imageName) {
		String uri = null;
		try {
			// This multi-argument URI constructor quotes illegal path characters, so an image name
			// with a space gets %20 in the URL.
			URI uri1 = new URI("http", "school-portal.example", "/school/division/"
					+ imageName, null);
			uri = uri1.toString();
		} catch (URISyntaxException e) {

			e.printStackTrace();
		}

		// If the URI could not be built, uri is still null when passed here. Errors are ignored,
		// so the layout's default image stays.
		ImageCacheManager.getInstance().getImage(uri, new ImageCacheListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
			}

			@Override
			public void onResponse(Bitmap bitmap, String requestUrl) {
				if (bitmap != null) {
					imag_homeworkDetail.setImageBitmap(bitmap);
				}
			}
		});

	}

}
