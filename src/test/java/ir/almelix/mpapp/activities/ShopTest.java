package ir.almelix.mpapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import app.storage.CacheRepository;
import ir.almelix.mpapp.R;
import stubhost.server.PurchaseActions;

/** The shop against the stand-in server. */
public class ShopTest extends ShopTestBase {

    @Test
    public void productPageShowsPricesVariablesSpecsGalleryAndFavourite() {
        startLoggedIn();
        Activity product = open(PhysicalProductActivity.class, "post_id", "9");
        assertShows("[Blue T-shirt]");
        // Product 9 shows its price and a 25% discount.
        assertShows("[150]");
        assertShows("[25%]");
        // Choosing size L, which is out of stock, disables the buy button.
        step("tap:L");
        assertShows("[Out of stock]");
        assertFalse(product.findViewById(R.id.buy_btn_card).isEnabled());
        step("tap:Specification");
        assertShows("[Material] [Cotton]");
        // Liking the product stores a favourite whose post_type is "product".
        step("back", "tapid:actionbar_like");
        assertEquals("product", last("favorites").get("post_type").getAsString());
        step("tapid:image");
        assertEquals(GalleryShowActivity.class, host.top().getClass());
        // The gallery receives all three product images.
        assertEquals(3, host.top().getIntent().getStringArrayListExtra("data").size());
    }

    @Test
    public void guestsGetTheLoginPromptAndAProductUnderConstructionStaysClosed() {
        start();
        open(PhysicalProductActivity.class, "post_id", "10");
        // A guest tapping buy gets the login prompt. Product 52 never opens past its
        // under-construction notice.
        step("tapid:buy_btn_card");
        assertShows("[Need to login to buy product]");
        step("back", "back");
        open(PhysicalProductActivity.class, "post_id", "52");
        assertShows("[Product is under construction]");
    }

    @Test
    public void addToCartStopsAtThePerUserLimitAndLeadsToTheCart() {
        startLoggedIn();
        open(PhysicalProductActivity.class, "post_id", "50");
        // Two taps add two items. The third hits the per-user limit of 2, and the server cart
        // stays at 2.
        step("tapid:buy_btn_card", "tapid:buy_btn_card");
        assertShows("[Added to the cart]");
        step("tapid:buy_btn_card");
        assertShows("[Every customer can order at most 2 of this item]");
        assertEquals(2, last("cart_items").get("quantity").getAsInt());
        step("tapid:actionbar_cart");
        assertEquals(CartActivity.class, host.top().getClass());
    }

    @Test
    public void aBoughtVirtualProductShowsItsBoxAndCannotBeBoughtAgain() {
        startLoggedIn();
        // Order 2000 holds product 51, and purchase 2000 points at it. Marking it paid makes the
        // product count as bought, so buying again is refused.
        host.server.data().getAsJsonArray("orders").add(order(2000, "waiting", "51"));
        purchase(2000, "order", "2000");
        PurchaseActions.markPaid(host.server.data(), 2000);
        open(PhysicalProductActivity.class, "post_id", "51");
        assertShows("[You already purchased this product]");
        step("tapid:buy_btn_card");
        assertShows("[You already purchased this item and you cant buy again]");
        step("tap:Listen to the album");
        assertEquals(WebViewActivity.class, host.top().getClass());
    }

    @Test
    public void cartChangesQuantitiesWithinLimitsAndRemovesAfterConfirmation() {
        startLoggedIn();
        inCart(50, 50, 2);
        open(CartActivity.class);
        assertShows("[Notebook]");
        // The cart already holds 2, the limit, so increasing is refused.
        step("tapid:increase_quantity");
        assertShows("[Every user can add max 2 items to cart]");
        step("tapid:decrease_quantity");
        assertEquals(1, last("cart_items").get("quantity").getAsInt());
        // Decreasing from 1 asks before deleting. Confirming empties the server cart too.
        step("tapid:decrease_quantity", "tap:Delete");
        assertShows("[Cart is empty]");
        assertEquals(0, host.server.data().getAsJsonArray("cart_items").size());
        step("tapid:empty_cart_button");
        // The empty-cart button leads to search.
        assertEquals(SearchActivity.class, host.top().getClass());
    }

    @Test
    public void shippingStepValidatesTheAddressSavesItToTheProfileAndPricesShipping() {
        startLoggedIn();
        // Clearing the stored address forces the shipping step to ask for one.
        record("users", 1).addProperty("address", "");
        inCart(10, 3, 4);
        open(CartActivity.class);
        step("tap:Confirm and continue");
        assertShows("[No address submitted]");
        step("tap:Add address and receiver", "tapid:save_text");
        assertShows("[Fields cant be empty]");
        step("type:edittext_address=9 Test Lane", "tapid:save_text");
        // The saved address goes both to the user's server record and to the local shipping cache.
        assertEquals("9 Test Lane", record("users", 1).get("address").getAsString());
        assertTrue(new CacheRepository(app()).getShippingData().getShippingAddress().equals("9 Test Lane"));
        assertShows("[Standard post] [3 to 5 days] [10] [Free]");
        step("tap:Courier");
        assertEquals("courier", ((CartActivity) host.top()).shippingCost.getShippingCode());
    }

