package com.cytato.littleangels;

import android.os.Bundle;

/**
 * The school's Facebook page, shown in the app's web view.
 */
public class Facebook extends WebViewActivity {

	public static final String PAGE_URL = "https://m.facebook.com/";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		getIntent().putExtra("link", PAGE_URL);
		super.onCreate(savedInstanceState);
	}
}
