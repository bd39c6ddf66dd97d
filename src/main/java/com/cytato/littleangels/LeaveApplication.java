/*
 * Builds a leave request email from a name, a class, a reason and a date chosen in a picker
 * dialog. onCreate reads the recipient, binds the fields and creates the formatter, then wires the
 * date field so a tap opens one DatePickerDialog whose callback writes the formatted date back.
 * clickMail reads all four fields into an ACTION_SEND intent.
 */
package com.cytato.littleangels;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class LeaveApplication extends Activity implements View.OnClickListener
{
	EditText etreason;
	EditText uname,uclass;
	private EditText fromDateEtxt;

	private DatePickerDialog fromDatePickerDialog;
	private SimpleDateFormat dateFormatter;
	String enquiry_phone;
	String enquiry_email;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.leave_application);
		enquiry_email = getResources().getString(R.string.enquiry_email);
		enquiry_phone = getResources().getString(R.string.contact_us__phone_2);

		uname = (EditText) findViewById(R.id.editTextName);
		uclass = (EditText) findViewById(R.id.editTextClass);
		etreason = (EditText) findViewById(R.id.editTextReason);


		// The formatter must exist before the dialog callback can run; the fixed US locale keeps
		// the digits and separators independent of the device locale.
		dateFormatter = new SimpleDateFormat("dd-MM-yyyy", Locale.US);

		// findViewsById must run before setDateTimeField, which registers the click listener on
		// the field it binds.
		findViewsById();

		setDateTimeField();

	}

	private void findViewsById() {
		fromDateEtxt = (EditText) findViewById(R.id.editTextForm);
		// TYPE_NULL keeps the soft keyboard from opening, so the date is entered through the
		// picker rather than typed.
		fromDateEtxt.setInputType(InputType.TYPE_NULL);
		fromDateEtxt.requestFocus();
	}

	private void setDateTimeField() {
		fromDateEtxt.setOnClickListener(this);

		Calendar newCalendar = Calendar.getInstance();
		// A single dialog instance starts on today's date and is reused for every tap on the
		// field.
		fromDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

			@Override
			public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
				Calendar newDate = Calendar.getInstance();
				// monthOfYear is zero-based like Calendar's month, so 0 formats as "01" through
				// the MM pattern.
				newDate.set(year, monthOfYear, dayOfMonth);
				fromDateEtxt.setText(dateFormatter.format(newDate.getTime()));
			}

		},newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
	}

	@Override
	public void onClick(View view) {
		if(view == fromDateEtxt) {
			fromDatePickerDialog.show();
		}
	}

	public void clickMail(View v){
		String name = uname.getText().toString();
		String details = uclass.getText().toString();
		String udate = fromDateEtxt.getText().toString();

		String ureason = etreason.getText().toString();


		Intent ie = new Intent(Intent.ACTION_SEND);
		String[] to={enquiry_email};
		ie.putExtra(Intent.EXTRA_EMAIL,to);
		ie.putExtra(Intent.EXTRA_SUBJECT, "Leave Application for class " + details);
		ie.putExtra(Intent.EXTRA_TEXT, "Name="+name+"\nClass:="+details+"\nLeave Date:="+udate+"\nReason:="+ureason);
		ie.setType("message/POP3");
		startActivity(ie);

	}
}
