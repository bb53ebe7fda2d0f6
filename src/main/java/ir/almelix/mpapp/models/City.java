/*
 * City record of id, name and province id, with JSON conversion for one object through
 * ViewHelper.createInstance and for lists through Gson.
 */
package ir.almelix.mpapp.models;

import com.google.gson.reflect.TypeToken;

import com.google.gson.annotations.SerializedName;

import com.google.gson.Gson;

import ir.almelix.mpapp.activities.ViewHelper;

import java.util.List;

public class City {
	@SerializedName("id")
	private int id;

	@SerializedName("name")
	private String name;

	@SerializedName("province_id")
	private int provinceId;

	public static City fromJson(String json) {
		return (City) ViewHelper.createInstance(City.class, json);
	}

	public static List<City> fromJsonArray(String json) {
		// The anonymous TypeToken keeps the List<City> element type; null or empty JSON returns
		// null.
		return new Gson().fromJson(json, new TypeToken<List<City>>() {}.getType());
	}

	public static String toJsonArray(List<City> cityList) {
		return new Gson().toJson(cityList);
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public int getProvinceId() {
		return provinceId;
	}
}
