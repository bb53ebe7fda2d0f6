/*
 * Holds one navigation drawer entry as Gson reads it: text, icon code and colors, position, type,
 * a visibility value, and an intent type with its data, all behind read-only getters. The fields
 * are private and have no setters or constructor, so values come only from reflection, and missing
 * JSON keys leave ints at 0 and strings at null.
 */
package ir.almelix.mpapp.models;

import com.google.gson.annotations.SerializedName;

public class NavdrawerItemsItem {
	@SerializedName("app_id")
	private int appId;
	@SerializedName("bold_text")
	private int boldText;
	@SerializedName("icon_code")
	private String iconCode;
	@SerializedName("icon_color")
	private String iconColor;
	@SerializedName("id")
	private int id;
	@SerializedName("intent_data")
	private String intentData;
	@SerializedName("intent_type")
	private String intentType;
	@SerializedName("pos")
	private int pos;
	@SerializedName("text")
	private String text;
	@SerializedName("text_color")
	private String textColor;
	/**
	 * type is stored as raw text, and its value is not checked here.
	 */
	@SerializedName("type")
	private String type;
	@SerializedName("visible_for")
	private String visibleFor;
	
	public int getAppId() {
		return appId;
	}
	
	public int getBoldText() {
		return boldText;
	}
	
	public String getIconCode() {
		return iconCode;
	}
	
	public String getIconColor() {
		return iconColor;
	}
	
	public int getId() {
		return id;
	}
	
	public String getIntentData() {
		return intentData;
	}
	
	public String getIntentType() {
		return intentType;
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
	
	public String getType() {
		return type;
	}
	
	public String getVisibleFor() {
		return visibleFor;
	}
}
