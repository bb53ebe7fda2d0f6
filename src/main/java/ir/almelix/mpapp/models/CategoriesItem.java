/*
 * Mutable JSON model of a category and its display settings: title, summary, image, list and grid
 * layout numbers, ordering options, visibility flags and action bar icon data, linked to another
 * category through parentId. Single objects decode through ViewHelper.createInstance and arrays
 * through Gson with a TypeToken. Every field has a getter and a setter, and toJson writes the
 * object back out.
 */
package ir.almelix.mpapp.models;

import com.google.gson.reflect.TypeToken;

import com.google.gson.annotations.SerializedName;

import com.google.gson.Gson;

import ir.almelix.mpapp.activities.ViewHelper;

import java.util.List;

public class CategoriesItem{

	/**
	 * The three action bar fields are decoded independently, so any of them may be null while the
	 * others are set.
	 */
	@SerializedName("actionbar_icon_code")
	private String actionbarIconCode;

	@SerializedName("actionbar_icon_intent_data")
	private String actionbarIconIntentData;

	@SerializedName("actionbar_icon_intent_type")
	private String actionbarIconIntentType;

	@SerializedName("app_id")
	private int appId;

	/**
	 * Corner radii, margins, grid width and list image height arrive as bare ints with no unit
	 * recorded here. An absent key leaves 0, the same as an explicit 0.
	 */
	@SerializedName("box_corner_radius")
	private int boxCornerRadius;

	@SerializedName("box_margin")
	private int boxMargin;

	/**
	 * Stored as an int, not a boolean, so whatever number the JSON holds is kept as is.
	 */
	@SerializedName("custom_order_byuser")
	private int customOrderByuser;

	@SerializedName("custom_order_options")
	private String customOrderOptions;

	@SerializedName("grid_width")
	private int gridWidth;

	@SerializedName("id")
	private int id;

	@SerializedName("image")
	private String image;

	@SerializedName("image_margin")
	private int imageMargin;

	/**
	 * Kept as a string, so no ratio arithmetic happens in this class; parsing it is left to
	 * whoever reads it.
	 */
	@SerializedName("image_ratio")
	private String imageRatio;

	@SerializedName("img_corner_radius")
	private int imgCornerRadius;

	@SerializedName("list_img_height")
	private int listImgHeight;

	@SerializedName("list_type")
	private int listType;

	/**
	 * An absent parent_id decodes to 0, so 0 cannot be told apart from a missing value.
	 */
	@SerializedName("parent_id")
	private int parentId;

	@SerializedName("pos")
	private int pos;

	/**
	 * The show_* values are ints, and this class does not restrict them to 0 or 1.
	 */
	@SerializedName("show_dates")
	private int showDates;

	@SerializedName("show_likes")
	private int showLikes;

	@SerializedName("show_postviews")
	private int showPostviews;

	@SerializedName("show_price")
	private int showPrice;

	/**
	 * Both subitem settings are free-form strings copied from the JSON.
	 */
	@SerializedName("subitems_order")
	private String subitemsOrder;

	@SerializedName("subitems_type")
	private String subitemsType;

	@SerializedName("summary")
	private String summary;

	@SerializedName("title")
	private String title;

	@SerializedName("visible_in_list")
	private int visibleInList;

	/**
	 * The cast relies on createInstance returning an object of the class it was given.
	 */
	public static CategoriesItem fromJson(String json) {
		return (CategoriesItem) ViewHelper.createInstance(CategoriesItem.class, json);
	}

	public static List<CategoriesItem> fromJsonArray(String json) {
		// The TypeToken carries the List<CategoriesItem> element type past erasure; null or empty
		// input yields null.
		return new Gson().fromJson(json, new TypeToken<List<CategoriesItem>>() {
		}.getType());
	}

	public String getActionbarIconCode() {
		return actionbarIconCode;
	}

	public String getActionbarIconIntentData() {
		return actionbarIconIntentData;
	}

	public String getActionbarIconIntentType() {
		return actionbarIconIntentType;
	}

	public int getAppId() {
		return appId;
	}

	public int getBoxCornerRadius() {
		return boxCornerRadius;
	}

