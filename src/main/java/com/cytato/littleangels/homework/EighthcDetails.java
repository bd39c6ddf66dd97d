/*
 * Shows one Eighthc record passed as a Serializable extra under "eighthc_type": its headline, its
 * description, a reformatted date and an image loaded through ImageCacheManager. onCreate inflates
 * the layout, binds the views in initialise, then fills them; a missing record leaves the texts
 * empty.
 */
package com.cytato.littleangels.homework;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.cytato.littleangels.R;
import com.cytato.littleangels.database.EighthcInformation;
import com.cytato.littleangels.util.ImageCacheListener;
import com.cytato.littleangels.util.ImageCacheManager;

import java.net.URI;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class EighthcDetails extends Activity {

	private TextView txt_HomeworkHeader;
	private TextView txt_homeworkDetail;
	private ImageView imag_homeworkDetail;
	private TextView txt_homeworkDate;

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.homework_details);
		EighthcInformation eighthc = (EighthcInformation) this
				.getIntent().getSerializableExtra("eighthc_type");
		initialise();
		setEighthcInfo(eighthc);
	}

	private void setEighthcInfo(EighthcInformation eighthc) {
		if (eighthc != null) {
			txt_HomeworkHeader.setText(eighthc.getEighthcHeadline());
			txt_homeworkDetail.setText(eighthc.getEighthcDescription());
			txt_homeworkDate
					.setText(getProperFormattedDate(eighthc.getEighthcDate()));
			setImage(eighthc.getEighthcImage());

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
	 * Tries MM/dd/yyyy first, then yyyy-MM-dd, and returns "N/A" if both fail; null input also
	 * ends as "N/A" because each parse throws. For example "05/20/2014" becomes "20 May 2014" in
	 * an English locale.
	 */
	private String getProperFormattedDate(String dateFromServer) {
		String modifiedDate = "N/A";
		try {
			SimpleDateFormat inputFormat = new SimpleDateFormat("MM/dd/yyyy");
			SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy");
			Date date = inputFormat.parse(dateFromServer);
			System.out.println(outputFormat.format(date));
			modifiedDate = outputFormat.format(date);
		} catch (Exception e) {
			try {
				SimpleDateFormat inputFormat = new SimpleDateFormat(
						"yyyy-MM-dd");
				SimpleDateFormat outputFormat = new SimpleDateFormat(
						"dd MMM yyyy");
				// "2014-05-20" fails the first pattern because of its dashes and is parsed here;
				// getYear counts from 1900, so 2014 gives 114 and the date is shown, while
				// "2012-05-20" gives 112 and yields "N/A".
				Date date = inputFormat.parse(dateFromServer);
				// Dates before 2013 are treated as unset
				if (date.getYear() >= 113) {
					modifiedDate = outputFormat.format(date);
				} else {
					modifiedDate = "N/A";
				}
			} catch (Exception e1) {
				modifiedDate = "N/A";
			}
		}
		return modifiedDate;
	}

	private void setImage(String image) {
		URI uri = null;
		String imgUrl = null;
		try {
			// The multi-argument URI constructor quotes characters that are illegal in a path,
			// such as spaces in the image name.
			uri = new URI("http", "portal.example",
					"/app/division/" + image, null);
			imgUrl = uri.toString();
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
		ImageCacheManager.getInstance().getImage(imgUrl,
				new ImageCacheListener() {

					@Override
					public void onResponse(Bitmap response, String requestUrl) {
						// Only a non-null bitmap replaces the image; errors are ignored and the
						// layout's default image stays.
						if (response != null)
							imag_homeworkDetail.setImageBitmap(response);
					}

					@Override
					public void onErrorResponse(VolleyError error) {
					}
				});
	}
}
