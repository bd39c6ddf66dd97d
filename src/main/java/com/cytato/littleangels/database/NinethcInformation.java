package com.cytato.littleangels.database;

import java.io.Serializable;
import java.util.Comparator;

/**
 * One ninethc record held as strings. Ordering depends on the date alone, and compare ignores the
 * receiver, so any instance can serve as the Comparator.
 */
public class NinethcInformation implements Serializable, Comparator<NinethcInformation>, Comparable<NinethcInformation>{

	/**
	 * All fields initialise to "", so only an explicit null argument leaves a field null.
	 */
	private String ninethcId = "", ninethcDate = "", ninethcType = "", ninethcHeadline = "", ninethcImage = "",
			ninethcDescription = "", ninethcTimestamp = "", ninethcImageLocalPath = "";

	public  NinethcInformation(){
		super();
	}

	/**
	 * Parameters are id, date, type, headline, image, image local path, description, timestamp.
	 * That order differs from the fields, so pass values by this position. Nulls are stored as
	 * given.
	 */
	public NinethcInformation(String ninethcId, String ninethcDate, String ninethcType,
			String ninethcHeadline, String ninethcImage, String ninethcImageLocalPath, String ninethcDescription,
			String ninethcTimestamp) {
		this.ninethcId = ninethcId;
		this.ninethcDate = ninethcDate;
		this.ninethcType = ninethcType;
		this.ninethcHeadline = ninethcHeadline;
		this.ninethcImage = ninethcImage;
		this.ninethcImageLocalPath = ninethcImageLocalPath;
		this.ninethcDescription = ninethcDescription;
		this.ninethcTimestamp = ninethcTimestamp;
	}

	/**
	 * @return the ninethcImageLocalPath
	 */
	public String getNinethcImageLocalPath() {
		return ninethcImageLocalPath;
	}

	/**
	 * @param ninethcImageLocalPath the ninethcImageLocalPath to set
	 */
	public void setNinethcImageLocalPath(String ninethcImageLocalPath) {
		this.ninethcImageLocalPath = ninethcImageLocalPath;
	}

	/**
	 * @return the ninethcId
	 */
	public String getNinethcId() {
		return ninethcId;
	}

	/**
	 * @param ninethcId the ninethcId to set
	 */
	public void setNinethcId(String ninethcId) {
		this.ninethcId = ninethcId;
	}

	/**
	 * @return the ninethcDate
	 */
	public String getNinethcDate() {
		return ninethcDate;
	}

	/**
	 * @param ninethcDate the ninethcDate to set
	 */
	public void setNinethcDate(String ninethcDate) {
		this.ninethcDate = ninethcDate;
	}

	/**
	 * @return the ninethcType
	 */
	public String getNinethcType() {
		return ninethcType;
	}

	/**
	 * @param ninethcType the ninethcType to set
	 */
	public void setNinethcType(String ninethcType) {
		this.ninethcType = ninethcType;
	}

	/**
	 * @return the ninethcHeadline
	 */
	public String getNinethcHeadline() {
		return ninethcHeadline;
	}

	/**
	 * @param ninethcHeadline the ninethcHeadline to set
	 */
	public void setNinethcHeadline(String ninethcHeadline) {
		this.ninethcHeadline = ninethcHeadline;
	}

	/**
	 * @return the ninethcImage
	 */
	public String getNinethcImage() {
		return ninethcImage;
	}

	/**
	 * @param ninethcImage the ninethcImage to set
	 */
	public void setNinethcImage(String ninethcImage) {
		this.ninethcImage = ninethcImage;
	}

	/**
	 * @return the ninethcDescription
	 */
	public String getNinethcDescription() {
		return ninethcDescription;
	}

	/**
	 * @param ninethcDescription the ninethcDescription to set
	 */
	public void setNinethcDescription(String ninethcDescription) {
		this.ninethcDescription = ninethcDescription;
	}

	/**
	 * @return the ninethcTimestamp
	 */
	public String getNinethcTimestamp() {
		return ninethcTimestamp;
	}

	/**
	 * @param ninethcTimestamp the ninethcTimestamp to set
	 */
	public void setNinethcTimestamp(String ninethcTimestamp) {
		this.ninethcTimestamp = ninethcTimestamp;
	}

	@Override
	public String toString() {
		return "NinethcInformation [ninethcId=" + ninethcId + ", ninethcDate=" + ninethcDate + ", ninethcType=" + ninethcType
				+ ", ninethcHeadline=" + ninethcHeadline + ", ninethcImage=" + ninethcImage + ", ninethcImageLocalPath=" + ninethcImageLocalPath +", ninethcDescription=" + ninethcDescription
				+ ", ninethcTimestamp=" + ninethcTimestamp + "]";
	}

	/**
	 * The left side must be non-null, because the call to compareTo happens outside its try.
	 */
	@Override
	public int compare(NinethcInformation lhsNinethc, NinethcInformation rhsNinethc) {
		return lhsNinethc.compareTo(rhsNinethc);
	}

	/**
	 * Sorts on the date string, ignoring case and comparing character by character rather than by
	 * calendar. For example, "10 Jan" precedes "9 Jan" since '1' < '9'. The timestamp is unused
	 * here.
	 */
	@Override
	public int compareTo(NinethcInformation another) {
		// This is returned whenever the comparison throws, as on a null argument, so this object
		// ranks first. A null date sorts before any non-null date.
		int i = -1;
		try {
			i = (ninethcDate == null || another.ninethcDate == null)
					? (ninethcDate == null ? 0 : 1) - (another.ninethcDate == null ? 0 : 1)
					: ninethcDate.compareToIgnoreCase(another.ninethcDate);
		}catch(Exception e){
		}
		return i;
	}

}