    @Test
    public void submittedOrderOpensForPaymentWithItsNoteAndShipping() {
        startLoggedIn();
        inCart(10, 3, 2);
        open(CartActivity.class);
        // The first confirm leaves the cart and the second leaves shipping. The order is then
        // submitted with its note.
        step("tap:Confirm and continue", "tap:Confirm and continue", "type:order_note_et=Leave at the door",
                "tap:Confirm order and submit billing");
        JsonObject order = last("orders");
        assertEquals("Leave at the door", order.get("order_note").getAsString());
        assertEquals("10", order.get("shipping_method_cost").getAsString());
        // Submitting empties the server cart. The gateway receives the order's price and its id as
        // type_id.
        assertEquals(0, host.server.data().getAsJsonArray("cart_items").size());
        assertEquals(GatewayActivity.class, host.top().getClass());
        assertEquals("170", host.top().getIntent().getStringExtra("order_price"));
        assertEquals(order.get("id").getAsString(), host.top().getIntent().getStringExtra("type_id"));
    }

    @Test
    public void ordersListShowsStatusesAndOpensAnOrder() {
        startLoggedIn();
        open(OrdersListActivity.class);
        assertShows("[Order 1001] [2 December 2026] [Order working]");
        step("tap:Order 1001");
        assertEquals(OrderActivity.class, host.top().getClass());
        assertEquals("1001", host.top().getIntent().getStringExtra("order_id"));
    }

    @Test
    public void orderDetailCopiesTheTrackingCodeAndPaysAChangedOrderAfterItsDialog() {
        startLoggedIn();
        open(OrderActivity.class, "order_id", "1002");
        step("tapid:tracking_code_copy_icon");
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("TRACK-1002", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        step("tapid:tracking_in_web_btn");
        // The tracking button opens an outside intent for the tracking page of this code.
        assertTrue(host.lastOutside().getDataString().endsWith("/track?id=TRACK-1002"));
        step("back");
        // Variable 3 of product 10 now costs 90, so order 1000 differs from the product. Paying
        // then asks to confirm the changes, and the gateway gets 190.
        record("posts", 10).addProperty("pp_variables_map",
                "[{\"id\": 3, \"quantity\": 25, \"status\": \"in_stock\", \"price\": \"90\", \"price_off\": \"0\", \"default\": \"1\", \"variables\": \"\"}]");
        open(OrderActivity.class, "order_id", "1000");
        step("tap:Pay now");
        assertShows("[Confirm order changes]");
        step("tapid:ok_btn_text");
        assertEquals(GatewayActivity.class, host.top().getClass());
        assertEquals("190", host.top().getIntent().getStringExtra("order_price"));
    }

    @Test
    public void workingOrderIsCanceledAfterConfirmation() {
        startLoggedIn();
        Activity order = open(OrderActivity.class, "order_id", "1001");
        step("tap:Request cancel the order", "tap:Yes cancel it");
        assertEquals("canceled_byuser", record("orders", 1001).get("status").getAsString());
        // Cancelling reports RESULT_OK to the caller.
        assertEquals(Activity.RESULT_OK, shadowOf(order).getResultCode());
    }

    @Test
    public void returnRequestIsSentForAFinishedOrderWithinTheDayLimit() {
        startLoggedIn();
        open(OrderActivity.class, "order_id", "1002");
        step("tap:Request return the order", "type:reason=Wrong colour", "tap:Submit request", "tap:Submit request");
        assertEquals("return_req_byuser", record("orders", 1002).get("status").getAsString());
        host.server.data().getAsJsonArray("orders").add(order(2001, "finished", "10"));
        // The backdated order 2001 falls outside the 7-day return window, so the request is
        // refused and its status stays finished.
        last("orders").addProperty("date", "2026-01-01 09:00:00");
        open(OrderActivity.class, "order_id", "2001");
        step("tap:Request return the order", "type:reason=Too late", "tap:Submit request", "tap:Submit request");
        assertShows("Returns are possible within 7 days only");
        assertEquals("finished", record("orders", 2001).get("status").getAsString());
    }

    /** An order of the demo user holding one of a product. */
    private JsonObject order(int id, String status, String productId) {
        // cart_data is a JSON string, so the first item is parsed, given the new product id and
        // serialised back. Record 1000 itself stays unchanged.
        JsonObject item = com.google.gson.JsonParser.parseString(record("orders", 1000).get("cart_data").getAsString())
                .getAsJsonArray().get(0).getAsJsonObject();
        item.addProperty("product_id", productId);
        JsonArray cart = new JsonArray();
        cart.add(item);
        JsonObject o = record("orders", 1000).deepCopy();
        o.addProperty("id", id);
        o.addProperty("status", status);
        o.addProperty("cart_data", cart.toString());
        return o;
    }

    private void purchase(int id, String type, String typeId) {
        // A copy of purchase 1000 with a new id, type and target, appended to the server's
        // purchases.
        JsonObject p = record("purchases", 1000).deepCopy();
        p.addProperty("id", id);
        p.addProperty("purchase_type", type);
        p.addProperty("type_id", typeId);
        host.server.data().getAsJsonArray("purchases").add(p);
    }
}
