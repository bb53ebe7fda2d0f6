package stubhost.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's server: a small in-process HTTP server on 127.0.0.1 that answers the app's
 * one JSON protocol. Every call is a POST to baseUrl + "api" with a MajorRequestJson body
 * {key, model, fun, parameters{...}}; the key must equal the setting mpapp.api.key. An action is
 * one method registered under its model and fun (see the register calls in the constructor; the
 * methods live in ConfigActions, PostActions and UserActions). Errors go out as a non-2xx status
 * with a Bs5Response body {code, fa, en, data}, as the app's handlers read them.
 *
 * <p>State lives in memory in {@link #data()}, a deep copy of stubserver/seed.json taken at start:
 * <ul>
 * <li>root_config: the static part of the RootConfig (app_config, app_text, bottombar_items,
 * account_items, navdrawer_items, intro_items, homepage_items, shipping_methods, gateways, wallet,
 * gateways_map, subscribes, categories, messages, donates, color_map, luckywheel_items,
 * variable_map). Fields the app decrypts are kept plain (app_config.tapsell_key,
 * homepage_items[].data, navdrawer_items[].intent_data, bottombar_items[].intent_data) and are
 * encrypted with AesCodec when served; the per-user fields (user_object, user_show_name,
 * subscribe_orders, purchases, bubble_object, force_logout) are built per request.</li>
 * <li>users: user objects as the app's UserObject plus "password".</li>
 * <li>sessions: {id, user_id, status, device_name, device_id, date}. A login token (the app's
 * login data) is AesCodec.encrypt(user id) and is valid while the user has a session (on the
 * request's device when the request names one).</li>
 * <li>blocked_devices: device ids that AppConfig/get answers with 26409.</li>
 * <li>posts: Post objects; data and data_preview are JSON row arrays, data and intent_data are
 * encrypted when served.</li>
 * <li>subscribe_orders, purchases (the app's SubscribeOrderItem / Purchase), cart_items
 * ({user_id, quantity, ...}), orders ({user_id, status, ...}), tickets ({user_id, status, ...}),
 * favorites ({user_id, post_id, post_type}): per-user records from which the config's encrypted
 * lists, the bubbles and is_user_fav are built.</li>
 * <li>quizzes, quiz_attempts (QuizActions), ticket_replies and contact_messages (TicketActions).</li>
 * </ul>
 * Besides the protocol it serves the files kept in stubs/ (stubserver/files) at {base}files/NAME,
 * and Upload/file_upload, the one multipart request, whose files it keeps in memory at
 * {base}uploads/N/NAME. In the seed, "{server}/" stands for the base URL.
 */
public final class StubServer {

    /** One action: gets the request parameters (all strings) and gives the reply. */
    public interface Action {
        Reply handle(Map<String, String> params);
    }

    private final HttpServer http;
    private final JsonObject data;
    private final Map<String, Action> actions = new HashMap<>();
    private final Map<String, byte[]> uploads = new LinkedHashMap<>();
    private volatile boolean reachable = true;

    private StubServer(HttpServer http, JsonObject data) {
        this.http = http;
        this.data = data;
        ServerState state = new ServerState(data);
        ConfigActions config = new ConfigActions(state);
        PostActions posts = new PostActions(state);
        UserActions users = new UserActions(state);
        register("AppConfig", "get", config::get);
        register("Post", "get", posts::get);
        register("Post", "get_list_by_cat", posts::listByCategory);
        register("Post", "get_list_by_ids", posts::listByIds);
        register("Post", "get_list_by_type", posts::listByType);
        register("Post", "like_a_post", posts::like);
        register("Post", "remove_like_a_post", posts::unlike);
        register("Post", "add_post_to_fav", posts::addToFavorites);
        register("Post", "remove_post_from_fav", posts::removeFromFavorites);
        register("User", "simpleLogin", users::simpleLogin);
        register("User", "delete_session_with_device_id", users::deleteSessionWithDeviceId);
        // Forms, polls and comments
        FormPollActions formsAndPolls = new FormPollActions(state);
        CommentActions comments = new CommentActions(state);
        register("Form", "get", formsAndPolls::getForm);
        register("Form", "write", formsAndPolls::writeForm);
        register("Poll", "get", formsAndPolls::getPoll);
        register("Poll", "vote", formsAndPolls::vote);
        register("Comment", "get_list", comments::list);
        register("Comment", "write", comments::write);
        // quizzes, tickets and contact us
        QuizActions quizzes = new QuizActions(state);
        TicketActions tickets = new TicketActions(state);
        register("Quiz", "get", quizzes::get);
        register("Quiz", "start_quiz", quizzes::start);
        register("Quiz", "finish_quiz", quizzes::finish);
        register("Ticket", "get_tickets", tickets::list);
        register("Ticket", "open_ticket", tickets::open);
        register("Ticket", "get_ticket", tickets::get);
        register("Ticket", "get_ticket_replys", tickets::replies);
        register("Ticket", "add_ticket_reply", tickets::addReply);
        register("Ticket", "close_ticket", tickets::close);
        register("ContactUs", "write", tickets::contact);
        // Lists, search and the account
        ListActions lists = new ListActions(state, posts);
        AccountActions account = new AccountActions(state);
        register("Post", "get_list_by_search_title", lists::searchTitles);
        register("Post", "get_list_by_search_content", lists::searchContents);
        register("Post", "get_favs_list", lists::favorites);
        register("Post", "get_list_purchased_single_post", lists::purchasedSinglePosts);
        register("Post", "get_list_purchased_virtual_products", lists::purchasedVirtualProducts);
        register("Post", "get_list_by_subscribe", lists::bySubscription);
        register("User", "otp_send_via_sms", account::sendOtpBySms);
        register("User", "otp_send_via_email", account::sendOtpByEmail);
        register("User", "check_otp", account::checkOtp);
        register("User", "register", account::register);
        register("User", "user_info_update", account::updateUserInfo);
        register("User", "request_change_phone_and_otp_send", account::requestPhoneChange);
        register("User", "request_change_email_and_otp_send", account::requestEmailChange);
        register("User", "check_otp_for_request_change", account::checkChangeOtp);
        register("User", "get_active_sessions", account::activeSessions);
        register("User", "delete_session", account::deleteSession);
        // shop and payments (branch i10): ShopActions, PurchaseActions
        ShopActions shop = new ShopActions(state);
        PurchaseActions purchases = new PurchaseActions(state, "http://127.0.0.1:" + http.getAddress().getPort() + "/");
        register("Post", "get", p -> shop.productOf(posts.get(p), p));
        register("Order", "add_item_to_cart", shop::addItemToCart);
        register("Order", "get_cart", shop::getCart);
        register("Order", "update_cart_item_quantity", shop::updateCartItemQuantity);
        register("Order", "submit_order", shop::submitOrder);
        register("Order", "get_all_orders", shop::getAllOrders);
        register("Order", "get", shop::get);
        register("Order", "update_order_cart", shop::updateOrderCart);
        register("Order", "cancel_order", shop::cancelOrder);
        register("Order", "return_order_req", shop::returnOrderReq);
        register("User", "get_wallet_balance", purchases::walletBalance);
        register("Purchase", "check_coupon", purchases::checkCoupon);
        register("Purchase", "create_pending_purchase_bazaar_myket", purchases::createMarket);
        register("Purchase", "create_pending_purchase_payping", purchases::createPayping);
        register("Purchase", "create_pending_purchase_zarinpal", purchases::createZarinpal);
        register("Purchase", "create_pending_purchase_wallet", purchases::createWallet);
        register("Purchase", "create_pending_purchase_offline_transfer", purchases::createTransfer);
        register("Purchase", "create_pending_purchase_offline_atdes", purchases::createAtdes);
        for (String fun : new String[]{"bazaar_myket", "zarinpal", "payping", "wallet", "offline_transfer", "offline_atdes"}) {
            register("Purchase", "check_purchase_" + fun, purchases::check);
        }
        register("Purchase", "get_all_purchases", purchases::allPurchases);
    }

    /**
     * Starts a server on 127.0.0.1 on a free port with its own copy of the seed data, in which
     * "{server}/" stands for this server's base URL.
     */
    public static StubServer start() {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
            StubServer server = new StubServer(http, loadSeed("http://127.0.0.1:" + http.getAddress().getPort() + "/"));
            http.createContext("/", server::serve);
            http.createContext("/files/", StubServer::serveFile);
            http.createContext("/uploads/", server::serveUpload);
            http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** While false, every protocol request is dropped unanswered, as when the device has no network. */
    public void setReachable(boolean reachable) {
        this.reachable = reachable;
    }

    /** The live in-memory state (see the class comment); changes show in the next replies. */
    public JsonObject data() {
        return data;
    }

    private void register(String model, String fun, Action action) {
        actions.put(model + "/" + fun, action);
    }

    private static JsonObject loadSeed(String baseUrl) throws IOException {
        InputStream in = StubServer.class.getClassLoader().getResourceAsStream("stubserver/seed.json");
        if (in == null) {
            throw new IOException("stubserver/seed.json is not on the class path");
        }
        try (InputStream seed = in) {
            String text = new String(seed.readAllBytes(), StandardCharsets.UTF_8);
            return JsonParser.parseString(text.replace("{server}/", baseUrl)).getAsJsonObject();
        }
    }

    /** GET /files/NAME: a file kept in stubs/ (stubserver/files on the class path), or 404. */
    private static void serveFile(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/files/".length());
        InputStream in = name.contains("..") ? null
                : StubServer.class.getClassLoader().getResourceAsStream("stubserver/files/" + name);
        byte[] body = in == null ? new byte[0] : in.readAllBytes();
        String type = URLConnection.guessContentTypeFromName(name);
        exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        if (in != null) {
            FileSending.send(exchange, body); // byte ranges and a slow network (downloads)
            return;
        }
        exchange.sendResponseHeaders(in == null ? 404 : 200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        if (!reachable) {
            exchange.close();
            return;
        }
        Reply reply;
        try {
            reply = dispatch(exchange);
        } catch (RuntimeException e) {
            reply = Reply.error(500, 26500, "Server error: " + e);
        }
        byte[] body = reply.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.contentType + "; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Reply dispatch(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod()) || !exchange.getRequestURI().getPath().endsWith("/api")) {
            return Reply.error(404, 26404, "No such path: " + exchange.getRequestURI().getPath());
        }
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.startsWith("multipart/form-data")) {
            return upload(exchange.getRequestBody().readAllBytes(), contentType);
        }
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject request;
        try {
            request = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            return Reply.error(400, 26400, "The request is not a JSON object");
        }
        String key = string(request.get("key"));
        if (!key.equals(System.getProperty("mpapp.api.key", ""))) {
            return Reply.error(403, 26403, "Wrong API key");
        }
        String name = string(request.get("model")) + "/" + string(request.get("fun"));
        Action action = actions.get(name);
        if (action == null) {
            return Reply.error(400, 26400, "Unknown action " + name);
        }
        Map<String, String> params = new HashMap<>();
        JsonElement p = request.get("parameters");
        if (p != null && p.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : p.getAsJsonObject().entrySet()) {
                params.put(e.getKey(), string(e.getValue()));
            }
        }
        synchronized (data) {
            return action.handle(params);
        }
    }

    /**
     * Upload/file_upload, the app's one multipart request (text parts key, model, fun, packagename,
     * folder and the file part "file"): the file is kept in memory and served at its URL
     * {base}uploads/N/NAME, which the reply {"url": ...} gives.
     */
    private Reply upload(byte[] body, String contentType) {
        Map<String, byte[]> parts = new HashMap<>();
        Map<String, String> fileNames = new HashMap<>();
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : raw.split(Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (headerEnd < 0 || !name.find() || name.start() > headerEnd) {
                continue;
            }
            String content = part.substring(headerEnd + 4, Math.max(headerEnd + 4, part.length() - 2));
            parts.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(part);
            if (file.find() && file.start() < headerEnd) {
                fileNames.put(name.group(1), file.group(1));
            }
        }
        String key = parts.containsKey("key") ? new String(parts.get("key"), StandardCharsets.UTF_8) : "";
        if (!key.equals(System.getProperty("mpapp.api.key", ""))) {
            return Reply.error(403, 26403, "Wrong API key");
        }
        String action = new String(parts.getOrDefault("model", new byte[0]), StandardCharsets.UTF_8) + "/"
                + new String(parts.getOrDefault("fun", new byte[0]), StandardCharsets.UTF_8);
        if (!action.equals("Upload/file_upload")) {
            return Reply.error(400, 26400, "Unknown action " + action);
        }
        if (!parts.containsKey("file") || fileNames.get("file") == null || fileNames.get("file").isEmpty()) {
            return Reply.error(400, 26400, "No file in the request");
        }
        synchronized (uploads) {
            String path = (uploads.size() + 1) + "/" + fileNames.get("file").replaceAll("[^A-Za-z0-9._-]", "_");
            uploads.put(path, parts.get("file"));
            JsonObject reply = new JsonObject();
            reply.addProperty("url", baseUrl() + "uploads/" + path);
            return Reply.json(reply);
        }
    }

    /** GET /uploads/N/NAME: a file uploaded through Upload/file_upload, or 404. */
    private void serveUpload(HttpExchange exchange) throws IOException {
        byte[] body;
        synchronized (uploads) {
            body = uploads.get(exchange.getRequestURI().getPath().substring("/uploads/".length()));
        }
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null || body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (body != null) {
                out.write(body);
            }
        }
    }

    /** The files uploaded so far, by their path under {base}uploads/. */
    public Map<String, byte[]> uploads() {
        return uploads;
    }

    private static String string(JsonElement e) {
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
