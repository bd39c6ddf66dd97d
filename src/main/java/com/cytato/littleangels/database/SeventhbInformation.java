/*
 * Models one entry as eight strings, each with a getter and setter: id, date, type, headline,
 * image, local image path, description and timestamp. Instances order themselves by the date field
 * only, using a case-insensitive text comparison in compareTo. compare hands off to the first
 * argument's compareTo, so an instance can double as the Comparator passed to a sort. Nothing
 * validates or parses the stored text.
 */
package com.cytato.littleangels.database;

import java.io.Serializable;
import java.util.Comparator;

public class SeventhbInformation implements Serializable,Comparator<SeventhbInformation>,Comparable<SeventhbInformation>{
	
	private String seventhbId;
	private String seventhbDate;
	private String seventhbType;
	private String seventhbHeadline;
	private String seventhbImage;
	private String seventhbDescription;
	private String seventhbTimestamp;
	private String seventhbImageLocalPath;
	/**
	 * All eight fields begin as "", so a default record's date is non-null. Being empty, it sorts
	 * ahead of any non-empty date: "" against "Mar 2" gives -5.
	 */
	public SeventhbInformation(){
		
		seventhbId = "";
		seventhbDate = "";
		seventhbType = "";
		seventhbHeadline = "";
		seventhbImage = "";
		seventhbDescription = "";
		seventhbTimestamp = "";
		
		seventhbImageLocalPath = "";
	}
	/**
	 * Unlike the field order, the sixth argument is the local image path and the seventh the
	 * description.
	 */
	public SeventhbInformation(String seventhbId, String seventhbDate, String seventhbType,
			String seventhbHeadline, String seventhbImage,String seventhbImageLocalPath, String seventhbDescription,
			String seventhbTimestamp) {
		super();
		this.seventhbId = seventhbId;
		this.seventhbDate = seventhbDate;
		this.seventhbType = seventhbType;
		this.seventhbHeadline = seventhbHeadline;
		this.seventhbImage = seventhbImage;
		this.seventhbImageLocalPath = seventhbImageLocalPath;
		this.seventhbDescription = seventhbDescription;
		this.seventhbTimestamp = seventhbTimestamp;
	}
	public String getSeventhbImageLocalPath() {
		return seventhbImageLocalPath;
	}
	public void setSeventhbImageLocalPath(String seventhbImageLocalPath) {
		this.seventhbImageLocalPath = seventhbImageLocalPath;
	}
	
	public String getSeventhbId() {
		return seventhbId;
	}
	public void setSeventhbId(String seventhbId) {
		this.seventhbId = seventhbId;
	}
	public String getSeventhbDate() {
		return seventhbDate;
	}
	public void setSeventhbDate(String seventhbDate) {
		this.seventhbDate = seventhbDate;
	}
	public String getSeventhbType() {
		return seventhbType;
	}
	public void setSeventhbType(String seventhbType) {
		this.seventhbType = seventhbType;
	}
	public String getSeventhbHeadline() {
		return seventhbHeadline;
	}
	public void setSeventhbHeadline(String seventhbHeadline) {
		this.seventhbHeadline = seventhbHeadline;
	}
	public String getSeventhbImage() {
		return seventhbImage;
	}
	public void setSeventhbImage(String seventhbImage) {
		this.seventhbImage = seventhbImage;
	}
	public String getSeventhbDescription() {
		return seventhbDescription;
	}
	public void setSeventhbDescription(String seventhbDescription) {
		this.seventhbDescription = seventhbDescription;
	}
	public String getSeventhbTimestamp() {
		return seventhbTimestamp;
	}
	public void setSeventhbTimestamp(String seventhbTimestamp) {
		this.seventhbTimestamp = seventhbTimestamp;
	}
	@Override
	public String toString() {
		return "SeventhbInformation [seventhbId=" + seventhbId + ", seventhbDate="
		+ seventhbDate + ", seventhbType=" + seventhbType
		+ ", seventhbHeadline=" + seventhbHeadline + ", seventhbImage="
		+ seventhbImage +", seventhbImageLocalPath="
		+ seventhbImageLocalPath + ", seventhbDescription=" + seventhbDescription
		+ ", seventhbTimestamp=" + seventhbTimestamp + "]";
	}

	@Override
	public int compare(SeventhbInformation lhsSeventhb, SeventhbInformation rhsSeventhb) {
		// Returns lhsSeventhb.compareTo(rhsSeventhb) regardless of which instance is the
		// comparator. A null lhsSeventhb throws here, outside the guarded code.
		return lhsSeventhb.compareTo(rhsSeventhb);
	}

	@Override
	public int compareTo(SeventhbInformation another) {
		// Remains -1 whenever the comparison throws, e.g. a null argument. Null dates sort first.
		int value=-1;
		try
		{
			String otherDate = another.seventhbDate;
			// Reference equality suffices in this branch because it is only reached when one side
			// is null. Two nulls give 0; otherwise the null side gets -1 or the other side gets 1.
			if (seventhbDate == null || otherDate == null)
				value = seventhbDate == otherDate ? 0 : (seventhbDate == null ? -1 : 1);
			else
				value=seventhbDate.compareToIgnoreCase(otherDate);	
		}catch(Exception e)
		{
			
		}
		return value;
	}

}
