/*
 * Shows one record received through the "fifthc_type" Serializable extra: its headline, its
 * description, a reformatted date and an image fetched by file name through the shared image
 * cache. A missing record blanks the three text views and leaves the image as the layout set it.
 */
package com.cytato.littleangels.homework;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.cytato.littleangels.R;
import com.cytato.littleangels.database.FifthcInformation;
import com.cytato.littleangels.util.ImageCacheListener;
import com.cytato.littleangels.util.ImageCacheManager;

import java.net.URI;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FifthcDetails extends Activity {

	private ImageView imag_homeworkDetail;
	private TextView txt_HomeworkHeader, txt_homeworkDetail;
	private TextView txt_homeworkDate;

	public void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		setContentView(R.layout.homework_details);

		FifthcInformation data = (FifthcInformation) getIntent()
				.getSerializableExtra("fifthc_type");

		// The views must be looked up before setFifthcInfo writes into them.
		initialise();
		setFifthcInfo(data);
	}

	private void setFifthcInfo(FifthcInformation info) {
		if (info != null) {
			txt_HomeworkHeader.setText(info.getFifthcHeadline());
			txt_homeworkDetail.setText(info.getFifthcDescription());
			txt_homeworkDate.setText(getProperFormattedDate(info.getFifthcDate()));
			setImage(info.getFifthcImage());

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
	 * Tries "MM/dd/yyyy" first and falls back to "yyyy-MM-dd", formatting either one as "dd MMM
	 * yyyy" in the default locale; for example, "03/15/2014" becomes "15 Mar 2014". A null or
	 * unparseable input gives "N/A".
	 */
	private String getProperFormattedDate(String dt) {
		String result = "";
		try {
			SimpleDateFormat sdfSource = new SimpleDateFormat("MM/dd/yyyy");
			SimpleDateFormat sdfDestination = new SimpleDateFormat("dd MMM yyyy");
			Date date = sdfSource.parse(dt);
			System.out.println(sdfDestination.format(date));
			result = sdfDestination.format(date);
		} catch (Exception e) {
			try {
				SimpleDateFormat sdfSource = new SimpleDateFormat("yyyy-MM-dd");
				SimpleDateFormat sdfDestination = new SimpleDateFormat("dd MMM yyyy");
				Date date = sdfSource.parse(dt);
				// getYear counts from 1900, so 113 is 2013: "2012-05-03" gives "N/A" while
				// "2014-01-09" gives "09 Jan 2014". Only the fallback format applies this cutoff.
				if (date.getYear() < 113) {
					result = "N/A";
				} else {
					result = sdfDestination.format(date);
				}
			} catch (Exception e1) {
				result = "N/A";
			}

		}

		return result;
	}

	private void setImage(String image) {
		URI uri = null;
		String imagUrl = null;

		try {
			// The multi-argument URI constructor quotes characters that are illegal in a path, so
			// "my pic.jpg" becomes "my%20pic.jpg".
			uri = new URI("http", "school-server.example",
					"/app/division/" + image, null);
			imagUrl = uri.toString();
		} catch (URISyntaxException e1) {
			e1.printStackTrace();
		}

		// Loads asynchronously; a null bitmap or an error leaves the ImageView unchanged.
		ImageCacheManager.getInstance().getImage(imagUrl,
				new ImageCacheListener() {

					@Override
					public void onResponse(Bitmap bitmap, String requestUrl) {

						if (bitmap != null) {
							imag_homeworkDetail.setImageBitmap(bitmap);
						}
					}

					@Override
					public void onErrorResponse(VolleyError volleyerror) {
					}

				});

	}
}
