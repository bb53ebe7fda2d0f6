/*
 * Holds a province entry of id, name and slug read from JSON, with helpers that parse one object
 * or an array and write one or a list back out.
 */
package ir.almelix.mpapp.models;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

import ir.almelix.mpapp.activities.ViewHelper;

import java.util.List;

public class Province {
	@SerializedName("id")
	private int id;
	@SerializedName("name")
	private String name;
	@SerializedName("slug")
	private String slug;
	
	/**
	 * Built through ViewHelper.createInstance, not Gson, unlike the list helper below.
	 */
	public static Province fromJson (String json) {
		return ViewHelper.createInstance(Province.class, json);
	}
	
	/**
	 * The TypeToken subclass keeps the Province element type, so each array entry becomes a
	 * Province rather than a generic map.
	 */
	public static List<Province> fromJsonArray (String json) {
		return new Gson().fromJson(json, new TypeToken<List<Province>> () {}.getType());
	}
	
	public static String toJsonArray (List<Province> list) {
		return new Gson().toJson(list);
	}
	
	public int getId() {
		return id;
	}
	
	public String getName() {
		return name;
	}
	
	public String getSlug() {
		return slug;
	}
	
	public String toJson () {
		return new Gson().toJson(this);
	}
}
