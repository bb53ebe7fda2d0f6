/*
 * Drives the payment flow through GatewayActivity and the screens that open it. Every purchase
 * type is checked for its bill and final amount, along with gateway choice, coupons, wallet
 * payment, offline and on-delivery payment, the check on return, and the subscription and history
 * lists. Each test starts as a guest or a logged-in user, opens a screen with key/value extras,
 * steps the UI, and then checks both the screen text and the server records that the payment
 * changed. Records are read through last() and record(), and server data can be edited directly
 * before a step, as PurchaseActions.markPaid does.
 */
package ir.almelix.mpapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.gson.JsonObject;

import org.junit.Test;

import app.storage.CacheRepository;
import app.storage.PreferenceStore;
import ir.almelix.mpapp.R;
import stubhost.AesCodec;
import stubhost.server.PurchaseActions;

/** Payments against the stand-in server: nothing is paid unless a test pays it. */
public class PaymentTest extends ShopTestBase {

    /**
     * Builds the extras array for GatewayActivity, with purchase_type and type_id first and the
     * extras after them. For example, gateway("order", "1000", "order_price", "170") passes six
     * strings.
     */
    private Activity gateway(String type, String id, String... extras) {
        String[] all = new String[extras.length + 4];
        all[0] = "purchase_type";
        all[1] = type;
        all[2] = "type_id";
        all[3] = id;
        // Extras are copied after the first four slots as given, so callers pass them in key,
        // value order like the fixed pairs.
        System.arraycopy(extras, 0, all, 4, extras.length);
        return open(GatewayActivity.class, all);
    }

    @Test
    public void everyPurchaseTypeOpensItsBillAndGuestsGetTheLoginPrompt() {
        start();
        // As a guest, the gateway shows only the login prompt. The test then logs in and opens
        // each type again.
        gateway("subscribe", "1");
        assertShows("[You need login to access this]");
        startLoggedIn();
        // Each row holds a type, an id, the expected bill title and the expected final amount. The
        // singlepost row expects 30, the off price, not the 40 list price; the order row expects
        // 170 because its off price is 0.
        String[][] bills = {{"subscribe", "1", "[Monthly]", "80"}, {"donate", "1", "[Small donation]", "10"},
                {"wallet", "2", "[Charge 500]", "500"}, {"order", "1000", "[Payment order with number #1000]", "170"},
                {"singlepost", "12", "[Premium article]", "30"}};
        for (String[] bill : bills) {
            // The same extras are passed to every type, so each bill must pick only the fields
            // that belong to it.
            gateway(bill[0], bill[1], "single_post_title", "Premium article", "single_post_price", "40",
                    "single_post_price_off", "30", "order_price", "170", "order_price_off", "0");
            assertShows(bill[2]);
            assertShows("[Final payment amount] [" + bill[3] + "]");
            step("back");
        }
    }

    @Test
    public void gatewayListShowsTheWalletBalanceAndSavesTheChoice() {
        startLoggedIn();
        gateway("donate", "1");
        assertShows("[Wallet] [Pay from your wallet balance] [Wallet balance 0]");
        step("tap:Bank transfer");
        assertEquals("offline_transfer", new PreferenceStore(app()).getPref("gateway"));
    }

    @Test
    public void couponLowersTheAmountAnUnknownOneIsRefusedAndItCanBeRemoved() {
        startLoggedIn();
        // Order 1000 costs 170. The unknown code NOPE is refused. OFF10 takes off 17, so 170 minus
        // 17 gives the 153 final amount.
        gateway("order", "1000", "order_price", "170", "order_price_off", "0");
        step("tapid:coupon_toggle");
        assertShows("[Submit]");
        step("type:coupon_et=NOPE", "tapid:coupon_submit");
        assertShows("[This coupon code is not valid]");
        step("type:coupon_et=OFF10", "tapid:coupon_submit");
        assertShows("[Final payment amount] [153]");
        assertShows("[Coupon successfully submitted [OFF10]] [Amount 17 is decreased from your billing]");
        // Deleting the coupon restores the full 170.
        step("tapid:coupon_change", "tap:Delete");
        assertShows("[Final payment amount] [170]");
    }

