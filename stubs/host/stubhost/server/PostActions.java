package stubhost.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's server: the Post actions. Posts are served as the app's Post model, with
 * data (the JSON row list), intent_data and a non-empty password_protected encrypted and
 * data_preview as plain JSON text.
 */
final class PostActions {

    private final ServerState state;

    PostActions(ServerState state) {
        this.state = state;
    }

    /** Post/get (user_id, id): one post (its view counter goes up); 26404 when there is none. */
    Reply get(Map<String, String> p) {
        JsonObject post = find(parse(p.get("id")));
        if (post == null) {
            return Reply.error(404, 26404, "Post not found");
        }
        post.addProperty("view_counter", ServerState.num(post, "view_counter") + 1);
        JsonObject user = state.userOfToken(p.getOrDefault("user_id", ""), "");
        return Reply.json(served(post, user == null ? 0 : ServerState.num(user, "id")));
    }

    /** Post/get_list_by_cat (cat_id, limit, order_by): the published posts of a category. */
    Reply listByCategory(Map<String, String> p) {
        int catId = parse(p.get("cat_id"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject post : published()) {
            if (ServerState.num(post, "cat_id") == catId || ServerState.num(post, "cat_id2") == catId
                    || ServerState.num(post, "cat_id3") == catId) {
                out.add(post);
            }
        }
        return list(out, p);
    }

    /** Post/get_list_by_ids (ids, limit, order_by): the posts named in ids ("1,2" or ["1","2"]), in that order. */
    Reply listByIds(Map<String, String> p) {
        List<JsonObject> out = new ArrayList<>();
        Matcher m = Pattern.compile("\\d+").matcher(p.getOrDefault("ids", ""));
        while (m.find()) {
            JsonObject post = find(Integer.parseInt(m.group()));
            if (post != null && ServerState.num(post, "published") == 1 && !out.contains(post)) {
                out.add(post);
            }
        }
        return list(out, p);
    }

    /**
     * Post/get_list_by_type (type, limit, order_by): amazing_discount (all discounted products),
     * amazing_discount_time_limit (pp_is_amazing_discount 2, with a deadline) and
     * amazing_discount_no_time_limit (1).
     */
    Reply listByType(Map<String, String> p) {
        String type = p.getOrDefault("type", "").trim();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject post : published()) {
            int discount = ServerState.num(post, "pp_is_amazing_discount");
            if ((type.equals("amazing_discount") && discount != 0)
                    || (type.equals("amazing_discount_time_limit") && discount == 2)
                    || (type.equals("amazing_discount_no_time_limit") && discount == 1)) {
                out.add(post);
            }
        }
        return list(out, p);
    }

    /** Post/like_a_post (id): the post's like counter goes up by one. */
    Reply like(Map<String, String> p) {
        return changeLikes(p, 1);
    }

    /** Post/remove_like_a_post (id): the post's like counter goes down by one, not below 0. */
    Reply unlike(Map<String, String> p) {
        return changeLikes(p, -1);
    }

    private Reply changeLikes(Map<String, String> p, int by) {
        JsonObject post = find(parse(p.get("id")));
        if (post == null) {
            return Reply.error(404, 26404, "Post not found");
        }
        int likes = Math.max(0, ServerState.num(post, "like_counter") + by);
        post.addProperty("like_counter", likes);
        return Reply.ok(Reply.OK, "Done", String.valueOf(likes));
    }

    /** Post/add_post_to_fav (user_id, post_type, post_id): login required; adds the favourite once. */
    Reply addToFavorites(Map<String, String> p) {
        JsonObject user = state.userOfToken(p.getOrDefault("user_id", ""), "");
        if (user == null) {
            return Reply.error(401, 26401, "Login required");
        }
        JsonObject post = find(parse(p.get("post_id")));
        if (post == null) {
            return Reply.error(404, 26404, "Post not found");
        }
        if (favorite(ServerState.num(user, "id"), ServerState.num(post, "id")) == null) {
            JsonObject f = new JsonObject();
            f.addProperty("id", state.nextId("favorites"));
            f.addProperty("user_id", ServerState.num(user, "id"));
            f.addProperty("post_id", ServerState.num(post, "id"));
            f.addProperty("post_type", p.getOrDefault("post_type", "post"));
            state.list("favorites").add(f);
        }
        return Reply.ok(Reply.OK, "Added to favourites", "");
    }

