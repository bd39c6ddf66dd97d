/*
 * Eighth class screen, with all of its behaviour in GcmClassActivity. The registration id is
 * stored under regId_GcmEighth, so renaming the class makes the device register again.
 */
package com.cytato.littleangels.gcm;

import com.cytato.littleangels.common.Constants;
import com.cytato.littleangels.homework.NinethActivity;
import com.cytato.littleangels.homework.NinethbActivity;
import com.cytato.littleangels.homework.NinethcActivity;

/** The Eighth class screen. */
public class GcmEighth extends GcmClassActivity {

	/**
	 * Element i of both arrays is button i, so the Nineth, Ninethb and Ninethc lists each open
	 * with their own type key.
	 */
	public GcmEighth() {
		super("Eighth", APP_SERVER_EIGHTH_URL,
				new Class<?>[] { NinethActivity.class, NinethbActivity.class, NinethcActivity.class },
				new String[] { Constants.NINETH_TYPE, Constants.NINETHB_TYPE, Constants.NINETHC_TYPE });
	}
}
