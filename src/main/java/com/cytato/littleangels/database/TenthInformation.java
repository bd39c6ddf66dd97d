/*
 * Carries the eight text fields of one record and ranks records by their date string. Callers
 * either start from the no-argument constructor, which blanks every field, and then use the
 * setters, or they supply all eight values at once. Sorting can use the class as a Comparable, or
 * take any instance as a Comparator, since compare just calls compareTo on its first argument.
 */
package com.cytato.littleangels.database;

import java.io.Serializable;
import java.util.Comparator;

public class TenthInformation implements Serializable,
		Comparator<TenthInformation>, Comparable<TenthInformation> {
	private String tenthId;
	/**
	 * The sole sort key. Other fields, the id included, play no part, so two records with the same
	 * date compare as 0.
	 */
	private String tenthDate;
	private String tenthType;
	private String tenthHeadline;
	private String tenthImage;
	private String tenthDescription;
	private String tenthTimestamp;

	private String tenthImageLocalPath;

	public TenthInformation() {
		tenthId = "";
		tenthDate = "";
		tenthType = "";
		tenthHeadline = "";
		tenthImage = "";
		tenthDescription = "";
		tenthTimestamp = "";

		tenthImageLocalPath = "";
	}

	/**
	 * Stores each argument unchecked. tenthImageLocalPath comes between image and description in
	 * the argument list.
	 */
	public TenthInformation(String id, String date, String type,
			String headline, String image, 
			String tenthImageLocalPath, String description, String timestamp) {
		this.tenthId = id;
		this.tenthDate = date;
		this.tenthType = type;
		this.tenthHeadline = headline;
		this.tenthImage = image;
		this.tenthImageLocalPath = tenthImageLocalPath;
		this.tenthDescription = description;
		this.tenthTimestamp = timestamp;
	}

	public String getTenthImageLocalPath() {
		return tenthImageLocalPath;
	}

	public void setTenthImageLocalPath(String tenthImageLocalPath) {
		this.tenthImageLocalPath = tenthImageLocalPath;
	}

	public String getTenthId() {
		return tenthId;
	}

	public void setTenthId(String tenthId) {
		this.tenthId = tenthId;
	}

	public String getTenthDate() {
		return tenthDate;
	}

	public void setTenthDate(String tenthDate) {
		this.tenthDate = tenthDate;
	}

	public String getTenthType() {
		return tenthType;
	}

	public void setTenthType(String tenthType) {
		this.tenthType = tenthType;
	}

	public String getTenthHeadline() {
		return tenthHeadline;
	}

	public void setTenthHeadline(String tenthHeadline) {
		this.tenthHeadline = tenthHeadline;
	}

	public String getTenthImage() {
		return tenthImage;
	}

	public void setTenthImage(String tenthImage) {
		this.tenthImage = tenthImage;
	}

	public String getTenthDescription() {
		return tenthDescription;
	}

	public void setTenthDescription(String tenthDescription) {
		this.tenthDescription = tenthDescription;
	}

	public String getTenthTimestamp() {
		return tenthTimestamp;
	}

	public void setTenthTimestamp(String tenthTimestamp) {
		this.tenthTimestamp = tenthTimestamp;
	}

	@Override
	public String toString() {
		return "TenthInformation [tenthId=" + tenthId + ", tenthDate="
				+ tenthDate + ", tenthType=" + tenthType + ", tenthHeadline="
				+ tenthHeadline + ", tenthImage=" + tenthImage
				+ ", tenthImageLocalPath=" + tenthImageLocalPath
				+ ", tenthDescription=" + tenthDescription + ", tenthTimestamp="
				+ tenthTimestamp + "]";
	}

	/**
	 * A null lhsTenth throws NullPointerException, since only compareTo guards against nulls.
	 */
	@Override
	public int compare(TenthInformation lhsTenth, TenthInformation rhsTenth) {
		return lhsTenth.compareTo(rhsTenth);
	}

	@Override
	public int compareTo(TenthInformation another) {
		// A null date sorts before any other date, and two null dates compare equal.
		int val = -1;
		try {
			if (this.tenthDate == null || another.tenthDate == null) {
				// Yields -1, 0 or 1. For example, a null tenthDate against "2014-06-01" gives 0 -
				// 1 = -1.
				val = (this.tenthDate == null ? 0 : 1)
						- (another.tenthDate == null ? 0 : 1);
			} else {
				// Case is ignored, so "Mar" and "mar" compare as 0. A shorter prefix such as
				// "2014-06" ranks before "2014-06-01".
				val = this.tenthDate.compareToIgnoreCase(another.tenthDate);
			}
		} catch (Exception e) {
		}
		// A result of -1 means either a lower date or an exception swallowed above, such as
		// another being null.
		return val;
	}

}
