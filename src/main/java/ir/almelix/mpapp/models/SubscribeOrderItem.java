package ir.almelix.mpapp.models;

import com.google.gson.reflect.TypeToken;

import f7.i_2;

import g7.b_2;

import ir.almelix.mpapp.activities.ViewHelper;

import java.util.List;

/**
 * Holds one subscription order as the server returns it; every field is kept as a string,
 * including ids and dates, so callers parse them themselves.
 */
public class SubscribeOrderItem {

    /**
     * The names in b_2 are the JSON keys; renaming a Java field is harmless, but changing a key
     * string stops that field from being filled.
     */
    @b_2("app_id")
    private String appId;

    @b_2("date")
    private String date;

    @b_2("date_updated")
    private String dateUpdated;

    @b_2("expire_date")
    private String expireDate;

    @b_2("id")
    private String id;

    @b_2("purchase_id")
    private String purchaseId;

    @b_2("status")
    private String status;

    @b_2("subscribe_id")
    private String subscribeId;

    @b_2("user_id")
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
     * builds its own i_2 parser.
     */
    public static SubscribeOrderItem fromJson(String ResponseJson) {
        return ViewHelper.createInstance(SubscribeOrderItem.class, ResponseJson);
    }

    public String toJson() {
        i_2 gson = new i_2();
        return gson.i(this);
    }

    /**
     * The anonymous TypeToken subclass keeps the List element type at runtime so each entry
     * becomes a SubscribeOrderItem rather than a generic map.
     */
    public static List<SubscribeOrderItem> fromJsonArray(String ResponseJson) {
        i_2 gson = new i_2();
        return gson.d(ResponseJson, new TypeToken<List<SubscribeOrderItem>>() {
        }.getType());
    }
}
