package errors;

import android.content.Context;

import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.SimpleError;

/**
 * Builds the SimpleError handed to OnlineDAO's listeners. An error the server reports keeps the
 * server's code and text; a failure on the client side takes its text from the configured AppText
 * and one of the codes below (an HTTP failure keeps the HTTP status as its code). Before the first
 * config has arrived there is no AppText, and plain English texts stand in.
 */
public class ErrorFactory {

    /**
     * These four codes sit above every three-digit HTTP status, so a code from httpError never
     * matches one of them.
     */
    public static final int CODE_NO_CONNECTION = 1020;
    public static final int CODE_SERVER = 1021;
    public static final int CODE_READ = 1022;
    public static final int CODE_PARSE = 1024;

    public Context context;
    /**
     * Null until the first config is set; each method below then falls back to its English text.
     */
    public AppText appText;

    /**
     * An error with the given code and text, e.g. as the server sent them in a Bs5Response.
     */
    public static SimpleError create(Integer code, String message) {
        return new SimpleError(code, message);
    }

    /**
     * A non-2xx reply whose body could not be read as a Bs5Response.
     */
    public SimpleError httpError(int httpCode) {
        // The HTTP status becomes the code, e.g. a 404 gives code 404 and, without AppText, "Error
        // 404".
        return create(httpCode, appText == null ? "Error " + httpCode : appText.getErrorServerResponseUnsuccessful());
    }

    /**
     * A 5xx reply.
     */
    public SimpleError serverError() {
        // Every 5xx reply gets the one code 1021; the actual status is not kept.
        return create(CODE_SERVER, appText == null ? "Error 500: the server failed" : appText.getErrorServerResponseUnsuccessful500());
    }

    /**
     * A 2xx reply whose body is not in the expected form.
     */
    public SimpleError parseError() {
        return create(CODE_PARSE, appText == null ? "Error: wrong response" : appText.getErrorWrongResponseBody());
    }

    /**
     * A 2xx reply whose body could not be read.
     */
    public SimpleError readError() {
        return create(CODE_READ, appText == null ? "Error: the response could not be read" : appText.getErrorIoError());
    }

    /**
     * No reply at all (no connection, timeout, refused).
     */
    public SimpleError connectionError() {
        return create(CODE_NO_CONNECTION, appText == null ? "No Internet Connection" : appText.getErrorNoInternet());
    }
}
