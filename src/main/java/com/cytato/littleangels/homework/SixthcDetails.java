/*
 * Shows one SixthcInformation record passed as a Serializable extra: its headline, description, a
 * reformatted date, and an image fetched by file name. onCreate must call initialise before
 * setSixthcInfo, because setSixthcInfo writes into the views that initialise looks up. The image
 * arrives later through an ImageCacheManager callback.
 */
package com.cytato.littleangels.homework;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.cytato.littleangels.R;
import com.cytato.littleangels.database.SixthcInformation;
import com.cytato.littleangels.util.ImageCacheListener;
import com.cytato.littleangels.util.ImageCacheManager;

import java.net.URI;
import java.net.URISyntaxException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SixthcDetails extends Activity {

    private TextView txt_HomeworkHeader;
    private TextView txt_homeworkDetail;
    private TextView txt_homeworkDate;
    private ImageView imag_homeworkDetail;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.homework_details);

        // The key matches the one SixthcActivity's click listener uses. A missing extra yields
        // null, which setSixthcInfo turns into blank text.
        SixthcInformation sixthcInfo = (SixthcInformation) getIntent().getSerializableExtra("sixthc_type");
        initialise();
        setSixthcInfo(sixthcInfo);
    }

    private void setSixthcInfo(SixthcInformation sixthcInfo) {
        // With no record, the three texts are cleared and the image view keeps whatever the layout
        // gives it.
        if (sixthcInfo != null) {
            txt_HomeworkHeader.setText(sixthcInfo.getSixthcHeadline());
            txt_homeworkDetail.setText(sixthcInfo.getSixthcDescription());
            txt_homeworkDate.setText(getProperFormattedDate(sixthcInfo.getSixthcDate()));
            setImage(sixthcInfo.getSixthcImage());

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
     * Accepts two input layouts and returns either "dd MMM yyyy" text or "N/A". For example,
     * "03/15/2014" becomes "15 Mar 2014" on the first try. Month names follow the default locale,
     * and a null date throws in both parsers, ending as "N/A".
     */
    private String getProperFormattedDate(String date) {
        String properDate;

        DateFormat originalFormat;
        DateFormat targetFormat;
        Date dateString = null;
        String formattedDate;

        try {
            String inputDate = date;
            originalFormat = new SimpleDateFormat("MM/dd/yyyy");
            targetFormat = new SimpleDateFormat("dd MMM yyyy");
            dateString = originalFormat.parse(inputDate);
            System.out.println(targetFormat.format(dateString));
            formattedDate = targetFormat.format(dateString);
            properDate = formattedDate;
        } catch (Exception e) {
            try {
                // Reached when the first pattern does not match. For example, "2014-03-15" gives
                // "15 Mar 2014", while "2012-06-01" has getYear 112, below 113, and gives "N/A".
                String inputDate = date;
                originalFormat = new SimpleDateFormat("yyyy-MM-dd");
                targetFormat = new SimpleDateFormat("dd MMM yyyy");
                dateString = originalFormat.parse(inputDate);
                // Dates before 2013 are treated as unset
                if (dateString.getYear() < (2013 - 1900)) {
                    properDate = "N/A";
                } else {
                    formattedDate = targetFormat.format(dateString);
                    properDate = formattedDate;
                }


            } catch (Exception ex) {
                properDate = "N/A";
            }

        }

        return properDate;
    }

    private void setImage(String sixthcImage) {
        String url = null;
        try {
            // The multi-argument URI constructor percent-encodes characters not allowed in a path,
            // so a file name with a space gets %20.
            URI uri = new URI("http", "school-portal.example", "/app/division/" + sixthcImage, null);
            url = uri.toString();
        } catch (URISyntaxException e2) {
            e2.printStackTrace();
        }

        // The bitmap arrives asynchronously and is set only when it is non-null. Errors are
        // ignored, leaving the view unchanged.
        ImageCacheManager.getInstance().getImage(url, new ImageCacheListener() {

            @Override
            public void onResponse(Bitmap response, String url) {
                if (response != null) {
                    imag_homeworkDetail.setImageBitmap(response);
                }
            }

            @Override
            public void onErrorResponse(VolleyError arg0) {

            }
        });
    }


}
