/*
 * Displays a single record received in the "eighthb_type" extra. onCreate looks up the views
 * through initialise, then setEighthbInfo fills headline, description and a reformatted date and
 * asks ImageCacheManager for the picture. That request completes asynchronously, so the image may
 * show after the text.
 */
package com.cytato.littleangels.homework;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.cytato.littleangels.R;
import com.cytato.littleangels.database.EighthbInformation;
import com.cytato.littleangels.util.ImageCacheListener;
import com.cytato.littleangels.util.ImageCacheManager;

import java.net.URI;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class EighthbDetails extends Activity {
	private ImageView imag_homeworkDetail;
	private TextView txt_HomeworkHeader,txt_homeworkDetail,txt_homeworkDate;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.homework_details);
		
		EighthbInformation eighthbInfo = (EighthbInformation)getIntent().getSerializableExtra("eighthb_type");
		
		// Has to run after setContentView, since findViewById searches that layout, and before
		// setEighthbInfo uses the fields.
		initialise();
		
		setEighthbInfo(eighthbInfo);
	}

	private void setEighthbInfo(EighthbInformation eighthbInfo) {
		if(eighthbInfo != null){
			txt_HomeworkHeader.setText(eighthbInfo.getEighthbHeadline());
			txt_homeworkDetail.setText(eighthbInfo.getEighthbDescription());
			txt_homeworkDate.setText(getProperFormattedDate(eighthbInfo.getEighthbDate()));
			setImage(eighthbInfo.getEighthbImage());
		}else{
			// With no record, the three texts are cleared and the image view is left as the layout
			// defines it.
			txt_homeworkDetail.setText("");
			txt_HomeworkHeader.setText("");
			txt_homeworkDate.setText("");
		}
		
	}

	private void initialise() {
		imag_homeworkDetail = (ImageView)findViewById(R.id.img_homework_detail);
		txt_HomeworkHeader = (TextView)findViewById(R.id.txt_homework_header);
		txt_homeworkDetail = (TextView)findViewById(R.id.txt_homework_detail);
		txt_homeworkDate = (TextView)findViewById(R.id.txt_homework_date);
	}
	/**
	 * The "MM/dd/yyyy" pattern is tried before "yyyy-MM-dd", and output uses "dd MMM yyyy" in the
	 * default locale. For example, "12/01/2013" becomes "01 Dec 2013", "2015-07-09" becomes "09
	 * Jul 2015", and unparseable text becomes "N/A".
	 */
	private String getProperFormattedDate(String x){
		String date="";
		try{
			SimpleDateFormat dtf=new SimpleDateFormat("MM/dd/yyyy");
			SimpleDateFormat dtf1=new SimpleDateFormat("dd MMM yyyy");
			Date date1=dtf.parse(x);
			System.out.println(dtf1.format(date1));
			date=dtf1.format(date1);
		}catch(Exception ex){
			try{
				SimpleDateFormat dtf=new SimpleDateFormat("yyyy-MM-dd");
				SimpleDateFormat dtf1=new SimpleDateFormat("dd MMM yyyy");
				Date date1=dtf.parse(x);
				// getYear() counts from 1900, so dates before 2013 are shown as N/A
				int year=date1.getYear();
				// This check follows only the second pattern; "2011-06-30" gives year 111, so it
				// shows "N/A".
				if(year<113){
					date="N/A";
				}else
					date=dtf1.format(date1);
			}catch(Exception ex1){
				date="N/A";
			}
		}
		return date;
	}
	private void setImage(String homeworkImage) {
		String finaliam=null;
		try {
			// This URI constructor quotes characters that are illegal in a path, such as a space
			// in "x y.png", which becomes "x%20y.png"; if it throws, the cache receives null.
			URI uri = new URI("http", "school-portal.example", "/school/division/"+homeworkImage, null);
			finaliam=uri.toString();
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
		ImageCacheManager.getInstance().getImage(finaliam, new ImageCacheListener() {
			
			@Override
			public void onResponse(Bitmap bitmap, String url) {
				// When no bitmap arrives, or the load fails, the layout's image stays unchanged.
				if(bitmap != null)
				imag_homeworkDetail.setImageBitmap(bitmap);
			}
			
			@Override
			public void onErrorResponse(VolleyError arg0) {
				
			}
		});
		
	}
	

}
