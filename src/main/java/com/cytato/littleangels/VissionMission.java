/*
 * Fills two WebViews from the vission_mission layout with fixed justified, bold, black text, each
 * page built as an HTML string and passed to loadData; both views get the same background
 * treatment first.
 */
package com.cytato.littleangels;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class VissionMission extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vission_mission);

		WebView wv = (WebView) findViewById(R.id.webviewVision);
		wv.setBackgroundResource(R.drawable.bg_test8);
		// Color value 0 has zero alpha, so this background is fully transparent.
		wv.setBackgroundColor(0);

		WebView wv2 = (WebView) findViewById(R.id.webviewMission);
		wv2.setBackgroundResource(R.drawable.bg_test8);
		wv2.setBackgroundColor(0);

		String content = "<html><body background=\"\"><p align=\"justify\">";
		// %23 is the percent-encoded '#': loadData treats its string as URL-encoded, where a bare
		// '#' would start a fragment and cut off the rest.
		content += "<b><font size=\"3\", color=\"%23000000\"><p align=\"justify\">"
				+ "We inspire curiosity, independence and a life-long love of learning to help our children become contributing members of our community and the world."
				+ "</p></b>";
		content += "</p></body></html>";
		wv.loadData(content, "text/html", "utf-8");

		String content2 = "<html><body background=\"\"><p align=\"justify\">";
		content2 += "<b><font size=\"3\", color=\"%23000000\"><p align=\"justify\">"
				+ "In a nurturing and play-based environment, our curriculum builds childrens self esteem and problem solving skills, while fostering respect for themselves and others."
				+ "</p></b>";
		content2 += "</p></body></html>";
		wv2.loadData(content2, "text/html", "utf-8");

	}

}
