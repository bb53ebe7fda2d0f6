package stubhost.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import stubhost.AesCodec;

/**
 * Stand-in for the app's server: the Comment actions under the names the comments screen sends.
 * Its data in the state: comments, the app's Comment {id, post_id, user_id (0 for a guest),
 * show_name, comment_text, reply_of_comment_id (0 for a comment, else the comment it answers),
 * confirmed, date}. A written comment counts in its post's comments_count.
 */
final class CommentActions {

    private final ServerState state;

    CommentActions(ServerState state) {
        this.state = state;
    }

    /** Comment/get_list (post_id): the post's confirmed comments and replies, oldest first; 26404 for none. */
    Reply list(Map<String, String> p) {
        JsonArray out = new JsonArray();
        for (JsonElement e : state.list("comments")) {
            JsonObject c = e.getAsJsonObject();
            if (ServerState.str(c, "post_id").equals(p.getOrDefault("post_id", "").trim()) && ServerState.num(c, "confirmed") == 1) {
                out.add(c.deepCopy());
            }
        }
        return out.size() == 0 ? Reply.error(404, 26404, "No comments yet") : Reply.json(out);
    }

    /**
     * Comment/write (show_name, user_id, comment = the text encrypted by the app, post_id, id,
     * reply_of_comment_id): a guest (no valid login) may write only when app_config
     * comment_allowed_for_guest is "1" (else 26401); the post must exist and a reply must answer a
     * comment of the same post; name and text must not be empty.
     */
    Reply write(Map<String, String> p) {
        JsonObject user = state.userOfToken(p.getOrDefault("user_id", ""), "");
        String guests = ServerState.str(state.rootConfig().getAsJsonObject("app_config"), "comment_allowed_for_guest");
        if (user == null && !guests.equals("1")) {
            return Reply.error(401, 26401, "Log in to write a comment");
        }
        JsonObject post = null;
        for (JsonElement e : state.list("posts")) {
            post = ServerState.str(e.getAsJsonObject(), "id").equals(p.getOrDefault("post_id", "").trim()) ? e.getAsJsonObject() : post;
        }
        if (post == null) {
            return Reply.error(404, 26404, "Post not found");
        }
        String text = AesCodec.decrypt(p.getOrDefault("comment", "").trim());
        String name = p.getOrDefault("show_name", "").trim();
        if (text == null || text.trim().isEmpty() || name.isEmpty()) {
            return Reply.error(400, 26400, "The name and the comment can't be empty");
        }
        int replyOf = 0;
        try {
            replyOf = Integer.parseInt(p.getOrDefault("reply_of_comment_id", "0").trim());
        } catch (NumberFormatException ignored) {
            // not a number: a new comment
        }
        if (replyOf != 0 && !isCommentOf(replyOf, ServerState.num(post, "id"))) {
            return Reply.error(404, 26404, "The comment to reply to was not found");
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", state.nextId("comments"));
        c.addProperty("post_id", ServerState.num(post, "id"));
        c.addProperty("user_id", user == null ? 0 : ServerState.num(user, "id"));
        c.addProperty("show_name", name);
        c.addProperty("comment_text", text.trim());
        c.addProperty("reply_of_comment_id", replyOf);
        c.addProperty("confirmed", 1);
        c.addProperty("date", ServerState.now());
        state.list("comments").add(c);
        post.addProperty("comments_count", ServerState.num(post, "comments_count") + 1);
        return Reply.ok(Reply.OK, "Your comment was sent", ServerState.str(c, "id"));
    }

    private boolean isCommentOf(int commentId, int postId) {
        for (JsonElement e : state.list("comments")) {
            JsonObject c = e.getAsJsonObject();
            if (ServerState.num(c, "id") == commentId && ServerState.num(c, "post_id") == postId) {
                return true;
            }
        }
        return false;
    }
}
