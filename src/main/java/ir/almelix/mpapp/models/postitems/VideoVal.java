/*
 * Holds video item settings (autoplay, height, radius and URL) as strings, exposed through getters
 * only. It is not Serializable.
 */
package ir.almelix.mpapp.models.postitems;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

import ir.almelix.mpapp.activities.ViewHelper;

public class VideoVal {

	@SerializedName("autoplay")
	private String autoplay;
	/**
	 * Height and radius are Strings here, not Integers as in the image item classes. Numeric use
	 * needs parsing that handles null.
	 */
	@SerializedName("height")
	private String height;
	@SerializedName("radius")
	private String radius;
	@SerializedName("video_url")
	private String videoUrl;

	public String getAutoplay() {
		return autoplay;
	}

	public String getHeight() {
		return height;
	}

	public String getRadius() {
		return radius;
	}

	public String getVideoUrl() {
		return videoUrl;
	}

	public static VideoVal fromJson(String json) {
		return (VideoVal) ViewHelper.createInstance(VideoVal.class, json);
	}

	public String toJson() {
		return new Gson().toJson(this);
	}
}
