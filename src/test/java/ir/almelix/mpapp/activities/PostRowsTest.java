/*
 * Opens posts from the home list and checks how their rows render and act. It covers images and
 * GIFs, the zoom view, the pager and table rows, link spans and buttons, the video row and its
 * fullscreen switch, and a product review's rows. It also checks audio rows that start
 * BackgroundMusicService with a sticky bar and notification controls, and the error rows for
 * broken, unknown or empty data. Helpers walk the view tree to find visible views by type or text.
 * Waits poll in 250 ms steps up to a cap, so that slow loads neither hang a test nor pass early.
 */
package ir.almelix.mpapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.storage.PreferenceStore;
import ir.almelix.mpapp.R;
import ir.almelix.mpapp.services.BackgroundMusicService;
import stubhost.Push;
import stubhost.shadows.ShadowServiceHost;

/** The post screen's rows, direct data show, audio rows and background audio. */
public class PostRowsTest extends AppTestBase {

    /**
     * Walks the tree depth first and adds each view of the given type whose own visibility is
     * VISIBLE. It checks no ancestor, and it descends into hidden groups as well.
     */
    private static <T extends View> List<T> all(View v, Class<T> type, List<T> found) {
        if (type.isInstance(v) && v.getVisibility() == View.VISIBLE) {
            found.add(type.cast(v));
        }
        // The loop runs only when v is a ViewGroup, so leaf views just return the list.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            all(((ViewGroup) v).getChildAt(i), type, found);
        }
        return found;
    }

    /**
     * Returns the first visible TextView, in tree order, whose text contains the given substring.
     */
    private static View withText(View root, String text) {
        for (TextView t : all(root, TextView.class, new ArrayList<>())) {
            if (t.getText().toString().contains(text)) {
                return t;
            }
        }
        // Fails the test at once instead of returning null, so callers can use the result
        // directly.
        throw new AssertionError("no view shows " + text);
    }

    /**
     * Taps the title, waits 2000 ms for the post to load, and casts the top activity. The cast
     * fails if the tap opened any other screen.
     */
    private PostActivity open(String title) {
        host.step("tap:" + title);
        host.settle(2000);
        return (PostActivity) host.top();
    }

    @Test
    public void everyRowTypeShowsAndItsActionsRun() {
        Activity main = start();
        // Climbs from the title's TextView up to the list item that holds the item's image.
        View item = withText(main.getWindow().getDecorView(), "Every row type");
        while (item.findViewById(R.id.img) == null) {
            item = (View) item.getParent();
        }
        ImageView listImage = item.findViewById(R.id.img);
        // The list image must have a size and a real drawable, not a ColorDrawable placeholder.
        assertTrue(listImage.getWidth() > 0 && !(listImage.getDrawable() instanceof ColorDrawable));

        PostActivity post = open("Every row type");
        ViewGroup rows = post.views.postContainer;
        SubsamplingScaleImageView zoom = all(rows, SubsamplingScaleImageView.class, new ArrayList<>()).get(0);
        // Waits up to 20 × 250 ms, or 5 s, for the zoom view's image to load.
        for (int i = 0; i < 20 && !zoom.isImageLoaded(); i++) {
            host.settle(250);
        }
        int gifs = 0;
        for (ImageView image : all(rows, ImageView.class, new ArrayList<>())) {
            // Only images with these four ids are row images; other ImageViews, such as icons, are
            // skipped.
            if (image.getId() != R.id.img && image.getId() != R.id.img_start && image.getId() != R.id.img_end && image.getId() != R.id.image) {
                continue;
            }
            assertTrue(image.getWidth() > 0 && image.getHeight() > 0);
            assertTrue("not loaded: " + image, image.getDrawable() != null && !(image.getDrawable() instanceof ColorDrawable));
            gifs += image.getDrawable() instanceof GifDrawable ? 1 : 0;
        }
        // Exactly three of the row images are animated GIFs.
        assertEquals(3, gifs);
        // The start-aligned image is wider than a third of the row container.
        assertTrue(rows.findViewById(R.id.img_start).getWidth() > rows.getWidth() / 3);
        assertTrue(zoom.isImageLoaded());
        assertTrue(all(rows, ViewPager2.class, new ArrayList<>()).get(0).getHeight() > 0);
        assertEquals(3, all(rows, TableLayout.class, new ArrayList<>()).get(0).getChildCount());

        TextView text = (TextView) withText(rows, "Tap this link");
        ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class)[0].onClick(text);
        assertEquals("Hello from a span", ShadowToast.getTextOfLatestToast());
        host.step("tap:Show a toast");
        assertEquals("Button pressed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void videoRowGetsItsPlayerAndFullscreenButton() {
        start();
        PostActivity post = open("Video tour");
        StyledPlayerView player = post.findViewById(R.id.player_view);
        // Waits up to 5 s for the player to report a positive duration, meaning that the clip is
        // prepared.
        for (int i = 0; i < 20 && player.getPlayer().getDuration() <= 0; i++) {
            host.settle(250);
        }
        assertTrue(player.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString().endsWith("/files/tour.mp4"));
        assertEquals(2000, player.getPlayer().getDuration());
        post.findViewById(R.id.my_fullscreen).performClick();
        // Fullscreen moves the player view into the fullscreen container, and a second click puts
        // it back under the view with id root.
        assertSame(post.views.fullscreenVideoView, player.getParent());
        post.findViewById(R.id.my_fullscreen).performClick();
        assertEquals(R.id.root, ((View) player.getParent()).getId());
    }

    @Test
    public void productReviewShowsItsRowsUnderTheTitleOnly() {
        start();
        // The review is opened from the product screen for post 10. Its title is prefixed with
        // "Review", and the comments and date sections are hidden.
        host.launch(new Intent(app(), PhysicalProductActivity.class).putExtra("post_id", "10"));
        PostActivity review = open("Review");
        assertEquals("Review Coffee mug", review.views.actionbarTitle.getText().toString());
        assertShows("[Ceramic mug. This is the full text of the post");
        assertEquals(View.GONE, review.views.commentsLayout.getVisibility());
        assertEquals(View.GONE, review.views.dateLayout.getVisibility());
    }

    @Test
    public void audioRowPlaysInTheBackgroundServiceWithTheStickyBar() throws Exception {
        // Set before start() so that the launched app reads it.
        serverAppConfig().addProperty("audio_player_auto_play_next_audio_on_finish", "0");
        start();
        PreferenceStore prefs = new PreferenceStore(app());
        PostActivity post = open("Audio lessons");
        post.voicePlayers.get(1).binding.playPause.performClick();
        // The seek-position preference for post 14, item 1 is written once playback runs. The test
        // waits up to 40 × 250 ms for it.
        for (int i = 0; i < 40 && prefs.getValue("VoiceSeekPos14-1").isEmpty(); i++) {
            host.settle(250);
        }
        // Playback goes through a started service that receives the post id, the index and the
        // whole audio list.
        Intent started = shadowOf(app()).getNextStartedService();
        assertEquals(14, started.getIntExtra("post_id", 0));
        assertEquals(1, started.getIntExtra("current_index", -1));
        assertTrue(started.getStringExtra("audio_list").contains("Lesson two"));
        BackgroundMusicService service = ShadowServiceHost.running(BackgroundMusicService.class);
        assertSame(service, post.musicService);
        NotificationManager notifications = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(notifications.getNotificationChannel("BackgroundMusicChannel") != null);
        assertFalse(prefs.getValue("VoiceSeekPos14-1").isEmpty());

        // A saved position of "1" for item 0 makes playback resume at 1000 ms or later.
        prefs.putString("VoiceSeekPos14-0", "1");
        post.voicePlayers.get(0).binding.playPause.performClick();
        assertEquals(0, service.currentIndex);
        // The service's player is shared, so switching rows changes the service's index rather
        // than creating a new player.
        assertTrue(service.player.getCurrentPosition() >= 1000);
        assertEquals(View.VISIBLE, post.views.stickyVoiceLayout.getVisibility());
        post.views.stickyVoiceSkipNext.performClick();
        assertEquals(1, service.currentIndex);

        List<Notification> shown = Push.posted();
        // Sends the Pause action from the most recent notification, as a tap on it would.
        for (Notification.Action action : shown.get(shown.size() - 1).actions) {
            if ("Pause".contentEquals(action.title)) {
                action.actionIntent.send();
            }
        }
        host.settle(300);
        host.step("dismissnotification");
        // Dismissing the notification stops the service, unbinds the post and hides the sticky
        // bar.
        assertFalse(BackgroundMusicService.isRunning);
        assertFalse(post.serviceBound);
        assertEquals(View.GONE, post.views.stickyVoiceLayout.getVisibility());
    }

    @Test
    public void audioThatCannotBeLoadedShowsTheErrorOnItsRow() {
        // Before start(), data row 2 of post 14 is pointed at a missing file. The error is
        // expected on voice player 0.
        for (JsonElement e : host.server.data().getAsJsonArray("posts")) {
            if (e.getAsJsonObject().get("id").getAsInt() == 14) {
                e.getAsJsonObject().getAsJsonArray("data").get(2).getAsJsonObject().getAsJsonObject("audio")
                        .addProperty("audio_url", "{server}/files/missing.wav");
            }
        }
        start();
        PostActivity post = open("Audio lessons");
        post.voicePlayers.get(0).binding.playPause.performClick();
        // Waits up to 10 s for the error text to appear on that row.
        for (int i = 0; i < 40 && post.voicePlayers.get(0).binding.errorText.getVisibility() != View.VISIBLE; i++) {
            host.settle(250);
        }
        assertEquals(View.VISIBLE, post.voicePlayers.get(0).binding.errorText.getVisibility());
        assertTrue(post.voicePlayers.get(0).binding.errorText.getText().toString().contains("Error no internet"));
    }

    @Test
    public void brokenDataUnknownAndEmptyRowsShowTheirErrorRows() {
        start();
        // Posts 23, 24 and 25 hold malformed, unsupported and empty row data. Each one renders an
        // error row instead of failing.
        host.launch(new Intent(app(), PostActivity.class).putExtra("post_id", "23"));
        assertShows("[Post is not in correct format to render rows: [title, text]");
        host.launch(new Intent(app(), PostActivity.class).putExtra("post_id", "24"));
        assertShows("[Post Row Is Not Supported | Type: marquee]");
        assertShows("[image Error: Empty Json, please enter data in json]");
        host.launch(new Intent(app(), PostActivity.class).putExtra("post_id", "25"));
        assertShows("[Post is empty]");
    }
}
