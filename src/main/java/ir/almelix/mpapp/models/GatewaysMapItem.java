package ir.almelix.mpapp.models;

import jsonnames.JsonName;

public class GatewaysMapItem {
	@JsonName ("gateways")
	private String gateways;
	@JsonName ("market")
	private String market;
	@JsonName ("purchase_type")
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
