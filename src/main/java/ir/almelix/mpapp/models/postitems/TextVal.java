/*
 * Holds text item settings: the text itself, a Box plus a box_active flag, alignment, color,
 * justify, line height, a load_with_webview flag and a list of Span objects. Unlike most item
 * classes here, it is not Serializable and has only getters, so values come only from fromJson.
 */
package ir.almelix.mpapp.models.postitems;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

import ir.almelix.mpapp.activities.ViewHelper;
import ir.almelix.mpapp.models.postitems.subitems.Box;
import ir.almelix.mpapp.models.postitems.subitems.Span;

import java.util.List;

public class TextVal {

	@SerializedName("text_data")
	private String textData;
	@SerializedName("box")
	private Box box;
	/**
	 * Primitive ints here and in the three fields below read 0, not null, when never assigned. A
	 * missing value cannot be told apart from an explicit 0.
	 */
	@SerializedName("box_active")
	private int boxActive;
	@SerializedName("align")
	private String align;
	@SerializedName("color")
	private String color;
	@SerializedName("justify")
	private int justify;
	@SerializedName("line_height")
	private int lineHeight;
	@SerializedName("load_with_webview")
	private int loadWithWebview;
	/**
	 * Null when no spans were supplied. Callers must check before iterating.
	 */
	@SerializedName("spans")
	private List<Span> spans;

	public String getAlign() {
		return align;
	}

	public Box getBox() {
		return box;
	}

	public int getBoxActive() {
		return boxActive;
	}

	public String getColor() {
		return color;
	}

	public int getJustify() {
		return justify;
	}

	public int getLineHeight() {
		return lineHeight;
	}

	public int getLoadWithWebview() {
		return loadWithWebview;
	}

	public List<Span> getSpans() {
		return spans;
	}

	public String getTextData() {
		return textData;
	}

	/**
	 * Casts the ViewHelper.createInstance result. A null result passes through.
	 */
	public static TextVal fromJson(String json) {
		return (TextVal) ViewHelper.createInstance(TextVal.class, json);
	}

	/**
	 * New Gson per call. A null box or spans field is omitted, but the int fields are always
	 * written.
	 */
	public String toJson() {
		return new Gson().toJson(this);
	}
}
