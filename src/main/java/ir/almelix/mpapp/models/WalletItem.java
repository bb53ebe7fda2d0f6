package ir.almelix.mpapp.models;

import g7.b_2;

/**
 * A wallet product entry; price is a string here, unlike the int prices in SubscribesItem.
 */
public class WalletItem {

    @b_2("app_id")
    private int appId;

    @b_2("id")
    private int id;

    @b_2("price")
    private String price;

    @b_2("sku")
    private String sku;

    @b_2("title")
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
