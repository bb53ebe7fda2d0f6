package ir.almelix.mpapp.models;

import com.google.gson.annotations.SerializedName;

/**
 * A donate entry; like WalletItem, its price is a string.
 */
public class DonatesItem {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    /**
     * Kept as the string sent. Parse it before doing any arithmetic.
     */
    @SerializedName("price")
    private String price;

    public int getId(){
        return id;
    }

    public String getName(){
        return name;
    }

    public String getPrice(){
        return price;
    }

}
