/*
 * Keeps one record of eight text fields behind plain getters and setters. The fields include an
 * id, a date, a headline, image references and a description. Records are ordered only by their
 * date text, compared without regard to case, through compareTo. compare just forwards to
 * compareTo, so any instance can be passed to a sort as the comparator. Stored values are never
 * checked or converted.
 */
package com.cytato.littleangels.database;

import java.io.Serializable;
import java.util.Comparator;

public class SecondcInformation implements Serializable,Comparator<SecondcInformation>,Comparable<SecondcInformation>{

	private String secondcId;
	private String secondcDate;
	private String secondcType;
	private String secondcHeadline;
	private String secondcImage;
	private String secondcDescription;
	private String secondcTimestamp;
	private String secondcImageLocalPath;
	/**
	 * Fields start as empty strings, not null, so a fresh record's date takes the text branch of
	 * compareTo. An empty date sorts before any non-empty one: "" against "2015-01-01" gives -10,
	 * the difference in length.
	 */
	public SecondcInformation(){

		secondcId = "";
		secondcDate = "";
		secondcType = "";
		secondcHeadline = "";
		secondcImage = "";
		secondcDescription = "";
		secondcTimestamp = "";

		secondcImageLocalPath = "";
	}
	/**
	 * The image argument comes before the local image path, which comes before the description,
	 * unlike the field order above.
	 */
	public SecondcInformation(String secondcId, String secondcDate, String secondcType,
			String secondcHeadline, String secondcImage,String secondcImageLocalPath, String secondcDescription,
			String secondcTimestamp) {
		super();
		this.secondcId = secondcId;
		this.secondcDate = secondcDate;
		this.secondcType = secondcType;
		this.secondcHeadline = secondcHeadline;
		this.secondcImage = secondcImage;
		this.secondcImageLocalPath = secondcImageLocalPath;
		this.secondcDescription = secondcDescription;
		this.secondcTimestamp = secondcTimestamp;
	}
	public String getSecondcImageLocalPath() {
		return secondcImageLocalPath;
	}
	public void setSecondcImageLocalPath(String secondcImageLocalPath) {
		this.secondcImageLocalPath = secondcImageLocalPath;
	}

	public String getSecondcId() {
		return secondcId;
	}
	public void setSecondcId(String secondcId) {
		this.secondcId = secondcId;
	}
	public String getSecondcDate() {
		return secondcDate;
	}
	public void setSecondcDate(String secondcDate) {
		this.secondcDate = secondcDate;
	}
	public String getSecondcType() {
		return secondcType;
	}
	public void setSecondcType(String secondcType) {
		this.secondcType = secondcType;
	}
	public String getSecondcHeadline() {
		return secondcHeadline;
	}
	public void setSecondcHeadline(String secondcHeadline) {
		this.secondcHeadline = secondcHeadline;
	}
	public String getSecondcImage() {
		return secondcImage;
	}
	public void setSecondcImage(String secondcImage) {
		this.secondcImage = secondcImage;
	}
	public String getSecondcDescription() {
		return secondcDescription;
	}
	public void setSecondcDescription(String secondcDescription) {
		this.secondcDescription = secondcDescription;
	}
	public String getSecondcTimestamp() {
		return secondcTimestamp;
	}
	public void setSecondcTimestamp(String secondcTimestamp) {
		this.secondcTimestamp = secondcTimestamp;
	}
	@Override
	public String toString() {
		return "SecondcInformation [secondcId=" + secondcId + ", secondcDate="
		+ secondcDate + ", secondcType=" + secondcType
		+ ", secondcHeadline=" + secondcHeadline + ", secondcImage="
		+ secondcImage +", secondcImageLocalPath="
		+ secondcImageLocalPath + ", secondcDescription=" + secondcDescription
		+ ", secondcTimestamp=" + secondcTimestamp + "]";
	}

	/**
	 * The instance this is called on plays no part. A null lhsSecondc throws here, outside
	 * compareTo's try block.
	 */
	@Override
	public int compare(SecondcInformation lhsSecondc, SecondcInformation rhsSecondc) {
		return lhsSecondc.compareTo(rhsSecondc);
	}

	@Override
	public int compareTo(SecondcInformation another) {
		// Stays -1 if the comparison throws, e.g. a null other instance. A null date sorts before
		// any non-null date.
		int value=-1;
		try
		{
			String otherDate = another.secondcDate;
			// With one null date the subtraction yields -1 or 1, and 0 for two nulls. Two non-null
			// dates compare letter by letter, so "2015-03-01" against "2015-02-28" gives 1, from
			// '3' minus '2'.
			value=(secondcDate == null || otherDate == null)
					? (secondcDate == null ? 0 : 1) - (otherDate == null ? 0 : 1)
					: secondcDate.compareToIgnoreCase(otherDate);
		}catch(Exception e)
		{

		}
		return value;
	}

}
