/*
 * Holds one address as six string fields that Gson maps to the shipping_ keys. fromJson turns the
 * stored text into an object through ViewHelper.createInstance, and toJson turns it back. The
 * annotated names are therefore the stored format: renaming one means rows saved under the old key
 * no longer fill that field. The setters fill an object before toJson, as the test does.
 */
package ir.almelix.mpapp.models;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import ir.almelix.mpapp.activities.ViewHelper;

/**
 * The receiver's address for an order, kept as JSON in the settings row shipping_data.
 */
public class ShippingDataObject {

    @SerializedName("shipping_name")
    private String shippingName;

    @SerializedName("shipping_phone")
    private String shippingPhone;

    @SerializedName("shipping_province")
    private String shippingProvince;

    @SerializedName("shipping_city")
    private String shippingCity;

    @SerializedName("shipping_address")
    private String shippingAddress;

    @SerializedName("shipping_postal_code")
    private String shippingPostalCode;

    public static ShippingDataObject fromJson(String json) {
        return ViewHelper.createInstance(ShippingDataObject.class, json);
    }

    public String toJson() {
        // Gson leaves out null fields by default, so an address with only the city set is written
        // as {"shipping_city":"Tabriz"}. A new Gson is built on each call.
        return new Gson().toJson(this);
    }

    public String getShippingName(){
        return shippingName;
    }

    public void setShippingName(String shippingName){
        this.shippingName = shippingName;
    }

    public String getShippingPhone(){
        return shippingPhone;
    }

    public void setShippingPhone(String shippingPhone){
        this.shippingPhone = shippingPhone;
    }

    public String getShippingProvince(){
        return shippingProvince;
    }

    public void setShippingProvince(String shippingProvince){
        this.shippingProvince = shippingProvince;
    }

    public String getShippingCity(){
        return shippingCity;
    }

    public void setShippingCity(String shippingCity){
        this.shippingCity = shippingCity;
    }

    public String getShippingAddress(){
        return shippingAddress;
    }

    public void setShippingAddress(String shippingAddress){
        this.shippingAddress = shippingAddress;
    }

    public String getShippingPostalCode(){
        return shippingPostalCode;
    }

    public void setShippingPostalCode(String shippingPostalCode){
        this.shippingPostalCode = shippingPostalCode;
    }

}
