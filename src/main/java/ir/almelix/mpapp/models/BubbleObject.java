/*
 * Read-only set of five counters decoded from JSON, one for each annotated key. A counter whose
 * key is absent reads 0, which cannot be told apart from a real zero, and nothing here sets the
 * counters after decoding.
 */
package ir.almelix.mpapp.models;

import com.google.gson.annotations.SerializedName;

public class BubbleObject{

	@SerializedName("active_sessions")
	private int activeSessions;

	@SerializedName("active_subscribes")
	private int activeSubscribes;

	@SerializedName("cart_items")
	private int cartItems;

	@SerializedName("open_tickets")
	private int openTickets;

	@SerializedName("working_orders")
	private int workingOrders;

	public int getActiveSessions(){
		return activeSessions;
	}

	public int getActiveSubscribes(){
		return activeSubscribes;
	}

	public int getCartItems(){
		return cartItems;
	}

	public int getOpenTickets(){
		return openTickets;
	}

	public int getWorkingOrders(){
		return workingOrders;
	}
}
