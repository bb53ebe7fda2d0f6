package ir.almelix.mpapp.models;

import jsonnames.JsonName;

/**
 * One navigation drawer entry; intentType and intentData travel together and are both plain
 * strings here.
 */
public class NavdrawerItemsItem {
	@JsonName ("app_id")
	private int appId;
	/**
	 * Int flag, so a missing key reads as 0.
	 */
	@JsonName ("bold_text")
	private int boldText;
	@JsonName ("icon_code")
	private String iconCode;
	@JsonName ("icon_color")
	private String iconColor;
	@JsonName ("id")
	private int id;
	@JsonName ("intent_data")
	private String intentData;
	@JsonName ("intent_type")
	private String intentType;
	@JsonName ("pos")
	private int pos;
	@JsonName ("text")
	private String text;
	@JsonName ("text_color")
	private String textColor;
	@JsonName ("type")
	private String type;
	@JsonName ("visible_for")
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
