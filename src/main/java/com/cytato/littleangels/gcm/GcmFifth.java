/*
 * Fifth class screen, which only configures GcmClassActivity. Its registration id is stored under
 * regId_GcmFifth, so renaming the class makes the device register again.
 */
package com.cytato.littleangels.gcm;

import com.cytato.littleangels.common.Constants;
import com.cytato.littleangels.homework.SixthActivity;
import com.cytato.littleangels.homework.SixthbActivity;
import com.cytato.littleangels.homework.SixthcActivity;

/** The Fifth class screen. */
public class GcmFifth extends GcmClassActivity {

	/**
	 * Element i of both arrays goes with button i, so the Sixth, Sixthb and Sixthc lists each get
	 * their own key.
	 */
	public GcmFifth() {
		super("Fifth", APP_SERVER_FIFTH_URL,
				new Class<?>[] { SixthActivity.class, SixthbActivity.class, SixthcActivity.class },
				new String[] { Constants.SIXTH_TYPE, Constants.SIXTHB_TYPE, Constants.SIXTHC_TYPE });
	}
}
