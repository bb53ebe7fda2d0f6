/*
 * Holds the settings for an item with two GIF URLs, each paired with its own intent type and
 * intent data string, plus shared radius, height, start_image_share and space_between numbers. The
 * Gson @SerializedName annotations map the snake_case JSON keys to the camelCase fields in both
 * directions, so toJson writes back the same key names that the JSON used. The getters and setters
 * only read and assign fields, and nothing checks one value against another.
 */
package ir.almelix.mpapp.models.postitems;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

import ir.almelix.mpapp.activities.ViewHelper;

import java.io.Serializable;

public class GifDualVal implements Serializable {

	@SerializedName("gif1_url")
	private String gif1Url;
	@SerializedName("gif2_url")
	private String gif2Url;
	/**
	 * Boxed Integer, as are height, startImageShare and spaceBetween, so each is null when no
	 * value was supplied. Unboxing one to int without a null check throws NullPointerException.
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
	 * Each intent type/data pair is kept as two independent strings. Nothing ties them together,
	 * so one can be null while the other is set.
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
	 * Gson skips static fields, so this never appears in toJson output. It only pins the class
	 * version for Java serialization, and changing it makes previously serialized instances fail
	 * with InvalidClassException.
	 */
	private final static long serialVersionUID = -1738880078196802578L;


	public GifDualVal() {

	}


	/**
	 * Stores every argument as given, with no null or range checks.
	 */
	public GifDualVal(String gif1Url, String gif2Url, Integer radius, Integer height, Integer startImageShare, Integer spaceBetween, String intent1Type, String intent1Data, String intent2Type, String intent2Data) {
		super();
		this.gif1Url = gif1Url;
		this.gif2Url = gif2Url;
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
	 * Passes this class token to ViewHelper.createInstance and casts the Object it returns. A null
	 * result stays null through the cast.
	 */
	public static GifDualVal fromJson(String json) {
		return (GifDualVal)ViewHelper.createInstance(GifDualVal.class, json);
	}

	public String getGif1Url() {
		return gif1Url;
	}





	public String getGif2Url() {
		return gif2Url;
	}





	public Integer getHeight() {
		return height;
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





	public void setGif1Url(String gif1Url) {
		this.gif1Url = gif1Url;
	}





	public void setGif2Url(String gif2Url) {
		this.gif2Url = gif2Url;
	}





	public void setHeight(Integer height) {
		this.height = height;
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
	 * Creates a new Gson on each call. Under Gson's defaults, null fields are left out, so an
	 * instance built with the no-argument constructor serializes to {}.
	 */
	public String toJson() {
		return new Gson().toJson(this);
	}
}
