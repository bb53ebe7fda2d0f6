package stubhost;

import android.content.Intent;

import ir.almelix.mpapp.activities.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Run by Start through JUnitCore (not a unit test): launches the app from SplashScreen and runs the steps. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartRun {

    @Test
    public void start() throws Exception {
        Host host = new Host();
        try {
            // start.config=KEY=VALUE,KEY=VALUE sets app_config values of the server's config (such as
            // signup_password_or_otp=otp), as the app's owner would on the server
            for (String kv : System.getProperty("start.config", "").split(",")) {
                if (kv.contains("=")) {
                    host.server.data().getAsJsonObject("root_config").getAsJsonObject("app_config")
                            .addProperty(kv.substring(0, kv.indexOf('=')).trim(), kv.substring(kv.indexOf('=') + 1).trim());
                }
            }
            host.launch(new Intent(RuntimeEnvironment.getApplication(), SplashScreen.class));
            host.settle(Long.getLong("start.settle", 4000L));
            System.out.print(host.screenText());
            String steps = System.getProperty("start.steps", "");
            for (String step : steps.isEmpty() ? new String[0] : steps.split(";;")) {
                System.out.println("[step] " + step);
                host.step(step);
                System.out.print(host.screenText());
            }
            String shot = System.getProperty("start.screenshot", "target/screenshot.png");
            host.screenshot(shot);
            System.out.println("[screenshot] " + shot);
        } finally {
            host.stop();
        }
    }
}
