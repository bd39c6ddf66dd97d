/*
 * Holds eight string fields for one entry, each read and written through a plain accessor: id,
 * date, type, headline, image, local image path, description and timestamp. Entries are compared
 * by their date text only, case ignored, in compareTo. compare simply calls the left entry's
 * compareTo, so any instance can act as a sort's comparator.
 */
package com.cytato.littleangels.database;

import java.io.Serializable;
import java.util.Comparator;

public class SixthInformation implements Serializable,Comparator<SixthInformation>,Comparable<SixthInformation>{
	
	private String sixthId;
	private String sixthDate;
	private String sixthType;
	private String sixthHeadline;
	private String sixthImage;
	private String sixthDescription;
	private String sixthTimestamp;
	private String sixthImageLocalPath;
	/**
	 * Empty strings rather than nulls, so toString on a default entry prints blank values instead
	 * of "null".
	 */
	public SixthInformation(){
		
		sixthId = "";
		sixthDate = "";
		sixthType = "";
		sixthHeadline = "";
		sixthImage = "";
		sixthDescription = "";
		sixthTimestamp = "";
		
		sixthImageLocalPath = "";
	}
	/**
	 * The sixth and seventh parameters are the local image path and the description, in that
	 * order, unlike the field list.
	 */
	public SixthInformation(String sixthId, String sixthDate, String sixthType,
			String sixthHeadline, String sixthImage,String sixthImageLocalPath, String sixthDescription,
			String sixthTimestamp) {
		super();
		this.sixthId = sixthId;
		this.sixthDate = sixthDate;
		this.sixthType = sixthType;
		this.sixthHeadline = sixthHeadline;
		this.sixthImage = sixthImage;
		this.sixthImageLocalPath = sixthImageLocalPath;
		this.sixthDescription = sixthDescription;
		this.sixthTimestamp = sixthTimestamp;
	}
	public String getSixthImageLocalPath() {
		return sixthImageLocalPath;
	}
	public void setSixthImageLocalPath(String sixthImageLocalPath) {
		this.sixthImageLocalPath = sixthImageLocalPath;
	}
	
	public String getSixthId() {
		return sixthId;
	}
	public void setSixthId(String sixthId) {
		this.sixthId = sixthId;
	}
	public String getSixthDate() {
		return sixthDate;
	}
	public void setSixthDate(String sixthDate) {
		this.sixthDate = sixthDate;
	}
	public String getSixthType() {
		return sixthType;
	}
	public void setSixthType(String sixthType) {
		this.sixthType = sixthType;
	}
	public String getSixthHeadline() {
		return sixthHeadline;
	}
	public void setSixthHeadline(String sixthHeadline) {
		this.sixthHeadline = sixthHeadline;
	}
	public String getSixthImage() {
		return sixthImage;
	}
	public void setSixthImage(String sixthImage) {
		this.sixthImage = sixthImage;
	}
	public String getSixthDescription() {
		return sixthDescription;
	}
	public void setSixthDescription(String sixthDescription) {
		this.sixthDescription = sixthDescription;
	}
	public String getSixthTimestamp() {
		return sixthTimestamp;
	}
	public void setSixthTimestamp(String sixthTimestamp) {
		this.sixthTimestamp = sixthTimestamp;
	}
	@Override
	public String toString() {
		return "SixthInformation [sixthId=" + sixthId + ", sixthDate="
		+ sixthDate + ", sixthType=" + sixthType
		+ ", sixthHeadline=" + sixthHeadline + ", sixthImage="
		+ sixthImage +", sixthImageLocalPath="
		+ sixthImageLocalPath + ", sixthDescription=" + sixthDescription
		+ ", sixthTimestamp=" + sixthTimestamp + "]";
	}

	@Override
	public int compare(SixthInformation lhsSixth, SixthInformation rhsSixth) {
		// The receiving instance is unused. A null lhsSixth throws from here, as nothing catches
		// it.
		return lhsSixth.compareTo(rhsSixth);
	}

	@Override
	public int compareTo(SixthInformation another) {
		// Returned if the comparison throws, for instance when another is null. A null date sorts first.
		int value=-1;
		try
		{
			// Mapping null to 0 and non-null to 1, then subtracting, gives -1, 0 or 1 for the
			// three cases with a null. For example, a null date here against "2014" gives 0 - 1 =
			// -1.
			if (sixthDate == null || another.sixthDate == null)
				value = (sixthDate == null ? 0 : 1) - (another.sixthDate == null ? 0 : 1);
			else
				value=sixthDate.compareToIgnoreCase(another.sixthDate);	
		}catch(Exception e)
		{
			
		}
		return value;
	}

}
