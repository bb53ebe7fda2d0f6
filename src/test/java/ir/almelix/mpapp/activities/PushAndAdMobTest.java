package ir.almelix.mpapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Notification;
import android.widget.FrameLayout;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.ConfigManager;
import ir.tapsell.plus.TapsellPlus;
import ir.tapsell.plus.TapsellPlusBannerType;
import stubhost.Push;

/** Push notifications and the AdMob adapter behind the ads SDK. */
public class PushAndAdMobTest extends AppTestBase {

    @Test
    public void aPushNotificationOpensTheAppAtItsAction() throws Exception {
        start();
        String files = host.server.baseUrl() + "files/";
        String gallery = "{\"title\":\"Pushed photos\",\"save\":\"0\",\"data\":[\"" + files + "slide.png\"]}";
        // The first delivery carries a picture URL and must come back with a big picture, on the
        // app's own channel, with the pushed title.
        Notification n = Push.deliver("Sale", "New photos are in", files + "slide.png", "110", gallery);
        assertEquals("fcm-almelix", n.getChannelId());
        assertEquals("Sale", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertNotNull(n.extras.get(Notification.EXTRA_PICTURE));
        // With no picture URL, the posted notification has no EXTRA_PICTURE.
        assertNull(Push.deliver("Plain", "No picture", null, "", "").extras.get(Notification.EXTRA_PICTURE));
        // tapNewest taps the most recent notification, so this picture-less copy is the one
        // opened. Its action "110" with the gallery JSON must land on GalleryActivity, showing the
        // pushed title.
        Push.deliver("Sale", "New photos are in", null, "110", gallery);
        Push.tapNewest();
        host.settle(4000);
        assertEquals(GalleryActivity.class, host.top().getClass());
        assertShows("[Pushed photos]");
    }

    @Test
    public void aDataOnlyPushIsIgnored() throws Exception {
        start();
        // With no title and body, deliver posts nothing and returns null, and the posted list
        // stays empty.
        assertNull(Push.deliver(null, null, null, "124", "Data only"));
        assertTrue(Push.posted().isEmpty());
    }

    /**
     * Fills slot i with "ad" on success or with the error text. A slot no callback reached stays
     * null, and the check loop then fails with a NullPointerException rather than an assertion
     * message.
     */
    private static AdRequestCallback answerInto(String[] answers, int i) {
        return new AdRequestCallback() {
            @Override
            public void response() {
                answers[i] = "ad";
            }

            @Override
            public void error(String message) {
                answers[i] = message;
            }
        };
    }

    @Test
    public void adRequestsRunThroughTheAdMobAdapterAndItsFailureReachesTheApp() {
        Activity main = start();
        String[] answers = new String[4];
        FrameLayout banner = new FrameLayout(main);
        TapsellPlus.requestInterstitial(main, "stub-interstitial-zone", answerInto(answers, 0));
        TapsellPlus.requestRewardedVideo(main, "stub-rewarded-zone", answerInto(answers, 1));
        TapsellPlus.requestNativeBanner(main, "stub-native-zone", answerInto(answers, 2));
        TapsellPlus.showBannerAd(main, banner, "stub-banner-zone", TapsellPlusBannerType.BANNER_320x50, answerInto(answers, 3));
        host.settle(2000);
        // Every format must fail with AdMob's onAdFailedToLoad text, reported through the app's
        // callback.
        for (String answer : answers) {
            assertTrue(answer, answer.startsWith("onAdFailedToLoad"));
        }
        // Even after the failure, the banner container already holds the AdMob view as its first
        // child.
        assertTrue(banner.getChildAt(0) instanceof AdView);
        // The app stays usable after all four ads fail.
        host.step("tap:Sponsored tips");
        assertShows("[The sponsored tips.]");
    }

    /** Keeps the request an AdLoader is given instead of sending it. */
    @Implements(AdLoader.class)
    public static class RecordingAdLoader {
        /**
         * Static, so it keeps only the latest request and outlives the test; each assertion reads
         * it right after its own request.
         */
        static AdRequest last;

        @Implementation
        protected void loadAd(AdRequest request) {
            last = request;
        }
    }

    /**
     * AdLoader must be instrumented, or the shadow is not applied and loadAd reaches the real SDK.
     */
    @Test
    @Config(instrumentedPackages = "com.google.android.gms.ads.AdLoader", shadows = RecordingAdLoader.class)
    public void nonPersonalisedRequestsCarryTheNpaExtra() {
        Activity main = start();
        try {
            TapsellPlus.setGDPRConsent(main, false);
            TapsellPlus.requestNativeBanner(main, "stub-native-zone", answerInto(new String[1], 0));
            host.settle(500);
            // Without consent the AdMob extras carry npa=1. With consent the key is absent.
            assertEquals("1", RecordingAdLoader.last.getNetworkExtrasBundle(AdMobAdapter.class).getString("npa"));
            TapsellPlus.setGDPRConsent(main, true);
            TapsellPlus.requestNativeBanner(main, "stub-native-zone", answerInto(new String[1], 0));
            host.settle(500);
            assertNull(RecordingAdLoader.last.getNetworkExtrasBundle(AdMobAdapter.class).getString("npa"));
        } finally {
            // The ConfigManager instance is shared across tests, so the non-personalised flag is
            // cleared even when an assertion fails.
            ConfigManager.getInstance().nonPersonalizedAds = false;
        }
    }
}
