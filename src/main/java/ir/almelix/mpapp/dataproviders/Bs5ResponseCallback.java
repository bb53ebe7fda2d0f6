/*
 * Reports the result of a Retrofit request with a raw body to dao.genericCallback. A successful
 * reply is read once into a string, parsed as a Bs5Response and passed to onSuccess. Every other
 * outcome calls onError once: connectionError, readError, parseError or serverError from
 * dao.errorMessages, or, for non-5xx codes, an ErrorFactory error or httpError(code). All reports
 * are skipped while genericCallback is null.
 */
package ir.almelix.mpapp.dataproviders;

import com.google.gson.JsonParseException;

import errors.ErrorFactory;

import ir.almelix.mpapp.models.Bs5Response;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class Bs5ResponseCallback implements Callback<ResponseBody> {

    /**
     * DAO shared with the caller; its genericCallback may be null, and every branch checks for
     * that before reporting.
     */
    public final OnlineDAO dao;

    public Bs5ResponseCallback(OnlineDAO dao) {
        this.dao = dao;
    }

    @Override
    public final void onFailure(Call<ResponseBody> call, Throwable t) {
        // Called without any HTTP status, so the only report possible is connectionError.
        if (dao.genericCallback != null) {
            dao.genericCallback.onError(dao.errorMessages.connectionError());
        }
    }

    @Override
    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

        // Codes 200 to 299 count as success here; everything else, including 3xx and 4xx, takes
        // the else branch.
        if (response.isSuccessful()) {

            // Response is OK
            String responseData;
            try {
                // This catch takes IOException only; other exceptions raised while getting or
                // reading the body propagate out of onResponse.
                responseData = response.body().string();
            } catch (IOException e) {
                if (dao.genericCallback != null) {
                    dao.genericCallback.onError(dao.errorMessages.readError());
                }
                responseData = "";
                return;
            }

            try {
                // Invalid JSON throws JsonParseException and becomes parseError instead of
                // onSuccess.
                Bs5Response resp = Bs5Response.fromJson(responseData);
                if (dao.genericCallback != null)
                    dao.genericCallback.onSuccess(resp);
            } catch (JsonParseException e) {
                if (dao.genericCallback != null) {
                    dao.genericCallback.onError(dao.errorMessages.parseError());
                }
            }

        } else {

            int code = response.code();

            // server error
            if (code >= 500 && code < 599) {
                // A code such as 502 lands here; serverError is sent and the error body is never
                // read.
                if (dao.genericCallback != null) {
                    dao.genericCallback.onError(dao.errorMessages.serverError());
                }
                return;
            }

            String errorData;
            try {
                // A failed read of the error body degrades to httpError with the status code.
                errorData = response.errorBody().string();
            } catch (Exception ex) {
                if (dao.genericCallback != null) {
                    dao.genericCallback.onError(dao.errorMessages.httpError(code));
                }
                return;
            }

            try {
                // The error body's code and fa fields become the message shown, through
                // ErrorFactory.create.
                Bs5Response error = Bs5Response.fromJson(errorData);
                if (dao.genericCallback != null) {
                    dao.genericCallback.onError(ErrorFactory.create(
                            error.getCode(), error.getFa()
                    ));
                }
            } catch (JsonParseException e) {
                if (dao.genericCallback != null) {
                    // A non-5xx error whose body is not valid Bs5Response JSON is reported by
                    // status code alone, for example httpError(403).
                    dao.genericCallback.onError(dao.errorMessages.httpError(code));
                }
            }
        }
    }
}
