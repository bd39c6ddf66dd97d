/*
 * Serializable eight-field record whose ordering is by its date text alone. Records come from the
 * empty constructor, which sets every field to "", or from the positional full constructor.
 * compare delegates to compareTo. Unlike the compareTo methods that swallow a null argument, this
 * one rejects it before the comparison starts.
 */
package com.cytato.littleangels.database;

import java.io.Serializable;
import java.util.Comparator;

public class PlaygroupcInformation implements Serializable,
		Comparator<PlaygroupcInformation>, Comparable<PlaygroupcInformation> {
	private String playgroupcId;
	/**
	 * The only sort key; compared ignoring case, and null is allowed.
	 */
	private String playgroupcDate;
	private String playgroupcType;
	private String playgroupcHeadline;
	private String playgroupcImage;
	private String playgroupcDescription;
	private String playgroupcTimestamp;
	private String playgroupcImageLocalPath;

	/**
	 * Starting with empty strings means getters return "" rather than null for fields never set.
	 */
	public PlaygroupcInformation() {
		playgroupcId = "";
		playgroupcDate = "";
		playgroupcType = "";
		playgroupcHeadline = "";
		playgroupcImage = "";
		playgroupcDescription = "";
		playgroupcTimestamp = "";
		playgroupcImageLocalPath = "";
	}

	// Constructor
	public PlaygroupcInformation(String playgroupcId, String playgroupcDate,
			String playgroupcType, String playgroupcHeadline, String playgroupcImage, String playgroupcImageLocalPath,
			String playgroupcDescription, String playgroupcTimestamp) {
		// Arguments are stored without copies or checks, so a null date stored here is handled by
		// the null branch of compareTo.
		this.playgroupcId = playgroupcId;
		this.playgroupcDate = playgroupcDate;
		this.playgroupcType = playgroupcType;
		this.playgroupcHeadline = playgroupcHeadline;
		this.playgroupcImage = playgroupcImage;
		// The local path is argument six, ahead of description and timestamp.
		this.playgroupcImageLocalPath = playgroupcImageLocalPath;
		this.playgroupcDescription = playgroupcDescription;
		this.playgroupcTimestamp = playgroupcTimestamp;
	}

	
	public String getPlaygroupcImageLocalPath() {
		return playgroupcImageLocalPath;
	}

	public void setPlaygroupcImageLocalPath(String playgroupcImageLocalPath) {
		this.playgroupcImageLocalPath = playgroupcImageLocalPath;
	}

	// Getters and Setters of the attributes.
	public String getPlaygroupcId() {
		return playgroupcId;
	}

	public void setPlaygroupcId(String playgroupcId) {
		this.playgroupcId = playgroupcId;
	}

	public String getPlaygroupcDate() {
		return playgroupcDate;
	}

	public void setPlaygroupcDate(String playgroupcDate) {
		this.playgroupcDate = playgroupcDate;
	}

	public String getPlaygroupcType() {
		return playgroupcType;
	}

	public void setPlaygroupcType(String playgroupcType) {
		this.playgroupcType = playgroupcType;
	}

	public String getPlaygroupcHeadline() {
		return playgroupcHeadline;
	}

	public void setPlaygroupcHeadline(String playgroupcHeadline) {
		this.playgroupcHeadline = playgroupcHeadline;
	}

	public String getPlaygroupcImage() {
		return playgroupcImage;
	}

	public void setPlaygroupcImage(String playgroupcImage) {
		this.playgroupcImage = playgroupcImage;
	}

	public String getPlaygroupcDescription() {
		return playgroupcDescription;
	}

	public void setPlaygroupcDescription(String playgroupcDescription) {
		this.playgroupcDescription = playgroupcDescription;
	}

	public String getPlaygroupcTimestamp() {
		return playgroupcTimestamp;
	}

	public void setPlaygroupcTimestamp(String playgroupcTimestamp) {
		this.playgroupcTimestamp = playgroupcTimestamp;
	}

	@Override
	public String toString() {
		return "PlaygroupcInformation [playgroupcId=" + playgroupcId
				+ ", playgroupcDate=" + playgroupcDate + ", playgroupcType="
				+ playgroupcType + ", playgroupcHeadline=" + playgroupcHeadline
				+ ", playgroupcImage=" + playgroupcImage + ", playgroupcImageLocalPath=" + playgroupcImageLocalPath+", playgroupcDescription="
				+ playgroupcDescription + ", playgroupcTimestamp="
				+ playgroupcTimestamp + "]";
	}




	@Override
	public int compare(PlaygroupcInformation lhsPlaygroupc,
			PlaygroupcInformation rhsPlaygroupc) {
		// Neither the receiver nor its fields take part; the result comes from lhs.compareTo(rhs).
		return lhsPlaygroupc.compareTo(rhsPlaygroupc);
	}


	@Override
	public int compareTo(PlaygroupcInformation another) {
		int result = -1;
		// This check sits outside the try block, so the NullPointerException reaches the caller
		// instead of being caught below, and a sort given a null element stops with that
		// exception.
		if (another == null) {
			throw new NullPointerException();
		}
		try{
		// The order is lexical, not by calendar: "2014-03-05" precedes "2014-12-01", but
		// "5/3/2014" follows "12/1/2014". A null date sorts before any non-null date, and a
		// null argument throws.
		if (this.playgroupcDate == null || another.playgroupcDate == null) {
			// Worked numbers: a null date against "2014" gives 0 - 1 = -1, "2014" against null
			// gives 1 - 0 = 1, and two nulls give 0.
			result = (this.playgroupcDate == null ? 0 : 1) - (another.playgroupcDate == null ? 0 : 1);
		} else {
			result = this.playgroupcDate.compareToIgnoreCase(another.playgroupcDate);
		}
		}
		catch(Exception ex)
		{
			
		}
		// For non-null dates the value is the first character difference or the length difference,
		// so only its sign carries meaning.
		return result;
	}


}
