package ir.almelix.mpapp.models;

import com.google.gson.reflect.TypeToken;

import f7.i_2;

import g7.b_2;

import ir.almelix.mpapp.activities.ViewHelper;

import java.util.List;

/**
 * One reply inside a ticket, linked to its parent through ticketId.
 */
public class TicketReply {

    /**
     * Attachment is a plain string and may be null when the reply carries no file.
     */
    @b_2("attachment")
    private String attachment;

    @b_2("date")
    private String date;

    @b_2("id")
    private int id;

    @b_2("rule_label")
    private String ruleLabel;

    @b_2("text")
    private String text;

    @b_2("ticket_id")
    private int ticketId;

    @b_2("user_id")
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

    public String toJson() {
        i_2 gson = new i_2();
        return gson.i(this);
    }

    /**
     * Builds a fresh i_2 on every call; the TypeToken keeps each element typed as TicketReply.
     */
    public static List<TicketReply> fromJsonArray(String ResponseJson) {
        i_2 gson = new i_2();
        return gson.d(ResponseJson, new TypeToken<List<TicketReply>>() {
        }.getType());
    }
}
