/*
 * Shows contact details with entrance animations and links to other screens. onCreate fades in the
 * phone layout and the top image together, then posts a delayed task on a Handler bound to the
 * main thread's looper to reveal the button. clickFb and clickRss each start another activity in
 * this package, while clickTwitter only shows a toast.
 */
package com.cytato.littleangels;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class MenuContactUs extends Activity {
	
	TextView tv1,tv2,tv3,tv4;
	LinearLayout llphone,llphone2,llcontact;
	Animation tvanim;
	ImageView ivtop;
	ImageButton bt_fb;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu_contact_us);
		
		ivtop=(ImageView) findViewById(R.id.imgecontacttop);
		tv2=(TextView)findViewById(R.id.textcontact2);
		llphone=(LinearLayout)findViewById(R.id.laycontactphone);
		bt_fb=(ImageButton) findViewById(R.id.imagebutton1);	
		
		
		Animation animFaAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
		// One fade_in Animation instance runs on both views, so they animate in step.
		llphone.startAnimation(animFaAnimation);
		ivtop.startAnimation(animFaAnimation);
		tvanim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.move_right);
		// bt_fb starts invisible. It is shown with its move_right animation 2000 ms after onCreate.
		bt_fb.setVisibility(View.INVISIBLE);
		
		// The Runnable reads the tvanim field, since the local tvanim declared below is not yet in
		// scope here.
		new Handler().postDelayed(new Runnable() {
			  @Override
			  public void run() {
				bt_fb.setVisibility(View.VISIBLE);
				bt_fb.startAnimation(tvanim);
				
				
				
			  }
		}, 2000);
		
		
		Animation tvanim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.move_left);
				
		
		
		Animation animFaAnimation1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.move_bottom);
		
		
		Animation animFaAnimation2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
		
		
		
		
	}
	public void clickFb(View v){
		
			// Starts a new activity on top of this one, leaving this screen in the back stack.
			Intent fb = new Intent(MenuContactUs.this, Facebook.class);
			startActivity(fb);
		   
		
	}
	
	public void clickTwitter(View v){
		
			Toast.makeText(getApplicationContext(), "Coming Soon", Toast.LENGTH_LONG).show();
		
	}
	
	public void clickRss(View v){
			
			Intent rss = new Intent(MenuContactUs.this, MenuEvents.class);
			startActivity(rss);
		    
	}
}
