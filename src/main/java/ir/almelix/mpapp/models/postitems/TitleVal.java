/*
 * Holds title settings as five strings (the title text, align, color, icon code and size), mapped
 * to JSON keys by Gson @SerializedName in both directions.
 */
package ir.almelix.mpapp.models.postitems;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

import ir.almelix.mpapp.activities.ViewHelper;

import java.io.Serializable;

public class TitleVal implements Serializable {

	@SerializedName("title_data")
	private String titleData;
	@SerializedName("align")
	private String align;
	@SerializedName("color")
	private String color;
	@SerializedName("icon_code")
	private String iconCode;
	/**
	 * Size is stored as a String. Numeric use needs parsing that tolerates null or non-numeric
	 * text.
	 */
	@SerializedName("size")
	private String size;
	private final static long serialVersionUID = -5508294028533821656L;


	public TitleVal() {

	}


	/**
	 * All five parameters are Strings, so any order mistake compiles and stores values in the
	 * wrong fields.
	 */
	public TitleVal(String titleData, String align, String color, String iconCode, String size) {
		super();
		this.titleData = titleData;
		this.align = align;
		this.color = color;
		this.iconCode = iconCode;
		this.size = size;
	}

	/**
	 * Casts what ViewHelper.createInstance returns for TitleVal.class. Null stays null.
	 */
	public static TitleVal fromJson(String json) {
		return (TitleVal)ViewHelper.createInstance(TitleVal.class, json);
	}

	public String getAlign() {
		return align;
	}





	public String getColor() {
		return color;
	}





	public String getIconCode() {
		return iconCode;
	}





	public String getSize() {
		return size;
	}





	public String getTitleData() {
		return titleData;
	}





	public void setAlign(String align) {
		this.align = align;
	}





	public void setColor(String color) {
		this.color = color;
	}





	public void setIconCode(String iconCode) {
		this.iconCode = iconCode;
	}





	public void setSize(String size) {
		this.size = size;
	}





	public void setTitleData(String titleData) {
		this.titleData = titleData;
	}





	/**
	 * New Gson per call. Null fields are skipped by default.
	 */
	public String toJson() {
		return new Gson().toJson(this);
	}
}
