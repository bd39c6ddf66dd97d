package com.cytato.littleangels.homework;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.cytato.littleangels.R;
import com.cytato.littleangels.database.SeventhInformation;
import com.cytato.littleangels.util.ImageCacheListener;
import com.cytato.littleangels.util.ImageCacheManager;

import java.net.URI;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Shows the details of a single seventh entry.
 */
public class SeventhDetails extends Activity{
	private ImageView imag_homeworkDetail;
	private TextView txt_HomeworkHeader, txt_homeworkDetail,
	txt_homeworkDate;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.homework_details);

		SeventhInformation seventhInfo = (SeventhInformation) getIntent().getSerializableExtra(
				"seventh_type");
		initialise();
		setSeventhInfo(seventhInfo);
	}

	/**
	 * Sets the values from the seventh object retrieved into the UI component
	 *
	 * @param seventhInfo
	 */
	private void setSeventhInfo(SeventhInformation seventhInfo) {
		if (seventhInfo != null) {
			txt_HomeworkHeader.setText(seventhInfo
					.getSeventhHeadline());
			txt_homeworkDetail.setText(seventhInfo
					.getSeventhDescription());
			txt_homeworkDate.setText(getProperFormattedDate(seventhInfo
					.getSeventhDate()));

			setImage(seventhInfo.getSeventhImage());

		} else {
			txt_homeworkDetail.setText("");
			txt_HomeworkHeader.setText("");
			txt_homeworkDate.setText("");
		}
	}

	/**
	 * To initialize the UI components
	 */
	private void initialise() {
		imag_homeworkDetail = (ImageView) findViewById(R.id.img_homework_detail);
		txt_HomeworkHeader = (TextView) findViewById(R.id.txt_homework_header);
		txt_homeworkDetail = (TextView) findViewById(R.id.txt_homework_detail);
		txt_homeworkDate = (TextView) findViewById(R.id.txt_homework_date);
	}

	/**
	 * Changes the date format to a specific format
	 *
	 * @param date
	 *            MM/dd/yyyy or yyyy-MM-dd
	 * @return formatted date dd MMM yyyy, or "N/A" if it cannot be parsed
	 *         or a yyyy-MM-dd date is before 2013
	 */
	private String getProperFormattedDate(String date) {

		String formattedDate = null;

		try {
			SimpleDateFormat input = new SimpleDateFormat("MM/dd/yyyy");
			SimpleDateFormat output = new SimpleDateFormat("dd MMM yyyy");

			Date d = input.parse(date);
			System.out.println(output.format(d));
			formattedDate = output.format(d);
		} catch (Exception e) {
			try {
				SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd");
				SimpleDateFormat output = new SimpleDateFormat("dd MMM yyyy");

				Date d = input.parse(date);
				int year = d.getYear();
				if (year < 113) {
					formattedDate = "N/A";
				} else {
					formattedDate = output.format(d);
				}

			} catch (Exception ex) {
				formattedDate = "N/A";
			}
		}

		return formattedDate;

	}

	/**
	 * Fetches the image from the server
	 *
	 * @param imageName
	 */
	private void setImage(String imageName) {
		String url = null;
		try {

			URI uri = new URI("http", "portal.example", "/littleangels/division/" + imageName,
					null);
			url = uri.toString();

		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
		ImageCacheManager.getInstance().getImage(url, new ImageCacheListener() {
			@Override
			public void onErrorResponse(VolleyError error) {

			}

			@Override
			public void onResponse(Bitmap bitmap, String imageUrl) {
				if (bitmap != null)
					imag_homeworkDetail.setImageBitmap(bitmap);
			}
		});

	}
}
