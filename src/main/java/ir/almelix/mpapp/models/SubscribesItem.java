/*
 * Holds one subscription plan as read from JSON: prices, durations, display details such as icon
 * code and colour, and intent fields for a button. Numeric and flag keys are typed int, so Gson
 * leaves them at 0 when a key is missing, while absent String fields stay null. There are no
 * setters and no parse helpers here, so instances come from whatever Gson call deserializes them,
 * and that call writes the private fields directly.
 */
package ir.almelix.mpapp.models;

import com.google.gson.annotations.SerializedName;

public class SubscribesItem {

    /**
     * Kept as an int rather than a boolean, so the JSON must carry a number for this key;
     * extendable follows the same rule.
     */
    @SerializedName("active")
    private int active;

    @SerializedName("app_id")
    private int appId;

    @SerializedName("description")
    private String description;

    /**
     * Duration and durationHour are separate fields and nothing here keeps them consistent with
     * each other.
     */
    @SerializedName("duration")
    private int duration;

    @SerializedName("duration_hour")
    private int durationHour;

    @SerializedName("extendable")
    private int extendable;

    @SerializedName("icon_code")
    private String iconCode;

    @SerializedName("icon_color")
    private String iconColor;

    @SerializedName("id")
    private int id;

    @SerializedName("intent_button_text")
    private String intentButtonText;

    @SerializedName("intent_data")
    private String intentData;

    @SerializedName("intent_type")
    private String intentType;

    @SerializedName("name")
    private String name;

    @SerializedName("pos")
    private int pos;

    /**
     * Whole-number int, so a fractional JSON value such as 9.5, or one outside the int range,
     * makes parsing fail rather than rounding; priceOff behaves the same way.
     */
    @SerializedName("price")
    private int price;

    @SerializedName("price_off")
    private int priceOff;

    @SerializedName("sku")
    private String sku;

    public int getActive() {
        return active;
    }

    public int getAppId() {
        return appId;
    }

    public String getDescription() {
        return description;
    }

    public int getDuration() {
        return duration;
    }

    public int getDurationHour() {
        return durationHour;
    }

    public int getExtendable() {
        return extendable;
    }

    public String getIconCode() {
        return iconCode;
    }

    public String getIconColor() {
        return iconColor;
    }

    public int getId() {
        return id;
    }

    public String getIntentButtonText() {
        return intentButtonText;
    }

    public String getIntentData() {
        return intentData;
    }

    public String getIntentType() {
        return intentType;
    }

    public String getName() {
        return name;
    }

    public int getPos() {
        return pos;
    }

    public int getPrice() {
        return price;
    }

    public int getPriceOff() {
        return priceOff;
    }

    public String getSku() {
        return sku;
    }

}
