/*
 * Jr KG class screen built on GcmClassActivity, keeping its id under regId_GcmJr.
 */
package com.cytato.littleangels.gcm;

import com.cytato.littleangels.common.Constants;
import com.cytato.littleangels.homework.PlaygroupbActivity;

/** The Jr KG class screen. */
public class GcmJr extends GcmClassActivity {

	/**
	 * With only one division, buttons B and C are hidden and button A is labelled gcm_homework.
	 */
	public GcmJr() {
		super("Jr KG", APP_SERVER_JR_URL,
				new Class<?>[] { PlaygroupbActivity.class },
				new String[] { Constants.PLAYGROUPB_TYPE });
	}
}
