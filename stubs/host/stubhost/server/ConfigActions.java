package stubhost.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's server: the AppConfig actions. AppConfig/get answers the full RootConfig,
 * built from root_config plus the state of the user that user_id (the login data) names.
 */
final class ConfigActions {

    private final ServerState state;

    ConfigActions(ServerState state) {
        this.state = state;
    }

    /** AppConfig/get (user_id, device_name, device_id): the RootConfig; 26409 for a blocked device. */
    Reply get(Map<String, String> p) {
        String deviceId = p.getOrDefault("device_id", "");
        for (JsonElement e : state.list("blocked_devices")) {
            if (e.getAsString().equals(deviceId)) {
                return Reply.error(403, 26409, "This device is blocked");
            }
        }
        return Reply.json(build(p.getOrDefault("user_id", ""), deviceId));
    }

    /** The RootConfig for a login token (empty for a guest) on a device. */
    JsonObject build(String token, String deviceId) {
        JsonObject root = state.rootConfig().deepCopy();
        JsonObject appConfig = root.getAsJsonObject("app_config");
        appConfig.addProperty("tapsell_key", ServerState.encrypt(ServerState.str(appConfig, "tapsell_key")));
        for (String key : new String[]{"bazaar_gateway_rsa_key", "myket_gateway_rsa_key"}) {
            appConfig.addProperty(key, ServerState.encrypt(ServerState.str(appConfig, key)));
        }
        encryptField(root.getAsJsonArray("homepage_items"), "data");
        encryptField(root.getAsJsonArray("navdrawer_items"), "intent_data");
        encryptField(root.getAsJsonArray("bottombar_items"), "intent_data");

        JsonObject user = state.userOfToken(token, deviceId);
        int userId = user == null ? 0 : ServerState.num(user, "id");
        root.addProperty("force_logout", user == null && !token.trim().isEmpty() ? 1 : 0);
        root.addProperty("user_show_name", user == null ? "" : ServerState.str(user, "name"));
        if (user != null) {
            root.add("user_object", ServerState.publicUser(user));
        }
        root.addProperty("subscribe_orders", encryptedList("subscribe_orders", userId));
        root.addProperty("purchases", encryptedList("purchases", userId));

        JsonArray messages = new JsonArray();
        for (JsonElement e : root.getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (ServerState.str(m, "for_user").equals("all") || (userId != 0 && ServerState.num(m, "user_id") == userId)) {
                messages.add(m);
            }
        }
        root.add("messages", messages);
        root.add("bubble_object", bubbles(userId));
        return root;
    }

    private static void encryptField(JsonArray items, String field) {
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            o.addProperty(field, ServerState.encrypt(ServerState.text(o.get(field))));
        }
    }

    /** The user's records as an encrypted JSON list, or "" when there are none (or no user). */
    private String encryptedList(String listName, int userId) {
        if (userId == 0) {
            return "";
        }
        List<JsonObject> items = state.ofUser(listName, userId);
        if (items.isEmpty()) {
            return "";
        }
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return ServerState.encrypt(a.toString());
    }

    private JsonObject bubbles(int userId) {
        JsonObject b = new JsonObject();
        int cart = 0;
        int tickets = 0;
        int orders = 0;
        int subscribes = 0;
        if (userId != 0) {
            for (JsonObject item : state.ofUser("cart_items", userId)) {
                cart += Math.max(1, ServerState.num(item, "quantity"));
            }
            for (JsonObject t : state.ofUser("tickets", userId)) {
                tickets += ServerState.str(t, "status").equals("closed") ? 0 : 1;
            }
            for (JsonObject o : state.ofUser("orders", userId)) {
                orders += ServerState.str(o, "status").equals("working") ? 1 : 0;
            }
            for (JsonObject s : state.ofUser("subscribe_orders", userId)) {
                subscribes += ServerState.str(s, "status").equals("active") ? 1 : 0;
            }
        }
        b.addProperty("active_sessions", userId == 0 ? 0 : state.ofUser("sessions", userId).size());
        b.addProperty("active_subscribes", subscribes);
        b.addProperty("cart_items", cart);
        b.addProperty("open_tickets", tickets);
        b.addProperty("working_orders", orders);
        return b;
    }
}
