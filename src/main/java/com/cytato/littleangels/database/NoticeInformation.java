package com.cytato.littleangels.database;

import java.io.Serializable;
import java.util.Comparator;

/**
 * One notice held as strings. Notices sort by date only, and compare reads only its arguments, so
 * any instance can act as the Comparator.
 */
public class NoticeInformation implements Serializable, Comparator<NoticeInformation>, Comparable<NoticeInformation>{

	/**
	 * Each field defaults to "", so a null appears only if one is passed in.
	 */
	private String noticeId = "", noticeDate = "", noticeType = "", noticeHeadline = "", noticeImage = "",
			        noticeDescription = "", noticeTimestamp = "", noticeImageLocalPath = "";

	public  NoticeInformation(){
		super();
	}

	/**
	 * Order is id, date, type, headline, image, image local path, description, timestamp. This
	 * differs from the field declaration, so match it by position. Nulls are stored as given.
	 */
	public  NoticeInformation(String noticeId, String noticeDate, String noticeType,
			String noticeHeadline, String noticeImage, String noticeImageLocalPath, String noticeDescription,
			        String noticeTimestamp) {
		this.noticeId = noticeId;
		this.noticeDate = noticeDate;
		this.noticeType = noticeType;
		this.noticeHeadline = noticeHeadline;
		this.noticeImage = noticeImage;
		this.noticeImageLocalPath = noticeImageLocalPath;
		this.noticeDescription = noticeDescription;
		this.noticeTimestamp = noticeTimestamp;
	}

	/**
	 * @return the noticeImageLocalPath
	 */
	public String getNoticeImageLocalPath() {
		return noticeImageLocalPath;
	}

	/**
	 * @param noticeImageLocalPath the noticeImageLocalPath to set
	 */
	public void setNoticeImageLocalPath(String noticeImageLocalPath) {
		this.noticeImageLocalPath = noticeImageLocalPath;
	}

	/**
	 * @return the noticeId
	 */
	public String getNoticeId() {
		return noticeId;
	}

	/**
	 * @param noticeId the noticeId to set
	 */
	public void setNoticeId(String noticeId) {
		this.noticeId = noticeId;
	}

	/**
	 * @return the noticeDate
	 */
	public String getNoticeDate() {
		return noticeDate;
	}

	/**
	 * @param noticeDate the noticeDate to set
	 */
	public void setNoticeDate(String noticeDate) {
		this.noticeDate = noticeDate;
	}

	/**
	 * @return the noticeType
	 */
	public String getNoticeType() {
		return noticeType;
	}

	/**
	 * @param noticeType the noticeType to set
	 */
	public void setNoticeType(String noticeType) {
		this.noticeType = noticeType;
	}

	/**
	 * @return the noticeHeadline
	 */
	public String getNoticeHeadline() {
		return noticeHeadline;
	}

	/**
	 * @param noticeHeadline the noticeHeadline to set
	 */
	public void setNoticeHeadline(String noticeHeadline) {
		this.noticeHeadline = noticeHeadline;
	}

	/**
	 * @return the noticeImage
	 */
	public String getNoticeImage() {
		return noticeImage;
	}

	/**
	 * @param noticeImage the noticeImage to set
	 */
	public void setNoticeImage(String noticeImage) {
		this.noticeImage = noticeImage;
	}

	/**
	 * @return the noticeDescription
	 */
	public String getNoticeDescription() {
		return noticeDescription;
	}

	/**
	 * @param noticeDescription the noticeDescription to set
	 */
	public void setNoticeDescription(String noticeDescription) {
		this.noticeDescription = noticeDescription;
	}

	/**
	 * @return the noticeTimestamp
	 */
	public String getNoticeTimestamp() {
		return noticeTimestamp;
	}

	/**
	 * @param noticeTimestamp the noticeTimestamp to set
	 */
	public void setNoticeTimestamp(String noticeTimestamp) {
		this.noticeTimestamp = noticeTimestamp;
	}

	@Override
	public String toString() {
		return "NoticeInformation [noticeId=" + noticeId + ", noticeDate=" + noticeDate + ", noticeType=" + noticeType
				+ ", noticeHeadline=" + noticeHeadline + ", noticeImage=" + noticeImage + ", noticeImageLocalPath="
				+ noticeImageLocalPath+", noticeDescription=" + noticeDescription + ", noticeTimestamp="
				+ noticeTimestamp + "]";
	}

	/**
	 * lhsNotice must be non-null, because this dereference sits outside compareTo's try.
	 */
	@Override
	public int compare(NoticeInformation lhsNotice, NoticeInformation rhsNotice) {
		return lhsNotice.compareTo(rhsNotice);
	}

	/**
	 * Uses the date text, compared case-insensitively character by character, not as calendar
	 * dates. For example, "10 Jan" sorts before "9 Jan" because '1' < '9'. Timestamp is ignored.
	 */
	@Override
	public int compareTo(NoticeInformation another) {
		// This value is left when the comparison throws, as on a null argument, so this notice
		// ranks first. A null date sorts before any non-null date.
		int i=-1;
		try{
		i = (noticeDate == null || another.noticeDate == null)
				? (noticeDate == null ? 0 : 1) - (another.noticeDate == null ? 0 : 1)
				: noticeDate.compareToIgnoreCase(another.noticeDate);
		}catch(Exception e){
		}
		return i;
	}

}
