/*
 * A 2xx body is parsed by Session.fromJsonArray into a List<Session> and handed to the listener's
 * onSuccess; other outcomes become a SimpleError from the DAO's errorMessages passed to onError.
 * The status picks the branch. A 2xx parses sessions, and a 5xx reports serverError without
 * touching the body. Any other status parses the error body as a Bs5Response for the server's code
 * and text. The listener is re-read for each report and skipped while null.
 */
package ir.almelix.mpapp.dataproviders;

import com.google.gson.JsonParseException;

import ir.almelix.mpapp.activities.ActiveSessionsCallback;
import ir.almelix.mpapp.models.Bs5Response;
import ir.almelix.mpapp.models.Session;
import ir.almelix.mpapp.models.SimpleError;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the active sessions and reports them through onlineDao.walletListener.
 */
public final class SessionListCallback implements Callback<ResponseBody> {
    /**
     * Must be non-null; walletListener and errorMessages are looked up through it at each report.
     */
    public final OnlineDAO onlineDao;

    public SessionListCallback(OnlineDAO daoInstance) {
        this.onlineDao = daoInstance;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        if (onlineDao.walletListener != null) {
            SimpleError error = onlineDao.errorMessages.connectionError();
            // Every transport failure, whatever the throwable, reaches the listener as the same
            // connection error.
            onlineDao.walletListener.onError(error);
        }
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            // HTTP 2xx
            String body;
            try {
                // Reading the body to a string first separates a broken stream (readError) from a
                // malformed list (parseError).
                body = response.body().string();
            }catch (IOException e) {
                if (onlineDao.walletListener != null) {
                    SimpleError error = onlineDao.errorMessages.readError();
                    onlineDao.walletListener.onError(error);
                }
                body = "";
                return;
            }
            try {
                List<Session> sessions = Session.fromJsonArray(body);
                if (onlineDao.walletListener != null) {
                    onlineDao.walletListener.onSuccess(sessions);
                }
            } catch (JsonParseException e) {
                if (onlineDao.walletListener != null) {
                    SimpleError error = onlineDao.errorMessages.parseError();
                    onlineDao.walletListener.onError(error);
                }
            }
        } else {
            // HTTP non-2xx
            int code = response.code();
            // Example: 503 yields serverError; 409 goes to the else branch and reads the error
            // body.
            if (code >= 500 && code < 599) {
                if (onlineDao.walletListener != null) {
                    SimpleError error = onlineDao.errorMessages.serverError();
                    onlineDao.walletListener.onError(error);
                }
            } else {
                String body;
                try {
                    body = response.errorBody().string();
                } catch (Exception e) {
                    // body can't be read
                    if (onlineDao.walletListener != null) {
                        SimpleError error = onlineDao.errorMessages.httpError(code);
                        onlineDao.walletListener.onError(error);
                    }
                    return;
                }
                try {
                    Bs5Response bs5Response = Bs5Response.fromJson(body);
                    if (onlineDao.walletListener != null) {
                        // The body's getCode() and getFa() supply the error, so a 409 is reported
                        // with the server's code rather than 409.
                        SimpleError error = onlineDao.errorMessages.create(bs5Response.getCode(), bs5Response.getFa());
                        onlineDao.walletListener.onError(error);
                    }
                } catch (JsonParseException e) {
                    if (onlineDao.walletListener != null) {
                        // When fromJson rejects the error body, only the HTTP status is left to
                        // report.
                        SimpleError error = onlineDao.errorMessages.httpError(code);
                        onlineDao.walletListener.onError(error);
                    }
                }
            }
        }
    }
}
