/*
 * Wraps one string id under the JSON key "id", readable from and writable to JSON through Gson.
 */
package ir.almelix.mpapp.models.postitems;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

import ir.almelix.mpapp.activities.ViewHelper;

import java.io.Serializable;

public class PollLoaderVal implements Serializable {

	/**
	 * Kept as a String. Nothing parses it or checks it for null or emptiness.
	 */
	@SerializedName("id")
	private String id;
	private final static long serialVersionUID = 1090213140459835652L;


	public PollLoaderVal() {

	}


	public PollLoaderVal(String id) {
		super();
		this.id = id;
	}

	/**
	 * Casts the ViewHelper.createInstance result. Null stays null.
	 */
	public static PollLoaderVal fromJson(String json) {
		return (PollLoaderVal)ViewHelper.createInstance(PollLoaderVal.class, json);
	}

	public String getId() {
		return id;
	}





	public void setId(String id) {
		this.id = id;
	}





	public String toJson() {
		return new Gson().toJson(this);
	}
}
