/*
 * Fourth class screen, which only configures GcmClassActivity. Its registration id is stored under
 * regId_GcmFourth, so renaming the class makes the device register again.
 */
package com.cytato.littleangels.gcm;

import com.cytato.littleangels.common.Constants;
import com.cytato.littleangels.homework.FifthActivity;
import com.cytato.littleangels.homework.FifthbActivity;
import com.cytato.littleangels.homework.FifthcActivity;

/** The Fourth class screen. */
public class GcmFourth extends GcmClassActivity {

	/**
	 * Element i of both arrays goes with button i, so the Fifth, Fifthb and Fifthc lists each get
	 * their own type key.
	 */
	public GcmFourth() {
		super("Fourth", APP_SERVER_FOURTH_URL,
				new Class<?>[] { FifthActivity.class, FifthbActivity.class, FifthcActivity.class },
				new String[] { Constants.FIFTH_TYPE, Constants.FIFTHB_TYPE, Constants.FIFTHC_TYPE });
	}
}
