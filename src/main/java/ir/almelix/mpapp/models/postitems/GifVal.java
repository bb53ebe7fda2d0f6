/*
 * Holds the settings for an item with one GIF URL, radius and height as boxed Integers, and an
 * intent type/data string pair. Gson @SerializedName maps the JSON keys to these fields for both
 * reading and writing.
 */
package ir.almelix.mpapp.models.postitems;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

import ir.almelix.mpapp.activities.ViewHelper;

import java.io.Serializable;

public class GifVal implements Serializable {

	@SerializedName("gif_url")
	private String gifUrl;
	/**
	 * Boxed, so radius and height can be null when no value was given. Unboxing either one without
	 * a check throws NullPointerException.
	 */
	@SerializedName("radius")
	private Integer radius;
	@SerializedName("height")
	private Integer height;
	@SerializedName("intent_type")
	private String intentType;
	@SerializedName("intent_data")
	private String intentData;
	private final static long serialVersionUID = -2048136366992117687L;


	public GifVal() {

	}


	public GifVal(String gifUrl, Integer radius, Integer height, String intentType, String intentData) {
		super();
		this.gifUrl = gifUrl;
		this.radius = radius;
		this.height = height;
		this.intentType = intentType;
		this.intentData = intentData;
	}

	/**
	 * Casts whatever ViewHelper.createInstance returns for GifVal.class, and a null result passes
	 * through as null.
	 */
	public static GifVal fromJson(String json) {
		return (GifVal)ViewHelper.createInstance(GifVal.class, json);
	}

	public String getGifUrl() {
		return gifUrl;
	}





	public Integer getHeight() {
		return height;
	}





	public String getIntentData() {
		return intentData;
	}





	public String getIntentType() {
		return intentType;
	}





	public Integer getRadius() {
		return radius;
	}





	public void setGifUrl(String gifUrl) {
		this.gifUrl = gifUrl;
	}





	public void setHeight(Integer height) {
		this.height = height;
	}





	public void setIntentData(String intentData) {
		this.intentData = intentData;
	}





	public void setIntentType(String intentType) {
		this.intentType = intentType;
	}





	public void setRadius(Integer radius) {
		this.radius = radius;
	}





	/**
	 * A fresh Gson per call. Null fields are omitted from the output under Gson's default
	 * settings.
	 */
	public String toJson() {
		return new Gson().toJson(this);
	}
}
