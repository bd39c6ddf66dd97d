/*
 * Shows one playgroup record passed from PlaygroupActivity under "first_type": headline,
 * description, reformatted date and an image from the server, fetched through the shared image
 * cache. onCreate also keeps the image name and its full URL in fields, so clickView2 can open the
 * attachment later. An image name of "No Image" marks a record without one and selects the logo or
 * a "No Attachment" toast instead.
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
import com.cytato.littleangels.database.FirstInformation;
import com.cytato.littleangels.util.ImageCacheListener;
import com.cytato.littleangels.util.ImageCacheManager;

import java.net.URI;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PlaygroupDetails extends Activity{
	
	private ImageView imag_homeworkDetail;
	private TextView txt_HomeworkHeader;
	private TextView txt_homeworkDetail;
	private TextView txt_homeworkDate;


	/**
	 * Built at the end of onCreate from img_name and read by clickView2; setImage builds its own
	 * local copy.
	 */
	URI uri;
	String url = null;
	String img_name;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.worksheet_details);
		
		FirstInformation firstInfo = (FirstInformation)getIntent().getSerializableExtra("first_type");
		img_name = firstInfo.getFirstImage();
		initialise();
		setFirstInfo(firstInfo);
		try {
			uri = new URI("http", "appserver.example", "/school/division/" + img_name, null);
			url = uri.toString();
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
	}

	private void setFirstInfo(FirstInformation firstInfo) {
		
		if(firstInfo!=null)
		{
			txt_HomeworkHeader.setText(firstInfo.getFirstHeadline());
			txt_homeworkDetail.setText(firstInfo.getFirstDescription());
			txt_homeworkDate.setText(getProperFormattedDate(firstInfo.getFirstDate()));
			setImage(firstInfo.getFirstImage());
			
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
	 * Same two-format rule as before: "02/28/2014" or "2014-02-28" becomes "28 Feb 2014". Dashed
	 * dates before 2013 (getYear below 113) and unparsable text become "N/A".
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
		
		String url = null,imgPath;
		URI uri;
		imgPath = "/school/division/"+Wimage;
		try {
			// Path characters that are illegal in a URI are percent-quoted, so for example a space
			// becomes %20.
			uri = new URI("http", "appserver.example", imgPath, null);
			url = uri.toString();
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
		
		ImageCacheManager.getInstance().getImage(url, new ImageCacheListener() {
			
			@Override
			public void onResponse(Bitmap response, String msg) {
				if (response != null) {
					imag_homeworkDetail.setImageBitmap(response);
				}
				else
				{
					// The logo is a placeholder only for records marked "No Image"; for other
					// names, a null bitmap leaves the view unchanged.
					if(img_name.equals("No Image"))
					{
						imag_homeworkDetail.setImageResource(R.drawable.logo);
					}
				}
			}
			@Override
			public void onErrorResponse(VolleyError error) {

			}
		});
	
		
	}
	
	/**
	 * Hands the attachment URL to whichever installed app handles ACTION_VIEW for it, unless the
	 * record is marked "No Image".
	 */
	public void clickView2(View view)
	{
		if(img_name.equals("No Image"))
		{
			Toast.makeText(getApplicationContext(), "No Attachment", Toast.LENGTH_LONG).show();
		}
		else
		{
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			startActivity(intent);
		}
	}

}
