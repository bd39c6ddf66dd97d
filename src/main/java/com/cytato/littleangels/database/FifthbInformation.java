/*
 * Holds one record of eight text fields and orders records by their date text, with a null date
 * counted as empty. compare hands both records to compareTo, so any instance can serve as the
 * Comparator for a sort. Its own fields play no part in that. Getters and setters touch one field
 * each and keep no other state.
 */
package com.cytato.littleangels.database;

import java.io.Serializable;
import java.util.Comparator;

public class FifthbInformation implements Serializable,
		Comparator<FifthbInformation>, Comparable<FifthbInformation> {

	private String fifthbId;
	/**
	 * The ordering reads only this field, comparing it as text ignoring case, so "b" and "B" tie.
	 */
	private String fifthbDate;
	private String fifthbType;
	private String fifthbHeadline;
	private String fifthbImage;
	private String fifthbDescription;
	private String fifthbTimestamp;
	private String fifthbImageLocalPath;

	/**
	 * Every field starts as "", so a fresh record compares equal to another fresh record and to
	 * one whose date is null.
	 */
	public FifthbInformation() {
		fifthbId = "";
		fifthbDate = "";
		fifthbType = "";
		fifthbHeadline = "";
		fifthbImage = "";
		fifthbDescription = "";
		fifthbTimestamp = "";
		fifthbImageLocalPath = "";
	}

	/**
	 * Values are stored as given. The image local path is the sixth argument, placed before
	 * description although its field is declared last.
	 */
	public FifthbInformation(String fifthbId, String fifthbDate,
			String fifthbType, String fifthbHeadline,
			String fifthbImage, String fifthbImageLocalPath, 
			String fifthbDescription, String fifthbTimestamp) {
		this.fifthbId = fifthbId;
		this.fifthbDate = fifthbDate;
		this.fifthbType = fifthbType;
		this.fifthbHeadline = fifthbHeadline;
		this.fifthbImage = fifthbImage;
		this.fifthbImageLocalPath = fifthbImageLocalPath;
		this.fifthbDescription = fifthbDescription;
		this.fifthbTimestamp = fifthbTimestamp;
	}
	
	public String getFifthbImageLocalPath() {
		return fifthbImageLocalPath;
	}

	public void setFifthbImageLocalPath(String fifthbImageLocalPath) {
		this.fifthbImageLocalPath = fifthbImageLocalPath;
	}

	public String getFifthbId() {
		return fifthbId;
	}

	public void setFifthbId(String fifthbId) {
		this.fifthbId = fifthbId;
	}

	public String getFifthbDate() {
		return fifthbDate;
	}

	public void setFifthbDate(String fifthbDate) {
		this.fifthbDate = fifthbDate;
	}

	public String getFifthbType() {
		return fifthbType;
	}

	public void setFifthbType(String fifthbType) {
		this.fifthbType = fifthbType;
	}

	public String getFifthbHeadline() {
		return fifthbHeadline;
	}

	public void setFifthbHeadline(String fifthbHeadline) {
		this.fifthbHeadline = fifthbHeadline;
	}

	public String getFifthbImage() {
		return fifthbImage;
	}

	public void setFifthbImage(String fifthbImage) {
		this.fifthbImage = fifthbImage;
	}

	public String getFifthbDescription() {
		return fifthbDescription;
	}

	public void setFifthbDescription(String fifthbDescription) {
		this.fifthbDescription = fifthbDescription;
	}

	public String getFifthbTimestamp() {
		return fifthbTimestamp;
	}

	public void setFifthbTimestamp(String fifthbTimestamp) {
		this.fifthbTimestamp = fifthbTimestamp;
	}

	@Override
	public String toString() {
		return "FifthbInformation [fifthbId=" + fifthbId + ", fifthbDate="
				+ fifthbDate + ", fifthbType=" + fifthbType
				+ ", fifthbHeadline=" + fifthbHeadline + ", fifthbImage="
				+ fifthbImage
				+ ", fifthbImageLocalPath=" + fifthbImageLocalPath 
				+ ", fifthbDescription=" + fifthbDescription
				+ ", fifthbTimestamp=" + fifthbTimestamp + "]";
	}
	
	/**
	 * A null lhsFifthb throws from this line rather than reaching compareTo's catch.
	 */
	@Override
	public int compare(FifthbInformation lhsFifthb,
			FifthbInformation rhsFifthb) {
		return lhsFifthb.compareTo(rhsFifthb);
	}

	@Override
	public int compareTo(FifthbInformation another) {
		int index = -1;
		try {
			// A null date is read as "", so null and "" tie and both sort before any other date.
			// Null against "abc" becomes "".compareToIgnoreCase("abc"), which returns the length
			// difference 0 - 3 = -3.
			index = (this.fifthbDate == null ? "" : this.fifthbDate)
					.compareToIgnoreCase(another.fifthbDate == null ? "" : another.fifthbDate);
		} catch (Exception e) {
			// a missing argument keeps the result at -1
		}
		return index;
	}
}
