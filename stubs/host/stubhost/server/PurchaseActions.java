package stubhost.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's server: payments (Purchase model) and the wallet balance. Every
 * create_pending_purchase_* stores a purchase (the app's Purchase plus coupon_code, transfer_proof,
 * transfer_proof_img) priced by the server from the config (subscribes, donates, wallet), the post
 * (singlepost) or the order, less a coupon. Nothing here takes money: the web gateways' page
 * ({base}files/gateway.html) is a plain page that pays nothing, a market purchase stays pending,
 * offline transfers and payments at delivery wait for a check by the shop ("checking", 26201).
 * Only the wallet pays, from a balance that is 0 unless a test set one. {@link #markPaid} is the
 * tests' own call that marks a purchase paid, with its effect (order in work, wallet charged,
 * subscription started).
 */
public final class PurchaseActions {

    /** The code of an unpaid purchase (shown by the app as a failed payment). */
    static final int UNPAID = 26402;
    /** The code of a payment waiting for the shop's check. */
    static final int CHECKING = 26201;

    private final ServerState state;
    private final String baseUrl;

    PurchaseActions(ServerState state, String baseUrl) {
        this.state = state;
        this.baseUrl = baseUrl;
    }

    /** User/get_wallet_balance (id = login data): data = the balance. */
    Reply walletBalance(Map<String, String> p) {
        JsonObject user = state.userOfToken(p.getOrDefault("id", ""), "");
        if (user == null) {
            return Reply.error(401, 26401, "Log in to see your wallet");
        }
        return Reply.ok(Reply.OK, "Wallet balance", String.valueOf(ServerState.num(user, "wallet_balance")));
    }

    /** Purchase/check_coupon (coupon_code, purchase_type, amount, user_id): data = the new amount. */
    Reply checkCoupon(Map<String, String> p) {
        JsonObject coupon = coupon(p.getOrDefault("coupon_code", ""));
        if (coupon == null) {
            return Reply.error(404, 26404, "This coupon code is not valid");
        }
        return Reply.ok(Reply.OK, "Coupon applied", String.valueOf(discounted(ShopActions.num(p.get("amount")), coupon)));
    }

    /** Purchase/create_pending_purchase_bazaar_myket (user_id, type_id, market, purchase_type, device_*): data = id_##_sku. */
    Reply createMarket(Map<String, String> p) {
        JsonObject item = itemOf(p);
        Reply refused = refused(p, item);
        if (refused != null) {
            return refused;
        }
        JsonObject purchase = create(p, item, p.getOrDefault("market", ""), "pending");
        return Reply.ok(Reply.OK, "Pending purchase", ServerState.num(purchase, "id") + "_##_" + ServerState.str(item, "sku"));
    }

    /** Purchase/create_pending_purchase_payping (user_id, type_id, purchase_type, coupon_code, device_*): data = id_##_url. */
    Reply createPayping(Map<String, String> p) {
        return createWeb(p, "payping", "pending");
    }

    /** Purchase/create_pending_purchase_zarinpal: as payping. */
    Reply createZarinpal(Map<String, String> p) {
        return createWeb(p, "zarinpal", "pending");
    }

    /** Purchase/create_pending_purchase_offline_atdes: the purchase waits for the shop's check. */
    Reply createAtdes(Map<String, String> p) {
        return createWeb(p, "offline_atdes", "checking");
    }

    /**
     * Purchase/create_pending_purchase_offline_transfer (+ transfer_proof, transfer_proof_img):
     * the purchase waits for the shop's check of the proof; a proof text or image is required.
     */
    Reply createTransfer(Map<String, String> p) {
        if (p.getOrDefault("transfer_proof", "").trim().isEmpty() && p.getOrDefault("transfer_proof_img", "").trim().isEmpty()) {
            return Reply.error(400, 26400, "Write the transfer details or attach the receipt");
        }
        return createWeb(p, "offline_transfer", "checking");
    }

    /**
     * Purchase/create_pending_purchase_wallet: pays from the wallet when the balance covers the
     * amount (the balance goes down), else 26402.
     */
    Reply createWallet(Map<String, String> p) {
        JsonObject item = itemOf(p);
        Reply refused = refused(p, item);
        if (refused != null) {
            return refused;
        }
        JsonObject user = state.userOfToken(p.get("user_id"), "");
        int balance = ServerState.num(user, "wallet_balance");
        int amount = amount(item, p.getOrDefault("coupon_code", ""));
        if (balance < amount) {
            return Reply.error(400, UNPAID, "Your wallet balance is not enough");
        }
        user.addProperty("wallet_balance", balance - amount);
        JsonObject purchase = create(p, item, "wallet", "pending");
        markPaid(state.data, ServerState.num(purchase, "id"));
        return Reply.ok(Reply.OK, "Paid from your wallet", ServerState.num(purchase, "id") + "_##_" + pageUrl(purchase));
    }

