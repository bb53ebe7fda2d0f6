/*
 * Models one message record bound to snake_case JSON keys, with helpers that parse a single
 * object, parse an array and write the instance back to JSON. Fields have getters only, so a
 * parsed message is read-only to callers and toJson writes out the values it holds.
 */
package ir.almelix.mpapp.models;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

import ir.almelix.mpapp.activities.ViewHelper;

import java.util.List;

public class MessagesItem {
	@SerializedName("app_id")
	private int appId;
	@SerializedName("button_text")
	private String buttonText;
	@SerializedName("color")
	private String color;
	@SerializedName("date")
	private String date;
	@SerializedName("for_user")
	private String forUser;
	@SerializedName("icon_code")
	private String iconCode;
	@SerializedName("id")
	private int id;
	@SerializedName("intent_data")
	private String intentData;
	@SerializedName("intent_type")
	private String intentType;
	@SerializedName("text")
	private String text;
	@SerializedName("title")
	private String title;
	@SerializedName("user_id")
	private int userId;
	
	/**
	 * Single-object parsing goes through ViewHelper.createInstance, while lists use Gson
	 * directly, so the two paths can differ in how they treat bad input.
	 */
	public static MessagesItem fromJson (String json) {
		return ViewHelper.createInstance(MessagesItem.class, json);
	}
	
	/**
	 * The anonymous TypeToken subclass keeps the List<MessagesItem> element type past erasure, so
	 * Gson builds MessagesItem objects rather than generic maps. The JSON text null yields null
	 * and [] yields an empty list.
	 */
	public static List<MessagesItem> fromJsonArray (String json) {
		return new Gson().fromJson(json, new TypeToken<List<MessagesItem>> () {}.getType());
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
	
	public String toJson () {
		return new Gson().toJson(this);
	}
}
