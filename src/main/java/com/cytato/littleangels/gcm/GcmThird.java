/*
 * Third class screen, which only configures GcmClassActivity. Its registration id is stored under
 * regId_GcmThird, so renaming the class makes the device register again.
 */
package com.cytato.littleangels.gcm;

import com.cytato.littleangels.common.Constants;
import com.cytato.littleangels.homework.FourthActivity;
import com.cytato.littleangels.homework.FourthbActivity;
import com.cytato.littleangels.homework.FourthcActivity;

/** The Third class screen. */
public class GcmThird extends GcmClassActivity {

	/**
	 * Element i of both arrays goes with button i: the Fourth, Fourthb and Fourthc lists, each
	 * with its own type key.
	 */
	public GcmThird() {
		super("Third", APP_SERVER_THIRD_URL,
				new Class<?>[] { FourthActivity.class, FourthbActivity.class, FourthcActivity.class },
				new String[] { Constants.FOURTH_TYPE, Constants.FOURTHB_TYPE, Constants.FOURTHC_TYPE });
	}
}
