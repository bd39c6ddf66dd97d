/*
 * Collects an admission enquiry and hands it to an email app: onCreate reads the recipient address
 * from string resources and binds the input fields, and clickMail reads their current text,
 * untrimmed, into an ACTION_SEND intent addressed to that recipient.
 */
package com.cytato.littleangels;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

public class EnquiryForm extends Activity {

	EditText ufname,uage,udetails,unumber,uemail,uname;
	String enquiry_phone;
	String enquiry_email;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.enquiry_form);
		enquiry_email = getResources().getString(R.string.enquiry_email);
		enquiry_phone = getResources().getString(R.string.enquiry_phone);

		uname = (EditText) findViewById(R.id.editTextName);
		udetails = (EditText) findViewById(R.id.editTextDetails);
		unumber = (EditText) findViewById(R.id.editTextNumber);
		uage = (EditText) findViewById(R.id.editTextAge);
		ufname = (EditText) findViewById(R.id.editTextFatherName);



	}
	public void clickMail(View v){
		String name = uname.getText().toString();
		String details = udetails.getText().toString();
		String age = uage.getText().toString();
		String fname = ufname.getText().toString();
		String number = unumber.getText().toString();

		Intent ie = new Intent(Intent.ACTION_SEND);
		String[] to={enquiry_email};
		ie.putExtra(Intent.EXTRA_EMAIL,to);
		// The class field feeds both subject and body; with details "Nursery" the subject reads
		// "Addmission Enquiry for class Nursery", and an empty field leaves the subject ending in
		// "class ".
		ie.putExtra(Intent.EXTRA_SUBJECT, "Addmission Enquiry for class " + details);
		ie.putExtra(Intent.EXTRA_TEXT, "Name="+name+"\nAdmission for Class:="+details+"\nAge:="+age+"\nFather Name:="+fname+"\nNumber:="+number);
		ie.setType("message/POP3");
		startActivity(ie);

	}
}
