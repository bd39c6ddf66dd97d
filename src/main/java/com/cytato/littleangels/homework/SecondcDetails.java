/*
 * Displays one record passed in the "secondc_type" intent extra: its headline, its description, a
 * reformatted date and an image fetched through ImageCacheManager. onCreate reads the extra, binds
 * the views in initialise and then fills them, so initialise must come before setSecondcInfo. A
 * missing record leaves all three text views blank and loads no image.
 */
package com.cytato.littleangels.homework;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.cytato.littleangels.R;
import com.cytato.littleangels.database.SecondcInformation;
import com.cytato.littleangels.util.ImageCacheListener;
import com.cytato.littleangels.util.ImageCacheManager;

import java.net.URI;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SecondcDetails extends Activity {
    private TextView txt_homeworkDate;
    private TextView txt_homeworkDetail;
    private TextView txt_HomeworkHeader;
    private ImageView imag_homeworkDetail;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.homework_details);
        // Null when the activity is started without this extra, which setSecondcInfo handles by
        // blanking the text.
        SecondcInformation secondcInfo = (SecondcInformation) getIntent()
                .getSerializableExtra("secondc_type");
        initialise();
        setSecondcInfo(secondcInfo);
    }

    /***
     * setting Secondc Information to respective layouts.
     *
     * @param secondcInfo .
     * @return void
     */

    private void setSecondcInfo(SecondcInformation secondcInfo) {
        if (secondcInfo != null) {
            txt_HomeworkHeader.setText(secondcInfo.getSecondcHeadline());
            txt_homeworkDetail.setText(secondcInfo.getSecondcDescription());
            txt_homeworkDate.setText(getProperFormattedDate(secondcInfo
                    .getSecondcDate()));
            setImage(secondcInfo.getSecondcImage());
        } else {
            txt_homeworkDetail.setText("");
            txt_HomeworkHeader.setText("");
            txt_homeworkDate.setText("");
        }

    }

    /***
     * Initialising All Text views, Image Views etc
     */

    private void initialise() {
        imag_homeworkDetail = (ImageView) findViewById(R.id.img_homework_detail);
        txt_HomeworkHeader = (TextView) findViewById(R.id.txt_homework_header);
        txt_homeworkDetail = (TextView) findViewById(R.id.txt_homework_detail);
        txt_homeworkDate = (TextView) findViewById(R.id.txt_homework_date);
    }

    /***
     * Converting date to proper format
     *
     * @param date
     * @return String
     */

    private String getProperFormattedDate(String date) {
        String formattedDate = null;
        // First tries month/day/year with slashes, then year-month-day with dashes; only the
        // second form applies the year cutoff, and anything unparsable in both, including null,
        // becomes "N/A".
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
            // SimpleDateFormat built from a pattern alone uses the default locale, so the month
            // abbreviation follows the device language.
            SimpleDateFormat format1 = new SimpleDateFormat("dd MMM yyyy");

            Date dt1 = sdf.parse(date);
            System.out.println(format1.format(dt1));
            formattedDate = format1.format(dt1);

        } catch (Exception e) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat format1 = new SimpleDateFormat("dd MMM yyyy");

                // Date.getYear returns the year minus 1900, which is why the cutoff is written as
                // 113.
                Date dt1 = sdf.parse(date);
                // years before 2013 are treated as not available
                if (dt1.getYear() < 113) {
                    formattedDate = "N/A";
                } else {
                    formattedDate = format1.format(dt1);
                }
            } catch (Exception e1) {
                formattedDate = "N/A";
            }
        }
        return formattedDate;
    }


    private void setImage(String imageUrl) {
        URI uri = null;
        String image_url = null;
        try {
            // The multi-argument URI constructor percent-encodes characters that are illegal in a
            // path, such as spaces in the file name, before toString.
            uri = new URI("http", "school-server.example", "/portal/division/"
                    + imageUrl, null);
            image_url = uri.toString();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        ImageCacheManager.getInstance().getImage(image_url,
                new ImageCacheListener() {
                    @Override
                    public void onResponse(Bitmap response, String cachekey) {
                        // Only a non-null bitmap is set, and errors are ignored, so a failed load
                        // leaves the image view as the layout defines it.
                        if (response != null) {
                            // set the bitmap.
                            imag_homeworkDetail.setImageBitmap(response);
                        }
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                });
    }


}
