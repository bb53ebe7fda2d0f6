/*
 * Translates a Retrofit response or failure into onSuccess or onError on the DAO's
 * genericCallback, when that listener is set. Successful responses are parsed as Bs5Response and
 * passed to onSuccess. Failures of transport, reading or parsing, 5xx statuses and other non-2xx
 * statuses each produce a distinct SimpleError from the DAO's errorMessages.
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

public final class CodedResponseReceiver implements Callback<ResponseBody> {
    /**
     * Holds no state of its own besides this DAO reference, so the instance carries nothing from
     * one response to the next.
     */
    public final OnlineDAO onlineDao;

    public CodedResponseReceiver(OnlineDAO daoInstance) {
        this.onlineDao = daoInstance;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // The throwable is not passed on; every transport failure looks the same to the listener.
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
                body = response.body().string();
            } catch (IOException e) {
                if (onlineDao.genericCallback != null) {
                    // readError marks a 2xx whose body stream broke, distinct from parseError for
                    // a body that arrived but did not parse.
                    onlineDao.genericCallback.onError(onlineDao.errorMessages.readError());
                }
                body = "";
                return;
            }
            try {
                Bs5Response bs5Response = Bs5Response.fromJson(body);
                if (onlineDao.genericCallback != null) {
                    onlineDao.genericCallback.onSuccess(bs5Response);
                }
            } catch (JsonParseException e) {
                if (onlineDao.genericCallback != null) {
                    onlineDao.genericCallback.onError(onlineDao.errorMessages.parseError());
                }
            }
        } else {
            // HTTP non-2xx
            int code = response.code();
            // Example: 503 reports serverError and leaves the error body unread; 400 does not
            // match and reads it.
            if (code >= 500 && code < 599) {
                if (onlineDao.genericCallback != null) {
                    onlineDao.genericCallback.onError(onlineDao.errorMessages.serverError());
                }
            } else {
                String body;
                try {
                    body = response.errorBody().string();
                } catch (Exception e) {
                    // body can't be read
                    if (onlineDao.genericCallback != null) {
                        // Without a readable body only the status remains, so the report is
                        // httpError(code).
                        onlineDao.genericCallback.onError(onlineDao.errorMessages.httpError(code));
                    }
                    return;
                }
                try {
                    Bs5Response bs5Response = Bs5Response.fromJson(body);
                    if (onlineDao.genericCallback != null) {
                        // Uses the body's own getCode() and getFa() rather than the HTTP status,
                        // so the server decides the error's code and text.
                        SimpleError error = onlineDao.errorMessages.create(bs5Response.getCode(), bs5Response.getFa());
                        onlineDao.genericCallback.onError(error);
                    }
                } catch (JsonParseException e) {
                    if (onlineDao.genericCallback != null) {
                        onlineDao.genericCallback.onError(onlineDao.errorMessages.httpError(code));
                    }
                }
            }
        }
    }
}
