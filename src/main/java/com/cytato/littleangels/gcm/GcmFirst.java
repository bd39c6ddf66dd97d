/*
 * First class screen, which only configures GcmClassActivity. Its stored registration id is keyed
 * by the simple name, regId_GcmFirst, so a rename registers again.
 */
package com.cytato.littleangels.gcm;

import com.cytato.littleangels.common.Constants;
import com.cytato.littleangels.homework.SecondActivity;
import com.cytato.littleangels.homework.SecondbActivity;
import com.cytato.littleangels.homework.SecondcActivity;

/** The First class screen. */
public class GcmFirst extends GcmClassActivity {

	/**
	 * Both arrays must keep the same order: button A opens Second with SECOND_TYPE, B opens
	 * Secondb and C opens Secondc.
	 */
	public GcmFirst() {
		super("First", APP_SERVER_FIRST_URL,
				new Class<?>[] { SecondActivity.class, SecondbActivity.class, SecondcActivity.class },
				new String[] { Constants.SECOND_TYPE, Constants.SECONDB_TYPE, Constants.SECONDC_TYPE });
	}
}
