/*
 * Checks that the home screen follows the server's config: items, drawer, bottom and action bars,
 * splash, intro and the blocking screens, exit behaviour, the permission request and the ad key.
 * Most tests change app_config or the homepage_items before start(), because the app reads them at
 * launch; the refresh test changes them afterwards. find searches the view tree for views that
 * have no id to look up.
 */
package ir.almelix.mpapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Test;

import ir.almelix.mpapp.R;
import ir.tapsell.plus.TapsellPlus;

/** The home screen, built from the stand-in server's config. */
public class HomeTest extends AppTestBase {

    /**
     * Returns the live homepage_items entry at this index, so edits made before start or before a
     * refresh reach the app.
     */
    private JsonObject homepageItem(int index) {
        return host.server.data().getAsJsonObject("root_config").getAsJsonArray("homepage_items").get(index).getAsJsonObject();
    }

    /**
     * A depth-first search that returns the first view of the type, or null when none exists.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void inAppSplashShowsThenGivesWayToHome() {
        // A 3000 ms in-app splash is shown on MainActivity itself, so it is checked right after
        // launch, before any settle.
        serverAppConfig().addProperty("splash_wait_time", "3000");
        host.launch(new android.content.Intent(app(), SplashScreen.class));
        Activity main = host.top();
        assertEquals(MainActivity.class, main.getClass());
        assertEquals(View.VISIBLE, main.findViewById(R.id.splash_simple).getVisibility());
        // After 4000 ms the splash is gone and the main content shows.
        host.settle(4000);
        assertEquals(View.GONE, main.findViewById(R.id.splash_2).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.main).getVisibility());
    }

    @Test
    public void homeItemsComeFromTheServerConfig() {
        // Renames the second entry of item 4 before launch, so the grid must show the server's
        // text.
        homepageItem(4).getAsJsonArray("data").get(1).getAsJsonObject().addProperty("text", "Grid item from server");
        start();
        assertShows("[Grid item from server]");
        assertShows("[Welcome to the app]");
    }

    @Test
    public void pullToRefreshFetchesTheConfigAgain() throws Exception {
        start();
        // Changed after the first load, so the text can only come from the refresh.
        homepageItem(4).getAsJsonArray("data").get(1).getAsJsonObject().addProperty("text", "Refreshed grid item");
        host.step("refresh");
        host.settle(1500);
        assertShows("[Refreshed grid item]");
    }

    @Test
    public void drawerShowsItemsForTheUserAndOpensThem() {
        Activity main = startLoggedIn();
        DrawerLayout drawer = find(main.getWindow().getDecorView(), DrawerLayout.class);
        // The drawer opens without animation, and a short settle lets its items render.
        drawer.openDrawer(main.findViewById(R.id.drawer), false);
        host.settle(500);
        String screen = host.screenText();
        assertTrue(screen, screen.contains("[My orders]"));
        // A logged-in user must not see the guest-only entry, and a hidden item must not show.
        assertFalse("guest-only item", screen.contains("[Log in or sign up]"));
        assertFalse(screen.contains("[Hidden item]"));
        host.step("tap:Messages");
        assertEquals(MessagesActivity.class, host.top().getClass());
    }

    @Test
    public void bottomBarTapDispatchesItsAction() {
        start();
        host.step("tap:Categories");
        assertEquals(CategoriesActivity.class, host.top().getClass());
        host.step("back");
        host.step("tap:Search");
        assertShows("[In All categories]");
    }

    @Test
    public void actionBarShowsBubblesAndIconsOpenTheirScreens() {
        // A cart row with quantity 7 for user 1 must show 7 in the cart bubble.
        JsonObject cartItem = new JsonObject();
        cartItem.addProperty("user_id", 1);
        cartItem.addProperty("quantity", 7);
        host.server.data().getAsJsonArray("cart_items").add(cartItem);
        Activity main = startLoggedIn();
        TextView cartBubble = main.findViewById(R.id.bubble2);
        assertEquals(View.VISIBLE, cartBubble.getVisibility());
        assertEquals("7", cartBubble.getText().toString());
        host.step("tapid:actionbar_icon3");
        assertEquals(MessagesActivity.class, host.top().getClass());
    }

    @Test
    public void underConstructionCoversTheHome() {
        serverAppConfig().addProperty("is_app_under_construction", "1");
        start();
        assertShows("App is under construction");
    }

    @Test
    public void introRunsOnFirstStart() {
        serverAppConfig().addProperty("app_intro_active", "1");
        start();
        host.settle(3000);
        assertShows("Intro page 1");
    }

    @Test
    public void forcedSignupAsksToLogIn() {
        serverAppConfig().addProperty("force_signup", "1");
        start();
        assertShows("Force login note");
    }

    @Test
    public void forcedUpdateDialogWhenTheVersionIsNoLongerSupported() {
        // All four market keys are set to 99, so the forced update fires whichever market key the
        // app reads.
        for (String market : new String[] {"googleplay", "bazaar", "myket", "private"}) {
            serverAppConfig().addProperty("last_supported_version_" + market, "99");
            serverAppConfig().addProperty("current_version_code_" + market, "99");
        }
        start();
        assertShows("Update description force text");
    }

    @Test
    public void backExitsAtOnce() {
        serverAppConfig().addProperty("fully_kill_app_when_exit", "1");
        Activity main = start();
        host.step("back");
        // Either state counts as closed, because the step may or may not finish tearing down the
        // activity.
        assertTrue(main.isFinishing() || main.isDestroyed());
    }

    @Test
    public void backNeedsADoubleTap() {
        serverAppConfig().addProperty("app_exit_type", "1");
        serverAppConfig().addProperty("fully_kill_app_when_exit", "1");
        Activity main = start();
        // the presses go to the home itself, within the 1800 ms of the rule
        main.onBackPressed();
        host.settle(300);
        assertShows("App exit double tap");
        assertFalse(main.isFinishing());
        // The second press inside the window finishes it.
        main.onBackPressed();
        assertTrue(main.isFinishing() || main.isDestroyed());
    }

    @Test
    public void backAsksToConfirm() {
        serverAppConfig().addProperty("app_exit_type", "2");
        serverAppConfig().addProperty("fully_kill_app_when_exit", "1");
        Activity main = start();
        host.step("back");
        assertShows("App exit dialog title");
        host.step("tap:Exit");
        assertTrue(main.isFinishing() || main.isDestroyed());
    }

    @Test
    public void notificationPermissionIsRequested() {
        Activity main = start();
        // POST_NOTIFICATIONS must be among the permissions in the last request.
        assertTrue(Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.POST_NOTIFICATIONS));
    }

    @Test
    public void adsStartWithTheDecryptedKey() throws Exception {
        // Reflection clears the static appKey first, so a value left by an earlier test cannot
        // pass; after start it must hold the decrypted key.
        Field key = TapsellPlus.class.getDeclaredField("appKey");
        key.setAccessible(true);
        key.set(null, null);
        start();
        assertEquals("stub-tapsell-app-key", key.get(null));
    }
}
