package com.cytato.littleangels;

import android.app.Activity;
import android.os.Bundle;

/**
 * Static screen. All content comes from the menu_facilities layout.
 */
public class MenuFacilities extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu_facilities);
	}
}
