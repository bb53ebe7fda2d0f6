/*
 * Holds the settings for an item with two image URLs. Each image has its own intent type and data,
 * and the item has shared radius, height, start_image_share and space_between values. The field
 * set and the JSON key pattern match the two-GIF item, except for the URL keys image1_url and
 * image2_url. Gson @SerializedName drives both directions of the key mapping, so toJson writes the
 * same names that were read.
 */
package ir.almelix.mpapp.models.postitems;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

import ir.almelix.mpapp.activities.ViewHelper;

import java.io.Serializable;

public class ImageDualVal implements Serializable {

	@SerializedName("image1_url")
	private String image1Url;
	@SerializedName("image2_url")
	private String image2Url;
	/**
	 * Boxed Integers here and in the three fields below can each be null. Callers that need an int
	 * must check for null first, or unboxing throws NullPointerException.
	 */
	@SerializedName("radius")
	private Integer radius;
	@SerializedName("height")
	private Integer height;
	@SerializedName("start_image_share")
	private Integer startImageShare;
	@SerializedName("space_between")
	private Integer spaceBetween;
	/**
	 * intent1Type/intent1Data and intent2Type/intent2Data are stored as separate, unrelated
	 * strings. Either half of a pair may be missing without any error here.
	 */
	@SerializedName("intent1_type")
	private String intent1Type;
	@SerializedName("intent1_data")
	private String intent1Data;
	@SerializedName("intent2_type")
	private String intent2Type;
	@SerializedName("intent2_data")
	private String intent2Data;
	/**
	 * Static, so Gson leaves it out of JSON. Java serialization compares it on read, and a changed
	 * value rejects older serialized data with InvalidClassException.
	 */
	private final static long serialVersionUID = -5995516127981645180L;


	public ImageDualVal() {

	}


	/**
	 * Three adjacent Integer parameters (radius, height, startImageShare, then spaceBetween) share
	 * one type. Swapping two of them still compiles and silently stores the wrong values.
	 */
	public ImageDualVal(String image1Url, String image2Url, Integer radius, Integer height, Integer startImageShare, Integer spaceBetween, String intent1Type, String intent1Data, String intent2Type, String intent2Data) {
		super();
		this.image1Url = image1Url;
		this.image2Url = image2Url;
		this.radius = radius;
		this.height = height;
		this.startImageShare = startImageShare;
		this.spaceBetween = spaceBetween;
		this.intent1Type = intent1Type;
		this.intent1Data = intent1Data;
		this.intent2Type = intent2Type;
		this.intent2Data = intent2Data;
	}

	/**
	 * Hands ImageDualVal.class to ViewHelper.createInstance and casts the result. Null stays null.
	 */
	public static ImageDualVal fromJson(String json) {
		return (ImageDualVal)ViewHelper.createInstance(ImageDualVal.class, json);
	}

	public Integer getHeight() {
		return height;
	}





	public String getImage1Url() {
		return image1Url;
	}





	public String getImage2Url() {
		return image2Url;
	}





	public String getIntent1Data() {
		return intent1Data;
	}





	public String getIntent1Type() {
		return intent1Type;
	}





	public String getIntent2Data() {
		return intent2Data;
	}





	public String getIntent2Type() {
		return intent2Type;
	}





	public Integer getRadius() {
		return radius;
	}





	public Integer getSpaceBetween() {
		return spaceBetween;
	}





	public Integer getStartImageShare() {
		return startImageShare;
	}





	public void setHeight(Integer height) {
		this.height = height;
	}





	public void setImage1Url(String image1Url) {
		this.image1Url = image1Url;
	}





	public void setImage2Url(String image2Url) {
		this.image2Url = image2Url;
	}





	public void setIntent1Data(String intent1Data) {
		this.intent1Data = intent1Data;
	}





	public void setIntent1Type(String intent1Type) {
		this.intent1Type = intent1Type;
	}





	public void setIntent2Data(String intent2Data) {
		this.intent2Data = intent2Data;
	}





	public void setIntent2Type(String intent2Type) {
		this.intent2Type = intent2Type;
	}





	public void setRadius(Integer radius) {
		this.radius = radius;
	}





	public void setSpaceBetween(Integer spaceBetween) {
		this.spaceBetween = spaceBetween;
	}





	public void setStartImageShare(Integer startImageShare) {
		this.startImageShare = startImageShare;
	}





	/**
	 * Builds a new Gson each time. Null fields are skipped by Gson's default settings.
	 */
	public String toJson() {
		return new Gson().toJson(this);
	}
}
