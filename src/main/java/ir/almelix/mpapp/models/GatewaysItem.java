/*
 * A plain Gson model: Gson fills each private field from the JSON key named in its annotation, and
 * the getters just return those fields.
 */
package ir.almelix.mpapp.models;

import com.google.gson.annotations.SerializedName;

/**
 * A payment gateway offered to the user; code picks the payment flow.
 */
public class GatewaysItem {

    /**
     * A key missing from the JSON leaves its field at the default: 0 for id and null for every
     * string.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("code")
    private String code;

    @SerializedName("title")
    private String title;

    @SerializedName("desc")
    private String desc;

    @SerializedName("icon")
    private String icon;

    @SerializedName("icon_color")
    private String iconColor;

    @SerializedName("logo")
    private String logo;

    public int getId(){
        return id;
    }

    public String getCode(){
        return code;
    }

    public String getTitle(){
        return title;
    }

    public String getDesc(){
        return desc;
    }

    public String getIcon(){
        return icon;
    }

    public String getIconColor(){
        return iconColor;
    }

    public String getLogo(){
        return logo;
    }

}
