/*
 * Serializable record of eight string fields whose sort key is the date text. Callers fill it
 * through the full constructor or through the setters after the empty constructor. compare and
 * compareTo give one ordering: by date ignoring case, with null dates placed first. Two records
 * with equal dates compare as 0 even when their ids differ.
 */
package com.cytato.littleangels.database;

import java.io.Serializable;
import java.util.Comparator;

public class NurserycInformation implements Serializable,
		Comparator<NurserycInformation>, Comparable<NurserycInformation> {
	private String nurserycId;
	/**
	 * The sort key. Other fields, including the timestamp, play no part in ordering.
	 */
	private String nurserycDate;
	private String nurserycType;
	private String nurserycHeadline;
	private String nurserycImage;
	private String nurserycDescription;
	private String nurserycTimestamp;
	private String nurserycImageLocalPath;

	/**
	 * Empty strings rather than nulls mean toString prints blanks for unset fields and compareTo
	 * takes the text branch.
	 */
	public NurserycInformation() {
		nurserycId = "";
		nurserycDate = "";
		nurserycType = "";
		nurserycHeadline = "";
		nurserycImage = "";
		nurserycDescription = "";
		nurserycTimestamp = "";
		nurserycImageLocalPath = "";
	}

	// Constructor
	public NurserycInformation(String nurserycId, String nurserycDate,
			String nurserycType, String nurserycHeadline, String nurserycImage, String nurserycImageLocalPath,
			String nurserycDescription, String nurserycTimestamp) {
		// Each argument is stored as given, with no null check, so a null date from here reaches
		// the null branch in compareTo.
		this.nurserycId = nurserycId;
		this.nurserycDate = nurserycDate;
		this.nurserycType = nurserycType;
		this.nurserycHeadline = nurserycHeadline;
		this.nurserycImage = nurserycImage;
		// Note the argument order: the local path comes right after the image and before the
		// description.
		this.nurserycImageLocalPath = nurserycImageLocalPath;
		this.nurserycDescription = nurserycDescription;
		this.nurserycTimestamp = nurserycTimestamp;
	}

	public String getNurserycImageLocalPath() {
		return nurserycImageLocalPath;
	}

	public void setNurserycImageLocalPath(String nurserycImageLocalPath) {
		this.nurserycImageLocalPath = nurserycImageLocalPath;
	}

	// Getters and Setters of the attributes.
	public String getNurserycId() {
		return nurserycId;
	}

	public void setNurserycId(String nurserycId) {
		this.nurserycId = nurserycId;
	}

	public String getNurserycDate() {
		return nurserycDate;
	}

	public void setNurserycDate(String nurserycDate) {
		this.nurserycDate = nurserycDate;
	}

	public String getNurserycType() {
		return nurserycType;
	}

	public void setNurserycType(String nurserycType) {
		this.nurserycType = nurserycType;
	}

	public String getNurserycHeadline() {
		return nurserycHeadline;
	}

	public void setNurserycHeadline(String nurserycHeadline) {
		this.nurserycHeadline = nurserycHeadline;
	}

	public String getNurserycImage() {
		return nurserycImage;
	}

	public void setNurserycImage(String nurserycImage) {
		this.nurserycImage = nurserycImage;
	}

	public String getNurserycDescription() {
		return nurserycDescription;
	}

	public void setNurserycDescription(String nurserycDescription) {
		this.nurserycDescription = nurserycDescription;
	}

	public String getNurserycTimestamp() {
		return nurserycTimestamp;
	}

	public void setNurserycTimestamp(String nurserycTimestamp) {
		this.nurserycTimestamp = nurserycTimestamp;
	}

	@Override
	public String toString() {
		return "NurserycInformation [nurserycId=" + nurserycId
				+ ", nurserycDate=" + nurserycDate + ", nurserycType="
				+ nurserycType + ", nurserycHeadline=" + nurserycHeadline
				+ ", nurserycImage=" + nurserycImage + ", nurserycImageLocalPath=" + nurserycImageLocalPath+", nurserycDescription="
				+ nurserycDescription + ", nurserycTimestamp="
				+ nurserycTimestamp + "]";
	}

	@Override
	public int compare(NurserycInformation lhsNurseryc,
			NurserycInformation rhsNurseryc) {
		// The result is lhs.compareTo(rhs) and depends on nothing stored in this instance.
		return lhsNurseryc.compareTo(rhsNurseryc);
	}


	@Override
	public int compareTo(NurserycInformation another) {
		int result = -1;
		try{
		// The comparison is lexical, not by calendar: "2014-03-05" precedes "2014-12-01", but
		// "5/3/2014" follows "12/1/2014". A null date sorts before any non-null date; a null entry
		// is caught and leaves result at -1.
		if (this.nurserycDate == null || another.nurserycDate == null) {
			// Worked numbers: a null date against "2014" gives 0 - 1 = -1, "2014" against null
			// gives 1 - 0 = 1, and two nulls give 0 - 0 = 0.
			result = (this.nurserycDate == null ? 0 : 1) - (another.nurserycDate == null ? 0 : 1);
		} else {
			result = this.nurserycDate.compareToIgnoreCase(another.nurserycDate);
		}
		}
		catch(Exception ex)
		{
			
		}
		// Callers should test only the sign: the text branch can return any character or length
		// difference, for example -3 for "a" against "d".
		return result;
	}

}
