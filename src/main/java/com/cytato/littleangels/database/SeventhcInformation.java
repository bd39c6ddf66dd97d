/*
 * Represents a single item as eight text fields with getters and setters, from an id and a date
 * through a headline, two image fields, a description and a timestamp. compareTo ranks items by
 * date text alone, ignoring case. compare forwards to the left item's compareTo, so the class
 * serves both as the natural order and as its own comparator. Values are stored exactly as given.
 */
package com.cytato.littleangels.database;

import java.io.Serializable;
import java.util.Comparator;

public class SeventhcInformation implements Serializable,Comparator<SeventhcInformation>,Comparable<SeventhcInformation>{
	
	private String seventhcId;
	private String seventhcDate;
	private String seventhcType;
	private String seventhcHeadline;
	private String seventhcImage;
	private String seventhcDescription;
	private String seventhcTimestamp;
	private String seventhcImageLocalPath;
	/**
	 * Starting every field at "" means a default item has a non-null date, which compareTo handles
	 * in its text branch.
	 */
	public SeventhcInformation(){
		
		seventhcId = "";
		seventhcDate = "";
		seventhcType = "";
		seventhcHeadline = "";
		seventhcImage = "";
		seventhcDescription = "";
		seventhcTimestamp = "";
		
		seventhcImageLocalPath = "";
	}
	/**
	 * Argument order puts the image before the local image path and that before the description,
	 * which differs from how the fields are declared.
	 */
	public SeventhcInformation(String seventhcId, String seventhcDate, String seventhcType,
			String seventhcHeadline, String seventhcImage,String seventhcImageLocalPath, String seventhcDescription,
			String seventhcTimestamp) {
		super();
		this.seventhcId = seventhcId;
		this.seventhcDate = seventhcDate;
		this.seventhcType = seventhcType;
		this.seventhcHeadline = seventhcHeadline;
		this.seventhcImage = seventhcImage;
		this.seventhcImageLocalPath = seventhcImageLocalPath;
		this.seventhcDescription = seventhcDescription;
		this.seventhcTimestamp = seventhcTimestamp;
	}
	public String getSeventhcImageLocalPath() {
		return seventhcImageLocalPath;
	}
	public void setSeventhcImageLocalPath(String seventhcImageLocalPath) {
		this.seventhcImageLocalPath = seventhcImageLocalPath;
	}
	
	public String getSeventhcId() {
		return seventhcId;
	}
	public void setSeventhcId(String seventhcId) {
		this.seventhcId = seventhcId;
	}
	public String getSeventhcDate() {
		return seventhcDate;
	}
	public void setSeventhcDate(String seventhcDate) {
		this.seventhcDate = seventhcDate;
	}
	public String getSeventhcType() {
		return seventhcType;
	}
	public void setSeventhcType(String seventhcType) {
		this.seventhcType = seventhcType;
	}
	public String getSeventhcHeadline() {
		return seventhcHeadline;
	}
	public void setSeventhcHeadline(String seventhcHeadline) {
		this.seventhcHeadline = seventhcHeadline;
	}
	public String getSeventhcImage() {
		return seventhcImage;
	}
	public void setSeventhcImage(String seventhcImage) {
		this.seventhcImage = seventhcImage;
	}
	public String getSeventhcDescription() {
		return seventhcDescription;
	}
	public void setSeventhcDescription(String seventhcDescription) {
		this.seventhcDescription = seventhcDescription;
	}
	public String getSeventhcTimestamp() {
		return seventhcTimestamp;
	}
	public void setSeventhcTimestamp(String seventhcTimestamp) {
		this.seventhcTimestamp = seventhcTimestamp;
	}
	@Override
	public String toString() {
		return "SeventhcInformation [seventhcId=" + seventhcId + ", seventhcDate="
		+ seventhcDate + ", seventhcType=" + seventhcType
		+ ", seventhcHeadline=" + seventhcHeadline + ", seventhcImage="
		+ seventhcImage +", seventhcImageLocalPath="
		+ seventhcImageLocalPath + ", seventhcDescription=" + seventhcDescription
		+ ", seventhcTimestamp=" + seventhcTimestamp + "]";
	}

	@Override
	public int compare(SeventhcInformation lhsSeventhc, SeventhcInformation rhsSeventhc) {
		// Only the two arguments matter. If lhsSeventhc is null the call throws, since no try
		// block surrounds it.
		return lhsSeventhc.compareTo(rhsSeventhc);
	}

	@Override
	public int compareTo(SeventhcInformation another) {
		// Kept at -1 if comparing throws. A null date sorts before any other date.
		int value=-1;
		try
		{
			// The nested conditional settles nulls before any text is compared: both null gives 0,
			// a null here gives -1 and a null in the other item gives 1. Otherwise text is
			// compared character by character, so "2016-2-1" against "2016-10-1" gives 1, from '2'
			// minus '1', placing February after October.
			value=seventhcDate == null ? (another.seventhcDate == null ? 0 : -1)
					: (another.seventhcDate == null ? 1 : seventhcDate.compareToIgnoreCase(another.seventhcDate));
		}catch(Exception e)
		{
			
		}
		return value;
	}

}
