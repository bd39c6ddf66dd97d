/*
 * Holds one record of eight text fields and orders records by their date text alone. The class
 * serves as its own comparator: compare passes both records to compareTo, so sorting with any
 * instance as the Comparator gives the same order as natural ordering. Getters and setters only
 * read and write single fields, so calls may come in any order.
 */
package com.cytato.littleangels.database;

import java.io.Serializable;
import java.util.Comparator;

public class FifthInformation implements Serializable,
		Comparator<FifthInformation>, Comparable<FifthInformation> {

	private String fifthId;
	/**
	 * This is the only field the ordering reads. It is compared as text ignoring case, character
	 * by character, so "10" sorts before "9".
	 */
	private String fifthDate;
	private String fifthType;
	private String fifthHeadline;
	private String fifthImage;
	private String fifthDescription;
	private String fifthTimestamp;
	private String fifthImageLocalPath;

	/**
	 * Every field starts as an empty string, so getters return "" rather than null until set, and
	 * two such records compare as 0.
	 */
	public FifthInformation() {
		fifthId = "";
		fifthDate = "";
		fifthType = "";
		fifthHeadline = "";
		fifthImage = "";
		fifthDescription = "";
		fifthTimestamp = "";
		fifthImageLocalPath = "";
	}

	/**
	 * Arguments are stored as given, nulls included. The image local path comes sixth, between
	 * image and description, so two swapped arguments still compile because all of them are
	 * strings.
	 */
	public FifthInformation(String fifthId, String fifthDate,
			String fifthType, String fifthHeadline,
			String fifthImage, String fifthImageLocalPath, 
			String fifthDescription, String fifthTimestamp) {
		this.fifthId = fifthId;
		this.fifthDate = fifthDate;
		this.fifthType = fifthType;
		this.fifthHeadline = fifthHeadline;
		this.fifthImage = fifthImage;
		this.fifthImageLocalPath = fifthImageLocalPath;
		this.fifthDescription = fifthDescription;
		this.fifthTimestamp = fifthTimestamp;
	}
	
	public String getFifthImageLocalPath() {
		return fifthImageLocalPath;
	}

	public void setFifthImageLocalPath(String fifthImageLocalPath) {
		this.fifthImageLocalPath = fifthImageLocalPath;
	}

	public String getFifthId() {
		return fifthId;
	}

	public void setFifthId(String fifthId) {
		this.fifthId = fifthId;
	}

	public String getFifthDate() {
		return fifthDate;
	}

	public void setFifthDate(String fifthDate) {
		this.fifthDate = fifthDate;
	}

	public String getFifthType() {
		return fifthType;
	}

	public void setFifthType(String fifthType) {
		this.fifthType = fifthType;
	}

	public String getFifthHeadline() {
		return fifthHeadline;
	}

	public void setFifthHeadline(String fifthHeadline) {
		this.fifthHeadline = fifthHeadline;
	}

	public String getFifthImage() {
		return fifthImage;
	}

	public void setFifthImage(String fifthImage) {
		this.fifthImage = fifthImage;
	}

	public String getFifthDescription() {
		return fifthDescription;
	}

	public void setFifthDescription(String fifthDescription) {
		this.fifthDescription = fifthDescription;
	}

	public String getFifthTimestamp() {
		return fifthTimestamp;
	}

	public void setFifthTimestamp(String fifthTimestamp) {
		this.fifthTimestamp = fifthTimestamp;
	}

	@Override
	public String toString() {
		return "FifthInformation [fifthId=" + fifthId + ", fifthDate="
				+ fifthDate + ", fifthType=" + fifthType
				+ ", fifthHeadline=" + fifthHeadline + ", fifthImage="
				+ fifthImage
				+ ", fifthImageLocalPath=" + fifthImageLocalPath 
				+ ", fifthDescription=" + fifthDescription
				+ ", fifthTimestamp=" + fifthTimestamp + "]";
	}
	
	/**
	 * This instance's own fields are ignored. A null first argument throws here, because the call
	 * is made on it.
	 */
	@Override
	public int compare(FifthInformation lhsFifth,
			FifthInformation rhsFifth) {
		return lhsFifth.compareTo(rhsFifth);
	}

	@Override
	public int compareTo(FifthInformation another) {
		int index = -1;
		try {
			// A null date on either side skips the text comparison. Each side scores 1 if it has a
			// date and 0 if not, and the difference puts null dates first: null against "x" gives
			// 0 - 1 = -1, "x" against null gives 1, and two nulls give 0.
			if (this.fifthDate == null || another.fifthDate == null) {
				index = (this.fifthDate == null ? 0 : 1)
						- (another.fifthDate == null ? 0 : 1);
			} else {
				index = (this.fifthDate)
						.compareToIgnoreCase(another.fifthDate);
			}
		} catch (Exception e) {
			// a null argument keeps the result at -1
		}
		return index;
	}
}
