// Stand-in for Tapsell Plus (ir.tapsell.plus:tapsell-plus-sdk-android, not served): its ad request parameters.
package ir.tapsell.plus;

import ir.tapsell.plus.model.AdTypeEnum;

/**
 * What an ad request asks for: the zone, the ad type and, once chosen, the network's zone id.
 */
public class AdRequestParameters {
    public String zoneId;
    public AdTypeEnum adType;
    public boolean fromUnity;
    public String adNetworkZoneId;

    public boolean isFromUnity() {
        return fromUnity;
    }

    public void setAdNetworkZoneId(String adNetworkZoneId) {
        this.adNetworkZoneId = adNetworkZoneId;
    }
}
