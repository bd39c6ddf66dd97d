/*
 * Shows a single record passed by the list screen as a serializable intent extra: its headline,
 * its description, a reformatted date and an image loaded by URL through the shared image cache. A
 * missing record leaves the texts empty and the image unset.
 */
package com.cytato.littleangels.homework;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.cytato.littleangels.R;
import com.cytato.littleangels.database.NinethcInformation;
import com.cytato.littleangels.util.ImageCacheListener;
import com.cytato.littleangels.util.ImageCacheManager;

import java.net.URI;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NinethcDetails extends Activity {

	private ImageView imag_homeworkDetail;
	private TextView txt_HomeworkHeader, txt_homeworkDetail, txt_homeworkDate;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.homework_details);
		// Read before initialise; the views are not touched until setNinethcInfo, which needs
		// initialise to have run first.
		NinethcInformation ninethcInfo = (NinethcInformation) getIntent().getSerializableExtra("ninethc_type");
		initialise();
		setNinethcInfo(ninethcInfo);

	}

	private void setNinethcInfo(NinethcInformation ninethcInfo) {
		if (ninethcInfo != null) {
			txt_HomeworkHeader.setText(ninethcInfo.getNinethcHeadline());
			txt_homeworkDetail.setText(ninethcInfo.getNinethcDescription());

			txt_homeworkDate.setText(getProperFormattedDate(ninethcInfo.getNinethcDate()));
			setImage(ninethcInfo.getNinethcImage());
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
	 * Tries "MM/dd/yyyy" first, then "yyyy-MM-dd", and renders both as "dd MMM yyyy". In an
	 * English locale "03/05/2014" gives "05 Mar 2014" and "2014-01-02" gives "02 Jan 2014", while
	 * "2012-12-31" gives "N/A", and so does a null or unparseable text.
	 */
	private String getProperFormattedDate(String givenNinethcDate) {
		String properDate;
		try {
			SimpleDateFormat sdfInput = new SimpleDateFormat("MM/dd/yyyy");
			SimpleDateFormat sdfOutput = new SimpleDateFormat("dd MMM yyyy");
			Date date = sdfInput.parse(givenNinethcDate);
			System.out.println(sdfOutput.format(date));
			properDate = sdfOutput.format(date);
		} catch (Exception e) {
			try {
				SimpleDateFormat sdfInput = new SimpleDateFormat("yyyy-MM-dd");
				SimpleDateFormat sdfOutput = new SimpleDateFormat("dd MMM yyyy");
				Date date = sdfInput.parse(givenNinethcDate);
				// Dates before 2013 (year offset from 1900) are shown as not available
				if (date.getYear() < 113) {
					properDate = "N/A";
				} else {
					properDate = sdfOutput.format(date);
				}
			} catch (Exception e1) {
				properDate = "N/A";
			}
		}
		return properDate;
	}

	private void setImage(String ninethcImage) {
		String strUrl = null;
		try {
			// The multi-argument URI constructor quotes characters not allowed in a path, so an
			// image name containing a space becomes %20 in strUrl.
			URI uri = new URI("http", "school-portal.example", "/app/division/" + ninethcImage, null);
			strUrl = uri.toString();
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
		// If the URI could not be built, strUrl is still null here and is passed as it is.
		ImageCacheManager.getInstance().getImage(strUrl, new ImageCacheListener() {

			@Override
			public void onResponse(Bitmap imageBitmap, String url) {
				// A null bitmap or an error response leaves the image view as the layout set it.
				if (imageBitmap != null) {
					imag_homeworkDetail.setImageBitmap(imageBitmap);
				}

			}

			@Override
			public void onErrorResponse(VolleyError error) {

			}
		});

	}

}
