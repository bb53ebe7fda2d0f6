/*
 * Drives a post's poll against the server data: voting, the per-option counts and percentages,
 * refreshing, a guest's login prompt and a closed poll. Tests read and edit the poll_items array
 * directly, so changes made there show up on the next refresh.
 */
package ir.almelix.mpapp.activities;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;

import org.junit.Test;

import ir.almelix.mpapp.R;

/** Polls in a post: the pollloader row and ActionRouter 139, against the stand-in server. */
public class PollTest extends AppTestBase {

    /**
     * Returns the live JSON object of one poll option from the server data. Edits to it change
     * what the server serves next.
     */
    private JsonObject option(int index) {
        return host.server.data().getAsJsonArray("poll_items").get(index).getAsJsonObject();
    }

    @Test
    public void voteShowsTheNewCountsAndRefreshShowsOtherVotes() {
        startLoggedIn();
        host.step("tap:A poll");
        assertShows("[Posts] [Shop] [Quizzes] [Poll is active] [See results]");
        host.step("tap:Shop");
        // Voting for Shop records voter "1" on option 1. With 1, 1 and 0 votes out of 2, the
        // options show 50%, 50% and 0%.
        assertShows("[Posts] [1 Vote] [50%] [Shop] [1 Vote] [50%] [Quizzes] [0 Vote] [0%]");
        assertEquals("[\"1\"]", option(1).get("voters").getAsString());
        ViewGroup options = host.top().findViewById(R.id.vote_options_root);
        // Only the chosen option's row shows the selected marker.
        assertEquals(View.GONE, options.getChildAt(0).findViewById(R.id.vote_selected).getVisibility());
        assertEquals(View.VISIBLE, options.getChildAt(1).findViewById(R.id.vote_selected).getVisibility());
        // Two other voters are added to Quizzes on the server. After the refresh the total is 4,
        // so the options show 25%, 25% and 50%.
        option(2).addProperty("voters", "[\"2\",\"3\"]");
        host.step("tapid:refresh_icon");
        assertShows("[Posts] [1 Vote] [25%] [Shop] [1 Vote] [25%] [Quizzes] [2 Vote] [50%]");
        host.step("tap:Posts");
        // A second vote is refused, and option 0's voter list stays unchanged.
        assertShows("[toast] You have already voted");
        assertEquals("[\"2\"]", option(0).get("voters").getAsString());
    }

    @Test
    public void aGuestIsAskedToLogInAndAClosedPollRefusesVotes() {
        start();
        host.step("tap:A poll");
        host.step("tap:Posts");
        // A guest's vote opens a login dialog instead of being sent.
        assertShows("[dialog] [Login] [Cancel] [Error] [You need login to vote]");
        host.step("tap:Cancel");
        host.step("back");
        host.step("tapid:menu_icon");
        host.step("tap:A closed poll");
        // The closed poll still shows its counts, 2 of 2 votes giving 100%, but tapping an option
        // only shows the ended toast.
        assertShows("[Poll] [Last month] [Did you like the new design?] [Yes] [2 Vote] [100%] [No] [0 Vote] [0%] [Poll has ended]");
        host.step("tap:Yes");
        assertShows("[toast] Poll has ended");
    }
}
