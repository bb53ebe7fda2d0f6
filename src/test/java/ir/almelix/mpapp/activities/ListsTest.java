/*
 * Covers the list screens: category tree, search, lists by type, favourites, purchases and a home
 * row of post ids. Flows run by tapping labels and checking bracketed screen text. Some tests also
 * change server data or the local cache in between. offline() changes only what the connectivity
 * manager reports, so cached lists and the no-internet dialog can be checked.
 */
package ir.almelix.mpapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import app.storage.CacheRepository;
import ir.almelix.mpapp.models.Post;
import stubhost.AesCodec;

/** Categories, search, lists by type, favourites and posts by ids. */
public class ListsTest extends AppTestBase {

    /**
     * Runs each step in order through host.step.
     */
    private void steps(String... steps) {
        for (String s : steps) {
            host.step(s);
        }
    }

    /**
     * Reports a disconnected Wi-Fi network as the active one, so the app's connectivity check sees
     * no connection.
     */
    private static void offline() {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED));
    }

    @Test
    public void categoryTreeLeadsToTheCachedPostsOfALeafAndToAPost() {
        start();
        steps("tap:Categories", "tap:Guides");
        assertShows("[Guides] [Beginner guides] [Start here] [Advanced guides]");
        host.step("tap:Beginner guides");
        assertShows("[Beginner guides] [Getting started] [Your first steps]");
        assertShows("[All categories] [Guides] [Beginner guides]");
        // Opening the leaf caches its 2 posts under category 4.
        assertEquals(2, new CacheRepository(app()).getCachedPostsByCat(4).size());
        host.step("tap:Getting started");
        assertEquals(PostActivity.class, host.top().getClass());
        // The first back leaves the post and the second leaves the leaf, which returns to the
        // Guides level.
        steps("back", "back");
        assertShows("[Guides] [Beginner guides] [Start here]");
        steps("back", "tap:Shop", "tap:Coffee mug");
        assertEquals(PhysicalProductActivity.class, host.top().getClass());
    }

    @Test
    public void offlineLeafShowsItsCacheOrTheNoInternetDialog() {
        start();
        CacheRepository cache = new CacheRepository(app());
        // Renames a post inside the cache only, so seeing the new name proves the offline leaf
        // read the cache.
        cache.cachePostsByCat(4, Post.toJsonArray(cache.getCachedPostsByCat(4)).replace("Getting started", "Cached guide"));
        offline();
        steps("tap:Categories", "tap:Guides", "tap:Beginner guides");
        assertShows("[Cached guide]");
        // Advanced guides has no cache, so offline it gets the no-internet dialog, and Ok returns
        // to its parent level.
        steps("back", "tap:Advanced guides");
        assertShows("[Error] [Error no internet]");
        host.step("tap:Ok");
        assertShows("[Guides] [Beginner guides]");
    }

    @Test
    public void searchChecksTheLengthAndFindsTitlesContentsAndCategories() {
        start();
        // Two characters are below the minimum of 3, and 101 are above the maximum of 100.
        steps("tap:Search", "type:search_et=ab", "tapid:go");
        assertShows("Enter at least 3 chars");
        steps("type:search_et=" + "x".repeat(101), "tapid:go");
        assertShows("Max string to search 100 chars");
        steps("type:search_et=members", "tapid:go");
        assertShows("[Members only guide]");
        // Turning on search_in_contents lets words in a post's body match.
        steps("tapid:search_in_contents", "type:search_et=first steps", "tapid:go");
        assertShows("[Getting started]");
        steps("type:search_et=no such words", "tapid:go");
        assertShows("Nothing found for your search");
        // Searching titles also finds categories; tapping one opens CategoriesActivity at that
        // category.
        steps("tapid:search_in_titles", "type:search_et=beginner", "tapid:go", "tap:Beginner guides");
        assertEquals(CategoriesActivity.class, host.top().getClass());
        assertShows("[Beginner guides] [Getting started]");
    }

    @Test
    public void searchInACategoryKeepsToIt() {
        start();
        // Results from a category search must exclude posts outside it, such as the welcome post.
        steps("tap:Search in guides", "type:search_et=the", "tapid:go");
        assertShows("In Guides");
        String screen = host.screenText();
        assertTrue(screen, screen.contains("[Open the search]"));
        assertFalse(screen, screen.contains("[Welcome to the app]"));
    }

    @Test
    public void listsByTypeAskForLoginAndShowPaidPostsOnly() {
        start();
        host.step("tap:Amazing discounts");
        assertShows("[Blue T-shirt]");
        steps("back", "tap:Monthly plan posts");
        assertShows("[All posts attached to Monthly] [Subscribers article]");
        steps("back", "tap:Old list link");
        // most_sold is not a supported type, and the toast must say so.
        assertEquals("type most_sold is not supported. please check spelling or update app", ShadowToast.getTextOfLatestToast());
        steps("back", "tap:My paid posts");
        // A guest is asked to log in, and Login opens AccountActivity.
        assertShows("You need login to access this");
        host.step("tap:Login");
        assertEquals(AccountActivity.class, host.top().getClass());
    }

    @Test
    public void purchasedListsHoldOnlyThePaidPurchasesOfTheUser() {
        startLoggedIn();
        host.step("tap:My paid posts");
        // Before any purchase the list is empty; only after a paid singlepost purchase of post 12
        // does that post appear.
        assertShows("Nothing found");
        host.step("back");
        JsonObject purchase = new JsonObject();
        purchase.addProperty("user_id", 1);
        purchase.addProperty("purchase_type", "singlepost");
        purchase.addProperty("type_id", 12);
        purchase.addProperty("status", "paid");
        host.server.data().getAsJsonArray("purchases").add(purchase);
        host.step("tap:My paid posts");
        assertShows("[Premium article]");
    }

    @Test
    public void favouritesNeedLoginAndListPostsOrProducts() {
        start();
        host.step("tap:Favourites");
        assertShows("You need login to access this");
        host.step("tap:Cancel");
        // Logs in as user 901 by storing its encrypted id and adding a server session for
        // host-device.
        new CacheRepository(app()).setLoginData(AesCodec.encrypt("901"));
        JsonObject session = new JsonObject();
        session.addProperty("user_id", 901);
        session.addProperty("device_id", "host-device");
        host.server.data().getAsJsonArray("sessions").add(session);
        steps("tap:Favourites");
        assertShows("[Creating an account]");
        // The favourites list must show posts but not the favourite product.
        assertFalse(host.screenText().contains("[Coffee mug]"));
        steps("back", "tap:Favourite products");
        assertShows("[Coffee mug]");
        // Removing favourites row 1 must leave the product favourites empty.
        host.server.data().getAsJsonArray("favorites").remove(1);
        steps("back", "tap:Favourite products");
        assertShows("Your favorites list is empty");
    }

    @Test
    public void homeRowOfIdsShowsThosePostsInTheirOrder() {
        start();
        String screen = host.screenText();
        // The row is the text between the two labels around it; (?s) lets . match across lines,
        // and the pattern fixes the order of the three posts.
        String row = screen.substring(screen.indexOf("[Open the shop]"), screen.indexOf("[Amazing discounts]"));
        assertTrue(row, row.matches("(?s).*\\[Premium article].*\\[Blue T-shirt].*\\[Getting started].*"));
    }
}
