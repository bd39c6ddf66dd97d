/*
 * Holds one record of eight text fields and orders records by the case-insensitive text of their
 * date, putting null dates first. compare hands both arguments to compareTo, so the instance used
 * as the Comparator contributes nothing. Getters and setters read and write single fields, with no
 * order required between calls and no state shared between records.
 */
package com.cytato.littleangels.database;

import java.io.Serializable;
import java.util.Comparator;

public class FourthbInformation implements Serializable,
		Comparator<FourthbInformation>, Comparable<FourthbInformation> {

	private String fourthbId;
	/**
	 * Ordering uses only this field. It is compared as text, so "2" sorts after "10".
	 */
	private String fourthbDate;
	private String fourthbType;
	private String fourthbHeadline;
	private String fourthbImage;
	private String fourthbDescription;
	private String fourthbTimestamp;
	private String fourthbImageLocalPath;

	/**
	 * Fields start as "", so fresh records compare equal and their getters return empty text
	 * rather than null.
	 */
	public FourthbInformation() {
		fourthbId = "";
		fourthbDate = "";
		fourthbType = "";
		fourthbHeadline = "";
		fourthbImage = "";
		fourthbDescription = "";
		fourthbTimestamp = "";
		fourthbImageLocalPath = "";
	}

	/**
	 * Values are stored as passed, nulls included. The sixth argument is the image local path,
	 * which comes before description.
	 */
	public FourthbInformation(String fourthbId, String fourthbDate,
			String fourthbType, String fourthbHeadline,
			String fourthbImage, String fourthbImageLocalPath, 
			String fourthbDescription, String fourthbTimestamp) {
		this.fourthbId = fourthbId;
		this.fourthbDate = fourthbDate;
		this.fourthbType = fourthbType;
		this.fourthbHeadline = fourthbHeadline;
		this.fourthbImage = fourthbImage;
		this.fourthbImageLocalPath = fourthbImageLocalPath;
		this.fourthbDescription = fourthbDescription;
		this.fourthbTimestamp = fourthbTimestamp;
	}
	
	public String getFourthbImageLocalPath() {
		return fourthbImageLocalPath;
	}

	public void setFourthbImageLocalPath(String fourthbImageLocalPath) {
		this.fourthbImageLocalPath = fourthbImageLocalPath;
	}

	public String getFourthbId() {
		return fourthbId;
	}

	public void setFourthbId(String fourthbId) {
		this.fourthbId = fourthbId;
	}

	public String getFourthbDate() {
		return fourthbDate;
	}

	public void setFourthbDate(String fourthbDate) {
		this.fourthbDate = fourthbDate;
	}

	public String getFourthbType() {
		return fourthbType;
	}

	public void setFourthbType(String fourthbType) {
		this.fourthbType = fourthbType;
	}

	public String getFourthbHeadline() {
		return fourthbHeadline;
	}

	public void setFourthbHeadline(String fourthbHeadline) {
		this.fourthbHeadline = fourthbHeadline;
	}

	public String getFourthbImage() {
		return fourthbImage;
	}

	public void setFourthbImage(String fourthbImage) {
		this.fourthbImage = fourthbImage;
	}

	public String getFourthbDescription() {
		return fourthbDescription;
	}

	public void setFourthbDescription(String fourthbDescription) {
		this.fourthbDescription = fourthbDescription;
	}

	public String getFourthbTimestamp() {
		return fourthbTimestamp;
	}

	public void setFourthbTimestamp(String fourthbTimestamp) {
		this.fourthbTimestamp = fourthbTimestamp;
	}

	@Override
	public String toString() {
		return "FourthbInformation [fourthbId=" + fourthbId + ", fourthbDate="
				+ fourthbDate + ", fourthbType=" + fourthbType
				+ ", fourthbHeadline=" + fourthbHeadline + ", fourthbImage="
				+ fourthbImage
				+ ", fourthbImageLocalPath=" + fourthbImageLocalPath 
				+ ", fourthbDescription=" + fourthbDescription
				+ ", fourthbTimestamp=" + fourthbTimestamp + "]";
	}
	
	@Override
	public int compare(FourthbInformation lhsFourthb,
			FourthbInformation rhsFourthb) {
		// If lhsFourthb is null this call throws and no -1 fallback applies.
		return lhsFourthb.compareTo(rhsFourthb);
	}

	@Override
	public int compareTo(FourthbInformation another) {
		int index = -1;
		try {
			if (this.fourthbDate == null || another.fourthbDate == null) {
				// In this branch at least one date is null, so == is true only when both are,
				// which gives 0. Otherwise the null side sorts first: null against "x" gives -1,
				// and "x" against null gives 1.
				index = this.fourthbDate == another.fourthbDate ? 0
						: (this.fourthbDate == null ? -1 : 1);
			} else {
				// Reached only when both dates are non-null. Case is ignored, so "b" against "A"
				// is positive.
				index = (this.fourthbDate)
						.compareToIgnoreCase(another.fourthbDate);
			}
		} catch (Exception e) {
			// a missing record keeps the result at -1
		}
		return index;
	}
}
