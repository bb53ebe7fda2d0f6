/*
 * Carries one homepage entry's layout and content settings as Gson reads them. Each private field
 * is bound to a snake_case JSON key by @SerializedName and is exposed only through a getter. There
 * are no setters or constructor, so values are filled by reflection, and an instance created
 * directly holds only zeros and nulls. A key missing from the JSON leaves its field at that
 * default, so callers cannot tell an absent int key from an explicit 0.
 */
package ir.almelix.mpapp.models;

import com.google.gson.annotations.SerializedName;

public class HomepageItemsItem {
	/**
	 * Int fields take JSON numbers; a value Gson cannot read as an int, such as a fraction or a
	 * word, makes parsing throw a JsonSyntaxException.
	 */
	@SerializedName("app_id")
	private int appId;
	@SerializedName("background_color")
	private String backgroundColor;
	@SerializedName("bold_text")
	private int boldText;
	@SerializedName("comments")
	private String comments;
	/**
	 * data is kept as one unparsed string; any structure inside it is left to whoever reads it.
	 */
	@SerializedName("data")
	private String data;
	@SerializedName("direction")
	private String direction;
	@SerializedName("gravity")
	private String gravity;
	@SerializedName("grid_width")
	private int gridWidth;
	@SerializedName("icon_code")
	private String iconCode;
	@SerializedName("id")
	private int id;
	@SerializedName("img_height")
	private int imgHeight;
	@SerializedName("inner_root_padding")
	private int innerRootPadding;
	@SerializedName("left_item_share")
	private int leftItemShare;
	@SerializedName("line_post_extreme_card_bg_color")
	private String linePostExtremeCardBgColor;
	@SerializedName("line_post_extreme_card_txt_color")
	private String linePostExtremeCardTxtColor;
	/**
	 * The line_post_ fields mix types: limit and recycler_type are ints, while
	 * first_item_as_image, image_ratio and order are strings, so any numeric use of those strings
	 * needs its own parsing.
	 */
	@SerializedName("line_post_first_item_as_image")
	private String linePostFirstItemAsImage;
	@SerializedName("line_post_first_item_as_image_intent_data")
	private String linePostFirstItemAsImageIntentData;
	@SerializedName("line_post_first_item_as_image_intent_type")
	private String linePostFirstItemAsImageIntentType;
	@SerializedName("line_post_image_ratio")
	private String linePostImageRatio;
	@SerializedName("line_post_limit")
	private int linePostLimit;
	@SerializedName("line_post_order")
	private String linePostOrder;
	@SerializedName("line_post_recycler_type")
	private int linePostRecyclerType;
	@SerializedName("list_divider")
	private int listDivider;
	/**
	 * margin is an int but marginBottom is a String, so the two spacing values are read
	 * differently, and marginBottom must be converted before the two can be combined.
	 */
	@SerializedName("margin")
	private int margin;
	@SerializedName("margin_bottom")
	private String marginBottom;
	@SerializedName("pos")
	private int pos;
	@SerializedName("root_background_color")
	private String rootBackgroundColor;
	@SerializedName("round_corners")
	private int roundCorners;
	@SerializedName("space_between")
	private int spaceBetween;
	@SerializedName("text_color")
	private String textColor;
	@SerializedName("text_on_img_location")
	private String textOnImgLocation;
	@SerializedName("text_padding")
	private int textPadding;
	@SerializedName("theme")
	private int theme;
	/**
	 * type is a plain string, not an enum, so an unexpected value from the JSON is stored as it is
	 * rather than rejected.
	 */
	@SerializedName("type")
	private String type;
	@SerializedName("visible_for")
	private String visibleFor;
	
	public int getAppId() {
		return appId;
	}
	
	public String getBackgroundColor() {
		return backgroundColor;
	}
	
	public int getBoldText() {
		return boldText;
	}
	
	public String getComments() {
		return comments;
	}
	
	public String getData() {
		return data;
	}
	
	public String getDirection() {
		return direction;
	}
	
	public String getGravity() {
		return gravity;
	}
	
	public int getGridWidth() {
		return gridWidth;
	}
	
	public String getIconCode() {
		return iconCode;
	}
	
	public int getId() {
		return id;
	}
	
	public int getImgHeight() {
		return imgHeight;
	}
	
	public int getInnerRootPadding() {
		return innerRootPadding;
	}
	
	public int getLeftItemShare() {
		return leftItemShare;
	}
	
	public String getLinePostExtremeCardBgColor() {
		return linePostExtremeCardBgColor;
	}
	
	public String getLinePostExtremeCardTxtColor() {
		return linePostExtremeCardTxtColor;
	}
	
	public String getLinePostFirstItemAsImage() {
		return linePostFirstItemAsImage;
	}
	
	public String getLinePostFirstItemAsImageIntentData() {
		return linePostFirstItemAsImageIntentData;
	}
	
	public String getLinePostFirstItemAsImageIntentType() {
		return linePostFirstItemAsImageIntentType;
	}
	
	public String getLinePostImageRatio() {
		return linePostImageRatio;
	}
	
	public int getLinePostLimit() {
		return linePostLimit;
	}
	
	public String getLinePostOrder() {
		return linePostOrder;
	}
	
	public int getLinePostRecyclerType() {
		return linePostRecyclerType;
	}
	
	public int getListDivider() {
		return listDivider;
	}
	
	public int getMargin() {
		return margin;
	}
	
	public String getMarginBottom() {
		return marginBottom;
	}
	
	public int getPos() {
		return pos;
	}
	
	public String getRootBackgroundColor() {
		return rootBackgroundColor;
	}
	
	public int getRoundCorners() {
		return roundCorners;
	}
	
	public int getSpaceBetween() {
		return spaceBetween;
	}
	
	public String getTextColor() {
		return textColor;
	}
	
	public String getTextOnImgLocation() {
		return textOnImgLocation;
	}
	
	public int getTextPadding() {
		return textPadding;
	}
	
	public int getTheme() {
		return theme;
	}
	
	public String getType() {
		return type;
	}
	
	public String getVisibleFor() {
		return visibleFor;
	}
}
