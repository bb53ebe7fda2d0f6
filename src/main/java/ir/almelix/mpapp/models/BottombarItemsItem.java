/*
 * Read-only item carrying text, icon, color and intent strings plus ids and a position, all as
 * decoded from JSON. With no setters or constructor, only reflective decoding through the
 * annotated keys assigns them.
 */
package ir.almelix.mpapp.models;

import com.google.gson.annotations.SerializedName;

public class BottombarItemsItem{

	/**
	 * As ints, appId, id and pos read 0 when their keys are missing, the same value an explicit 0
	 * gives.
	 */
	@SerializedName("app_id")
	private int appId;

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

	public int getAppId(){
		return appId;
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

	public String getTextColor(){
		return textColor;
	}
}
