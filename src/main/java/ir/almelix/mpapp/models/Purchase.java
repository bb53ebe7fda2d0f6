/*
 * Holds one purchase record in the JSON shape the app exchanges: each field is bound to a
 * snake_case key through @SerializedName, so Gson reads and writes the same names. fromJson hands
 * a single object to ViewHelper.createInstance, fromJsonArray parses an array with Gson, and
 * toJson writes the current field values back out. Instances can also be built through the
 * all-fields constructor and changed through setters.
 */
package ir.almelix.mpapp.models;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

import ir.almelix.mpapp.activities.ViewHelper;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class Purchase implements Serializable {

	/**
	 * Boxed Integer fields stay null when their key is missing from the JSON, where a primitive
	 * int would read as 0, so unboxing an absent id or userId throws NullPointerException.
	 */
	@SerializedName("id")
	private Integer id;
	@SerializedName("user_id")
	private Integer userId;
	@SerializedName("purchase_type")
	private String purchaseType;
	@SerializedName("type_id")
	private Integer typeId;
	@SerializedName("title")
	private String title;
	/**
	 * amount is kept as text, so no number parsing or rounding happens here; Gson reads a JSON
	 * number under this key as its digits.
	 */
	@SerializedName("amount")
	private String amount;
	@SerializedName("status")
	private String status;
	@SerializedName("tracking_code")
	private String trackingCode;
	@SerializedName("gateway")
	private String gateway;
	@SerializedName("authority")
	private String authority;
	@SerializedName("date")
	private String date;
	@SerializedName("expire")
	private String expire;

	/**
	 * A fixed serialVersionUID keeps Java serialization stable across builds; changing it makes
	 * stored instances fail to read back with InvalidClassException. Gson skips it because it is
	 * static.
	 */
	private static final long serialVersionUID = 845079848182922418L;


	/**
	 * Single-object parsing goes through ViewHelper.createInstance, while list parsing goes
	 * through Gson directly.
	 */
	public static Purchase fromJson(String json) {
		return (Purchase) ViewHelper.createInstance(Purchase.class,json);
	}

	public static List<Purchase> fromJsonArray(String json) {
		Gson gson = new Gson();
		// The anonymous TypeToken keeps the element type at run time, so Gson builds Purchase
		// objects rather than generic maps; a null or empty string yields null, not an empty list.
		Type listType = new TypeToken<List<Purchase>>(){}.getType();
		List<Purchase> jsonData = gson.fromJson(json, listType);
		return jsonData;
	}

	public String getAmount() {
		return amount;
	}

	public String getAuthority() {
		return authority;
	}

	public String getDate() {
		return date;
	}

	public String getExpire() {
		return expire;
	}

	public String getGateway() {
		return gateway;
	}

	public Integer getId() {
		return id;
	}

	public String getPurchaseType() {
		return purchaseType;
	}

	public String getStatus() {
		return status;
	}

	public String getTitle() {
		return title;
	}

	public String getTrackingCode() {
		return trackingCode;
	}

	public Integer getTypeId() {
		return typeId;
	}

	public Integer getUserId() {
		return userId;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setAuthority(String authority) {
		this.authority = authority;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setExpire(String expire) {
		this.expire = expire;
	}

	public void setGateway(String gateway) {
		this.gateway = gateway;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setPurchaseType(String purchaseType) {
		this.purchaseType = purchaseType;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTrackingCode(String trackingCode) {
		this.trackingCode = trackingCode;
	}

	public void setTypeId(Integer typeId) {
		this.typeId = typeId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	/**
	 * Gson omits null fields, so an instance from the no-argument constructor serializes to {}.
	 */
	public String toJson() {
		Gson gson = new Gson();
		String jsonData = gson.toJson(this);
		return jsonData;
	}

	public Purchase(Integer id, Integer userId, String purchaseType, Integer typeId, String title, String amount, String status, String trackingCode, String gateway, String authority, String date, String expire) {
		this.id = id;
		this.userId = userId;
		this.purchaseType = purchaseType;
		this.typeId = typeId;
		this.title = title;
		this.amount = amount;
		this.status = status;
		this.trackingCode = trackingCode;
		this.gateway = gateway;
		this.authority = authority;
		this.date = date;
		this.expire = expire;
	}
	public Purchase() {
	}
}
