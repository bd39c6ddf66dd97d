/*
 * Serializable record of eight string fields, ordered by its date string only. Records are made
 * empty and filled through setters, or built in one step by the positional constructor. compare
 * hands both records to compareTo. compareTo puts null dates first, then compares the remaining
 * dates as text, ignoring case.
 */
package com.cytato.littleangels.database;

import java.io.Serializable;
import java.util.Comparator;

public class SecondbInformation implements Serializable,
		Comparator<SecondbInformation>, Comparable<SecondbInformation> {
	private String secondbId;
	/**
	 * The only field used for ordering; the timestamp field plays no part in sorting.
	 */
	private String secondbDate;
	private String secondbType;
	private String secondbHeadline;
	private String secondbImage;
	private String secondbDescription;
	private String secondbTimestamp;
	private String secondbImageLocalPath;

	/**
	 * Every field starts as "", so records built this way never hit the null-date branch unless a
	 * setter stores null.
	 */
	public SecondbInformation() {
		secondbId = "";
		secondbDate = "";
		secondbType = "";
		secondbHeadline = "";
		secondbImage = "";
		secondbDescription = "";
		secondbTimestamp = "";
		secondbImageLocalPath = "";
	}

	// Constructor
	public SecondbInformation(String secondbId, String secondbDate,
			String secondbType, String secondbHeadline, String secondbImage,
			String secondbImageLocalPath, String secondbDescription,
			String secondbTimestamp) {
		// Values are stored exactly as passed, including null, which compareTo later accepts for
		// the date.
		this.secondbId = secondbId;
		this.secondbDate = secondbDate;
		this.secondbType = secondbType;
		this.secondbHeadline = secondbHeadline;
		this.secondbImage = secondbImage;
		// Argument six is the local path; description and timestamp follow it.
		this.secondbImageLocalPath = secondbImageLocalPath;
		this.secondbDescription = secondbDescription;
		this.secondbTimestamp = secondbTimestamp;
	}

	public String getSecondbImageLocalPath() {
		return secondbImageLocalPath;
	}

	public void setSecondbImageLocalPath(String secondbImageLocalPath) {
		this.secondbImageLocalPath = secondbImageLocalPath;
	}

	// Getters and Setters of the attributes.
	public String getSecondbId() {
		return secondbId;
	}

	public void setSecondbId(String secondbId) {
		this.secondbId = secondbId;
	}

	public String getSecondbDate() {
		return secondbDate;
	}

	public void setSecondbDate(String secondbDate) {
		this.secondbDate = secondbDate;
	}

	public String getSecondbType() {
		return secondbType;
	}

	public void setSecondbType(String secondbType) {
		this.secondbType = secondbType;
	}

	public String getSecondbHeadline() {
		return secondbHeadline;
	}

	public void setSecondbHeadline(String secondbHeadline) {
		this.secondbHeadline = secondbHeadline;
	}

	public String getSecondbImage() {
		return secondbImage;
	}

	public void setSecondbImage(String secondbImage) {
		this.secondbImage = secondbImage;
	}

	public String getSecondbDescription() {
		return secondbDescription;
	}

	public void setSecondbDescription(String secondbDescription) {
		this.secondbDescription = secondbDescription;
	}

	public String getSecondbTimestamp() {
		return secondbTimestamp;
	}

	public void setSecondbTimestamp(String secondbTimestamp) {
		this.secondbTimestamp = secondbTimestamp;
	}

	@Override
	public String toString() {
		return "SecondbInformation [secondbId=" + secondbId + ", secondbDate="
				+ secondbDate + ", secondbType=" + secondbType
				+ ", secondbHeadline=" + secondbHeadline + ", secondbImage="
				+ secondbImage + ", secondbImageLocalPath=" + secondbImageLocalPath+", secondbDescription=" + secondbDescription
				+ ", secondbTimestamp=" + secondbTimestamp + "]";
	}


	@Override
	public int compare(SecondbInformation lhsSecondb,
			SecondbInformation rhsSecondb) {
		// The result does not depend on this instance, only on the two records passed in.
		return lhsSecondb.compareTo(rhsSecondb);
	}


	@Override
	public int compareTo(SecondbInformation another) {
		// Worked example: "2014-03-05" against "2014-12-01" first differs at index 5, giving -1. A
		// null date against "2014" gives 0 - 1 = -1, and "2014" against null gives 1.
		int result = -1;
			try{
			// The order is lexical, not by calendar: "2014-03-05" precedes "2014-12-01", but
			// "5/3/2014" follows "12/1/2014". A null date sorts before any date; a
			// null argument is caught and leaves result at -1.
			if (this.secondbDate == null || another.secondbDate == null) {
				result = (this.secondbDate == null ? 0 : 1) - (another.secondbDate == null ? 0 : 1);
			} else {
				result = this.secondbDate.compareToIgnoreCase(another.secondbDate);
			}
			}
			catch(Exception ex)
			{
				
			}
		// Only the sign is meaningful: the text branch may return larger magnitudes, such as a
		// length difference when one date is a prefix of the other.
		return result;
	}

}
