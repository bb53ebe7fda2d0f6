package stubhost.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the app's server: the Post list actions of the lists and search screens (search in
 * titles and contents, favourites, purchased posts and products, posts of a subscription). Lists
 * are served as PostActions serves them; an empty list is 26404, as the app reads "nothing found".
 */
final class ListActions {

    private final ServerState state;
    private final PostActions posts;

    ListActions(ServerState state, PostActions posts) {
        this.state = state;
        this.posts = posts;
    }

    /**
     * Post/get_list_by_search_title (cat_id, text): {posts, cats}, the published posts and the
     * visible categories whose title holds the text, within the category and its subcategories
     * (cat_id 0: everywhere; the category itself is no result); 26404 when both are empty.
     */
    Reply searchTitles(Map<String, String> p) {
        String text = p.getOrDefault("text", "").trim().toLowerCase(Locale.ROOT);
        int catId = ServerState.num(asObject(p), "cat_id");
        Set<Integer> scope = subtree(catId);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject post : posts.publishedPosts()) {
            if (inScope(post, scope) && ServerState.str(post, "title").toLowerCase(Locale.ROOT).contains(text)) {
                found.add(post);
            }
        }
        JsonArray cats = new JsonArray();
        for (JsonElement e : state.rootConfig().getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            int id = ServerState.num(c, "id");
            if (ServerState.num(c, "visible_in_list") == 1 && (scope == null || (scope.contains(id) && id != catId))
                    && ServerState.str(c, "title").toLowerCase(Locale.ROOT).contains(text)) {
                cats.add(c);
            }
        }
        if (text.isEmpty() || (found.isEmpty() && cats.isEmpty())) {
            return Reply.error(404, 26404, "Nothing found");
        }
        JsonObject reply = new JsonObject();
        reply.add("posts", JsonParser.parseString(posts.listOf(found, p, 0).body));
        reply.add("cats", cats);
        return Reply.json(reply);
    }

    /**
     * Post/get_list_by_search_content (cat_id, text): the published posts whose content (the texts
     * of their rows) holds the text, within the category and its subcategories; 26404 when none.
     */
    Reply searchContents(Map<String, String> p) {
        String text = p.getOrDefault("text", "").trim().toLowerCase(Locale.ROOT);
        Set<Integer> scope = subtree(ServerState.num(asObject(p), "cat_id"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject post : posts.publishedPosts()) {
            if (!text.isEmpty() && inScope(post, scope) && texts(post.get("data"), null).toLowerCase(Locale.ROOT).contains(text)) {
                found.add(post);
            }
        }
        return nonEmpty(found, p, 0);
    }

    /** Post/get_favs_list (user_id, post_type, order_by): the user's favourites of that type; 26404 when none. */
    Reply favorites(Map<String, String> p) {
        JsonObject user = state.userOfToken(p.getOrDefault("user_id", ""), "");
        if (user == null) {
            return Reply.error(401, 26401, "Login required");
        }
        String type = p.getOrDefault("post_type", "post").trim();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject f : state.ofUser("favorites", ServerState.num(user, "id"))) {
            JsonObject post = post(ServerState.num(f, "post_id"));
            if (post != null && ServerState.str(f, "post_type").equals(type)) {
                found.add(post);
            }
        }
        return nonEmpty(found, p, ServerState.num(user, "id"));
    }

    /** Post/get_list_purchased_single_post (user_id): the paid posts (single_buy 1) of the user's paid purchases. */
    Reply purchasedSinglePosts(Map<String, String> p) {
        JsonObject user = state.userOfToken(p.getOrDefault("user_id", ""), "");
        if (user == null) {
            return Reply.error(401, 26401, "Login required");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject purchase : paid(user, "singlepost")) {
            JsonObject post = post(ServerState.num(purchase, "type_id"));
            if (post != null && ServerState.num(post, "single_buy") == 1 && !found.contains(post)) {
                found.add(post);
            }
        }
        return nonEmpty(found, p, ServerState.num(user, "id"));
    }

    /**
     * Post/get_list_purchased_virtual_products (user_id): the virtual products in the carts of the
     * orders the user has paid for (paid purchases of type "order").
     */
    Reply purchasedVirtualProducts(Map<String, String> p) {
        JsonObject user = state.userOfToken(p.getOrDefault("user_id", ""), "");
        if (user == null) {
            return Reply.error(401, 26401, "Login required");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject purchase : paid(user, "order")) {
            for (JsonElement o : state.list("orders")) {
                if (ServerState.num(o.getAsJsonObject(), "id") != ServerState.num(purchase, "type_id")) {
                    continue;
                }
                JsonElement cart = o.getAsJsonObject().get("cart_data");
                if (cart != null && cart.isJsonPrimitive()) {
                    cart = JsonParser.parseString(cart.getAsString());
                }
                for (JsonElement item : cart != null && cart.isJsonArray() ? cart.getAsJsonArray() : new JsonArray()) {
                    JsonObject post = post(ServerState.num(item.getAsJsonObject(), "product_id"));
                    if (post != null && ServerState.str(post, "pp_type").equals("virtual") && !found.contains(post)) {
                        found.add(post);
                    }
                }
            }
        }
        return nonEmpty(found, p, ServerState.num(user, "id"));
    }

    /** Post/get_list_by_subscribe (sub_id): the published posts whose subscribe_ids name the subscription. */
    Reply bySubscription(Map<String, String> p) {
        String subId = p.getOrDefault("sub_id", "").trim();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject post : posts.publishedPosts()) {
            for (String id : ServerState.str(post, "subscribe_ids").replaceAll("[^0-9]+", " ").trim().split(" ")) {
                if (!subId.isEmpty() && id.equals(subId)) {
                    found.add(post);
                }
            }
        }
        return nonEmpty(found, p, 0);
    }

    private Reply nonEmpty(List<JsonObject> found, Map<String, String> p, int userId) {
        return found.isEmpty() ? Reply.error(404, 26404, "Nothing found") : posts.listOf(found, p, userId);
    }

    private List<JsonObject> paid(JsonObject user, String purchaseType) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject purchase : state.ofUser("purchases", ServerState.num(user, "id"))) {
            if (ServerState.str(purchase, "status").equals("paid") && ServerState.str(purchase, "purchase_type").equals(purchaseType)) {
                out.add(purchase);
            }
        }
        return out;
    }

    private JsonObject post(int id) {
        for (JsonElement e : state.list("posts")) {
            if (ServerState.num(e.getAsJsonObject(), "id") == id && ServerState.num(e.getAsJsonObject(), "published") == 1) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The category and all its subcategories, or null (no limit) for category 0. */
    private Set<Integer> subtree(int catId) {
        if (catId == 0) {
            return null;
        }
        Set<Integer> ids = new HashSet<>();
        ids.add(catId);
        for (boolean grew = true; grew; ) {
            grew = false;
            for (JsonElement e : state.rootConfig().getAsJsonArray("categories")) {
                JsonObject c = e.getAsJsonObject();
                if (ids.contains(ServerState.num(c, "parent_id")) && ids.add(ServerState.num(c, "id"))) {
                    grew = true;
                }
            }
        }
        return ids;
    }

    private static boolean inScope(JsonObject post, Set<Integer> scope) {
        return scope == null || scope.contains(ServerState.num(post, "cat_id")) || scope.contains(ServerState.num(post, "cat_id2"))
                || scope.contains(ServerState.num(post, "cat_id3"));
    }

    /** The texts in a post's rows (titles, texts, table cells, button labels, captions), one per line. */
    private static String texts(JsonElement e, String key) {
        if (e == null || e.isJsonNull()) {
            return "";
        }
        if (e.isJsonPrimitive()) {
            String s = e.getAsString().trim();
            if (key == null && (s.startsWith("[") || s.startsWith("{"))) {
                try {
                    return texts(JsonParser.parseString(s), null);
                } catch (RuntimeException notJson) {
                    return "";
                }
            }
            return key != null && key.matches("(title|text|table|button\\d?)_data|text|title") ? s + "\n" : "";
        }
        StringBuilder sb = new StringBuilder();
        if (e.isJsonArray()) {
            e.getAsJsonArray().forEach(child -> sb.append(texts(child, key)));
        } else {
            e.getAsJsonObject().entrySet().forEach(child -> sb.append(texts(child.getValue(), child.getKey())));
        }
        return sb.toString();
    }

    private static JsonObject asObject(Map<String, String> p) {
        JsonObject o = new JsonObject();
        p.forEach(o::addProperty);
        return o;
    }
}
