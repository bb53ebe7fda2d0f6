/*
 * Models one post record with dozens of int and string values bound to snake_case JSON keys, plus
 * a nested quiz-data object. Static helpers parse one post or an array and write posts back to
 * JSON. cartItemsCount and isUserFav are the only fields that have setters, so they are the only
 * values a caller can change after parsing. toJson and toJsonArray write whatever the fields hold
 * at call time, including those updates.
 */
package ir.almelix.mpapp.models;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

import ir.almelix.mpapp.activities.ViewHelper;

import java.util.List;

public class Post {
	@SerializedName("app_id")
	private int appId;
	@SerializedName("background")
	private String background;
	@SerializedName("background_color")
	private String backgroundColor;
	/**
	 * cartItemsCount is one of the two fields with a setter, so once a caller updates it, its
	 * value may differ from what the JSON held.
	 */
	@SerializedName("cart_items_count")
	private int cartItemsCount;
	@SerializedName("cat2_title")
	private String cat2Title;
	@SerializedName("cat3_title")
	private String cat3Title;
	@SerializedName("cat_id")
	private int catId;
	@SerializedName("cat_id2")
	private int catId2;
	@SerializedName("cat_id3")
	private int catId3;
	/**
	 * comments and commentsCount are bound to separate keys and are never reconciled here, so each
	 * keeps whatever its own key held.
	 */
	@SerializedName("comments")
	private int comments;
	@SerializedName("comments_count")
	private int commentsCount;
	@SerializedName("data")
	private String data;
	@SerializedName("data_preview")
	private String dataPreview;
	@SerializedName("date")
	private String date;
	@SerializedName("date_updated")
	private String dateUpdated;
	@SerializedName("depend_on_quiz")
	private int dependOnQuiz;
	/**
	 * Gson builds a DependedQuizData object from the nested JSON object under this key. When the
	 * key is missing or null the field is null, so callers must check it before use.
	 */
	@SerializedName("depended_quiz_data")
	private DependedQuizData dependedQuizData;
	@SerializedName("hide_like_view_dates")
	private int hideLikeViewDates;
	@SerializedName("hide_option_menu")
	private int hideOptionMenu;
	@SerializedName("icon")
	private String icon;
	@SerializedName("id")
	private int id;
	@SerializedName("image")
	private String image;
	@SerializedName("intent_data")
	private String intentData;
	@SerializedName("intent_opener_only")
	private int intentOpenerOnly;
	@SerializedName("intent_type")
	private String intentType;
	/**
	 * isDependedQuizPassed is a String while dependOnQuiz is an int, so the two are read with
	 * different types.
	 */
	@SerializedName("is_depended_quiz_passed")
	private String isDependedQuizPassed;
	@SerializedName("is_under_construction")
	private int isUnderConstruction;
	@SerializedName("is_user_fav")
	private int isUserFav;
	@SerializedName("like_counter")
	private int likeCounter;
	@SerializedName("only_for_logedin_users")
	private int onlyForLogedinUsers;
	@SerializedName("open_with_interstitial_ad")
	private int openWithInterstitialAd;
	@SerializedName("openwith_rewarded_ad")
	private int openwithRewardedAd;
	/**
	 * passwordProtected is held as text, unlike the int-valued fields around it.
	 */
	@SerializedName("password_protected")
	private String passwordProtected;
	@SerializedName("pos")
	private int pos;
	/**
	 * The pp_ fields mix strings and ints. List-like values such as crosssell ids, gallery, spec
	 * table and variables are kept as single raw strings and are not parsed here.
	 */
	@SerializedName("pp_amazing_discount_deadline")
	private String ppAmazingDiscountDeadline;
	@SerializedName("pp_crosssell_ids")
	private String ppCrosssellIds;
	@SerializedName("pp_gallery")
	private String ppGallery;
	@SerializedName("pp_guarantee")
	private String ppGuarantee;
	@SerializedName("pp_is_amazing_discount")
	private int ppIsAmazingDiscount;
	@SerializedName("pp_quantity_limit_for_every_user")
	private int ppQuantityLimitForEveryUser;
	@SerializedName("pp_show_similar")
	private int ppShowSimilar;
	@SerializedName("pp_spec_table")
	private String ppSpecTable;
	@SerializedName("pp_type")
	private String ppType;
	@SerializedName("pp_user_can_buy_again")
	private int ppUserCanBuyAgain;
	@SerializedName("pp_variables_list")
	private String ppVariablesList;
	@SerializedName("pp_variables_map")
	private String ppVariablesMap;
	@SerializedName("pp_virtual_intent_btn_icon")
	private String ppVirtualIntentBtnIcon;
	@SerializedName("pp_virtual_intent_btn_text")
	private String ppVirtualIntentBtnText;
	@SerializedName("pp_virtual_intent_data")
	private String ppVirtualIntentData;
	@SerializedName("pp_virtual_intent_type")
	private String ppVirtualIntentType;
	/**
	 * price and priceOff are ints, so a fractional amount in the JSON makes Gson throw rather than
	 * round. priceOff is stored as sent and is not applied to price here.
	 */
	@SerializedName("price")
	private int price;
	@SerializedName("price_off")
	private int priceOff;
	@SerializedName("published")
	private int published;
	/**
	 * rateAverage is a String while ratersCount is an int, so an average such as 4.5 is kept as
	 * text and must be parsed before any arithmetic.
	 */
	@SerializedName("rate_average")
	private String rateAverage;
	@SerializedName("raters_count")
	private int ratersCount;
	@SerializedName("show_find_in_page_by_default")
	private int showFindInPageByDefault;
	@SerializedName("show_image_as_header")
	private int showImageAsHeader;
	@SerializedName("single_buy")
	private int singleBuy;
	@SerializedName("sku")
	private String sku;
	@SerializedName("subscribe_ids")
	private String subscribeIds;
	@SerializedName("summary")
	private String summary;
	@SerializedName("title")
	private String title;
	@SerializedName("type")
	private String type;
	@SerializedName("user_has_bought_this_virtual_product")
	private int userHasBoughtThisVirtualProduct;
	@SerializedName("view_counter")
	private int viewCounter;
	
