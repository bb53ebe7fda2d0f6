package ir.almelix.mpapp.models;

import g7.b_2;

/**
 * Describes one subscription plan; flags such as active and extendable arrive as ints, not
 * booleans.
 */
public class SubscribesItem {

    /**
     * A missing key leaves an int field at 0, so an absent flag reads the same as a false one.
     */
    @b_2("active")
    private int active;

    @b_2("app_id")
    private int appId;

    @b_2("description")
    private String description;

    /**
     * Duration and durationHour are separate fields; nothing here combines them, so callers decide
     * how both apply.
     */
    @b_2("duration")
    private int duration;

    @b_2("duration_hour")
    private int durationHour;

    @b_2("extendable")
    private int extendable;

    @b_2("icon_code")
    private String iconCode;

    @b_2("icon_color")
    private String iconColor;

    @b_2("id")
    private int id;

    @b_2("intent_button_text")
    private String intentButtonText;

    @b_2("intent_data")
    private String intentData;

    @b_2("intent_type")
    private String intentType;

    @b_2("name")
    private String name;

    @b_2("pos")
    private int pos;

    /**
     * Price and priceOff are whole ints with no conversion here; a missing priceOff reads as 0.
     */
    @b_2("price")
    private int price;

    @b_2("price_off")
    private int priceOff;

    /**
     * Unlike the numeric fields, sku and the text fields stay null when the key is absent.
     */
    @b_2("sku")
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
