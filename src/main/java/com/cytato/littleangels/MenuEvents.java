package com.cytato.littleangels;

import android.app.Activity;
import android.os.Bundle;

/**
 * Static screen. All content comes from the menu_events layout.
 */
public class MenuEvents extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu_events);
	}
}
