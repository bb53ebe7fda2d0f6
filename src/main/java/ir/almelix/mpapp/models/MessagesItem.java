package ir.almelix.mpapp.models;

import com.google.gson.reflect.TypeToken;

import json.GsonEncoder;

import jsonnames.JsonName;

import ir.almelix.mpapp.activities.ViewHelper;

import java.util.List;

/**
 * A message entry with static helpers to read one or a list from JSON and to write itself back
 * out.
 */
public class MessagesItem {
	@JsonName ("app_id")
	private int appId;
	@JsonName ("button_text")
	private String buttonText;
	@JsonName ("color")
	private String color;
	@JsonName ("date")
	private String date;
	@JsonName ("for_user")
	private String forUser;
	@JsonName ("icon_code")
	private String iconCode;
	@JsonName ("id")
	private int id;
	@JsonName ("intent_data")
	private String intentData;
	@JsonName ("intent_type")
	private String intentType;
	@JsonName ("text")
	private String text;
	@JsonName ("title")
	private String title;
	@JsonName ("user_id")
	private int userId;
	
	/**
	 * Single-object parsing goes through ViewHelper.createInstance, while lists use GsonEncoder
	 * directly, so the two paths can differ in how they treat bad input.
	 */
	public static MessagesItem fromJson (String json) {
		return ViewHelper.createInstance(MessagesItem.class, json);
	}
	
	/**
	 * The anonymous TypeToken subclass keeps the List element type at runtime; without it the list
	 * elements would not be built as MessagesItem.
	 */
	public static List<MessagesItem> fromJsonArray (String json) {
		return new GsonEncoder().deserialize(json, new TypeToken<List<MessagesItem>> () {}.getType());
	}
	
	public int getAppId() {
		return appId;
	}
	
	public String getButtonText() {
		return buttonText;
	}
	
	public String getColor() {
		return color;
	}
	
	public String getDate() {
		return date;
	}
	
	public String getForUser() {
		return forUser;
	}
	
	public String getIconCode() {
		return iconCode;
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
	
	public String getText() {
		return text;
	}
	
	public String getTitle() {
		return title;
	}
	
	public int getUserId() {
		return userId;
	}
	
	/**
	 * Serializes every field, including userId, with the same encoder used for lists.
	 */
	public String toJson () {
		return new GsonEncoder().serialize(this);
	}
}
