/*
 * Shows one playgroup B entry that the list screen passes as a Serializable intent extra: its
 * headline, its description, a reformatted date and an image loaded through the shared image
 * cache. The entry's image name is appended to a fixed server path to build url. clickView2 then
 * opens that url in another app, or reports that there is no attachment.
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
import com.cytato.littleangels.database.PlaygroupbInformation;
import com.cytato.littleangels.util.ImageCacheListener;
import com.cytato.littleangels.util.ImageCacheManager;

import java.net.URI;
import java.net.URISyntaxException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PlaygroupbDetails extends Activity{
	private TextView txt_homeworkDetail, txt_HomeworkHeader, txt_homeworkDate;
	private ImageView imag_homeworkDetail;
	/**
	 * uri and url are built in onCreate from img_name and used by clickView2; img_name also
	 * decides the fallback logo and the no-attachment toast.
	 */
	URI uri;
	String url = null;
	String img_name;
	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.worksheet_details);
		PlaygroupbInformation playgroupbInfo = (PlaygroupbInformation) getIntent().getSerializableExtra("playgroupb_type");
		img_name = playgroupbInfo.getPlaygroupbImage();
		initialise();
		setPlaygroupbInfo(playgroupbInfo);
		try {
			 // The four-argument URI constructor quotes illegal characters, so an image name with
			 // spaces is encoded rather than rejected. If it still throws, url stays null.
			 uri = new URI( "http", "school.example", "/app/division/"+img_name, null );
			 url = uri.toString();
			   } catch (URISyntaxException e) {
			       e.printStackTrace();
			   }
	}
	private void setPlaygroupbInfo(PlaygroupbInformation playgroupbInfo) {
		if(playgroupbInfo != null){
			txt_HomeworkHeader.setText(playgroupbInfo.getPlaygroupbHeadline());
			txt_homeworkDetail.setText(playgroupbInfo.getPlaygroupbDescription());
			txt_homeworkDate.setText(getProperFormattedDate(playgroupbInfo.getPlaygroupbDate()));
			setImage(playgroupbInfo.getPlaygroupbImage());
		}else{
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
	 * Tries MM/dd/yyyy first and then yyyy-MM-dd. For example, 03/15/2014 and 2014-03-15 both give
	 * 15 Mar 2014, and text that matches neither gives N/A.
	 */
	private String getProperFormattedDate(String date) {
		String properFormattedPlaygroupbDate = "N/A";
		try {
			DateFormat currentFormat = new SimpleDateFormat("MM/dd/yyyy");
			DateFormat desiredFormat = new SimpleDateFormat("dd MMM yyyy");
			Date dateObj = currentFormat.parse(date);
			System.out.println(desiredFormat.format(dateObj));
			properFormattedPlaygroupbDate = desiredFormat.format(dateObj);
		} catch (Exception ex) {
			try {
				DateFormat currentFormat = new SimpleDateFormat("yyyy-MM-dd");
				DateFormat desiredFormat = new SimpleDateFormat("dd MMM yyyy");
				Date dateObj = currentFormat.parse(date);

				// This cutoff applies only to the second format, so an MM/dd/yyyy date from 2010
				// is still formatted.
				if (dateObj.getYear() < 113) { // dates before 2013 are shown as "N/A"
					properFormattedPlaygroupbDate = "N/A";
				} else {
					properFormattedPlaygroupbDate = desiredFormat.format(dateObj);
				}
			} catch (Exception e) {
				properFormattedPlaygroupbDate = "N/A";
			}
		}

		return properFormattedPlaygroupbDate;
	}
	/**
	 * Rebuilds the image URL the same way onCreate does and asks the cache for it. The callback
	 * sets the bitmap, or sets the logo when no bitmap arrives and the image name is No Image.
	 * Errors are ignored and the view is left unchanged.
	 */
	private void setImage(String playgroupbImage) {
		String url = null;
		URI uri;
		try {
			uri = new URI( "http", "school.example", "/app/division/"+playgroupbImage, null );
			url = uri.toString();
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
		ImageCacheManager
		.getInstance()
		.getImage(
				url,
				new ImageCacheListener() {
					@Override
					public void onErrorResponse(VolleyError arg0) {
					}

					@Override
					public void onResponse(Bitmap bitmap,String url) {
						if (bitmap != null) {
							imag_homeworkDetail.setImageBitmap(bitmap);
						} else if(img_name.equals("No Image")){
								imag_homeworkDetail.setImageResource(R.drawable.logo);
							}
					}

				});		
	}
	/**
	 * Shows a toast when the entry has no image; otherwise it opens url with ACTION_VIEW so that
	 * another app displays the file.
	 */
	public void clickView2(View v){
		if(img_name.equals("No Image")){
			Toast.makeText(getApplicationContext(), "No Attachment", Toast.LENGTH_LONG).show();
		}else{
			
		Intent viewImage = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		startActivity(viewImage);
		}
	}
}
