/*
 * Opens the comments screen from home items and writes comments through its dialog. It then checks
 * the rows the server appended to its comments array. write fills name, comment and captcha and
 * sends. The seed holds three comments, so the first new one sits at index 3.
 */
package ir.almelix.mpapp.activities;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import app.storage.CacheRepository;
import ir.almelix.mpapp.libraries.ActionRouter;

/** The comments screen (ActionRouter 119) against the stand-in server. */
public class CommentsTest extends AppTestBase {

    /**
     * Returns the server's live array, so comments sent during a test show up at its end.
     */
    private JsonArray comments() {
        return host.server.data().getAsJsonArray("comments");
    }

    private void write(String name, String text) {
        host.step("type:name_et=" + name);
        host.step("type:comment_et=" + text);
        // The captcha step fills captcha_et; a send through write is expected to pass the captcha,
        // unlike the 99 typed by hand.
        host.step("captcha:captcha_et");
        host.step("tap:Send comment");
    }

    @Test
    public void threadedListAndAReplyAfterAWrongCaptcha() {
        startLoggedIn();
        host.step("tap:A form");
        host.step("tap:Comments see all");
        assertEquals(CommentsActivity.class, host.top().getClass());
        assertShows("[Admin User] [1 December 2026] [Tell us what you think of the form.] [Reply] "
                + "[Demo User] [1 December 2026] [In reply Admin User] [It works well for me.] "
                + "[Guest] [1 December 2026] [The date picker is handy.] [Reply]");
        host.step("tap:Reply");
        assertShows("[dialog] [Send new comment in reply Admin User]");
        host.step("type:name_et=Sara");
        host.step("type:comment_et=Thanks");
        // A wrong captcha must be refused, and the array must stay at 3 rows.
        host.step("type:captcha_et=99");
        host.step("tap:Send comment");
        assertShows("[Wrong captcha]");
        assertEquals(3, comments().size());
        write("Sara", "Thanks");
        JsonObject reply = comments().get(3).getAsJsonObject();
        // The reply must point at comment 800, the admin comment whose Reply was tapped, and carry
        // user 1 from startLoggedIn.
        assertEquals(800, reply.get("reply_of_comment_id").getAsInt());
        assertEquals(1, reply.get("user_id").getAsInt());
        assertShows("[It works well for me.] [Sara]");
        assertShows("[In reply Admin User] [Thanks] [Send new comment]");
    }

    @Test
    public void emptyListAsksAGuestToLogInWhenGuestsMayNotComment() {
        start();
        host.step("tap:A poll");
        host.step("tap:Send first comment");
        // By default a guest may not comment, so the send button raises a login dialog over the
        // empty list.
        assertShows("[dialog] [Login] [Cancel] [Error] [You need login to access this]");
        assertShows("[No comments yet] [Send new comment]");
    }

    @Test
    public void aGuestWritesOnAProductWhenGuestsMayComment() {
        serverAppConfig().addProperty("comment_allowed_for_guest", "1");
        start();
        // Opens comments for post 9 by dispatching code 119 straight through an ActionRouter built
        // on the top activity, instead of tapping a cell.
        new ActionRouter(null, (androidx.appcompat.app.AppCompatActivity) host.top(), new CacheRepository(app()),
                new CacheRepository(app()).getRootConfig()).dispatchAction("119", "9");
        host.settle(1500);
        assertShows("[dialog] [Send new comment]");
        write("Visitor", "Is it cotton?");
        JsonObject comment = comments().get(3).getAsJsonObject();
        assertEquals(9, comment.get("post_id").getAsInt());
        // The guest's comment is stored with user_id 0.
        assertEquals(0, comment.get("user_id").getAsInt());
        assertShows("[Visitor]");
        assertShows("[Is it cotton?] [Reply]");
    }
}
