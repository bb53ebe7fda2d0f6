/*
 * Holds the settings for a zoomable image item. It has an image URL, radius, instaTypeZoom and
 * height as boxed Integers, and an intent type/data pair. Gson @SerializedName maps the keys in
 * both directions.
 */
package ir.almelix.mpapp.models.postitems;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

import ir.almelix.mpapp.activities.ViewHelper;

import java.io.Serializable;

public class ImageZoomVal implements Serializable {

	@SerializedName("image_zoom_url")
	private String imageZoomUrl;
	@SerializedName("radius")
	private Integer radius;
	/**
	 * Boxed like radius and height, so it is null when no value was given. Unbox it only after a
	 * null check.
	 */
	@SerializedName("insta_type_zoom")
	private Integer instaTypeZoom;
	@SerializedName("height")
	private Integer height;
	@SerializedName("intent_type")
	private String intentType;
	@SerializedName("intent_data")
	private String intentData;
	private final static long serialVersionUID = -3226557190472063590L;


	public ImageZoomVal() {

	}


	/**
	 * radius, instaTypeZoom and height are three adjacent Integer parameters. Passing them in the
	 * wrong order compiles and stores mismatched values.
	 */
	public ImageZoomVal(String imageZoomUrl, Integer radius, Integer instaTypeZoom, Integer height, String intentType, String intentData) {
		super();
		this.imageZoomUrl = imageZoomUrl;
		this.radius = radius;
		this.instaTypeZoom = instaTypeZoom;
		this.height = height;
		this.intentType = intentType;
		this.intentData = intentData;
	}

	/**
	 * Casts what ViewHelper.createInstance returns for this class. A null result passes through as
	 * null.
	 */
	public static ImageZoomVal fromJson(String json) {
		return (ImageZoomVal)ViewHelper.createInstance(ImageZoomVal.class, json);
	}

	public Integer getHeight() {
		return height;
	}





	public String getImageZoomUrl() {
		return imageZoomUrl;
	}





	public Integer getInstaTypeZoom() {
		return instaTypeZoom;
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





	public void setHeight(Integer height) {
		this.height = height;
	}





	public void setImageZoomUrl(String imageZoomUrl) {
		this.imageZoomUrl = imageZoomUrl;
	}





	public void setInstaTypeZoom(Integer instaTypeZoom) {
		this.instaTypeZoom = instaTypeZoom;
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
	 * Creates a new Gson each call. Null fields are omitted under its defaults.
	 */
	public String toJson() {
		return new Gson().toJson(this);
	}
}
