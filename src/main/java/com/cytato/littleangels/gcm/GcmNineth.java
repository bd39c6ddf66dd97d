/*
 * Ninth class screen, which only configures GcmClassActivity. Its registration id is stored under
 * regId_GcmNineth, so renaming the class makes the device register again.
 */
package com.cytato.littleangels.gcm;

import com.cytato.littleangels.common.Constants;
import com.cytato.littleangels.homework.TenthActivity;
import com.cytato.littleangels.homework.TenthbActivity;
import com.cytato.littleangels.homework.TenthcActivity;

/** The Ninth class screen. */
public class GcmNineth extends GcmClassActivity {

	/**
	 * Element i of both arrays goes with button i, so the Tenth, Tenthb and Tenthc lists each get
	 * their own type key.
	 */
	public GcmNineth() {
		super("Ninth", APP_SERVER_NINETH_URL,
				new Class<?>[] { TenthActivity.class, TenthbActivity.class, TenthcActivity.class },
				new String[] { Constants.TENTH_TYPE, Constants.TENTHB_TYPE, Constants.TENTHC_TYPE });
	}
}
