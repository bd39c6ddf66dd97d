/*
 * Shows one record passed in the launching intent under "second_type": its headline and
 * description as text, its date reformatted for display, and its image fetched asynchronously
 * through the shared ImageCacheManager. onCreate reads the extra, binds the views in initialise,
 * then fills them in setSecondInfo. The binding must come first because filling writes into the
 * view fields. A missing extra blanks the three text views and leaves the image as the layout sets
 * it.
 */
package com.cytato.littleangels.homework;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.cytato.littleangels.R;
import com.cytato.littleangels.database.SecondInformation;
import com.cytato.littleangels.util.ImageCacheListener;
import com.cytato.littleangels.util.ImageCacheManager;

import java.net.URI;
import java.net.URISyntaxException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SecondDetails extends Activity {

    private ImageView imag_homeworkDetail;
    private TextView txt_HomeworkHeader,txt_homeworkDetail,txt_homeworkDate;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.homework_details);

        // The cast expects the extra to hold a SecondInformation; when the key is absent the call
        // yields null, which setSecondInfo turns into empty texts.
        SecondInformation secondInfo = (SecondInformation) getIntent().getSerializableExtra("second_type");
        initialise();
        setSecondInfo(secondInfo);
    }

    private void setSecondInfo(SecondInformation secondInfo){
        if (secondInfo != null){
            txt_HomeworkHeader.setText(secondInfo.getSecondHeadline());
            txt_homeworkDetail.setText(secondInfo.getSecondDescription());
            txt_homeworkDate.setText(getProperFormattedDate(secondInfo.getSecondDate()));
            setImage(secondInfo.getSecondImage());
        }else {
            txt_homeworkDetail.setText("");
            txt_HomeworkHeader.setText("");
            txt_homeworkDate.setText("");
        }
    }


    private void initialise(){
        imag_homeworkDetail = (ImageView) findViewById(R.id.img_homework_detail);
        txt_HomeworkHeader = (TextView) findViewById(R.id.txt_homework_header);
        txt_homeworkDetail  = (TextView) findViewById(R.id.txt_homework_detail);
        txt_homeworkDate = (TextView) findViewById(R.id.txt_homework_date);
    }

    /**
     * Tries two input patterns in turn and renders either as day, short month name and year. Text
     * that neither pattern parses comes back as N/A. Every path assigns formattedDate, so the
     * method never returns null.
     */
    private String getProperFormattedDate(String date) {
        String formattedDate = null;
        try {
            DateFormat inputdateFormat = new SimpleDateFormat("MM/dd/yyyy");
            DateFormat outputdateformat = new SimpleDateFormat("dd MMM yyyy");

            Date dt = inputdateFormat.parse(date);
            System.out.println(outputdateformat.format(dt));
            formattedDate=outputdateformat.format(dt);
        } catch (Exception e) {
            try {
                DateFormat inputdateFormat = new SimpleDateFormat("yyyy-MM-dd");
                DateFormat outputdateformat = new SimpleDateFormat("dd MMM yyyy");
                Date dt = inputdateFormat.parse(date);
                // Date.getYear counts years from 1900. Only this second pattern applies the
                // cutoff: parsed years below it show as N/A instead of a formatted date.
                if (dt.getYear() < 113) {
                    formattedDate = "N/A";
                } else {
                    formattedDate = outputdateformat.format(dt);
                }
            } catch (Exception e1) {
                formattedDate = "N/A";
            }
        }
        return formattedDate;
    }

    /**
     * Builds the image URL from the stored file name under the server's division path. The
     * multi-argument URI constructor percent-quotes characters that are illegal in a path, such as
     * spaces.
     */
    private void setImage(String imageHomework){
        String uriTV = null;
        try {
            URI imageUri = new URI("http","schoolapp.example", "/school/division/"+ imageHomework, null);
            uriTV = imageUri.toString();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

        final ImageCacheManager manager = ImageCacheManager.getInstance();
        // The bitmap arrives later through the listener. A null bitmap or an error response leaves
        // the ImageView unchanged.
        manager.getImage(uriTV, new ImageCacheListener() {
            @Override
            public void onResponse(Bitmap bitmap, String url) {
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
