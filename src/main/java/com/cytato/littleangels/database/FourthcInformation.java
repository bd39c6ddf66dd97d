package com.cytato.littleangels.database;

import java.io.Serializable;
import java.util.Comparator;

/**
 * One fourthc record held as strings. Ordering uses the date alone, and compare ignores the
 * receiver, so any instance can serve as the Comparator.
 */
public class FourthcInformation implements Serializable, Comparator<FourthcInformation>, Comparable<FourthcInformation>{

	/**
	 * Fields default to "", so a field is null only when a null is passed in.
	 */
	private String fourthcId = "", fourthcDate = "", fourthcType = "", fourthcHeadline = "", fourthcImage = "",
			        fourthcDescription = "", fourthcTimestamp = "", fourthcImageLocalPath = "";

	public  FourthcInformation(){
		super();
	}

	/**
	 * Argument order is id, date, type, headline, image, image local path, description, timestamp.
	 * This differs from the field list, so match it by position. Nulls are stored as given.
	 */
	public  FourthcInformation(String fourthcId, String fourthcDate, String fourthcType,
			String fourthcHeadline, String fourthcImage, String fourthcImageLocalPath, String fourthcDescription,
			String fourthcTimestamp) {
		this.fourthcId = fourthcId;
		this.fourthcDate = fourthcDate;
		this.fourthcType = fourthcType;
		this.fourthcHeadline = fourthcHeadline;
		this.fourthcImage = fourthcImage;
		this.fourthcImageLocalPath = fourthcImageLocalPath;
		this.fourthcDescription = fourthcDescription;
		this.fourthcTimestamp = fourthcTimestamp;
	}

	/**
	 * @return the fourthcImageLocalPath
	 */
	public String getFourthcImageLocalPath() {
		return fourthcImageLocalPath;
	}

	/**
	 * @param fourthcImageLocalPath the fourthcImageLocalPath to set
	 */
	public void setFourthcImageLocalPath(String fourthcImageLocalPath) {
		this.fourthcImageLocalPath = fourthcImageLocalPath;
	}

	/**
	 * @return the fourthcId
	 */
	public String getFourthcId() {
		return fourthcId;
	}

	/**
	 * @param fourthcId the fourthcId to set
	 */
	public void setFourthcId(String fourthcId) {
		this.fourthcId = fourthcId;
	}

	/**
	 * @return the fourthcDate
	 */
	public String getFourthcDate() {
		return fourthcDate;
	}

	/**
	 * @param fourthcDate the fourthcDate to set
	 */
	public void setFourthcDate(String fourthcDate) {
		this.fourthcDate = fourthcDate;
	}

	/**
	 * @return the fourthcType
	 */
	public String getFourthcType() {
		return fourthcType;
	}

	/**
	 * @param fourthcType the fourthcType to set
	 */
	public void setFourthcType(String fourthcType) {
		this.fourthcType = fourthcType;
	}

	/**
	 * @return the fourthcHeadline
	 */
	public String getFourthcHeadline() {
		return fourthcHeadline;
	}

	/**
	 * @param fourthcHeadline the fourthcHeadline to set
	 */
	public void setFourthcHeadline(String fourthcHeadline) {
		this.fourthcHeadline = fourthcHeadline;
	}

	/**
	 * @return the fourthcImage
	 */
	public String getFourthcImage() {
		return fourthcImage;
	}

	/**
	 * @param fourthcImage the fourthcImage to set
	 */
	public void setFourthcImage(String fourthcImage) {
		this.fourthcImage = fourthcImage;
	}

	/**
	 * @return the fourthcDescription
	 */
	public String getFourthcDescription() {
		return fourthcDescription;
	}

	/**
	 * @param fourthcDescription the fourthcDescription to set
	 */
	public void setFourthcDescription(String fourthcDescription) {
		this.fourthcDescription = fourthcDescription;
	}

	/**
	 * @return the fourthcTimestamp
	 */
	public String getFourthcTimestamp() {
		return fourthcTimestamp;
	}

	/**
	 * @param fourthcTimestamp the fourthcTimestamp to set
	 */
	public void setFourthcTimestamp(String fourthcTimestamp) {
		this.fourthcTimestamp = fourthcTimestamp;
	}

	@Override
	public String toString() {
		return "FourthcInformation [fourthcId=" + fourthcId + ", fourthcDate=" + fourthcDate + ", fourthcType="
				+ fourthcType + ", fourthcHeadline=" + fourthcHeadline + ", fourthcImage=" + fourthcImage
				+ ", fourthcImageLocalPath="+fourthcImageLocalPath+", fourthcDescription=" + fourthcDescription + ", fourthcTimestamp="
				+ fourthcTimestamp + "]";
	}

	/**
	 * The left side must be non-null, because this call sits outside the try in compareTo.
	 */
	@Override
	public int compare(FourthcInformation lhsFourthc, FourthcInformation rhsFourthc) {
		return lhsFourthc.compareTo(rhsFourthc);
	}

	/**
	 * Compares the date text character by character, ignoring case, not as calendar dates. For
	 * example, "10 Jan" sorts before "9 Jan" because '1' < '9'. Timestamp plays no part.
	 */
	@Override
	public int compareTo(FourthcInformation another) {
		// This value is kept when the comparison throws, as on a null argument, so this object
		// ranks first. A null date sorts before any non-null date.
		int i=-1;
		try {
			i = (fourthcDate == null || another.fourthcDate == null)
					? (fourthcDate == null ? 0 : 1) - (another.fourthcDate == null ? 0 : 1)
					: fourthcDate.compareToIgnoreCase(another.fourthcDate);
		}catch(Exception e){
		}
		return i;
	}

}
