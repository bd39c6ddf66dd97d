/*
 * Shows one entry passed as a Serializable extra under "nurseryb_type": its headline, description,
 * a reformatted date and an image fetched through ImageCacheManager. onCreate binds the views in
 * initialise before setNurserybInfo fills them.
 */
package com.cytato.littleangels.homework;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.cytato.littleangels.R;
import com.cytato.littleangels.database.NurserybInformation;
import com.cytato.littleangels.util.ImageCacheListener;
import com.cytato.littleangels.util.ImageCacheManager;

import java.net.URI;
import java.net.URISyntaxException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NurserybDetails extends Activity {
	
	private TextView txt_HomeworkHeader;
	private TextView txt_homeworkDetail;
	private TextView txt_homeworkDate;
	private ImageView imag_homeworkDetail;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.homework_details);
		NurserybInformation nurserybInfo=(NurserybInformation)getIntent().getSerializableExtra("nurseryb_type");
		
		initialise();
		setNurserybInfo(nurserybInfo);
	}
	
	private void setNurserybInfo(NurserybInformation nurserybInfo) {
		// With no extra, the text fields are blanked and the image view keeps its layout default.
		if (nurserybInfo!=null) {
			txt_HomeworkHeader.setText(nurserybInfo.getNurserybHeadline());
			txt_homeworkDetail.setText(nurserybInfo.getNurserybDescription());
			txt_homeworkDate.setText(getProperFormattedDate(nurserybInfo.getNurserybDate()));
			setImage(nurserybInfo.getNurserybImage());
		}else{
			txt_homeworkDetail.setText("");
			txt_HomeworkHeader.setText("");
			txt_homeworkDate.setText("");
		}
	}
	private void initialise() {
		imag_homeworkDetail=(ImageView)findViewById(R.id.img_homework_detail);
		txt_HomeworkHeader=(TextView)findViewById(R.id.txt_homework_header);
		txt_homeworkDetail=(TextView)findViewById(R.id.txt_homework_detail);
		txt_homeworkDate=(TextView)findViewById(R.id.txt_homework_date);
	}
	/**
	 * Converts a MM/dd/yyyy or yyyy-MM-dd date to dd MMM yyyy;
	 * yyyy-MM-dd dates before 2013 give "N/A"
	 * @param dateToConvert
	 * @return
	 */
	private String getProperFormattedDate(String dateToConvert) {
		
		// Returned whenever both patterns fail, including for a null input.
		String properDate="N/A";
		
		// convert to dd MMM yyyy
		try {
			DateFormat DBDateFormat = new SimpleDateFormat("MM/dd/yyyy");
			DateFormat DesiredDateFormat = new SimpleDateFormat("dd MMM yyyy");
			// "05/01/2014" parses here and becomes "01 May 2014", with the month name in the
			// default locale; "2014-05-01" fails on the "-" and drops to the second pattern.
			Date date = DBDateFormat.parse(dateToConvert);
			System.out.println(DesiredDateFormat.format(date));
			properDate = DesiredDateFormat.format(date);

		} catch (Exception exception) {

			try {

				DateFormat DBDateFormat = new SimpleDateFormat("yyyy-MM-dd");
				DateFormat desiredDateFormat = new SimpleDateFormat("dd MMM yyyy");
				Date date = DBDateFormat.parse(dateToConvert);
				// Date.getYear counts from 1900, so 113 is 2013: "2012-12-31" gives 112 and "N/A",
				// while "2013-01-01" gives 113 and is formatted.
				int year = date.getYear();
				if (year < 113) {
					properDate = "N/A";
				} else {

					properDate = desiredDateFormat.format(date);
				}
			} catch (Exception e) {
				properDate = "N/A";
			}

		}
		return properDate;
	}

	private void setImage(String nurserybImageName){
		String	imageurl = null;	
		try {
			// The multi-argument URI constructor quotes characters that are illegal in a path,
			// such as spaces in the image name, so "my pic.jpg" becomes "my%20pic.jpg".
			URI uri = new URI("http", "school-portal.example","/littleangels/division/"+nurserybImageName,null);
			imageurl=uri.toString();
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
		ImageCacheManager.getInstance().getImage(imageurl, new ImageCacheListener() {

			@Override
			public void onErrorResponse(VolleyError error) {

			}

			@Override
			public void onResponse(Bitmap bitmap, String url) {

				// Load errors are ignored and a null bitmap is skipped, so in both cases the image
				// view keeps whatever it showed before.
				if (bitmap != null) {
					imag_homeworkDetail.setImageBitmap(bitmap);
				}

			}
		});
		
	}
}
