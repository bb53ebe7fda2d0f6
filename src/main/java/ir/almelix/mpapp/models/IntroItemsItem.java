/*
 * Holds one intro entry as Gson reads it, with text, description, image, colors, a position and an
 * active value behind read-only getters. active and pos are ints, so keys missing from the JSON
 * read back as 0, and with no setters nothing can be changed after parsing.
 */
package ir.almelix.mpapp.models;

import com.google.gson.annotations.SerializedName;

public class IntroItemsItem {
	@SerializedName("active")
	private int active;
	@SerializedName("app_id")
	private int appId;
	@SerializedName("background_color")
	private String backgroundColor;
	@SerializedName("description")
	private String description;
	@SerializedName("id")
	private int id;
	@SerializedName("img")
	private String img;
	@SerializedName("pos")
	private int pos;
	@SerializedName("text")
	private String text;
	@SerializedName("text_color")
	private String textColor;
	
	public int getActive() {
		return active;
	}
	
	public int getAppId() {
		return appId;
	}
	
	public String getBackgroundColor() {
		return backgroundColor;
	}
	
	public String getDescription() {
		return description;
	}
	
	public int getId() {
		return id;
	}
	
	public String getImg() {
		return img;
	}
	
	public int getPos() {
		return pos;
	}
	
	public String getText() {
		return text;
	}
	
	public String getTextColor() {
		return textColor;
	}
}
