/*
 * Sixth class screen, which only configures GcmClassActivity. Its registration id is stored under
 * regId_GcmSixth, so renaming the class makes the device register again.
 */
package com.cytato.littleangels.gcm;

import com.cytato.littleangels.common.Constants;
import com.cytato.littleangels.homework.SeventhActivity;
import com.cytato.littleangels.homework.SeventhbActivity;
import com.cytato.littleangels.homework.SeventhcActivity;

/** The Sixth class screen. */
public class GcmSixth extends GcmClassActivity {

	/**
	 * Element i of both arrays goes with button i: the Seventh, Seventhb and Seventhc lists, each
	 * with its own type key.
	 */
	public GcmSixth() {
		super("Sixth", APP_SERVER_SIXTH_URL,
				new Class<?>[] { SeventhActivity.class, SeventhbActivity.class, SeventhcActivity.class },
				new String[] { Constants.SEVENTH_TYPE, Constants.SEVENTHB_TYPE, Constants.SEVENTHC_TYPE });
	}
}
