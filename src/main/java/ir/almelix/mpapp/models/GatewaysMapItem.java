/*
 * Holds three string values that Gson reads from the keys gateways, market and purchase_type,
 * exposed through read-only getters; any key absent from the JSON leaves its field null.
 */
package ir.almelix.mpapp.models;

import com.google.gson.annotations.SerializedName;

public class GatewaysMapItem {
	@SerializedName("gateways")
	private String gateways;
	@SerializedName("market")
	private String market;
	@SerializedName("purchase_type")
	private String purchaseType;
	
	public String getGateways() {
		return gateways;
	}
	
	public String getMarket() {
		return market;
	}
	
	public String getPurchaseType() {
		return purchaseType;
	}
}
