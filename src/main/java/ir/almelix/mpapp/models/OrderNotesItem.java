/*
 * Holds one note attached to an order: its data text, date, log type, an order id and a visibility
 * value, as Gson fills them from JSON. It is the element type of Order's orderNotes list and has
 * getters only.
 */
package ir.almelix.mpapp.models;

import com.google.gson.annotations.SerializedName;

public class OrderNotesItem {
	@SerializedName("app_id")
	private int appId;
	@SerializedName("data")
	private String data;
	@SerializedName("date")
	private String date;
	@SerializedName("id")
	private int id;
	@SerializedName("log_type")
	private String logType;
	@SerializedName("order_id")
	private int orderId;
	@SerializedName("visible_for_user")
	private int visibleForUser;
	
	public int getAppId() {
		return appId;
	}
	
	public String getData() {
		return data;
	}
	
	public String getDate() {
		return date;
	}
	
	public int getId() {
		return id;
	}
	
	public String getLogType() {
		return logType;
	}
	
	public int getOrderId() {
		return orderId;
	}
	
	public int getVisibleForUser() {
		return visibleForUser;
	}
}
