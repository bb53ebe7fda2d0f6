/*
 * Converts the result of a Retrofit call with a raw ResponseBody into a report to the DAO's
 * purchaseVerifyCallback. A readable 2xx JSON body arrives as a parsed Bs5Response. Every other
 * outcome arrives as a SimpleError built by the DAO's errorMessages. The listener field is read at
 * each report, so it must be set before the response arrives, and while it is null the outcome is
 * dropped.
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

public final class BasicResponseCallback implements Callback<ResponseBody> {
    /**
     * Shared DAO supplying the listener and the error factory; it must be non-null, since every
     * callback dereferences it.
     */
    public final OnlineDAO onlineDao;

    public BasicResponseCallback(OnlineDAO daoInstance) {
        this.onlineDao = daoInstance;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // No HTTP response exists here, so the throwable is not inspected and every transport
        // failure maps to the same connection error.
        if (onlineDao.purchaseVerifyCallback != null) {
            SimpleError error = onlineDao.errorMessages.connectionError();
            onlineDao.purchaseVerifyCallback.onError(error);
        }
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            // HTTP 2xx
            String body;
            try {
                body = response.body().string();
            }catch (IOException e) {
                if (onlineDao.purchaseVerifyCallback != null) {
                    onlineDao.purchaseVerifyCallback.onError(onlineDao.errorMessages.readError());
                }
                body = "";
                return;
            }
            try {
                Bs5Response bs5Response = Bs5Response.fromJson(body);
                if (onlineDao.purchaseVerifyCallback != null) {
                    onlineDao.purchaseVerifyCallback.onSuccess(bs5Response);
                }
            } catch (JsonParseException e) {
                if (onlineDao.purchaseVerifyCallback != null) {
                    onlineDao.purchaseVerifyCallback.onError(onlineDao.errorMessages.parseError());
                }
            }
        } else {
            // HTTP non-2xx
            int code = response.code();
            // Example: 503 gives serverError without reading the body, while 404 or 304 fall to
            // the else branch.
            if (code >= 500 && code < 599) {
                if (onlineDao.purchaseVerifyCallback != null) {
                    onlineDao.purchaseVerifyCallback.onError(onlineDao.errorMessages.serverError());
                }
            } else {
                String body;
                try {
                    body = response.errorBody().string();
                } catch (Exception e) {
                    // body can't be read
                    if (onlineDao.purchaseVerifyCallback != null) {
                        onlineDao.purchaseVerifyCallback.onError(onlineDao.errorMessages.httpError(code));
                    }
                    return;
                }
                try {
                    Bs5Response bs5Response = Bs5Response.fromJson(body);
                    if (onlineDao.purchaseVerifyCallback != null) {
                        // Example: a 400 whose body parses reports the body's own getCode() and
                        // getFa(), not the status 400.
                        SimpleError error = onlineDao.errorMessages.create(bs5Response.getCode(), bs5Response.getFa());
                        onlineDao.purchaseVerifyCallback.onError(error);
                    }
                } catch (JsonParseException e) {
                    if (onlineDao.purchaseVerifyCallback != null) {
                        // Falls back to the HTTP status, e.g. httpError(404), when
                        // Bs5Response.fromJson rejects the error body with a JsonParseException.
                        onlineDao.purchaseVerifyCallback.onError(onlineDao.errorMessages.httpError(code));
                    }
                }
            }
        }
    }
}
