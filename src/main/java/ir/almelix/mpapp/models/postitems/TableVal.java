/*
 * Holds a table as rows of string cells, plus oddline and headerBold as boxed Integers and icon
 * code, border, text and background color strings. Gson @SerializedName maps each key to its
 * field, and toJson writes the nested lists as a JSON array of arrays.
 */
package ir.almelix.mpapp.models.postitems;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

import ir.almelix.mpapp.activities.ViewHelper;

import java.io.Serializable;
import java.util.List;

public class TableVal implements Serializable {

	/**
	 * Each inner list is one row of cell strings. Nothing requires rows to have equal length, so
	 * code that reads cells by index must check each row's size. The field is null until something
	 * sets it.
	 */
	@SerializedName("table_data")
	private List<List<String>> tableData = null;
	/**
	 * oddline and headerBold are boxed, so they can be null when not supplied. Check before
	 * unboxing.
	 */
	@SerializedName("oddline")
	private Integer oddline;
	@SerializedName("header_bold")
	private Integer headerBold;
	@SerializedName("icon_code")
	private String iconCode;
	@SerializedName("border_color")
	private String borderColor;
	@SerializedName("text_color")
	private String textColor;
	@SerializedName("background_color")
	private String backgroundColor;
	private final static long serialVersionUID = -4252290873787410022L;


	public TableVal() {

	}


	/**
	 * Keeps the caller's nested list reference without copying it.
	 */
	public TableVal(List<List<String>> tableData, Integer oddline, Integer headerBold, String iconCode, String borderColor, String textColor, String backgroundColor) {
		super();
		this.tableData = tableData;
		this.oddline = oddline;
		this.headerBold = headerBold;
		this.iconCode = iconCode;
		this.borderColor = borderColor;
		this.textColor = textColor;
		this.backgroundColor = backgroundColor;
	}

	/**
	 * Casts the object ViewHelper.createInstance returns for TableVal.class. A null result stays
	 * null.
	 */
	public static TableVal fromJson(String json) {
		return (TableVal)ViewHelper.createInstance(TableVal.class, json);
	}

	public String getBackgroundColor() {
		return backgroundColor;
	}





	public String getBorderColor() {
		return borderColor;
	}





	public Integer getHeaderBold() {
		return headerBold;
	}





	public String getIconCode() {
		return iconCode;
	}





	public Integer getOddline() {
		return oddline;
	}





	/**
	 * Returns the live nested lists, so edits by the caller change this object.
	 */
	public List<List<String>> getTableData() {
		return tableData;
	}





	public String getTextColor() {
		return textColor;
	}





	public void setBackgroundColor(String backgroundColor) {
		this.backgroundColor = backgroundColor;
	}





	public void setBorderColor(String borderColor) {
		this.borderColor = borderColor;
	}





	public void setHeaderBold(Integer headerBold) {
		this.headerBold = headerBold;
	}





	public void setIconCode(String iconCode) {
		this.iconCode = iconCode;
	}





	public void setOddline(Integer oddline) {
		this.oddline = oddline;
	}





	public void setTableData(List<List<String>> tableData) {
		this.tableData = tableData;
	}





	public void setTextColor(String textColor) {
		this.textColor = textColor;
	}





	/**
	 * New Gson on each call. Null fields are left out under Gson's defaults.
	 */
	public String toJson() {
		return new Gson().toJson(this);
	}
}
