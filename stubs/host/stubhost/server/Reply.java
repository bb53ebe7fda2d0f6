package stubhost.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stand-in for the app's server: one HTTP reply of the stand-in server. Success bodies are a
 * Bs5Response envelope, raw JSON or a raw string, as each of the app's handlers parses them;
 * errors are a Bs5Response envelope under a non-2xx status.
 */
public final class Reply {

    public final int status;
    public final String body;
    public final String contentType;

    private Reply(int status, String body, String contentType) {
        this.status = status;
        this.body = body;
        this.contentType = contentType;
    }

    /** The code of a plain success (the app reads 26200 as done / paid). */
    public static final int OK = 26200;

    /** 200 with the envelope {code, fa, en, data}. */
    public static Reply ok(int code, String message, String data) {
        return new Reply(200, envelope(code, message, data).toString(), "application/json");
    }

    /** 200 with a JSON object or list as the whole body. */
    public static Reply json(JsonElement body) {
        return new Reply(200, body.toString(), "application/json");
    }

    /** 200 with a plain string as the whole body (such as login data). */
    public static Reply raw(String body) {
        return new Reply(200, body, "text/plain");
    }

    /** An error status with the envelope {code, fa, en, data:""}. */
    public static Reply error(int status, int code, String message) {
        return error(status, code, message, "");
    }

    public static Reply error(int status, int code, String message, String data) {
        return new Reply(status, envelope(code, message, data).toString(), "application/json");
    }

    private static JsonObject envelope(int code, String message, String data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("fa", message);
        o.addProperty("en", message);
        o.addProperty("data", data);
        return o;
    }
}