    @Test
    public void marketBillingAnswersCancelledAndLeavesThePurchasePending() {
        startLoggedIn();
        gateway("subscribe", "1");
        // The app-store billing answers "user canceled". The purchase record stays pending, and
        // the plan's sku stays as set in the root config.
        step("tap:App store (Bazaar)", "tapid:goto_next_card");
        assertShows("[Payment finished with user canceled]");
        assertEquals("pending", last("purchases").get("status").getAsString());
        assertEquals("sub_monthly", host.server.data().getAsJsonObject("root_config").getAsJsonArray("subscribes")
                .get(0).getAsJsonObject().get("sku").getAsString());
    }

    @Test
    public void webGatewayOpensItsPageAndTheCheckOnReturnAnswersUnpaid() {
        startLoggedIn();
        // Donation 2 creates a purchase of 50. The outside intent opens the gateway page with that
        // purchase id in the query.
        gateway("donate", "2");
        step("tap:Online card payment", "tapid:goto_next_card");
        JsonObject purchase = last("purchases");
        assertEquals("50", purchase.get("amount").getAsString());
        assertTrue(host.lastOutside().getDataString().endsWith("files/gateway.html?purchase=" + purchase.get("id").getAsString()));
        // Returning triggers the check. The server still has the purchase unpaid, so a failure is
        // shown and the pre-pay layout comes back for a retry.
        step("return");
        assertShows("[Payment finished with failure] [The payment was not completed Please retry]");
        assertEquals(android.view.View.VISIBLE, host.top().findViewById(R.id.gateway_pre_pay_layout).getVisibility());
    }

    @Test
    public void walletPayNeedsEnoughBalanceAndPaysFromIt() {
        startLoggedIn();
        gateway("order", "1000", "order_price", "170", "order_price_off", "0");
        // A new user's wallet starts at 0, so paying 170 from it is refused.
        step("tapid:goto_next_card");
        assertShows("[Wallet balance is not enough]");
        // The balance is raised on the server user record, and the gateway is opened again so that
        // it reads the new balance.
        record("users", 1).addProperty("wallet_balance", 500);
        Activity pay = gateway("order", "1000", "order_price", "170", "order_price_off", "0");
        step("tapid:goto_next_card");
        assertShows("[Are you sure u want to pay this bill by wallet]");
        step("tapid:ok_btn_text", "return");
        assertShows("[Payment successfully done]");
        // Paying the 170 bill from 500 leaves 330, and order 1000 moves to working.
        assertEquals(330, record("users", 1).get("wallet_balance").getAsInt());
        assertEquals("working", record("orders", 1000).get("status").getAsString());
        // The gateway finishes with RESULT_OK so that the screen that opened it can react.
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
    }

    @Test
    public void offlineTransferSendsItsProofAndWaitsForTheCheck() {
        startLoggedIn();
        gateway("wallet", "1");
        step("tap:Bank transfer", "tapid:goto_next_card", "tapid:ok_btn_text");
        // Confirming with neither a detail text nor a file shows the validation message and sends
        // nothing.
        assertShows("لطفا حداقل یکی از موارد");
        step("type:transfer_detail_et=Card 6037 ref 4411", "tapid:file_wrapper",
                "pick:stubs/host/resources/stubserver/files/product.png", "tapid:ok_btn_text", "return");
        assertShows("[Checking]");
        JsonObject purchase = last("purchases");
        assertEquals("checking", purchase.get("status").getAsString());
        assertEquals("Card 6037 ref 4411", purchase.get("transfer_proof").getAsString());
        // The server stores both the typed proof text and the uploaded image name, and the
        // purchase waits in checking.
        assertTrue(purchase.get("transfer_proof_img").getAsString().endsWith("product.png"));
    }

    @Test
    public void paymentAtDeliveryWaitsForTheCheck() {
        startLoggedIn();
        gateway("order", "1000", "order_price", "170", "order_price_off", "0");
        step("tap:Pay at delivery", "tapid:goto_next_card", "tapid:ok_btn_text", "return");
        assertShows("[Checking]");
        // Paying at delivery records the offline_atdes gateway and leaves the purchase in
        // checking.
        assertEquals("offline_atdes", last("purchases").get("gateway").getAsString());
    }

