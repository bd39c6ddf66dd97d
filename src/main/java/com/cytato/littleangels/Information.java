/*
 * Shows the information layout as a static screen, with no logic beyond inflating it.
 */
package com.cytato.littleangels;

import android.app.Activity;
import android.os.Bundle;

public class Information extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.information);

	}

}
