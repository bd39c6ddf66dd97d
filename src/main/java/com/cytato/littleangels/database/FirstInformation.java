/*
 * Holds one record of eight text fields and orders records by case-insensitive date text, with
 * null dates before all others. compare only forwards its two arguments to compareTo, so the
 * instance used as the Comparator has no effect. Setters and getters each work on a single field
 * and do not interact.
 */
package com.cytato.littleangels.database;

import java.io.Serializable;
import java.util.Comparator;

public class FirstInformation implements Serializable,
		Comparator<FirstInformation>, Comparable<FirstInformation> {

	private String firstId;
	/**
	 * Ordering reads only this field. An empty date is not null here, so "" takes the text branch
	 * and sorts before any non-empty date.
	 */
	private String firstDate;
	private String firstType;
	private String firstHeadline;
	private String firstImage;
	private String firstDescription;
	private String firstTimestamp;
	private String firstImageLocalPath;

	/**
	 * Every field starts as "" instead of null, so two records built this way compare as 0 and
	 * print empty values.
	 */
	public FirstInformation() {
		firstId = "";
		firstDate = "";
		firstType = "";
		firstHeadline = "";
		firstImage = "";
		firstDescription = "";
		firstTimestamp = "";
		firstImageLocalPath = "";
	}

	/**
	 * The parameter order differs from the field order: the image local path is sixth, between
	 * image and description.
	 */
	public FirstInformation(String firstId, String firstDate,
			String firstType, String firstHeadline,
			String firstImage, String firstImageLocalPath, 
			String firstDescription, String firstTimestamp) {
		this.firstId = firstId;
		this.firstDate = firstDate;
		this.firstType = firstType;
		this.firstHeadline = firstHeadline;
		this.firstImage = firstImage;
		this.firstImageLocalPath = firstImageLocalPath;
		this.firstDescription = firstDescription;
		this.firstTimestamp = firstTimestamp;
	}
	
	public String getFirstImageLocalPath() {
		return firstImageLocalPath;
	}

	public void setFirstImageLocalPath(String firstImageLocalPath) {
		this.firstImageLocalPath = firstImageLocalPath;
	}

	public String getFirstId() {
		return firstId;
	}

	public void setFirstId(String firstId) {
		this.firstId = firstId;
	}

	public String getFirstDate() {
		return firstDate;
	}

	public void setFirstDate(String firstDate) {
		this.firstDate = firstDate;
	}

	public String getFirstType() {
		return firstType;
	}

	public void setFirstType(String firstType) {
		this.firstType = firstType;
	}

	public String getFirstHeadline() {
		return firstHeadline;
	}

	public void setFirstHeadline(String firstHeadline) {
		this.firstHeadline = firstHeadline;
	}

	public String getFirstImage() {
		return firstImage;
	}

	public void setFirstImage(String firstImage) {
		this.firstImage = firstImage;
	}

	public String getFirstDescription() {
		return firstDescription;
	}

	public void setFirstDescription(String firstDescription) {
		this.firstDescription = firstDescription;
	}

	public String getFirstTimestamp() {
		return firstTimestamp;
	}

	public void setFirstTimestamp(String firstTimestamp) {
		this.firstTimestamp = firstTimestamp;
	}

	@Override
	public String toString() {
		return "FirstInformation [firstId=" + firstId + ", firstDate="
				+ firstDate + ", firstType=" + firstType
				+ ", firstHeadline=" + firstHeadline + ", firstImage="
				+ firstImage
				+ ", firstImageLocalPath=" + firstImageLocalPath 
				+ ", firstDescription=" + firstDescription
				+ ", firstTimestamp=" + firstTimestamp + "]";
	}
	
	@Override
	public int compare(FirstInformation lhsFirst,
			FirstInformation rhsFirst) {
		// A null lhsFirst throws from this call, because the call is made on it.
		return lhsFirst.compareTo(rhsFirst);
	}

	@Override
	public int compareTo(FirstInformation another) {
		int index = -1;
		try {
			// The null test picks the branch. For null against "x" the score difference is 0 - 1 =
			// -1, and two nulls give 0. Otherwise the two dates compare as text ignoring case, so
			// "b" against "A" is positive.
			index = (this.firstDate == null || another.firstDate == null)
					? (this.firstDate == null ? 0 : 1) - (another.firstDate == null ? 0 : 1)
					: (this.firstDate).compareToIgnoreCase(another.firstDate);
		} catch (Exception e) {
			// a missing record keeps the result at -1; missing dates sort first
		}
		return index;
	}
}
