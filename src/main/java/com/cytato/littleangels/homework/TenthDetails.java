/*
 * Displays one stored item that the launching intent passes in under "tenth_type". onCreate reads
 * the serialized object and binds the views. It then fills the header, description and reformatted
 * date, and starts an image load through the shared ImageCacheManager, which sets the bitmap later
 * in a callback.
 */
package com.cytato.littleangels.homework;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.cytato.littleangels.R;
import com.cytato.littleangels.database.TenthInformation;
import com.cytato.littleangels.util.ImageCacheListener;
import com.cytato.littleangels.util.ImageCacheManager;

import java.net.URI;
import java.net.URISyntaxException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TenthDetails extends Activity {

	private ImageView imag_homeworkDetail;
	private TextView txt_HomeworkHeader;
	private TextView txt_homeworkDetail;
	private TextView txt_homeworkDate;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.homework_details);
		TenthInformation tenthInfo = (TenthInformation) getIntent().getSerializableExtra("tenth_type");
		initialise();
		// initialise must run first because setTenthInfo writes into the view fields it assigns.
		// With no extra, the texts are cleared and no image is requested.
		setTenthInfo(tenthInfo);
	}
	
	private void setTenthInfo(TenthInformation tenthInfo)
	{
		if(tenthInfo != null)
		{
			txt_HomeworkHeader.setText(tenthInfo.getTenthHeadline());
			txt_homeworkDetail.setText(tenthInfo.getTenthDescription());
			txt_homeworkDate.setText(getProperFormattedDate(tenthInfo.getTenthDate()));
			setImage(tenthInfo.getTenthImage());
		}
		else
		{
			txt_homeworkDetail.setText("");
			txt_HomeworkHeader.setText("");
			txt_homeworkDate.setText("");
		}
	}
	
	private void initialise()
	{
		imag_homeworkDetail = (ImageView) findViewById(R.id.img_homework_detail);
		txt_HomeworkHeader = (TextView) findViewById(R.id.txt_homework_header);
		txt_homeworkDetail = (TextView) findViewById(R.id.txt_homework_detail);
		txt_homeworkDate = (TextView) findViewById(R.id.txt_homework_date);
	}
	
	private String getProperFormattedDate(String tenthDate)
	{
		try
		{
			// The first pattern turns "03/05/2014" into "05 Mar 2014", with the month name taken
			// from the default locale. A string in the other pattern, such as "2014-03-05", fails
			// here and drops into the catch.
			DateFormat originalFormat = new SimpleDateFormat("MM/dd/yyyy");
		    DateFormat targetFormat = new SimpleDateFormat("dd MMM yyyy");
		    Date date;
			
				date = originalFormat.parse(tenthDate);
			
			
		    System.out.println(targetFormat.format(date));
			return targetFormat.format(date);
		}
		catch(Exception e)
		{
			try
			{
				DateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd");
			    DateFormat targetFormat = new SimpleDateFormat("dd MMM yyyy");
			    Date date;
				
					date = originalFormat.parse(tenthDate);
				
				// dates before 2013 are shown as N/A
				String dates = "N/A";
				// getYear counts from 1900. So "2012-12-31" gives 112 and stays "N/A", while
				// "2013-01-02" gives 113 and becomes "02 Jan 2013". Input that neither pattern
				// parses also ends as "N/A".
				if(date.getYear() >= 113) 
					dates = targetFormat.format(date);
			    
				return dates;
			}
			catch(Exception e1)
			{
				return "N/A";
			}
		}
	}
	
	private void setImage(String tenthImage)
	{
		String imagUrl = null;
		try
		{
			// The multi-argument URI constructor percent-encodes characters that are illegal in a
			// path, so a space in the name becomes %20. If it throws anyway, imagUrl stays null
			// and is still passed on.
			URI uri = new URI("http", "school-server.example", "/app/division/"+tenthImage, null);
			imagUrl = uri.toString();
			
	    } catch (URISyntaxException e1) {
			e1.printStackTrace();
		} 
		
		ImageCacheManager.getInstance().getImage(imagUrl,
	            new ImageCacheListener() {

					// Load failures are ignored, so the image view keeps whatever the layout gave
					// it.
					@Override
					public void onErrorResponse(VolleyError error) {}
					
					@Override
					public void onResponse(Bitmap bitmap,String url) {
						
						if(bitmap != null)
							imag_homeworkDetail.setImageBitmap(bitmap);
				        
					}
	         });
    }
	
	

}
