package ir.almelix.mpapp.models;

import com.google.gson.reflect.TypeToken;

import f7.i_2;

import g7.b_2;

import ir.almelix.mpapp.activities.ViewHelper;

import java.util.List;

/**
 * One support ticket; ids and priority are ints while status and department stay as raw strings.
 */
public class Ticket {

    @b_2("date")
    private String date;

    @b_2("department")
    private String department;

    @b_2("id")
    private int id;

    @b_2("priority")
    private int priority;

    @b_2("status")
    private String status;

    @b_2("subject")
    private String subject;

    @b_2("user_id")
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

    /**
     * Parsing is delegated to ViewHelper.createInstance, so error handling for bad JSON is
     * whatever that helper does.
     */
    public static Ticket fromJson(String ResponseJson) {
        return ViewHelper.createInstance(Ticket.class, ResponseJson);
    }

    public String toJson() {
        i_2 gson = new i_2();
        return gson.i(this);
    }

    /**
     * TypeToken keeps the List<Ticket> element type, which erasure would otherwise lose.
     */
    public static List<Ticket> fromJsonArray(String ResponseJson) {
        i_2 gson = new i_2();
        return gson.d(ResponseJson, new TypeToken<List<Ticket>>() {
        }.getType());
    }
}
