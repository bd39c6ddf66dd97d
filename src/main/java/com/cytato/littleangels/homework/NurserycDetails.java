/*
 * Shows one nursery item passed in through the launching Intent. onCreate reads the serialized
 * record from the "nurseryc_type" extra, binds the views, then fills in the headline, the
 * description, a reformatted date and an image from the server. The image is fetched
 * asynchronously through the shared image cache, so the picture can appear after the text.
 */
package com.cytato.littleangels.homework;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.cytato.littleangels.R;
import com.cytato.littleangels.database.NurserycInformation;
import com.cytato.littleangels.util.ImageCacheListener;
import com.cytato.littleangels.util.ImageCacheManager;

import java.net.URI;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NurserycDetails extends Activity{
	
	private ImageView imag_homeworkDetail;
	private TextView txt_HomeworkHeader;
	private TextView txt_homeworkDetail;
	private TextView txt_homeworkDate;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.homework_details);
		
		NurserycInformation nurserycInfo = (NurserycInformation)getIntent().getSerializableExtra("nurseryc_type");
		
		initialise();
		setNurserycInfo(nurserycInfo);
	}

	private void setNurserycInfo(NurserycInformation nurserycInfo) {
		
		// With no record in the Intent, the three text views are blanked and no image request is
		// made.
		if(nurserycInfo!=null)
		{
			txt_HomeworkHeader.setText(nurserycInfo.getNurserycHeadline());
			txt_homeworkDetail.setText(nurserycInfo.getNurserycDescription());
			txt_homeworkDate.setText(getProperFormattedDate(nurserycInfo.getNurserycDate()));
			setImage(nurserycInfo.getNurserycImage());
			
		}
		else
		{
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
	 * Tries "MM/dd/yyyy" first and falls back to "yyyy-MM-dd"; any other text yields "N/A". For
	 * example, "02/28/2014" and "2014-02-28" both become "28 Feb 2014".
	 */
	private String getProperFormattedDate(String inputDate) {
		
		// sample input date format "02/28/2014" 
		String formattedDate = "";
		try
		{
			SimpleDateFormat input = new SimpleDateFormat("MM/dd/yyyy");
			SimpleDateFormat output = new SimpleDateFormat("dd MMM yyyy");
			Date date = input.parse(inputDate); 
			System.out.println(output.format(date));
			formattedDate = output.format(date);
		}
		catch(Exception e)
		{
			try
			{
			SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd");
			SimpleDateFormat output = new SimpleDateFormat("dd MMM yyyy");
			Date date = input.parse(inputDate); 
			// Date.getYear counts from 1900, so 113 is 2013: "2012-05-01" gives 112 and shows
			// "N/A". This cut-off applies only to the dashed format.
			if(date.getYear()<113)
			{
				formattedDate = "N/A";
			}
			else
			{
				formattedDate = output.format(date);
			}
			}
			catch(Exception i)
			{
				formattedDate = "N/A";
			}
		}
		return formattedDate;
	}
	
	
	private void setImage(String Wimage) {
		
		String url = null;
		 URI uri;
		 String img_name = "/school/division/"+Wimage;
		try {
			// The multi-argument URI constructor quotes characters that are illegal in a path, so
			// the image name "a b.jpg" becomes ".../school/division/a%20b.jpg".
			uri = new URI("http", "appserver.example", img_name, null);
			url = uri.toString();
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
		
		ImageCacheManager.getInstance().getImage(url, new ImageCacheListener() {
			
			@Override
			public void onResponse(Bitmap response, String msg) {
				// Only a non-null bitmap replaces the image; a null result or an error leaves the
				// view as laid out.
				if (response != null) {
					imag_homeworkDetail.setImageBitmap(response);
				}
			}
			@Override
			public void onErrorResponse(VolleyError error) {

			}
		});
	
		
	}

}
