/*
 * Read-only trio of strings (color code, color name and data) decoded from JSON; each is null when
 * its key is missing.
 */
package ir.almelix.mpapp.models;

import com.google.gson.annotations.SerializedName;

public class ColorMapItem{

	@SerializedName("color_code")
	private String colorCode;

	@SerializedName("color_name")
	private String colorName;

	@SerializedName("data")
	private String data;

	public String getColorCode(){
		return colorCode;
	}

	public String getColorName(){
		return colorName;
	}

	public String getData(){
		return data;
	}
}
