/*
 * Robolectric tests that drive the enquiry, feedback and leave forms by typing into their
 * EditTexts and clicking buttons by label, then read the intent each activity starts next.
 * assertMail checks the shape that every send from the three forms shares: a send action, a fixed
 * MIME type, the single recipient from the enquiry_email string, and the exact subject and body.
 * Because getNextStartedActivity removes the intent it returns, each click is read exactly once
 * and in order. The enquiry test follows the menu into the form and then back to the menu for its
 * call button.
 */
package com.cytato.littleangels;

import static com.cytato.littleangels.Screens.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/**
 * Enquiry, feedback and leave application: the forms hand over to the mail app or the
 * dialer.
 */
@RunWith(RobolectricTestRunner.class)
public class FormsTest {

	@Test
	public void enquiryMailsItsFieldsAndDialsTheSchool() {
		// The form is built from the intent the menu started, so it receives whatever extras the
		// menu put on it.
		MenuEnquiry menu = Robolectric.buildActivity(MenuEnquiry.class).setup().get();
		click(menu, "Send Enquiry");
		Intent open = shadowOf(menu).getNextStartedActivity();
		assertEquals(EnquiryForm.class.getName(), open.getComponent().getClassName());

		EnquiryForm form = Robolectric.buildActivity(EnquiryForm.class, open).setup().get();
		type(form, R.id.editTextName, "Riya");
		type(form, R.id.editTextDetails, "Nursery");
		type(form, R.id.editTextFatherName, "Amit");
		type(form, R.id.editTextNumber, "98765");
		click(form, "Send");
		Intent mail = shadowOf(form).getNextStartedActivity();
		// The age field is never typed, so its line ends right after "Age:="; the subject takes
		// its class from the details field.
		assertMail(form, mail, "Addmission Enquiry for class Nursery",
				"Name=Riya\nAdmission for Class:=Nursery\nAge:=\nFather Name:=Amit\nNumber:=98765");

		// The menu's queue of started intents was emptied at the first read, so the next intent it
		// returns can only come from this click.
		click(menu, "Call Us");
		Intent dial = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:" + menu.getString(R.string.enquiry_phone), dial.getDataString());
	}

	@Test
	public void feedbackMailsTrimmedFields() {
		Feedback feedback = Robolectric.buildActivity(Feedback.class).setup().get();
		// Expected values show the fields are trimmed: "   " becomes an empty name, giving "Name=
		// " and the subject "Feedback From ", and " 98765 " becomes "98765".
		type(feedback, R.id.editTextName, "   ");
		type(feedback, R.id.editTextMobile, " 98765 ");
		type(feedback, R.id.editTextFeedback, "\n Great teachers.  ");
		click(feedback, "Send");
		assertMail(feedback, shadowOf(feedback).getNextStartedActivity(), "Feedback From ",
				"Name= \nMobile Number= 98765\nFeedback Details = Great teachers.");
	}

	@Test
	public void leaveDateComesFromThePickerAsDayMonthYear() {
		LeaveApplication leave = Robolectric.buildActivity(LeaveApplication.class).setup().get();
		type(leave, R.id.editTextName, "Asha");
		type(leave, R.id.editTextClass, "Sr KG");
		type(leave, R.id.editTextReason, "Fever");
		// The first send happens before any date is picked, so the leave date line stays empty.
		click(leave, "Send");
		assertMail(leave, shadowOf(leave).getNextStartedActivity(), "Leave Application for class Sr KG",
				"Name=Asha\nClass:=Sr KG\nLeave Date:=\nReason:=Fever");

		EditText date = (EditText) leave.findViewById(R.id.editTextForm);
		// performClick returns true only when a click listener is set, so this proves the date
		// field itself opens the picker.
		assertTrue(date.performClick());
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		assertNotNull(picker);
		assertTrue(picker.isShowing());
		assertEquals(Calendar.getInstance().get(Calendar.YEAR), picker.getDatePicker().getYear());
		// updateDate only moves the picker; the positive button delivers the date, and idling the
		// main looper runs any work that callback posted.
		picker.updateDate(2024, Calendar.MARCH, 5);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Calendar.MARCH is 2, so the expected "05-03-2024" shows a one-based month and a
		// zero-padded day and month in day-month-year order.
		assertEquals("05-03-2024", date.getText().toString());

		click(leave, "Send");
		assertMail(leave, shadowOf(leave).getNextStartedActivity(), "Leave Application for class Sr KG",
				"Name=Asha\nClass:=Sr KG\nLeave Date:=05-03-2024\nReason:=Fever");
	}

	/**
	 * Shared check for the mail intent; the recipient is read from resources so the test follows
	 * the app's own string.
	 */
	private static void assertMail(Activity form, Intent mail, String subject, String body) {
		assertNotNull(mail);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("message/POP3", mail.getType());
		assertArrayEquals(new String[]{form.getString(R.string.enquiry_email)},
				mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals(subject, mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(body, mail.getStringExtra(Intent.EXTRA_TEXT));
	}

	/**
	 * setText replaces any previous text, so each call leaves only the given value in the field.
	 */
	private static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}
}
