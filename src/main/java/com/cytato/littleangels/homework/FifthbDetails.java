/*
 * Detail screen opened from the FifthbActivity list: it reads the FifthbInformation stored under
 * "fifthb_type" and shows its headline, description, date and image. Views are bound first, then
 * setFifthbInfo fills them. The date passes through getProperFormattedDate, and the image is
 * fetched through ImageCacheManager, whose listener sets the bitmap once it arrives.
 */
package com.cytato.littleangels.homework;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.cytato.littleangels.R;
import com.cytato.littleangels.database.FifthbInformation;
import com.cytato.littleangels.util.ImageCacheListener;
import com.cytato.littleangels.util.ImageCacheManager;

import java.net.URI;
import java.net.URISyntaxException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FifthbDetails extends Activity {

	private ImageView imag_homeworkDetail;
	private TextView txt_HomeworkHeader;
	private TextView txt_homeworkDate;
	private TextView txt_homeworkDetail;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.homework_details);

		FifthbInformation fifthbInformation = (FifthbInformation) getIntent()
				.getSerializableExtra("fifthb_type");

		// Order matters: setFifthbInfo uses the view fields that initialise assigns.
		initialise();
		setFifthbInfo(fifthbInformation);
	}

	/**
	 * Method to set Fifthb data in the detail view
	 * 
	 * @param fifthbInformation
	 */
	private void setFifthbInfo(FifthbInformation fifthbInformation) {
		if (fifthbInformation != null) {
			txt_HomeworkHeader.setText(fifthbInformation.getFifthbHeadline());
			txt_homeworkDetail.setText(fifthbInformation.getFifthbDescription());
			txt_homeworkDate
					.setText(getProperFormattedDate(fifthbInformation
							.getFifthbDate()));
			setImage(fifthbInformation.getFifthbImage());
		} else {
			// A missing extra leaves all three texts empty and skips the image request.
			txt_homeworkDetail.setText("");
			txt_HomeworkHeader.setText("");
			txt_homeworkDate.setText("");
		}

	}

	/**
	 * Method to initialise views
	 */
	private void initialise() {
		imag_homeworkDetail = (ImageView) findViewById(R.id.img_homework_detail);
		txt_HomeworkHeader = (TextView) findViewById(R.id.txt_homework_header);
		txt_homeworkDetail = (TextView) findViewById(R.id.txt_homework_detail);
		txt_homeworkDate = (TextView) findViewById(R.id.txt_homework_date);

	}

	/**
	 * Returns "dd MMM yyyy" text for input in MM/dd/yyyy or yyyy-MM-dd form, trying them in that
	 * order, and N/A for anything neither pattern parses, null included.
	 */
	private String getProperFormattedDate(String date) {
		String strDate = "N/A";
		try {
			DateFormat originalFormat = new SimpleDateFormat("MM/dd/yyyy");
			DateFormat targetFormat = new SimpleDateFormat("dd MMM yyyy");

			Date originalDate = originalFormat.parse(date);
			System.out.println(targetFormat.format(originalDate));
			strDate = targetFormat.format(originalDate);
		} catch (Exception e) {
			try {
				DateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd");
				DateFormat targetFormat = new SimpleDateFormat("dd MMM yyyy");

				Date originalDate = originalFormat.parse(date);
				// Date.getYear counts from 1900, so in this second form any date before year 1900
				// + 113 is shown as N/A.
				if (originalDate.getYear() < 113) {
					strDate = "N/A";
				} else {
					strDate = targetFormat.format(originalDate);
				}
			} catch (Exception e1) {
				strDate = "N/A";
			}
		}
		return strDate;
	}

	private void setImage(String gradeImage) {
		String gradeImageUrl = null;
		try {
			// The image name is appended under /school/division/, and characters illegal in a
			// path, such as spaces, are percent-encoded by this constructor.
			URI gradeImageUri = new URI("http", "school-portal.example",
					"/school/division/" + gradeImage, null);
			gradeImageUrl = gradeImageUri.toString();
		} catch (URISyntaxException e1) {
			e1.printStackTrace();
		}
		ImageCacheManager.getInstance().getImage(gradeImageUrl,
				new ImageCacheListener() {

					@Override
					public void onErrorResponse(VolleyError error) {

					}

					@Override
					public void onResponse(Bitmap bitmap, String url) {
						// A null bitmap leaves the current image in place.
						if (bitmap != null) {
							imag_homeworkDetail.setImageBitmap(bitmap);

						}
					}
				});
	}
}
