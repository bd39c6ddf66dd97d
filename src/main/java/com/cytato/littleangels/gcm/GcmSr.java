/*
 * Sr KG class screen built on GcmClassActivity, keeping its id under regId_GcmSr.
 */
package com.cytato.littleangels.gcm;

import com.cytato.littleangels.common.Constants;
import com.cytato.littleangels.homework.PlaygroupcActivity;

/** The Sr KG class screen. */
public class GcmSr extends GcmClassActivity {

	/**
	 * With only one division, buttons B and C are hidden and button A is labelled gcm_homework.
	 */
	public GcmSr() {
		super("Sr KG", APP_SERVER_SR_URL,
				new Class<?>[] { PlaygroupcActivity.class },
				new String[] { Constants.PLAYGROUPC_TYPE });
	}
}
