/*
 * Shows two lists of rules for parents under "Do's" and "Don'ts" headings, each rendered from an
 * inline HTML string in its own web view. onCreate binds both headline views, reveals and labels
 * the second one, gives both web views the same background calls and then loads the two pages. The
 * first page is assembled from an opening shell, a body and a closing shell, while the second
 * carries its closing tags inside its body string. Both pages go through loadData, which is why
 * the font color is written percent-encoded.
 */
package com.cytato.littleangels;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

public class DoAndDont extends Activity {
	TextView tvHeadline;
	TextView tvHeadline2;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rules_regulations);
		tvHeadline=(TextView)findViewById(R.id.tvHeadline);
		tvHeadline2=(TextView)findViewById(R.id.tvHeadline2);
		tvHeadline.setText("Do's");
		// The second heading is set visible and labelled so each web view has a heading above it.
		tvHeadline2.setVisibility(View.VISIBLE);
		tvHeadline2.setText("Don'ts");
		 
		WebView wv=(WebView)findViewById(R.id.webview);
		
		wv.setBackgroundResource(R.drawable.bg_test8);
		// 0x00000000 is ARGB with alpha 0, so the color applied after the drawable is fully
		// transparent.
		wv.setBackgroundColor(0x00000000);
		
		WebView wv2=(WebView)findViewById(R.id.webview2);
		
		wv2.setBackgroundResource(R.drawable.bg_test8);
		// Same two calls in the same order as for the first web view, so both pages get matching
		// backgrounds.
		wv2.setBackgroundColor(0x00000000);
		
		String text = "<html><body background=\"\"><p align=\"justify\">";
		// The color is written as %23 instead of a literal '#' because loadData treats its data as
		// URL-like text, where an unescaped '#' would start a fragment and cut off the rest of the
		// page.
		text+= "<b><font size=\"3\", color=\"%23161918\"><p align=\"justify\">Keep a copy of all receipt issued by the school." +
				" You will need to keep a copy of the receipt till the end of the year.</p>" +
				"<p align=\"justify\">Ensure there is a adequate balance in your bank account for the fee cheques to be cleared. </p>" +
				"<p align=\"justify\"></p>" +
				"<p align=\"justify\">Participate enthusiastically in all events involving parents.</p>" +
				"<p align=\"justify\"></p>" +
				
				"<p align=\"justify\">Ensure your child reaches the school on time everyday.</p>" +
				"<p align=\"justify\"></p>" +
				"<p align=\"justify\">You need to send snacks and a water bottle with the child everyday.</p>" +
				"<p align=\"justify\"></p>" +
				"<p align=\"justify\">It is compulsory for the child to wear his / her identity card and handkerchief pinned to the upper clothing." +
				" The identity card should have the emergency contact number such as the residence telephone number and the parent mobile number.</p>" +
				"<p align=\"justify\"></p>" +
				"<p align=\"justify\">The child name should be mentioned on the school bag, shoes, lunchbox and water bottle with a permanent marker.</p>" +
				"<p align=\"justify\"></p>" +
				"<p align=\"justify\">An extra pair of Clothes along with undergarments needs to be sent along with the child everyday to school.</p>" +
				"<p align=\"justify\"></p>" +
				"<p align=\"justify\">Footwear should be black shoes (without lace) and with white socks.</p>" +
				"<p align=\"justify\"></p>" +
				"<p align=\"justify\">Diapers are compulsory for Playgroup kids till further notice is given from teacher.</p>" +
				"<p align=\"justify\"></p>" +
				"<p align=\"justify\">Any delay in picking up the child after the class timings should be informed to school management in advance.</p>" +
				"<p align=\"justify\"></p>" +
				"<p align=\"justify\">Parent should bring to the notice of the concerned teacher and the center head if the child suffers from any kind of allergy." +
				"</p>" +
				"<p align=\"justify\"></p>" +
				"<p align=\"justify\">In case of field trips parents will have the give a written consent to the school to sent their child for the field trip in the absence of a consent letter the child will not be taken on the field trip." +
				"</p>" +
				"<p align=\"justify\"></p>" +
				"</b>";
		text+= "</p></body></html>";
		// Loaded as text/html in utf-8; the empty paragraphs between rules render as vertical
		// spacing.
		wv.loadData(text, "text/html", "utf-8");
		String text2 = "<html><body background=\"\"><p align=\"justify\">";
		// Unlike the first page, this string ends with its own closing body and html tags, so no
		// separate suffix is appended before loading.
		text2+= "<b><font size=\"3\", color=\"%23161918\"><p align=\"justify\">Do not send your child to school if he/ she is unwell.</p>" +
				"<p align=\"justify\">Only vegetarian food should be sent with the child for snacks. Also any birthday cake sent to school should be eggless. Dont send junk food.</p>" +
				""+
				"<p align=\"justify\"></p>" +
				"<p align=\"justify\">Do not send a new person to pick up the child. The school will not handover the child to a new unknown person. If sending then prior notice should be given.</p>" +
				"<p align=\"justify\"></p>" +
				"<p align=\"justify\">Parent should not let their child wear any expensive jewellery " +
				"or articles  to school . The school will not be responsible for any loss of personal belongings of the child.</p>" +
				"<p align=\"justify\"></p>" +
				"</b></p></body></html>";
		wv2.loadData(text2, "text/html", "utf-8");
	}

}
