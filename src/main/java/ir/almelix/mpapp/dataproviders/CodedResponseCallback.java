/*
 * Delivers a Retrofit call's outcome to the DAO's genericCallback listener. A readable, parseable
 * 2xx body arrives as a Bs5Response. Transport, read, parse, server and client failures arrive as
 * a SimpleError from errorMessages. Error bodies of non-5xx statuses are parsed in the same
 * Bs5Response shape, so the server's code and message text can be passed on.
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

public final class CodedResponseCallback implements Callback<ResponseBody> {
    /**
     * Shared DAO that holds the listener and error factory; neither is captured at construction.
     */
    public final OnlineDAO onlineDao;

    public CodedResponseCallback(OnlineDAO daoInstance) {
        this.onlineDao = daoInstance;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // A null genericCallback means no listener is registered, so the failure is silently
        // dropped.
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
                // The read fails with IOException on a broken stream; readError is sent and the
                // return skips parsing.
                body = response.body().string();
            }catch (IOException e) {
                if (onlineDao.genericCallback != null) {
                    onlineDao.genericCallback.onError(onlineDao.errorMessages.readError());
                }
                return;
            }
            try {
                Bs5Response bs5Response = Bs5Response.fromJson(body);
                if (onlineDao.genericCallback != null) {
                    // A 2xx status counts as success whatever the parsed body holds; the body is
                    // forwarded without inspecting getCode().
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
            // Example: 500 and 504 report serverError; a 429 instead goes on to read its error
            // body.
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
                        onlineDao.genericCallback.onError(onlineDao.errorMessages.httpError(code));
                    }
                    return;
                }
                try {
                    Bs5Response bs5Response = Bs5Response.fromJson(body);
                    if (onlineDao.genericCallback != null) {
                        // Example: a 422 whose body parses is reported with the body's getCode()
                        // and getFa() in place of 422.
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
