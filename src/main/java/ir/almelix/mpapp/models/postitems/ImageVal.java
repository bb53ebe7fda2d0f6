/*
 * Holds the settings for an image item with an optional text overlay. It has an image URL, radius
 * and height as boxed Integers, then text, background, size, color and gravity strings, and an
 * intent type/data pair. Gson @SerializedName maps each snake_case key to its field when reading
 * and writing JSON.
 */
package ir.almelix.mpapp.models.postitems;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

import ir.almelix.mpapp.activities.ViewHelper;

import java.io.Serializable;

public class ImageVal implements Serializable {

	@SerializedName("image_url")
	private String imageUrl;
	/**
	 * Boxed, so radius and height can be null when not supplied. A null check is needed before
	 * unboxing.
	 */
	@SerializedName("radius")
	private Integer radius;
	@SerializedName("height")
	private Integer height;
	@SerializedName("text")
	private String text;
	@SerializedName("text_background")
	private String textBackground;
	/**
	 * Text size is kept as a String, not a number. Any numeric use needs parsing that copes with
	 * non-numeric or null text.
	 */
	@SerializedName("text_size")
	private String textSize;
	@SerializedName("text_color")
	private String textColor;
	/**
	 * Gravity is kept as raw text, and no allowed values are enforced here.
	 */
	@SerializedName("text_gravity")
	private String textGravity;
	@SerializedName("intent_type")
	private String intentType;
	@SerializedName("intent_data")
	private String intentData;
	private final static long serialVersionUID = -3071378792263338673L;


	public ImageVal() {

	}


	/**
	 * Eight of the ten parameters are Strings. A swapped pair, such as textColor and textGravity,
	 * compiles and stores the wrong values.
	 */
	public ImageVal(String imageUrl, Integer radius, Integer height, String text, String textBackground, String textSize, String textColor, String textGravity, String intentType, String intentData) {
		super();
		this.imageUrl = imageUrl;
		this.radius = radius;
		this.height = height;
		this.text = text;
		this.textBackground = textBackground;
		this.textSize = textSize;
		this.textColor = textColor;
		this.textGravity = textGravity;
		this.intentType = intentType;
		this.intentData = intentData;
	}

	/**
	 * Casts the result of ViewHelper.createInstance for ImageVal.class. A null result stays null.
	 */
	public static ImageVal fromJson(String json) {
		return (ImageVal)ViewHelper.createInstance(ImageVal.class, json);
	}

	public Integer getHeight() {
		return height;
	}





	public String getImageUrl() {
		return imageUrl;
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





	public String getText() {
		return text;
	}





	public String getTextBackground() {
		return textBackground;
	}





	public String getTextColor() {
		return textColor;
	}





	public String getTextGravity() {
		return textGravity;
	}





	public String getTextSize() {
		return textSize;
	}





	public void setHeight(Integer height) {
		this.height = height;
	}





	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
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





	public void setText(String text) {
		this.text = text;
	}





	public void setTextBackground(String textBackground) {
		this.textBackground = textBackground;
	}





	public void setTextColor(String textColor) {
		this.textColor = textColor;
	}





	public void setTextGravity(String textGravity) {
		this.textGravity = textGravity;
	}





	public void setTextSize(String textSize) {
		this.textSize = textSize;
	}





	/**
	 * A new Gson per call. Null fields are dropped from the output under Gson's default settings.
	 */
	public String toJson() {
		return new Gson().toJson(this);
	}
}
