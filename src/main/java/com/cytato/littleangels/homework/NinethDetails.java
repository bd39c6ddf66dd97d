/*
 * Shows one record taken from the starting intent's "nineth_type" extra: its headline,
 * description, a reformatted date and an image loaded through the shared image cache. onCreate
 * inflates the layout, binds the views and then fills them. That order matters because the view
 * lookups need the inflated layout, and the filling step needs the bound views.
 */
package com.cytato.littleangels.homework;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.cytato.littleangels.R;
import com.cytato.littleangels.database.NinethInformation;
import com.cytato.littleangels.util.ImageCacheListener;
import com.cytato.littleangels.util.ImageCacheManager;

import java.net.URI;
import java.net.URISyntaxException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NinethDetails extends Activity {

	private ImageView imag_homeworkDetail;
	private TextView txt_HomeworkHeader;
	private TextView txt_homeworkDetail;
	private TextView txt_homeworkDate;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.homework_details);
		NinethInformation ninethInfo = (NinethInformation)getIntent().getSerializableExtra("nineth_type");
		initialise();
		setNinethInfo(ninethInfo);
	}	
	
	private void setNinethInfo(NinethInformation ninethInfo){
		if(ninethInfo != null){
			txt_HomeworkHeader.setText(ninethInfo.getNinethHeadline());
			txt_homeworkDetail.setText(ninethInfo.getNinethDescription());
			txt_homeworkDate.setText(getProperFormattedDate(ninethInfo.getNinethDate()));
			setImage(ninethInfo.getNinethImage());
		}else{
			// With no record the texts are cleared, and the image view keeps whatever the layout
			// gives it.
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
	 * Tries "MM/dd/yyyy" first, then "yyyy-MM-dd", and input that neither pattern can parse
	 * becomes "N/A". Output uses the default locale's month names, so "05/01/2014" gives "01 May
	 * 2014".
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
				// getYear counts from 1900, so "2012-05-01" gives 112 and shows "N/A". This cutoff
				// applies only to the second pattern.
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
			// This constructor quotes characters that are not allowed in a path, so "a b.jpg" is
			// requested as "a%20b.jpg".
			uri = new URI("http", "school-portal.example", "/portal/division/" + imageName, null);
			urlString = uri.toString();
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
		// Errors and null bitmaps are both ignored, which leaves the current image in place.
		ImageCacheManager.getInstance().getImage(urlString, new ImageCacheListener() {
			public void onErrorResponse(VolleyError error) {}
			public void onResponse(Bitmap bitmap, String url) {
				if (bitmap != null) {
					imag_homeworkDetail.setImageBitmap(bitmap);
				}
			}
		});
	}
}
