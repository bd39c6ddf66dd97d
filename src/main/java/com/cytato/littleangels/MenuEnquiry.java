/*
 * Offers two enquiry paths: clickSend opens the EnquiryForm screen, and clickCall opens the dialer
 * with the enquiry_phone number, read once in onCreate, already filled in.
 */
package com.cytato.littleangels;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

public class MenuEnquiry extends Activity {

	String enquiry_phone;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu_contact);
		enquiry_phone = getResources().getString(R.string.enquiry_phone);

	}

	public void clickSend(View v){
		Intent enquiry = new Intent(MenuEnquiry.this, EnquiryForm.class);
		startActivity(enquiry);
	}

	public void clickCall(View v){
		// ACTION_DIAL only pre-fills the number and waits for the user, so no call permission is
		// needed.
		Intent intent = new Intent(Intent.ACTION_DIAL);
		intent.setData(Uri.parse("tel:" + enquiry_phone));
		startActivity(intent);
	}
}
