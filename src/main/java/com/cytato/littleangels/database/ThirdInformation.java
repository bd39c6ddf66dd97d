/*
 * Represents one record with eight text fields and ranks records by date text. The empty-string
 * constructor plus setters, and the eight-argument constructor, are the two ways to fill a record.
 * compare passes its pair to compareTo, which orders by the date alone, ignores letter case and
 * handles null dates before any string method runs.
 */
package com.cytato.littleangels.database;

import java.io.Serializable;
import java.util.Comparator;

public class ThirdInformation implements Serializable, Comparator<ThirdInformation>,Comparable<ThirdInformation> {
	private String thirdId;
	/**
	 * The sort key. Equal text under case folding makes compareTo return 0 even when the ids
	 * differ.
	 */
	private String thirdDate;
	private String thirdType;
	private String thirdHeadline;
	private String thirdImage;
	private String thirdDescription;
	private String thirdTimestamp;
	
	private String thirdImageLocalPath;
	
	/**
	 * No field is left null, so toString prints empty values and compareTo uses the string branch.
	 */
	public ThirdInformation() {
		thirdId = "";
		thirdDate = "";
		thirdType = "";
		thirdHeadline = "";
		thirdImage = "";
		thirdDescription = "";
		thirdTimestamp = "";
		
		thirdImageLocalPath = "";
	}
	
	/**
	 * Argument order differs from field declaration order: thirdImageLocalPath is sixth, ahead of
	 * description and timestamp.
	 */
	public ThirdInformation(String id, String date, String type, String headline, String image, String thirdImageLocalPath, String description, String timestamp) {
		this.thirdId = id;
		this.thirdDate = date;
		this.thirdType = type;
		this.thirdHeadline = headline;
		this.thirdImage = image;
		this.thirdImageLocalPath = thirdImageLocalPath;
		this.thirdDescription = description;
		this.thirdTimestamp = timestamp;
	}

	public String getThirdImageLocalPath() {
		return thirdImageLocalPath;
	}

	public void setThirdImageLocalPath(String thirdImageLocalPath) {
		this.thirdImageLocalPath = thirdImageLocalPath;
	}

	public String getThirdId() {
		return thirdId;
	}

	public void setThirdId(String thirdId) {
		this.thirdId = thirdId;
	}

	public String getThirdDate() {
		return thirdDate;
	}

	public void setThirdDate(String thirdDate) {
		this.thirdDate = thirdDate;
	}

	public String getThirdType() {
		return thirdType;
	}

	public void setThirdType(String thirdType) {
		this.thirdType = thirdType;
	}

	public String getThirdHeadline() {
		return thirdHeadline;
	}

	public void setThirdHeadline(String thirdHeadline) {
		this.thirdHeadline = thirdHeadline;
	}

	public String getThirdImage() {
		return thirdImage;
	}

	public void setThirdImage(String thirdImage) {
		this.thirdImage = thirdImage;
	}

	public String getThirdDescription() {
		return thirdDescription;
	}

	public void setThirdDescription(String thirdDescription) {
		this.thirdDescription = thirdDescription;
	}

	public String getThirdTimestamp() {
		return thirdTimestamp;
	}

	public void setThirdTimestamp(String thirdTimestamp) {
		this.thirdTimestamp = thirdTimestamp;
	}

	@Override
	public String toString() {
		return "ThirdInformation [thirdId=" + thirdId + ", thirdDate="
				+ thirdDate + ", thirdType=" + thirdType + ", thirdHeadline="
				+ thirdHeadline + ", thirdImage=" + thirdImage
				+ ", thirdImageLocalPath=" + thirdImageLocalPath
				+ ", thirdDescription=" + thirdDescription + ", thirdTimestamp="
				+ thirdTimestamp + "]";
	}

	/**
	 * Any instance can serve as the Comparator, as only the two arguments are used. A null
	 * lhsThird is not caught.
	 */
	@Override
	public int compare(ThirdInformation lhsThird, ThirdInformation rhsThird) {
		return lhsThird.compareTo(rhsThird);
	}

	@Override
	public int compareTo(ThirdInformation another) {
		// Stays -1 when another is null. A null date sorts before any non-null date.
		int val = -1;
		try {
			// Mixed nulls give 0 - 1 = -1 when only this date is null, and 1 - 0 = 1 when only
			// another's is. Two nulls give 0.
			val = (this.thirdDate == null || another.thirdDate == null)
					? (this.thirdDate == null ? 0 : 1) - (another.thirdDate == null ? 0 : 1)
					: this.thirdDate.compareToIgnoreCase(another.thirdDate);
		} catch (Exception e) {

		}
		// Sits outside the catch, so a swallowed exception still returns a value instead of ending
		// a sort.
		return val;
	}

}
