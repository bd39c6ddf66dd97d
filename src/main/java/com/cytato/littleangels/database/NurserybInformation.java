/*
 * Holds one record of eight string fields and orders records by the date string alone. A record is
 * built empty with the no-argument constructor or filled by the eight-argument one, then read and
 * changed through its getters and setters. Sorting goes through compareTo, which compare forwards
 * to, so two records with the same date compare as 0 whatever their other fields hold.
 */
package com.cytato.littleangels.database;

import java.io.Serializable;
import java.util.Comparator;

public class NurserybInformation implements Serializable,
		Comparator<NurserybInformation>, Comparable<NurserybInformation> {
	private String nurserybId;
	/**
	 * The only field compareTo reads; it is compared as text, ignoring case, and may be null if
	 * the full constructor or the setter stored null.
	 */
	private String nurserybDate;
	private String nurserybType;
	private String nurserybHeadline;
	private String nurserybImage;
	private String nurserybDescription;
	private String nurserybTimestamp;
	private String nurserybImageLocalPath;

	/**
	 * Every field starts as the empty string, so a record made this way has no null fields until a
	 * setter stores one.
	 */
	public NurserybInformation() {
		nurserybId = "";
		nurserybDate = "";
		nurserybType = "";
		nurserybHeadline = "";
		nurserybImage = "";
		nurserybDescription = "";
		nurserybTimestamp = "";
		nurserybImageLocalPath = "";
	}

	// Constructor
	public NurserybInformation(String nurserybId, String nurserybDate,
			String nurserybType, String nurserybHeadline, String nurserybImage, String nurserybImageLocalPath,
			String nurserybDescription, String nurserybTimestamp) {
		this.nurserybId = nurserybId;
		this.nurserybDate = nurserybDate;
		this.nurserybType = nurserybType;
		this.nurserybHeadline = nurserybHeadline;
		this.nurserybImage = nurserybImage;
		// The local path is the sixth constructor argument, placed between image and description
		// rather than in field order; since every argument is a String, swapping two of them still
		// compiles and fills the wrong fields.
		this.nurserybImageLocalPath = nurserybImageLocalPath;
		this.nurserybDescription = nurserybDescription;
		this.nurserybTimestamp = nurserybTimestamp;
	}

	public String getNurserybImageLocalPath() {
		return nurserybImageLocalPath;
	}

	public void setNurserybImageLocalPath(String nurserybImageLocalPath) {
		this.nurserybImageLocalPath = nurserybImageLocalPath;
	}

	// Getters and Setters of the attributes.
	public String getNurserybId() {
		return nurserybId;
	}

	public void setNurserybId(String nurserybId) {
		this.nurserybId = nurserybId;
	}

	public String getNurserybDate() {
		return nurserybDate;
	}

	public void setNurserybDate(String nurserybDate) {
		this.nurserybDate = nurserybDate;
	}

	public String getNurserybType() {
		return nurserybType;
	}

	public void setNurserybType(String nurserybType) {
		this.nurserybType = nurserybType;
	}

	public String getNurserybHeadline() {
		return nurserybHeadline;
	}

	public void setNurserybHeadline(String nurserybHeadline) {
		this.nurserybHeadline = nurserybHeadline;
	}

	public String getNurserybImage() {
		return nurserybImage;
	}

	public void setNurserybImage(String nurserybImage) {
		this.nurserybImage = nurserybImage;
	}

	public String getNurserybDescription() {
		return nurserybDescription;
	}

	public void setNurserybDescription(String nurserybDescription) {
		this.nurserybDescription = nurserybDescription;
	}

	public String getNurserybTimestamp() {
		return nurserybTimestamp;
	}

	public void setNurserybTimestamp(String nurserybTimestamp) {
		this.nurserybTimestamp = nurserybTimestamp;
	}

	@Override
	public String toString() {
		return "NurserybInformation [nurserybId=" + nurserybId
				+ ", nurserybDate=" + nurserybDate + ", nurserybType="
				+ nurserybType + ", nurserybHeadline=" + nurserybHeadline
				+ ", nurserybImage=" + nurserybImage + ", nurserybImageLocalPath=" + nurserybImageLocalPath+", nurserybDescription="
				+ nurserybDescription + ", nurserybTimestamp="
				+ nurserybTimestamp + "]";
	}

	@Override
	public int compare(NurserybInformation lhsNurseryb,
			NurserybInformation rhsNurseryb) {
		// The receiver is never read, so any instance, even an empty one, gives the same ordering
		// when used as a Comparator.
		return lhsNurseryb.compareTo(rhsNurseryb);
	}


	@Override
	public int compareTo(NurserybInformation another) {
		// Worked example for two non-null dates: "2014-03-05" and "2014-12-01" first differ at
		// index 5, so the result is '0' minus '1', which is -1. "MAR" and "mar" give 0 because
		// case is ignored.
		int result = -1;
			try{
			// The order is lexical, not by calendar: "2014-03-05" precedes "2014-12-01", but
			// "5/3/2014" follows "12/1/2014". A null date sorts before any non-null date and equal
			// to another null date; a null argument is caught and leaves result at -1.
			result = (this.nurserybDate == null || another.nurserybDate == null)
					? (this.nurserybDate == null ? 0 : 1) - (another.nurserybDate == null ? 0 : 1)
					: this.nurserybDate.compareToIgnoreCase(another.nurserybDate);
			}
			catch(Exception ex)
			{
				
			}
		return result;
	}

}
