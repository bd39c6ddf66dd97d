/*
 * Shows one entry passed in the launching intent under "fourth_type": its headline, its
 * description, a reformatted date, and an image fetched through ImageCacheManager. onCreate must
 * call initialise before setFourthInfo, because setFourthInfo writes into the views that
 * initialise looks up. The date string is tried against two patterns before falling back to "N/A".
 * The image path is appended to a fixed server path to build the image URL.
 */
package com.cytato.littleangels.homework;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.cytato.littleangels.R;
import com.cytato.littleangels.database.FourthInformation;
import com.cytato.littleangels.util.ImageCacheListener;
import com.cytato.littleangels.util.ImageCacheManager;

import java.net.URI;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FourthDetails extends Activity {

	private TextView txt_HomeworkHeader, txt_homeworkDate, txt_homeworkDetail;
	private ImageView imag_homeworkDetail;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.homework_details);

		// A missing extra yields null, which setFourthInfo handles by blanking the text views.
		FourthInformation fou = (FourthInformation) getIntent()
				.getSerializableExtra("fourth_type");

		initialise();
		setFourthInfo(fou);
	}

	private void setFourthInfo(FourthInformation fou) {
		if (fou != null) {

			txt_HomeworkHeader.setText(fou.getFourthHeadline());
			txt_homeworkDetail.setText(fou.getFourthDescription());

			txt_homeworkDate.setText(getProperFormattedDate(fou.getFourthDate()));
			setImage(fou.getFourthImage());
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
	 * Tries MM/dd/yyyy first, then yyyy-MM-dd, and writes either one as dd MMM yyyy, so both forms
	 * display alike. A null string makes each parse throw, and like any unparseable text it ends
	 * as "N/A".
	 */
	private String getProperFormattedDate(String dateStr) {
		String date = "N/A";
		try {
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
					"MM/dd/yyyy");
			SimpleDateFormat sd1 = new SimpleDateFormat("dd MMM yyyy");
			Date date1 = simpleDateFormat.parse(dateStr);
			System.out.println(sd1.format(date1));

			date = sd1.format(date1);
		} catch (Exception e) {
			try {
				SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
						"yyyy-MM-dd");
				SimpleDateFormat sd1 = new SimpleDateFormat("dd MMM yyyy");
				Date date1 = simpleDateFormat.parse(dateStr);
				// getYear counts years from 1900, so a dash-form date with a year field below 113
				// shows "N/A"; the slash form has no such check.
				if (date1.getYear() < 113) {
					date = "N/A";
				} else {
					date = sd1.format(date1);
					
				} 			}

			catch (Exception E) {
				date = "N/A";
			}

		}

		return date;
	}

	private void setImage(String f) {
		String imageURL = null;
		try {
			// The multi-argument URI constructor quotes characters that are illegal in a path, so
			// a space in f becomes %20; if it throws, imageURL stays null and is still passed on.
			URI uri = new URI("http", "school-server.example",
					"/portal/division/" + f, null);
			imageURL = uri.toString();
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}

		// setting image

		ImageCacheManager.getInstance().getImage(imageURL,
				new ImageCacheListener() {

					@Override
					public void onErrorResponse(VolleyError response) {

					}

					@Override
					public void onResponse(Bitmap bitmap, String imageURL) {
						// A null bitmap, like an error response, leaves the image view unchanged.
						if (bitmap != null) {
							imag_homeworkDetail.setImageBitmap(bitmap);
						}
					}
				});

	}
}
