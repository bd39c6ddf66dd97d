/*
 * Holds one record of eight text fields and orders records by the case-insensitive text of their
 * date, putting null dates first. compare delegates to compareTo on its first argument, so any
 * instance may be handed to a sort as the Comparator. Each getter and setter reads or writes one
 * field. Records share no state, and ordering depends on the date field alone.
 */
package com.cytato.littleangels.database;

import java.io.Serializable;
import java.util.Comparator;

public class FourthInformation implements Serializable,
		Comparator<FourthInformation>, Comparable<FourthInformation> {

	private String fourthId;
	/**
	 * The only field compared. Matching is case-insensitive text, so the order follows characters
	 * one by one: "10" sorts before "9".
	 */
	private String fourthDate;
	private String fourthType;
	private String fourthHeadline;
	private String fourthImage;
	private String fourthDescription;
	private String fourthTimestamp;
	private String fourthImageLocalPath;

	/**
	 * Every field is set to "" so that getters and toString show empty text rather than null on a
	 * fresh record.
	 */
	public FourthInformation() {
		fourthId = "";
		fourthDate = "";
		fourthType = "";
		fourthHeadline = "";
		fourthImage = "";
		fourthDescription = "";
		fourthTimestamp = "";
		fourthImageLocalPath = "";
	}

	/**
	 * Arguments are stored unchanged. The image local path is passed sixth, before description,
	 * though its field is declared last.
	 */
	public FourthInformation(String fourthId, String fourthDate,
			String fourthType, String fourthHeadline,
			String fourthImage, String fourthImageLocalPath, 
			String fourthDescription, String fourthTimestamp) {
		this.fourthId = fourthId;
		this.fourthDate = fourthDate;
		this.fourthType = fourthType;
		this.fourthHeadline = fourthHeadline;
		this.fourthImage = fourthImage;
		this.fourthImageLocalPath = fourthImageLocalPath;
		this.fourthDescription = fourthDescription;
		this.fourthTimestamp = fourthTimestamp;
	}
	
	public String getFourthImageLocalPath() {
		return fourthImageLocalPath;
	}

	public void setFourthImageLocalPath(String fourthImageLocalPath) {
		this.fourthImageLocalPath = fourthImageLocalPath;
	}

	public String getFourthId() {
		return fourthId;
	}

	public void setFourthId(String fourthId) {
		this.fourthId = fourthId;
	}

	public String getFourthDate() {
		return fourthDate;
	}

	public void setFourthDate(String fourthDate) {
		this.fourthDate = fourthDate;
	}

	public String getFourthType() {
		return fourthType;
	}

	public void setFourthType(String fourthType) {
		this.fourthType = fourthType;
	}

	public String getFourthHeadline() {
		return fourthHeadline;
	}

	public void setFourthHeadline(String fourthHeadline) {
		this.fourthHeadline = fourthHeadline;
	}

	public String getFourthImage() {
		return fourthImage;
	}

	public void setFourthImage(String fourthImage) {
		this.fourthImage = fourthImage;
	}

	public String getFourthDescription() {
		return fourthDescription;
	}

	public void setFourthDescription(String fourthDescription) {
		this.fourthDescription = fourthDescription;
	}

	public String getFourthTimestamp() {
		return fourthTimestamp;
	}

	public void setFourthTimestamp(String fourthTimestamp) {
		this.fourthTimestamp = fourthTimestamp;
	}

	@Override
	public String toString() {
		return "FourthInformation [fourthId=" + fourthId + ", fourthDate="
				+ fourthDate + ", fourthType=" + fourthType
				+ ", fourthHeadline=" + fourthHeadline + ", fourthImage="
				+ fourthImage
				+ ", fourthImageLocalPath=" + fourthImageLocalPath 
				+ ", fourthDescription=" + fourthDescription
				+ ", fourthTimestamp=" + fourthTimestamp + "]";
	}
	
	@Override
	public int compare(FourthInformation lhsFourth,
			FourthInformation rhsFourth) {
		// A null lhsFourth throws here and is not caught.
		return lhsFourth.compareTo(rhsFourth);
	}

	@Override
	public int compareTo(FourthInformation another) {
		int index = -1;
		try {
			// When either date is null the method returns at once with the score difference,
			// skipping the text comparison. This returns -1 for null against "x", 1 for "x"
			// against null, and 0 for two nulls.
			if (this.fourthDate == null || another.fourthDate == null) {
				return (this.fourthDate == null ? 0 : 1)
						- (another.fourthDate == null ? 0 : 1);
			}
			// This is reached only when both dates are set. "abc" against "ABD" is negative, and
			// equal text in different case gives 0.
			index = (this.fourthDate)
					.compareToIgnoreCase(another.fourthDate);
		} catch (Exception e) {
			// a missing record keeps the result at -1
		}
		return index;
	}
}
