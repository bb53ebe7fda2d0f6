package stubhost.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's server: the shop (Order model). Carts live in the list cart_items
 * ({id, user_id, product_id, variable_id, quantity}); orders in the list orders, as the app's Order
 * model, with cart_data the JSON text of the ordered CartItems. Products are the posts with
 * single_buy 2: their variable map (pp_variables_map) gives price, price_off, stock and status, and
 * pp_quantity_limit_for_every_user the most one user may have in the cart. An order date "{today}"
 * in the seed stands for the day the server starts.
 */
final class ShopActions {

    /** The app's code for "the item was not added / changed" (shown as the server's message). */
    static final int NOT_DONE = 26202;

    private final ServerState state;

    ShopActions(ServerState state) {
        this.state = state;
        String today = LocalDate.now() + " 09:00:00";
        for (JsonElement e : state.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (ServerState.str(o, "date").equals("{today}")) {
                o.addProperty("date", today);
            }
            for (JsonElement n : o.has("order_notes") ? o.getAsJsonArray("order_notes") : new JsonArray()) {
                if (ServerState.str(n.getAsJsonObject(), "date").equals("{today}")) {
                    n.getAsJsonObject().addProperty("date", today);
                }
            }
        }
    }

    /**
     * Order/add_item_to_cart (user_id, product_id, variable_id): login required; adds one of the
     * product's variable to the cart. 26202 (not added) for an unknown or out-of-stock variable,
     * stock or per-user limit reached, or a bought virtual product that cannot be bought again.
     */
    Reply addItemToCart(Map<String, String> p) {
        JsonObject user = state.userOfToken(p.getOrDefault("user_id", ""), "");
        if (user == null) {
            return Reply.error(401, 26401, "Log in to add products to the cart");
        }
        int userId = ServerState.num(user, "id");
        JsonObject product = product(num(p.get("product_id")));
        if (product == null) {
            return Reply.error(404, 26404, "Product not found");
        }
        if (ServerState.num(product, "pp_user_can_buy_again") == 0 && hasBought(userId, ServerState.num(product, "id"))) {
            return Reply.ok(NOT_DONE, "You already bought this product and cannot buy it again", "");
        }
        JsonObject variable = variable(product, num(p.get("variable_id")));
        if (variable == null || !ServerState.str(variable, "status").equals("in_stock")) {
            return Reply.ok(NOT_DONE, "This item is out of stock", "");
        }
        JsonObject line = cartLine(userId, ServerState.num(product, "id"), ServerState.num(variable, "id"));
        int quantity = (line == null ? 0 : ServerState.num(line, "quantity")) + 1;
        String limit = limitError(product, variable, quantity);
        if (limit != null) {
            return Reply.ok(NOT_DONE, limit, "");
        }
        if (line == null) {
            line = new JsonObject();
            line.addProperty("id", state.nextId("cart_items"));
            line.addProperty("user_id", userId);
            line.addProperty("product_id", ServerState.num(product, "id"));
            line.addProperty("variable_id", ServerState.num(variable, "id"));
            state.list("cart_items").add(line);
        }
        line.addProperty("quantity", quantity);
        return Reply.ok(Reply.OK, "Added to the cart", String.valueOf(cartCount(userId)));
    }

    /** Order/get_cart (user_id): the user's cart as CartItems ([] when empty); login required. */
    Reply getCart(Map<String, String> p) {
        JsonObject user = state.userOfToken(p.getOrDefault("user_id", ""), "");
        if (user == null) {
            return Reply.error(401, 26401, "Log in to see your cart");
        }
        return Reply.json(cart(ServerState.num(user, "id")));
    }