    /** Post/remove_post_from_fav (user_id, post_type, post_id): login required; 26404 when it is no favourite. */
    Reply removeFromFavorites(Map<String, String> p) {
        JsonObject user = state.userOfToken(p.getOrDefault("user_id", ""), "");
        if (user == null) {
            return Reply.error(401, 26401, "Login required");
        }
        JsonObject f = favorite(ServerState.num(user, "id"), parse(p.get("post_id")));
        if (f == null) {
            return Reply.error(404, 26404, "Not in favourites");
        }
        state.list("favorites").remove(f);
        return Reply.ok(Reply.OK, "Removed from favourites", "");
    }

    private JsonObject favorite(int userId, int postId) {
        for (JsonObject f : state.ofUser("favorites", userId)) {
            if (ServerState.num(f, "post_id") == postId) {
                return f;
            }
        }
        return null;
    }

    /** The posts as a list reply (order_by and limit of p honoured), is_user_fav for the user. */
    Reply listOf(List<JsonObject> posts, Map<String, String> p, int userId) {
        List<JsonObject> sorted = sort(posts, p.getOrDefault("order_by", ""));
        int limit = parse(p.get("limit"));
        JsonArray a = new JsonArray();
        for (JsonObject post : sorted.subList(0, limit > 0 ? Math.min(limit, sorted.size()) : sorted.size())) {
            a.add(served(post, userId));
        }
        return Reply.json(a);
    }

    /** The published posts. */
    List<JsonObject> publishedPosts() {
        return published();
    }

    private Reply list(List<JsonObject> posts, Map<String, String> p) {
        List<JsonObject> sorted = sort(posts, p.getOrDefault("order_by", ""));
        int limit = parse(p.get("limit"));
        JsonArray a = new JsonArray();
        for (JsonObject post : sorted) {
            if (limit > 0 && a.size() >= limit) {
                break;
            }
            a.add(served(post, 0));
        }
        return Reply.json(a);
    }

    /**
     * Orders posts: newest / oldest (date), most_viewed, most_liked, pos, title, price_asc,
     * price_desc, random; anything else keeps the given order (empty) or newest first.
     */
    private static List<JsonObject> sort(List<JsonObject> posts, String orderBy) {
        List<JsonObject> out = new ArrayList<>(posts);
        String o = orderBy.trim().toLowerCase();
        Comparator<JsonObject> byDate = Comparator.comparing(x -> ServerState.str(x, "date"));
        switch (o) {
            case "":
                return out;
            case "oldest":
            case "old":
            case "date_asc":
                out.sort(byDate);
                break;
            case "most_viewed":
            case "view":
            case "views":
                out.sort(Comparator.comparingInt((JsonObject x) -> ServerState.num(x, "view_counter")).reversed());
                break;
            case "most_liked":
            case "like":
            case "likes":
                out.sort(Comparator.comparingInt((JsonObject x) -> ServerState.num(x, "like_counter")).reversed());
                break;
            case "pos":
                out.sort(Comparator.comparingInt(x -> ServerState.num(x, "pos")));
                break;
            case "title":
                out.sort(Comparator.comparing(x -> ServerState.str(x, "title")));
                break;
            case "price_asc":
                out.sort(Comparator.comparingInt(x -> ServerState.num(x, "price")));
                break;
            case "price_desc":
                out.sort(Comparator.comparingInt((JsonObject x) -> ServerState.num(x, "price")).reversed());
                break;
            case "random":
                Collections.shuffle(out);
                break;
            default:
                out.sort(byDate.reversed());
        }
        return out;
    }

    /** A post as the app reads it: data and intent_data encrypted, data_preview as JSON text. */
    private JsonObject served(JsonObject post, int userId) {
        JsonObject out = post.deepCopy();
        out.addProperty("data", ServerState.encrypt(ServerState.text(post.get("data"))));
        out.addProperty("intent_data", ServerState.encrypt(ServerState.text(post.get("intent_data"))));
        out.addProperty("data_preview", ServerState.text(post.get("data_preview")));
        String password = ServerState.str(post, "password_protected");
        out.addProperty("password_protected", password.isEmpty() ? "" : ServerState.encrypt(password));
        int fav = 0;
        for (JsonObject f : state.ofUser("favorites", userId)) {
            fav |= ServerState.num(f, "post_id") == ServerState.num(post, "id") ? 1 : 0;
        }
        out.addProperty("is_user_fav", fav);
        QuizActions.dependedQuiz(state, out, userId);
        return out;
    }

    private List<JsonObject> published() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : state.list("posts")) {
            if (ServerState.num(e.getAsJsonObject(), "published") == 1) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private JsonObject find(int id) {
        for (JsonElement e : state.list("posts")) {
            if (ServerState.num(e.getAsJsonObject(), "id") == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s == null ? "" : s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
