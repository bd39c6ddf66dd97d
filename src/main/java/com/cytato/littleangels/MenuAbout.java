/*
 * Presents the school's description, vision and mission in three web views. Each view gets the
 * same background calls, then its own HTML page built from a shared opening shell, a body fragment
 * and a closing shell, loaded with a null base URL. Because loadDataWithBaseURL does not
 * percent-decode its data, the colors are written with a raw '#', unlike screens that use
 * loadData.
 */
package com.cytato.littleangels;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class MenuAbout extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu_about);
		WebView wv=(WebView)findViewById(R.id.webview2);
		
		wv.setBackgroundResource(R.drawable.bg_test8);
		// 0x00000000 has alpha 0, so the color applied after the drawable is fully transparent;
		// the same pair of calls repeats for each web view.
		wv.setBackgroundColor(0x00000000);
		
		WebView wv2=(WebView)findViewById(R.id.webviewVision);
		
		wv2.setBackgroundResource(R.drawable.bg_test8);
		wv2.setBackgroundColor(0x00000000);
		
		WebView wv3=(WebView)findViewById(R.id.webviewMission);
		
		wv3.setBackgroundResource(R.drawable.bg_test8);
		wv3.setBackgroundColor(0x00000000);
	
		
		// The prefix opens the body and an outer paragraph; each body fragment adds a bold font
		// block with its own inner paragraphs.
		String text = "<html><body background=\"\"><p align=\"justify\">";
		// &apos; entities render as apostrophes. The outer paragraph opened in the prefix is
		// closed by the suffix appended below.
		text+="<b><font size=\"3\", color=\"#000000\"><p align=\"justify\">Little Angle School learning centre follows a unique methodology to give the best to every child in terms of learning, growth and development.</p>" +	
		"<p align=\"justify\">Our curriculum is Play Way, Theme and Aivity based. We believe that parents also play a vital role in the entire process of education, and therefore, we actively encourage the participation of the parents in the learning process of the children. Our programme incorporates an integrated curriculum that promotes learning through music, arts, crafts, drama, dance, small projects, computer activities, field trips, outdoor games and various allied activities. </p>" +
		"<p align=\"justify\"></p>" +
		"<p align=\"justify\">At Little Angle School children are naturally motivated to play. A play way program builds on this motivation, using play as a context for learning. In this context, children can explore, experiment, discover and solve problems. A play based approach involves both child&apos;s initiative teachers support learning. The teacher&apos;s encourage children learn and inquiry through interactions that aim to stretch their ability to think.</p>" +
		"<p align=\"justify\"></p>" +
		"</b>";
		text+= "</p></body></html>";
		// Null base and history URLs load the string as a standalone page with no relative links
		// to resolve.
		wv.loadDataWithBaseURL(null, text, "text/html", "utf-8", null);
		
		
		String text2 = "<html><body background=\"\"><p align=\"justify\">";
		// The vision fragment closes only the bold block, leaving the outer paragraph for the
		// suffix on the next line.
		text2+="<b><font size=\"3\", color=\"#000000\"><p align=\"justify\">To be recognized as a acclaim pre-school, grounded on Brain Research, Theme Based and Multiple Intelligences principles and providing high-caliber education through innovative teaching programmes. </p>" +
		"</b>";
		text2+= "</p></body></html>";
		wv2.loadDataWithBaseURL(null, text2, "text/html", "utf-8", null);
		
		String text3 = "<html><body background=\"\"><p align=\"justify\">";
		// Escaped double quotes inside this Java string render as literal quotation marks around
		// Home, Pre-School and School.
		text3+="<b><font size=\"3\", color=\"#000000\"><p align=\"justify\">Little Angle School is a learning center that provide experiential activities to widin the knowledge of the children about the world around then in a developmentally appropriate environment. The preschool envisions the children to enhance competencies expected for their age, practice independence and boost confidence which will lead them to faster the LOVE FOR LEARNING. To flourish the physical, intellectual, emotional, social and spiritual senses of our children and enabling a smooth transition from \"Home\" to \"Pre-School\" and then to \"School\"." +
		"</p></b>";
		text3+= "</p></body></html>";
		wv3.loadDataWithBaseURL(null, text3, "text/html", "utf-8", null);
	}
	
	
}
