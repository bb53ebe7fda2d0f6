package stubhost.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Map;

import stubhost.AesCodec;

/**
 * Stand-in for the app's server: the User actions of the account screens besides the password
 * login (OTP login, register, forgotten password, profile, phone and e-mail change, sessions).
 * A code "sent" by SMS or mail is kept in the list "otps" ({identity, code, user_id, purpose, type,
 * value, time}) and printed on the server's log line, where a user would read the SMS or mail.
 */
final class AccountActions {

    private final ServerState state;
    private final SecureRandom random = new SecureRandom();

    AccountActions(ServerState state) {
        this.state = state;
    }

    /** User/otp_send_via_sms (phone): sends a code to a known phone; 26312 for an unknown one. */
    Reply sendOtpBySms(Map<String, String> p) {
        String phone = p.getOrDefault("phone", "").trim();
        JsonObject user = byField("phone", phone);
        if (user == null) {
            return Reply.error(404, 26312, "No account with this phone number");
        }
        return Reply.ok(Reply.OK, "The code was sent to " + phone, sendCode(phone, user, "login", "phone", phone));
    }

    /** User/otp_send_via_email (email): sends a code to a known e-mail; 26313 for an unknown one. */
    Reply sendOtpByEmail(Map<String, String> p) {
        String email = p.getOrDefault("email", "").trim();
        JsonObject user = byField("email", email);
        if (user == null) {
            return Reply.error(404, 26313, "No account with this e-mail");
        }
        return Reply.ok(Reply.OK, "The code was sent to " + email, sendCode(email, user, "login", "email", email));
    }

    /**
     * User/check_otp (identity, otp, newpass, device_name, device_id): with newpass the user's
     * password becomes newpass; without, the login data (raw), 26900 at the device limit. The code
     * must be the last one sent to the identity and not older than otp_expire_time_mins.
     */
    Reply checkOtp(Map<String, String> p) {
        JsonObject otp = lastCode(p.getOrDefault("identity", "").trim(), "login");
        if (otp == null || !ServerState.str(otp, "code").equals(p.getOrDefault("otp", "").trim())) {
            return Reply.error(400, 26401, "The code is wrong or has expired");
        }
        JsonObject user = state.userById(ServerState.num(otp, "user_id"));
        state.list("otps").remove(otp);
        user.addProperty(ServerState.str(otp, "type") + "_verify", 1);
        String newPass = p.getOrDefault("newpass", "");
        if (!newPass.isEmpty()) {
            user.addProperty("password", newPass);
            return Reply.ok(Reply.OK, "Your password was changed", "");
        }
        return state.login(user, p);
    }

