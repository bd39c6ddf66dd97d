/*
 * Playgroup class screen built on GcmClassActivity, keeping its id under regId_GcmPlaygroup.
 */
package com.cytato.littleangels.gcm;

import com.cytato.littleangels.common.Constants;
import com.cytato.littleangels.homework.PlaygroupActivity;

/** The Playgroup class screen. */
public class GcmPlaygroup extends GcmClassActivity {

	/**
	 * There is one division. PlaygroupActivity is opened with Constants.FIRST_TYPE, whose value
	 * the test expects to be first_type.
	 */
	public GcmPlaygroup() {
		super("Playgroup", APP_SERVER_PLAY_URL,
				new Class<?>[] { PlaygroupActivity.class },
				new String[] { Constants.FIRST_TYPE });
	}
}
