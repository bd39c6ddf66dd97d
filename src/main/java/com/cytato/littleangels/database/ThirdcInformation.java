/*
 * Holds one record of eight text fields, all plain strings with get and set access, and orders
 * records by their date text. The no-argument constructor fills every field with an empty string,
 * while the full constructor takes the fields in its own parameter order. compare and compareTo
 * share one ordering, so a list of records can be sorted either naturally or by passing any
 * instance as the Comparator.
 */
package com.cytato.littleangels.database;

import java.io.Serializable;
import java.util.Comparator;

public class ThirdcInformation implements Serializable, Comparator<ThirdcInformation>, Comparable<ThirdcInformation> {
	
	private String thirdcId;
	private String thirdcDate;
	private String thirdcType;
	private String thirdcHeadline;
	private String thirdcImage;
	private String thirdcDescription;
	private String thirdcTimestamp;
	private String thirdcImageLocalPath;

	/**
	 * Empty strings rather than null mean a fresh record's getters return text, and compareTo
	 * takes its text-comparison branch unless a date is later set to null.
	 */
	public ThirdcInformation() {
		this.thirdcId = "";
		this.thirdcDate = "";
		this.thirdcType = "";
		this.thirdcHeadline = "";
		this.thirdcImage = "";
		this.thirdcDescription = "";
		this.thirdcTimestamp = "";
		this.thirdcImageLocalPath="";

	}

	/**
	 * Arguments arrive as image, then local image path, then description, which differs from the
	 * field order above, so callers must follow this parameter order.
	 */
	public ThirdcInformation(String thirdcId, String thirdcDate,
			String thirdcType, String thirdcHeadline, String thirdcImage, String thirdcImageLocalPath,
			String thirdcDescription, String thirdcTimestamp) {

		this.thirdcId = thirdcId;
		this.thirdcDate = thirdcDate;
		this.thirdcType = thirdcType;
		this.thirdcHeadline = thirdcHeadline;
		this.thirdcImage=thirdcImage;
		this.thirdcImageLocalPath=thirdcImageLocalPath;
		this.thirdcDescription = thirdcDescription;
		this.thirdcTimestamp = thirdcTimestamp;

	}
	
	
	public String getThirdcImageLocalPath() {
		return thirdcImageLocalPath;
	}

	public void setThirdcImageLocalPath(String thirdcImageLocalPath) {
		this.thirdcImageLocalPath = thirdcImageLocalPath;
	}

	public String getThirdcId() {
		return thirdcId;
	}

	public void setThirdcId(String thirdcId) {
		this.thirdcId = thirdcId;
	}

	public String getThirdcDate() {
		return thirdcDate;
	}

	public void setThirdcDate(String thirdcDate) {
		this.thirdcDate = thirdcDate;
	}

	public String getThirdcType() {
		return thirdcType;
	}

	public void setThirdcType(String thirdcType) {
		this.thirdcType = thirdcType;
	}

	public String getThirdcHeadline() {
		return thirdcHeadline;
	}

	public void setThirdcHeadline(String thirdcHeadline) {
		this.thirdcHeadline = thirdcHeadline;
	}

	public String getThirdcImage() {
		return thirdcImage;
	}

	public void setThirdcImage(String thirdcImage) {
		this.thirdcImage = thirdcImage;
	}

	public String getThirdcDescription() {
		return thirdcDescription;
	}

	public void setThirdcDescription(String thirdcDescription) {
		this.thirdcDescription = thirdcDescription;
	}

	public String getThirdcTimestamp() {
		return thirdcTimestamp;
	}

	public void setThirdcTimestamp(String thirdcTimestamp) {
		this.thirdcTimestamp = thirdcTimestamp;
	}

	@Override
	public String toString() {
		return "ThirdcInformation [thirdcId=" + thirdcId + ", thirdcDate="
				+ thirdcDate + ", thirdcType=" + thirdcType
				+ ", thirdcHeadline=" + thirdcHeadline + ", thirdcImage="
				+ thirdcImage + ", thirdcImageLocalPath=" + thirdcImageLocalPath + ", thirdcDescription="
				+ thirdcDescription + ", thirdcTimestamp=" + thirdcTimestamp
				+ "]";
	}

	/**
	 * The comparator's own fields play no part, and the result equals lhs.compareTo(rhs). A null
	 * lhs throws NullPointerException because this call sits outside compareTo's try block.
	 */
	@Override
	public int compare(ThirdcInformation lhs, ThirdcInformation rhs) {
		return lhs.compareTo(rhs);
	}

	// Orders by date text, case-insensitively; -1 if the comparison fails
	@Override
	public int compareTo(ThirdcInformation another) {
		// Stays -1 when another is null. A null date sorts before any non-null date.
		int compareValue = -1;
		try {
			// Comparison is lexical, not numeric: "10" sorts before "9", while "b" against "A"
			// gives a positive value because case is ignored. Two null dates give 0 - 0 = 0.
			compareValue = (this.thirdcDate == null || another.thirdcDate == null)
					? (this.thirdcDate == null ? 0 : 1) - (another.thirdcDate == null ? 0 : 1)
					: this.thirdcDate.compareToIgnoreCase(another.thirdcDate);
		} catch (Exception e) {
		}
		return compareValue;
	}
	
	
}
