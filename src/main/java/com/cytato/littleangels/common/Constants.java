/*
 * Holds the app's string constants: the web-service and image addresses, the empty-string default
 * that the information classes give their fields, and a long run of pairs that match a lowercase
 * identifier ending in _type with the value "General". Nothing here is computed. NetworkUtil
 * builds image URIs from BASE_URL_HOST and BASE_URL_IMAGE, so those two must stay valid as a URI
 * host and an absolute path.
 */
package com.cytato.littleangels.common;

public class Constants
{
	/**
	 * Ends with a slash, so a name appended to it becomes a new path segment instead of running
	 * into the last one.
	 */
	public static final String SERVER_URL = "http://school-portal.example/littleangels/wsdls/";

	/**
	 * A bare host name with no scheme or path, because getValidUrl passes it as the host argument
	 * of the URI constructor and supplies the "http" scheme itself.
	 */
	public static final String BASE_URL_HOST = "school-portal.example";
	/**
	 * Must start with "/": when a host is present, URI accepts only an absolute path, and
	 * otherwise getValidUrl catches a URISyntaxException and returns null. The trailing slash
	 * separates this path from the file name appended after it.
	 */
	public static final String BASE_URL_IMAGE = "/littleangels/division/";

	/**
	 * Unlike the host and path pair above, this is a complete prefix with scheme, host and a
	 * trailing slash, ready for plain string concatenation.
	 */
	public static final String IMAGE_DOWNLOAD_URL = "http://school-portal.example/littleangels/";

	/**
	 * Empty rather than null, so the no-argument constructors of the information classes leave
	 * every field non-null and a default entry's date avoids the null branch of compareTo; an
	 * empty date sorts before any non-empty one.
	 */
	public static final String defaultValue = "";

	public static final String AD_CONFIG = "ad_config";

	/**
	 * Each pair from here on couples a lowercase string equal to the constant's name with a
	 * matching _GENERAL constant whose value is "General"; because every _GENERAL value is the
	 * same text, comparing a string against one of them cannot tell which pair it came from.
	 */
	public static final String HOME_TYPE = "home_type";
	public static final String HOME_TYPE_GENERAL = "General";

	/**
	 * The lettered variants are uneven: nursery has a base form plus B and C, while playgroup has
	 * only the B and C forms.
	 */
	public static final String NURSERY_TYPE = "nursery_type";
	public static final String NURSERY_TYPE_GENERAL = "General";

	public static final String NURSERYB_TYPE = "nurseryb_type";
	public static final String NURSERYB_TYPE_GENERAL = "General";

	public static final String NURSERYC_TYPE = "nurseryc_type";
	public static final String NURSERYC_TYPE_GENERAL = "General";

	public static final String PLAYGROUPB_TYPE = "playgroupb_type";
	public static final String PLAYGROUPB_TYPE_GENERAL = "General";

	public static final String PLAYGROUPC_TYPE = "playgroupc_type";
	public static final String PLAYGROUPC_TYPE_GENERAL = "General";

	public static final String FIRST_TYPE = "first_type";
	public static final String FIRST_TYPE_GENERAL = "General";

	public static final String SECOND_TYPE = "second_type";
	public static final String SECOND_TYPE_GENERAL = "General";

	public static final String THIRD_TYPE = "third_type";
	public static final String THIRD_TYPE_GENERAL = "General";

	public static final String FOURTH_TYPE = "fourth_type";
	public static final String FOURTH_TYPE_GENERAL = "General";

	public static final String FIFTH_TYPE = "fifth_type";
	public static final String FIFTH_TYPE_GENERAL = "General";

	public static final String SIXTH_TYPE = "sixth_type";
	public static final String SIXTH_TYPE_GENERAL = "General";

	public static final String SEVENTH_TYPE = "seventh_type";
	public static final String SEVENTH_TYPE_GENERAL = "General";

	public static final String EIGHTH_TYPE = "eighth_type";
	public static final String EIGHTH_TYPE_GENERAL = "General";

	public static final String NINETH_TYPE = "nineth_type";
	public static final String NINETH_TYPE_GENERAL = "General";

	public static final String TENTH_TYPE = "tenth_type";
	public static final String TENTH_TYPE_GENERAL = "General";

	/**
	 * The B and C variants repeat the same pattern for second through tenth; FIRST_TYPE has no
	 * lettered variants.
	 */
	public static final String SECONDB_TYPE = "secondb_type";
	public static final String SECONDB_TYPE_GENERAL = "General";

	public static final String SECONDC_TYPE = "secondc_type";
	public static final String SECONDC_TYPE_GENERAL = "General";

	public static final String THIRDB_TYPE = "thirdb_type";
	public static final String THIRDB_TYPE_GENERAL = "General";

	public static final String THIRDC_TYPE = "thirdc_type";
	public static final String THIRDC_TYPE_GENERAL = "General";

	public static final String FOURTHB_TYPE = "fourthb_type";
	public static final String FOURTHB_TYPE_GENERAL = "General";

	public static final String FOURTHC_TYPE = "fourthc_type";
	public static final String FOURTHC_TYPE_GENERAL = "General";

	public static final String FIFTHB_TYPE = "fifthb_type";
	public static final String FIFTHB_TYPE_GENERAL = "General";

	public static final String FIFTHC_TYPE = "fifthc_type";
	public static final String FIFTHC_TYPE_GENERAL = "General";

	public static final String SIXTHB_TYPE = "sixthb_type";
	public static final String SIXTHB_TYPE_GENERAL = "General";

	public static final String SIXTHC_TYPE = "sixthc_type";
	public static final String SIXTHC_TYPE_GENERAL = "General";

	public static final String SEVENTHB_TYPE = "seventhb_type";
	public static final String SEVENTHB_TYPE_GENERAL = "General";

	public static final String SEVENTHC_TYPE = "seventhc_type";
	public static final String SEVENTHC_TYPE_GENERAL = "General";

	public static final String EIGHTHB_TYPE = "eighthb_type";
	public static final String EIGHTHB_TYPE_GENERAL = "General";

	public static final String EIGHTHC_TYPE = "eighthc_type";
	public static final String EIGHTHC_TYPE_GENERAL = "General";

	public static final String NINETHB_TYPE = "ninethb_type";
	public static final String NINETHB_TYPE_GENERAL = "General";

	public static final String NINETHC_TYPE = "ninethc_type";
	public static final String NINETHC_TYPE_GENERAL = "General";

	public static final String TENTHB_TYPE = "tenthb_type";
	public static final String TENTHB_TYPE_GENERAL = "General";

	public static final String TENTHC_TYPE = "tenthc_type";
	public static final String TENTHC_TYPE_GENERAL = "General";

	/**
	 * The last four pairs follow the same shape as the numbered ones above, again all with the
	 * value "General".
	 */
	public static final String CALENDAR_TYPE = "calendar_type";
	public static final String CALENDAR_TYPE_GENERAL = "General";

	public static final String NOTICE_TYPE = "notice_type";
	public static final String NOTICE_TYPE_GENERAL = "General";

	public static final String NEWS_TYPE = "news_type";
	public static final String NEWS_TYPE_GENERAL = "General";

	public static final String EVENT_TYPE = "event_type";
	public static final String EVENT_TYPE_GENERAL = "General";
}
