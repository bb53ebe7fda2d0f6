package stubhost.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Stand-in for the app's server: the Ticket actions and ContactUs/write. Tickets (list "tickets":
 * id, user_id, subject, department, priority 1-3, status waiting / working / answered /
 * useranswered / closed, date) belong to their user; their replies (list "ticket_replies": id,
 * ticket_id, user_id, text, attachment, rule_label user / admin, date) are kept plain and served
 * with text and attachment encrypted, as the app decrypts them. Contact messages go to the list
 * "contact_messages" (id, user_id, subject, phone_email, text, date).
 */
final class TicketActions {

    private final ServerState state;

    TicketActions(ServerState state) {
        this.state = state;
    }

    /** Ticket/get_tickets (user_id, device_*): the user's tickets, newest first; 26404 when none. */
    Reply list(Map<String, String> p) {
        int userId = userId(p);
        if (userId == 0) {
            return Reply.error(401, 26401, "Please log in to see your tickets");
        }
        java.util.List<JsonObject> tickets = state.ofUser("tickets", userId);
        if (tickets.isEmpty()) {
            return Reply.error(404, 26404, "You have no tickets yet");
        }
        tickets.sort(java.util.Comparator.comparing((JsonObject t) -> ServerState.str(t, "date"))
                .thenComparingInt(t -> ServerState.num(t, "id")).reversed());
        JsonArray out = new JsonArray();
        tickets.forEach(out::add);
        return Reply.json(out);
    }

    /**
     * Ticket/open_ticket (user_id, subject, reply = the message encrypted, attachment, priority):
     * a new ticket, status waiting, with the message as its first reply.
     */
    Reply open(Map<String, String> p) {
        int userId = userId(p);
        if (userId == 0) {
            return Reply.error(401, 26401, "Please log in to send a ticket");
        }
        String subject = p.getOrDefault("subject", "").trim();
        String text = stubhost.AesCodec.decrypt(p.getOrDefault("reply", ""));
        if (subject.isEmpty() || text == null || text.trim().isEmpty()) {
            return Reply.error(400, 26400, "Subject and message are required");
        }
        int priority = ServerState.num(asObject(p), "priority");
        JsonObject t = new JsonObject();
        t.addProperty("id", state.nextId("tickets"));
        t.addProperty("user_id", userId);
        t.addProperty("subject", subject);
        t.addProperty("department", "support");
        t.addProperty("priority", priority >= 1 && priority <= 3 ? priority : 1);
        t.addProperty("status", "waiting");
        t.addProperty("date", ServerState.now());
        state.list("tickets").add(t);
        addReply(ServerState.num(t, "id"), userId, text, p.getOrDefault("attachment", ""));
        return Reply.ok(Reply.OK, "Your ticket was sent", String.valueOf(ServerState.num(t, "id")));
    }

    /** Ticket/get_ticket (user_id, ticket_id): one of the user's tickets; 26404 otherwise. */
    Reply get(Map<String, String> p) {
        JsonObject t = ticket(p);
        return t == null ? Reply.error(404, 26404, "Ticket not found") : Reply.json(t);
    }

    /** Ticket/get_ticket_replys (user_id, ticket_id): the replies, oldest first, text and attachment encrypted. */
    Reply replies(Map<String, String> p) {
        JsonObject t = ticket(p);
        if (t == null) {
            return Reply.error(404, 26404, "Ticket not found");
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : state.list("ticket_replies")) {
            JsonObject r = e.getAsJsonObject();
            if (ServerState.num(r, "ticket_id") == ServerState.num(t, "id")) {
                JsonObject served = r.deepCopy();
                served.addProperty("text", ServerState.encrypt(ServerState.str(r, "text")));
                String attachment = ServerState.str(r, "attachment");
                served.addProperty("attachment", attachment.isEmpty() ? "" : ServerState.encrypt(attachment));
                out.add(served);
            }
        }
        return Reply.json(out);
    }

    /**
     * Ticket/add_ticket_reply (user_id, reply = the text encrypted, attachment, ticket_id): the
     * user's reply; the ticket (closed ones too) becomes useranswered.
     */
    Reply addReply(Map<String, String> p) {
        JsonObject t = ticket(p);
        if (t == null) {
            return Reply.error(404, 26404, "Ticket not found");
        }
        String text = stubhost.AesCodec.decrypt(p.getOrDefault("reply", ""));
        if (text == null || text.trim().isEmpty()) {
            return Reply.error(400, 26400, "The reply is empty");
        }
        addReply(ServerState.num(t, "id"), ServerState.num(t, "user_id"), text, p.getOrDefault("attachment", ""));
        t.addProperty("status", "useranswered");
        return Reply.ok(Reply.OK, "Your reply was sent", "");
    }

    /** Ticket/close_ticket (user_id, ticket_id): the ticket becomes closed. */
    Reply close(Map<String, String> p) {
        JsonObject t = ticket(p);
        if (t == null) {
            return Reply.error(404, 26404, "Ticket not found");
        }
        t.addProperty("status", "closed");
        return Reply.ok(Reply.OK, "The ticket was closed", "");
    }

    /**
     * ContactUs/write (user_id, may be empty for guests; subject, phone_email, text): stores the
     * message; 26400 when a field is empty or the text is shorter than 10 characters.
     */
    Reply contact(Map<String, String> p) {
        String subject = p.getOrDefault("subject", "").trim();
        String contact = p.getOrDefault("phone_email", "").trim();
        String text = p.getOrDefault("text", "").trim();
        if (subject.isEmpty() || contact.isEmpty()) {
            return Reply.error(400, 26400, "Subject and e-mail or phone are required");
        }
        if (text.length() < 10) {
            return Reply.error(400, 26400, "The message is too short");
        }
        JsonObject m = new JsonObject();
        m.addProperty("id", state.nextId("contact_messages"));
        m.addProperty("user_id", userId(p));
        m.addProperty("subject", subject);
        m.addProperty("phone_email", contact);
        m.addProperty("text", text);
        m.addProperty("date", ServerState.now());
        state.list("contact_messages").add(m);
        return Reply.ok(Reply.OK, "Thank you, your message was sent", "");
    }

    private void addReply(int ticketId, int userId, String text, String attachment) {
        JsonObject r = new JsonObject();
        r.addProperty("id", state.nextId("ticket_replies"));
        r.addProperty("ticket_id", ticketId);
        r.addProperty("user_id", userId);
        r.addProperty("text", text);
        r.addProperty("attachment", attachment.trim());
        r.addProperty("rule_label", "user");
        r.addProperty("date", ServerState.now());
        state.list("ticket_replies").add(r);
    }

    /** The ticket named by ticket_id when it belongs to the logged-in user, else null. */
    private JsonObject ticket(Map<String, String> p) {
        int userId = userId(p);
        int id = ServerState.num(asObject(p), "ticket_id");
        for (JsonObject t : state.ofUser("tickets", userId)) {
            if (userId != 0 && ServerState.num(t, "id") == id) {
                return t;
            }
        }
        return null;
    }

    private int userId(Map<String, String> p) {
        JsonObject user = state.userOfToken(p.getOrDefault("user_id", ""), "");
        return user == null ? 0 : ServerState.num(user, "id");
    }

    private static JsonObject asObject(Map<String, String> p) {
        JsonObject o = new JsonObject();
        p.forEach(o::addProperty);
        return o;
    }
}