	/**
	 * Single objects come from ViewHelper.createInstance; lists use Gson with a TypeToken.
	 */
	public static Post fromJson (String json) {
		return ViewHelper.createInstance(Post.class, json);
	}
	
	/**
	 * The TypeToken subclass keeps List<Post> past erasure, so each element is built as a Post
	 * with its nested quiz data. [] gives an empty list and null gives null.
	 */
	public static List<Post> fromJsonArray (String json) {
		return new Gson().fromJson(json, new TypeToken<List<Post>> () {}.getType());
	}
	
	/**
	 * Writes each post's current field values, including any changed through the two setters, and
	 * omits null fields by Gson's default.
	 */
	public static String toJsonArray (List<Post> list) {
		return new Gson().toJson(list);
	}
	
	public int getAppId() {
		return appId;
	}
	
	public String getBackground() {
		return background;
	}
	
	public String getBackgroundColor() {
		return backgroundColor;
	}
	
	public int getCartItemsCount() {
		return cartItemsCount;
	}
	
	public String getCat2Title() {
		return cat2Title;
	}
	
	public String getCat3Title() {
		return cat3Title;
	}
	
	public int getCatId() {
		return catId;
	}
	
	public int getCatId2() {
		return catId2;
	}
	
	public int getCatId3() {
		return catId3;
	}
	
	public int getComments() {
		return comments;
	}
	
	public int getCommentsCount() {
		return commentsCount;
	}
	
	public String getData() {
		return data;
	}
	
	public String getDataPreview() {
		return dataPreview;
	}
	
	public String getDate() {
		return date;
	}
	
	public String getDateUpdated() {
		return dateUpdated;
	}
	
	public int getDependOnQuiz() {
		return dependOnQuiz;
	}
	
	public DependedQuizData getDependedQuizData() {
		return dependedQuizData;
	}
	
	public int getHideLikeViewDates() {
		return hideLikeViewDates;
	}
	
	public int getHideOptionMenu() {
		return hideOptionMenu;
	}
	
	public String getIcon() {
		return icon;
	}
	
