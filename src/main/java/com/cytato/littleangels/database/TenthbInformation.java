/*
 * Models one record as eight string fields and gives records a date-based order. Fields are set
 * through the eight-argument constructor or, after the no-argument constructor has emptied them
 * all, through the setters. compare delegates to compareTo, which is where the date is read for
 * ordering and which folds letter case before comparing.
 */
package com.cytato.littleangels.database;

import java.io.Serializable;
import java.util.Comparator;

public class TenthbInformation implements Serializable,
		Comparator<TenthbInformation>, Comparable<TenthbInformation> {
	private String tenthbId;
	/**
	 * The ordering key. It is compared as text, so its format decides whether text order matches
	 * time order.
	 */
	private String tenthbDate;
	private String tenthbType;
	private String tenthbHeadline;
	private String tenthbImage;
	private String tenthbDescription;
	private String tenthbTimestamp;

	private String tenthbImageLocalPath;

	/**
	 * Every field starts as an empty string, so two default records compare as 0 and neither takes
	 * the null branch.
	 */
	public TenthbInformation() {
		tenthbId = "";
		tenthbDate = "";
		tenthbType = "";
		tenthbHeadline = "";
		tenthbImage = "";
		tenthbDescription = "";
		tenthbTimestamp = "";

		tenthbImageLocalPath = "";
	}

	/**
	 * Nothing is validated here. A null date passed in is later handled by the null branch of
	 * compareTo.
	 */
	public TenthbInformation(String id, String date, String type,
			String headline, String image,
			String tenthbImageLocalPath, String description, String timestamp) {
		this.tenthbId = id;
		this.tenthbDate = date;
		this.tenthbType = type;
		this.tenthbHeadline = headline;
		this.tenthbImage = image;
		this.tenthbImageLocalPath = tenthbImageLocalPath;
		this.tenthbDescription = description;
		this.tenthbTimestamp = timestamp;
	}

	public String getTenthbImageLocalPath() {
		return tenthbImageLocalPath;
	}

	public void setTenthbImageLocalPath(String tenthbImageLocalPath) {
		this.tenthbImageLocalPath = tenthbImageLocalPath;
	}

	public String getTenthbId() {
		return tenthbId;
	}

	public void setTenthbId(String tenthbId) {
		this.tenthbId = tenthbId;
	}

	public String getTenthbDate() {
		return tenthbDate;
	}

	public void setTenthbDate(String tenthbDate) {
		this.tenthbDate = tenthbDate;
	}

	public String getTenthbType() {
		return tenthbType;
	}

	public void setTenthbType(String tenthbType) {
		this.tenthbType = tenthbType;
	}

	public String getTenthbHeadline() {
		return tenthbHeadline;
	}

	public void setTenthbHeadline(String tenthbHeadline) {
		this.tenthbHeadline = tenthbHeadline;
	}

	public String getTenthbImage() {
		return tenthbImage;
	}

	public void setTenthbImage(String tenthbImage) {
		this.tenthbImage = tenthbImage;
	}

	public String getTenthbDescription() {
		return tenthbDescription;
	}

	public void setTenthbDescription(String tenthbDescription) {
		this.tenthbDescription = tenthbDescription;
	}

	public String getTenthbTimestamp() {
		return tenthbTimestamp;
	}

	public void setTenthbTimestamp(String tenthbTimestamp) {
		this.tenthbTimestamp = tenthbTimestamp;
	}
	

	/**
	 * String concatenation prints a null field as the word null, so nulls passed to the full
	 * constructor show up here.
	 */
	@Override
	public String toString() {
		return "TenthbInformation [tenthbId=" + tenthbId + ", tenthbDate="
				+ tenthbDate + ", tenthbType=" + tenthbType
				+ ", tenthbHeadline=" + tenthbHeadline + ", tenthbImage="
				+ tenthbImage + ", tenthbImageLocalPath="
				+ tenthbImageLocalPath + ", tenthbDescription="
				+ tenthbDescription + ", tenthbTimestamp=" + tenthbTimestamp
				+ "]";
	}

	/**
	 * Uses only its arguments, never this instance's fields. A null lhsTenthb fails before
	 * compareTo's catch can act.
	 */
	@Override
	public int compare(TenthbInformation lhsTenthb,
			TenthbInformation rhsTenthb) {
		return lhsTenthb.compareTo(rhsTenthb);
	}

	@Override
	public int compareTo(TenthbInformation another) {
		// Stays -1 when another is null, because the NullPointerException is caught below. A null
		// date sorts before any non-null date.
		int val = -1;
		try {
			// Both dates null gives 0 - 0 = 0. A set date against a null one gives 1 - 0 = 1,
			// which places the null first.
			val = (this.tenthbDate == null || another.tenthbDate == null)
					? (this.tenthbDate == null ? 0 : 1) - (another.tenthbDate == null ? 0 : 1)
					: this.tenthbDate.compareToIgnoreCase(another.tenthbDate);
		} catch (Exception e) {
		}
		return val;
	}

}
