/*
 * Holds one record of eight text fields and orders records by their date text alone. A record is
 * filled either through the setters after the empty-string constructor or all at once through the
 * eight-argument constructor. compare simply forwards to compareTo, which ranks dates ignoring
 * letter case and settles a null date before any string method is called on it.
 */
package com.cytato.littleangels.database;

import java.io.Serializable;
import java.util.Comparator;

public class SixthcInformation implements Serializable,
		Comparator<SixthcInformation>, Comparable<SixthcInformation> {
	private String sixthcId;
	/**
	 * The only field compareTo reads, so ordering follows this text as written, not a parsed
	 * calendar date.
	 */
	private String sixthcDate;
	private String sixthcType;
	private String sixthcHeadline;
	private String sixthcImage;
	private String sixthcDescription;
	private String sixthcTimestamp;

	private String sixthcImageLocalPath;

	/**
	 * Empty strings instead of nulls, so a default record takes the string branch of compareTo and
	 * toString shows blank values rather than "null".
	 */
	public SixthcInformation() {
		sixthcId = "";
		sixthcDate = "";
		sixthcType = "";
		sixthcHeadline = "";
		sixthcImage = "";
		sixthcDescription = "";
		sixthcTimestamp = "";

		sixthcImageLocalPath = "";
	}

	/**
	 * Values are kept as passed, nulls included. The local image path is the sixth argument,
	 * between image and description, so argument order matters.
	 */
	public SixthcInformation(String id, String date, String type,
			String headline, String image,
			String sixthcImageLocalPath, String description, String timestamp) {
		this.sixthcId = id;
		this.sixthcDate = date;
		this.sixthcType = type;
		this.sixthcHeadline = headline;
		this.sixthcImage = image;
		this.sixthcImageLocalPath = sixthcImageLocalPath;
		this.sixthcDescription = description;
		this.sixthcTimestamp = timestamp;
	}

	public String getSixthcImageLocalPath() {
		return sixthcImageLocalPath;
	}

	public void setSixthcImageLocalPath(String sixthcImageLocalPath) {
		this.sixthcImageLocalPath = sixthcImageLocalPath;
	}

	public String getSixthcId() {
		return sixthcId;
	}

	public void setSixthcId(String sixthcId) {
		this.sixthcId = sixthcId;
	}

	public String getSixthcDate() {
		return sixthcDate;
	}

	public void setSixthcDate(String sixthcDate) {
		this.sixthcDate = sixthcDate;
	}

	public String getSixthcType() {
		return sixthcType;
	}

	public void setSixthcType(String sixthcType) {
		this.sixthcType = sixthcType;
	}

	public String getSixthcHeadline() {
		return sixthcHeadline;
	}

	public void setSixthcHeadline(String sixthcHeadline) {
		this.sixthcHeadline = sixthcHeadline;
	}

	public String getSixthcImage() {
		return sixthcImage;
	}

	public void setSixthcImage(String sixthcImage) {
		this.sixthcImage = sixthcImage;
	}

	public String getSixthcDescription() {
		return sixthcDescription;
	}

	public void setSixthcDescription(String sixthcDescription) {
		this.sixthcDescription = sixthcDescription;
	}

	public String getSixthcTimestamp() {
		return sixthcTimestamp;
	}

	public void setSixthcTimestamp(String sixthcTimestamp) {
		this.sixthcTimestamp = sixthcTimestamp;
	}

	@Override
	public String toString() {
		return "SixthcInformation [sixthcId=" + sixthcId + ", sixthcDate="
				+ sixthcDate + ", sixthcType=" + sixthcType
				+ ", sixthcHeadline=" + sixthcHeadline + ", sixthcImage="
				+ sixthcImage + ", sixthcImageLocalPath="
				+ sixthcImageLocalPath + ", sixthcDescription="
				+ sixthcDescription + ", sixthcTimestamp=" + sixthcTimestamp
				+ "]";
	}

	/**
	 * Reads nothing from this instance, so even a default record can act as the Comparator. A null
	 * lhsSixthc throws here, because this call sits outside compareTo's catch.
	 */
	@Override
	public int compare(SixthcInformation lhsSixthc, SixthcInformation rhsSixthc) {
		return lhsSixthc.compareTo(rhsSixthc);
	}

	@Override
	public int compareTo(SixthcInformation another) {
		// A null date sorts before any other date; two null dates compare equal.
		int val = -1;
		try {
			if (this.sixthcDate == null || another.sixthcDate == null) {
				// Worked: a null date against "2015" gives 0 - 1 = -1, and "2015" against a null
				// date gives 1 - 0 = 1.
				val = (this.sixthcDate == null ? 0 : 1) - (another.sixthcDate == null ? 0 : 1);
			} else {
			// Compares character by character after case folding. "2015-02-01" ranks before
			// "2015-10-01" at the sixth character, where '0' meets '1'.
			val = this.sixthcDate.compareToIgnoreCase(another.sixthcDate);
			}
		} catch (Exception e) {
		}
		return val;
	}

}
