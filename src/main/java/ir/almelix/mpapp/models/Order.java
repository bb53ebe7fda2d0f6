/*
 * Models an order record with shipping details, status, cart and product data, and a nested list
 * of notes. Static helpers parse one order or a JSON array, and others write a list or a single
 * order back to JSON. A single fromJsonArray call yields orders with their notes already filled
 * in.
 */
package ir.almelix.mpapp.models;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

import ir.almelix.mpapp.activities.ViewHelper;

import java.util.List;

public class Order {
	@SerializedName("app_id")
	private int appId;
	@SerializedName("cart_data")
	private String cartData;
	@SerializedName("date")
	private String date;
	@SerializedName("id")
	private int id;
	@SerializedName("order_note")
	private String orderNote;
	/**
	 * Gson reads the element type OrderNotesItem from this field's generic declaration, so the
	 * nested list needs no TypeToken. When order_notes is absent, the field stays null rather than
	 * empty.
	 */
	@SerializedName("order_notes")
	private List<OrderNotesItem> orderNotes;
	@SerializedName("post_tracking")
	private String postTracking;
	@SerializedName("purchase_id")
	private int purchaseId;
	@SerializedName("purchased_product_ids")
	private String purchasedProductIds;
	@SerializedName("shipping_address")
	private String shippingAddress;
	@SerializedName("shipping_city")
	private String shippingCity;
	@SerializedName("shipping_method_code")
	private String shippingMethodCode;
	/**
	 * shippingMethodCost is a String, not a number, so it must be parsed before it is added to any
	 * other amount.
	 */
	@SerializedName("shipping_method_cost")
	private String shippingMethodCost;
	@SerializedName("shipping_method_notes")
	private String shippingMethodNotes;
	@SerializedName("shipping_method_title")
	private String shippingMethodTitle;
	@SerializedName("shipping_name")
	private String shippingName;
	@SerializedName("shipping_phone")
	private String shippingPhone;
	@SerializedName("shipping_postal_code")
	private String shippingPostalCode;
	@SerializedName("shipping_province")
	private String shippingProvince;
	@SerializedName("shipping_tel")
	private String shippingTel;
	@SerializedName("status")
	private String status;
	@SerializedName("user_id")
	private int userId;
	
	/**
	 * Single objects are built through ViewHelper.createInstance; lists below go through
	 * Gson.
	 */
	public static Order fromJson (String json) {
		return ViewHelper.createInstance(Order.class, json);
	}
	
	/**
	 * The TypeToken subclass keeps List<Order> past erasure, so each element is built as an Order
	 * with its nested notes. A JSON array of two orders gives a two-element list in the same
	 * order.
	 */
	public static List<Order> fromJsonArray (String json) {
		return new Gson().fromJson(json, new TypeToken<List<Order>> () {}.getType());
	}
	
	/**
	 * Each call builds a new Gson; a null list yields the text null and an empty list yields [].
	 */
	public static String toJsonArray (List<Order> list) {
		return new Gson().toJson(list);
	}
	
	public int getAppId() {
		return appId;
	}
	
	public String getCartData() {
		return cartData;
	}
	
	public String getDate() {
		return date;
	}
	
	public int getId() {
		return id;
	}
	
	public String getOrderNote() {
		return orderNote;
	}
	
	/**
	 * Returns the field itself, so changes made to the returned list alter this order and show up
	 * in a later toJson.
	 */
	public List<OrderNotesItem> getOrderNotes() {
		return orderNotes;
	}
	
	public String getPostTracking() {
		return postTracking;
	}
	
	public int getPurchaseId() {
		return purchaseId;
	}
	
	public String getPurchasedProductIds() {
		return purchasedProductIds;
	}
	
	public String getShippingAddress() {
		return shippingAddress;
	}
	
	public String getShippingCity() {
		return shippingCity;
	}
	
	public String getShippingMethodCode() {
		return shippingMethodCode;
	}
	
	public String getShippingMethodCost() {
		return shippingMethodCost;
	}
	
	public String getShippingMethodNotes() {
		return shippingMethodNotes;
	}
	
	public String getShippingMethodTitle() {
		return shippingMethodTitle;
	}
	
	public String getShippingName() {
		return shippingName;
	}
	
	public String getShippingPhone() {
		return shippingPhone;
	}
	
	public String getShippingPostalCode() {
		return shippingPostalCode;
	}
	
	public String getShippingProvince() {
		return shippingProvince;
	}
	
	public String getShippingTel() {
		return shippingTel;
	}
	
	public String getStatus() {
		return status;
	}
	
	public int getUserId() {
		return userId;
	}
	
	public String toJson () {
		return new Gson().toJson(this);
	}
}
