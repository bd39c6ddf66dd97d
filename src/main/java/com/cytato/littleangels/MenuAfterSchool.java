package com.cytato.littleangels;

import android.app.Activity;
import android.os.Bundle;

/**
 * Static screen. All content comes from the menu_after_school layout.
 */
public class MenuAfterSchool extends Activity {
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu_after_school);
	}	
}
