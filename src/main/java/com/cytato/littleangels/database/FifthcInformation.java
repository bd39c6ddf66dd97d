/*
 * Holds one record of eight text fields and orders records by case-insensitive date text, treating
 * a null date as empty. compare delegates to compareTo on its first argument and ignores the
 * instance it is called on, so any instance can be passed as the Comparator. The other fields are
 * plain holders behind getters and setters, with no shared state between records.
 */
package com.cytato.littleangels.database;

import java.io.Serializable;
import java.util.Comparator;

public class FifthcInformation implements Serializable,
		Comparator<FifthcInformation>, Comparable<FifthcInformation> {

	private String fifthcId;
	/**
	 * The only field used for ordering. Because it is compared as text, the order follows
	 * characters, not calendar values: "2/1" sorts after "12/1", since '2' is greater than '1'.
	 */
	private String fifthcDate;
	private String fifthcType;
	private String fifthcHeadline;
	private String fifthcImage;
	private String fifthcDescription;
	private String fifthcTimestamp;
	private String fifthcImageLocalPath;

	/**
	 * All fields start as "", so toString shows empty values rather than "null" until setters run.
	 */
	public FifthcInformation() {
		fifthcId = "";
		fifthcDate = "";
		fifthcType = "";
		fifthcHeadline = "";
		fifthcImage = "";
		fifthcDescription = "";
		fifthcTimestamp = "";
		fifthcImageLocalPath = "";
	}

	/**
	 * Arguments are kept as passed, nulls included. Note the order: image, then image local path,
	 * then description, then timestamp.
	 */
	public FifthcInformation(String fifthcId, String fifthcDate,
			String fifthcType, String fifthcHeadline,
			String fifthcImage, String fifthcImageLocalPath, 
			String fifthcDescription, String fifthcTimestamp) {
		this.fifthcId = fifthcId;
		this.fifthcDate = fifthcDate;
		this.fifthcType = fifthcType;
		this.fifthcHeadline = fifthcHeadline;
		this.fifthcImage = fifthcImage;
		this.fifthcImageLocalPath = fifthcImageLocalPath;
		this.fifthcDescription = fifthcDescription;
		this.fifthcTimestamp = fifthcTimestamp;
	}
	
	public String getFifthcImageLocalPath() {
		return fifthcImageLocalPath;
	}

	public void setFifthcImageLocalPath(String fifthcImageLocalPath) {
		this.fifthcImageLocalPath = fifthcImageLocalPath;
	}

	public String getFifthcId() {
		return fifthcId;
	}

	public void setFifthcId(String fifthcId) {
		this.fifthcId = fifthcId;
	}

	public String getFifthcDate() {
		return fifthcDate;
	}

	public void setFifthcDate(String fifthcDate) {
		this.fifthcDate = fifthcDate;
	}

	public String getFifthcType() {
		return fifthcType;
	}

	public void setFifthcType(String fifthcType) {
		this.fifthcType = fifthcType;
	}

	public String getFifthcHeadline() {
		return fifthcHeadline;
	}

	public void setFifthcHeadline(String fifthcHeadline) {
		this.fifthcHeadline = fifthcHeadline;
	}

	public String getFifthcImage() {
		return fifthcImage;
	}

	public void setFifthcImage(String fifthcImage) {
		this.fifthcImage = fifthcImage;
	}

	public String getFifthcDescription() {
		return fifthcDescription;
	}

	public void setFifthcDescription(String fifthcDescription) {
		this.fifthcDescription = fifthcDescription;
	}

	public String getFifthcTimestamp() {
		return fifthcTimestamp;
	}

	public void setFifthcTimestamp(String fifthcTimestamp) {
		this.fifthcTimestamp = fifthcTimestamp;
	}

	@Override
	public String toString() {
		return "FifthcInformation [fifthcId=" + fifthcId + ", fifthcDate="
				+ fifthcDate + ", fifthcType=" + fifthcType
				+ ", fifthcHeadline=" + fifthcHeadline + ", fifthcImage="
				+ fifthcImage
				+ ", fifthcImageLocalPath=" + fifthcImageLocalPath 
				+ ", fifthcDescription=" + fifthcDescription
				+ ", fifthcTimestamp=" + fifthcTimestamp + "]";
	}
	
	/**
	 * If lhsFifthc is null the call itself throws, since nothing here catches it.
	 */
	@Override
	public int compare(FifthcInformation lhsFifthc,
			FifthcInformation rhsFifthc) {
		return lhsFifthc.compareTo(rhsFifthc);
	}

	@Override
	public int compareTo(FifthcInformation another) {
		int index = -1;
		try {
			// Both dates are mapped to "" when null before comparing, so the comparison never
			// receives a null argument. A null date therefore ties with "" and sorts ahead of "a",
			// where "" against "a" gives 0 - 1 = -1.
			String lhsDate = this.fifthcDate == null ? "" : this.fifthcDate;
			String rhsDate = another.fifthcDate == null ? "" : another.fifthcDate;
			// Case is ignored, so "Abc" against "aBC" gives 0, and "abc" against "ABD" gives a
			// negative value from the third character.
			index = lhsDate.compareToIgnoreCase(rhsDate);
		} catch (Exception e) {
			// a missing instance keeps the result at -1
		}
		return index;
	}
}
