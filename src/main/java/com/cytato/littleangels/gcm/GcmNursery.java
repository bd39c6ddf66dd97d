/*
 * Nursery class screen, which only configures GcmClassActivity. Its registration id is stored
 * under regId_GcmNursery, and ClassScreensTest relies on that stored id to skip posting on a
 * second visit.
 */
package com.cytato.littleangels.gcm;

import com.cytato.littleangels.common.Constants;
import com.cytato.littleangels.homework.NurseryActivity;
import com.cytato.littleangels.homework.NurserybActivity;
import com.cytato.littleangels.homework.NurserycActivity;

/** The Nursery class screen. */
public class GcmNursery extends GcmClassActivity {

	/**
	 * Element i of both arrays goes with button i: A opens NurseryActivity, B opens Nurseryb and C
	 * opens Nurseryc.
	 */
	public GcmNursery() {
		super("Nursery", APP_SERVER_NUR_URL,
				new Class<?>[] { NurseryActivity.class, NurserybActivity.class, NurserycActivity.class },
				new String[] { Constants.NURSERY_TYPE, Constants.NURSERYB_TYPE, Constants.NURSERYC_TYPE });
	}
}
