/*
 * Describes one shipping method from the root config's shipping_methods list: a name, a
 * description, a logo, a price, a free-shipping minimum, a method code and visible_for. Gson fills
 * it by reflection, and only getters are exposed.
 */
package ir.almelix.mpapp.models;

import com.google.gson.annotations.SerializedName;

public class ShippingMethodsItem{





	@SerializedName("name")
	private String name;
	@SerializedName("description")
	private String description;
	@SerializedName("logo")
	private String logo;
	/**
	 * Price and free-shipping minimum stay strings, so comparing them needs parsing.
	 */
	@SerializedName("price")
	private String price;
	@SerializedName("free_shipping_minimum")
	private String freeShippingMinimum;
	@SerializedName("method_code")
	private String methodCode;
	@SerializedName("visible_for")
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
