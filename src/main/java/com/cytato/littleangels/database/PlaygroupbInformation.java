/*
 * Eight-field serializable record that sorts by its date string. The no-argument constructor fills
 * every field with an empty string. The full constructor takes the values positionally, with the
 * local path sixth. compare forwards to compareTo, which compares only the dates, ignoring case,
 * and puts null dates first, so records with equal dates keep no defined order of their own beyond
 * what the sorting routine gives ties.
 */
package com.cytato.littleangels.database;

import java.io.Serializable;
import java.util.Comparator;

public class PlaygroupbInformation implements Serializable,
		Comparator<PlaygroupbInformation>, Comparable<PlaygroupbInformation> {
	private String playgroupbId;
	/**
	 * Only this field decides ordering, as plain text rather than as a parsed date.
	 */
	private String playgroupbDate;
	private String playgroupbType;
	private String playgroupbHeadline;
	private String playgroupbImage;
	private String playgroupbDescription;
	private String playgroupbTimestamp;
	private String playgroupbImageLocalPath;

	/**
	 * A record made here compares equal, as 0, to any other record whose date is "" or differs
	 * only in case from "".
	 */
	public PlaygroupbInformation() {
		playgroupbId = "";
		playgroupbDate = "";
		playgroupbType = "";
		playgroupbHeadline = "";
		playgroupbImage = "";
		playgroupbDescription = "";
		playgroupbTimestamp = "";
		playgroupbImageLocalPath = "";
	}

	// Constructor
	public PlaygroupbInformation(String playgroupbId, String playgroupbDate,
			String playgroupbType, String playgroupbHeadline, String playgroupbImage, String playgroupbImageLocalPath,
			String playgroupbDescription, String playgroupbTimestamp) {
		// Stores every argument as given; the eight parameters are all Strings, so their order
		// must match the signature exactly.
		this.playgroupbId = playgroupbId;
		this.playgroupbDate = playgroupbDate;
		this.playgroupbType = playgroupbType;
		this.playgroupbHeadline = playgroupbHeadline;
		this.playgroupbImage = playgroupbImage;
		this.playgroupbImageLocalPath = playgroupbImageLocalPath;
		this.playgroupbDescription = playgroupbDescription;
		this.playgroupbTimestamp = playgroupbTimestamp;
	}
	
	public String getPlaygroupbImageLocalPath() {
		return playgroupbImageLocalPath;
	}

	public void setPlaygroupbImageLocalPath(String playgroupbImageLocalPath) {
		this.playgroupbImageLocalPath = playgroupbImageLocalPath;
	}

	// Getters and Setters of the attributes.
	public String getPlaygroupbId() {
		return playgroupbId;
	}

	public void setPlaygroupbId(String playgroupbId) {
		this.playgroupbId = playgroupbId;
	}

	public String getPlaygroupbDate() {
		return playgroupbDate;
	}

	public void setPlaygroupbDate(String playgroupbDate) {
		this.playgroupbDate = playgroupbDate;
	}

	public String getPlaygroupbType() {
		return playgroupbType;
	}

	public void setPlaygroupbType(String playgroupbType) {
		this.playgroupbType = playgroupbType;
	}

	public String getPlaygroupbHeadline() {
		return playgroupbHeadline;
	}

	public void setPlaygroupbHeadline(String playgroupbHeadline) {
		this.playgroupbHeadline = playgroupbHeadline;
	}

	public String getPlaygroupbImage() {
		return playgroupbImage;
	}

	public void setPlaygroupbImage(String playgroupbImage) {
		this.playgroupbImage = playgroupbImage;
	}

	public String getPlaygroupbDescription() {
		return playgroupbDescription;
	}

	public void setPlaygroupbDescription(String playgroupbDescription) {
		this.playgroupbDescription = playgroupbDescription;
	}

	public String getPlaygroupbTimestamp() {
		return playgroupbTimestamp;
	}

	public void setPlaygroupbTimestamp(String playgroupbTimestamp) {
		this.playgroupbTimestamp = playgroupbTimestamp;
	}

	@Override
	public String toString() {
		return "PlaygroupbInformation [playgroupbId=" + playgroupbId
				+ ", playgroupbDate=" + playgroupbDate + ", playgroupbType="
				+ playgroupbType + ", playgroupbHeadline=" + playgroupbHeadline
				+ ", playgroupbImage=" + playgroupbImage + ", playgroupbImageLocalPath=" + playgroupbImageLocalPath+", playgroupbDescription="
				+ playgroupbDescription + ", playgroupbTimestamp="
				+ playgroupbTimestamp + "]";
	}

	@Override
	public int compare(PlaygroupbInformation lhsPlaygroupb,
			PlaygroupbInformation rhsPlaygroupb) {
		// The receiver is unused; every instance yields the same ordering.
		return lhsPlaygroupb.compareTo(rhsPlaygroupb);
	}


	@Override
	public int compareTo(PlaygroupbInformation another) {
		int result = -1;
		try{
		// The order is lexical, not by calendar: "2014-03-05" precedes "2014-12-01", but
		// "5/3/2014" follows "12/1/2014". A null date sorts before any non-null date; a null
		// argument is caught and leaves result at -1.
		if (this.playgroupbDate == null || another.playgroupbDate == null) {
			// This branch runs only when at least one date is null, so the reference test is true
			// only when both are null, giving 0. Otherwise the null side gives -1 or 1: a null
			// date against "2014-01-01" yields -1.
			result = this.playgroupbDate == another.playgroupbDate ? 0 : (this.playgroupbDate == null ? -1 : 1);
		} else {
			// Worked example: "2014-03-05" against "2014-12-01" differ first at index 5, giving
			// '0' minus '1' = -1, so the March entry sorts first.
			result = this.playgroupbDate.compareToIgnoreCase(another.playgroupbDate);
		}
		}
		catch(Exception ex)
		{
			
		}
		// The text branch may return values other than -1, 0 and 1, for example a length
		// difference when one date is a prefix of the other, so callers must use only the sign.
		return result;
	}

}
