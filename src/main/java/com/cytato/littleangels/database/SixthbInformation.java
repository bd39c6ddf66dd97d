/*
 * A plain record of eight strings (id, date, type, headline, image, local image path, description,
 * timestamp) with a getter and setter for each and a toString listing them all. Its order comes
 * from compareTo, which ranks records by date text with case ignored. compare passes both
 * arguments to that method, so no comparator state is involved.
 */
package com.cytato.littleangels.database;

import java.io.Serializable;
import java.util.Comparator;

public class SixthbInformation implements Serializable,Comparator<SixthbInformation>,Comparable<SixthbInformation>{
	
	private String sixthbId;
	private String sixthbDate;
	private String sixthbType;
	private String sixthbHeadline;
	private String sixthbImage;
	private String sixthbDescription;
	private String sixthbTimestamp;
	private String sixthbImageLocalPath;
	/**
	 * Defaults every field to "", so a default record's empty date precedes any non-empty date: ""
	 * against "2019" yields -4.
	 */
	public SixthbInformation(){
		
		sixthbId = "";
		sixthbDate = "";
		sixthbType = "";
		sixthbHeadline = "";
		sixthbImage = "";
		sixthbDescription = "";
		sixthbTimestamp = "";
		
		sixthbImageLocalPath = "";
	}
	/**
	 * The arguments run image, then local image path, then description.
	 */
	public SixthbInformation(String sixthbId, String sixthbDate, String sixthbType,
			String sixthbHeadline, String sixthbImage,String sixthbImageLocalPath, String sixthbDescription,
			String sixthbTimestamp) {
		super();
		this.sixthbId = sixthbId;
		this.sixthbDate = sixthbDate;
		this.sixthbType = sixthbType;
		this.sixthbHeadline = sixthbHeadline;
		this.sixthbImage = sixthbImage;
		this.sixthbImageLocalPath = sixthbImageLocalPath;
		this.sixthbDescription = sixthbDescription;
		this.sixthbTimestamp = sixthbTimestamp;
	}
	public String getSixthbImageLocalPath() {
		return sixthbImageLocalPath;
	}
	public void setSixthbImageLocalPath(String sixthbImageLocalPath) {
		this.sixthbImageLocalPath = sixthbImageLocalPath;
	}
	
	public String getSixthbId() {
		return sixthbId;
	}
	public void setSixthbId(String sixthbId) {
		this.sixthbId = sixthbId;
	}
	public String getSixthbDate() {
		return sixthbDate;
	}
	public void setSixthbDate(String sixthbDate) {
		this.sixthbDate = sixthbDate;
	}
	public String getSixthbType() {
		return sixthbType;
	}
	public void setSixthbType(String sixthbType) {
		this.sixthbType = sixthbType;
	}
	public String getSixthbHeadline() {
		return sixthbHeadline;
	}
	public void setSixthbHeadline(String sixthbHeadline) {
		this.sixthbHeadline = sixthbHeadline;
	}
	public String getSixthbImage() {
		return sixthbImage;
	}
	public void setSixthbImage(String sixthbImage) {
		this.sixthbImage = sixthbImage;
	}
	public String getSixthbDescription() {
		return sixthbDescription;
	}
	public void setSixthbDescription(String sixthbDescription) {
		this.sixthbDescription = sixthbDescription;
	}
	public String getSixthbTimestamp() {
		return sixthbTimestamp;
	}
	public void setSixthbTimestamp(String sixthbTimestamp) {
		this.sixthbTimestamp = sixthbTimestamp;
	}
	@Override
	public String toString() {
		return "SixthbInformation [sixthbId=" + sixthbId + ", sixthbDate="
		+ sixthbDate + ", sixthbType=" + sixthbType
		+ ", sixthbHeadline=" + sixthbHeadline + ", sixthbImage="
		+ sixthbImage +", sixthbImageLocalPath="
		+ sixthbImageLocalPath + ", sixthbDescription=" + sixthbDescription
		+ ", sixthbTimestamp=" + sixthbTimestamp + "]";
	}

	@Override
	public int compare(SixthbInformation lhsSixthb, SixthbInformation rhsSixthb) {
		// Delegates to lhsSixthb.compareTo. A null lhsSixthb throws here, as the call is
		// unguarded.
		return lhsSixthb.compareTo(rhsSixthb);
	}

	@Override
	public int compareTo(SixthbInformation another) {
		// Left at -1 when the comparison throws, e.g. a null other instance. Null dates sort
		// before other dates.
		int value=-1;
		try
		{
			String anotherDate=another.sixthbDate;
			// The branch is entered only when at least one date is null, so == decides equality:
			// both null gives 0, otherwise the null side comes first.
			if(sixthbDate==null || anotherDate==null)
				value=(sixthbDate==anotherDate) ? 0 : (sixthbDate==null ? -1 : 1);
			else
				value=sixthbDate.compareToIgnoreCase(anotherDate);	
		}catch(Exception e)
		{
			
		}
		return value;
	}

}
