package stubhost.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

/**
 * Stand-in for the app's server: the Form and Poll actions. Its data in the state:
 * <ul>
 * <li>forms: the app's FullFormVal (id, title, active, user_can_resend_data, data = the fields as
 * FormDataItem).</li>
 * <li>form_responses: {id, form_id, user_id, response (the JSON list the app sends), date}.</li>
 * <li>polls: the app's Poll (id, active, multiple_select, user_can_change_vote, ...).</li>
 * <li>poll_items: the app's PollItem (id, poll_id, option_text, voters = a JSON list of user ids
 * as text, such as ["1","2"]).</li>
 * </ul>
 */
final class FormPollActions {

    private final ServerState state;

    FormPollActions(ServerState state) {
        this.state = state;
    }

    /** Form/get (id): the form as FullFormVal; 26404 when there is none. */
    Reply getForm(Map<String, String> p) {
        JsonObject form = byId("forms", p.get("id"));
        return form == null ? Reply.error(404, 26404, "Form not found") : Reply.json(form);
    }

    /**
     * Form/write (user_id, form_id, response): login required (26401); the form must exist and be
     * active; response must be a JSON list of {type, title, response[]}. A user who has sent the
     * form before may send it again only when the form allows it (user_can_resend_data = 1), and
     * the new response then replaces the old one.
     */
    Reply writeForm(Map<String, String> p) {
        JsonObject user = state.userOfToken(p.getOrDefault("user_id", ""), "");
        if (user == null) {
            return Reply.error(401, 26401, "Log in to send this form");
        }
        JsonObject form = byId("forms", p.get("form_id"));
        if (form == null) {
            return Reply.error(404, 26404, "Form not found");
        }
        if (ServerState.num(form, "active") != 1) {
            return Reply.error(403, 26403, "This form is not active");
        }
        JsonArray response;
        try {
            response = JsonParser.parseString(p.getOrDefault("response", "")).getAsJsonArray();
        } catch (RuntimeException e) {
            return Reply.error(400, 26400, "The response is not a JSON list");
        }
        int userId = ServerState.num(user, "id");
        JsonObject old = null;
        for (JsonObject r : state.ofUser("form_responses", userId)) {
            old = ServerState.num(r, "form_id") == ServerState.num(form, "id") ? r : old;
        }
        if (old != null && ServerState.num(form, "user_can_resend_data") != 1) {
            return Reply.error(409, 26409, "You have already sent this form");
        }
        JsonObject r = old != null ? old : new JsonObject();
        if (old == null) {
            r.addProperty("id", state.nextId("form_responses"));
            r.addProperty("form_id", ServerState.num(form, "id"));
            r.addProperty("user_id", userId);
            state.list("form_responses").add(r);
        }
        r.addProperty("response", response.toString());
        r.addProperty("date", ServerState.now());
        return Reply.ok(Reply.OK, "Your form was sent", String.valueOf(ServerState.num(r, "id")));
    }

    /** Poll/get (id): the poll and its options as FullPollVal; 26404 when there is none. */
    Reply getPoll(Map<String, String> p) {
        JsonObject poll = byId("polls", p.get("id"));
        return poll == null ? Reply.error(404, 26404, "Poll not found") : Reply.json(full(poll));
    }

    /**
     * Poll/vote (user_id, id, vote = option id): login required (26401); a closed poll (active 0)
     * refuses votes (26403). One vote per user: a second vote is refused (26409) unless the poll
     * lets users change their vote (it then moves) or allows multiple selection (one vote per
     * option). The reply is the poll with its new counts.
     */
    Reply vote(Map<String, String> p) {
        JsonObject user = state.userOfToken(p.getOrDefault("user_id", ""), "");
        if (user == null) {
            return Reply.error(401, 26401, "Log in to vote");
        }
        JsonObject poll = byId("polls", p.get("id"));
        if (poll == null) {
            return Reply.error(404, 26404, "Poll not found");
        }
        if (ServerState.num(poll, "active") != 1) {
            return Reply.error(403, 26403, "This poll has ended");
        }
        JsonObject option = byId("poll_items", p.get("vote"));
        if (option == null || ServerState.num(option, "poll_id") != ServerState.num(poll, "id")) {
            return Reply.error(404, 26404, "No such option in this poll");
        }
        String userId = ServerState.str(user, "id");
        JsonArray items = items(poll);
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            JsonArray voters = voters(item);
            if (!voters.contains(new com.google.gson.JsonPrimitive(userId))) {
                continue;
            }
            if (item == option || ServerState.num(poll, "multiple_select") != 1 && ServerState.num(poll, "user_can_change_vote") != 1) {
                return Reply.error(409, 26409, "You have already voted");
            }
            if (ServerState.num(poll, "multiple_select") != 1) {
                voters.remove(new com.google.gson.JsonPrimitive(userId));
                item.addProperty("voters", voters.toString());
            }
        }
        JsonArray voters = voters(option);
        voters.add(userId);
        option.addProperty("voters", voters.toString());
        return Reply.json(full(poll));
    }

    private JsonObject full(JsonObject poll) {
        JsonObject out = new JsonObject();
        out.add("poll", poll.deepCopy());
        out.add("poll_items", items(poll).deepCopy());
        return out;
    }

    private JsonArray items(JsonObject poll) {
        JsonArray out = new JsonArray();
        for (JsonElement e : state.list("poll_items")) {
            if (ServerState.num(e.getAsJsonObject(), "poll_id") == ServerState.num(poll, "id")) {
                out.add(e);
            }
        }
        return out;
    }

    private static JsonArray voters(JsonObject item) {
        try {
            return JsonParser.parseString(ServerState.str(item, "voters")).getAsJsonArray();
        } catch (RuntimeException e) {
            return new JsonArray();
        }
    }

    private JsonObject byId(String list, String id) {
        for (JsonElement e : state.list(list)) {
            if (ServerState.str(e.getAsJsonObject(), "id").equals(id == null ? "" : id.trim())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
