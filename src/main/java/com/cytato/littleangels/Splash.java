/*
 * Shows the splash layout with the action bar hidden, then a background thread sleeps three
 * seconds, starts MainActivity and finishes this activity.
 */
package com.cytato.littleangels;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

public class Splash extends Activity {
    ImageView iv,iv2;
    TextView tv1;
    Animation fadeIn;
    Thread background;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.slapsh);
        getActionBar().hide();

        super.onCreate(savedInstanceState);
        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.move_left_fast);

        // Runs off the UI thread so the three-second wait does not block drawing the splash.
        background = new Thread() {
            public void run() {

                try {
                    // Thread will sleep for 3 seconds
                    sleep(3 * 1000);

                    Intent i = new Intent(getBaseContext(),
                            MainActivity.class);
                    startActivity(i);
                    // close this activity
                    finish();

                } catch (Exception e) {

                }
            }
        };

        // start thread
        background.start();

    }

    @Override
    protected void onDestroy() {
        // Interrupting the thread while it sleeps makes sleep throw into the empty catch, so
        // leaving the splash early does not go on to open MainActivity.
        background.interrupt();
        super.onDestroy();
    }
}