    /** Purchase/check_purchase_* (user_id, purchaseid[, market, token]): 26200 paid, 26201 checking, else 26402. */
    Reply check(Map<String, String> p) {
        JsonObject user = state.userOfToken(p.getOrDefault("user_id", ""), "");
        JsonObject purchase = null;
        for (JsonObject x : user == null ? List.<JsonObject>of() : state.ofUser("purchases", ServerState.num(user, "id"))) {
            purchase = ServerState.num(x, "id") == ShopActions.num(p.get("purchaseid")) ? x : purchase;
        }
        if (purchase == null) {
            return Reply.error(404, 26404, "Purchase not found");
        }
        switch (ServerState.str(purchase, "status")) {
            case "paid":
                return Reply.ok(Reply.OK, "Payment done", ServerState.str(purchase, "tracking_code"));
            case "checking":
                return Reply.ok(CHECKING, "Your payment is being checked", "");
            default:
                return Reply.ok(UNPAID, "The payment was not completed", "");
        }
    }

    /** Purchase/get_all_purchases (id = login data, device_*): the user's purchases, newest first. */
    Reply allPurchases(Map<String, String> p) {
        JsonObject user = state.userOfToken(p.getOrDefault("id", ""), "");
        if (user == null) {
            return Reply.error(401, 26401, "Log in to see your purchases");
        }
        List<JsonObject> list = state.ofUser("purchases", ServerState.num(user, "id"));
        list.sort((a, b) -> ServerState.str(b, "date").compareTo(ServerState.str(a, "date")));
        com.google.gson.JsonArray out = new com.google.gson.JsonArray();
        list.forEach(out::add);
        return Reply.json(out);
    }

    /**
     * A test's own call: marks a purchase paid and gives what was bought (an order goes into work,
     * a wallet charge raises the balance, a subscription starts or is extended).
     */
    public static void markPaid(JsonObject data, int purchaseId) {
        ServerState state = new ServerState(data);
        for (JsonElement e : state.list("purchases")) {
            JsonObject purchase = e.getAsJsonObject();
            if (ServerState.num(purchase, "id") != purchaseId || ServerState.str(purchase, "status").equals("paid")) {
                continue;
            }
            purchase.addProperty("status", "paid");
            purchase.addProperty("tracking_code", "TRK-" + purchaseId);
            int userId = ServerState.num(purchase, "user_id");
            String type = ServerState.str(purchase, "purchase_type");
            int typeId = ShopActions.num(ServerState.str(purchase, "type_id"));
            if (type.equals("order")) {
                for (JsonObject o : state.ofUser("orders", userId)) {
                    if (ServerState.num(o, "id") == typeId) {
                        o.addProperty("status", "working");
                        o.addProperty("purchase_id", purchaseId);
                    }
                }
            } else if (type.equals("wallet")) {
                JsonObject item = find(state.rootConfig(), "wallet", typeId);
                JsonObject user = state.userById(userId);
                user.addProperty("wallet_balance", ServerState.num(user, "wallet_balance") + ServerState.num(item, "price"));
            } else if (type.equals("subscribe")) {
                JsonObject plan = find(state.rootConfig(), "subscribes", typeId);
                JsonObject sub = null;
                for (JsonObject s : state.ofUser("subscribe_orders", userId)) {
                    sub = ServerState.num(s, "subscribe_id") == typeId ? s : sub;
                }
                LocalDateTime from = LocalDateTime.now();
                if (sub == null) {
                    sub = new JsonObject();
                    sub.addProperty("id", state.nextId("subscribe_orders"));
                    sub.addProperty("app_id", 1);
                    sub.addProperty("user_id", userId);
                    sub.addProperty("subscribe_id", typeId);
                    sub.addProperty("date", ServerState.now());
                    state.list("subscribe_orders").add(sub);
                } else if (ServerState.str(sub, "status").equals("active")) {
                    from = LocalDateTime.parse(ServerState.str(sub, "expire_date"), FORMAT);
                }
                sub.addProperty("status", "active");
                sub.addProperty("purchase_id", purchaseId);
                sub.addProperty("date_updated", ServerState.now());
                sub.addProperty("expire_date", from.plusHours(ServerState.num(plan, "duration_hour")).format(FORMAT));
            }
        }
    }

    private static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private Reply createWeb(Map<String, String> p, String gateway, String status) {
        JsonObject item = itemOf(p);
        Reply refused = refused(p, item);
        if (refused != null) {
            return refused;
        }
        JsonObject purchase = create(p, item, gateway, status);
        return Reply.ok(Reply.OK, "Pending purchase", ServerState.num(purchase, "id") + "_##_" + pageUrl(purchase));
    }

    private String pageUrl(JsonObject purchase) {
        return baseUrl + "files/gateway.html?purchase=" + ServerState.num(purchase, "id");
    }

