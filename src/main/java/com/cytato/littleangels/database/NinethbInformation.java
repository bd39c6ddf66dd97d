package com.cytato.littleangels.database;

import java.io.Serializable;
import java.util.Comparator;

/**
 * One ninethb record held as strings. It is sorted by date only, and compare uses just its two
 * arguments, so any instance can be handed over as the Comparator.
 */
public class NinethbInformation implements Serializable, Comparator<NinethbInformation>, Comparable<NinethbInformation>{

	/**
	 * Defaults are "", so no field is null unless a caller passes null.
	 */
	private String ninethbId = "", ninethbDate = "", ninethbType = "", ninethbHeadline = "", ninethbImage = "",
			ninethbDescription = "", ninethbTimestamp = "", ninethbImageLocalPath = "";

	public  NinethbInformation(){
		super();
	}

	/**
	 * Positional order is id, date, type, headline, image, image local path, description,
	 * timestamp. This is not the field declaration order, so callers must follow this list. Null
	 * values are stored unchanged.
	 */
	public NinethbInformation(String ninethbId, String ninethbDate, String ninethbType,
			String ninethbHeadline, String ninethbImage, String ninethbImageLocalPath, String ninethbDescription,
			String ninethbTimestamp) {
		this.ninethbId = ninethbId;
		this.ninethbDate = ninethbDate;
		this.ninethbType = ninethbType;
		this.ninethbHeadline = ninethbHeadline;
		this.ninethbImage = ninethbImage;
		this.ninethbImageLocalPath = ninethbImageLocalPath;
		this.ninethbDescription = ninethbDescription;
		this.ninethbTimestamp = ninethbTimestamp;
	}

	/**
	 * @return the ninethbImageLocalPath
	 */
	public String getNinethbImageLocalPath() {
		return ninethbImageLocalPath;
	}

	/**
	 * @param ninethbImageLocalPath the ninethbImageLocalPath to set
	 */
	public void setNinethbImageLocalPath(String ninethbImageLocalPath) {
		this.ninethbImageLocalPath = ninethbImageLocalPath;
	}

	/**
	 * @return the ninethbId
	 */
	public String getNinethbId() {
		return ninethbId;
	}

	/**
	 * @param ninethbId the ninethbId to set
	 */
	public void setNinethbId(String ninethbId) {
		this.ninethbId = ninethbId;
	}

	/**
	 * @return the ninethbDate
	 */
	public String getNinethbDate() {
		return ninethbDate;
	}

	/**
	 * @param ninethbDate the ninethbDate to set
	 */
	public void setNinethbDate(String ninethbDate) {
		this.ninethbDate = ninethbDate;
	}

	/**
	 * @return the ninethbType
	 */
	public String getNinethbType() {
		return ninethbType;
	}

	/**
	 * @param ninethbType the ninethbType to set
	 */
	public void setNinethbType(String ninethbType) {
		this.ninethbType = ninethbType;
	}

	/**
	 * @return the ninethbHeadline
	 */
	public String getNinethbHeadline() {
		return ninethbHeadline;
	}

	/**
	 * @param ninethbHeadline the ninethbHeadline to set
	 */
	public void setNinethbHeadline(String ninethbHeadline) {
		this.ninethbHeadline = ninethbHeadline;
	}

	/**
	 * @return the ninethbImage
	 */
	public String getNinethbImage() {
		return ninethbImage;
	}

	/**
	 * @param ninethbImage the ninethbImage to set
	 */
	public void setNinethbImage(String ninethbImage) {
		this.ninethbImage = ninethbImage;
	}

	/**
	 * @return the ninethbDescription
	 */
	public String getNinethbDescription() {
		return ninethbDescription;
	}

	/**
	 * @param ninethbDescription the ninethbDescription to set
	 */
	public void setNinethbDescription(String ninethbDescription) {
		this.ninethbDescription = ninethbDescription;
	}

	/**
	 * @return the ninethbTimestamp
	 */
	public String getNinethbTimestamp() {
		return ninethbTimestamp;
	}

	/**
	 * @param ninethbTimestamp the ninethbTimestamp to set
	 */
	public void setNinethbTimestamp(String ninethbTimestamp) {
		this.ninethbTimestamp = ninethbTimestamp;
	}

	@Override
	public String toString() {
		return "NinethbInformation [ninethbId=" + ninethbId + ", ninethbDate=" + ninethbDate + ", ninethbType=" + ninethbType
				+ ", ninethbHeadline=" + ninethbHeadline + ", ninethbImage=" + ninethbImage + ", ninethbImageLocalPath=" + ninethbImageLocalPath +", ninethbDescription=" + ninethbDescription
				+ ", ninethbTimestamp=" + ninethbTimestamp + "]";
	}

	/**
	 * lhsNinethb must not be null, because that dereference is not covered by the try in
	 * compareTo.
	 */
	@Override
	public int compare(NinethbInformation lhsNinethb, NinethbInformation rhsNinethb) {
		return lhsNinethb.compareTo(rhsNinethb);
	}

	/**
	 * Compares the date text, not parsed dates, case-insensitively and character by character. For
	 * example, "10 Jan" sorts ahead of "9 Jan" because '1' < '9'. Timestamp does not take part.
	 */
	@Override
	public int compareTo(NinethbInformation another) {
		// This value survives when the comparison throws, as with a null argument, placing this
		// object first. A null date sorts before any non-null date.
		int i = -1;
		try {
			i = (ninethbDate == null || another.ninethbDate == null)
					? (ninethbDate == null ? 0 : 1) - (another.ninethbDate == null ? 0 : 1)
					: ninethbDate.compareToIgnoreCase(another.ninethbDate);
		}catch(Exception e){
		}
		return i;
	}

}
