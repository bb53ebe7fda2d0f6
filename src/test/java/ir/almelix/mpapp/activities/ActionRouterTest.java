/*
 * Taps home-grid cells whose actions come from the config and checks what each one does. Intents
 * that leave the app are read from host.lastOutside(); in-app effects are read from the screen
 * text, the clipboard and Robolectric's latest toast. The exit test changes app_config between its
 * two launches with restart().
 */
package ir.almelix.mpapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** ActionRouter's own actions, each from a cell of the home grid "Actions" of the seed. */
public class ActionRouterTest extends AppTestBase {

    /** The intent a cell's action starts outside the app: its action and the start of its data. */
    private void leaves(String cell, String action, String data) {
        // Taps the cell and takes the last intent that left the app.
        host.step("tap:" + cell);
        Intent outside = host.lastOutside();
        // A chooser wraps the real intent in EXTRA_INTENT; unwrapping it lets one check cover both
        // direct and chooser launches.
        if (Intent.ACTION_CHOOSER.equals(outside.getAction())) {
            outside = outside.getParcelableExtra(Intent.EXTRA_INTENT);
        }
        // The cell name is the assertion message, so a failure says which cell broke.
        assertEquals(cell, action, outside.getAction());
        // Only a prefix of the data is compared, so anything the app appends after it is ignored.
        assertTrue(cell + ": " + outside.getDataString(), outside.getDataString().startsWith(data));
    }

    @Test
    public void codesThatLeaveTheAppStartTheIntentTheyBuild() {
        start();
        // Links to the host server depend on its base URL, so those expected values are built from
        // it.
        String server = host.server.baseUrl();
        leaves("Open browser", Intent.ACTION_VIEW, server + "files/page.html");
        leaves("Bazaar page", Intent.ACTION_VIEW, "bazaar://details?id=com.example.app");
        leaves("Myket page", Intent.ACTION_VIEW, "myket://details?id=com.example.app");
        leaves("Play page", Intent.ACTION_VIEW, "https://play.google.com/store/apps/details?id=com.example.app");
        leaves("Bazaar developer", Intent.ACTION_VIEW, "bazaar://collection?slug=by_author&aid=example-dev");
        leaves("Myket developer", Intent.ACTION_VIEW, "myket://developer/example-dev");
        leaves("Play developer", Intent.ACTION_VIEW, "market://search?q=pub:Example");
        leaves("Telegram", Intent.ACTION_VIEW, "https://t.me/example_channel");
        leaves("Instagram", Intent.ACTION_VIEW, "http://instagram.com/example_page");
        leaves("WhatsApp", Intent.ACTION_VIEW, "https://api.whatsapp.com/send?phone=989120000000");
        leaves("E-mail", Intent.ACTION_SENDTO, "mailto:support@example.com");
        leaves("Phone call", Intent.ACTION_DIAL, "tel:+982100000000");
        leaves("Rate the app", Intent.ACTION_VIEW, server + "rate");
        leaves("Our apps", Intent.ACTION_VIEW, server + "apps");
        leaves("Map", Intent.ACTION_VIEW, "geo:0,0?q=Tehran");
        leaves("Open URI", Intent.ACTION_VIEW, server + "files/doc.pdf");
        leaves("Bazaar review", Intent.ACTION_EDIT, "bazaar://details?id=com.example.app");
        leaves("Myket comment", Intent.ACTION_VIEW, "myket://comment?id=com.example.app");
        leaves("Play store", Intent.ACTION_VIEW, "market://details?id=com.example.app");
        leaves("Custom tab", Intent.ACTION_VIEW, server + "files/page.html");
        // Only the custom tab launch must carry the customtabs session extra. After all the
        // launches, MainActivity is still on top.
        assertTrue(host.lastOutside().hasExtra("android.support.customtabs.extra.SESSION"));
        assertEquals(MainActivity.class, host.top().getClass());
    }

    @Test
    public void dialogClipboardSnackbarAndToast() {
        start();
        host.step("tap:Dialog");
        // Both the dialog marker and the config text have to be present.
        assertTrue(host.screenText().contains("[dialog] ") && host.screenText().contains("[A dialog from the config]"));
        host.step("back");
        host.step("tap:Copy code");
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard must hold the configured code, and a toast confirms the copy.
        assertEquals("CODE-1200", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copy to clipboard successful", ShadowToast.getTextOfLatestToast());
        host.step("tap:Snackbar");
        assertShows("[A snackbar from the config]");
        host.step("tap:Toast");
        assertEquals("A toast from the config", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exitClosesTheAppAtOnceOrAfterTheConfirmation() {
        start();
        host.step("tap:Exit app");
        // With the default exit type the app closes at once, leaving no top activity.
        assertNull(host.top());
        restart();
        // Exit type 2 puts a confirmation dialog before closing.
        serverAppConfig().addProperty("app_exit_type", "2");
        start();
        host.step("tap:Exit app");
        assertShows("[dialog] ");
        host.step("tap:Exit");
        assertNull(host.top());
    }

    @Test
    public void anUnknownCodeShowsItsSnackbar() {
        start();
        host.step("tap:Unknown action");
        // Code 999 has no handler; the snackbar names the type and the home stays on top.
        assertShows("[Intent Is Not Supported | Type: 999]");
        assertEquals(MainActivity.class, host.top().getClass());
    }
}
