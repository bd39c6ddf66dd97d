/*
 * Shows a branded about screen: it loads a fixed HTML block into a web view, runs the sequential
 * animation on the logo and fades in the text view and web view. The page is built by appending an
 * opening shell, the body paragraphs and a closing shell, so the three appends must stay in that
 * order for the tags to nest.
 */
package com.cytato.littleangels;

import android.app.Activity;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

public class Comp extends Activity {

	String text;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.comp);
		ImageView iv=(ImageView) findViewById(R.id.logo);
		TextView tv1=(TextView) findViewById(R.id.comptv1);
		WebView wv1 = (WebView) findViewById(R.id.webview1);

		text = "<html><body bgcolor=\"#cc0033\"><p align=\"justify\">";
		text+= "<b><font size=\"3.5\", color=\"#ffffff\"><p align=\"justify\">Our mobile application development team are focused on new creativity and innovation along with technical competency to deliver high quality, effective, efficient and user-friendly applications that meet our clients expectations.</p><p align=\"justify\">We consider Mobile Application as an integral part of your business growth strategy and design the application which will give momentum to your business utilizing the immense potential of digital media world.</p><p align=\"justify\">We develop high quality,Fast and Secure mobile Applications and We are experts in Educational solutions, Entertainment, Social Applications and 2D/3D Gameing Application.. </p></b>";
		text+= "</p></body></html>";
		// Null base and history URLs load the string as a standalone page, and loadDataWithBaseURL
		// does not percent-decode it, so the raw '#' color is read as written.
		wv1.loadDataWithBaseURL(null, text, "text/html", "utf-8", null);

		Animation animRotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.sequential);
		iv.startAnimation(animRotate);

		Animation animFadeIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
		// One Animation instance drives both views, so they fade in on the same timeline.
		tv1.startAnimation(animFadeIn);
		wv1.startAnimation(animFadeIn);

	}
}
