// Stand-in for Tapsell Plus (ir.tapsell.plus:tapsell-plus-sdk-android, not served): its configuration.
package ir.tapsell.plus;

/**
 * Ad settings: the networks' app ids and whether ads must not be personalised.
 */
public final class ConfigManager {
    private static final ConfigManager instance = new ConfigManager();

    public final AdNetworkIds adNetworkIds = new AdNetworkIds();
    public boolean nonPersonalizedAds;

    public static ConfigManager getInstance() {
        return instance;
    }

    /** App ids per network. */
    public static final class AdNetworkIds {
        public String adMobId = "";
    }
}
