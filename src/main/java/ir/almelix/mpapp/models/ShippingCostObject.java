/*
 * Holds one shipping cost entry: a title, a code, and two amount and label pairs for the final
 * cost and the base cost, each bound to its snake_case JSON key. It has getters and setters but no
 * parsing or serializing method, so Gson or another mapper fills it through the implicit
 * no-argument constructor.
 */
package ir.almelix.mpapp.models;

import com.google.gson.annotations.SerializedName;

public class ShippingCostObject {


	@SerializedName("shipping_title")
	private String shippingTitle;
	@SerializedName("shipping_code")
	private String shippingCode;

	/**
	 * Amounts are kept as strings alongside their labels, so no arithmetic or currency formatting
	 * happens here, and a JSON number arrives as its text.
	 */
	@SerializedName("shipping_final_cost_amount")
	private String shippingFinalCostAmount;
	@SerializedName("shipping_final_cost_label")
	private String shippingFinalCostLabel;

	@SerializedName("shipping_cost_amount")
	private String shippingCostAmount;
	@SerializedName("shipping_cost_label")
	private String shippingCostLabel;

	public String getShippingCode() {
		return shippingCode;
	}

	public String getShippingCostAmount() {
		return shippingCostAmount;
	}

	public String getShippingCostLabel() {
		return shippingCostLabel;
	}

	public String getShippingFinalCostAmount() {
		return shippingFinalCostAmount;
	}

	public String getShippingFinalCostLabel() {
		return shippingFinalCostLabel;
	}

	public String getShippingTitle() {
		return shippingTitle;
	}

	public void setShippingCode(String shippingCode) {
		this.shippingCode = shippingCode;
	}

	public void setShippingCostAmount(String shippingCostAmount) {
		this.shippingCostAmount = shippingCostAmount;
	}

	public void setShippingCostLabel(String shippingCostLabel) {
		this.shippingCostLabel = shippingCostLabel;
	}

	public void setShippingFinalCostAmount(String shippingFinalCostAmount) {
		this.shippingFinalCostAmount = shippingFinalCostAmount;
	}

	public void setShippingFinalCostLabel(String shippingFinalCostLabel) {
		this.shippingFinalCostLabel = shippingFinalCostLabel;
	}

	public void setShippingTitle(String shippingTitle) {
		this.shippingTitle = shippingTitle;
	}

}
