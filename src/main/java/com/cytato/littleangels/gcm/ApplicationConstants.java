/*
 * Gathers the fixed values used for push-messaging registration: a sender id, the name of the
 * message variable, and a series of server endpoint URLs. Each URL points at a separate script on
 * the same host and carries the query parameter shareRegId=true.
 */
package com.cytato.littleangels.gcm;

/**
 * As an interface, every field here is implicitly public, static and final. A class implementing
 * it can use these names without qualifying them.
 */
public interface ApplicationConstants {
	
	// GOOGLE PROJECT ID
	public static final String GOOGLE_PROJ_ID = "YOUR_GCM_SENDER_ID";
	
	// message variable name
	public static final String MSG_KEY = "m";
	
	//GCM SERVER URL
	public static final String APP_SERVER_URL =
			"http://push-server.example/app/gcm.php?shareRegId=true";
	/**
	 * The endpoints from here on differ from APP_SERVER_URL only in script name, so a new endpoint
	 * follows the same host and query pattern.
	 */
	public static final String APP_SERVER_NUR_URL =
			"http://push-server.example/app/gcmnur.php?shareRegId=true";
	public static final String APP_SERVER_SR_URL =
			"http://push-server.example/app/gcmsr.php?shareRegId=true";
	public static final String APP_SERVER_JR_URL =
			"http://push-server.example/app/gcmjr.php?shareRegId=true";
	public static final String APP_SERVER_PLAY_URL =
			"http://push-server.example/app/gcmplay.php?shareRegId=true";
	public static final String APP_SERVER_FIRST_URL =
			"http://push-server.example/app/gcmfirst.php?shareRegId=true";
	public static final String APP_SERVER_SECOND_URL =
			"http://push-server.example/app/gcmsecond.php?shareRegId=true";
	public static final String APP_SERVER_THIRD_URL =
			"http://push-server.example/app/gcmthird.php?shareRegId=true";
	public static final String APP_SERVER_FOURTH_URL =
			"http://push-server.example/app/gcmfourth.php?shareRegId=true";
	public static final String APP_SERVER_FIFTH_URL =
			"http://push-server.example/app/gcmfifth.php?shareRegId=true";
	public static final String APP_SERVER_SIXTH_URL =
			"http://push-server.example/app/gcmsixth.php?shareRegId=true";
	public static final String APP_SERVER_SEVENTH_URL =
			"http://push-server.example/app/gcmseventh.php?shareRegId=true";
	public static final String APP_SERVER_EIGHTH_URL =
			"http://push-server.example/app/gcmeighth.php?shareRegId=true";
	public static final String APP_SERVER_NINETH_URL =
			"http://push-server.example/app/gcmnineth.php?shareRegId=true";
	public static final String APP_SERVER_TENTH_URL =
			"http://push-server.example/app/gcmtenth.php?shareRegId=true";
	public static final String APP_SERVER_ELEVENTH_URL =
			"http://push-server.example/app/gcmeleventh.php?shareRegId=true";

}
