/*
 * Turns one Retrofit call's outcome into a parsed Bs5Response or a SimpleError for the OnlineDAO's
 * resultCallback. Transport failures give connectionError(). A 2xx body is read and parsed, with
 * readError() or parseError() on failure. Error statuses 500 to 598 give serverError(). Any other
 * status has its body parsed as a Bs5Response, whose code and getFa() text form the error, with
 * httpError(code) when the body cannot be read or parsed.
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

public final class SimpleResponseCallback implements Callback<ResponseBody> {
    /**
     * resultCallback and errorMessages are read here on every delivery; a null resultCallback
     * means the result is dropped.
     */
    public final OnlineDAO dao;

    public SimpleResponseCallback(OnlineDAO dao) {
        this.dao = dao;
    }

    @Override
    public final void onFailure(Call<ResponseBody> call, Throwable t) {
        if (dao.resultCallback != null) {
            dao.resultCallback.onError(dao.errorMessages.connectionError());
        }
    }

    @Override
    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // isSuccessful() is true only for 2xx statuses.
        if (response.isSuccessful()) {
            ResponseBody body = response.body();
            String bodyString = "";
            try {
                bodyString = body.string();
            } catch (IOException e) {
                if (dao.resultCallback != null) {
                    dao.resultCallback.onError(dao.errorMessages.readError());
                }
                return;
            }
            // Reached only once the body was read.
            try {
                // onSuccess sits in this try, so a JsonParseException it throws is also reported
                // as parseError().
                Bs5Response bs5 = Bs5Response.fromJson(bodyString);
                if (dao.resultCallback != null) {
                    dao.resultCallback.onSuccess(bs5);
                }
            } catch (JsonParseException e) {
                if (dao.resultCallback != null) {
                    dao.resultCallback.onError(dao.errorMessages.parseError());
                }
            }
        } else {
            int errorCode = response.code();
            // Example: 500 gives serverError(), while 401 or 599 goes on to parse the error body.
            if (errorCode < 500 || errorCode >= 599) {
                String errorStr;
                // Catching Exception rather than only IOException sends any failure getting or
                // reading the error body to httpError with the HTTP status.
                try {
                    ResponseBody errorBody = response.errorBody();
                    errorStr = errorBody.string();
                } catch (Exception e3) {
                    if (dao.resultCallback != null) {
                        dao.resultCallback.onError(dao.errorMessages.httpError(errorCode));
                    }
                    return;
                }
                try {
                    Bs5Response bs5Response = Bs5Response.fromJson(errorStr);
                    if (dao.resultCallback != null) {
                        // The code comes from the error body, not the HTTP status.
                        SimpleError msg = dao.errorMessages.create(bs5Response.getCode(), bs5Response.getFa());
                        dao.resultCallback.onError(msg);
                    }
                } catch (JsonParseException e2) {
                    if (dao.resultCallback != null) {
                        dao.resultCallback.onError(dao.errorMessages.httpError(errorCode));
                    }
                }
            } else {
                if (dao.resultCallback != null) {
                    dao.resultCallback.onError(dao.errorMessages.serverError());
                }
            }
        }
    }
}