	public int getBoxMargin() {
		return boxMargin;
	}

	public int getCustomOrderByuser() {
		return customOrderByuser;
	}

	public String getCustomOrderOptions() {
		return customOrderOptions;
	}

	public int getGridWidth() {
		return gridWidth;
	}

	public int getId() {
		return id;
	}

	public String getImage() {
		return image;
	}

	public int getImageMargin() {
		return imageMargin;
	}

	public String getImageRatio() {
		return imageRatio;
	}

	public int getImgCornerRadius() {
		return imgCornerRadius;
	}

	public int getListImgHeight() {
		return listImgHeight;
	}

	public int getListType() {
		return listType;
	}

	public int getParentId() {
		return parentId;
	}

	/**
	 * Returns the int field boxed, so the result is never null despite the Integer type.
	 */
	public Integer getPos() {
		return pos;
	}

	public int getShowDates() {
		return showDates;
	}

	public int getShowLikes() {
		return showLikes;
	}

	public int getShowPostviews() {
		return showPostviews;
	}

	public int getShowPrice() {
		return showPrice;
	}

	public String getSubitemsOrder() {
		return subitemsOrder;
	}

	public String getSubitemsType() {
		return subitemsType;
	}

	public String getSummary() {
		return summary;
	}

	public String getTitle() {
		return title;
	}

	public int getVisibleInList() {
		return visibleInList;
	}

	/**
	 * The setters store values without checks, so a caller can set any value and toJson will then
	 * emit it.
	 */
	public void setActionbarIconCode(String actionbarIconCode) {
		this.actionbarIconCode = actionbarIconCode;
	}

	public void setActionbarIconIntentData(String actionbarIconIntentData) {
		this.actionbarIconIntentData = actionbarIconIntentData;
	}

	public void setActionbarIconIntentType(String actionbarIconIntentType) {
		this.actionbarIconIntentType = actionbarIconIntentType;
	}

	public void setAppId(int appId) {
		this.appId = appId;
	}

	public void setBoxCornerRadius(int boxCornerRadius) {
		this.boxCornerRadius = boxCornerRadius;
	}

	public void setBoxMargin(int boxMargin) {
		this.boxMargin = boxMargin;
	}

	public void setCustomOrderByuser(int customOrderByuser) {
		this.customOrderByuser = customOrderByuser;
	}

	public void setCustomOrderOptions(String customOrderOptions) {
		this.customOrderOptions = customOrderOptions;
	}

	public void setGridWidth(int gridWidth) {
		this.gridWidth = gridWidth;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setImageMargin(int imageMargin) {
		this.imageMargin = imageMargin;
	}

	public void setImageRatio(String imageRatio) {
		this.imageRatio = imageRatio;
	}

	public void setImgCornerRadius(int imgCornerRadius) {
		this.imgCornerRadius = imgCornerRadius;
	}

	public void setListImgHeight(int listImgHeight) {
		this.listImgHeight = listImgHeight;
	}

	public void setListType(int listType) {
		this.listType = listType;
	}

	public void setParentId(int parentId) {
		this.parentId = parentId;
	}

	/**
	 * Takes a primitive int, so no null can reach the field through this setter.
	 */
	public void setPos(int pos) {
		this.pos = pos;
	}

	public void setShowDates(int showDates) {
		this.showDates = showDates;
	}

	public void setShowLikes(int showLikes) {
		this.showLikes = showLikes;
	}

	public void setShowPostviews(int showPostviews) {
		this.showPostviews = showPostviews;
	}

	public void setShowPrice(int showPrice) {
		this.showPrice = showPrice;
	}

	public void setSubitemsOrder(String subitemsOrder) {
		this.subitemsOrder = subitemsOrder;
	}

	public void setSubitemsType(String subitemsType) {
		this.subitemsType = subitemsType;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setVisibleInList(int visibleInList) {
		this.visibleInList = visibleInList;
	}

	/**
	 * Uses a fresh Gson for each call. The int fields are always written and null strings are left
	 * out.
	 */
	public String toJson() {
		return new Gson().toJson(this);
	}
}
