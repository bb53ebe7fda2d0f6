/*
 * Read-only holder for one item of JSON data with ids, a position, text, bubble and icon colors,
 * an icon code and intent fields. No setter or constructor assigns the fields, so only
 * reflection-based decoding such as Gson's, keyed by each annotation, fills them.
 */
package ir.almelix.mpapp.models;

import com.google.gson.annotations.SerializedName;

public class AccountItemsItem{

	/**
	 * A key absent from the JSON leaves an int field at 0 and a String field null.
	 */
	@SerializedName("app_id")
	private int appId;

	@SerializedName("bubble_color")
	private String bubbleColor;

	@SerializedName("bubble_text_color")
	private String bubbleTextColor;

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

	public int getAppId(){
		return appId;
	}

	public String getBubbleColor(){
		return bubbleColor;
	}

	public String getBubbleTextColor(){
		return bubbleTextColor;
	}

	public String getIconCode(){
		return iconCode;
	}

	public String getIconColor(){
		return iconColor;
	}

	public int getId(){
		return id;
	}

	public String getIntentData(){
		return intentData;
	}

	public String getIntentType(){
		return intentType;
	}

	public int getPos(){
		return pos;
	}

	public String getText(){
		return text;
	}
}
