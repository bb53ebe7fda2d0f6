package ir.almelix.mpapp.models;

import com.google.gson.annotations.SerializedName;

/**
 * One chosen variable of a cart item: the variable's key and the text shown for it.
 */
public class VariableDetailListItem {

	/**
	 * There are no setters; Gson fills both fields from the JSON.
	 */
	@SerializedName("variable")
	private String variable;

	@SerializedName("text")
	private String text;

	public String getVariable(){
		return variable;
	}

	public String getText(){
		return text;
	}

}
