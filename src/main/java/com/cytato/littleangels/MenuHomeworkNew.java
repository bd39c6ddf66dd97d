/*
 * Shows a class picker for homework with one click handler per class screen, thirteen in all. Each
 * handler builds an explicit Intent to its own class activity and starts it with no extras, so the
 * target alone decides what to show. No handler finishes the picker, so Back from any class screen
 * returns to it.
 */
package com.cytato.littleangels;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cytato.littleangels.gcm.GcmEighth;
import com.cytato.littleangels.gcm.GcmFifth;
import com.cytato.littleangels.gcm.GcmFirst;
import com.cytato.littleangels.gcm.GcmFourth;
import com.cytato.littleangels.gcm.GcmJr;
import com.cytato.littleangels.gcm.GcmNineth;
import com.cytato.littleangels.gcm.GcmNursery;
import com.cytato.littleangels.gcm.GcmPlaygroup;
import com.cytato.littleangels.gcm.GcmSecond;
import com.cytato.littleangels.gcm.GcmSeventh;
import com.cytato.littleangels.gcm.GcmSixth;
import com.cytato.littleangels.gcm.GcmSr;
import com.cytato.littleangels.gcm.GcmThird;

public class MenuHomeworkNew extends Activity{
	
	
	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// No views are looked up here because no handler reads a field or the clicked view.
		setContentView(R.layout.menu_homework_new);
	}
	
	
	/**
	 * The public void (View) form is what the android:onClick layout attribute needs to find a
	 * handler by name; if the layout wires it that way, renaming a handler means renaming it there
	 * too.
	 */
	public void clickPlaygrup(View view){
		Intent play=new Intent(this,GcmPlaygroup.class);
		startActivity(play);
	}
	
	public void clickNursery(View view){
		Intent nursery=new Intent(this,GcmNursery.class);
		startActivity(nursery);
	}
	public void clickJr(View view){
		Intent jr=new Intent(this,GcmJr.class);
		startActivity(jr);
	}
	public void clickSr(View view){
		Intent sr=new Intent(this,GcmSr.class);
		startActivity(sr);
	}
	public void clickFirst(View view){
		Intent first=new Intent(this,GcmFirst.class);
		startActivity(first);
	}
	/**
	 * From here on the local is named first in every handler, but each one still targets its own
	 * class activity.
	 */
	public void clickSecond(View view){
		Intent first=new Intent(this,GcmSecond.class);
		startActivity(first);
	}
	public void clickThird(View view){
		Intent first=new Intent(this,GcmThird.class);
		startActivity(first);
	}
	public void clickFourth(View view){
		Intent first=new Intent(this,GcmFourth.class);
		startActivity(first);
	}
	public void clickFifth(View view){
		Intent first=new Intent(this,GcmFifth.class);
		startActivity(first);
	}public void clickSixth(View view){
		Intent first=new Intent(this,GcmSixth.class);
		startActivity(first);
	}public void clickSeventh(View view){
		Intent first=new Intent(this,GcmSeventh.class);
		startActivity(first);
	}public void clickEighth(View view){
		Intent first=new Intent(this,GcmEighth.class);
		startActivity(first);
	}public void clickNineth(View view){
		Intent first=new Intent(this,GcmNineth.class);
		startActivity(first);
	}
		
	
	
}
