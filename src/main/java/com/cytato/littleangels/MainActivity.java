/*
 * Home menu screen that holds no state of its own: onCreate inflates activity_main, and every
 * click method builds an explicit Intent for one screen class and starts it. This activity is not
 * finished when it starts another, so Back returns here, and the screens opened from it share
 * nothing through it.
 */
package com.cytato.littleangels;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Home menu, opened by Splash. Each button of activity_main opens one screen and passes no
 * extras.
 */
public class MainActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout supplies the buttons whose clicks reach the methods below, so this must run
		// before any of them can fire.
		setContentView(R.layout.activity_main);
	}

	/**
	 * Each click method must stay public, return void and take one View, the shape that
	 * android:onClick looks up by name. The View is the tapped button and is not read.
	 */
	public void clickMenuAbout(View view) {
		startActivity(new Intent(this, MenuAbout.class));
	}

	public void clickVissionMission(View view) {
		startActivity(new Intent(this, VissionMission.class));
	}

	public void clickMenuHm(View view) {
		startActivity(new Intent(this, MenuHm.class));
	}

	public void clickPrayer(View view) {
		startActivity(new Intent(this, Prayer.class));
	}

	public void clickRulesRegulations(View view) {
		startActivity(new Intent(this, RulesRegulations.class));
	}

	public void clickDoAndDont(View view) {
		startActivity(new Intent(this, DoAndDont.class));
	}

	public void clickMenuFacilities(View view) {
		startActivity(new Intent(this, MenuFacilities.class));
	}

	public void clickMenuAfterSchool(View view) {
		startActivity(new Intent(this, MenuAfterSchool.class));
	}

	public void clickFeesDetails(View view) {
		startActivity(new Intent(this, FeesDetails.class));
	}

	public void clickInformation(View view) {
		startActivity(new Intent(this, Information.class));
	}

	public void clickMenuEnquiry(View view) {
		startActivity(new Intent(this, MenuEnquiry.class));
	}

	public void clickFeedback(View view) {
		startActivity(new Intent(this, Feedback.class));
	}

	public void clickLeaveApplication(View view) {
		startActivity(new Intent(this, LeaveApplication.class));
	}

	public void clickMenuContactUs(View view) {
		startActivity(new Intent(this, MenuContactUs.class));
	}

	public void clickMenuNewspaper(View view) {
		startActivity(new Intent(this, MenuNewspaper.class));
	}

	public void clickMenuHomework(View view) {
		startActivity(new Intent(this, MenuHomework.class));
	}

	/**
	 * Opens the class picker, the same screen that GcmBroadcastReceiver's push notification opens.
	 * clickMenuHomework above opens a separate MenuHomework screen.
	 */
	public void clickMenuHomeworkNew(View view) {
		startActivity(new Intent(this, MenuHomeworkNew.class));
	}

	public void clickCalendarLogin(View view) {
		startActivity(new Intent(this, CalendarLogin.class));
	}

	public void clickNoticeLogin(View view) {
		startActivity(new Intent(this, NoticeLogin.class));
	}

	public void clickComp(View view) {
		startActivity(new Intent(this, Comp.class));
	}
}
