/*
 * Covers the media screens reached from the home grid: the in-app web page, the video player with
 * and without its local cache, the PDF viewer, the download dialog, and the photo gallery. Each
 * test calls start(), drives the UI through host.step command strings such as tap:, tapid:, pick:
 * and back, and then checks three things: the screen text through assertShows, intents sent
 * outside the app through host.lastOutside(), and files or server data left behind. Tests that
 * change server config or network state do so before the step that must see the change.
 */
package ir.almelix.mpapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import ir.almelix.mpapp.R;

/** Web view, video, PDF, downloads and gallery, opened from the home grid's action cells. */
public class MediaTest extends AppTestBase {

    /**
     * Sets the shadow ConnectivityManager's active network to Wi-Fi in either the CONNECTED or the
     * DISCONNECTED state. The flag picks both the detailed state and the coarse state, so the two
     * always agree.
     */
    private void network(boolean up) {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(up ? NetworkInfo.DetailedState.CONNECTED
                : NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                up ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }

    @Test
    public void webViewShowsThePageItsQuickMenuAndTheFileChooser() {
        start();
        host.step("tap:Web page");
        assertShows("[web: A page from the stand-in server");
        // The page URL is built from the server's base URL, so the clipboard and outside-intent
        // checks below hold whatever port the server runs on.
        String url = host.server.baseUrl() + "files/page.html";
        host.step("tapid:actionbar_option");
        host.step("tap:Copy link");
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        host.step("tapid:actionbar_option");
        host.step("tap:Open in chrome");
        assertEquals(url, host.lastOutside().getDataString());
        // Tapping the web view itself triggers the page's file input, and the app answers it with
        // an ACTION_GET_CONTENT intent sent outside the app.
        host.step("tapid:webView");
        assertEquals(Intent.ACTION_GET_CONTENT, host.lastOutside().getAction());
        // The picked file's name must come back into the page, which proves the chooser result
        // reached the web view.
        host.step("pick:stubs/host/resources/stubserver/files/post.png");
        assertShows("Chosen file: post.png");
        host.step("back");
        host.step("tap:Inline HTML");
        assertShows("[web: Inline page HTML given as the action data.]");
        // Inline HTML is rendered without the action bar, unlike the URL page above, where the
        // action bar's option menu was used.
        assertEquals(View.GONE, host.top().findViewById(R.id.actionbar).getVisibility());
    }

    @Test
    public void aFailedPageShowsTheErrorAsset() {
        start();
        host.step("tap:Broken web page");
        // The toast carries the WebView error name for the failed host lookup, and the page then
        // falls back to the error asset.
        assertEquals("ERORR: ERROR_HOST_LOOKUP", ShadowToast.getTextOfLatestToast());
        assertShows("[web: The page could not be loaded");
    }

    @Test
    public void videoPlaysTheUrlOrThroughTheCacheAndTurnsTheScreen() {
        start();
        host.step("tap:Video stream");
        VideoStreamActivity video = (VideoStreamActivity) host.top();
        // Without the cache setting, the player's media item is the server URL itself.
        assertEquals(host.server.baseUrl() + "files/clip.mp4", video.player.getCurrentMediaItem().localConfiguration.uri.toString());
        // Letting 2000 ms pass gives the player time to prepare, so that it reports the clip's
        // 2000 ms duration.
        host.settle(2000);
        assertEquals(2000, video.player.getDuration());
        video.findViewById(R.id.my_fullscreen).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, video.getRequestedOrientation());
        host.step("back");
        // The app is restarted before the cache flag is set and start() is called again, so the
        // new launch reads the changed config.
        restart();
        serverAppConfig().addProperty("save_video_on_cache_folder", "1");
        start();
        host.step("tap:Video stream");
        video = (VideoStreamActivity) host.top();
        assertTrue(video.player.getCurrentMediaItem().localConfiguration.uri.toString()
                .startsWith("http://127.0.0.1:" + video.videoCache.port + "/"));
        host.settle(3000);
        String url = host.server.baseUrl() + "files/clip.mp4";
        // After 3000 ms the whole clip must sit in the cache folder, under the name the cache's
        // generator derives from the original URL, at 14050 bytes.
        assertEquals(14050, new File(video.videoCache.storage.cacheDir, diskcache.FileNameGenerator.generateName(url)).length());
        host.step("back");
        host.step("tap:Embedded video");
        assertShows("[web: [frame " + host.server.baseUrl() + "files/clip.mp4]]");
    }

    @Test
    public void pdfIsDownloadedOnceAndOpensAtTheRememberedPage() {
        start();
        host.step("tap:PDF file");
        assertShows("[1 / 3]");
        // The first open stores the PDF in the app's files/pdf folder, and the stored name ends
        // with the source file name.
        assertTrue(new File(app().getFilesDir(), "pdf").list()[0].endsWith("doc.pdf"));
        host.step("tapid:down_arrow");
        host.step("back");
        // Going offline before reopening proves that the second open uses the stored file; the
        // viewer also resumes on page 2, the page reached with down_arrow before leaving.
        network(false);
        host.step("tap:PDF file");
        assertShows("[2 / 3]");
    }