    @Test
    public void verifyShowsSuccessForAPaidPurchaseRetriesOnNetworkErrorAndOpensLicences() {
        // The licence1 settings give an image, an intent type and its data. With type 124 the data
        // appears as a toast when the licence is tapped.
        serverAppConfig().addProperty("payment_licence1_img", host.server.baseUrl() + "files/grid.png");
        serverAppConfig().addProperty("payment_licence1_intent_type", "124");
        serverAppConfig().addProperty("payment_licence1_intent_data", "Licence of the shop");
        startLoggedIn();
        gateway("subscribe", "1");
        step("tapid:licence1");
        assertShows("[toast] Licence of the shop");
        step("tap:Online card payment", "tapid:goto_next_card");
        // The purchase is marked paid on the server between leaving and returning, so the check on
        // return finds it paid.
        PurchaseActions.markPaid(host.server.data(), last("purchases").get("id").getAsInt());
        step("return");
        assertShows("[Payment successfully done]");
        assertShows("[Payment data saved]");
        String orders = new CacheRepository(app()).getRootConfig().getSubscribeOrders();
        // The subscribe orders cached by the app are encrypted, and after decryption they must
        // hold the now-active order.
        assertTrue(AesCodec.decrypt(orders).contains("\"status\":\"active\""));
        gateway("donate", "1");
        step("tap:Online card payment", "tapid:goto_next_card");
        // Stopping the server before the return makes the check fail on the network, and the retry
        // button is offered.
        host.server.stop();
        step("return");
        assertShows("[Try again]");
    }

    @Test
    public void walletScreenShowsTheBalanceAndChargesThroughTheGateway() {
        startLoggedIn();
        // A new user's wallet shows 0. Charging it opens the gateway as purchase type wallet with
        // type_id 1.
        open(WalletActivity.class);
        assertShows("[Amount of wallet balance] [0]");
        step("tap:Pay and charge");
        assertEquals(GatewayActivity.class, host.top().getClass());
        assertEquals("wallet", host.top().getIntent().getStringExtra("purchase_type"));
        assertEquals("1", host.top().getIntent().getStringExtra("type_id"));
    }

    @Test
    public void donateScreenOpensTheGatewayForADonation() {
        startLoggedIn();
        open(DonateActivity.class);
        step("tap:Pay donate");
        assertEquals("donate", host.top().getIntent().getStringExtra("purchase_type"));
        assertEquals("1", host.top().getIntent().getStringExtra("type_id"));
    }

    @Test
    public void subscriptionsListPlansFilterByIdsRefuseARenewalAndLeadToTheirPosts() {
        startLoggedIn();
        open(SubscribesActivity.class);
        assertShows("[Monthly]");
        step("back");
        // An active order for plan 2 is added for user 1 directly in the server data, so that the
        // user already holds the yearly plan.
        JsonObject sub = new JsonObject();
        sub.addProperty("id", 1000);
        sub.addProperty("user_id", 1);
        sub.addProperty("subscribe_id", 2);
        sub.addProperty("status", "active");
        sub.addProperty("date", "2026-12-01 09:00:00");
        sub.addProperty("expire_date", "2027-12-01 09:00:00");
        host.server.data().getAsJsonArray("subscribe_orders").add(sub);
        // Logging in again reloads the user's subscription state, which now includes the added
        // order.
        startLoggedIn();
        // The ids extra filters the list to plan 2 only, so Monthly must not appear.
        open(SubscribesActivity.class, "ids", "2");
        assertShows("[Yearly]");
        assertTrue(!host.screenText().contains("[Monthly]"));
        step("tap:Buy subscribe");
        // Buying a plan the user already holds is refused with the no-renewal message.
        assertShows("اشتراک قابل تمدید نیست");
        open(ActiveSubscribesActivity.class);
        // Tapping an active plan lists its posts, opened with the list_by_subscribe type.
        step("tap:Yearly");
        assertEquals(PostListByTypeActivity.class, host.top().getClass());
        assertEquals("list_by_subscribe", host.top().getIntent().getStringExtra("type"));
    }

    @Test
    public void purchaseHistoryListsTheUsersPurchases() {
        startLoggedIn();
        // The history lists the user's purchases from the server data, each with its status.
        open(PurchaseHistoryActivity.class);
        assertShows("[Charge 100]");
        assertShows("[Checking]");
        assertShows("[Small donation] [Not paid]");
    }
}
