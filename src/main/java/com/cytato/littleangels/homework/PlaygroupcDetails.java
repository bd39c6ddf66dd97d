/*
 * Shows one record passed from the list screen as a Serializable extra: its headline, description,
 * reformatted date and an image fetched through the shared image cache. onCreate reads the record,
 * binds the views, then builds the image URL kept in url for clickView2. clickView2 opens that URL
 * in an external viewer unless the image name is "No Image".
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
import com.cytato.littleangels.database.PlaygroupcInformation;
import com.cytato.littleangels.util.ImageCacheListener;
import com.cytato.littleangels.util.ImageCacheManager;

import java.net.URI;
import java.net.URISyntaxException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/*
 * This class displays playgroupc information for individual list item
 */
public class PlaygroupcDetails extends Activity {

	private TextView txt_HomeworkHeader;
	private TextView txt_homeworkDetail;
	private TextView txt_homeworkDate;
	private ImageView imag_homeworkDetail;
	/**
	 * Image file name from the record; both the cache callback and clickView2 compare it with "No
	 * Image".
	 */
	String img_name;
	URI uri;
	/**
	 * Stays null if building the URI fails.
	 */
	String url = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.worksheet_details);
		PlaygroupcInformation playgroupcInfo = (PlaygroupcInformation) getIntent().getSerializableExtra("playgroupc_type");
		img_name=playgroupcInfo.getPlaygroupcImage();
		
		initialise();
		setPlaygroupcInfo(playgroupcInfo);
		try {
			 // The multi-argument URI constructor percent-encodes characters not allowed in a
			 // path, e.g. "my file.jpg" becomes "/school/division/my%20file.jpg".
			 uri=new URI("http", "school-server.example", "/school/division/" + img_name, null);
			url = uri.toString();
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
	}
	/**Set the playgroupcInformation of the selected list-item to the views
	 * @param playgroupcInformation
	 */
	private void setPlaygroupcInfo(PlaygroupcInformation playgroupcInformation) {
		if(playgroupcInformation != null)
		{
			txt_HomeworkHeader.setText(playgroupcInformation.getPlaygroupcHeadline());
			txt_homeworkDetail.setText(playgroupcInformation.getPlaygroupcDescription());
			txt_homeworkDate.setText(getProperFormattedDate(playgroupcInformation.getPlaygroupcDate()));
			setImage(playgroupcInformation.getPlaygroupcImage());
		}
		else
		{
			// Only the texts are cleared; the image view keeps what the layout gave it.
			txt_homeworkDetail.setText("");
			txt_HomeworkHeader.setText("");
			txt_homeworkDate.setText("");
		}
	}
	/**To initialize the members for this class
	 */
	private void initialise() {
		imag_homeworkDetail  = (ImageView) findViewById(R.id.img_homework_detail);
		txt_HomeworkHeader 	 = (TextView)findViewById(R.id.txt_homework_header);
		txt_homeworkDetail = (TextView)findViewById(R.id.txt_homework_detail);
		txt_homeworkDate   = (TextView)findViewById(R.id.txt_homework_date);
	}
	/**To get date in 'dd MMM yyyy' format from 'MM/dd/yyyy' or 'yyyy-MM-dd'
	 * @param date
	 * @return the formatted date, or "N/A"
	 */
	private String getProperFormattedDate(String date) {
		String properDate;
		try{
			// For example "03/15/2014" parses here and becomes "15 Mar 2014", with the month name
			// in the default locale; input that fails this pattern falls to the second one below.
			DateFormat inputFormat  = new SimpleDateFormat("MM/dd/yyyy");
			DateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy");
			Date d = inputFormat.parse(date);
			System.out.println(outputFormat.format(d));
			properDate 				= outputFormat.format(d);
		}
		catch (Exception e) {
			try {
				DateFormat inputFormat  = new SimpleDateFormat("yyyy-MM-dd");
				DateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy");
				Date d = inputFormat.parse(date);
				/*Dates before 2013 are shown as N/A*/
				if(d.getYear() >= 113)
				{
					properDate 				= outputFormat.format(d);
				}
				else
				{
					properDate = "N/A";
				}
			} catch (Exception e1) {
				// Null or unparseable input in both formats ends here.
				properDate = "N/A";
			}
		}
		
		return properDate;
	}
	/**
	 * To set image to imageview in selected playgroupc item
	 * @param img_url
	 */
	private void setImage(String img_url)
	{
		 String url = null;
		try {
			URI uri=new URI("http", "school-server.example","/school/division/" + img_url , null);
			url = uri.toString();
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
		
		// Errors are ignored, leaving the image view unchanged.
		ImageCacheManager.getInstance().getImage(url, new ImageCacheListener() {
			
			@Override
			public void onErrorResponse(VolleyError arg0) {
				
			}
			
			@Override
			public void onResponse(Bitmap image, String url) {
				if (image != null)
				{
					imag_homeworkDetail.setImageBitmap(image);
				}
				else
				{
					// A null bitmap shows the app logo only when the name is "No Image"; for any
					// other name the view is left as it was.
					if(img_name.equals("No Image"))
					{
						imag_homeworkDetail.setImageResource(R.drawable.logo);
					}
				}
			}
		});
	}
	
	public void clickView2(View v)
	{
		if(img_name.equals("No Image"))
		{
			// The literal 1 equals Toast.LENGTH_LONG.
			Toast.makeText(getApplicationContext(), "No Attachment", 1).show();
		}
		else{
			// Uses the url built in onCreate; ACTION_VIEW hands it to whichever app handles http
			// links.
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		}
	}
}
