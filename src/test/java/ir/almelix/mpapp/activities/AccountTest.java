/*
 * Drives the account flows through the UI with host.step commands, then checks three things: the
 * screen text, the rows in the host server's JSON data (users, sessions, otps) and what
 * CacheRepository stored on the device. The helpers read the server data by scanning its arrays
 * directly. otpMode writes into the server's app_config, so it has to run before start(), when the
 * app fetches that config. Stored login data is compared with AesCodec.encrypt of a user id, so a
 * check passes only when the app saved the encrypted id of the user the server accepted. Tests
 * that try two configurations call restart() between them, which keeps local storage but rebuilds
 * the server from its seed.
 */
package ir.almelix.mpapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Test;

import app.storage.CacheRepository;
import ir.almelix.mpapp.R;
import stubhost.AesCodec;

/** Login, OTP, register, forgotten password, dashboard, profile, sessions and logout. */
public class AccountTest extends AppTestBase {

    /**
     * Runs the steps one after another through host.step, so a scripted flow reads as a single
     * call.
     */
    private void steps(String... steps) {
        for (String s : steps) {
            host.step(s);
        }
    }

    /**
     * Builds a new CacheRepository on the application context on each call, so no repository
     * instance is held between assertions.
     */
    private static CacheRepository store() {
        return new CacheRepository(app());
    }

