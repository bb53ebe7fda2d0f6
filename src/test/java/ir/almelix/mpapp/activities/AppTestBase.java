package ir.almelix.mpapp.activities;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.storage.CacheRepository;
import stubhost.AesCodec;
import stubhost.Host;

/** Starts the stand-in host for each test and launches the app from SplashScreen as a launcher does. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected Host host;

    @Before
    public void startHost() {
        host = new Host();
    }

    @After
    public void stopHost() {
        host.stop();
    }

    /** A new app start (activities gone, a fresh server from the seed) that keeps the app's stored data and the AES key. */
    protected void restart() {
        // The key is read before stop and set again after the new Host, so data stored under it
        // stays readable after the restart.
        String aesKey = System.getProperty("mpapp.aes.key");
        host.stop();
        host = new Host();
        System.setProperty("mpapp.aes.key", aesKey);
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The server's app_config; changes show in the next AppConfig/get. */
    protected JsonObject serverAppConfig() {
        return host.server.data().getAsJsonObject("root_config").getAsJsonObject("app_config");
    }

    protected Activity start() {
        host.launch(new Intent(app(), SplashScreen.class));
        // Runs 4000 ms of app time before top() is read, so the caller gets the screen the launch
        // settled on.
        host.settle(4000);
        return host.top();
    }

    /** Starts as the seeded user demo on the device of its session. */
    protected Activity startLoggedIn() {
        // Both values must be in place before start() because the app reads them at launch. The
        // device id has to match the seeded session, and the stored login is user id "1",
        // encrypted.
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "seed-device-1");
        new CacheRepository(app()).setLoginData(AesCodec.encrypt("1"));
        return start();
    }

    /** Lets the app run until its screen shows the text (about 10 s at most), as a user waits for it. */
    protected void waitFor(String text) {
        // At most 20 rounds of 500 ms, about 10 s. It returns quietly if the text never shows,
        // leaving the failure to the next assertShows.
        for (int i = 0; i < 20 && !host.screenText().contains(text); i++) {
            host.settle(500);
        }
    }

    protected void assertShows(String text) {
        String screen = host.screenText();
        assertTrue("expected [" + text + "] in\n" + screen, screen.contains(text));
    }
}
