package ir.almelix.mpapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;

import com.google.firebase.FirebaseApp;
import com.mikepenz.iconics.Iconics;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowNetworkInfo;

import app.storage.CacheRepository;
import ir.almelix.mpapp.App;
import stubhost.AesCodec;

/** App start: process init, launch routing, config fetch and its error paths, device safety, deep links. */
public class StartupTest extends AppTestBase {

    @Test
    public void processInitSetsUpTheApplication() {
        // The application object must be the app's own App class, and Firebase and the "mdi" icon
        // font must already be set up before any activity runs.
        assertTrue(app() instanceof App);
        assertNotNull(FirebaseApp.getInstance());
        assertNotNull(Iconics.findFont("mdi", app()));
    }

    /**
     * setup() runs create, start and resume. If the splash starts no activity,
     * getNextStartedActivity() gives null and this throws instead of returning a name.
     */
    private String routeOfSplash() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        return shadowOf(splash).getNextStartedActivity().getComponent().getShortClassName();
    }

    @Test
    public void splashRoutesByCachedConfigAndTurboLoad() {
        // Before any start() the splash goes to StarterActivity. After one start() without the
        // turbo flag it still does. It goes to MainActivity only after a start() that ran with
        // app_turbo_load_in_home set to "1".
        assertEquals(".activities.StarterActivity", routeOfSplash());
        start();
        assertEquals("turbo off", ".activities.StarterActivity", routeOfSplash());
        restart();
        // The flag is set before start(), so the config that start() fetches carries it to the
        // next splash.
        serverAppConfig().addProperty("app_turbo_load_in_home", "1");
        start();
        assertEquals(".activities.MainActivity", routeOfSplash());
    }

    @Test
    public void starterFetchesAndStoresTheConfigThenOpensHome() {
        serverAppConfig().addProperty("splash_wait_time", "1234");
        // This login is expected to be gone after start(), as the assertion message below says.
        new CacheRepository(app()).setLoginData(AesCodec.encrypt("999"));
        assertEquals(MainActivity.class, start().getClass());
        CacheRepository cache = new CacheRepository(app());
        assertEquals("1234", cache.getRootConfig().getAppConfig().getSplashWaitTime());
        assertEquals("force_logout clears the login", "", cache.getLoginData());
    }

    @Test
    public void firstRunOfflineShowsTheNoInternetDialog() {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A disconnected Wi-Fi network is the active one. With no earlier start(), the app stays
        // on StarterActivity and shows the dialog.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED));
        assertEquals(StarterActivity.class, start().getClass());
        assertShows("No Internet Connection");
    }

    @Test
    public void serverErrorExitsWithoutCacheAndContinuesWithCache() {
        host.server.stop();
        assertEquals(StarterActivity.class, start().getClass());
        assertShows("خطا Error");
        host.step("tap:OK");
        assertNull("OK closes the app", host.top());

        // The successful start() between the two restarts leaves a cached config. That cache is
        // what lets the second failed fetch still reach MainActivity.
        restart();
        start();
        restart();
        host.server.stop();
        assertEquals(MainActivity.class, start().getClass());
    }

    @Test
    public void blockedDeviceExitsWithADialog() {
        start();
        restart();
        // The id changes only after one normal launch. The block must therefore show even when an
        // earlier config exists.
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "blocked-device-1");
        assertEquals(StarterActivity.class, start().getClass());
        assertShows("This device is blocked");
    }

    @Test
    public void emulatorIsRefusedWhenTheConfigSaysSo() {
        ShadowBuild.setBrand("generic");
        ShadowBuild.setDevice("generic_x86");
        ShadowBuild.setSupportedAbis(new String[] {"arm64-v8a"});
        serverAppConfig().addProperty("dont_allow_emulators_run_the_app", "1");
        assertEquals(StarterActivity.class, start().getClass());
        assertShows("App cant be run on emulator devices");
        // After a refusal, no app config may be stored.
        assertNull("app state off", new CacheRepository(app()).getRootConfig().getAppConfig());
        // The flag is set again after restart(), and the refusal must repeat on a later launch.
        restart();
        serverAppConfig().addProperty("dont_allow_emulators_run_the_app", "1");
        start();
        assertShows("App cant be run on emulator devices");
    }

    @Test
    public void deepLinkIsDispatchedOnceHomeIsReady() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("mpapp://open?intent_type=121&intent_data=x"), app(), StarterActivity.class);
        host.launch(link);
        // The link enters through StarterActivity. After 5000 ms the top activity must be
        // MessagesActivity, so the link must survive the startup chain.
        host.settle(5000);
        assertEquals(MessagesActivity.class, host.top().getClass());
    }
}
