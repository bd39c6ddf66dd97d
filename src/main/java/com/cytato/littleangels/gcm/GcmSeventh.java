/*
 * Seventh class screen, which only configures GcmClassActivity. Its registration id is stored
 * under regId_GcmSeventh, so renaming the class makes the device register again.
 */
package com.cytato.littleangels.gcm;

import com.cytato.littleangels.common.Constants;
import com.cytato.littleangels.homework.EighthActivity;
import com.cytato.littleangels.homework.EighthbActivity;
import com.cytato.littleangels.homework.EighthcActivity;

/** The Seventh class screen. */
public class GcmSeventh extends GcmClassActivity {

	/**
	 * Element i of both arrays goes with button i: the Eighth, Eighthb and Eighthc lists, each
	 * with its own type key.
	 */
	public GcmSeventh() {
		super("Seventh", APP_SERVER_SEVENTH_URL,
				new Class<?>[] { EighthActivity.class, EighthbActivity.class, EighthcActivity.class },
				new String[] { Constants.EIGHTH_TYPE, Constants.EIGHTHB_TYPE, Constants.EIGHTHC_TYPE });
	}
}
