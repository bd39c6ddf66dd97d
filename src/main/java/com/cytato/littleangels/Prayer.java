/*
 * Shows ten fixed prayers, each rendered as its own block of justified bold HTML in a separate
 * WebView. onCreate first gives all ten views the same background drawable followed by a
 * transparent background colour. It then builds each prayer's markup by wrapping the text in a
 * shared HTML prefix and suffix, and loads it with loadDataWithBaseURL. Each string goes to the
 * view with the same number, so webviewN in the layout shows prayer N. No network or saved state
 * is involved; everything is rebuilt on each onCreate.
 */
package com.cytato.littleangels;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class Prayer extends Activity {
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.prayer);
		     
		// The ids webview1 to webview10 must all exist in the prayer layout, or findViewById
		// returns null and the following call throws a NullPointerException.
		WebView wv = (WebView) findViewById(R.id.webview1);
		wv.setBackgroundResource(R.drawable.bg_test8);
		// The colour 0x00000000 has alpha zero, so the WebView is fully transparent and whatever
		// is drawn behind it in the layout shows through.
		wv.setBackgroundColor(0x00000000);
		
		// The same two background calls repeat for every view in the same order. Adding a prayer
		// means adding a view id, this block and a matching string below.
		WebView wv2 = (WebView) findViewById(R.id.webview2);
		wv2.setBackgroundResource(R.drawable.bg_test8);
		wv2.setBackgroundColor(0x00000000);
		
		WebView wv3 = (WebView) findViewById(R.id.webview3);
		wv3.setBackgroundResource(R.drawable.bg_test8);
		wv3.setBackgroundColor(0x00000000);
		
		WebView wv4 = (WebView) findViewById(R.id.webview4);
		wv4.setBackgroundResource(R.drawable.bg_test8);
		wv4.setBackgroundColor(0x00000000);
		
		WebView wv5 = (WebView) findViewById(R.id.webview5);
		wv5.setBackgroundResource(R.drawable.bg_test8);
		wv5.setBackgroundColor(0x00000000);
		
		WebView wv6 = (WebView) findViewById(R.id.webview6);
		wv6.setBackgroundResource(R.drawable.bg_test8);
		wv6.setBackgroundColor(0x00000000);	
		
		WebView wv7 = (WebView) findViewById(R.id.webview7);
		wv7.setBackgroundResource(R.drawable.bg_test8);
		wv7.setBackgroundColor(0x00000000);	
		
		WebView wv8 = (WebView) findViewById(R.id.webview8);
		wv8.setBackgroundResource(R.drawable.bg_test8);
		wv8.setBackgroundColor(0x00000000);
		
		WebView wv9 = (WebView) findViewById(R.id.webview9);
		wv9.setBackgroundResource(R.drawable.bg_test8);
		wv9.setBackgroundColor(0x00000000);
		
		WebView wv10 = (WebView) findViewById(R.id.webview10);
		wv10.setBackgroundResource(R.drawable.bg_test8);
		wv10.setBackgroundColor(0x00000000);
		
	
		 
		 // Each prayer string has three parts: this opening html, body and paragraph prefix, a
		 // bold black size-3 paragraph holding the prayer text, and a closing suffix appended
		 // afterwards.
		 String str1 = "<html><body background=\"\"><p align=\"justify\">";
		// The font colour #000000 is plain black. The right-hand side is a constant expression
		// joined at compile time, so splitting long prayers across literals costs nothing at run
		// time.
		str1 += "<b><font size=\"3\", color=\"#000000\"><p align=\"justify\">O God, my heavenly father, see your child in standing before you. Thank you forgiving me this day. Bless my daddy, mummy,"
				+ " brothers and sisters. Bless my teachers, friends and my school. Bless my country and all my people. "
				+ "Help me to study well and to be good to my parents, brothers, sisters, teachers and friends.  </p></b>";

		str1 += "</p></body></html>";
		// A null base URL makes the page load as about:blank. Unlike loadData, this call takes the
		// raw markup without percent-encoding, so the # in the colour attribute is not read as a
		// URL fragment.
		wv.loadDataWithBaseURL(null, str1, "text/html", "utf-8", null);
		
		 // Prayers two to ten repeat the same prefix and suffix; only the inner text changes.
		 String str2 = "<html><body background=\"\"><p align=\"justify\">";
			str2 += "<b><font size=\"3\", color=\"#000000\"><p align=\"justify\">Our actions by your grace and further them with your help, so that every prayer and work of " +
					"ours may always begin from you and through you be like wise ended.</p></b>";
			str2 += "</p></body></html>";
			// Each load targets the view whose number matches the string, so swapping a pair here
			// would place a prayer in the wrong slot of the layout.
			wv2.loadDataWithBaseURL(null, str2, "text/html", "utf-8", null);
			
			String str3 = "<html><body background=\"\"><p align=\"justify\">";
			str3 += "<b><font size=\"3\", color=\"#000000\"><p align=\"justify\">You are the way, the truth and the life show me your way, " +
					"teach me your truth, and lead me to your life.</p></b>";
			str3 += "</p></body></html>";
			wv3.loadDataWithBaseURL(null, str3, "text/html", "utf-8", null);
			
			String str4 = "<html><body background=\"\"><p align=\"justify\">";
			str4 += "<b><font size=\"3\", color=\"#000000\"><p align=\"justify\">O God, our father in even, we your children are " +
					"standing before you. Take us all, to the world of wisdom and knowledge " +
					"and Guide our teacher to teach us well.</p></b>";
			str4 += "</p></body></html>";
			wv4.loadDataWithBaseURL(null, str4, "text/html", "utf-8", null);
			
			
			String str5 = "<html><body background=\"\"><p align=\"justify\">";
			str5 += "<b><font size=\"3\", color=\"#000000\"><p align=\"justify\">O God, Our father in heaven, we thank your help and guidance. " +
					"We are very gratefully to you for giving us our teachers. Bless them abundantly. " +
					"Help us all to remember what we have learned now.</p></b>";
			str5 += "</p></body></html>";
			wv5.loadDataWithBaseURL(null, str5, "text/html", "utf-8", null);
			
			String str6 = "<html><body background=\"\"><p align=\"justify\">";
			str6 += "<b><font size=\"3\", color=\"#000000\"><p align=\"justify\">O God, our father in heaven, bless all the farmers, " +
					"working hard to give us food. " +
					"Remember the hungry. Bless us o lord and bless this food which we are about to receive from your bounty.</p></b>";
			str6 += "</p></body></html>";
			wv6.loadDataWithBaseURL(null, str6, "text/html", "utf-8", null);
			
			String str7 = "<html><body background=\"\"><p align=\"justify\">";
			str7 += "<b><font size=\"3\", color=\"#000000\"><p align=\"justify\">We give you thanks " +
					"Almighty God for all your benefits which received from your bounty.</p></b>";
			str7 += "</p></body></html>";
			wv7.loadDataWithBaseURL(null, str7, "text/html", "utf-8", null);
			
			String str8 = "<html><body background=\"\"><p align=\"justify\">";
			// The leading word sits inside the same bold paragraph as the prayer, so it renders as
			// part of the text rather than as a separate heading.
			str8 += "<b><font size=\"3\", color=\"#000000\"><p align=\"justify\">INDIA Most merciful God, " +
					"who has bestowed upon us so good a heritage, we thank Thee for our country. " +
					"We pray that we may grow to be loyal citizens of it " +
					"and may never do anything to bring dishonor to this land of ours particularly if " +
					"we are given opportunities to travel abroad. " +
					"As we strive to serve the welfare of our country, " +
					"prepare us to take our place in the world, by giving our hearts to him.</p></b>";
			str8 += "</p></body></html>";
			wv8.loadDataWithBaseURL(null, str8, "text/html", "utf-8", null);
			
			String str9 = "<html><body background=\"\"><p align=\"justify\">";
			str9 += "<b><font size=\"3\", color=\"#000000\"><p align=\"justify\">Dear God, who did command us, " +
					"Thy children to honor our parents, " +
					"make us obedient and loving and spare us from causing unnecessary " +
					"hurt or worry to those whom we love. We beseech thee to bless our father land " +
					"mother, and help us to show them reverence and respect at all times and in all places." +
					" May we never forget the love, sacrifice and devotion of those who care for us and unite all families" +
					" in their worship for thee through our God.</p></b>";
			str9 += "</p></body></html>";
			wv9.loadDataWithBaseURL(null, str9, "text/html", "utf-8", null);
			
			String str10 = "<html><body background=\"\"><p align=\"justify\">";
			str10 += "<b><font size=\"3\", color=\"#000000\"><p align=\"justify\">Direct hearts " +
					"and minds, O God of those entrusted direct the hearts and minds, " +
					"O Lord of those entrusted with the responsibility of teaching. " +
					"Enrich their knowledge and enlighten them in Thy ways that those who teach" +
					" and those who study may use their learning to increase wisdom, " +
					"understanding and true godliness. Spare us from any misuse of our time and bless the staff of this and every school, that all their work be done to Thy." +
					" honor and glory.</p></b>";
			str10 += "</p></body></html>";
			// This is the last load. Nothing is saved for later, so rotation or recreation
			// rebuilds every page from these literals.
			wv10.loadDataWithBaseURL(null, str10, "text/html", "utf-8", null);

	     
	      
	     }
	}