    /**
     * Scans the server's users array in order for the entry with this id. It returns the live
     * JsonObject, so a test can edit it before start(). It returns null when no user has the id,
     * and a later get(...) on that result would then throw.
     */
    private JsonObject user(int id) {
        for (JsonElement u : host.server.data().getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("id").getAsInt() == id) {
                return u.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The ternary adds 1 for each session row whose user_id matches. With three rows for user 900
     * and one for another user, the result is 3.
     */
    private int sessionsOf(int userId) {
        int n = 0;
        for (JsonElement s : host.server.data().getAsJsonArray("sessions")) {
            n += s.getAsJsonObject().get("user_id").getAsInt() == userId ? 1 : 0;
        }
        return n;
    }

    /**
     * Reads the identity of the newest otp row. On an empty array, size()-1 is -1 and get throws,
     * so call this only after a step that requested a code.
     */
    private String lastOtpIdentity() {
        JsonArray otps = host.server.data().getAsJsonArray("otps");
        return otps.get(otps.size() - 1).getAsJsonObject().get("identity").getAsString();
    }

    /**
     * Sets both keys that select OTP signup and its medium; the app reads them only at launch, so
     * call this before start().
     */
    private void otpMode(String phoneOrEmail) {
        serverAppConfig().addProperty("signup_password_or_otp", "otp");
        serverAppConfig().addProperty("signup_phone_or_email", phoneOrEmail);
    }

    @Test
    public void passwordLoginStoresTheLoginAndReturnsToTheCaller() {
        start();
        // The first attempt uses a wrong password and must show the error.
        steps("tap:Account", "type:username=demo", "type:password=wrong", "tapid:submit_card");
        assertShows("Wrong password");
        // back dismisses the error before the right password is typed.
        steps("back", "type:password=demo1234");
        // The activity is captured before submitting, because on success it finishes and
        // host.top() becomes MainActivity; the shadow of the kept instance still reports its
        // result code.
        Activity account = host.top();
        host.step("tapid:submit_card");
        assertEquals(Activity.RESULT_OK, shadowOf(account).getResultCode());
        assertEquals(MainActivity.class, host.top().getClass());
        // "1" is the seeded demo user, so the stored data must be that id encrypted.
        assertEquals(AesCodec.encrypt("1"), store().getLoginData());
        assertEquals("demo", store().getIdentity());
    }

    @Test
    public void unknownUserGoesToTheRegisterFormPrefilled() {
        start();
        // wait:1000 gives the app time to move from the error to the register form.
        steps("tap:Account", "type:username=nobody", "type:password=secret99", "tapid:submit_card", "wait:1000");
        assertShows("No account with this username, e-mail or phone");
        // The register form must carry both typed values; they are read from the fields of the new
        // top activity.
        assertEquals("nobody", ((android.widget.EditText) host.top().findViewById(R.id.username)).getText().toString());
        assertEquals("secret99", ((android.widget.EditText) host.top().findViewById(R.id.password)).getText().toString());
    }

    @Test
    public void deviceLimitLeadsToTheSessionsWhereOneIsFreed() {
        start();
        // The server refuses busy (user 900) because of its device limit, so nothing may be stored
        // locally.
        steps("tap:Account", "type:username=busy", "type:password=busy1234", "tapid:submit_card");
        assertShows("Device limit exceed");
        assertFalse(store().hasLoginData());
        host.step("tap:Select session");
        assertEquals(ActiveSessionsActivity.class, host.top().getClass());
        assertShows("[Busy phone 1]");
        // Removing the first listed session and confirming leaves 2 rows on the server; the
        // retried login then adds one, which gives 3.
        steps("tap:Remove session#1", "tap:Delete");
        assertEquals(2, sessionsOf(900));
        steps("back", "type:username=busy", "type:password=busy1234", "tapid:submit_card");
        assertEquals(AesCodec.encrypt("900"), store().getLoginData());
        assertEquals(3, sessionsOf(900));
    }

    @Test
    public void otpLoginNormalisesThePhoneChecksTheCodeAndResends() {
        otpMode("phone");
        start();
        // The phone is typed in international form with spaces, yet the otp row must hold
        // 09120000001, so the app has to turn it into the local form before sending.
        steps("tap:Account", "type:phone=+98 912 000 0001", "tapid:submit_card");
        assertEquals("09120000001", lastOtpIdentity());
        // Right after the request the countdown shows and the resend link stays hidden.
        assertEquals(View.VISIBLE, host.top().findViewById(R.id.timer_text).getVisibility());
        assertEquals(View.GONE, host.top().findViewById(R.id.resend_otp_text).getVisibility());
        // Three digits fail the local length check before any request is made.
        steps("type:otp=123", "tapid:submit_card");
        assertShows("Otp cant be less than 4 letter");
        steps("type:otp=00000", "tapid:submit_card");
        assertShows("The code is wrong or has expired");
        host.step("back");
        // Moving the main looper forward two minutes ends the countdown, so the resend link can be
        // tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        // The first code is kept; after a resend it must be refused, since only the newest code
        // counts.
        String firstCode = host.lastOtp();
        steps("tapid:resend_otp_text", "type:otp=" + firstCode, "tapid:submit_card");
        assertShows("The code is wrong or has expired");
        // Entering the current code logs in user 1.
        steps("back", "type:otp={otp}", "tapid:submit_card");
        assertEquals(AesCodec.encrypt("1"), store().getLoginData());
    }

    @Test
    public void unknownPhoneOrEmailGoesToTheRegisterFormPrefilled() {
        otpMode("phone");
        start();
        // No user has 09129999999, so the error names the phone and the register form holds the
        // typed number.
        steps("tap:Account", "type:phone=09129999999", "tapid:submit_card");
        assertShows("No account with this phone number");
        assertShows("[09129999999]");
        // restart rebuilds the server from its seed, which drops the earlier app_config change;
        // otpMode is set again for the e-mail case.
        restart();
        otpMode("email");
        start();
        steps("tap:Account", "type:email=nobody@example.com", "tapid:submit_card");
        assertShows("No account with this e-mail");
        assertShows("[nobody@example.com]");
    }

    @Test
    public void registerWithAPasswordNeedsTheRulesAndLogsIn() {
        // With the rules checkbox turned on, submitting without ticking it must be refused.
        serverAppConfig().addProperty("signup_show_rules_checkbox", "1");
        start();
        steps("tap:Account", "tap:Register", "type:name=New Person", "type:username=newbie",
                "type:email=new@example.com", "type:password=pass1234", "tapid:submit_card");
        assertShows("You cant signup without agree with rules");
        // Tapping the rules text opens the rules from the config.
        host.step("tapid:rules_text");
        assertShows("Be kind. Use the app fairly.");
        steps("back", "tapid:i_agree_checkbox", "tapid:submit_card");
        // The new account gets id 902 on this seed, and its id is what gets stored as the login.
        JsonObject created = user(902);
        assertEquals("newbie", created.get("username").getAsString());
        assertEquals(AesCodec.encrypt("902"), store().getLoginData());
    }

    @Test
    public void takenUsernameGoesBackToTheLoginThatLogsIn() {
        start();
        // demo is taken and demo1234 is its password, so the app goes back to login and logs in
        // user 1; wait:1500 lets that chain finish.
        steps("tap:Account", "tap:Register", "type:name=Demo", "type:username=demo", "type:email=other@example.com",
                "type:password=demo1234", "tapid:submit_card", "wait:1500");
        assertEquals(AesCodec.encrypt("1"), store().getLoginData());
    }

    @Test
    public void takenPhoneOrEmailGoesBackToTheOtpLogin() {
        otpMode("phone");
        start();
        // 09120000002 belongs to an existing user, so the register attempt becomes an OTP login
        // and a code is requested for that phone.
        steps("tap:Account", "tap:Register", "type:name=Admin", "type:phone=09120000002", "tapid:submit_card", "wait:1500");
        assertShows("Enter otp in box");
        assertEquals("09120000002", lastOtpIdentity());
        restart();
        otpMode("email");
        start();
        steps("tap:Account", "tap:Register", "type:name=Admin", "type:email=admin@example.com", "tapid:submit_card", "wait:1500");
        assertShows("Enter otp in box");
        assertEquals("admin@example.com", lastOtpIdentity());
    }

    @Test
    public void registerWithOtpVerifiesThePhone() {
        otpMode("phone");
        start();
        // Confirming the code sent during registration must set phone_verify to 1 on the new user.
        steps("tap:Account", "tap:Register", "type:name=Phone Person", "type:phone=09123334455", "tapid:submit_card",
                "type:otp={otp}", "tapid:submit_card");
        assertEquals(1, user(902).get("phone_verify").getAsInt());
        assertEquals(AesCodec.encrypt("902"), store().getLoginData());
    }

    @Test
    public void signupCanBeTurnedOff() {
        serverAppConfig().addProperty("disable_app_signup", "1");
        start();
        host.step("tap:Account");
        // The bracketed form matches the Register label as a whole, not any text that merely
        // contains the word.
        assertFalse(host.screenText().contains("[Register]"));
    }

    @Test
    public void forgottenPasswordIsResetWithACode() {
        start();
        // An unknown e-mail is refused first, and the same form is then reused with a known one.
        steps("tap:Account", "tap:Forget password", "type:email=nobody@example.com", "tapid:submit_card");
        assertShows("No account with this e-mail");
        // "ab" is shorter than the minimum length and must be refused.
        steps("type:email=demo@example.com", "tapid:submit_card", "type:otp={otp}", "type:newpassword=ab", "tapid:submit_card");
        assertShows("Password must be at least");
        steps("type:newpassword=newpass99", "tapid:submit_card");
        assertShows("Password successfully changed");
        // The server keeps the password as typed, so equality proves the reset reached it.
        assertEquals("newpass99", user(1).get("password").getAsString());
    }

    @Test
    public void dashboardRefreshesTheUserAndOpensItsItems() {
        // The name is changed on the server before launch; seeing it on the dashboard, and cached
        // as the show name, proves the dashboard fetched the user again.
        user(1).addProperty("name", "Demo Renamed");
        startLoggedIn();
        host.step("tap:Account");
        assertShows("[Dear welcome] [Demo Renamed] [Amount of wallet balance] [0]");
        assertEquals("Demo Renamed", store().getShowName());
        host.step("tapid:wallet_info");
        assertEquals(WalletActivity.class, host.top().getClass());
        steps("back", "tap:Edit profile");
        assertEquals(EditProfileActivity.class, host.top().getClass());
    }

    @Test
    public void editProfileChecksRequiredFieldsAndSaves() {
        // melli_code intensity 0 hides that field, and with address intensity 2 the address is
        // required, as the error below shows.
        serverAppConfig().addProperty("edit_profile_melli_code_field_intensity", "0");
        serverAppConfig().addProperty("edit_profile_address_field_intensity", "2");
        startLoggedIn();
        steps("tap:Account", "tap:Edit profile");
        assertEquals(View.GONE, host.top().findViewById(R.id.root_melli_code).getVisibility());
        // Clearing both name and address must report both errors in a single save.
        steps("type:edittext_name=", "type:edittext_address=", "tapid:save_card");
        assertShows("Name Is required");
        assertShows("Postal address Is required");
        // A province is picked before its city from the two spinners, and then the form is saved.
        steps("type:edittext_name=Demo Person", "type:edittext_address=2 New Street", "tapid:spinner_province",
                "tap:اصفهان", "tapid:spinner_city", "tap:کاشان", "tapid:save_card");
        assertShows("Your profile was saved");
        steps("back", "tap:Edit profile");
        assertShows("[Demo Person]");
        JsonObject u = user(1);
        assertEquals("Demo Person", u.get("name").getAsString());
        assertEquals("کاشان", u.get("city").getAsString());
        // The card number was not typed in this test, so it must keep its seeded value after the
        // save.
        assertEquals("6037000011112222", u.get("credit_card_number").getAsString());
    }

    @Test
    public void emailChangeIsConfirmedWithACode() {
        startLoggedIn();
        steps("tap:Account", "tap:Edit profile", "tap:Change email", "type:edit_text=admin@example.com", "tap:Send otp");
        assertShows("This e-mail is taken");
        steps("back", "tap:Change email", "type:edit_text=demo.new@example.com", "tap:Send otp",
                "type:edit_text=00000", "tap:Submit otp");
        assertShows("The code is wrong or has expired");
        // The right code updates the e-mail both on the server and in the cached root config.
        steps("type:edit_text={otp}", "tap:Submit otp");
        assertShows("[demo.new@example.com]");
        assertEquals("demo.new@example.com", user(1).get("email").getAsString());
        assertEquals("demo.new@example.com", store().getRootConfig().getUserObject().getEmail());
    }

    @Test
    public void phoneTypedWithPersianDigitsGetsItsCode() {
        serverAppConfig().addProperty("signup_phone_or_email", "phone");
        startLoggedIn();
        steps("tap:Account", "tap:Edit profile", "tap:Change phone",
                "type:edit_text=\u06f0\u06f9\u06f1\u06f2\u06f3\u06f4\u06f5\u06f6\u06f7\u06f8\u06f9", "tap:Send otp");
        assertShows("[The code was sent to 09123456789]");
    }

    @Test
    public void sessionsListKeepsTheCurrentDeviceAndDeletesAnother() {
        // Adds a second session for user 1 on another device. startLoggedIn puts this device on
        // seed-device-1.
        JsonObject other = new JsonObject();
        other.addProperty("id", 950);
        other.addProperty("user_id", 1);
        other.addProperty("device_id", "other-device");
        other.addProperty("device_name", "Other phone");
        host.server.data().getAsJsonArray("sessions").add(other);
        startLoggedIn();
        // Row 1 is the current device, and deleting it must be refused.
        steps("tap:Account", "tap:Active sessions", "tap:Remove session#1");
        assertShows("You cant delete your current device session");
        // Deleting row 2 must leave one session on the server and remove that row from the list.
        steps("tap:Remove session#2", "tap:Delete");
        assertEquals(1, sessionsOf(1));
        assertFalse(host.screenText().contains("[Other phone]"));
    }

    @Test
    public void logoutWithAndWithoutConfirmation() {
        startLoggedIn();
        // With the default config, logout asks first. Yes clears the local login and the server
        // session.
        steps("tap:Account", "tap:Log out");
        assertShows("Are you sure to logout of account");
        host.step("tap:Yes");
        assertFalse(store().hasLoginData());
        assertEquals(0, sessionsOf(1));
        assertShows("[Dont have account]");
        restart();
        // Setting 0 skips the question, and the app stays on AccountActivity.
        serverAppConfig().addProperty("ask_user_before_account_exit", "0");
        startLoggedIn();
        steps("tap:Account", "tap:Log out");
        assertFalse(store().hasLoginData());
        assertEquals(AccountActivity.class, host.top().getClass());
    }

    @Test
    public void forcedLogoutWhenTheServerEndedTheSession() {
        startLoggedIn();
        // The first session row is removed on the server and the app is relaunched; the app must
        // then drop its stored login.
        host.server.data().getAsJsonArray("sessions").remove(0);
        host.step("launch");
        assertFalse(store().hasLoginData());
    }
}
