/*
 * Turns a feedback form into an email: clickMail trims the name, mobile and message fields, stores
 * them in the msg_ fields and sends them through an ACTION_SEND intent addressed to the
 * enquiry_email resource read in onCreate.
 */
package com.cytato.littleangels;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

public class Feedback extends Activity {

	private EditText msg;
	private EditText etmob;
	private EditText etname;

	String msg_name, msg_final,msg_mobile;
	String feedback_phone;
	String enquiry_email;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feedback);
		feedback_phone = getResources().getString(R.string.feedback_phone);
		enquiry_email = getResources().getString(R.string.enquiry_email);
		msg = (EditText) findViewById(R.id.editTextFeedback);
		etmob = (EditText) findViewById(R.id.editTextMobile);
		etname = (EditText) findViewById(R.id.editTextName);



	}

	public void clickMail(View v){
		msg_final = msg.getText().toString().trim();
		msg_mobile = etmob.getText().toString().trim();
		msg_name=etname.getText().toString().trim();

		Intent ie = new Intent(Intent.ACTION_SEND);
		String[] to={enquiry_email};
		ie.putExtra(Intent.EXTRA_EMAIL,to);
		// No field is required; an empty name still sends, giving the subject "Feedback From "
		// with nothing after it.
		ie.putExtra(Intent.EXTRA_SUBJECT, "Feedback From " + msg_name);
		ie.putExtra(Intent.EXTRA_TEXT, "Name= " + msg_name+ "\nMobile Number= " + msg_mobile + "\nFeedback Details = " + msg_final);
		// The MIME type set here decides which installed apps can receive the intent; if none can,
		// startActivity throws ActivityNotFoundException.
		ie.setType("message/POP3");
		startActivity(ie);

	}

}
