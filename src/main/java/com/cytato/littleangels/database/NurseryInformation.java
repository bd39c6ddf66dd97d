package com.cytato.littleangels.database;

import java.io.Serializable;
import java.util.Comparator;

/**
 * One nursery record held as strings. The date alone decides ordering, and compare never uses the
 * receiver, so any instance can be passed as the Comparator.
 */
public class NurseryInformation implements Serializable, Comparator<NurseryInformation>, Comparable<NurseryInformation>{

	/**
	 * Fields begin as "", so a field holds null only when a caller supplies one.
	 */
	private String nurseryId = "", nurseryDate = "", nurseryType = "", nurseryHeadline = "", nurseryImage = "",
			nurseryDescription = "", nurseryTimestamp = "", nurseryImageLocalPath = "";

	public  NurseryInformation(){
		super();
	}

	/**
	 * Arguments follow id, date, type, headline, image, image local path, description, timestamp.
	 * The local path comes before description, unlike the field list. Null values are stored
	 * unchanged.
	 */
	public  NurseryInformation(String nurseryId, String nurseryDate, String nurseryType,
			String nurseryHeadline, String nurseryImage, String nurseryImageLocalPath, String nurseryDescription,
			        String nurseryTimestamp) {
		this.nurseryId = nurseryId;
		this.nurseryDate = nurseryDate;
		this.nurseryType = nurseryType;
		this.nurseryHeadline = nurseryHeadline;
		this.nurseryImage = nurseryImage;
		this.nurseryImageLocalPath = nurseryImageLocalPath;
		this.nurseryDescription = nurseryDescription;
		this.nurseryTimestamp = nurseryTimestamp;
	}

	/**
	 * @return the nurseryImageLocalPath
	 */
	public String getNurseryImageLocalPath() {
		return nurseryImageLocalPath;
	}

	/**
	 * @param nurseryImageLocalPath the nurseryImageLocalPath to set
	 */
	public void setNurseryImageLocalPath(String nurseryImageLocalPath) {
		this.nurseryImageLocalPath = nurseryImageLocalPath;
	}

	/**
	 * @return the nurseryId
	 */
	public String getNurseryId() {
		return nurseryId;
	}

	/**
	 * @param nurseryId the nurseryId to set
	 */
	public void setNurseryId(String nurseryId) {
		this.nurseryId = nurseryId;
	}

	/**
	 * @return the nurseryDate
	 */
	public String getNurseryDate() {
		return nurseryDate;
	}

	/**
	 * @param nurseryDate the nurseryDate to set
	 */
	public void setNurseryDate(String nurseryDate) {
		this.nurseryDate = nurseryDate;
	}

	/**
	 * @return the nurseryType
	 */
	public String getNurseryType() {
		return nurseryType;
	}

	/**
	 * @param nurseryType the nurseryType to set
	 */
	public void setNurseryType(String nurseryType) {
		this.nurseryType = nurseryType;
	}

	/**
	 * @return the nurseryHeadline
	 */
	public String getNurseryHeadline() {
		return nurseryHeadline;
	}

	/**
	 * @param nurseryHeadline the nurseryHeadline to set
	 */
	public void setNurseryHeadline(String nurseryHeadline) {
		this.nurseryHeadline = nurseryHeadline;
	}

	/**
	 * @return the nurseryImage
	 */
	public String getNurseryImage() {
		return nurseryImage;
	}

	/**
	 * @param nurseryImage the nurseryImage to set
	 */
	public void setNurseryImage(String nurseryImage) {
		this.nurseryImage = nurseryImage;
	}

	/**
	 * @return the nurseryDescription
	 */
	public String getNurseryDescription() {
		return nurseryDescription;
	}

	/**
	 * @param nurseryDescription the nurseryDescription to set
	 */
	public void setNurseryDescription(String nurseryDescription) {
		this.nurseryDescription = nurseryDescription;
	}

	/**
	 * @return the nurseryTimestamp
	 */
	public String getNurseryTimestamp() {
		return nurseryTimestamp;
	}

	/**
	 * @param nurseryTimestamp the nurseryTimestamp to set
	 */
	public void setNurseryTimestamp(String nurseryTimestamp) {
		this.nurseryTimestamp = nurseryTimestamp;
	}

	@Override
	public String toString() {
		return "NurseryInformation [nurseryId=" + nurseryId + ", nurseryDate=" + nurseryDate + ", nurseryType=" + nurseryType
				+ ", nurseryHeadline=" + nurseryHeadline + ", nurseryImage=" + nurseryImage + ", nurseryImageLocalPath="
				+ nurseryImageLocalPath+", nurseryDescription=" + nurseryDescription + ", nurseryTimestamp="
				+ nurseryTimestamp + "]";
	}

	/**
	 * The left argument must not be null, because this call runs before compareTo's try can catch
	 * anything.
	 */
	@Override
	public int compare(NurseryInformation lhsNursery, NurseryInformation rhsNursery) {
		return lhsNursery.compareTo(rhsNursery);
	}

	/**
	 * Compares date strings ignoring case, character by character, not by calendar value. For
	 * example, "10 Jan" sorts before "9 Jan" because '1' < '9'. The timestamp has no effect on
	 * order.
	 */
	@Override
	public int compareTo(NurseryInformation another) {
		// This value is returned if the comparison throws, as with a null argument, so this record
		// ranks first. A null date sorts before any non-null date.
		int i=-1;
		try{
			if (nurseryDate == null || another.nurseryDate == null) {
				i = nurseryDate == null ? (another.nurseryDate == null ? 0 : -1) : 1;
			} else
			i = nurseryDate.compareToIgnoreCase(another.nurseryDate);
		}catch(Exception e){
		}
		return i;
	}

}
