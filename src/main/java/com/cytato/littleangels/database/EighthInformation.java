/*
 * Carries one record of eight string fields and sorts records by a case-insensitive text
 * comparison of the date field. Because compare forwards to compareTo on its left argument,
 * sorting with an instance as the Comparator gives the same sequence as natural ordering.
 * Serializable lets a record be passed whole wherever Java serialization is used.
 */
package com.cytato.littleangels.database;

import java.io.Serializable;
import java.util.Comparator;

import com.cytato.littleangels.common.Constants;

public class EighthInformation implements Serializable, Comparator<EighthInformation>, Comparable<EighthInformation>
{
	private String eighthId;
	private String eighthDate;
	private String eighthType;
	private String eighthHeadline;
	private String eighthImage;
	private String eighthDescription;
	private String eighthTimestamp;
	private String eighthImageLocalPath;
	
	/**
	 * Each field begins as the empty string from Constants, never null, so only the setters or the
	 * eight-argument constructor can bring in the null dates that compareTo handles.
	 */
	public EighthInformation()
	{
		eighthId = Constants.defaultValue;
		eighthDate = Constants.defaultValue;
		eighthType = Constants.defaultValue;
		eighthHeadline = Constants.defaultValue;
		eighthImage = Constants.defaultValue;
		eighthDescription = Constants.defaultValue;
		eighthTimestamp = Constants.defaultValue;
		eighthImageLocalPath = Constants.defaultValue;
	}

	/**
	 * The local image path sits between the image and the description in the argument order, not
	 * last as in the field list.
	 */
	public EighthInformation(String eighthId, String eighthDate,
			String eighthType, String eighthHeadline,
			String eighthImage, String eighthImageLocalPath, 
			String eighthDescription, String eighthTimestamp)
	{
		this.eighthId = eighthId;
		this.eighthDate = eighthDate;
		this.eighthType = eighthType;
		this.eighthHeadline = eighthHeadline;
		this.eighthImage = eighthImage;
		this.eighthImageLocalPath = eighthImageLocalPath;
		this.eighthDescription = eighthDescription;
		this.eighthTimestamp = eighthTimestamp;
	}
	
	

	public String getEighthImageLocalPath() {
		return eighthImageLocalPath;
	}

	public void setEighthImageLocalPath(String eighthImageLocalPath) {
		this.eighthImageLocalPath = eighthImageLocalPath;
	}

	public String getEighthId() {
		return eighthId;
	}

	public void setEighthId(String eighthId) {
		this.eighthId = eighthId;
	}

	public String getEighthDate() {
		return eighthDate;
	}

	public void setEighthDate(String eighthDate) {
		this.eighthDate = eighthDate;
	}

	public String getEighthType() {
		return eighthType;
	}

	public void setEighthType(String eighthType) {
		this.eighthType = eighthType;
	}

	public String getEighthHeadline() {
		return eighthHeadline;
	}

	public void setEighthHeadline(String eighthHeadline) {
		this.eighthHeadline = eighthHeadline;
	}

	public String getEighthImage() {
		return eighthImage;
	}

	public void setEighthImage(String eighthImage) {
		this.eighthImage = eighthImage;
	}

	public String getEighthDescription() {
		return eighthDescription;
	}

	public void setEighthDescription(String eighthDescription) {
		this.eighthDescription = eighthDescription;
	}

	public String getEighthTimestamp() {
		return eighthTimestamp;
	}

	public void setEighthTimestamp(String eighthTimestamp) {
		this.eighthTimestamp = eighthTimestamp;
	}

	@Override
	public String toString() {
		return "EighthInformation [eighthId=" + eighthId
				+ ", eighthDate=" + eighthDate + ", eighthType="
				+ eighthType + ", eighthHeadline=" + eighthHeadline
				+ ", eighthImage=" + eighthImage
				+ ", eighthImageLocalPath=" + eighthImageLocalPath
				+ ", eighthDescription=" + eighthDescription
				+ ", eighthTimestamp=" + eighthTimestamp + "]";
	}

	/**
	 * A null left record throws at once, because the call on it happens before any try block.
	 */
	@Override
	public int compare(EighthInformation lhsEighth, EighthInformation rhsEighth)
	{
		return lhsEighth.compareTo(rhsEighth);
	}

	@Override
	public int compareTo(EighthInformation another)
	{
		// This is the result when the comparison throws, which happens when another is null.
		// A null date sorts before any non-null date, and two null dates compare as equal.
		int i = -1;
		try
		{
			if (this.eighthDate == null || another.eighthDate == null)
			{
				// Returns straight from inside the try; for example, a set date against a null one
				// gives 1 - 0 = 1, so the entry with the date sorts after the other.
				return (this.eighthDate == null ? 0 : 1) - (another.eighthDate == null ? 0 : 1);
			}
			// compareToIgnoreCase folds case before comparing, so "Mar 05" and "mar 05" give 0; a
			// nonzero result is the difference between the first characters that differ, so only
			// its sign should be tested.
			i = this.eighthDate.compareToIgnoreCase(another.eighthDate);
		}
		catch (Exception e)
		{
			
		}
		return i;
	}
}
