package ir.almelix.mpapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;

import org.junit.Test;

import ir.almelix.mpapp.R;

/** Support: tickets and contact us against the stand-in server. */
public class TicketsTest extends AppTestBase {

    private static final String FILES = "stubs/host/resources/stubserver/files/";

    private void steps(String... steps) {
        for (String s : steps) {
            host.step(s);
        }
    }

    /**
     * This throws if the list is empty, and gives a NullPointerException if the list is absent
     * from the server data.
     */
    private JsonObject last(String list) {
        JsonArray a = host.server.data().getAsJsonArray(list);
        return a.get(a.size() - 1).getAsJsonObject();
    }

    @Test
    public void ticketListNeedsLoginShowsTicketsAndRefreshesToTheEmptyState() throws Exception {
        start();
        host.step("tap:Tickets");
        // Logged out, the list is refused with a prompt, and Cancel dismisses it.
        assertShows("[You need login to access this]");
        host.step("tap:Cancel");
        restart();
        startLoggedIn();
        host.step("tap:Tickets");
        assertShows("[#1100] [20 November 2026] [Cannot log in on my tablet] [Priority] [Middle] [Status] [Answered] [#1101]");
        // add() replaces the existing "tickets" member, so the next fetch returns no tickets.
        host.server.data().add("tickets", new JsonArray());
        // No swipe gesture is driven. The refresh listener is read from the private field
        // mListener of the androidx class and called directly. Renaming that field in the library
        // breaks this test.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(host.top().findViewById(R.id.swipe_layout))).onRefresh();
        host.settle(1500);
        assertShows("[You have no tickets yet] [With plus button create first ticket]");
    }

    @Test
    public void newTicketChecksTheCaptchaAndSendsItsEncryptedMessageWithTheAttachment() {
        startLoggedIn();
        steps("tap:Tickets", "tapid:write_new", "type:subject_et=Printer help", "type:reply_et=The printer shows an error.",
                "tap:Middle", "tap:High", "tapid:file_wrapper", "pick:" + FILES + "post.png", "type:captcha_et=999",
                "tap:Create ticket");
        assertShows("[Wrong captcha]");
        // After a wrong captcha the form keeps its other fields. Only the captcha is retyped, yet
        // the ticket must still carry its subject, High priority and the attachment.
        steps("captcha:captcha_et", "tap:Create ticket");
        assertShows("[#1102]");
        assertShows("[Printer help] [Priority] [High] [Status] [Waiting]");
        JsonObject reply = last("ticket_replies");
        assertEquals("The printer shows an error.", reply.get("text").getAsString());
        // The 1 is the upload count plus one in StubServer.upload(), and this is the first upload
        // since this test's server started.
        assertEquals(host.server.baseUrl() + "uploads/1/post.png", reply.get("attachment").getAsString());
    }

    @Test
    public void ticketShowsDecryptedRepliesAndHandsTheAttachmentToTheDownloader() {
        startLoggedIn();
        steps("tap:Tickets", "tap:Cannot log in on my tablet");
        assertShows("[Ticket #1100] [Cannot log in on my tablet] [Answered] [The app says my password is wrong on the tablet.]");
        assertShows("[Please reset it as the attached picture shows.]");
        assertShows("[20 November 2026 - 12:00]");
        // The tap must open DownloadDialogActivity with the attachment URL in the extra "url".
        host.step("tap:\u062f\u0627\u0646\u0644\u0648\u062f \u0641\u0627\u06cc\u0644 \u0636\u0645\u06cc\u0645\u0647");
        assertEquals(DownloadDialogActivity.class, host.top().getClass());
        assertEquals(host.server.baseUrl() + "files/post.png", host.top().getIntent().getStringExtra("url"));
    }

    @Test
    public void replyWithAttachmentReopensAndCloseClosesTheTicket() {
        startLoggedIn();
        steps("tap:Tickets", "tap:Invoice question");
        assertShows("[Send new reply to reopen ticket]");
        steps("tap:Send new ticket reply", "type:reply_et=Found it, thanks.", "tapid:file_wrapper", "pick:" + FILES + "grid.png",
                "type:captcha_et=0", "tap:Send reply");
        assertShows("[Wrong captcha]");
        steps("captcha:captcha_et", "tap:Send reply");
        assertShows("[User answered] [Where do I find my invoice?]");
        assertShows("[Found it, thanks.]");
        // Only the ending is checked, because the N in uploads/N/ depends on how many uploads came
        // before.
        assertTrue(last("ticket_replies").get("attachment").getAsString().endsWith("/grid.png"));
        host.step("tap:Close ticket");
        assertShows("[Closed]");
        assertShows("[Send new reply to reopen ticket]");
        // If no ticket has id 1101, the loop checks nothing and the test still passes.
        for (JsonElement t : host.server.data().getAsJsonArray("tickets")) {
            if (t.getAsJsonObject().get("id").getAsInt() == 1101) {
                assertEquals("closed", t.getAsJsonObject().get("status").getAsString());
            }
        }
    }

    @Test
    public void contactUsChecksLengthAndCaptchaAndSendsAsGuest() {
        start();
        steps("tapid:menu_icon", "tap:Contact us", "type:phone_email_et=guest@example.com", "type:subject_et=Hours",
                "type:text_et=Too short", "captcha:captcha_et", "tap:Send message");
        // The length check comes before the captcha check: the first send has the captcha step yet
        // fails on length.
        assertShows("[Message is too short]");
        steps("type:text_et=Are you open on Sundays?", "type:captcha_et=0", "tap:Send message");
        assertShows("[Wrong captcha]");
        steps("captcha:captcha_et", "tap:Send message");
        assertShows("[Success] [Thank you, your message was sent]");
        JsonObject m = last("contact_messages");
        // The contact was sent without a login, so user_id must be 0.
        assertEquals(0, m.get("user_id").getAsInt());
        assertEquals("Are you open on Sundays?", m.get("text").getAsString());
    }
}
