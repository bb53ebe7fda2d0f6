/*
 * Holds one session record as exchanged in JSON, with id, user id, status, device name and id, and
 * date, each bound to its snake_case key. fromJson parses one object through
 * ViewHelper.createInstance, fromJsonArray parses an array with Gson, and toJson writes it back.
 * Instances can also be built through the all-fields constructor and changed with setters, and the
 * class is Java-serializable.
 */
package ir.almelix.mpapp.models;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

import ir.almelix.mpapp.activities.ViewHelper;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class Session  implements Serializable {

	/**
	 * The id, user and status values are boxed, so a missing key gives null, and unboxing such a
	 * value throws NullPointerException.
	 */
	@SerializedName("id")
	private Integer id;
	@SerializedName("user_id")
	private Integer userId;
	@SerializedName("status")
	private Integer status;
	@SerializedName("device_name")
	private String deviceName;
	@SerializedName("device_id")
	private String deviceId;
	@SerializedName("date")
	private String date;

	/**
	 * A fixed serialVersionUID keeps stored instances readable across builds; Gson ignores it
	 * because it is static.
	 */
	private static final long serialVersionUID = -4741920295454877421L;


	public static Session fromJson(String json) {
		return (Session) ViewHelper.createInstance(Session.class,json);
	}

	public static List<Session> fromJsonArray(String json) {
		Gson gson = new Gson();
		// The TypeToken keeps Session as the element type, so Gson builds Session objects rather
		// than maps; null or empty input returns null.
		Type listType = new TypeToken<List<Session>>(){}.getType();
		List<Session> jsonData = gson.fromJson(json, listType);
		return jsonData;
	}

	public String getDate() {
		return date;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public Integer getId() {
		return id;
	}

	public Integer getStatus() {
		return status;
	}

	public Integer getUserId() {
		return userId;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public String toJson() {
		Gson gson = new Gson();
		String jsonData = gson.toJson(this);
		return jsonData;
	}

	public Session(Integer id, Integer userId, Integer status, String deviceName, String deviceId, String date) {
		this.id = id;
		this.userId = userId;
		this.status = status;
		this.deviceName = deviceName;
		this.deviceId = deviceId;
		this.date = date;
	}
	public Session() {
	}
}
