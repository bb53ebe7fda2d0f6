package ir.almelix.mpapp.models;

import com.google.gson.reflect.TypeToken;

import jsoncore.GsonEncoder;

import jsonmapping.JsonKey;

import ir.almelix.mpapp.activities.ViewHelper;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Model for one login session or device record, as the server sends it. Serializable, so it can be
 * passed between components.
 */
public class Session  implements Serializable {

	@JsonKey("id")
	private Integer id;
	@JsonKey("user_id")
	private Integer userId;
	/**
	 * Integer here, while Purchase keeps status as a String; the two are not interchangeable.
	 */
	@JsonKey("status")
	private Integer status;
	@JsonKey("device_name")
	private String deviceName;
	@JsonKey("device_id")
	private String deviceId;
	@JsonKey("date")
	private String date;

	/**
	 * Keep this fixed so serialized sessions stay readable after changes to the class.
	 */
	private static final long serialVersionUID = -4741920295454877421L;


	public static Session fromJson(String json) {
		return (Session) ViewHelper.createInstance(Session.class,json);
	}

	public static List<Session> fromJsonArray(String json) {
		GsonEncoder gson = new GsonEncoder();
		Type listType = new TypeToken<List<Session>>(){}.getType();
		List<Session> jsonData = gson.d(json, listType);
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
		GsonEncoder gson = new GsonEncoder();
		String jsonData = gson.i(this);
		return jsonData;
	}

	/**
	 * The argument order must match the fields; deviceName and deviceId are both Strings and easy
	 * to swap.
	 */
	public Session(Integer id, Integer userId, Integer status, String deviceName, String deviceId, String date) {
		this.id = id;
		this.userId = userId;
		this.status = status;
		this.deviceName = deviceName;
		this.deviceId = deviceId;
		this.date = date;
	}
	/**
	 * Empty constructor kept so instances can be created reflectively during parsing.
	 */
	public Session() {
	}
}
