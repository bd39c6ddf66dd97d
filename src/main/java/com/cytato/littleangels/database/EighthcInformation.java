/*
 * Stores a single entry as eight strings with getters and setters, prints all of them in toString,
 * and orders entries by comparing their date strings without regard to case. It implements
 * Comparable and Comparator together, and compare hands off to the left operand's compareTo, so
 * both orderings match. Serializable is declared for the whole object.
 */
package com.cytato.littleangels.database;

import java.io.Serializable;
import java.util.Comparator;

import com.cytato.littleangels.common.Constants;

public class EighthcInformation implements Serializable, Comparator<EighthcInformation>, Comparable<EighthcInformation>
{
	private String eighthcId;
	private String eighthcDate;
	private String eighthcType;
	private String eighthcHeadline;
	private String eighthcImage;
	private String eighthcDescription;
	private String eighthcTimestamp;
	private String eighthcImageLocalPath;
	
	/**
	 * All eight fields start as "", so an unset entry never reaches the null branch of compareTo
	 * and ranks before entries whose date text is non-empty.
	 */
	public EighthcInformation()
	{
		eighthcId = Constants.defaultValue;
		eighthcDate = Constants.defaultValue;
		eighthcType = Constants.defaultValue;
		eighthcHeadline = Constants.defaultValue;
		eighthcImage = Constants.defaultValue;
		eighthcDescription = Constants.defaultValue;
		eighthcTimestamp = Constants.defaultValue;
		eighthcImageLocalPath = Constants.defaultValue;
	}

	/**
	 * Watch the argument order: the sixth argument is the image local path, and the description
	 * and timestamp follow it.
	 */
	public EighthcInformation(String eighthcId, String eighthcDate,
			String eighthcType, String eighthcHeadline,
			String eighthcImage, String eighthcImageLocalPath, 
			String eighthcDescription, String eighthcTimestamp)
	{
		this.eighthcId = eighthcId;
		this.eighthcDate = eighthcDate;
		this.eighthcType = eighthcType;
		this.eighthcHeadline = eighthcHeadline;
		this.eighthcImage = eighthcImage;
		this.eighthcImageLocalPath = eighthcImageLocalPath;
		this.eighthcDescription = eighthcDescription;
		this.eighthcTimestamp = eighthcTimestamp;
	}
	
	

	public String getEighthcImageLocalPath() {
		return eighthcImageLocalPath;
	}

	public void setEighthcImageLocalPath(String eighthcImageLocalPath) {
		this.eighthcImageLocalPath = eighthcImageLocalPath;
	}

	public String getEighthcId() {
		return eighthcId;
	}

	public void setEighthcId(String eighthcId) {
		this.eighthcId = eighthcId;
	}

	public String getEighthcDate() {
		return eighthcDate;
	}

	public void setEighthcDate(String eighthcDate) {
		this.eighthcDate = eighthcDate;
	}

	public String getEighthcType() {
		return eighthcType;
	}

	public void setEighthcType(String eighthcType) {
		this.eighthcType = eighthcType;
	}

	public String getEighthcHeadline() {
		return eighthcHeadline;
	}

	public void setEighthcHeadline(String eighthcHeadline) {
		this.eighthcHeadline = eighthcHeadline;
	}

	public String getEighthcImage() {
		return eighthcImage;
	}

	public void setEighthcImage(String eighthcImage) {
		this.eighthcImage = eighthcImage;
	}

	public String getEighthcDescription() {
		return eighthcDescription;
	}

	public void setEighthcDescription(String eighthcDescription) {
		this.eighthcDescription = eighthcDescription;
	}

	public String getEighthcTimestamp() {
		return eighthcTimestamp;
	}

	public void setEighthcTimestamp(String eighthcTimestamp) {
		this.eighthcTimestamp = eighthcTimestamp;
	}

	@Override
	public String toString() {
		return "EighthcInformation [eighthcId=" + eighthcId
				+ ", eighthcDate=" + eighthcDate + ", eighthcType="
				+ eighthcType + ", eighthcHeadline=" + eighthcHeadline
				+ ", eighthcImage=" + eighthcImage
				+ ", eighthcImageLocalPath=" + eighthcImageLocalPath
				+ ", eighthcDescription=" + eighthcDescription
				+ ", eighthcTimestamp=" + eighthcTimestamp + "]";
	}

	/**
	 * Because this calls compareTo on lhsEighthc directly, a null left operand escapes as a
	 * NullPointerException, while a null right operand yields -1.
	 */
	@Override
	public int compare(EighthcInformation lhsEighthc, EighthcInformation rhsEighthc)
	{
		return lhsEighthc.compareTo(rhsEighthc);
	}

	@Override
	public int compareTo(EighthcInformation another)
	{
		// This is the result when the comparison throws, which happens when another is null.
		// A null date sorts before any non-null date, and two null dates compare as equal.
		int i = -1;
		try
		{
			if (this.eighthcDate == null || another.eighthcDate == null)
				i = (this.eighthcDate == null ? 0 : 1) - (another.eighthcDate == null ? 0 : 1);
			else
				i = this.eighthcDate.compareToIgnoreCase(another.eighthcDate);
		}
		catch (Exception e)
		{
			
		}
		return i;
	}
}