    /**
     * Order/update_cart_item_quantity (user_id, product_id, variable_id, quantity): sets the
     * quantity (0 removes the item) within the stock and per-user limits; data = the new cart.
     */
    Reply updateCartItemQuantity(Map<String, String> p) {
        JsonObject user = state.userOfToken(p.getOrDefault("user_id", ""), "");
        if (user == null) {
            return Reply.error(401, 26401, "Log in to change your cart");
        }
        int userId = ServerState.num(user, "id");
        JsonObject line = cartLine(userId, num(p.get("product_id")), num(p.get("variable_id")));
        if (line == null) {
            return Reply.error(404, 26404, "This item is not in your cart");
        }
        int quantity = num(p.get("quantity"));
        if (quantity <= 0) {
            state.list("cart_items").remove(line);
        } else {
            JsonObject product = product(ServerState.num(line, "product_id"));
            JsonObject variable = product == null ? null : variable(product, ServerState.num(line, "variable_id"));
            String limit = variable == null ? "This item is no longer sold" : limitError(product, variable, quantity);
            if (limit != null) {
                return Reply.error(400, NOT_DONE, limit);
            }
            line.addProperty("quantity", quantity);
        }
        return Reply.ok(Reply.OK, "Cart updated", cart(userId).toString());
    }

    /**
     * Order/submit_order (user_id, cart_data, shipping_name, shipping_phone, shipping_province,
     * shipping_city, shipping_address, shipping_postal_code, shipping_method, order_note): makes a
     * waiting order of the user's cart (server prices) with the shipping data, its method and cost
     * (free from the method's free_shipping_minimum on) and the note, empties the cart; data = the
     * order id.
     */
    Reply submitOrder(Map<String, String> p) {
        JsonObject user = state.userOfToken(p.getOrDefault("user_id", ""), "");
        if (user == null) {
            return Reply.error(401, 26401, "Log in to order");
        }
        int userId = ServerState.num(user, "id");
        JsonArray items = cart(userId);
        if (items.size() == 0) {
            return Reply.error(400, 26404, "Your cart is empty");
        }
        boolean needsShipping = false;
        int total = 0;
        for (JsonElement e : items) {
            needsShipping |= ServerState.str(e.getAsJsonObject(), "type").equals("object");
            total += linePrice(e.getAsJsonObject());
        }
        JsonObject order = new JsonObject();
        order.addProperty("id", state.nextId("orders"));
        order.addProperty("app_id", 1);
        order.addProperty("user_id", userId);
        order.addProperty("status", "waiting");
        order.addProperty("date", ServerState.now());
        order.addProperty("cart_data", items.toString());
        List<String> ids = new ArrayList<>();
        items.forEach(e -> ids.add(ServerState.str(e.getAsJsonObject(), "product_id")));
        order.addProperty("purchased_product_ids", String.join(",", ids));
        for (String key : new String[]{"shipping_name", "shipping_phone", "shipping_province", "shipping_city",
                "shipping_address", "shipping_postal_code", "order_note"}) {
            order.addProperty(key, p.getOrDefault(key, "").trim());
        }
        order.addProperty("shipping_tel", "");
        order.addProperty("post_tracking", "");
        order.addProperty("purchase_id", 0);
        JsonObject method = null;
        for (JsonElement e : state.rootConfig().getAsJsonArray("shipping_methods")) {
            if (ServerState.str(e.getAsJsonObject(), "method_code").equals(p.getOrDefault("shipping_method", ""))) {
                method = e.getAsJsonObject();
            }
        }
        if (needsShipping) {
            if (method == null) {
                return Reply.error(400, 26400, "Choose a shipping method");
            }
            if (order.get("shipping_address").getAsString().isEmpty() || order.get("shipping_name").getAsString().isEmpty()) {
                return Reply.error(400, 26400, "The shipping address is missing");
            }
            int free = num(ServerState.str(method, "free_shipping_minimum"));
            int cost = free > 0 && total >= free ? 0 : num(ServerState.str(method, "price"));
            order.addProperty("shipping_method_code", ServerState.str(method, "method_code"));
            order.addProperty("shipping_method_title", ServerState.str(method, "name"));
            order.addProperty("shipping_method_cost", String.valueOf(cost));
            order.addProperty("shipping_method_notes", ServerState.str(method, "description"));
        } else {
            for (String key : new String[]{"shipping_method_code", "shipping_method_title", "shipping_method_notes"}) {
                order.addProperty(key, "");
            }
            order.addProperty("shipping_method_cost", "0");
        }
        order.add("order_notes", new JsonArray());
        note(order, "systematic", "Order submitted");
        state.list("orders").add(order);
        state.ofUser("cart_items", userId).forEach(state.list("cart_items")::remove);
        return Reply.ok(Reply.OK, "Your order is submitted", String.valueOf(ServerState.num(order, "id")));
    }

