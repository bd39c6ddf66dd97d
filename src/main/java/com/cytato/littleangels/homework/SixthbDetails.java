/*
 * Shows one homework record passed from SixthbActivity under the "sixthb_type" extra: its
 * headline, description, a reformatted date and an image fetched by name. onCreate inflates the
 * layout, binds the views in initialise, then fills them. The date is normalised by a two-pattern
 * parser, and the image is loaded through ImageCacheManager, whose callback sets the bitmap later.
 */
package com.cytato.littleangels.homework;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.cytato.littleangels.R;
import com.cytato.littleangels.database.SixthbInformation;
import com.cytato.littleangels.util.ImageCacheListener;
import com.cytato.littleangels.util.ImageCacheManager;

import java.net.URI;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SixthbDetails extends Activity {

	private TextView txt_homeworkDetail, txt_HomeworkHeader, txt_homeworkDate;
	private ImageView imag_homeworkDetail;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initialise, which can only find views after inflation, and
		// initialise must run before setSixthbInfo uses the fields.
		setContentView(R.layout.homework_details);
		SixthbInformation sixthbInfo = (SixthbInformation)getIntent().getSerializableExtra("sixthb_type");
		initialise();
		setSixthbInfo(sixthbInfo);

	}


	private void setSixthbInfo(SixthbInformation sixthbInfo) {
		if(sixthbInfo != null){
			txt_HomeworkHeader.setText(sixthbInfo.getSixthbHeadline());
			txt_homeworkDetail.setText(sixthbInfo.getSixthbDescription());
			String date = getProperFormattedDate(sixthbInfo.getSixthbDate());
			txt_homeworkDate.setText(date);
			setImage(sixthbInfo.getSixthbImage());
		}
		else{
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
	 * Slash form MM/dd/yyyy is tried first and dash form yyyy-MM-dd second, and both render as
	 * day, short month name and year; null or unparseable input fails both and gives N/A.
	 */
	private String getProperFormattedDate(String date) {
		String finalDate = "";
		try {
			// MM/dd/yyyy
			SimpleDateFormat sdf=new SimpleDateFormat("MM/dd/yyyy");
			SimpleDateFormat sdf1=new SimpleDateFormat("dd MMM yyyy");
			Date date1=sdf.parse(date);
			System.out.println(sdf1.format(date1));
			finalDate= sdf1.format(date1);
		} catch (Exception e) {
			try {
				// yyyy-MM-dd
				SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
				SimpleDateFormat sdf1=new SimpleDateFormat("dd MMM yyyy");
				Date date1=sdf.parse(date);
				// getYear is an offset from 1900, so dash-form dates with an offset under 113
				// become N/A; the slash form has no such limit.
				if(date1.getYear() < 113){
					finalDate = "N/A";
				}
				else{
					finalDate= sdf1.format(date1);
				}
			} catch (Exception exception) {
				finalDate = "N/A";
			}
		}
		return finalDate;
	}


	/**
	 * The URI constructor escapes illegal characters in the name (a space becomes %20). On
	 * URISyntaxException, imageUrl stays null and is still handed to the cache, whose null bitmaps
	 * and errors leave the image view unchanged.
	 */
	private void setImage(String sixthbimage) {
		String imageUrl = null;
		try {
			URI uri = new URI("http", "school-host.example", "/app/division/" + sixthbimage, null);
			imageUrl = uri.toString();
		} catch (URISyntaxException e1) {
			e1.printStackTrace();
		}
		ImageCacheManager.getInstance().getImage(imageUrl, new ImageCacheListener() {

			@Override
			public void onResponse(Bitmap response, String url) {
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