    /** Why a purchase cannot be made (no login, nothing to buy, a subscription that cannot be extended), or null. */
    private Reply refused(Map<String, String> p, JsonObject item) {
        JsonObject user = state.userOfToken(p.getOrDefault("user_id", ""), "");
        if (user == null) {
            return Reply.error(401, 26401, "Log in to pay");
        }
        if (item == null) {
            return Reply.error(404, 26404, "There is nothing to pay for this");
        }
        if (p.getOrDefault("purchase_type", "").equals("subscribe") && ServerState.num(item, "extendable") == 0) {
            for (JsonObject s : state.ofUser("subscribe_orders", ServerState.num(user, "id"))) {
                if (ServerState.num(s, "subscribe_id") == ServerState.num(item, "id") && ServerState.str(s, "status").equals("active")) {
                    return Reply.error(400, UNPAID, "This subscription is active and cannot be extended");
                }
            }
        }
        String code = p.getOrDefault("coupon_code", "").trim();
        if (!code.isEmpty() && coupon(code) == null) {
            return Reply.error(404, 26404, "This coupon code is not valid");
        }
        return null;
    }

    private JsonObject create(Map<String, String> p, JsonObject item, String gateway, String status) {
        JsonObject purchase = new JsonObject();
        purchase.addProperty("id", state.nextId("purchases"));
        purchase.addProperty("user_id", ServerState.num(state.userOfToken(p.get("user_id"), ""), "id"));
        purchase.addProperty("purchase_type", p.getOrDefault("purchase_type", ""));
        purchase.addProperty("type_id", p.getOrDefault("type_id", ""));
        purchase.addProperty("title", ServerState.str(item, "title"));
        purchase.addProperty("amount", String.valueOf(amount(item, p.getOrDefault("coupon_code", ""))));
        purchase.addProperty("status", status);
        purchase.addProperty("tracking_code", "");
        purchase.addProperty("gateway", gateway);
        purchase.addProperty("authority", "");
        purchase.addProperty("date", ServerState.now());
        purchase.addProperty("expire", "");
        purchase.addProperty("coupon_code", p.getOrDefault("coupon_code", ""));
        purchase.addProperty("transfer_proof", p.getOrDefault("transfer_proof", ""));
        purchase.addProperty("transfer_proof_img", p.getOrDefault("transfer_proof_img", ""));
        state.list("purchases").add(purchase);
        return purchase;
    }

    /** What is bought, as {id, title, price, sku, extendable}: from the config, the post or the user's waiting order. */
    private JsonObject itemOf(Map<String, String> p) {
        int typeId = ShopActions.num(p.get("type_id"));
        JsonObject item = null;
        int price = 0;
        switch (p.getOrDefault("purchase_type", "")) {
            case "subscribe":
                item = copy(find(state.rootConfig(), "subscribes", typeId));
                price = item == null ? 0 : best(item);
                if (item != null) {
                    item.addProperty("title", ServerState.str(item, "name"));
                }
                break;
            case "donate":
                item = copy(find(state.rootConfig(), "donates", typeId));
                price = item == null ? 0 : ServerState.num(item, "price");
                if (item != null) {
                    item.addProperty("title", ServerState.str(item, "name"));
                }
                break;
            case "wallet":
                item = find(state.rootConfig(), "wallet", typeId);
                price = item == null ? 0 : ServerState.num(item, "price");
                break;
            case "singlepost":
                item = find(state.data, "posts", typeId);
                item = item == null || ServerState.num(item, "single_buy") != 1 ? null : item;
                price = item == null ? 0 : best(item);
                break;
            case "order":
                JsonObject user = state.userOfToken(p.getOrDefault("user_id", ""), "");
                for (JsonObject o : user == null ? List.<JsonObject>of() : state.ofUser("orders", ServerState.num(user, "id"))) {
                    if (ServerState.num(o, "id") == typeId && ServerState.str(o, "status").equals("waiting")) {
                        item = new JsonObject();
                        item.addProperty("id", typeId);
                        item.addProperty("title", "Order #" + typeId);
                        price = ShopActions.orderTotal(o);
                    }
                }
                break;
            default:
                break;
        }
        if (item == null) {
            return null;
        }
        JsonObject out = item.deepCopy();
        out.addProperty("amount", price);
        return out;
    }

    private int amount(JsonObject item, String couponCode) {
        JsonObject coupon = couponCode.trim().isEmpty() ? null : coupon(couponCode);
        int price = ServerState.num(item, "amount");
        return coupon == null ? price : discounted(price, coupon);
    }

    private static int best(JsonObject item) {
        int off = ServerState.num(item, "price_off");
        return off > 0 ? off : ServerState.num(item, "price");
    }

    private static int discounted(int amount, JsonObject coupon) {
        int off = ServerState.num(coupon, "amount") + amount * ServerState.num(coupon, "percent") / 100;
        return Math.max(0, amount - off);
    }

    private JsonObject coupon(String code) {
        for (JsonElement e : state.list("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (ServerState.num(c, "active") == 1 && ServerState.str(c, "code").equalsIgnoreCase(code.trim())) {
                return c;
            }
        }
        return null;
    }

    private static JsonObject copy(JsonObject o) {
        return o == null ? null : o.deepCopy();
    }

    private static JsonObject find(JsonObject holder, String listName, int id) {
        if (holder.getAsJsonArray(listName) == null) {
            return null;
        }
        for (JsonElement e : holder.getAsJsonArray(listName)) {
            if (ServerState.num(e.getAsJsonObject(), "id") == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
