package ir.almelix.mpapp.models;

import jsonmapping.JsonKey;

/**
 * One shipping option from the config. Prices and the free shipping minimum are strings, so
 * compare them only after parsing.
 */
public class ShippingMethodsItem{





	@JsonKey("name")
	private String name;
	@JsonKey("description")
	private String description;
	@JsonKey("logo")
	private String logo;
	@JsonKey("price")
	private String price;
	@JsonKey("free_shipping_minimum")
	private String freeShippingMinimum;
	@JsonKey("method_code")
	private String methodCode;
	@JsonKey("visible_for")
	private String visibleFor;



	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public String getLogo() {
		return logo;
	}

	public String getPrice() {
		return price;
	}

	public String getFreeShippingMinimum() {
		return freeShippingMinimum;
	}

	public String getMethodCode() {
		return methodCode;
	}

	public String getVisibleFor() {
		return visibleFor;
	}
}
