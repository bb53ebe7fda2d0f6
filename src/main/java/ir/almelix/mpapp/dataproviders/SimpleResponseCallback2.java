/*
 * Reports a Retrofit call's outcome to the DAO's purchaseCallback. A 2xx body parsed as
 * Bs5Response goes to onSuccess. Transport, read, parse, server and client failures each go to
 * onError as a SimpleError from the DAO's errorMessages. Non-5xx error bodies are parsed like
 * success bodies, so the server's own code and text are reported.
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

public final class SimpleResponseCallback2 implements Callback<ResponseBody> {
    /**
     * Shared DAO holding purchaseCallback and errorMessages; it is read at each report, so it must
     * be non-null.
     */
    public final OnlineDAO onlineDao;

    public SimpleResponseCallback2(OnlineDAO daoInstance) {
        this.onlineDao = daoInstance;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // A null purchaseCallback drops the result; otherwise every transport failure is reported
        // as a connection error.
        if (onlineDao.purchaseCallback != null) {
            SimpleError error = onlineDao.errorMessages.connectionError();
            onlineDao.purchaseCallback.onError(error);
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
                if (onlineDao.purchaseCallback != null) {
                    onlineDao.purchaseCallback.onError(onlineDao.errorMessages.readError());
                }
                // Stops after readError so no parse is tried on a body that was never read.
                return;
            }
            try {
                // The parsed object goes to onSuccess as is; its getCode() is not checked in this
                // branch.
                Bs5Response product = Bs5Response.fromJson(body);
                if (onlineDao.purchaseCallback != null) {
                    onlineDao.purchaseCallback.onSuccess(product);
                }
            } catch (JsonParseException e) {
                if (onlineDao.purchaseCallback != null) {
                    onlineDao.purchaseCallback.onError(onlineDao.errorMessages.parseError());
                }
            }
        } else {
            // HTTP non-2xx
            int code = response.code();
            // Example: 500 yields serverError and skips the body; 402 goes to the else branch.
            if (code >= 500 && code < 599) {
                if (onlineDao.purchaseCallback != null) {
                    onlineDao.purchaseCallback.onError(onlineDao.errorMessages.serverError());
                }
            } else {
                String body;
                try {
                    body = response.errorBody().string();
                } catch (Exception e) {
                    // body can't be read
                    if (onlineDao.purchaseCallback != null) {
                        onlineDao.purchaseCallback.onError(onlineDao.errorMessages.httpError(code));
                    }
                    return;
                }
                try {
                    Bs5Response bs5Response = Bs5Response.fromJson(body);
                    if (onlineDao.purchaseCallback != null) {
                        // Example: a 402 with a parseable body reports its getCode() and getFa()
                        // instead of status 402.
                        SimpleError error = onlineDao.errorMessages.create(bs5Response.getCode(), bs5Response.getFa());
                        onlineDao.purchaseCallback.onError(error);
                    }
                } catch (JsonParseException e) {
                    if (onlineDao.purchaseCallback != null) {
                        onlineDao.purchaseCallback.onError(onlineDao.errorMessages.httpError(code));
                    }
                }
            }
        }
    }
}
