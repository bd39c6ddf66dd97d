/*
 * Gates the notice screen behind one fixed key. clickProceed toasts on empty input. It opens
 * NoticeActivity with a "General" notice_type extra only when the text equals that key exactly,
 * and shows an invalid-key toast for anything else.
 */
package com.cytato.littleangels;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.cytato.littleangels.homework.NoticeActivity;

public class NoticeLogin extends Activity{
	
	EditText et1;
	String hwkey;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu_caledar_login);
        
        et1 = (EditText) findViewById(R.id.editTextKey);        
	}

	public void clickProceed(View view){
		
		String strhwkeyity = et1.getText().toString();
		
		
		if(TextUtils.isEmpty(strhwkeyity)){
			Toast.makeText(this, "Enter Your  Key ", Toast.LENGTH_SHORT).show();
		}else {
			hwkey=et1.getText().toString();
        	
        	
			
			// The comparison is exact and untrimmed, and this screen stays open underneath the
			// notice screen.
			if(hwkey.equals("1111")){
				Intent intent=new Intent(this,NoticeActivity.class);
				intent.putExtra("notice_type","General");
				startActivity(intent);
			}
			
				else{
				Toast.makeText(this, "Please Enter Valid Key ...", Toast.LENGTH_LONG).show();
			}
		} 
	
		
		
		
}
}
