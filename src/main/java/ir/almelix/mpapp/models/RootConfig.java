package ir.almelix.mpapp.models;

import jsoncore.GsonEncoder;

import jsonmapping.JsonKey;

import ir.almelix.mpapp.activities.ViewHelper;

import java.util.List;

/**
 * Top-level app configuration delivered in one JSON document: user, texts, menus, payment and
 * content lists.
 */
public class RootConfig {

    @JsonKey("user_show_name")
    private String userShowName;
    @JsonKey("user_object")
    private UserObject userObject;
    @JsonKey("app_config")
    private AppConfig appConfig;
    @JsonKey("app_text")
    private AppText appText;
    /**
     * Kept as raw strings, unlike the sibling lists that are parsed into typed items.
     */
    @JsonKey("subscribe_orders")
    private String subscribeOrders;
    @JsonKey("bottombar_items")
    private List<BottombarItemsItem> bottombarItems;
    @JsonKey("account_items")
    private List<AccountItemsItem> accountItems;
    @JsonKey("navdrawer_items")
    private List<NavdrawerItemsItem> navdrawerItems;
    @JsonKey("intro_items")
    private List<IntroItemsItem> introItems;
    @JsonKey("homepage_items")
    private List<HomepageItemsItem> homepageItems;
    @JsonKey("shipping_methods")
    private List<ShippingMethodsItem> shippingMethods;
    @JsonKey("gateways")
    private List<GatewaysItem> gateways;
    @JsonKey("wallet")
    private List<WalletItem> wallet;
    @JsonKey("gateways_map")
    private List<GatewaysMapItem> gatewaysMap;
    /**
     * Kept as a raw string; Purchase.fromJsonArray can decode it if it holds a JSON array.
     */
    @JsonKey("purchases")
    private String purchases;
    @JsonKey("subscribes")
    private List<SubscribesItem> subscribes;
    @JsonKey("categories")
    private List<CategoriesItem> categories;
    @JsonKey("messages")
    private List<MessagesItem> messages;
    @JsonKey("donates")
    private List<DonatesItem> donates;
    @JsonKey("bubble_object")
    private BubbleObject bubbleObject;
    @JsonKey("color_map")
    private List<ColorMapItem> colorMap;
    /**
     * An int flag that reads 0 when the key is absent.
     */
    @JsonKey("force_logout")
    private int forceLogout;
    /**
     * Element type is Object, so items come back untyped, not as model objects.
     */
    @JsonKey("luckywheel_items")
    private List<Object> luckywheelItems;

    @JsonKey("variable_map")
    private List<VariableMapItem> variableMap;

    /**
     * No fromJsonArray here, since the config arrives as a single object.
     */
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

    public String toJson() {
        GsonEncoder gson = new GsonEncoder();
        String jsonData = gson.i(this);
        return jsonData;
    }


}
