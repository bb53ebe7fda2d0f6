/*
 * Holds the root configuration payload: the user's display name and object, app config and texts,
 * menu, intro and homepage item lists, shipping methods, gateways, wallet, subscriptions,
 * categories, messages, donates, colour and variable maps, and a force-logout flag. Each field is
 * bound to its snake_case key, and nested objects and lists are built from their declared types.
 * fromJson parses through ViewHelper.createInstance and toJson writes back with Gson. No array
 * parser or setters are declared, so values come from the parsed JSON.
 */
package ir.almelix.mpapp.models;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

import ir.almelix.mpapp.activities.ViewHelper;

import java.util.List;

public class RootConfig {

    @SerializedName("user_show_name")
    private String userShowName;
    @SerializedName("user_object")
    private UserObject userObject;
    @SerializedName("app_config")
    private AppConfig appConfig;
    @SerializedName("app_text")
    private AppText appText;
    /**
     * subscribe_orders, like purchases further down, is kept as a raw String, so its contents need
     * separate parsing before use.
     */
    @SerializedName("subscribe_orders")
    private String subscribeOrders;
    @SerializedName("bottombar_items")
    private List<BottombarItemsItem> bottombarItems;
    @SerializedName("account_items")
    private List<AccountItemsItem> accountItems;
    @SerializedName("navdrawer_items")
    private List<NavdrawerItemsItem> navdrawerItems;
    @SerializedName("intro_items")
    private List<IntroItemsItem> introItems;
    @SerializedName("homepage_items")
    private List<HomepageItemsItem> homepageItems;
    @SerializedName("shipping_methods")
    private List<ShippingMethodsItem> shippingMethods;
    @SerializedName("gateways")
    private List<GatewaysItem> gateways;
    @SerializedName("wallet")
    private List<WalletItem> wallet;
    @SerializedName("gateways_map")
    private List<GatewaysMapItem> gatewaysMap;
    @SerializedName("purchases")
    private String purchases;
    @SerializedName("subscribes")
    private List<SubscribesItem> subscribes;
    @SerializedName("categories")
    private List<CategoriesItem> categories;
    @SerializedName("messages")
    private List<MessagesItem> messages;
    @SerializedName("donates")
    private List<DonatesItem> donates;
    @SerializedName("bubble_object")
    private BubbleObject bubbleObject;
    @SerializedName("color_map")
    private List<ColorMapItem> colorMap;
    /**
     * A primitive int that reads as 0 when force_logout is missing, the same value as an explicit
     * 0.
     */
    @SerializedName("force_logout")
    private int forceLogout;
    /**
     * With no element type, Gson fills this list with plain values: objects become maps, arrays
     * lists, and numbers Double, so a JSON 3 arrives as 3.0.
     */
    @SerializedName("luckywheel_items")
    private List<Object> luckywheelItems;

    @SerializedName("variable_map")
    private List<VariableMapItem> variableMap;

    public static RootConfig fromJson(String json) {
        return (RootConfig) ViewHelper.createInstance(RootConfig.class,json);
    }

    public List<AccountItemsItem> getAccountItems() {
        return accountItems;
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }

    public AppText getAppText() {
        return appText;
    }

    public List<BottombarItemsItem> getBottombarItems() {
        return bottombarItems;
    }

    public BubbleObject getBubbleObject() {
        return bubbleObject;
    }

    public List<CategoriesItem> getCategories() {
        return categories;
    }

    public List<ColorMapItem> getColorMap() {
        return colorMap;
    }

    public List<DonatesItem> getDonates() {
        return donates;
    }

    public int getForceLogout() {
        return forceLogout;
    }

    public List<GatewaysItem> getGateways() {
        return gateways;
    }

    public List<GatewaysMapItem> getGatewaysMap() {
        return gatewaysMap;
    }

    public List<HomepageItemsItem> getHomepageItems() {
        return homepageItems;
    }

    public List<IntroItemsItem> getIntroItems() {
        return introItems;
    }

    public List<Object> getLuckywheelItems() {
        return luckywheelItems;
    }

    public List<MessagesItem> getMessages() {
        return messages;
    }

    public List<NavdrawerItemsItem> getNavdrawerItems() {
        return navdrawerItems;
    }

    public String getPurchases() {
        return purchases;
    }

    public List<ShippingMethodsItem> getShippingMethods() {
        return shippingMethods;
    }

    public String getSubscribeOrders() {
        return subscribeOrders;
    }

    public List<SubscribesItem> getSubscribes() {
        return subscribes;
    }

    public UserObject getUserObject() {
        return userObject;
    }

    public String getUserShowName() {
        return userShowName;
    }

    public List<VariableMapItem> getVariableMap() {
        return variableMap;
    }

    public List<WalletItem> getWallet() {
        return wallet;
    }

    /**
     * Null lists and objects are omitted from the output, while forceLogout is always written.
     */
    public String toJson() {
        Gson gson = new Gson();
        String jsonData = gson.toJson(this);
        return jsonData;
    }


}
