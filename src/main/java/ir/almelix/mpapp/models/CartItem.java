/*
 * Editable JSON model of one cart line: product id, name and image, price strings, quantity and
 * its limits, plus variable details. Single items decode through ViewHelper.createInstance, while
 * whole lists decode and encode with Gson, so a caller can read a list, change entries through the
 * setters and write it back with toJsonArray.
 */
package ir.almelix.mpapp.models;

import com.google.gson.reflect.TypeToken;

import com.google.gson.annotations.SerializedName;

import com.google.gson.Gson;

import ir.almelix.mpapp.activities.ViewHelper;

import java.util.List;

public class CartItem {

	/**
	 * Both limits are plain ints and read 0 when their keys are missing.
	 */
	@SerializedName("max_quantity")
	private int maxQuantity;

	@SerializedName("max_quantity_for_user")
	private int maxQuantityForUser;

	/**
	 * Prices stay as the strings received; nothing here parses them into numbers.
	 */
	@SerializedName("price")
	private String price;

	@SerializedName("price_off")
	private String priceOff;

	@SerializedName("product_id")
	private String productId;

	@SerializedName("product_image")
	private String productImage;

	@SerializedName("product_name")
	private String productName;

	@SerializedName("quantity")
	private int quantity;

	@SerializedName("type")
	private String type;

	/**
	 * Decoded element by element into VariableDetailListItem objects. It is null, not empty, when
	 * the key is absent.
	 */
	@SerializedName("variable_detail_list")
	private List<VariableDetailListItem> variableDetailList;

	@SerializedName("variable_id")
	private String variableId;

	@SerializedName("variable_name")
	private String variableName;

	@SerializedName("variables")
	private String variables;

	public static CartItem fromJson(String json) {
		return (CartItem) ViewHelper.createInstance(CartItem.class, json);
	}

	public static List<CartItem> fromJsonArray(String json) {
		// The anonymous TypeToken subclass keeps the List<CartItem> element type that erasure
		// would drop. Gson returns null for null or empty input.
		return new Gson().fromJson(json, new TypeToken<List<CartItem>>() {
		}.getType());
	}

	public static String toJsonArray(List<CartItem> cartItemList) {
		// A null list encodes as the text null.
		return new Gson().toJson(cartItemList);
	}

	public int getMaxQuantity(){
		return maxQuantity;
	}

	public int getMaxQuantityForUser(){
		return maxQuantityForUser;
	}

	public String getPrice(){
		return price;
	}

	public String getPriceOff(){
		return priceOff;
	}

	public String getProductId(){
		return productId;
	}

	public String getProductImage(){
		return productImage;
	}

	public String getProductName(){
		return productName;
	}

	public int getQuantity(){
		return quantity;
	}

	public String getType(){
		return type;
	}

	public List<VariableDetailListItem> getVariableDetailList(){
		return variableDetailList;
	}

	public String getVariableId(){
		return variableId;
	}

	public String getVariableName(){
		return variableName;
	}

	public String getVariables(){
		return variables;
	}

	public void setMaxQuantity(int maxQuantity) {
		this.maxQuantity = maxQuantity;
	}

	public void setMaxQuantityForUser(int maxQuantityForUser) {
		this.maxQuantityForUser = maxQuantityForUser;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setPriceOff(String priceOff) {
		this.priceOff = priceOff;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public void setProductImage(String productImage) {
		this.productImage = productImage;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	/**
	 * Stores any value as given; it is not checked against maxQuantity or maxQuantityForUser here.
	 */
	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setVariableDetailList(List<VariableDetailListItem> variableDetailList) {
		this.variableDetailList = variableDetailList;
	}

	public void setVariableId(String variableId) {
		this.variableId = variableId;
	}

	public void setVariableName(String variableName) {
		this.variableName = variableName;
	}

	public void setVariables(String variables) {
		this.variables = variables;
	}

	public String toJson() {
		// Encodes this item alone with a fresh Gson, leaving out null fields.
		return new Gson().toJson(this);
	}
}
