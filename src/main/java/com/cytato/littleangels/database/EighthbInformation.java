/*
 * Models an entry with eight string fields and orders entries by their date text, compared without
 * regard to case. compare delegates to compareTo of its first argument, so the natural order and
 * the Comparator agree, and any instance, even a blank one, can serve as the comparator for a
 * sort. The class is marked Serializable.
 */
package com.cytato.littleangels.database;

import java.io.Serializable;
import java.util.Comparator;

import com.cytato.littleangels.common.Constants;

public class EighthbInformation implements Serializable, Comparator<EighthbInformation>, Comparable<EighthbInformation>
{
	private String eighthbId;
	private String eighthbDate;
	private String eighthbType;
	private String eighthbHeadline;
	private String eighthbImage;
	private String eighthbDescription;
	private String eighthbTimestamp;
	private String eighthbImageLocalPath;
	
	/**
	 * Blank fields instead of nulls mean a newly built entry is compared through
	 * compareToIgnoreCase, and its empty date is less than any non-empty date; for example, ""
	 * against "05-06" gives a negative result.
	 */
	public EighthbInformation()
	{
		eighthbId = Constants.defaultValue;
		eighthbDate = Constants.defaultValue;
		eighthbType = Constants.defaultValue;
		eighthbHeadline = Constants.defaultValue;
		eighthbImage = Constants.defaultValue;
		eighthbDescription = Constants.defaultValue;
		eighthbTimestamp = Constants.defaultValue;
		eighthbImageLocalPath = Constants.defaultValue;
	}

	/**
	 * The image local path is the sixth argument, ahead of the description and timestamp, which
	 * differs from the order the fields are declared in.
	 */
	public EighthbInformation(String eighthbId, String eighthbDate,
			String eighthbType, String eighthbHeadline,
			String eighthbImage, String eighthbImageLocalPath, 
			String eighthbDescription, String eighthbTimestamp)
	{
		this.eighthbId = eighthbId;
		this.eighthbDate = eighthbDate;
		this.eighthbType = eighthbType;
		this.eighthbHeadline = eighthbHeadline;
		this.eighthbImage = eighthbImage;
		this.eighthbImageLocalPath = eighthbImageLocalPath;
		this.eighthbDescription = eighthbDescription;
		this.eighthbTimestamp = eighthbTimestamp;
	}
	
	

	public String getEighthbImageLocalPath() {
		return eighthbImageLocalPath;
	}

	public void setEighthbImageLocalPath(String eighthbImageLocalPath) {
		this.eighthbImageLocalPath = eighthbImageLocalPath;
	}

	public String getEighthbId() {
		return eighthbId;
	}

	public void setEighthbId(String eighthbId) {
		this.eighthbId = eighthbId;
	}

	public String getEighthbDate() {
		return eighthbDate;
	}

	public void setEighthbDate(String eighthbDate) {
		this.eighthbDate = eighthbDate;
	}

	public String getEighthbType() {
		return eighthbType;
	}

	public void setEighthbType(String eighthbType) {
		this.eighthbType = eighthbType;
	}

	public String getEighthbHeadline() {
		return eighthbHeadline;
	}

	public void setEighthbHeadline(String eighthbHeadline) {
		this.eighthbHeadline = eighthbHeadline;
	}

	public String getEighthbImage() {
		return eighthbImage;
	}

	public void setEighthbImage(String eighthbImage) {
		this.eighthbImage = eighthbImage;
	}

	public String getEighthbDescription() {
		return eighthbDescription;
	}

	public void setEighthbDescription(String eighthbDescription) {
		this.eighthbDescription = eighthbDescription;
	}

	public String getEighthbTimestamp() {
		return eighthbTimestamp;
	}

	public void setEighthbTimestamp(String eighthbTimestamp) {
		this.eighthbTimestamp = eighthbTimestamp;
	}

	@Override
	public String toString() {
		return "EighthbInformation [eighthbId=" + eighthbId
				+ ", eighthbDate=" + eighthbDate + ", eighthbType="
				+ eighthbType + ", eighthbHeadline=" + eighthbHeadline
				+ ", eighthbImage=" + eighthbImage
				+ ", eighthbImageLocalPath=" + eighthbImageLocalPath
				+ ", eighthbDescription=" + eighthbDescription
				+ ", eighthbTimestamp=" + eighthbTimestamp + "]";
	}

	/**
	 * Only a null rhsEighthb is tolerated, through the catch in compareTo; a null lhsEighthb
	 * throws NullPointerException from this call.
	 */
	@Override
	public int compare(EighthbInformation lhsEighthb, EighthbInformation rhsEighthb)
	{
		return lhsEighthb.compareTo(rhsEighthb);
	}

	@Override
	public int compareTo(EighthbInformation another)
	{
		// This is the result when the comparison throws, which happens when another is null.
		// Entries with a null date sort before all others and equal to each other.
		int i = -1;
		try
		{
			if (this.eighthbDate == null || another.eighthbDate == null)
				i = (this.eighthbDate == null ? 0 : 1) - (another.eighthbDate == null ? 0 : 1);
			else
				i = this.eighthbDate.compareToIgnoreCase(another.eighthbDate);
		}
		catch (Exception e)
		{
			
		}
		return i;
	}
}
