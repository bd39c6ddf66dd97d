/*
 * Stores one record as eight strings and defines the order for sorting such records: by date text,
 * with case ignored. A record is built blank by the no-argument constructor and then set field by
 * field, or filled in one call. compare is a thin wrapper over compareTo, so the same rule serves
 * both interfaces.
 */
package com.cytato.littleangels.database;

import java.io.Serializable;
import java.util.Comparator;

public class ThirdbInformation implements Serializable,
		Comparator<ThirdbInformation>, Comparable<ThirdbInformation> {
	private String thirdbId;
	/**
	 * Drives compareTo. A value such as "9" ranks after "10", since '9' is greater than '1' at the
	 * first character.
	 */
	private String thirdbDate;
	private String thirdbType;
	private String thirdbHeadline;
	private String thirdbImage;
	private String thirdbDescription;
	private String thirdbTimestamp;

	private String thirdbImageLocalPath;

	/**
	 * Uses "" for every field, so a blank record ranks before any record with a non-empty date.
	 */
	public ThirdbInformation() {
		thirdbId = "";
		thirdbDate = "";
		thirdbType = "";
		thirdbHeadline = "";
		thirdbImage = "";
		thirdbDescription = "";
		thirdbTimestamp = "";

		thirdbImageLocalPath = "";
	}

	/**
	 * Keeps the caller's references as passed. The local image path is taken sixth, before the
	 * description.
	 */
	public ThirdbInformation(String id, String date, String type,
			String headline, String image,
			String thirdbImageLocalPath, String description, String timestamp) {
		this.thirdbId = id;
		this.thirdbDate = date;
		this.thirdbType = type;
		this.thirdbHeadline = headline;
		this.thirdbImage = image;
		this.thirdbImageLocalPath = thirdbImageLocalPath;
		this.thirdbDescription = description;
		this.thirdbTimestamp = timestamp;
	}

	public String getThirdbImageLocalPath() {
		return thirdbImageLocalPath;
	}

	public void setThirdbImageLocalPath(String thirdbImageLocalPath) {
		this.thirdbImageLocalPath = thirdbImageLocalPath;
	}

	public String getThirdbId() {
		return thirdbId;
	}

	public void setThirdbId(String thirdbId) {
		this.thirdbId = thirdbId;
	}

	public String getThirdbDate() {
		return thirdbDate;
	}

	public void setThirdbDate(String thirdbDate) {
		this.thirdbDate = thirdbDate;
	}

	public String getThirdbType() {
		return thirdbType;
	}

	public void setThirdbType(String thirdbType) {
		this.thirdbType = thirdbType;
	}

	public String getThirdbHeadline() {
		return thirdbHeadline;
	}

	public void setThirdbHeadline(String thirdbHeadline) {
		this.thirdbHeadline = thirdbHeadline;
	}

	public String getThirdbImage() {
		return thirdbImage;
	}

	public void setThirdbImage(String thirdbImage) {
		this.thirdbImage = thirdbImage;
	}

	public String getThirdbDescription() {
		return thirdbDescription;
	}

	public void setThirdbDescription(String thirdbDescription) {
		this.thirdbDescription = thirdbDescription;
	}

	public String getThirdbTimestamp() {
		return thirdbTimestamp;
	}

	public void setThirdbTimestamp(String thirdbTimestamp) {
		this.thirdbTimestamp = thirdbTimestamp;
	}

	/**
	 * Lists all eight fields in the same order as the constructor's arguments.
	 */
	@Override
	public String toString() {
		return "ThirdbInformation [thirdbId=" + thirdbId + ", thirdbDate="
				+ thirdbDate + ", thirdbType=" + thirdbType
				+ ", thirdbHeadline=" + thirdbHeadline + ", thirdbImage="
				+ thirdbImage + ", thirdbImageLocalPath="
				+ thirdbImageLocalPath + ", thirdbDescription="
				+ thirdbDescription + ", thirdbTimestamp=" + thirdbTimestamp
				+ "]";
	}

	/**
	 * Ignores this instance. A null lhsThirdb throws before compareTo runs.
	 */
	@Override
	public int compare(ThirdbInformation lhsThirdb,
			ThirdbInformation rhsThirdb) {
		return lhsThirdb.compareTo(rhsThirdb);
	}

	@Override
	public int compareTo(ThirdbInformation another) {
		// Stays -1 when another is null, because the NullPointerException is caught below. A null
		// date sorts before any non-null date.
		int val = -1;
		try {
			// Two null dates give 0 - 0 = 0, so such records stay level. With both dates set,
			// "ABC" and "abc" also give 0.
			val = (this.thirdbDate == null || another.thirdbDate == null)
					? (this.thirdbDate == null ? 0 : 1) - (another.thirdbDate == null ? 0 : 1)
					: this.thirdbDate.compareToIgnoreCase(another.thirdbDate);
		} catch (Exception e) {
		}
		// Either the sign of the comparison above or the untouched -1.
		return val;
	}

}
