/*
 * Shows one record passed in the intent under "seventhc_type": its headline, description, a
 * reformatted date, and an image fetched by name from a web server.
 */
package com.cytato.littleangels.homework;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.cytato.littleangels.R;
import com.cytato.littleangels.database.SeventhcInformation;
import com.cytato.littleangels.util.ImageCacheListener;
import com.cytato.littleangels.util.ImageCacheManager;

import java.net.URI;
import java.net.URISyntaxException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SeventhcDetails extends Activity {

	private TextView txt_HomeworkHeader, txt_homeworkDetail, txt_homeworkDate;
	private ImageView imag_homeworkDetail;

	@Override
	public void onCreate(Bundle savedInstance) {
		super.onCreate(savedInstance);
		setContentView(R.layout.homework_details);
		SeventhcInformation seventhcInfo = (SeventhcInformation) getIntent().getSerializableExtra("seventhc_type");
		initialise();
		setSeventhcInfo(seventhcInfo);
		
	}

	private void setSeventhcInfo(SeventhcInformation seventhcInformation) {
		// A missing extra blanks the three text fields and leaves the image view untouched.
		if (seventhcInformation != null) {
			
			txt_HomeworkHeader.setText(seventhcInformation.getSeventhcHeadline());		
			txt_homeworkDetail.setText(seventhcInformation.getSeventhcDescription());
			txt_homeworkDate.setText(getProperFormattedDate(seventhcInformation.getSeventhcDate()));			
			setImage(seventhcInformation.getSeventhcImage());			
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
	 * Tries "MM/dd/yyyy" first and then "yyyy-MM-dd", always writing "dd MMM yyyy": "03/15/2014"
	 * and "2014-03-15" both become "15 Mar 2014" in an English locale, while null or any other
	 * text fails both parses and yields "N/A".
	 */
	private String getProperFormattedDate(String givenDstr) {
		String formatDstr = "N/A";
		try {
			DateFormat inputDF = new SimpleDateFormat("MM/dd/yyyy");
			DateFormat outputDF = new SimpleDateFormat("dd MMM yyyy");
			Date date = inputDF.parse(givenDstr);
			String outputSrt = outputDF.format(date);
			System.out.println(outputSrt);
			formatDstr = outputSrt;
		} catch (Exception e) {
			try {
				DateFormat inputDF = new SimpleDateFormat("yyyy-MM-dd");
				DateFormat outputDF = new SimpleDateFormat("dd MMM yyyy");
				Date date = inputDF.parse(givenDstr);
				String outputSrt = outputDF.format(date);
				// dates before 2013 are treated as unavailable
				if (date.getYear() < 113) {
					// getYear counts from 1900, so a parsed 2012 date gives 112 and takes this
					// branch.
					outputSrt = "N/A";
				}
				formatDstr = outputSrt;
			} catch (Exception e1) {
				formatDstr = "N/A";
			}
		}

		return formatDstr;
	}
	
	private void setImage(String seventhcImage) {
		String url = null;
		URI url1 = null;
		try {
			// The multi-argument URI constructor quotes characters that are illegal in a path,
			// such as spaces in the image name, before toString.
			url1 = new URI("http", "schoolapp.example", "/app/division/"+seventhcImage , null);
			url  = url1.toString();
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
		
		ImageCacheManager.getInstance().getImage(url, new ImageCacheListener() {
			
			@Override
			public void onResponse(Bitmap bitmap, String requestUrl) {
				// The cache calls back with the bitmap; only a non-null one replaces what the
				// layout shows.
				if(bitmap!=null){
					imag_homeworkDetail.setImageBitmap(bitmap);
				}
			}
			
			@Override
			public void onErrorResponse(VolleyError error) {
				
			}
		});
	}

}
