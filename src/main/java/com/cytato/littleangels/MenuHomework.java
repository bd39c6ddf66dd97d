/*
 * Gates the class homework screens behind a typed class key. onCreate binds the key field.
 * clickProceed reads it and rejects empty input with a short toast. It then compares the text
 * against four hard-coded keys, each accepted in all-upper or all-lower case, and opens the
 * matching class activity with a "General" type extra.
 */
package com.cytato.littleangels;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.cytato.littleangels.homework.NurseryActivity;
import com.cytato.littleangels.homework.PlaygroupActivity;
import com.cytato.littleangels.homework.PlaygroupbActivity;
import com.cytato.littleangels.homework.PlaygroupcActivity;

public class MenuHomework extends Activity{
	
	EditText et1;
	/**
	 * Holds the key last read in clickProceed; it is written and read only inside that call.
	 */
	String hwkey;

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu_homework);

        
        et1 = (EditText) findViewById(R.id.editTextKey);        
	}

	public void clickProceed(View view){
		
		String strhwkeyity = et1.getText().toString();
		
		
		if(TextUtils.isEmpty(strhwkeyity)){
			Toast.makeText(this, "Enter Your Class Key ", Toast.LENGTH_SHORT).show();
		}else {
			if(TextUtils.isEmpty(et1.getText().toString())){
				Toast.makeText(this, "Enter Your Class Key ", Toast.LENGTH_SHORT).show();
			}else{
			hwkey=et1.getText().toString();
        	
        	
			
			// Matching is exact, so a key typed in mixed case or with surrounding spaces reaches
			// the final else and gets the invalid-key toast.
			if(hwkey.equals("PG11") || hwkey.equals("pg11")){
				Intent intent=new Intent(this,PlaygroupActivity.class);
				// Each branch writes the same value under a different extra name, one per target
				// activity.
				intent.putExtra("first_type","General");
				startActivity(intent);
				Toast.makeText(this, "Class Playgroup Homework Section ", Toast.LENGTH_SHORT).show();
				// Only this branch finishes the menu, so Back from the playgroup screen skips it,
				// while the other three branches return here.
				finish();
			}else if(hwkey.equals("NR22") || hwkey.equals("nr22")){
				Intent intent=new Intent(this,NurseryActivity.class);
				intent.putExtra("nursery_type","General");
				startActivity(intent);
				Toast.makeText(this, "Nursery Homework Section ", Toast.LENGTH_SHORT).show();
			}else if(hwkey.equals("LK33") || hwkey.equals("lk33")){
				Intent intent=new Intent(this,PlaygroupbActivity.class);
				intent.putExtra("playgroupb_type","General");
				startActivity(intent);
				Toast.makeText(this, "Class Junior KG Homework Section ", Toast.LENGTH_SHORT).show();
			}else if(hwkey.equals("UK44") || hwkey.equals("uk44")){
				Intent intent=new Intent(this,PlaygroupcActivity.class);
				intent.putExtra("playgroupc_type","General");
				startActivity(intent);
				Toast.makeText(this, "Class Senior KG Homework Section ", Toast.LENGTH_SHORT).show();
			}
			
				else{
				Toast.makeText(this, "Please Enter Valid Key ...", Toast.LENGTH_LONG).show();
			}
			}				} 
	
		
		
		
}
}
