/*
 * Shows a greeting letter from the school in a single web view that fades in. The letter is
 * assembled as one HTML string from a fixed opening shell, the letter body and a closing shell,
 * then loaded with a null base URL so the raw '#' in the color is read as written.
 */
package com.cytato.littleangels;

import android.app.Activity;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;

public class MenuHm extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu_hm);
		
		WebView wv=(WebView)findViewById(R.id.webview1);
		wv.setBackgroundColor(0x00000000);
		// Here the drawable resource is applied after the transparent color, the reverse of the
		// order used on the other screens, so this call is the last background set on the view.
		wv.setBackgroundResource(R.drawable.bg_test8);
		String text = "<html><body background=\"\"><p align=\"justify\">";
		text+="<b><font size=\"3\", color=\"#000000\"><p align=\"justify\">Dear Parents, </p>" +	
		"<p align=\"justify\">Greetings from Little Angels !  </p>" +
		"<p align=\"justify\"></p>" +
		"<p align=\"justify\">&quotOur School Moto is not only to provide good education but also to enhance every child's hidden unique potential&quot </p>" +
		
		"<p align=\"justify\"></p>" +		
		"<p align=\"justify\">The Little Angels years for a child are the most crucial ones because nature has built the brain in such a way that during the first six years of life it can take in information at an overwhelming rate and without the slightest effort. A child who comes at an early age as small as a few months old is at an advantage as he/she is introduced to a plethora of learning which his/her brain is hungry for. Association with other children not only helps in learning but also developing their social intelligence at an early age.</p>" +
		
		"<p align=\"justify\"></p>" +		
		"<p align=\"justify\">At Little Angels, we aspire for the all-round development of a child by helping them realize their capabilities to their fullest potential. We believe that \"CHANGE WEAKNESS INTO STRENGTH\"  </p>" +
		"<p align=\"justify\"></p>" +		
		"<p align=\"justify\">At Little Angels learning extends beyond just academics and our satisfaction lies in helping the children develop to their full potential. </p>" +
		"<p align=\"justify\"></p>" +		
		
		"<p align=\"justify\">Wishing you cheerful year ahead and happy parenting experience...!</p>" +		
		"<p align=\"justify\"></p>" +
		"<p align=\"right\">  Regards </p>" +
		
		"</p><p align=\"right\">Little Angels</p></b>";
		text+= "</p></body></html>";
		wv.loadDataWithBaseURL(null, text, "text/html", "utf-8", null);
		
		Animation animFaAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
		// Loading is asynchronous, so the animation starts right after loading is requested and
		// the page may still be rendering while it fades in.
		wv.startAnimation(animFaAnimation);
	}
}
