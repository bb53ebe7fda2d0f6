package ir.almelix.mpapp.models;

import jsonnames.JsonName;

/**
 * One log entry attached to an order; orderId points back to Order.id.
 */
public class OrderNotesItem {
	@JsonName ("app_id")
	private int appId;
	@JsonName ("data")
	private String data;
	@JsonName ("date")
	private String date;
	@JsonName ("id")
	private int id;
	@JsonName ("log_type")
	private String logType;
	@JsonName ("order_id")
	private int orderId;
	/**
	 * Int flag rather than boolean, so the JSON must send a number.
	 */
	@JsonName ("visible_for_user")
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
