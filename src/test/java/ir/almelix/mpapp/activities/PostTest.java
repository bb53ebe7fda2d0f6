/*
 * Drives the post screen against host.server's seeded data. Native graphics and a fixed 360×640dp
 * xhdpi screen let images decode and views lay out. serverPost returns the live JSON of a post, so
 * tests edit or remove it before opening to change what the server answers; addRecord appends
 * records such as orders and purchases. Each test opens a post by title through open, then checks
 * loading and caching, offline and 404 paths, the access gates, ads, likes, favourites, the quick
 * menu, find in page, comments, neighbour navigation and images.
 */
package ir.almelix.mpapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.storage.CacheRepository;
import app.storage.PreferenceStore;
import ir.almelix.mpapp.R;

/** The post screen against the stand-in server. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PostTest extends AppTestBase {

    /**
     * Linear scan of the server's posts; it returns the live object, so edits to it change the
     * next server reply. An AssertionError ends the test if the id is missing.
     */
    private JsonObject serverPost(int id) {
        for (JsonElement e : host.server.data().getAsJsonArray("posts")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no post " + id);
    }

    /**
     * Gson's parseString is lenient, which lets callers write records with single quotes and
     * unquoted keys.
     */
    private void addRecord(String list, String json) {
        host.server.data().getAsJsonArray(list).add(com.google.gson.JsonParser.parseString(json));
    }

    /**
     * The cast assumes the tapped title opened a PostActivity.
     */
    private PostActivity open(String title) {
        host.step("tap:" + title);
        return (PostActivity) host.top();
    }

    /**
     * On the post screen, actionbar_icon opens the quick menu holding the tapped item.
     */
    private void quickMenu(String item) {
        host.step("tapid:actionbar_icon");
        host.step("tap:" + item);
    }

    @Test
    public void loadsThePostFromTheServerAndCachesIt() {
        start();
        int views = serverPost(3).get("view_counter").getAsInt();
        open("Holiday opening hours");
        assertShows("[When we are open. This is the full text of the post, written for the stand-in server.]");
        // Each load from the server raises view_counter by one, and the post is cached under its
        // id.
        assertEquals(views + 1, serverPost(3).get("view_counter").getAsInt());
        assertEquals("Holiday opening hours", new CacheRepository(app()).getCachedPost(3).getTitle());
    }

    @Test
    public void offlineShowsTheCachedPostOrTheNoInternetDialog() {
        start();
        open("Holiday opening hours");
        host.step("back");
        host.step("offline");
        // The post opened while online comes from the cache, while "Service update" was never
        // cached and shows the no-internet dialog.
        open("Holiday opening hours");
        assertShows("[When we are open. This is the full text of the post, written for the stand-in server.]");
        host.step("back");
        open("Service update");
        assertShows("[Error no internet]");
        host.step("tap:Ok");
        assertEquals(MainActivity.class, host.top().getClass());
    }

    @Test
    public void aPostTheServerNoLongerHasIsNotFound() {
        start();
        // Removing the post from the server data makes the next load answer with the not-found
        // dialog.
        host.server.data().getAsJsonArray("posts").remove(serverPost(3));
        open("Holiday opening hours");
        assertShows("[Post not found 404 error]");
        host.step("tap:Ok");
        assertEquals(MainActivity.class, host.top().getClass());
    }

    @Test
    public void intentPostsRouteTheirActionAndUnknownTypesSaySo() {
        start();
        host.step("tap:Open the shop");
        assertEquals(CategoriesActivity.class, host.top().getClass());
        // An intent-type post routes to the shop categories with its cat_id instead of showing
        // content.
        assertEquals("3", host.top().getIntent().getStringExtra("cat_id"));
        host.step("back");
        // An unknown type is reported with its name in brackets.
        serverPost(3).addProperty("type", "story");
        open("Holiday opening hours");
        assertShows("[Post Type Not Supported: [story]]");
    }

    @Test
    public void openedFromAConfigItemAndFromANotificationPayload() {
        start();
        host.step("tap:Welcome");
        assertEquals("1", host.top().getIntent().getStringExtra("post_id"));
        assertShows("[What this app offers. This is the full text of the post, written for the stand-in server.]");
        restart();
        // Launches the splash with a notification payload of intent type "115" and data "3"; 6000
        // ms covers the splash before the post opens.
        host.launch(new Intent(app(), SplashScreen.class).putExtra("intent_type", "115").putExtra("intent_data", "3"));
        host.settle(6000);
        assertEquals(PostActivity.class, host.top().getClass());
        assertShows("[When we are open. This is the full text of the post, written for the stand-in server.]");
    }

    @Test
    public void underConstructionIsOpenOnlyForAdmins() {
        start();
        PostActivity post = open("Coming soon");
        assertEquals(View.VISIBLE, post.views.underConstructView.getVisibility());
        assertShows("[Post is under construction]");
        restart();
        // Marking the first user as admin lets the same post show its content and an admin notice.
        host.server.data().getAsJsonArray("users").get(0).getAsJsonObject().addProperty("is_admin", 1);
        startLoggedIn();
        open("Coming soon");
        assertShows("[Not ready yet.]");
        assertShows("You have access to this as an admin");
    }

    @Test
    public void passwordGateChecksAndRemembersThePassword() {
        start();
        open("Staff notes");
        host.step("type:password_layout_password_et=wrong");
        host.step("tap:Submit and enter");
        assertShows("[toast] Wrong password");
        host.step("type:password_layout_password_et=open-sesame");
        host.step("tap:Submit and enter");
        assertShows("[The staff notes behind the password.]");
        // The accepted password is stored under "post_password" plus the post id.
        assertEquals("open-sesame", new PreferenceStore(app()).getPref("post_password17"));
    }

    @Test
    public void loginOnlyPostsAskAGuestToLogIn() {
        start();
        open("Members only guide");
        assertShows("[You need login to access this]");
        host.step("tap:Login");
        assertEquals(AccountActivity.class, host.top().getClass());
        restart();
        startLoggedIn();
        open("Members only guide");
        assertShows("[Only for logged-in users. This is the full text of the post, written for the stand-in server.]");
    }

    @Test
    public void subscriptionGateShowsPlansAndPreviewUntilTheUserSubscribes() {
        start();
        open("Subscribers article");
        // A guest sees the plans and a login prompt, and can still open the free preview.
        assertShows("[You need buy subscribe to access this post] [Monthly] [Yearly]");
        assertShows("[Login]");
        host.step("tap:Preview of post");
        assertShows("[This is the free preview of the subscribers article.]");
        host.step("back");
        host.top().findViewById(R.id.subscribe_layout_buy_layout).performClick();
        Intent plans = shadowOf(host.top()).getNextStartedActivity();
        assertEquals(SubscribesActivity.class.getName(), plans.getComponent().getClassName());
        // The buy layout starts the plans screen with the post's plan ids as a JSON array.
        assertEquals("[\"1\",\"2\"]", plans.getStringExtra("ids"));
        restart();
        // An active order for plan 2 held by user 1 unlocks the post after a logged-in start.
        addRecord("subscribe_orders", "{id:1,user_id:1,subscribe_id:2,status:'active',date:'2026-12-01 10:00:00',expire_date:'2027-12-01 10:00:00'}");
        startLoggedIn();
        open("Subscribers article");
        assertShows("[This post is only for subscribed users]");
        assertShows("[The full subscribers article.]");
    }

    @Test
    public void singleBuyShowsPreviewAndPriceBarUntilBought() {
        start();
        PostActivity post = open("Premium article");
        assertShows("[This is the free preview of the premium article.]");
        assertEquals(View.VISIBLE, post.views.priceLayoutBackground.getVisibility());
        post.findViewById(R.id.buy_btn_card).performClick();
        Intent gateway = shadowOf(post).getNextStartedActivity();
        assertEquals(GatewayActivity.class.getName(), gateway.getComponent().getClassName());
        // The gateway gets the purchase type, the post id as type_id, and the discounted price.
        assertEquals("singlepost", gateway.getStringExtra("purchase_type"));
        assertEquals("12", gateway.getStringExtra("type_id"));
        assertEquals("40", gateway.getStringExtra("single_post_price_off"));
        restart();
        // A paid purchase record for post 12 unlocks the full text, and the buy button then
        // reports the purchase.
        addRecord("purchases", "{id:1,user_id:1,purchase_type:'singlepost',type_id:12,title:'Premium article',amount:'40',status:'paid'}");
        startLoggedIn();
        open("Premium article");
        assertShows("[A paid single post. This is the full text of the post, written for the stand-in server.]");
        host.step("tapid:buy_btn_card");
        assertShows("[You already purchased this product]");
    }

    @Test
    public void dependedQuizLeadsToTheQuizFirst() {
        start();
        open("After the quiz");
        // A guest is first asked to log in; once logged in, the gate names the quiz that must be
        // taken first.
        assertShows("[You need login to access this]");
        restart();
        startLoggedIn();
        open("After the quiz");
        assertShows("Depended quiz General knowledge");
        host.step("tap:Goto depended quiz");
        assertEquals(QuizActivity.class, host.top().getClass());
        assertEquals("1100", host.top().getIntent().getStringExtra("quiz_id"));
    }

    @Test
    public void adsAnswerNoAdSoTheInterstitialPostOpensAndTheRewardedOneCloses() {
        start();
        PostActivity post = open("Sponsored tips");
        assertShows("[The sponsored tips.]");
        // In tests the ad request returns no ad, so the banner container stays hidden and the
        // interstitial post opens anyway.
        assertEquals("banner without an ad", View.GONE, post.views.adContainer.getVisibility());
        host.step("back");
        PostActivity rewarded = open("Reward article");
        assertShows("[Show post is possible after watch rewarded ad]");
        host.step("tap:Watch ad");
        // The rewarded post cannot show its content without an ad, so tapping Watch ad closes the
        // screen.
        assertTrue(rewarded.isFinishing() || rewarded.isDestroyed());
    }

    @Test
    public void adsAreSkippedForAUserWithASubscriptionOrder() {
        // The order's status is expired, yet having any order is enough for the reward article to
        // open with no ad.
        addRecord("subscribe_orders", "{id:1,user_id:1,subscribe_id:1,status:'expired'}");
        startLoggedIn();
        open("Reward article");
        assertShows("[The reward article.]");
    }

    @Test
    public void likeTogglesTheStoredLikeAndTheServerCounter() {
        start();
        open("Holiday opening hours");
        host.step("tapid:likes_layout");
        // The first tap turns the like on and raises the server counter to 3, and the second tap
        // lowers it back to 2.
        assertShows("[3] [41]");
        assertTrue(new CacheRepository(app()).isPostLiked(3));
        assertEquals(3, serverPost(3).get("like_counter").getAsInt());
        host.step("tapid:likes_layout");
        assertFalse(new CacheRepository(app()).isPostLiked(3));
        assertEquals(2, serverPost(3).get("like_counter").getAsInt());
        // With the server stopped, the tap still flips the stored like.
        host.server.stop();
        host.step("tapid:likes_layout");
        assertTrue("a like sent while offline still counts here", new CacheRepository(app()).isPostLiked(3));
    }

    @Test
    public void favouriteFromTheQuickMenuNeedsALogin() {
        start();
        open("Holiday opening hours");
        quickMenu("Add to favorite");
        assertShows("[You need login to access this]");
        restart();
        startLoggedIn();
        open("Holiday opening hours");
        // Holds the live server array, so its size shows the add and the removal directly.
        JsonArray favorites = host.server.data().getAsJsonArray("favorites");
        int before = favorites.size();
        quickMenu("Add to favorite");
        assertEquals(before + 1, favorites.size());
        JsonObject added = favorites.get(before).getAsJsonObject();
        assertEquals(1, added.get("user_id").getAsInt());
        assertEquals(3, added.get("post_id").getAsInt());
        host.step("tap:Remove from favorite");
        assertEquals(before, favorites.size());
    }

    @Test
    public void quickMenuChangesThemeAndTextSizeAndShares() {
        start();
        open("Holiday opening hours");
        host.step("tapid:actionbar_icon");
        ((SeekBar) host.topWindow().findViewById(R.id.m_seek)).setProgress(6);
        host.step("seek:m_line_spacing_seek=8");
        host.step("seek:m_line_spacing_seek=4");
        host.step("tap:Submit changes");
        assertEquals(18, new PreferenceStore(app()).getFontSize("16"));
        assertEquals("line spacing dragged back", "4", new PreferenceStore(app()).getValue("user_selected_font_line_space"));
        host.step("tapid:actionbar_icon");
        host.step("tapid:m_night_toggle");
        assertTrue(new PreferenceStore(app()).isDarkTheme());
        assertTrue(((PostActivity) host.top()).darkTheme);
        host.step("tapid:actionbar_icon");
        host.topWindow().findViewById(R.id.m_share).performClick();
        // Sharing starts a chooser, so the ACTION_SEND intent is read from its EXTRA_INTENT.
        Intent send = shadowOf(host.top()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("When we are open."));
    }

    @Test
    public void findInPageCountsAndStepsThroughTheMatches() {
        start();
        open("Holiday opening hours");
        quickMenu("Find in page");
        host.step("type:find_in_page_et=the");
        // "the" matches four times in the body; the counter starts at the first match, and
        // find_in_page_down moves to the next.
        assertShows("[1/4]");
        host.step("tapid:find_in_page_down");
        assertShows("[2/4]");
        host.step("type:find_in_page_et=nowhere");
        // A term with no match removes the counter showing four matches.
        assertFalse(host.screenText().contains("/4]"));
    }

    @Test
    public void commentsLinkOpensTheCommentsOfThePost() {
        start();
        open("Holiday opening hours");
        host.step("tap:Send first comment");
        assertEquals(CommentsActivity.class, host.top().getClass());
        assertEquals("3", host.top().getIntent().getStringExtra("post_id"));
    }

    @Test
    public void nextAndPreviousWalkTheListThePostCameFrom() {
        start();
        host.step("tap:Every row type");
        host.step("tap:Open News");
        // The News list loads its rows before a post is opened from it, so the post knows its
        // neighbours in that list.
        waitFor("[Service update]");
        open("Service update");
        assertShows("[Jump to next prev] [Holiday opening hours] [Jump to next next] [Welcome to the app]");
        host.step("tap:Welcome to the app");
        assertShows("[What this app offers. This is the full text of the post, written for the stand-in server.]");
        assertShows("[Jump to next prev] [Service update]");
        // Tapping the next title opens that post, which is last in the list and shows only a
        // previous link.
        assertFalse("the last post has no next", host.screenText().contains("[Jump to next next]"));
    }

    @Test
    public void imagesComeFromTheServerAndAMissingOneKeepsThePlaceholder() {
        start();
        PostActivity post = open("Holiday opening hours");
        // The 2000 ms settle gives the image load time to finish.
        host.settle(2000);
        android.widget.ImageView image = post.views.postContainer.findViewById(R.id.img);
        assertTrue(image.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        host.step("back");
        // The third data row's image is pointed at a file the server does not have, so the view
        // keeps its ColorDrawable placeholder.
        serverPost(3).getAsJsonArray("data").get(2).getAsJsonObject().getAsJsonObject("image")
                .addProperty("image_url", host.server.baseUrl() + "files/missing.png");
        post = open("Holiday opening hours");
        host.settle(2000);
        image = post.views.postContainer.findViewById(R.id.img);
        assertTrue(image.getDrawable() instanceof android.graphics.drawable.ColorDrawable);
    }
}
