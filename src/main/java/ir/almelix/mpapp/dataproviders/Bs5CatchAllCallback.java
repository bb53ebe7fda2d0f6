/*
 * Delivers the outcome of one Retrofit call with a raw body to dao.genericCallback, either as a
 * parsed Bs5Response or as a single error object. Retrofit calls onFailure when no HTTP reply
 * arrives, and onResponse for every reply, including 4xx and 5xx. Each path makes at most one
 * onSuccess or onError call, and none while genericCallback is null. Error objects come from
 * dao.errorMessages, except when a non-5xx error body parses, in which case ErrorFactory builds
 * one from that body's fields.
 */
package ir.almelix.mpapp.dataproviders;

import com.google.gson.JsonParseException;

import errors.ErrorFactory;

import ir.almelix.mpapp.models.Bs5Response;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class Bs5CatchAllCallback implements Callback<ResponseBody> {

    /**
     * Shared DAO whose genericCallback and errorMessages are read when each reply arrives, not
     * when this object is built.
     */
    public final OnlineDAO dao;

    public Bs5CatchAllCallback(OnlineDAO dao) {
        this.dao = dao;
    }

    @Override
    public final void onFailure(Call<ResponseBody> call, Throwable t) {
        // Without this null check, a reply that arrives when no listener is attached would throw;
        // instead the outcome is dropped.
        if (dao.genericCallback != null) {
            dao.genericCallback.onError(dao.errorMessages.connectionError());
        }
    }

    @Override
    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

        // Retrofit counts codes 200 to 299 as successful; every other status takes the else
        // branch.
        if (response.isSuccessful()) {

            // Response is OK
            String responseData;
            try {
                // Any read failure reports readError and stops.
                responseData = response.body().string();
            } catch (Exception e) {
                if (dao.genericCallback != null) {
                    dao.genericCallback.onError(dao.errorMessages.readError());
                }
                responseData = "";
                return;
            }

            try {
                // Text that does not parse as a Bs5Response throws JsonParseException, so the
                // caller gets parseError and onSuccess is skipped.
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
                if (dao.genericCallback != null) {
                    dao.genericCallback.onError(dao.errorMessages.serverError());
                }
                return;
            }

            String errorData;
            try {
                // Any exception while getting or reading the error body falls back to httpError
                // carrying the status code.
                errorData = response.errorBody().string();
            } catch (Exception ex) {
                if (dao.genericCallback != null) {
                    dao.genericCallback.onError(dao.errorMessages.httpError(code));
                }
                return;
            }

            try {
                Bs5Response error = Bs5Response.fromJson(errorData);
                if (dao.genericCallback != null) {
                    dao.genericCallback.onError(ErrorFactory.create(
                            error.getCode(), error.getFa()
                    ));
                }
            } catch (JsonParseException e) {
                // An error body that is not Bs5Response JSON still yields an error, built only
                // from the status code.
                if (dao.genericCallback != null) {
                    dao.genericCallback.onError(dao.errorMessages.httpError(code));
                }
            }
        }
    }
}
