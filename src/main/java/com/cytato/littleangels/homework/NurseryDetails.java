/*
 * Shows one nursery entry passed in through the launching intent and lets the user open its
 * attachment. onCreate keeps the image name, binds the views, and fills the headline, description,
 * reformatted date and picture. It then builds the attachment address into the url field that
 * clickView2 later opens. The name "No Image" switches the picture to the app logo when no bitmap
 * arrives, and it makes clickView2 show a toast instead of starting a viewer.
 */
package com.cytato.littleangels.homework;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.cytato.littleangels.R;
import com.cytato.littleangels.database.NurseryInformation;
import com.cytato.littleangels.util.ImageCacheListener;
import com.cytato.littleangels.util.ImageCacheManager;

import java.net.URI;
import java.net.URISyntaxException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NurseryDetails extends Activity {

	
	private TextView txt_HomeworkHeader;
	private TextView txt_homeworkDetail;
	private TextView txt_homeworkDate;
	private ImageView imag_homeworkDetail;
	URI uri;
	/**
	 * Set in onCreate and read by both the image callback and clickView2 to test for "No Image".
	 */
	String img_name;
	/**
	 * Stays null until onCreate reaches the URI step after setNurseryInfo; setImage builds its own
	 * local copy and does not use this field.
	 */
	String url = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.worksheet_details);
		
		NurseryInformation nurserydetail = (NurseryInformation) getIntent()
                .getSerializableExtra("nursery_type");
		img_name = nurserydetail.getNurseryImage();

		initialise();
		setNurseryInfo(nurserydetail);
		 try {
	            // Uses the same path pattern as setImage; the multi-argument constructor
	            // percent-encodes spaces and other illegal path characters.
	            uri = new URI("http", "school-portal.example","/portal/division/" + img_name, null);
	            url = uri.toString();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
	}

	private void setNurseryInfo(NurseryInformation nurserydetail) {
		
		if(nurserydetail != null) {
			txt_HomeworkHeader.setText(nurserydetail.getNurseryHeadline());
			txt_homeworkDetail.setText(nurserydetail.getNurseryDescription());
			txt_homeworkDate.setText(getProperFormattedDate(nurserydetail.getNurseryDate()));
			setImage(nurserydetail.getNurseryImage());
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
	 * Tries "MM/dd/yyyy", then "yyyy-MM-dd", and returns "dd MMM yyyy" or "N/A"; for the second
	 * pattern getYear subtracts 1900, so "2012-11-30" gives 112 and shows "N/A".
	 */
	private String getProperFormattedDate(String date_) {

		String date = "N/A";
		try {
			DateFormat inputdf = new SimpleDateFormat("MM/dd/yyyy");
			DateFormat outputdf = new SimpleDateFormat("dd MMM yyyy");
			Date date_new = inputdf.parse(date_);
			System.out.println(outputdf.format(date_new));
			// convert to string
			date = outputdf.format(date_new);
		} catch (Exception e) {
			// parse exception, try the second format
			try {
				DateFormat inputdf = new SimpleDateFormat("yyyy-MM-dd");
				DateFormat outputdf = new SimpleDateFormat("dd MMM yyyy");
				Date date_new = inputdf.parse(date_);
				if(date_new.getYear() < 113){ // before 2013
					date = "N/A";
				}else{
					date = outputdf.format(date_new);	
				}
				
			} catch (Exception ex) {
				date = "N/A";
			}
		}
		return date;
	}
	
	private void setImage(String imgName) {
		String url = null;
		URI uri;

        try {
            uri = new URI("http", "school-portal.example","/portal/division/" + imgName, null);
            url = uri.toString();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

        ImageCacheManager.getInstance().getImage(url, new ImageCacheListener() {
            
            @Override
            public void onResponse(Bitmap bitmap_, String url) {
            	if(bitmap_ != null){
            		imag_homeworkDetail.setImageBitmap(bitmap_);
            	}else if(img_name.equals("No Image")){
            		imag_homeworkDetail.setImageResource(R.drawable.logo);
            	}
            }
            
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });

    }
	public void clickView2(View vi) {
		if(img_name.equals("No Image"))
		{
			Toast.makeText(getApplicationContext(), "No Attachment", Toast.LENGTH_LONG).show();
		}
		else{
		// The generic VIEW action lets the system pick an app that can open the attachment address
		// built in onCreate.
		Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
		startActivity(viewIntent);
		}
    }


}
