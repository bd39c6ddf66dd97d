/*
 * Shows one record passed in by the list screen: its headline, its description, a reformatted date
 * and an image fetched through ImageCacheManager. onCreate must call initialise before
 * setFourthcInfo, because setFourthcInfo writes into the views that initialise looks up. A missing
 * record clears the three texts and loads no image.
 */
package com.cytato.littleangels.homework;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.cytato.littleangels.R;
import com.cytato.littleangels.database.FourthcInformation;
import com.cytato.littleangels.util.ImageCacheListener;
import com.cytato.littleangels.util.ImageCacheManager;

import java.net.URI;
import java.net.URISyntaxException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FourthcDetails extends Activity{
	private TextView txt_homeworkDetail;
	private TextView txt_HomeworkHeader;
	private TextView txt_homeworkDate;
	private ImageView imag_homeworkDetail;
	
	

		@Override
		public void onCreate(Bundle b) {
			super.onCreate(b);
			setContentView(R.layout.homework_details);
			// The list screen puts a whole record, not a type string, under this key.
			FourthcInformation fourthcInformation = (FourthcInformation) getIntent().getSerializableExtra("fourthc_type");
			initialise();
			setFourthcInfo(fourthcInformation);

		}

		private void setFourthcInfo(FourthcInformation fourthcInformation) {
			if(fourthcInformation!=null){
				txt_HomeworkHeader.setText(fourthcInformation.getFourthcHeadline());
				txt_homeworkDetail.setText(fourthcInformation.getFourthcDescription());
				txt_homeworkDate.setText(getProperFormattedDate(fourthcInformation.getFourthcDate()));
				setImage(fourthcInformation.getFourthcImage());
				
			}else {
				txt_homeworkDetail.setText("");
				txt_HomeworkHeader.setText("");
				txt_homeworkDate.setText("");
			}

		}
		
		private void initialise(){
			
			imag_homeworkDetail = (ImageView) findViewById(R.id.img_homework_detail);
			txt_HomeworkHeader = (TextView) findViewById(R.id.txt_homework_header);
			txt_homeworkDetail = (TextView) findViewById(R.id.txt_homework_detail);
			txt_homeworkDate = (TextView)findViewById(R.id.txt_homework_date);
			
		}
		
		/**
		 * Tries "MM/dd/yyyy" first, so "03/15/2014" becomes "15 Mar 2014", with the month name
		 * taken from the default locale. If that fails, "yyyy-MM-dd" is tried. Input that neither
		 * pattern parses, including null, gives "N/A".
		 */
		private String getProperFormattedDate(String input){
			DateFormat inputFormat;
			DateFormat outputFormat;
			String retString = "N/A";
			try {
				inputFormat = new SimpleDateFormat("MM/dd/yyyy");
				outputFormat = new SimpleDateFormat("dd MMM yyyy");
				Date date = inputFormat.parse(input);
				System.out.println(outputFormat.format(date));
				retString = outputFormat.format(date);
			} catch (Exception e) {
				try {
					inputFormat = new SimpleDateFormat("yyyy-MM-dd");
					outputFormat = new SimpleDateFormat("dd MMM yyyy");
					// getYear counts from 1900, so 113 is 2013. "2012-12-31" gives 112 and "N/A",
					// while "2014-03-15" gives "15 Mar 2014". This check applies only to the
					// second pattern.
					Date date = inputFormat.parse(input);
					// Dates before 2013 are treated as missing
					if(date.getYear()<113)
						retString = "N/A";
					else
						retString = outputFormat.format(date);
				} catch (Exception ex) {
					retString = "N/A";
				}
			}
			return retString;
		}
		
		private void setImage(String image){
			String path = null;
			try {
				// The multi-argument URI constructor quotes characters not allowed in a path, so a
				// space in the image name becomes %20. If it throws, path stays null and is still
				// passed to getImage.
				URI uri = new URI("http", "school-portal.example", "/school/division/" + image, null);
				path = uri.toString();
		    } catch (URISyntaxException e) {
				e.printStackTrace();
		    }
			
			ImageCacheManager.getInstance().getImage(path, new ImageCacheListener() {
				
				@Override
				public void onResponse(Bitmap response, String imagePath) {
					// Only a non-null bitmap replaces the image; an error response leaves the view
					// unchanged.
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
