/*
 * Wraps one boxed height value under the JSON key "height", with Gson mapping it both ways.
 */
package ir.almelix.mpapp.models.postitems;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

import ir.almelix.mpapp.activities.ViewHelper;

import java.io.Serializable;

public class SpaceVal implements Serializable {

	/**
	 * Boxed, so it is null when no height was supplied. Unboxing without a check throws
	 * NullPointerException.
	 */
	@SerializedName("height")
	private Integer height;
	private final static long serialVersionUID = 2358164521252551592L;


	public SpaceVal() {

	}


	public SpaceVal(Integer height) {
		super();
		this.height = height;
	}

	public static SpaceVal fromJson(String json) {
		return (SpaceVal)ViewHelper.createInstance(SpaceVal.class, json);
	}

	public Integer getHeight() {
		return height;
	}





	public void setHeight(Integer height) {
		this.height = height;
	}





	public String toJson() {
		return new Gson().toJson(this);
	}
}
