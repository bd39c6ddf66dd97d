/*
 * Shows one seventhb entry, passed from the list screen as a serializable extra under
 * seventhb_type. It fills in the header, description and formatted date, and loads the entry's
 * image through ImageCacheManager. onCreate also builds the field url from the same image name.
 * clickView opens that link in WebViewActivity, and clickView2 hands it to any app that handles
 * ACTION_VIEW. Both click handlers take a View, which matches the android:onClick convention.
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

import com.android.volley.VolleyError;
import com.cytato.littleangels.R;
import com.cytato.littleangels.WebViewActivity;
import com.cytato.littleangels.database.SeventhbInformation;
import com.cytato.littleangels.util.ImageCacheListener;
import com.cytato.littleangels.util.ImageCacheManager;

import java.net.URI;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Shows the details of a single seventhb entry, with actions to open its file.
 */
public class SeventhbDetails extends Activity {
	private ImageView imag_homeworkDetail;
	private TextView txt_HomeworkHeader, txt_homeworkDetail,
	txt_homeworkDate;
	URI uri;
	/**
	 * Stays null when no entry arrives or the URI cannot be built; it is separate from the local
	 * url in setImage.
	 */
	String url=null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.worksheet_details);

		SeventhbInformation seventhbInfo = (SeventhbInformation) getIntent().getSerializableExtra(
				"seventhb_type");
		initialise();
		setSeventhbInfo(seventhbInfo);

		if (seventhbInfo != null) {
			try {
				// The multi-argument URI constructor quotes characters that are illegal in a path,
				// so an image name a b.pdf becomes /littleangels/division/a%20b.pdf.
				uri = new URI("http", "portal.example", "/littleangels/division/" + seventhbInfo.getSeventhbImage(),
						null);
				url = uri.toString();

			} catch (URISyntaxException e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Sets the values from the seventhb object retrieved into the UI component
	 *
	 * @param seventhbInfo
	 */
	private void setSeventhbInfo(SeventhbInformation seventhbInfo) {
		if (seventhbInfo != null) {
			txt_HomeworkHeader.setText(seventhbInfo
					.getSeventhbHeadline());
			txt_homeworkDetail.setText(seventhbInfo
					.getSeventhbDescription());
			txt_homeworkDate.setText(getProperFormattedDate(seventhbInfo
					.getSeventhbDate()));

			setImage(seventhbInfo.getSeventhbImage());

		} else {
			txt_homeworkDetail.setText("");
			txt_HomeworkHeader.setText("");
			txt_homeworkDate.setText("");
		}
	}

	/**
	 * To initialize the UI components
	 */
	private void initialise() {
		imag_homeworkDetail = (ImageView) findViewById(R.id.img_homework_detail);
		txt_HomeworkHeader = (TextView) findViewById(R.id.txt_homework_header);
		txt_homeworkDetail = (TextView) findViewById(R.id.txt_homework_detail);
		txt_homeworkDate = (TextView) findViewById(R.id.txt_homework_date);
	}

	/**
	 * Changes the date format to a specific format
	 *
	 * @param date
	 *            MM/dd/yyyy or yyyy-MM-dd
	 * @return formatted date dd MMM yyyy, or "N/A" if it cannot be parsed
	 *         or a yyyy-MM-dd date is before 2013
	 */
	private String getProperFormattedDate(String date) {

		String formattedDate = null;

		try {
			// MM/dd/yyyy is tried first; 03/05/2014 gives 05 Mar 2014 with English month names. A
			// yyyy-MM-dd string fails at its first dash and falls through to the second parser. A
			// null date throws in both parsers and so gives N/A.
			SimpleDateFormat input = new SimpleDateFormat("MM/dd/yyyy");
			SimpleDateFormat output = new SimpleDateFormat("dd MMM yyyy");

			Date d = input.parse(date);
			System.out.println(output.format(d));
			formattedDate = output.format(d);
		} catch (Exception e) {
			try {
				SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd");
				SimpleDateFormat output = new SimpleDateFormat("dd MMM yyyy");

				Date d = input.parse(date);
				// Date.getYear counts from 1900, so 113 is 2013; 2012-12-31 yields 112 and
				// therefore N/A.
				int year = d.getYear();
				if(year < 113)
				{
					formattedDate = "N/A";
				}else 
				{
					formattedDate = output.format(d);
				}

			} catch (Exception ex) {
				formattedDate = "N/A";
			}
		}

		return formattedDate;

	}

	/**
	 * Loads the image into the UI
	 *
	 * @param imageName
	 */
	private void setImage(String imageName) {
		String url = null;
		try {

			URI uri = new URI("http", "portal.example", "/littleangels/division/" + imageName,
					null);
			url = uri.toString();

		} catch (URISyntaxException e) {
			e.printStackTrace();
		}

		ImageCacheManager.getInstance().getImage(url, new ImageCacheListener() {

			@Override
			public void onResponse(Bitmap bitmap, String requestUrl) {
				// Only a non-null bitmap replaces the image, and errors leave the view unchanged.
				if (bitmap != null) {
					imag_homeworkDetail.setImageBitmap(bitmap);
				}
			}

			@Override
			public void onErrorResponse(VolleyError error) {
			}
		});
	}
	
	public void clickView(View v){
		Intent l = new Intent(this,WebViewActivity.class);
		// Passes the url built in onCreate under the extra key link, which is null if onCreate
		// could not build it.
		l.putExtra("link",url);
		startActivity(l);
	}
	
	public void clickView2(View v){
		startActivity(new Intent(Intent.ACTION_VIEW, Uri
				.parse(url)));
	}
}
