package com.cytato.littleangels.database;

import java.io.Serializable;
import java.util.Comparator;

/**
 * One nineth record held as strings. Only the date decides ordering, and compare never reads the
 * receiver's fields, so any instance works as the Comparator.
 */
public class NinethInformation implements Serializable, Comparator<NinethInformation>, Comparable<NinethInformation>{

	/**
	 * Each field starts as "", so an object built with the no-arg constructor has no null field.
	 */
	private String ninethId = "", ninethDate = "", ninethType = "", ninethHeadline = "", ninethImage = "",
			ninethDescription = "", ninethTimestamp = "", ninethImageLocalPath = "";

	public  NinethInformation(){
		super();
	}

	/**
	 * Arguments run id, date, type, headline, image, image local path, description, timestamp. The
	 * local path precedes description here, unlike the field declaration. Nulls are kept as
	 * passed.
	 */
	public NinethInformation(String ninethId, String ninethDate, String ninethType,
			String ninethHeadline, String ninethImage, String ninethImageLocalPath, String ninethDescription,
			String ninethTimestamp) {
		this.ninethId = ninethId;
		this.ninethDate = ninethDate;
		this.ninethType = ninethType;
		this.ninethHeadline = ninethHeadline;
		this.ninethImage = ninethImage;
		this.ninethImageLocalPath = ninethImageLocalPath;
		this.ninethDescription = ninethDescription;
		this.ninethTimestamp = ninethTimestamp;
	}

	/**
	 * @return the ninethImageLocalPath
	 */
	public String getNinethImageLocalPath() {
		return ninethImageLocalPath;
	}

	/**
	 * @param ninethImageLocalPath the ninethImageLocalPath to set
	 */
	public void setNinethImageLocalPath(String ninethImageLocalPath) {
		this.ninethImageLocalPath = ninethImageLocalPath;
	}

	/**
	 * @return the ninethId
	 */
	public String getNinethId() {
		return ninethId;
	}

	/**
	 * @param ninethId the ninethId to set
	 */
	public void setNinethId(String ninethId) {
		this.ninethId = ninethId;
	}

	/**
	 * @return the ninethDate
	 */
	public String getNinethDate() {
		return ninethDate;
	}

	/**
	 * @param ninethDate the ninethDate to set
	 */
	public void setNinethDate(String ninethDate) {
		this.ninethDate = ninethDate;
	}

	/**
	 * @return the ninethType
	 */
	public String getNinethType() {
		return ninethType;
	}

	/**
	 * @param ninethType the ninethType to set
	 */
	public void setNinethType(String ninethType) {
		this.ninethType = ninethType;
	}

	/**
	 * @return the ninethHeadline
	 */
	public String getNinethHeadline() {
		return ninethHeadline;
	}

	/**
	 * @param ninethHeadline the ninethHeadline to set
	 */
	public void setNinethHeadline(String ninethHeadline) {
		this.ninethHeadline = ninethHeadline;
	}

	/**
	 * @return the ninethImage
	 */
	public String getNinethImage() {
		return ninethImage;
	}

	/**
	 * @param ninethImage the ninethImage to set
	 */
	public void setNinethImage(String ninethImage) {
		this.ninethImage = ninethImage;
	}

	/**
	 * @return the ninethDescription
	 */
	public String getNinethDescription() {
		return ninethDescription;
	}

	/**
	 * @param ninethDescription the ninethDescription to set
	 */
	public void setNinethDescription(String ninethDescription) {
		this.ninethDescription = ninethDescription;
	}

	/**
	 * @return the ninethTimestamp
	 */
	public String getNinethTimestamp() {
		return ninethTimestamp;
	}

	/**
	 * @param ninethTimestamp the ninethTimestamp to set
	 */
	public void setNinethTimestamp(String ninethTimestamp) {
		this.ninethTimestamp = ninethTimestamp;
	}

	@Override
	public String toString() {
		return "NinethInformation [ninethId=" + ninethId + ", ninethDate=" + ninethDate + ", ninethType=" + ninethType
				+ ", ninethHeadline=" + ninethHeadline + ", ninethImage=" + ninethImage + ", ninethImageLocalPath=" + ninethImageLocalPath +", ninethDescription=" + ninethDescription
				+ ", ninethTimestamp=" + ninethTimestamp + "]";
	}

	/**
	 * A null left argument throws, since the dereference happens before compareTo's try.
	 */
	@Override
	public int compare(NinethInformation lhsNineth, NinethInformation rhsNineth) {
		return lhsNineth.compareTo(rhsNineth);
	}

	/**
	 * Orders by date string, case-insensitive and lexicographic: "10 Jan" comes before "9 Jan"
	 * because '1' < '9'. The timestamp is ignored.
	 */
	@Override
	public int compareTo(NinethInformation another) {
		// This value is returned if the comparison throws, for example on a null argument.
		// A null date sorts before any non-null date, and two null dates compare equal.
		int i = -1;
		try {
			i = ninethDate == null ? (another.ninethDate == null ? 0 : -1)
					: another.ninethDate == null ? 1 : ninethDate.compareToIgnoreCase(another.ninethDate);
		}catch(Exception e){
		}
		return i;
	}

}