    /** Order/get_all_orders (id = login data, device_*): the user's orders, newest first. */
    Reply getAllOrders(Map<String, String> p) {
        JsonObject user = state.userOfToken(p.getOrDefault("id", ""), "");
        if (user == null) {
            return Reply.error(401, 26401, "Log in to see your orders");
        }
        List<JsonObject> orders = state.ofUser("orders", ServerState.num(user, "id"));
        orders.sort((a, b) -> ServerState.str(b, "date").compareTo(ServerState.str(a, "date")));
        JsonArray out = new JsonArray();
        orders.forEach(out::add);
        return Reply.json(out);
    }

    /** Order/get (user_id, id, device_*): one order of the user; 26404 when there is none. */
    Reply get(Map<String, String> p) {
        JsonObject order = ownOrder(p);
        return order == null ? Reply.error(404, 26404, "Order not found") : Reply.json(order);
    }

    /**
     * Order/update_order_cart (user_id, id, device_*): before paying a waiting order, its items
     * are priced again from the products; items no longer sold are dropped. An unchanged cart
     * keeps its cart_data text as it was. Answers the order.
     */
    Reply updateOrderCart(Map<String, String> p) {
        JsonObject order = ownOrder(p);
        if (order == null) {
            return Reply.error(404, 26404, "Order not found");
        }
        if (!ServerState.str(order, "status").equals("waiting")) {
            return Reply.error(400, NOT_DONE, "This order is not waiting for payment");
        }
        JsonArray old = JsonParser.parseString(ServerState.str(order, "cart_data")).getAsJsonArray();
        JsonArray fresh = new JsonArray();
        boolean changed = false;
        for (JsonElement e : old) {
            JsonObject item = e.getAsJsonObject();
            JsonObject product = product(num(ServerState.str(item, "product_id")));
            JsonObject variable = product == null ? null : variable(product, num(ServerState.str(item, "variable_id")));
            if (variable == null || !ServerState.str(variable, "status").equals("in_stock")) {
                changed = true;
                continue;
            }
            JsonObject now = item.deepCopy();
            now.addProperty("price", ServerState.str(variable, "price"));
            now.addProperty("price_off", ServerState.str(variable, "price_off"));
            changed |= !now.equals(item);
            fresh.add(now);
        }
        if (changed) {
            order.addProperty("cart_data", fresh.toString());
            note(order, "systematic", "Order items updated to the current prices");
        }
        return Reply.json(order);
    }

    /** Order/cancel_order (user_id, id): a working order becomes canceled_byuser. */
    Reply cancelOrder(Map<String, String> p) {
        JsonObject order = ownOrder(p);
        if (order == null) {
            return Reply.error(404, 26404, "Order not found");
        }
        if (!ServerState.str(order, "status").equals("working")) {
            return Reply.error(400, NOT_DONE, "This order can no longer be canceled");
        }
        order.addProperty("status", "canceled_byuser");
        note(order, "systematic", "Canceled by the customer");
        return Reply.ok(Reply.OK, "Your order is canceled", "");
    }

