/*
 * Maps one Retrofit call outcome onto the DAO's purchaseVerifyCallback. Success requires both a
 * 2xx status and a body that Bs5Response.fromJson accepts. Every other case is reported through
 * onError with a SimpleError made by the DAO's errorMessages, its kind depending on where handling
 * stopped. Nothing is retried.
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

/**
 * If successful, it calls onSuccess with the parsed Gson object.
 * If unsuccessful or failure, it calls onError.
 */
public final class BasicResponseReceiver implements Callback<ResponseBody> {
    public final OnlineDAO onlineDao;

    /**
     * Precondition: daoInstance must be non-null; the constructor stores it as is and every
     * callback dereferences it later.
     */
    public BasicResponseReceiver(OnlineDAO daoInstance) {
        this.onlineDao = daoInstance;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // Retrofit calls this when no HTTP response was received; the throwable's detail is
        // dropped and only the generic connection error is sent.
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
                    // The early return prevents parsing after a failed read, so for this path the
                    // listener receives readError alone.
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
            // Example: status 502 yields serverError, whatever the body says.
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
                        // A status with an unreadable error body, e.g. 403, is reported only by
                        // its number through httpError(403).
                        onlineDao.purchaseVerifyCallback.onError(onlineDao.errorMessages.httpError(code));
                    }
                    return;
                }
                try {
                    Bs5Response bs5Response = Bs5Response.fromJson(body);
                    if (onlineDao.purchaseVerifyCallback != null) {
                        SimpleError error = onlineDao.errorMessages.create(bs5Response.getCode(), bs5Response.getFa());
                        onlineDao.purchaseVerifyCallback.onError(error);
                    }
                } catch (JsonParseException e) {
                    if (onlineDao.purchaseVerifyCallback != null) {
                        // Reached when the error body was read but fromJson rejected it with a
                        // JsonParseException.
                        onlineDao.purchaseVerifyCallback.onError(onlineDao.errorMessages.httpError(code));
                    }
                }
            }
        }
    }
}
