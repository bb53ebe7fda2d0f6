/*
 * Holds a slider's settings: a list of Slide objects plus radius, height, margin and indicator as
 * boxed Integers, and text, text background and indicator colors as strings. Gson @SerializedName
 * maps these keys both ways, and toJson writes each Slide in the list as a nested JSON object.
 */
package ir.almelix.mpapp.models.postitems;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

import ir.almelix.mpapp.activities.ViewHelper;
import ir.almelix.mpapp.models.postitems.subitems.Slide;

import java.io.Serializable;
import java.util.List;

public class ImageSliderVal implements Serializable {

	/**
	 * Starts null and stays null unless the constructor, the setter or createInstance fills it.
	 * Callers must check it before iterating.
	 */
	@SerializedName("slider_data")
	private List<Slide> sliderData = null;
	@SerializedName("radius")
	private Integer radius;
	@SerializedName("height")
	private Integer height;
	@SerializedName("margin")
	private Integer margin;
	/**
	 * The color strings are stored unparsed. Nothing here checks their format, so whatever parses
	 * them must handle bad text.
	 */
	@SerializedName("text_color")
	private String textColor;
	@SerializedName("text_background_color")
	private String textBackgroundColor;
	@SerializedName("indicator_color")
	private String indicatorColor;
	@SerializedName("indicator")
	private Integer indicator;
	private final static long serialVersionUID = -4640535623228300327L;


	public ImageSliderVal() {

	}


	/**
	 * Keeps the caller's list reference rather than copying it. Later changes to that list show
	 * through this object.
	 */
	public ImageSliderVal(List<Slide> sliderData, Integer radius, Integer height, Integer margin, String textColor, String textBackgroundColor, String indicatorColor, Integer indicator) {
		super();
		this.sliderData = sliderData;
		this.radius = radius;
		this.height = height;
		this.margin = margin;
		this.textColor = textColor;
		this.textBackgroundColor = textBackgroundColor;
		this.indicatorColor = indicatorColor;
		this.indicator = indicator;
	}

	/**
	 * Casts the Object from ViewHelper.createInstance to ImageSliderVal. A null result passes
	 * through unchanged.
	 */
	public static ImageSliderVal fromJson(String json) {
		return (ImageSliderVal)ViewHelper.createInstance(ImageSliderVal.class, json);
	}

	public Integer getHeight() {
		return height;
	}





	public Integer getIndicator() {
		return indicator;
	}





	public String getIndicatorColor() {
		return indicatorColor;
	}





	public Integer getMargin() {
		return margin;
	}





	public Integer getRadius() {
		return radius;
	}





	/**
	 * Returns the stored list itself, so a caller's additions or removals change this object and
	 * any later toJson output.
	 */
	public List<Slide> getSliderData() {
		return sliderData;
	}





	public String getTextBackgroundColor() {
		return textBackgroundColor;
	}





	public String getTextColor() {
		return textColor;
	}





	public void setHeight(Integer height) {
		this.height = height;
	}





	public void setIndicator(Integer indicator) {
		this.indicator = indicator;
	}





	public void setIndicatorColor(String indicatorColor) {
		this.indicatorColor = indicatorColor;
	}





	public void setMargin(Integer margin) {
		this.margin = margin;
	}





	public void setRadius(Integer radius) {
		this.radius = radius;
	}





	public void setSliderData(List<Slide> sliderData) {
		this.sliderData = sliderData;
	}





	public void setTextBackgroundColor(String textBackgroundColor) {
		this.textBackgroundColor = textBackgroundColor;
	}





	public void setTextColor(String textColor) {
		this.textColor = textColor;
	}





	/**
	 * New Gson per call. Null fields, including a null sliderData, are omitted under Gson's
	 * defaults.
	 */
	public String toJson() {
		return new Gson().toJson(this);
	}
}
