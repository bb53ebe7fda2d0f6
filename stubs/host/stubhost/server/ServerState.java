package stubhost.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubhost.AesCodec;

/**
 * Stand-in for the app's server: shared access to the stand-in server's in-memory data (users,
 * sessions, login tokens, per-user records) for the action classes.
 */
final class ServerState {

    final JsonObject data;

    ServerState(JsonObject data) {
        this.data = data;
    }

    JsonObject rootConfig() {
        return data.getAsJsonObject("root_config");
    }

    JsonArray list(String name) {
        JsonArray a = data.getAsJsonArray(name);
        if (a == null) {
            a = new JsonArray();
            data.add(name, a);
        }
        return a;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String key) {
        try {
            return Integer.parseInt(str(o, key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /** Next free id of a list of records with a numeric "id". */
    int nextId(String listName) {
        int max = 0;
        for (JsonElement e : list(listName)) {
            max = Math.max(max, num(e.getAsJsonObject(), "id"));
        }
        return max + 1;
    }

    /** Records of a list whose user_id is the given user. */
    List<JsonObject> ofUser(String listName, int userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(listName)) {
            if (num(e.getAsJsonObject(), "user_id") == userId) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    JsonObject userById(int id) {
        for (JsonElement e : list("users")) {
            if (num(e.getAsJsonObject(), "id") == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user whose username, e-mail or phone is the identity (case-insensitive), or null. */
    JsonObject userByIdentity(String identity) {
        String id = identity.trim();
        for (JsonElement e : list("users")) {
            JsonObject u = e.getAsJsonObject();
            if (!id.isEmpty() && (id.equalsIgnoreCase(str(u, "username")) || id.equalsIgnoreCase(str(u, "email"))
                    || id.equals(str(u, "phone")))) {
                return u;
            }
        }
        return null;
    }

    /** The login data the server issues for a user: the user id encrypted, as the app decrypts it. */
    static String tokenFor(int userId) {
        return AesCodec.encrypt(String.valueOf(userId));
    }

    /** The user id a login token stands for, or 0 when it is not one of the server's tokens. */
    static int userIdOfToken(String token) {
        if (token == null || token.trim().isEmpty()) {
            return 0;
        }
        String plain = AesCodec.decrypt(token.trim());
        try {
            return plain == null ? 0 : Integer.parseInt(plain);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The logged-in user of a token: the token must stand for a user that has a session, on the
     * given device when deviceId is not empty. Null otherwise.
     */
    JsonObject userOfToken(String token, String deviceId) {
        int userId = userIdOfToken(token);
        JsonObject user = userId == 0 ? null : userById(userId);
        if (user == null) {
            return null;
        }
        for (JsonObject s : ofUser("sessions", userId)) {
            if (deviceId == null || deviceId.isEmpty() || deviceId.equals(str(s, "device_id"))) {
                return user;
            }
        }
        return null;
    }

    /** The user's session on a device, or null. */
    JsonObject session(int userId, String deviceId) {
        for (JsonObject s : ofUser("sessions", userId)) {
            if (str(s, "device_id").equals(deviceId)) {
                return s;
            }
        }
        return null;
    }

    /** Adds a session for the user on the device, or refreshes the one it has there. */
    JsonObject openSession(int userId, String deviceName, String deviceId) {
        JsonObject s = session(userId, deviceId);
        if (s == null) {
            s = new JsonObject();
            s.addProperty("id", nextId("sessions"));
            s.addProperty("user_id", userId);
            s.addProperty("device_id", deviceId);
            list("sessions").add(s);
        }
        s.addProperty("status", 1);
        s.addProperty("device_name", deviceName);
        s.addProperty("date", now());
        return s;
    }

    /** Removes the user's sessions on the device; returns how many were removed. */
    int closeSessions(int userId, String deviceId) {
        JsonArray sessions = list("sessions");
        int removed = 0;
        for (int i = sessions.size() - 1; i >= 0; i--) {
            JsonObject s = sessions.get(i).getAsJsonObject();
            if (num(s, "user_id") == userId && str(s, "device_id").equals(deviceId)) {
                sessions.remove(i);
                removed++;
            }
        }
        return removed;
    }

    /** The user object as the app reads it (without the password). */
    static JsonObject publicUser(JsonObject user) {
        JsonObject u = user.deepCopy();
        u.remove("password");
        return u;
    }

    /** A text encrypted as the app's NativeStringParser decrypts it. */
    static String encrypt(String plain) {
        return AesCodec.encrypt(plain);
    }

    /** A JSON value as text: strings as they are, anything else serialized. */
    static String text(JsonElement e) {
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** Logs the user in on the request's device: raw login data, or 26900 (data = login data) at the device limit. */
    Reply login(JsonObject user, Map<String, String> p) {
        int userId = ServerState.num(user, "id");
        String deviceId = p.getOrDefault("device_id", "");
        String token = ServerState.tokenFor(userId);
        int limit = ServerState.num(rootConfig().getAsJsonObject("app_config"), "device_signin_limit");
        if (limit > 0 && session(userId, deviceId) == null && ofUser("sessions", userId).size() >= limit) {
            return Reply.error(409, 26900, "You are logged in on too many devices", token);
        }
        openSession(userId, p.getOrDefault("device_name", ""), deviceId);
        return Reply.raw(token);
    }
}
