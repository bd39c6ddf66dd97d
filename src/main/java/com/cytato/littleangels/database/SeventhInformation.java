/*
 * A serializable record of eight strings: an id, date, type, headline, image, local image path,
 * description and timestamp, exposed through getters and setters. Sorting uses the date string
 * alone, case-insensitively, via compareTo. compare delegates to the left record's compareTo, so
 * the comparator instance carries no state of its own. toString writes every field, with null
 * shown as "null".
 */
package com.cytato.littleangels.database;

import java.io.Serializable;
import java.util.Comparator;

public class SeventhInformation implements Serializable,Comparator<SeventhInformation>,Comparable<SeventhInformation>{

	private String seventhId;
	private String seventhDate;
	private String seventhType;
	private String seventhHeadline;
	private String seventhImage;
	private String seventhDescription;
	private String seventhTimestamp;
	private String seventhImageLocalPath;
	/**
	 * Each field defaults to "", so a record built this way returns no null from a getter until a
	 * setter or the other constructor stores one.
	 */
	public SeventhInformation(){

		seventhId = "";
		seventhDate = "";
		seventhType = "";
		seventhHeadline = "";
		seventhImage = "";
		seventhDescription = "";
		seventhTimestamp = "";

		seventhImageLocalPath = "";
	}
	/**
	 * Parameter order differs from field order: seventhImageLocalPath is the sixth argument, after
	 * the image and before the description.
	 */
	public SeventhInformation(String seventhId, String seventhDate, String seventhType,
			String seventhHeadline, String seventhImage,String seventhImageLocalPath, String seventhDescription,
			String seventhTimestamp) {
		super();
		this.seventhId = seventhId;
		this.seventhDate = seventhDate;
		this.seventhType = seventhType;
		this.seventhHeadline = seventhHeadline;
		this.seventhImage = seventhImage;
		this.seventhImageLocalPath = seventhImageLocalPath;
		this.seventhDescription = seventhDescription;
		this.seventhTimestamp = seventhTimestamp;
	}
	public String getSeventhImageLocalPath() {
		return seventhImageLocalPath;
	}
	public void setSeventhImageLocalPath(String seventhImageLocalPath) {
		this.seventhImageLocalPath = seventhImageLocalPath;
	}

	public String getSeventhId() {
		return seventhId;
	}
	public void setSeventhId(String seventhId) {
		this.seventhId = seventhId;
	}
	public String getSeventhDate() {
		return seventhDate;
	}
	public void setSeventhDate(String seventhDate) {
		this.seventhDate = seventhDate;
	}
	public String getSeventhType() {
		return seventhType;
	}
	public void setSeventhType(String seventhType) {
		this.seventhType = seventhType;
	}
	public String getSeventhHeadline() {
		return seventhHeadline;
	}
	public void setSeventhHeadline(String seventhHeadline) {
		this.seventhHeadline = seventhHeadline;
	}
	public String getSeventhImage() {
		return seventhImage;
	}
	public void setSeventhImage(String seventhImage) {
		this.seventhImage = seventhImage;
	}
	public String getSeventhDescription() {
		return seventhDescription;
	}
	public void setSeventhDescription(String seventhDescription) {
		this.seventhDescription = seventhDescription;
	}
	public String getSeventhTimestamp() {
		return seventhTimestamp;
	}
	public void setSeventhTimestamp(String seventhTimestamp) {
		this.seventhTimestamp = seventhTimestamp;
	}
	@Override
	public String toString() {
		return "SeventhInformation [seventhId=" + seventhId + ", seventhDate="
		+ seventhDate + ", seventhType=" + seventhType
		+ ", seventhHeadline=" + seventhHeadline + ", seventhImage="
		+ seventhImage +", seventhImageLocalPath="
		+ seventhImageLocalPath + ", seventhDescription=" + seventhDescription
		+ ", seventhTimestamp=" + seventhTimestamp + "]";
	}

	@Override
	public int compare(SeventhInformation lhsSeventh, SeventhInformation rhsSeventh) {
		// Called as compare(a, b) it returns a.compareTo(b). A null a raises NullPointerException,
		// because this line is not guarded.
		return lhsSeventh.compareTo(rhsSeventh);
	}

	@Override
	public int compareTo(SeventhInformation another) {
		// Returned unchanged when the comparison throws, such as on a null argument. A null date
		// sorts before any non-null date.
		int value=-1;
		try
		{
			// Ordering is lexical, so dates sort by time only if they share a fixed,
			// largest-unit-first layout. "9/1" against "10/1" gives a positive 8, from '9' minus
			// '1', placing it after. A null against a non-null date gives 0 - 1 = -1.
			value = (seventhDate == null || another.seventhDate == null)
					? (seventhDate == null ? 0 : 1) - (another.seventhDate == null ? 0 : 1)
					: seventhDate.compareToIgnoreCase(another.seventhDate);
		}catch(Exception e)
		{

		}
		return value;
	}

}
