/*
 * Covers the messages list opened from the action bar, the settings screen, and the intro slides.
 * Settings are checked both in PreferenceStore and as they are read back by a post screen. Stored
 * state is checked across launches by calling restart() and then start(). textStartingWith finds a
 * TextView by the start of its text, and count counts how often a label appears in
 * host.screenText().
 */
package ir.almelix.mpapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.storage.CacheRepository;
import app.storage.PreferenceStore;
import ir.almelix.mpapp.R;

/** Messages, settings read back by the post screen and the intro. */
public class MessagesSettingsIntroTest extends AppTestBase {

    /**
     * Depth-first search returning the first TextView, in layout order, whose text begins with the
     * given prefix, or null. Buttons and EditTexts are TextView subclasses, so they can match too.
     */
    private static TextView textStartingWith(View v, String start) {
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(start)) {
            return (TextView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = textStartingWith(((ViewGroup) v).getChildAt(i), start);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Pattern.quote makes the part match literally rather than as a regex, and limit -1 keeps
     * trailing empty pieces, so pieces minus one equals the number of occurrences: "[New] a [New]"
     * splits into "", " a ", "" and gives 2.
     */
    private static int count(String text, String part) {
        return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }

    @Test
    public void messagesAreMarkedNewOnceAndTheirButtonRunsItsAction() {
        Activity main = start();
        TextView badge = main.findViewById(R.id.bubble3);
        // The bubble on the third action-bar icon shows the unread count when the app starts.
        assertEquals("3", badge.getText().toString());
        host.step("tapid:actionbar_icon3");
        assertEquals(3, count(host.screenText(), "[New]"));
        // Opening the list marks all three messages as new once and stores the read ids in the
        // cache as JSON text.
        assertTrue(new CacheRepository(app()).getReadMessagesIds().contains("\"id\":1200"));
        host.step("tap:See the photos");
        assertEquals(GalleryActivity.class, host.top().getClass());
        // After a restart, the stored read ids hide the badge and remove every New label.
        restart();
        main = start();
        assertEquals(View.GONE, main.findViewById(R.id.bubble3).getVisibility());
        host.step("tapid:actionbar_icon3");
        assertEquals(0, count(host.screenText(), "[New]"));
    }

    @Test
    public void darkThemeFromSettingsOrTheDrawerRebuildsTheScreens() {
        Activity main = start();
        host.step("tap:Settings");
        Activity settings = host.top();
        host.step("tap:Dark theme");
        PreferenceStore prefs = new PreferenceStore(app());
        assertTrue(prefs.isDarkTheme());
        // A manual choice also records DarkThemeChangedByUser as "1" beside the theme flag.
        assertEquals("1", prefs.getPref("DarkThemeChangedByUser"));
        // Changing the theme rebuilds the settings screen as a new instance, and going back finds
        // a rebuilt main screen too.
        assertNotSame(settings, host.top());
        assertTrue(((SettingsActivity) host.top()).darkThemeEnabled);
        host.step("back");
        assertTrue(((MainActivity) host.top()).darkTheme);
        assertNotSame(main, host.top());
        main = host.top();
        ((MainActivity) main).binding.drawerLayout.openDrawer(main.findViewById(R.id.drawer), false);
        host.step("tapid:night_switcher");
        assertFalse(prefs.isDarkTheme());
        assertFalse(((MainActivity) host.top()).darkTheme);
    }

    @Test
    public void darkThemeCanFollowTheOs() {
        // Puts the Robolectric configuration into night mode, so following the OS turns the dark
        // theme on and disables the manual toggle.
        RuntimeEnvironment.setQualifiers("+night");
        start();
        host.step("tap:Settings");
        host.step("tap:Dark theme by os");
        PreferenceStore prefs = new PreferenceStore(app());
        assertTrue(prefs.isDarkThemeByOs());
        assertTrue(prefs.isDarkTheme());
        SettingsActivity settings = (SettingsActivity) host.top();
        assertTrue(settings.darkThemeEnabled);
        assertFalse(settings.binding.nightToggle.isEnabled());
    }

    @Test
    public void keepScreenOnFontSizeAndLineSpacingAreReadBackByAPost() {
        start();
        host.step("tap:Settings");
        host.step("tap:Keep light on");
        host.step("tapid:spinner");
        host.step("tap:Font vazir");
        SettingsActivity settings = (SettingsActivity) host.top();
        // Seek progress maps to a font size 12 higher: 8 shows 20 here, and 6 and 4 show 18 and 16
        // in the test below. Line-spacing progress 10 is read back by the post as 60 px of extra
        // spacing.
        settings.binding.seek.setProgress(8);
        settings.binding.lineSpacingSeek.setProgress(10);
        assertShows("[20]");
        host.step("back");
        host.step("tap:Every row type");
        PostActivity post = (PostActivity) host.top();
        assertTrue((post.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        TextView text = textStartingWith(post.getWindow().getDecorView(), "This post shows each row");
        // The stored size is in sp, so the post's pixel size is 20 times the display density.
        assertEquals(20 * post.getResources().getDisplayMetrics().density, text.getTextSize(), 0.01f);
        assertEquals(60f, text.getLineSpacingExtra(), 0.01f);
        // Compared by identity, so the post must use the very Typeface instance that fontLoader
        // hands out for "vazir".
        assertTrue(text.getTypeface() == post.fontLoader.getTypeface("vazir", false));
    }

    @Test
    public void fontFoundBySearchIsTheOneStored() {
        // Lowering the server's threshold to 2 makes the font spinner show its search box.
        serverAppConfig().addProperty("spinner_minimum_items_count_to_show_search_box", "2");
        start();
        host.step("tap:Settings");
        host.step("tapid:spinner");
        host.step("type:edittext=yek");
        host.step("tap:Font yekan");
        assertEquals("yekan", new PreferenceStore(app()).getValue("user_selected_font"));
        host.step("tapid:spinner");
        // After a filtered pick, reopening the spinner shows the full list again.
        assertShows("[Font vazir] [Font shabnam]");
    }

    @Test
    public void fontSizeDraggedAwayAndBackIsStoredAgain() {
        start();
        host.step("tap:Settings");
        // Dragging to 6 and then back to 4 must still store "16", not keep the value from the
        // first drag.
        host.step("seek:seek=6");
        assertShows("[18]");
        host.step("seek:seek=4");
        assertShows("[16]");
        assertEquals("16", new PreferenceStore(app()).getValue("user_selected_font_size"));
    }

    @Test
    public void introSlidesSkipNextAndEnter() {
        start();
        host.step("tap:Intro slides");
        // Opening the slides stores IsUserWatchedIntro as "1" at once, before they are finished.
        assertEquals("1", new PreferenceStore(app()).getPref("IsUserWatchedIntro"));
        host.step("tap:Next");
        host.step("tap:Next");
        assertShows("[Enter to app]");
        // On the last slide, Skip is replaced by the enter button.
        assertFalse(host.screenText().contains("[Skip]"));
        host.step("tap:Enter to app");
        assertEquals(MainActivity.class, host.top().getClass());
        host.step("tap:Intro slides");
        host.step("tap:Skip");
        assertEquals(MainActivity.class, host.top().getClass());
        restart();
        // Even when the server turns the intro on, a user who has watched it stays on the main
        // screen after the splash delay.
        serverAppConfig().addProperty("app_intro_active", "1");
        start();
        host.settle(3000);
        assertEquals("watched once, not shown again", MainActivity.class, host.top().getClass());
    }
}
