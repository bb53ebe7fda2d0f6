package ir.almelix.mpapp.models;

import com.google.gson.reflect.TypeToken;

import json.GsonEncoder;

import jsonnames.JsonName;

import ir.almelix.mpapp.activities.ViewHelper;

import java.util.List;

/**
 * A province entry with JSON helpers; slug and name are both plain strings.
 */
public class Province {
	@JsonName ("id")
	private int id;
	@JsonName ("name")
	private String name;
	@JsonName ("slug")
	private String slug;
	
	/**
	 * Built through ViewHelper.createInstance, not GsonEncoder, unlike the list helper below.
	 */
	public static Province fromJson (String json) {
		return ViewHelper.createInstance(Province.class, json);
	}
	
	/**
	 * The TypeToken keeps the element type so the result holds Province objects.
	 */
	public static List<Province> fromJsonArray (String json) {
		return new GsonEncoder().deserialize(json, new TypeToken<List<Province>> () {}.getType());
	}
	
	/**
	 * Counterpart of fromJsonArray for storing the list as text.
	 */
	public static String toJsonArray (List<Province> list) {
		return new GsonEncoder().serialize(list);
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
		return new GsonEncoder().serialize(this);
	}
}
