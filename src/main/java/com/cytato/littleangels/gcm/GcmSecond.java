/*
 * Second class screen, which only configures GcmClassActivity. Its registration id is stored under
 * regId_GcmSecond, so renaming the class makes the device register again.
 */
package com.cytato.littleangels.gcm;

import com.cytato.littleangels.common.Constants;
import com.cytato.littleangels.homework.ThirdActivity;
import com.cytato.littleangels.homework.ThirdbActivity;
import com.cytato.littleangels.homework.ThirdcActivity;

/** The Second class screen. */
public class GcmSecond extends GcmClassActivity {

	/**
	 * Element i of both arrays goes with button i, so the Third, Thirdb and Thirdc lists each get
	 * their own type key.
	 */
	public GcmSecond() {
		super("Second", APP_SERVER_SECOND_URL,
				new Class<?>[] { ThirdActivity.class, ThirdbActivity.class, ThirdcActivity.class },
				new String[] { Constants.THIRD_TYPE, Constants.THIRDB_TYPE, Constants.THIRDC_TYPE });
	}
}
