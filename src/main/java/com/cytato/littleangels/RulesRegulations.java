/*
 * Shows the school's enrollment rules and regulations as one justified bold HTML page in a single
 * WebView. onCreate makes the view transparent over its background and builds the whole text as
 * one concatenated HTML string. It then closes the string with a fixed suffix and loads it with a
 * null base URL.
 */
package com.cytato.littleangels;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class RulesRegulations extends Activity {
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rules_regulations);
		     
		// The layout must provide the id webview; otherwise findViewById returns null and the next
		// line throws.
		WebView wv = (WebView) findViewById(R.id.webview);
		wv.setBackgroundResource(R.drawable.bg_test8);
		// Alpha zero in 0x00000000 makes the WebView background fully transparent, so the screen
		// behind the text shows through.
		wv.setBackgroundColor(0x00000000);
	     
		// Opening markup only; the closing tags are appended separately after the body text.
		String str1 = "<html><body background=\"\"><p align=\"justify\">";
		// The colour #161918 is a near-black grey. The first four rules carry their numbers inside
		// their text, and every later rule is its own unnumbered paragraph. The empty paragraph
		// after each entry adds vertical space, so a new rule should follow the same pattern of a
		// filled paragraph plus an empty one. A literal \n inside one paragraph renders as an
		// ordinary space in HTML.
		str1 += "<b><font size=\"3\", color=\"#161918\"><p align=\"justify\">At the time of enrollment the following document need to be submitted: </p>"
				+ "<p align=\"justify\">1. Enrollment form which is duly filled and signed by the parents or guardians. </p><p align=\"justify\"></p>"
				+ "<p align=\"justify\">2. Photocopy of the Birth certificate issued by the competent Govt./ Municipal authority.</p><p align=\"justify\"></p>"
				+ "<p align=\"justify\">3. Recent passport size photograph of the child to be attached on the form.</p><p align=\"justify\"></p>"
				+ "<p align=\"justify\">4. Photocopy of Address Proof.</p><p align=\"justify\"></p>"
				+ "<p align=\"justify\">The duration of the playgroup 2Hrs and Nursery Program will be 2.5 Hrs and of the Jr. and Sr. KG will be 3 Hrs per day. Timings for the respective "
				+ "program need to be confirmed with the respective centers.</p><p align=\"justify\"></p>"
				+ "<p align=\"justify\">The record of the addresses and contact numbers of parents/ guardians should be maintained by the school office and any change in "
				+ "Addresses must be communicated to the school office without any delay.</p><p align=\"justify\"></p>"
				+ "<p align=\"justify\">The Children attending school need to have the Identity card of the school with the address and contact number pinned on their clothing at all time.</p><p align=\"justify\"></p>"
				+ "<p align=\"justify\">Childrens will be handed over only to Parent, guardians or any person nominated by the parents needs to the carry the Identity card provided by the school with Child's photograph.</p><p align=\"justify\"></p>"
				+ "<p align=\"justify\">The children are expected to reach school at the time of commencement of the class. Frequent late arrivals are liable for disciplinary action or may be "
				+ "asked to return home during school hours.</p><p align=\"justify\"></p>"
				+ "<p align=\"justify\">Any kind of disrespect / discourtesy to the members of the school staff by parents or guardians or any person accompanying the child will be "
				+ "considered a serious breach of disciplined.</p><p align=\"justify\"></p>"
				+ "<p align=\"justify\">Parents who wish to meet the teacher or center head can do so, on Friday after 1.30pm with prior appointment.</p><p align=\"justify\"></p>"
				+ "<p align=\"justify\">Children suffering from any contagious or infectious diseases should not attend school.</p><p align=\"justify\"></p>"
				+ "<p align=\"justify\">Parents need to inform the center head in writing if any child is suffering from any kind of Allergy or Illness and requires special attention. " +
					"A written application is required for the school record.\n</p><p align=\"justify\"></p>"
				+ "<p align=\"justify\">The School or staff will not be responsible for the safe keeping of the valuable articles brought by the children attending the school. </p><p align=\"justify\"></p>"
				+ "<p align=\"justify\">Leave or absenteeism for more than 3 days should be obtain through a written application /  medical  certificate made in reason by Parents / Guardians " +
					"and should be  approved by the center-head.</p><p align=\"justify\"></p>"
				+ "<p align=\"justify\">Open house will be conducted in the month of August, November and February. Report day will be conducted at the end of the academic year. Parents are requested to be present during these.</p><p align=\"justify\"></p>"
				+ "<p align=\"justify\">The school management reserves the right to add, alter are amend any of these rules and the same will be binding on the parents.</p><p align=\"justify\"></p>"
				+ "<p align=\"justify\">If you want to withdraw your child from the school due to transfer or any other reason one month  prior notice should be given to the school management.</p><p align=\"justify\"></p>"
				+ "<p align=\"justify\">Fees once paid will not be refunded.</p><p align=\"justify\"></p>" +
				"</b>";

		
		// The suffix closes the paragraph, body and html tags opened in the prefix.
		str1 += "</p></body></html>";
		// loadDataWithBaseURL takes the markup unencoded, so the # in the colour attribute stays
		// part of the value. The null base URL loads the page as about:blank, and the page is
		// rebuilt on every onCreate.
		wv.loadDataWithBaseURL(null, str1, "text/html", "utf-8", null);

	     
	      
	     }
	}
