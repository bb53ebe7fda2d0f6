/*
 * Handles the callbacks of a Retrofit call that returns a raw body and reports to the DAO's
 * genericCallback. onFailure covers calls with no HTTP response. onResponse branches first on
 * isSuccessful, then on whether a failing status is a 5xx server error. It reads and parses the
 * body only where its contents can change the report, and every error object comes from the DAO's
 * errorMessages.
 */
package ir.almelix.mpapp.dataproviders;

import com.google.gson.JsonParseException;

import ir.almelix.mpapp.models.Bs5Response;
import ir.almelix.mpapp.models.SimpleError;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CodedResponseHandler implements Callback<ResponseBody> {
    /**
     * Dereferenced on every call for genericCallback and errorMessages, so it must be non-null.
     */
    public final OnlineDAO onlineDao;

    public CodedResponseHandler(OnlineDAO daoInstance) {
        this.onlineDao = daoInstance;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        if (onlineDao.genericCallback != null) {
            SimpleError error = onlineDao.errorMessages.connectionError();
            onlineDao.genericCallback.onError(error);
        }
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            // HTTP 2xx
            String body;
            try {
                // string() loads the entire body into memory at once, and the parser then receives
                // that string.
                body = response.body().string();
            } catch (IOException e) {
                if (onlineDao.genericCallback != null) {
                    onlineDao.genericCallback.onError(onlineDao.errorMessages.readError());
                }
                return;
            }
            try {
                Bs5Response bs5Response = Bs5Response.fromJson(body);
                if (onlineDao.genericCallback != null) {
                    onlineDao.genericCallback.onSuccess(bs5Response);
                }
            } catch (JsonParseException e) {
                if (onlineDao.genericCallback != null) {
                    // A 2xx body that fails to parse becomes parseError rather than an HTTP error,
                    // since the status itself was fine.
                    onlineDao.genericCallback.onError(onlineDao.errorMessages.parseError());
                }
            }
        } else {
            // HTTP non-2xx
            int code = response.code();
            if (code >= 500 && code < 599) {
                if (onlineDao.genericCallback != null) {
                    onlineDao.genericCallback.onError(onlineDao.errorMessages.serverError());
                }
            } else {
                String body;
                try {
                    // Any Exception, not only IOException, is caught here, and the status is still
                    // known, so the fallback can be httpError(code).
                    body = response.errorBody().string();
                } catch (Exception e) {
                    // body can't be read
                    if (onlineDao.genericCallback != null) {
                        onlineDao.genericCallback.onError(onlineDao.errorMessages.httpError(code));
                    }
                    return;
                }
                try {
                    Bs5Response bs5Response = Bs5Response.fromJson(body);
                    if (onlineDao.genericCallback != null) {
                        SimpleError error = onlineDao.errorMessages.create(bs5Response.getCode(), bs5Response.getFa());
                        onlineDao.genericCallback.onError(error);
                    }
                } catch (JsonParseException e) {
                    if (onlineDao.genericCallback != null) {
                        // Example: a 404 whose body fromJson rejects with a JsonParseException
                        // ends here as httpError(404).
                        onlineDao.genericCallback.onError(onlineDao.errorMessages.httpError(code));
                    }
                }
            }
        }
    }
}
