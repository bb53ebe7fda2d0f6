/*
 * Pairs a Poll with its list of PollItem entries under the JSON keys poll and poll_items, parsed
 * through ViewHelper.createInstance and written back with Gson.
 */
package ir.almelix.mpapp.models.postitems;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

import ir.almelix.mpapp.activities.ViewHelper;
import ir.almelix.mpapp.models.postitems.subitems.Poll;
import ir.almelix.mpapp.models.postitems.subitems.PollItem;

import java.util.List;

public class FullPollVal {

    @SerializedName("poll")
    private Poll poll;
    @SerializedName("poll_items")
    private List<PollItem> pollItems;


    public static FullPollVal fromJson(String s){
        // The cast throws ClassCastException if ViewHelper.createInstance returns anything other
        // than a FullPollVal.
        return (FullPollVal) ViewHelper.createInstance(FullPollVal.class, s);
    }

    public Poll getPoll() {
        return poll;
    }

    public List<PollItem> getPollItems() {
        return pollItems;
    }

    public String toJson() {
        // Gson serializes the nested Poll and each PollItem by reflecting over their fields, and a
        // null poll or list is omitted.
        return new Gson().toJson(this);
    }

}