    /**
     * User/register: with a password (username, email, name, phone, password, device_*) the new
     * user is logged in (raw login data); without (email, name, phone, device_*) a code goes to the
     * e-mail, else the phone, for User/check_otp. 26314/26315/26316 for a taken username, e-mail or phone.
     */
    Reply register(Map<String, String> p) {
        String[][] unique = {{"username", "26314", "This username is taken"}, {"email", "26315", "This e-mail is taken"},
                {"phone", "26316", "This phone number is taken"}};
        for (String[] u : unique) {
            String value = p.getOrDefault(u[0], "").trim();
            if (!value.isEmpty() && state.userByIdentity(u[0].equals("phone") ? value.replaceAll("[\\s-]", "") : value) != null) {
                return Reply.error(409, Integer.parseInt(u[1]), u[2]);
            }
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", state.nextId("users"));
        user.addProperty("app_id", 1);
        for (String field : new String[]{"username", "name", "email", "password"}) {
            user.addProperty(field, plain(p.getOrDefault(field, "")).trim());
        }
        user.addProperty("phone", p.getOrDefault("phone", "").replaceAll("[\\s-]", ""));
        for (String field : new String[]{"address", "city", "province", "postal_code", "melli_code", "credit_card_number"}) {
            user.addProperty(field, "");
        }
        user.addProperty("email_verify", 0);
        user.addProperty("phone_verify", 0);
        user.addProperty("is_blocked", 0);
        user.addProperty("status", "active");
        user.addProperty("wallet_balance", 0);
        user.addProperty("date", ServerState.now());
        state.list("users").add(user);
        if (p.containsKey("password")) {
            return state.login(user, p);
        }
        // the code goes to the identity as the app sent it, which it sends back with the code
        String type = ServerState.str(user, "email").isEmpty() ? "phone" : "email";
        String identity = p.getOrDefault(type, "").trim();
        return Reply.ok(Reply.OK, "The code was sent to " + identity, sendCode(identity, user, "login", type, identity));
    }

    /**
     * User/user_info_update (id = login data, name, province, city, melli_code, address,
     * postal_code, credit_card_number; the profile screen encrypts the name and card number):
     * saves the profile, from the profile screen or the shipping step; the name must not be empty.
     */
    Reply updateUserInfo(Map<String, String> p) {
        JsonObject user = state.userOfToken(p.getOrDefault("id", ""), "");
        if (user == null) {
            return Reply.error(401, 26401, "Login required");
        }
        String name = plain(p.getOrDefault("name", ""));
        if (name.trim().isEmpty()) {
            return Reply.error(400, 26400, "The name can't be empty");
        }
        user.addProperty("name", name.trim());
        user.addProperty("credit_card_number", plain(p.getOrDefault("credit_card_number", "")));
        for (String field : new String[]{"province", "city", "melli_code", "address", "postal_code"}) {
            user.addProperty(field, plain(p.getOrDefault(field, "")).trim());
        }
        return Reply.ok(Reply.OK, "Your profile was saved", "");
    }

    /** User/request_change_phone_and_otp_send (user_id, state, phone encrypted): a code to the new phone. */
    Reply requestPhoneChange(Map<String, String> p) {
        return requestChange(p, "phone", 26316, "This phone number is taken");
    }

    /** User/request_change_email_and_otp_send (user_id, state, email encrypted): a code to the new e-mail. */
    Reply requestEmailChange(Map<String, String> p) {
        return requestChange(p, "email", 26315, "This e-mail is taken");
    }

    private Reply requestChange(Map<String, String> p, String type, int takenCode, String takenMessage) {
        JsonObject user = state.userOfToken(p.getOrDefault("user_id", ""), "");
        if (user == null) {
            return Reply.error(401, 26401, "Login required");
        }
        String value = plain(p.getOrDefault(type, "")).trim();
        JsonObject owner = value.isEmpty() ? null : state.userByIdentity(value);
        if (value.isEmpty()) {
            return Reply.error(400, 26400, "Enter the new " + (type.equals("phone") ? "phone number" : "e-mail"));
        }
        if (owner != null && owner != user) {
            return Reply.error(409, takenCode, takenMessage);
        }
        return Reply.ok(Reply.OK, "The code was sent to " + value, sendCode(value, user, "change", type, value));
    }

    /**
     * User/check_otp_for_request_change (user_id, state, type, otp): with the last code sent for
     * the change, the user's phone or e-mail becomes the new value, verified.
     */
    Reply checkChangeOtp(Map<String, String> p) {
        JsonObject user = state.userOfToken(p.getOrDefault("user_id", ""), "");
        if (user == null) {
            return Reply.error(401, 26401, "Login required");
        }
        String type = p.getOrDefault("type", "").equals("email") ? "email" : "phone";
        JsonObject otp = null;
        for (JsonObject o : state.ofUser("otps", ServerState.num(user, "id"))) {
            if (ServerState.str(o, "purpose").equals("change") && ServerState.str(o, "type").equals(type) && fresh(o)) {
                otp = o;
            }
        }
        if (otp == null || !ServerState.str(otp, "code").equals(p.getOrDefault("otp", "").trim())) {
            return Reply.error(400, 26401, "The code is wrong or has expired");
        }
        state.list("otps").remove(otp);
        user.addProperty(type, ServerState.str(otp, "value"));
        user.addProperty(type + "_verify", 1);
        return Reply.ok(Reply.OK, "Done", "");
    }

    /** User/get_active_sessions (id = login data, also the temporary one of 26900): the user's sessions. */
    Reply activeSessions(Map<String, String> p) {
        int userId = ServerState.userIdOfToken(p.getOrDefault("id", ""));
        if (userId == 0 || state.userById(userId) == null) {
            return Reply.error(401, 26401, "Login required");
        }
        JsonArray a = new JsonArray();
        state.ofUser("sessions", userId).forEach(a::add);
        return Reply.json(a);
    }

    /** User/delete_session (id = login data, session_id): removes one of the user's sessions. */
    Reply deleteSession(Map<String, String> p) {
        int userId = ServerState.userIdOfToken(p.getOrDefault("id", ""));
        for (JsonObject s : state.ofUser("sessions", userId)) {
            if (ServerState.str(s, "id").equals(p.getOrDefault("session_id", "").trim())) {
                state.list("sessions").remove(s);
                return Reply.ok(Reply.OK, "The session was removed", "");
            }
        }
        return Reply.error(404, 26404, "No such session");
    }

    /** Makes a new code for the identity, keeps it and prints it as the SMS or mail; returns "". */
    private String sendCode(String identity, JsonObject user, String purpose, String type, String value) {
        String code = String.valueOf(10000 + random.nextInt(90000));
        JsonObject o = new JsonObject();
        o.addProperty("identity", identity);
        o.addProperty("code", code);
        o.addProperty("user_id", ServerState.num(user, "id"));
        o.addProperty("purpose", purpose);
        o.addProperty("type", type);
        o.addProperty("value", value);
        o.addProperty("time", System.currentTimeMillis());
        state.list("otps").add(o);
        System.out.println("[server] " + (type.equals("phone") ? "SMS to " : "mail to ") + identity + ": your code is " + code);
        return "";
    }

    private JsonObject lastCode(String identity, String purpose) {
        JsonObject last = null;
        for (JsonElement e : state.list("otps")) {
            JsonObject o = e.getAsJsonObject();
            if (ServerState.str(o, "identity").equalsIgnoreCase(identity) && ServerState.str(o, "purpose").equals(purpose)) {
                last = o;
            }
        }
        return last != null && fresh(last) ? last : null;
    }

    private boolean fresh(JsonObject otp) {
        int minutes = ServerState.num(state.rootConfig().getAsJsonObject("app_config"), "otp_expire_time_mins");
        long age = System.currentTimeMillis() - otp.get("time").getAsLong();
        return minutes <= 0 || age <= minutes * 60_000L;
    }

    private JsonObject byField(String field, String value) {
        for (JsonElement e : state.list("users")) {
            if (!value.isEmpty() && ServerState.str(e.getAsJsonObject(), field).equalsIgnoreCase(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A value the app encrypted, decrypted; a value that is no cipher text stays as it is. */
    private static String plain(String value) {
        String plain = value.isEmpty() ? null : AesCodec.decrypt(value);
        return plain == null ? value : plain;
    }
}
