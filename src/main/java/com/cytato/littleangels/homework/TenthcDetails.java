/*
 * Shows one record passed in as the Serializable "tenthc_type" extra: its headline, description, a
 * reformatted date, and an image fetched through the shared image cache. The views are looked up
 * before setTenthcInfo writes into them; a missing record leaves the three texts blank and loads
 * no image.
 */
package com.cytato.littleangels.homework;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.cytato.littleangels.R;
import com.cytato.littleangels.database.TenthcInformation;
import com.cytato.littleangels.util.ImageCacheListener;
import com.cytato.littleangels.util.ImageCacheManager;

import java.net.URI;
import java.net.URISyntaxException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class TenthcDetails extends Activity {

	private TextView txt_HomeworkHeader;
	private TextView txt_homeworkDetail;
	private TextView txt_homeworkDate;
	private ImageView imag_homeworkDetail;

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.homework_details);
		TenthcInformation tenthcInformation = (TenthcInformation) getIntent().getSerializableExtra("tenthc_type");

		initialise();
		setTenthcInfo(tenthcInformation);
	}

	private void setTenthcInfo(TenthcInformation tenthcInformation) {
		if (tenthcInformation != null) {
			txt_HomeworkHeader.setText(tenthcInformation.getTenthcHeadline());
			txt_homeworkDetail.setText(tenthcInformation.getTenthcDescription());
			txt_homeworkDate.setText(getProperFormattedDate(tenthcInformation.getTenthcDate()));
			setImage(tenthcInformation.getTenthcImage());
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
	 * Tries MM/dd/yyyy first, so "03/14/2015" gives "14 Mar 2015" with the month name in the
	 * default locale, then falls back to yyyy-MM-dd; a date that neither format accepts, or a null
	 * date, gives "N/A".
	 */
	private String getProperFormattedDate(String date) {
		String dateStr = "N/A";
		DateFormat dateFormat;
		DateFormat outPutFormat;
		try {
			dateFormat = new SimpleDateFormat("MM/dd/yyyy");
			outPutFormat = new SimpleDateFormat("dd MMM yyyy");
			java.util.Date dateee = dateFormat.parse(date);
			System.out.println(outPutFormat.format(dateee));
			dateStr = outPutFormat.format(dateee);

		} catch (Exception e) {
			try {
				dateFormat = new SimpleDateFormat("yyyy-MM-dd");
				outPutFormat = new SimpleDateFormat("dd MMM yyyy");
				// getYear counts from 1900, so "2012-05-01" gives 112 and "N/A", while
				// "2015-03-14" gives 115 and "14 Mar 2015".
				java.util.Date dateee = dateFormat.parse(date);
				// Years before 2013 are treated as unset
				if (dateee.getYear() < 113) {
					dateStr = "N/A";
				} else {
					dateStr = outPutFormat.format(dateee);
				}
			} catch (Exception ee) {
				dateStr = "N/A";
			}
		}
		return dateStr;
	}

	private void setImage(String tenthcImage) {
		String url = null;
		try {
			// The multi-argument URI constructor quotes illegal characters in the path, so a space
			// in the image name becomes %20; on a syntax error url stays null and is still passed
			// to getImage.
			URI uri = new URI("http", "school.example", "/portal/division/" + tenthcImage, null);
			url = uri.toString();
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
		ImageCacheManager.getInstance().getImage(url, new ImageCacheListener() {

			@Override
			public void onResponse(Bitmap bitmap, String cacheKey) {
				// A null bitmap or an error response leaves the view's current image unchanged.
				if (bitmap != null) {
					imag_homeworkDetail.setImageBitmap(bitmap);
				}
			}

			@Override
			public void onErrorResponse(VolleyError error) {

			}
		});
	}
}