    /**
     * Order/return_order_req (user_id, return_note, id): a finished order becomes
     * return_req_byuser, within order_user_can_req_to_return_order_days_limit days of its date.
     */
    Reply returnOrderReq(Map<String, String> p) {
        JsonObject order = ownOrder(p);
        if (order == null) {
            return Reply.error(404, 26404, "Order not found");
        }
        JsonObject appConfig = state.rootConfig().getAsJsonObject("app_config");
        if (!ServerState.str(order, "status").equals("finished")
                || ServerState.str(appConfig, "order_user_can_req_to_return_order").equals("0")) {
            return Reply.error(400, NOT_DONE, "A return can only be asked for a finished order");
        }
        int limit = num(ServerState.str(appConfig, "order_user_can_req_to_return_order_days_limit"));
        LocalDateTime date = LocalDateTime.parse(ServerState.str(order, "date"), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        if (limit > 0 && ChronoUnit.DAYS.between(date, LocalDateTime.now()) > limit) {
            return Reply.error(400, NOT_DONE, "Returns are possible within " + limit + " days only");
        }
        if (p.getOrDefault("return_note", "").trim().isEmpty()) {
            return Reply.error(400, 26400, "Write the reason of the return");
        }
        order.addProperty("status", "return_req_byuser");
        note(order, "manual", "Return requested: " + p.get("return_note").trim());
        return Reply.ok(Reply.OK, "Your return request is sent", "");
    }

    /**
     * Post/get as the product page reads it: a product (single_buy 2) gets the user's cart count
     * (cart_items_count) and whether the user bought it (user_has_bought_this_virtual_product).
     */
    Reply productOf(Reply post, Map<String, String> p) {
        if (post.status != 200) {
            return post;
        }
        JsonObject out = JsonParser.parseString(post.body).getAsJsonObject();
        JsonObject user = state.userOfToken(p.getOrDefault("user_id", ""), "");
        if (ServerState.num(out, "single_buy") == 2 && user != null) {
            int userId = ServerState.num(user, "id");
            out.addProperty("cart_items_count", cartCount(userId));
            boolean bought = ServerState.str(out, "pp_type").equals("virtual") && hasBought(userId, ServerState.num(out, "id"));
            out.addProperty("user_has_bought_this_virtual_product", bought ? 1 : 0);
        }
        return Reply.json(out);
    }

    /** The user's cart items as the app's CartItems. */
    JsonArray cart(int userId) {
        JsonArray out = new JsonArray();
        for (JsonObject line : state.ofUser("cart_items", userId)) {
            JsonObject product = product(ServerState.num(line, "product_id"));
            JsonObject variable = product == null ? null : variable(product, ServerState.num(line, "variable_id"));
            if (variable == null) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("product_id", ServerState.str(product, "id"));
            item.addProperty("variable_id", ServerState.str(variable, "id"));
            item.addProperty("quantity", ServerState.num(line, "quantity"));
            item.addProperty("max_quantity", ServerState.num(variable, "quantity"));
            item.addProperty("max_quantity_for_user", ServerState.num(product, "pp_quantity_limit_for_every_user"));
            item.addProperty("price", ServerState.str(variable, "price"));
            item.addProperty("price_off", ServerState.str(variable, "price_off"));
            item.addProperty("product_name", ServerState.str(product, "title"));
            item.addProperty("product_image", ServerState.str(product, "image"));
            item.addProperty("type", ServerState.str(product, "pp_type"));
            item.addProperty("variables", ServerState.str(variable, "variables"));
            JsonArray details = new JsonArray();
            List<String> names = new ArrayList<>();
            for (String id : ServerState.str(variable, "variables").split(",")) {
                for (JsonElement v : JsonParser.parseString(listText(product, "pp_variables_list")).getAsJsonArray()) {
                    if (ServerState.str(v.getAsJsonObject(), "id").equals(id.trim())) {
                        JsonObject d = new JsonObject();
                        d.addProperty("variable", ServerState.str(v.getAsJsonObject(), "variable"));
                        d.addProperty("text", ServerState.str(v.getAsJsonObject(), "text"));
                        details.add(d);
                        names.add(ServerState.str(v.getAsJsonObject(), "text"));
                    }
                }
            }
            item.addProperty("variable_name", String.join(", ", names));
            item.add("variable_detail_list", details);
            out.add(item);
        }
        return out;
    }

    /** How many items the user has in the cart. */
    int cartCount(int userId) {
        int n = 0;
        for (JsonObject line : state.ofUser("cart_items", userId)) {
            n += ServerState.num(line, "quantity");
        }
        return n;
    }

    /** Whether one of the user's paid orders (working or finished) holds the product. */
    boolean hasBought(int userId, int productId) {
        for (JsonObject o : state.ofUser("orders", userId)) {
            String status = ServerState.str(o, "status");
            if (status.equals("working") || status.equals("finished")) {
                for (JsonElement e : JsonParser.parseString(ServerState.str(o, "cart_data")).getAsJsonArray()) {
                    if (num(ServerState.str(e.getAsJsonObject(), "product_id")) == productId) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** What the user pays for an order: items at their prices plus shipping. */
    static int orderTotal(JsonObject order) {
        int total = num(ServerState.str(order, "shipping_method_cost"));
        for (JsonElement e : JsonParser.parseString(ServerState.str(order, "cart_data")).getAsJsonArray()) {
            total += linePrice(e.getAsJsonObject());
        }
        return total;
    }

    private static int linePrice(JsonObject item) {
        String off = ServerState.str(item, "price_off");
        int unit = off.isEmpty() || off.equals("0") ? num(ServerState.str(item, "price")) : num(off);
        return unit * ServerState.num(item, "quantity");
    }

    private String limitError(JsonObject product, JsonObject variable, int quantity) {
        if (quantity > ServerState.num(variable, "quantity")) {
            return "There are no more of this item in stock";
        }
        int perUser = ServerState.num(product, "pp_quantity_limit_for_every_user");
        if (perUser > 0 && quantity > perUser) {
            return "Every customer can order at most " + perUser + " of this item";
        }
        return null;
    }

    private JsonObject ownOrder(Map<String, String> p) {
        JsonObject user = state.userOfToken(p.getOrDefault("user_id", ""), "");
        if (user == null) {
            return null;
        }
        for (JsonObject o : state.ofUser("orders", ServerState.num(user, "id"))) {
            if (ServerState.num(o, "id") == num(p.get("id"))) {
                return o;
            }
        }
        return null;
    }

    private static void note(JsonObject order, String type, String text) {
        JsonArray notes = order.getAsJsonArray("order_notes");
        JsonObject n = new JsonObject();
        n.addProperty("id", ServerState.num(order, "id") * 100 + notes.size());
        n.addProperty("app_id", 1);
        n.addProperty("order_id", ServerState.num(order, "id"));
        n.addProperty("log_type", type);
        n.addProperty("data", text);
        n.addProperty("date", ServerState.now());
        n.addProperty("visible_for_user", 1);
        notes.add(n);
    }

    private JsonObject cartLine(int userId, int productId, int variableId) {
        for (JsonObject line : state.ofUser("cart_items", userId)) {
            if (ServerState.num(line, "product_id") == productId && ServerState.num(line, "variable_id") == variableId) {
                return line;
            }
        }
        return null;
    }

    JsonObject product(int id) {
        for (JsonElement e : state.list("posts")) {
            JsonObject post = e.getAsJsonObject();
            if (ServerState.num(post, "id") == id && ServerState.num(post, "single_buy") == 2) {
                return post;
            }
        }
        return null;
    }

    private static JsonObject variable(JsonObject product, int variableId) {
        for (JsonElement e : JsonParser.parseString(listText(product, "pp_variables_map")).getAsJsonArray()) {
            if (ServerState.num(e.getAsJsonObject(), "id") == variableId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A product field holding a JSON list as text ("[]" when empty). */
    private static String listText(JsonObject product, String key) {
        String s = ServerState.str(product, key).trim();
        return s.isEmpty() ? "[]" : s;
    }

    static int num(String s) {
        try {
            return Integer.parseInt(s == null ? "" : s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