    @Test
    public void aFailedPdfDownloadIsRetried() {
        start();
        host.step("tap:Broken PDF");
        // A 404 from the server is shown as text on the screen; the test then backs out of that
        // screen.
        assertShows("404 Not Found");
        host.step("back");
        network(false);
        host.step("tap:PDF file");
        assertShows("No network connection");
        // The retry runs only after the network is restored, so "Try again" is expected to
        // download and show page 1 of 3.
        network(true);
        host.step("tap:Try again");
        assertShows("[1 / 3]");
    }

    @Test
    public void downloadPausesResumesAndOpensTheFileAndFolder() {
        // The system property is set only around the pause and resume steps and is cleared in
        // finally, so it cannot leak into later tests even when an assertion fails.
        System.setProperty("stubserver.bytes_per_second", "24000");
        try {
            start();
            host.step("tap:Download audio");
            host.step("tap:Pause download");
            assertShows("[Resume download]");
            // A paused download keeps its partial data as tone.wav.temp in the app's external
            // Downloads folder, and the resume continues from there.
            int paused = new File(app().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "tone.wav.temp").exists() ? 1 : 0;
            assertEquals("the part kept for the resume", 1, paused);
            host.step("tap:Resume download");
            host.settle(12000);
        } finally {
            System.clearProperty("stubserver.bytes_per_second");
        }
        assertShows("[Download complete]");
        // The finished file lands in the public Downloads folder, not the app folder, and must
        // hold all 32044 bytes.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "tone.wav");
        assertEquals(32044, saved.length());
        host.step("tap:Open file");
        // Both "Open file" and "Open folder" go through a chooser intent, not a direct intent.
        assertEquals(Intent.ACTION_CHOOSER, host.lastOutside().getAction());
        host.step("tap:Open folder");
        assertEquals(Intent.ACTION_CHOOSER, host.lastOutside().getAction());
        host.step("back");
        host.step("tap:Download APK");
        host.step("tap:Open file");
        // For an APK, the outgoing intent carries the package-archive MIME type so that an
        // installer can handle it.
        assertEquals("application/vnd.android.package-archive", host.lastOutside().getType());
    }

    @Test
    public void aFailedDownloadIsRetriedAndOneCanBeCancelled() {
        start();
        // The network is cut before the tap, so the first attempt fails with the no-network
        // message, and Retry succeeds once it is back.
        network(false);
        host.step("tap:Download APK");
        assertShows("No network connection");
        network(true);
        host.step("tap:Retry");
        assertShows("[Download complete]");
        host.step("back");
        host.step("tap:Broken download");
        assertShows("404 Not Found");
        // Two Cancel taps are needed before MainActivity is back on top.
        host.step("tap:Cancel download");
        host.step("tap:Cancel download");
        assertEquals(MainActivity.class, host.top().getClass());
    }

    @Test
    public void oldApisAskForTheStoragePermissionFirst() {
        start();
        // SDK_INT is lowered to 28 only after start(), so the app launches normally. The old value
        // is restored in finally because the static field is shared with every later test.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            host.step("tap:Download APK");
            DownloadDialogActivity dialog = (DownloadDialogActivity) host.top();
            // On API 28 the dialog must ask for WRITE_EXTERNAL_STORAGE before downloading.
            assertTrue(shadowOf(dialog).getLastRequestedPermission().requestedPermissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE));
            shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            // The shadow only records the request, so the test grants both permissions and then
            // delivers the result itself, using the recorded request code.
            dialog.onRequestPermissionsResult(shadowOf(dialog).getLastRequestedPermission().requestCode,
                    new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
            host.settle(1500);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
        assertShows("[Download complete]");
    }

    @Test
    public void galleryGridZoomPagerShareAndSave() {
        start();
        host.step("tap:Photo gallery");
        GalleryActivity gallery = (GalleryActivity) host.top();
        // The gallery data yields four items, and the full-screen pager below must show the same
        // four.
        assertEquals(4, gallery.binding.recyclerview.getAdapter().getItemCount());
        host.step("tapid:image");
        GalleryShowActivity show = (GalleryShowActivity) host.top();
        assertEquals(4, show.binding.pager.getAdapter().getCount());
        host.step("tap:Share");
        Intent shared = host.lastOutside().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getParcelableExtra(Intent.EXTRA_STREAM).toString().startsWith("content://com.example.app.provider/"));
        host.step("tap:Save to gallery");
        // Save to gallery hands the image URL to the download dialog instead of saving it
        // directly.
        assertEquals(DownloadDialogActivity.class, host.top().getClass());
        assertShows("[" + host.server.baseUrl() + "files/slide.png]");
    }

    @Test
    public void galleryColumnWiderThanTheScreenShowsOneColumn() {
        // A configured column width of 500 is wider than the test screen, so the grid falls back
        // to one column but still lists all four items.
        serverAppConfig().addProperty("gallery_activity_grid_width", "500");
        start();
        host.step("tap:Photo gallery");
        GalleryActivity gallery = (GalleryActivity) host.top();
        assertEquals(1, ((GridLayoutManager) gallery.binding.recyclerview.getLayoutManager()).getSpanCount());
        assertEquals(4, gallery.binding.recyclerview.getAdapter().getItemCount());
    }

    @Test
    public void badGalleryJsonShowsAnEmptyGallery() {
        start();
        host.step("tap:Broken gallery");
        // Bad JSON leaves an empty gallery with an error message, and the save action is not
        // offered.
        assertShows("[Gallery is empty]");
        assertShows("[Wrong JSON data]");
        assertFalse(host.screenText().contains("[Save to gallery]"));
    }
}
