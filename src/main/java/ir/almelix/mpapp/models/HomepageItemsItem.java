package ir.almelix.mpapp.models;

import jsonnames.JsonName;

public class HomepageItemsItem {
	@JsonName ("app_id")
	private int appId;
	@JsonName ("background_color")
	private String backgroundColor;
	/**
	 * Kept as an int, not a boolean, so the JSON must carry a number here; a true/false value
	 * would not map onto it.
	 */
	@JsonName ("bold_text")
	private int boldText;
	@JsonName ("comments")
	private String comments;
	@JsonName ("data")
	private String data;
	@JsonName ("direction")
	private String direction;
	@JsonName ("gravity")
	private String gravity;
	@JsonName ("grid_width")
	private int gridWidth;
	@JsonName ("icon_code")
	private String iconCode;
	@JsonName ("id")
	private int id;
	@JsonName ("img_height")
	private int imgHeight;
	@JsonName ("inner_root_padding")
	private int innerRootPadding;
	@JsonName ("left_item_share")
	private int leftItemShare;
	@JsonName ("line_post_extreme_card_bg_color")
	private String linePostExtremeCardBgColor;
	@JsonName ("line_post_extreme_card_txt_color")
	private String linePostExtremeCardTxtColor;
	/**
	 * Despite the name, this flag is held as a String while similar flags are ints, so callers
	 * must compare text, not numbers.
	 */
	@JsonName ("line_post_first_item_as_image")
	private String linePostFirstItemAsImage;
	@JsonName ("line_post_first_item_as_image_intent_data")
	private String linePostFirstItemAsImageIntentData;
	@JsonName ("line_post_first_item_as_image_intent_type")
	private String linePostFirstItemAsImageIntentType;
	@JsonName ("line_post_image_ratio")
	private String linePostImageRatio;
	@JsonName ("line_post_limit")
	private int linePostLimit;
	@JsonName ("line_post_order")
	private String linePostOrder;
	@JsonName ("line_post_recycler_type")
	private int linePostRecyclerType;
	@JsonName ("list_divider")
	private int listDivider;
	@JsonName ("margin")
	private int margin;
	/**
	 * A String, unlike margin above which is an int; the two cannot be read the same way.
	 */
	@JsonName ("margin_bottom")
	private String marginBottom;
	/**
	 * Ordering value for the block; nothing in this class sorts by it.
	 */
	@JsonName ("pos")
	private int pos;
	@JsonName ("root_background_color")
	private String rootBackgroundColor;
	@JsonName ("round_corners")
	private int roundCorners;
	@JsonName ("space_between")
	private int spaceBetween;
	@JsonName ("text_color")
	private String textColor;
	@JsonName ("text_on_img_location")
	private String textOnImgLocation;
	@JsonName ("text_padding")
	private int textPadding;
	@JsonName ("theme")
	private int theme;
	@JsonName ("type")
	private String type;
	/**
	 * Free-form text; this class does not check which values are allowed.
	 */
	@JsonName ("visible_for")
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
