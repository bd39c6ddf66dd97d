/*
 * Offers a menu of newspaper links that open inside the app. onCreate binds five section labels
 * and sets their captions in code. Each click handler puts one hard-coded page address into an
 * Intent under the "link" extra and starts WebViewActivity with it. The handlers share no state,
 * and none finishes this menu, so Back from a page returns here.
 */
package com.cytato.littleangels;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class MenuNewspaper extends Activity{
	
	/**
	 * Section labels, kept as fields but only written during onCreate.
	 */
	TextView tvOnline;
	TextView tvEpaper;
	TextView tvHindi;
	TextView tvEnglish;
	TextView tvUrdu;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu_newspaper);
		
		getIntent().getExtras();	
		
		// These lookups must follow setContentView, since findViewById searches the inflated
		// layout and returns null before it exists.
		tvOnline = (TextView) findViewById(R.id.tvOnlineNews);
		tvEpaper = (TextView) findViewById(R.id.tvEnews);
		tvHindi = (TextView) findViewById(R.id.tvHindiNews);
		tvEnglish = (TextView) findViewById(R.id.tvEnglishNews);
		tvUrdu = (TextView) findViewById(R.id.tvUrduNews);
		
		// Setting the captions in code overrides whatever text the layout gives these labels.
		tvOnline.setText("Online Newspaper");
		tvEpaper.setText("e-paper");
		tvHindi.setText("Hindi Newspaper");
		tvEnglish.setText("English Newspaper");
		tvUrdu.setText("Urdu Newspaper");
		
	}
	
	/**
	 * Every handler follows the same three steps. The public void (View) signature is the form the
	 * android:onClick layout attribute requires, and the clicked view is never read.
	 */
	public void clickLokmat(View view){		
		Intent intent=new Intent(this,WebViewActivity.class);
		String link = "http://m.lokmat.com/";
		// The extra name is the only contract with WebViewActivity, so renaming it here alone
		// would leave the receiving screen without the address.
		intent.putExtra("link", link);
		// startActivity leaves this menu on the back stack, so the user comes back to the list
		// after reading.
		startActivity(intent);
	}
	
	public void clickDivya(View view){		
		Intent intent=new Intent(this,WebViewActivity.class);
		String link = "http://m.divyamarathi.bhaskar.com/maharashtra/pune/";
		intent.putExtra("link", link);
		startActivity(intent);
	}
	
	public void clickMata(View view){		
		Intent intent=new Intent(this,WebViewActivity.class);
		String link = "http://www.mtmobile.in";
		intent.putExtra("link", link);
		startActivity(intent);
	}
	
	public void clickSakal(View view){		
		Intent intent=new Intent(this,WebViewActivity.class);
		String link = "http://m.esakal.com/section.aspx";
		intent.putExtra("link", link);
		startActivity(intent);
	}
	
	public void clickLoksatta(View view){		
		Intent intent=new Intent(this,WebViewActivity.class);
		String link = "http://m.loksatta.com/";
		intent.putExtra("link", link);
		startActivity(intent);
	}
	
	/**
	 * Adding a paper means adding a new handler with its own address. The handlers are not driven
	 * by data, so nothing else in this class needs to change.
	 */
	public void clickeLokmat(View view){
		Intent intent=new Intent(this,WebViewActivity.class);
		String link = "http://epaper.lokmat.com/epapermain.aspx?queryed=12";
		intent.putExtra("link", link);
		startActivity(intent);
	}
	
	public void clickeDivya(View view){
		Intent intent=new Intent(this,WebViewActivity.class);
		String link = "http://epaperdivyamarathi.bhaskar.com/";
		intent.putExtra("link", link);
		startActivity(intent);
	}
	
	public void clickPunyanagri(View view){
		Intent intent=new Intent(this,WebViewActivity.class);
		String link = "http://epunyanagari.com/epapermain.aspx?queryed=12";
		intent.putExtra("link", link);
		startActivity(intent);
	}
	
	public void clickeSakal(View view){
		Intent intent=new Intent(this,WebViewActivity.class);
		String link = "http://epaper.esakal.com/";
		intent.putExtra("link", link);
		startActivity(intent);
	}
	
	public void clickeSamana(View view){
		Intent intent=new Intent(this,WebViewActivity.class);
		String link = "http://epaper.saamana.com/";
		intent.putExtra("link", link);
		startActivity(intent);
	}
	
	/**
	 * The handlers below follow the identical pattern and differ only in the address string, so a
	 * typo in one affects only that button.
	 */
	public void clickToi(View view){
		Intent intent=new Intent(this,WebViewActivity.class);
		String link = "http://m.timesofindia.com/";
		intent.putExtra("link", link);
		startActivity(intent);
	}
	
	public void clickHindustan(View view){
		Intent intent=new Intent(this,WebViewActivity.class);
		String link = "http://m.hindustantimes.com/";
		intent.putExtra("link", link);
		startActivity(intent);
	}
	
	public void clickHindu(View view){
		Intent intent=new Intent(this,WebViewActivity.class);
		String link = "http://m.thehindu.com/";
		intent.putExtra("link", link);
		startActivity(intent);
	}
	
	public void clickIndian(View view){
		Intent intent=new Intent(this,WebViewActivity.class);
		String link = "http://indianexpress.com/";
		intent.putExtra("link", link);
		startActivity(intent);
	}
	
	public void clickMidday(View view){
		Intent intent=new Intent(this,WebViewActivity.class);
		String link = "http://www.mid-day.com/";
		intent.putExtra("link", link);
		startActivity(intent);
	}
	
	public void clickEconomics(View view){
		Intent intent=new Intent(this,WebViewActivity.class);
		String link = "http://m.economictimes.com/";
		intent.putExtra("link", link);
		startActivity(intent);
	}
	
	public void clickBusiness(View view){
		Intent intent=new Intent(this,WebViewActivity.class);
		String link = "http://m.thehindubusinessline.com/";
		intent.putExtra("link", link);
		startActivity(intent);
	}
	
	public void clickNavbharat(View view){
		Intent intent=new Intent(this,WebViewActivity.class);
		String link = "http://m.navbharattimes.indiatimes.com/";
		intent.putExtra("link", link);
		startActivity(intent);
	}
	
	public void clickBhaskar(View view){
		Intent intent=new Intent(this,WebViewActivity.class);
		String link = "http://m.bhaskar.com/maharastra/mumbai/";
		intent.putExtra("link", link);
		startActivity(intent);
	}
	
	public void clickInquilab(View view){
		Intent intent=new Intent(this,WebViewActivity.class);
		String link = "http://inquilab.com/";
		intent.putExtra("link", link);
		startActivity(intent);
	}
	
	/**
	 * Last handler; like the rest, it sends a plain http address, which reaches the receiving
	 * screen as the same string.
	 */
	public void clickUrdutimes(View view){
		Intent intent=new Intent(this,WebViewActivity.class);
		String link = "http://www.urdutimes.net/";
		intent.putExtra("link", link);
		startActivity(intent);
	}
	
}
