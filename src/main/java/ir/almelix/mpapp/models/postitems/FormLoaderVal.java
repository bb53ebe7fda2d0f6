package ir.almelix.mpapp.models.postitems;

import com.google.gson.annotations.SerializedName;

import ir.almelix.mpapp.activities.ViewHelper;

import java.io.Serializable;

/**
 * Carries only the id, kept as a string, of the form this item loads.
 */
public class FormLoaderVal implements Serializable {

	/**
	 * Kept as a string, as sent, even when it holds digits.
	 */
	@SerializedName("id")
	private String id;

	/**
	 * Fixed, so stored instances stay readable after compatible changes to this class.
	 */
	private final static long serialVersionUID = 1090213140459835653L;

	public static FormLoaderVal fromJson(String json) {
		return (FormLoaderVal)ViewHelper.createInstance(FormLoaderVal.class, json);
	}

	public String getId() {
		return id;
	}
}
