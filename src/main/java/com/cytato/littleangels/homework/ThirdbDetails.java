/*
 * Shows one ThirdbInformation record handed over by ThirdbActivity in the "thirdb_type" extra.
 * After inflating the detail layout and looking up its views, it sets the headline, description
 * and date texts and loads the record's image by file name through ImageCacheManager. Dates are
 * rewritten by getProperFormattedDate, which accepts MM/dd/yyyy or yyyy-MM-dd and otherwise gives
 * "N/A". The image view changes only if a bitmap comes back.
 */
package com.cytato.littleangels.homework;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.cytato.littleangels.R;
import com.cytato.littleangels.database.ThirdbInformation;
import com.cytato.littleangels.util.ImageCacheListener;
import com.cytato.littleangels.util.ImageCacheManager;

import java.net.URI;
import java.net.URISyntaxException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ThirdbDetails extends Activity {

    private ImageView imag_homeworkDetail;

    private TextView txt_HomeworkHeader;

    private TextView txt_homeworkDetail;

    private TextView txt_homeworkDate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflating comes first because initialise looks its views up in this layout, and
        // setThirdbInfo writes through the fields that initialise sets.
        setContentView(R.layout.homework_details);
        ThirdbInformation thirdbInfo = (ThirdbInformation) getIntent().getSerializableExtra("thirdb_type");
        initialise();
        setThirdbInfo(thirdbInfo);
    }

    private void setThirdbInfo(ThirdbInformation thirdbInfo) {
        // A missing extra only blanks the texts; no image request is made.
        if (thirdbInfo != null) {
            txt_HomeworkHeader.setText(thirdbInfo.getThirdbHeadline());
            txt_homeworkDetail.setText(thirdbInfo.getThirdbDescription());
            txt_homeworkDate.setText(getProperFormattedDate(thirdbInfo.getThirdbDate()));
            setImage(thirdbInfo.getThirdbImage());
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
     * Both formatters are created on every call. A null day throws inside the first parse, is
     * caught, throws again in the second parse and ends as "N/A". The output uses the default
     * locale's short month name.
     */
    private String getProperFormattedDate(String day) {
        String resultDate = "N/A";
        try {
            DateFormat originalFormat = new SimpleDateFormat("MM/dd/yyyy");
            DateFormat targetFormat = new SimpleDateFormat("dd MMM yyyy");
            Date date = originalFormat.parse(day);
            System.out.println(targetFormat.format(date));
            resultDate = targetFormat.format(date);

        } catch (Exception e) {
            try {
                // fall back to the ISO date format; dates before 2013 are shown as N/A
                DateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd");
                DateFormat targetFormat = new SimpleDateFormat("dd MMM yyyy");
                Date date = originalFormat.parse(day);
                // Date.getYear returns the year minus 1900, so a parsed 2014 gives 114 and is
                // shown, while 2012 gives 112 and becomes "N/A". This check applies only to ISO
                // input, not to MM/dd/yyyy.
                if (date.getYear() < 113) {
                    resultDate = "N/A";
                } else {
                    resultDate = targetFormat.format(date);
                }
            } catch (Exception e1) {
                resultDate = "N/A";
            }

        }
        return resultDate;
    }

    private void setImage(String imageName) {
        URI uri = null;
        String imageUrl = null;
        try {
            // The image name is placed in the path under the division folder, and the URI
            // constructor percent-encodes characters such as spaces.
            uri = new URI("http", "portal.example", "/littleangels/division/" + imageName, null);
            imageUrl = uri.toString();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        // A null bitmap or an error response leaves the view as the layout set it.
        ImageCacheManager.getInstance().getImage(imageUrl, new ImageCacheListener() {

            @Override
            public void onResponse(Bitmap bitmap, String imagePath) {
                if (bitmap != null) {
                    imag_homeworkDetail.setImageBitmap(bitmap);
                }

            }

            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    }

}
