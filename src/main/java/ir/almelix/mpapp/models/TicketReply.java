/*
 * Represents one reply within a ticket, linked to its ticket through ticketId and to its author
 * through userId, with optional attachment and rule label text. Gson writes the fields by
 * reflection from their snake_case keys, and only getters exist, so a parsed instance stays as
 * read. One reply is parsed through ViewHelper.createInstance and an array through fromJsonArray,
 * while toJson serializes the reply back under the same keys.
 */
package ir.almelix.mpapp.models;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

import ir.almelix.mpapp.activities.ViewHelper;

import java.util.List;

public class TicketReply {

    /**
     * A plain String that stays null when the JSON omits the key or sends null.
     */
    @SerializedName("attachment")
    private String attachment;

    @SerializedName("date")
    private String date;

    @SerializedName("id")
    private int id;

    @SerializedName("rule_label")
    private String ruleLabel;

    @SerializedName("text")
    private String text;

    @SerializedName("ticket_id")
    private int ticketId;

    @SerializedName("user_id")
    private int userId;

    public String getAttachment() {
        return attachment;
    }

    public String getDate() {
        return date;
    }

    public int getId() {
        return id;
    }

    public String getRuleLabel() {
        return ruleLabel;
    }

    public String getText() {
        return text;
    }

    public int getTicketId() {
        return ticketId;
    }

    public int getUserId() {
        return userId;
    }

    public static TicketReply fromJson(String ResponseJson) {
        return ViewHelper.createInstance(TicketReply.class, ResponseJson);
    }

    /**
     * Null Strings such as a missing attachment are dropped from the output, because a default
     * Gson does not write nulls.
     */
    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    /**
     * Builds a fresh Gson on every call; the TypeToken keeps each element typed as TicketReply.
     */
    public static List<TicketReply> fromJsonArray(String ResponseJson) {
        Gson gson = new Gson();
        return gson.fromJson(ResponseJson, new TypeToken<List<TicketReply>>() {
        }.getType());
    }
}
