/*
 * Holds one wallet entry from JSON with app id, id, sku and title, exposed only through getters.
 * Price is a String here, unlike the int prices in SubscribesItem, so it is kept exactly as sent,
 * and no parse or write helpers are declared.
 */
package ir.almelix.mpapp.models;

import com.google.gson.annotations.SerializedName;

public class WalletItem {

    @SerializedName("app_id")
    private int appId;

    @SerializedName("id")
    private int id;

    @SerializedName("price")
    private String price;

    @SerializedName("sku")
    private String sku;

    @SerializedName("title")
    private String title;

    public int getAppId(){
        return appId;
    }

    public int getId(){
        return id;
    }

    public String getPrice(){
        return price;
    }

    public String getSku(){
        return sku;
    }

    public String getTitle(){
        return title;
    }

}
