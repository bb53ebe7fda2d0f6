/*
 * Maps one subscription order record from JSON, with every field, ids and dates included, kept as
 * a String so values pass through unconverted. Gson fills the private fields by reflection from
 * their @SerializedName keys, and only getters exist, so an instance cannot be changed after
 * parsing. A single object is parsed through ViewHelper.createInstance and a JSON array through a
 * per-call Gson with a TypeToken, while toJson writes the object back under the same key names.
 */
package ir.almelix.mpapp.models;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

import ir.almelix.mpapp.activities.ViewHelper;

import java.util.List;

public class SubscribeOrderItem {

    @SerializedName("app_id")
    private String appId;

    @SerializedName("date")
    private String date;

    @SerializedName("date_updated")
    private String dateUpdated;

    @SerializedName("expire_date")
    private String expireDate;

    @SerializedName("id")
    private String id;

    @SerializedName("purchase_id")
    private String purchaseId;

    @SerializedName("status")
    private String status;

    @SerializedName("subscribe_id")
    private String subscribeId;

    @SerializedName("user_id")
    private String userId;

    public String getAppId() {
        return appId;
    }

    public String getDate() {
        return date;
    }

    public String getDateUpdated() {
        return dateUpdated;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public String getId() {
        return id;
    }

    public String getPurchaseId() {
        return purchaseId;
    }

    public String getStatus() {
        return status;
    }

    public String getSubscribeId() {
        return subscribeId;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Single-object parsing goes through ViewHelper.createInstance, while the list form below
     * builds its own Gson parser.
     */
    public static SubscribeOrderItem fromJson(String ResponseJson) {
        return ViewHelper.createInstance(SubscribeOrderItem.class, ResponseJson);
    }

    /**
     * A default Gson leaves out null fields, so keys missing from the parsed JSON are also missing
     * from this output.
     */
    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    /**
     * The anonymous TypeToken subclass keeps the generic element type at runtime; without it Gson
     * would fill the list with maps instead of SubscribeOrderItem objects.
     */
    public static List<SubscribeOrderItem> fromJsonArray(String ResponseJson) {
        Gson gson = new Gson();
        return gson.fromJson(ResponseJson, new TypeToken<List<SubscribeOrderItem>>() {
        }.getType());
    }
}
