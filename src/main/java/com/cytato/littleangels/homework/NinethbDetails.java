/*
 * Displays a single record handed over in the "ninethb_type" intent extra, filling in a headline,
 * description, date and picture. The layout must be inflated before initialise looks up the views,
 * and setNinethbInfo must follow initialise because it writes into those fields. The picture
 * arrives later through an asynchronous image-cache callback.
 */
package com.cytato.littleangels.homework;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.cytato.littleangels.R;
import com.cytato.littleangels.database.NinethbInformation;
import com.cytato.littleangels.util.ImageCacheListener;
import com.cytato.littleangels.util.ImageCacheManager;

import java.net.URI;
import java.net.URISyntaxException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NinethbDetails extends Activity {

	private ImageView imag_homeworkDetail;
	private TextView txt_HomeworkHeader;
	private TextView txt_homeworkDetail;
	private TextView txt_homeworkDate;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.homework_details);
		// A missing extra yields null, which takes the clearing branch below.
		NinethbInformation ninethbInfo = (NinethbInformation)getIntent().getSerializableExtra("ninethb_type");
		initialise();
		setNinethbInfo(ninethbInfo);
	}	
	
	private void setNinethbInfo(NinethbInformation ninethbInfo){
		if(ninethbInfo != null){
			txt_HomeworkHeader.setText(ninethbInfo.getNinethbHeadline());
			txt_homeworkDetail.setText(ninethbInfo.getNinethbDescription());
			txt_homeworkDate.setText(getProperFormattedDate(ninethbInfo.getNinethbDate()));
			setImage(ninethbInfo.getNinethbImage());
		}else{
			txt_homeworkDetail.setText("");
			txt_HomeworkHeader.setText("");
			txt_homeworkDate.setText("");
		}
	}
	
	private void initialise() {
		imag_homeworkDetail = (ImageView) findViewById(R.id.img_homework_detail);
		txt_HomeworkHeader  = (TextView)findViewById(R.id.txt_homework_header);
		txt_homeworkDetail  = (TextView)findViewById(R.id.txt_homework_detail);
		txt_homeworkDate    = (TextView)findViewById(R.id.txt_homework_date);
	}

	/**
	 * Tries "MM/dd/yyyy" first, then "yyyy-MM-dd", and both produce "dd MMM yyyy", so "2014-03-09"
	 * becomes "09 Mar 2014" in an English locale. Anything unparseable becomes "N/A".
	 */
	private String getProperFormattedDate(String date) {
		String NAdate = "N/A";
		String strDate = null;
		try {
			DateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
			DateFormat formatter1 = new SimpleDateFormat("dd MMM yyyy");
			Date dateObj = (formatter.parse(date));
			System.out.println(formatter1.format(dateObj));
			strDate = formatter1.format(dateObj);
		} catch (Exception e) {
			try {
				DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
				DateFormat formatter1 = new SimpleDateFormat("dd MMM yyyy");
				Date dateObj = (formatter.parse(date));
				// Years are counted from 1900, so 2013 is 113, and a date that matches
				// "MM/dd/yyyy" is never held to this cutoff.
				int temp = dateObj.getYear();
				// years before 2013 are shown as not available
				if(temp < 113)
				{
					strDate = NAdate;
				}
				else
				{
					strDate = formatter1.format(dateObj);
				}
			} catch (Exception e1) 
			{
				strDate = NAdate;
			}
		}
		return strDate;
	}
	
	private void setImage(String imageName){
		URI uri = null;
		String urlString = null;
		try {
			// This URI constructor percent-encodes any characters in the name that are illegal in
			// a path before the request is built.
			uri = new URI("http", "school-portal.example", "/portal/division/" + imageName, null);
			urlString = uri.toString();
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
		ImageCacheManager.getInstance().getImage(urlString, new ImageCacheListener() {
			public void onErrorResponse(VolleyError error) {}
			// Failed loads do nothing and a null bitmap is skipped, so the view changes only when
			// real image data arrives.
			public void onResponse(Bitmap bitmap, String url) {
				if (bitmap != null) {
					imag_homeworkDetail.setImageBitmap(bitmap);
				}
			}
		});
	}
}
