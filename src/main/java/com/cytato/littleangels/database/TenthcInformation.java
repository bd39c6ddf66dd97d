/*
 * Keeps one record as eight strings and orders records by the date among them. Values arrive
 * through the full constructor, or through the setters after the default constructor has emptied
 * every field. The Comparator method hands off to compareTo, which applies a fixed rule when a
 * date is missing and otherwise compares the date text without regard to case.
 */
package com.cytato.littleangels.database;

import java.io.Serializable;
import java.util.Comparator;

public class TenthcInformation implements Serializable,
		Comparator<TenthcInformation>, Comparable<TenthcInformation> {
	private String tenthcId;
	/**
	 * Read by compareTo as plain text. "2013-12-31" ranks before "2014-01-01" because '3' is lower
	 * than '4' at the fourth character.
	 */
	private String tenthcDate;
	private String tenthcType;
	private String tenthcHeadline;
	private String tenthcImage;
	private String tenthcDescription;
	private String tenthcTimestamp;

	private String tenthcImageLocalPath;

	/**
	 * Blank strings, not nulls, so getters on a fresh record return "" and compareTo between two
	 * fresh records returns 0.
	 */
	public TenthcInformation() {
		tenthcId = "";
		tenthcDate = "";
		tenthcType = "";
		tenthcHeadline = "";
		tenthcImage = "";
		tenthcDescription = "";
		tenthcTimestamp = "";

		tenthcImageLocalPath = "";
	}

	/**
	 * Sets every field, nulls included. The sixth argument is the local image path, not the
	 * description.
	 */
	public TenthcInformation(String id, String date, String type,
			String headline, String image,
			String tenthcImageLocalPath, String description, String timestamp) {
		this.tenthcId = id;
		this.tenthcDate = date;
		this.tenthcType = type;
		this.tenthcHeadline = headline;
		this.tenthcImage = image;
		this.tenthcImageLocalPath = tenthcImageLocalPath;
		this.tenthcDescription = description;
		this.tenthcTimestamp = timestamp;
	}

	public String getTenthcImageLocalPath() {
		return tenthcImageLocalPath;
	}

	public void setTenthcImageLocalPath(String tenthcImageLocalPath) {
		this.tenthcImageLocalPath = tenthcImageLocalPath;
	}

	public String getTenthcId() {
		return tenthcId;
	}

	public void setTenthcId(String tenthcId) {
		this.tenthcId = tenthcId;
	}

	public String getTenthcDate() {
		return tenthcDate;
	}

	public void setTenthcDate(String tenthcDate) {
		this.tenthcDate = tenthcDate;
	}

	public String getTenthcType() {
		return tenthcType;
	}

	public void setTenthcType(String tenthcType) {
		this.tenthcType = tenthcType;
	}

	public String getTenthcHeadline() {
		return tenthcHeadline;
	}

	public void setTenthcHeadline(String tenthcHeadline) {
		this.tenthcHeadline = tenthcHeadline;
	}

	public String getTenthcImage() {
		return tenthcImage;
	}

	public void setTenthcImage(String tenthcImage) {
		this.tenthcImage = tenthcImage;
	}

	public String getTenthcDescription() {
		return tenthcDescription;
	}

	public void setTenthcDescription(String tenthcDescription) {
		this.tenthcDescription = tenthcDescription;
	}

	public String getTenthcTimestamp() {
		return tenthcTimestamp;
	}

	public void setTenthcTimestamp(String tenthcTimestamp) {
		this.tenthcTimestamp = tenthcTimestamp;
	}

	@Override
	public String toString() {
		return "TenthcInformation [tenthcId=" + tenthcId + ", tenthcDate="
				+ tenthcDate + ", tenthcType=" + tenthcType
				+ ", tenthcHeadline=" + tenthcHeadline + ", tenthcImage="
				+ tenthcImage + ", tenthcImageLocalPath="
				+ tenthcImageLocalPath + ", tenthcDescription="
				+ tenthcDescription + ", tenthcTimestamp=" + tenthcTimestamp
				+ "]";
	}

	/**
	 * Delegates to lhsTenthc. For records with non-null dates, swapping the two arguments flips
	 * the sign of the result.
	 */
	@Override
	public int compare(TenthcInformation lhsTenthc,
			TenthcInformation rhsTenthc) {
		return lhsTenthc.compareTo(rhsTenthc);
	}

	@Override
	public int compareTo(TenthcInformation another) {
		// Stays -1 when another is null, because the NullPointerException is caught below. A null
		// date sorts before any non-null date.
		int val = -1;
		try {
			// Worked cases: null against "2014" gives 0 - 1 = -1, "2014" against null gives 1, and
			// "ABC" against "abc" gives 0.
			val = (this.tenthcDate == null || another.tenthcDate == null)
					? (this.tenthcDate == null ? 0 : 1) - (another.tenthcDate == null ? 0 : 1)
					: this.tenthcDate.compareToIgnoreCase(another.tenthcDate);
		} catch (Exception e) {
		}
		// Holds the ternary's result unless an exception left the initial value in place.
		return val;
	}

}
