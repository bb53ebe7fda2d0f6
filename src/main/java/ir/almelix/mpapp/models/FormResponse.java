/*
 * JSON model of a form entry with a title, a type string and a list of response strings. It
 * converts singly through ViewHelper.createInstance and as lists through Gson in both directions.
 */
package ir.almelix.mpapp.models;

import com.google.gson.reflect.TypeToken;

import com.google.gson.annotations.SerializedName;

import com.google.gson.Gson;

import ir.almelix.mpapp.activities.ViewHelper;

import java.util.List;

public class FormResponse{

	@SerializedName("response")
	private List<String> response;

	@SerializedName("title")
	private String title;

	@SerializedName("type")
	private String type;

	public static FormResponse fromJson(String json) {
		return (FormResponse) ViewHelper.createInstance(FormResponse.class, json);
	}

	public static List<FormResponse> fromJsonArray(String json) {
		// The TypeToken preserves the List<FormResponse> element type; null or empty input yields
		// null.
		return new Gson().fromJson(json, new TypeToken<List<FormResponse>>() {}.getType());
	}

	public static String toJsonArray(List<FormResponse> formResponseList) {
		// A null list encodes as the text null.
		return new Gson().toJson(formResponseList);
	}

	public List<String> getResponse() {
		return response;
	}

	public String getTitle() {
		return title;
	}

	public String getType() {
		return type;
	}

	/**
	 * Keeps the caller's list reference, so later changes to that list show up here.
	 */
	public void setResponse(List<String> response) {
		this.response = response;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(String type) {
		this.type = type;
	}
}
