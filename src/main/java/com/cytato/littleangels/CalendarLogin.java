/*
 * Gates the general calendar behind a typed key: the proceed handler reads the key field, rejects
 * empty input with a short toast, and opens CalendarActivity with calendar_type "General" only
 * when the text matches a fixed literal exactly.
 */
package com.cytato.littleangels;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.cytato.littleangels.homework.CalendarActivity;

public class CalendarLogin extends Activity {
	
	EditText et1;
	String hwkey;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu_caledar_login);
		et1 = (EditText) findViewById(R.id.editTextKey);

		
	}
	
	public void clickProceed(View v){
		
		String key= et1.getText().toString();
		// Whitespace-only input is not empty here, so it passes this check and then fails the
		// exact comparison below.
		if (TextUtils.isEmpty(key)) {
				Toast.makeText(this, "Enter Your  Key ", Toast.LENGTH_SHORT).show();
		}else {
			
			hwkey=et1.getText().toString();

			if (hwkey.equals("1111")) {
				Intent cal = new Intent(CalendarLogin.this,CalendarActivity.class);
				cal.putExtra("calendar_type","General");
				startActivity(cal);
			} else {
				Toast.makeText(CalendarLogin.this, "Please Enter Valid Key ..." , Toast.LENGTH_LONG).show();
			}
		}
	}
}
