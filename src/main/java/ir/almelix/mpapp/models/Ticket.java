/*
 * Represents one support ticket parsed from JSON, with id, user id and priority as ints and date,
 * department, status and subject as Strings. A single object is parsed through
 * ViewHelper.createInstance and an array through a per-call Gson with a TypeToken, while toJson
 * writes the ticket back with a default Gson.
 */
package ir.almelix.mpapp.models;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

import ir.almelix.mpapp.activities.ViewHelper;

import java.util.List;

public class Ticket {

    @SerializedName("date")
    private String date;

    @SerializedName("department")
    private String department;

    /**
     * An absent id key leaves this at 0, which cannot be told apart from a real id of 0.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("priority")
    private int priority;

    @SerializedName("status")
    private String status;

    @SerializedName("subject")
    private String subject;

    @SerializedName("user_id")
    private int userId;

    public String getDate() {
        return date;
    }

    public String getDepartment() {
        return department;
    }

    public int getId() {
        return id;
    }

    public int getPriority() {
        return priority;
    }

    public String getStatus() {
        return status;
    }

    public String getSubject() {
        return subject;
    }

    public int getUserId() {
        return userId;
    }

    public static Ticket fromJson(String ResponseJson) {
        return ViewHelper.createInstance(Ticket.class, ResponseJson);
    }

    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    /**
     * The top-level JSON must be an array; a single object there makes Gson throw instead of
     * returning a one-element list.
     */
    public static List<Ticket> fromJsonArray(String ResponseJson) {
        Gson gson = new Gson();
        return gson.fromJson(ResponseJson, new TypeToken<List<Ticket>>() {
        }.getType());
    }
}
