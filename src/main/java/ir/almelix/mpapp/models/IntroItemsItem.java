package ir.almelix.mpapp.models;

import jsonnames.JsonName;

/**
 * One intro screen entry, read only through getters after JSON mapping.
 */
public class IntroItemsItem {
	/**
	 * Numeric flag; an absent key leaves it at the int default of 0.
	 */
	@JsonName ("active")
	private int active;
	@JsonName ("app_id")
	private int appId;
	@JsonName ("background_color")
	private String backgroundColor;
	@JsonName ("description")
	private String description;
	@JsonName ("id")
	private int id;
	@JsonName ("img")
	private String img;
	@JsonName ("pos")
	private int pos;
	@JsonName ("text")
	private String text;
	@JsonName ("text_color")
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
