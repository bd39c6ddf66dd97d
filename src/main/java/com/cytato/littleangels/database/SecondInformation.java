/*
 * Plain serializable record of eight strings that orders itself by date text. It is filled either
 * by the positional eight-argument constructor or by setters after the empty constructor. compare
 * forwards to compareTo, which reads only the two date fields, so every other field is carried
 * along unsorted.
 */
package com.cytato.littleangels.database;

import java.io.Serializable;
import java.util.Comparator;

public class SecondInformation implements Serializable,
		Comparator<SecondInformation>, Comparable<SecondInformation> {
	private String secondId;
	/**
	 * The sort key. It is compared case-insensitively as text and may be null.
	 */
	private String secondDate;
	private String secondType;
	private String secondHeadline;
	private String secondImage;
	private String secondDescription;
	private String secondTimestamp;
	private String secondImageLocalPath;

	/**
	 * No field is null after this constructor, so compareTo takes the text branch for such
	 * records.
	 */
	public SecondInformation() {
		secondId = "";
		secondDate = "";
		secondType = "";
		secondHeadline = "";
		secondImage = "";
		secondDescription = "";
		secondTimestamp = "";
		secondImageLocalPath = "";
	}

	// Constructor
	public SecondInformation(String secondId, String secondDate,
			String secondType, String secondHeadline, String secondImage, String secondImageLocalPath,
			String secondDescription, String secondTimestamp) {
		this.secondId = secondId;
		this.secondDate = secondDate;
		this.secondType = secondType;
		this.secondHeadline = secondHeadline;
		this.secondImage = secondImage;
		// The local path is the sixth argument, before description and timestamp, and since every
		// argument is a String, a misordered call still compiles.
		this.secondImageLocalPath = secondImageLocalPath;
		this.secondDescription = secondDescription;
		this.secondTimestamp = secondTimestamp;
	}

	

	public String getSecondImageLocalPath() {
		return secondImageLocalPath;
	}

	public void setSecondImageLocalPath(String secondImageLocalPath) {
		this.secondImageLocalPath = secondImageLocalPath;
	}

	// Getters and Setters of the attributes.
	public String getSecondId() {
		return secondId;
	}

	public void setSecondId(String secondId) {
		this.secondId = secondId;
	}

	public String getSecondDate() {
		return secondDate;
	}

	public void setSecondDate(String secondDate) {
		this.secondDate = secondDate;
	}

	public String getSecondType() {
		return secondType;
	}

	public void setSecondType(String secondType) {
		this.secondType = secondType;
	}

	public String getSecondHeadline() {
		return secondHeadline;
	}

	public void setSecondHeadline(String secondHeadline) {
		this.secondHeadline = secondHeadline;
	}

	public String getSecondImage() {
		return secondImage;
	}

	public void setSecondImage(String secondImage) {
		this.secondImage = secondImage;
	}

	public String getSecondDescription() {
		return secondDescription;
	}

	public void setSecondDescription(String secondDescription) {
		this.secondDescription = secondDescription;
	}

	public String getSecondTimestamp() {
		return secondTimestamp;
	}

	public void setSecondTimestamp(String secondTimestamp) {
		this.secondTimestamp = secondTimestamp;
	}

	@Override
	public String toString() {
		return "SecondInformation [secondId=" + secondId + ", secondDate="
				+ secondDate + ", secondType=" + secondType
				+ ", secondHeadline=" + secondHeadline + ", secondImage="
				+ secondImage + ", secondImageLocalPath=" + secondImageLocalPath+", secondDescription=" + secondDescription
				+ ", secondTimestamp=" + secondTimestamp + "]";
	}

	@Override
	public int compare(SecondInformation lhsSecond,
			SecondInformation rhsSecond) {
		// Only the two arguments are read; any instance works as the Comparator.
		return lhsSecond.compareTo(rhsSecond);
	}


	@Override
	public int compareTo(SecondInformation another) {
		int result = -1;
		// This read happens before the try block, so for a null argument the exception it throws
		// is not caught below.
		String anotherDate = another.secondDate;
			try{
			// The order is lexical, not by calendar: "2014-03-05" precedes "2014-12-01", but
			// "5/3/2014" follows "12/1/2014". A null date sorts before any other date; a null
			// entry throws NullPointerException.
			if (this.secondDate == null || anotherDate == null)
				result = (this.secondDate == null ? 0 : 1) - (anotherDate == null ? 0 : 1);
			else
				result = this.secondDate.compareToIgnoreCase(anotherDate);
			}
			catch(Exception ex)
			{
				
			}
		// Worked example: "2014-03-05" against "2014-12-01" gives '0' minus '1' = -1; a null date
		// against "2014" gives 0 - 1 = -1; two null dates give 0.
		return result;
	}

}
