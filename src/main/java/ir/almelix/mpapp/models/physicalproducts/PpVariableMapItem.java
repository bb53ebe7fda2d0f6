/*
 * Models one entry holding an id and a quantity as ints, plus status, price, price_off, default
 * and variables as strings. Entries convert singly or in lists with Gson under the keys in the
 * annotations.
 */
package ir.almelix.mpapp.models.physicalproducts;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

import ir.almelix.mpapp.activities.ViewHelper;

import java.lang.reflect.Type;
import java.util.List;

public class PpVariableMapItem {

    /**
     * id and quantity are primitive ints, so absent JSON keys leave 0 and toJson always writes
     * them.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("quantity")
    private int quantity;
    @SerializedName("status")
    private String status;
    /**
     * Prices are kept as strings, so any arithmetic on price or priceOff needs an explicit parse
     * first.
     */
    @SerializedName("price")
    private String price;
    @SerializedName("price_off")
    private String priceOff;
    /**
     * The JSON key default is a Java keyword and cannot name a field, so the annotation maps it
     * onto jsonMemberDefault.
     */
    @SerializedName("default")
    private String jsonMemberDefault;
    @SerializedName("variables")
    private String variables;

    public static PpVariableMapItem fromJson(String s){
        return (PpVariableMapItem) ViewHelper.createInstance(PpVariableMapItem.class, s);
    }
    public static List<PpVariableMapItem> fromJsonArray(String s){
        Type listType = new TypeToken<List<PpVariableMapItem>>() {}.getType();
        // Parses a JSON array into entries in array order. A null string yields null rather than
        // an empty list.
        return new Gson().fromJson(s,listType);
    }
    public static String toJsonArray(List<PpVariableMapItem> list) {
        return new Gson().toJson(list);
    }

    /**
     *
     * @return
     * The id
     */
    public int getId() {
        return id;
    }


    /**
     *
     * @return
     * The quantity
     */
    public int getQuantity() {
        return quantity;
    }

    /**
     *
     * @return
     * The status
     */
    public String getStatus() {
        return status;
    }

    /**
     *
     * @return
     * The price
     */
    public String getPrice() {
        return price;
    }

    /**
     *
     * @return
     * The priceOff
     */
    public String getPriceOff() {
        return priceOff;
    }

    /**
     *
     * @return
     * The jsonMemberDefault
     */
    public String getJsonMemberDefault() {
        return jsonMemberDefault;
    }

    /**
     *
     * @return
     * The variables
     */
    public String getVariables() {
        return variables;
    }

    public String toJson() {
        return new Gson().toJson(this);
    }

}
