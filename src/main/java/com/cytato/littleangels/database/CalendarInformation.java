/*
 * Holds one calendar entry as eight strings and orders entries by their date text. The class is
 * Serializable and is both a Comparable and a Comparator: compare just calls compareTo on its
 * first argument. An instance can therefore be passed as the sorter to Collections.sort, or
 * entries can be sorted by natural ordering, with the same result.
 */
package com.cytato.littleangels.database;

import java.io.Serializable;
import java.util.Comparator;

import com.cytato.littleangels.common.Constants;

public class CalendarInformation implements Serializable, Comparator<CalendarInformation>, Comparable<CalendarInformation>
{
	private String calendarId;
	private String calendarDate;
	private String calendarType;
	private String calendarHeadline;
	private String calendarImage;
	private String calendarDescription;
	private String calendarTimestamp;
	private String calendarImageLocalPath;
	
	/**
	 * Every field starts as the empty string, so a default entry has a non-null date and sorts
	 * before any entry whose date is non-empty.
	 */
	public CalendarInformation()
	{
		calendarId = Constants.defaultValue;
		calendarDate = Constants.defaultValue;
		calendarType = Constants.defaultValue;
		calendarHeadline = Constants.defaultValue;
		calendarImage = Constants.defaultValue;
		calendarDescription = Constants.defaultValue;
		calendarTimestamp = Constants.defaultValue;
		calendarImageLocalPath = Constants.defaultValue;
	}

	/**
	 * The parameters come in a different order from the field declarations: the image local path
	 * is sixth, after the image and before the description, so callers must pass it in that slot.
	 */
	public CalendarInformation(String calendarId, String calendarDate,
			String calendarType, String calendarHeadline,
			String calendarImage, String calendarImageLocalPath, 
			String calendarDescription, String calendarTimestamp)
	{
		this.calendarId = calendarId;
		this.calendarDate = calendarDate;
		this.calendarType = calendarType;
		this.calendarHeadline = calendarHeadline;
		this.calendarImage = calendarImage;
		this.calendarImageLocalPath = calendarImageLocalPath;
		this.calendarDescription = calendarDescription;
		this.calendarTimestamp = calendarTimestamp;
	}
	
	

	public String getCalendarImageLocalPath() {
		return calendarImageLocalPath;
	}

	public void setCalendarImageLocalPath(String calendarImageLocalPath) {
		this.calendarImageLocalPath = calendarImageLocalPath;
	}

	public String getCalendarId() {
		return calendarId;
	}

	public void setCalendarId(String calendarId) {
		this.calendarId = calendarId;
	}

	public String getCalendarDate() {
		return calendarDate;
	}

	public void setCalendarDate(String calendarDate) {
		this.calendarDate = calendarDate;
	}

	public String getCalendarType() {
		return calendarType;
	}

	public void setCalendarType(String calendarType) {
		this.calendarType = calendarType;
	}

	public String getCalendarHeadline() {
		return calendarHeadline;
	}

	public void setCalendarHeadline(String calendarHeadline) {
		this.calendarHeadline = calendarHeadline;
	}

	public String getCalendarImage() {
		return calendarImage;
	}

	public void setCalendarImage(String calendarImage) {
		this.calendarImage = calendarImage;
	}

	public String getCalendarDescription() {
		return calendarDescription;
	}

	public void setCalendarDescription(String calendarDescription) {
		this.calendarDescription = calendarDescription;
	}

	public String getCalendarTimestamp() {
		return calendarTimestamp;
	}

	public void setCalendarTimestamp(String calendarTimestamp) {
		this.calendarTimestamp = calendarTimestamp;
	}

	@Override
	public String toString() {
		return "CalendarInformation [calendarId=" + calendarId
				+ ", calendarDate=" + calendarDate + ", calendarType="
				+ calendarType + ", calendarHeadline=" + calendarHeadline
				+ ", calendarImage=" + calendarImage
				+ ", calendarImageLocalPath=" + calendarImageLocalPath
				+ ", calendarDescription=" + calendarDescription
				+ ", calendarTimestamp=" + calendarTimestamp + "]";
	}

	/**
	 * A null first argument throws a NullPointerException here, outside compareTo's try block,
	 * whereas a null second argument is absorbed inside compareTo.
	 */
	@Override
	public int compare(CalendarInformation lhsCalendar, CalendarInformation rhsCalendar)
	{
		return lhsCalendar.compareTo(rhsCalendar);
	}

	@Override
	public int compareTo(CalendarInformation another)
	{
		// This is the result when the comparison throws, which happens when another is null.
		// A null date sorts before any non-null date, and two null dates compare as equal.
		int i = -1;
		try
		{
			// Dates compare as text, ignoring case, so the order is chronological only when the
			// text sorts that way: "2014-03-09" comes before "2014-10-01", but "9/3/2014" comes
			// after "10/1/2014" because '9' is greater than '1'.
			i = (this.calendarDate == null || another.calendarDate == null)
					? (this.calendarDate == null ? 0 : 1) - (another.calendarDate == null ? 0 : 1)
					: this.calendarDate.compareToIgnoreCase(another.calendarDate);
		}
		catch (Exception e)
		{
			
		}
		return i;
	}
}