	public int getId() {
		return id;
	}
	
	public String getImage() {
		return image;
	}
	
	public String getIntentData() {
		return intentData;
	}
	
	public int getIntentOpenerOnly() {
		return intentOpenerOnly;
	}
	
	public String getIntentType() {
		return intentType;
	}
	
	public String getIsDependedQuizPassed() {
		return isDependedQuizPassed;
	}
	
	public int getIsUnderConstruction() {
		return isUnderConstruction;
	}
	
	public int getIsUserFav() {
		return isUserFav;
	}
	
	public int getLikeCounter() {
		return likeCounter;
	}
	
	public int getOnlyForLogedinUsers() {
		return onlyForLogedinUsers;
	}
	
	public int getOpenWithInterstitialAd() {
		return openWithInterstitialAd;
	}
	
	public int getOpenwithRewardedAd() {
		return openwithRewardedAd;
	}
	
	public String getPasswordProtected() {
		return passwordProtected;
	}
	
	public int getPos() {
		return pos;
	}
	
	public String getPpAmazingDiscountDeadline() {
		return ppAmazingDiscountDeadline;
	}
	
	public String getPpCrosssellIds() {
		return ppCrosssellIds;
	}
	
	public String getPpGallery() {
		return ppGallery;
	}
	
	public String getPpGuarantee() {
		return ppGuarantee;
	}
	
	public int getPpIsAmazingDiscount() {
		return ppIsAmazingDiscount;
	}
	
	public int getPpQuantityLimitForEveryUser() {
		return ppQuantityLimitForEveryUser;
	}
	
	public int getPpShowSimilar() {
		return ppShowSimilar;
	}
	
	public String getPpSpecTable() {
		return ppSpecTable;
	}
	
	public String getPpType() {
		return ppType;
	}
	
	public int getPpUserCanBuyAgain() {
		return ppUserCanBuyAgain;
	}
	
	public String getPpVariablesList() {
		return ppVariablesList;
	}
	
	public String getPpVariablesMap() {
		return ppVariablesMap;
	}
	
	public String getPpVirtualIntentBtnIcon() {
		return ppVirtualIntentBtnIcon;
	}
	
	public String getPpVirtualIntentBtnText() {
		return ppVirtualIntentBtnText;
	}
	
	public String getPpVirtualIntentData() {
		return ppVirtualIntentData;
	}
	
	public String getPpVirtualIntentType() {
		return ppVirtualIntentType;
	}
	
	public int getPrice() {
		return price;
	}
	
	public int getPriceOff() {
		return priceOff;
	}
	
	public int getPublished() {
		return published;
	}
	
	public String getRateAverage() {
		return rateAverage;
	}
	
	/**
	 * The getter's name differs from its field: it returns ratersCount, which is read from
	 * raters_count.
	 */
	public int getRatesCount() {
		return ratersCount;
	}
	
	public int getShowFindInPageByDefault() {
		return showFindInPageByDefault;
	}
	
	public int getShowImageAsHeader() {
		return showImageAsHeader;
	}
	
	public int getSingleBuy() {
		return singleBuy;
	}
	
	public String getSku() {
		return sku;
	}
	
	public String getSubscribeIds() {
		return subscribeIds;
	}
	
	public String getSummary() {
		return summary;
	}
	
	public String getTitle() {
		return title;
	}
	
	public String getType() {
		return type;
	}
	
	public int getUserHasBoughtThisVirtualProduct() {
		return userHasBoughtThisVirtualProduct;
	}
	
	public int getViewCounter() {
		return viewCounter;
	}
	
	/**
	 * Overwrites the parsed cart count in place; toJson and toJsonArray write the new value from
	 * then on.
	 */
	public void setCartItemsCount (int cartItemsCount) {
		this.cartItemsCount = cartItemsCount;
	}
	
	/**
	 * The only other mutator; it replaces the is_user_fav value on this instance and updates no
	 * other field.
	 */
	public void setIsUserFav(int isUserFav) {
		this.isUserFav = isUserFav;
	}
	
	public String toJson () {
		return new Gson().toJson(this);
	}
}
