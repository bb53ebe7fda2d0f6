/*
 * Maps a Retrofit reply to a single notification on dao.genericCallback. A success body is read as
 * text, parsed as a Bs5Response and passed to onSuccess. Transport failure, a failed read, bad
 * JSON and 5xx codes become connectionError, readError, parseError and serverError from
 * dao.errorMessages. A non-5xx error is built by ErrorFactory from the parsed error body, or is
 * httpError(code) when that body cannot be read or parsed. Nothing is reported while
 * genericCallback is null.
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

/**
 * Turns a Retrofit reply into a single Bs5Response for dao.genericCallback. Transport failures,
 * 5xx codes and other error codes each get their own ErrorFactory entry.
 */
public final class Bs5IoErrorCallback implements Callback<ResponseBody> {

    /**
     * Holds the listener and message source that every branch below reads.
     */
    public final OnlineDAO dao;

    public Bs5IoErrorCallback(OnlineDAO dao) {
        this.dao = dao;
    }

    @Override
    public final void onFailure(Call<ResponseBody> call, Throwable t) {
        if (dao.genericCallback != null) {
            dao.genericCallback.onError(dao.errorMessages.connectionError());
        }
    }

    @Override
    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

        if (response.isSuccessful()) {

            // Response is OK
            String responseData;
            try {
                // Only IOException is caught on this read, so any other exception from getting or
                // reading the body propagates out of onResponse and no readError is reported.
                responseData = response.body().string();
            } catch (IOException e) {
                if (dao.genericCallback != null) {
                    dao.genericCallback.onError(dao.errorMessages.readError());
                }
                responseData = "";
                return;
            }

            try {
                // A JsonParseException here becomes parseError; a successful parse goes straight
                // to onSuccess.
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
                // Unlike the success read above, this catch takes every exception, each reported
                // as httpError(code).
                errorData = response.errorBody().string();
            } catch (Exception ex) {
                if (dao.genericCallback != null) {
                    dao.genericCallback.onError(dao.errorMessages.httpError(code));
                }
                return;
            }

            try {
                // Only a parsed error body reaches ErrorFactory; for example, a 404 with valid
                // JSON uses its code and fa fields.
                Bs5Response error = Bs5Response.fromJson(errorData);
                if (dao.genericCallback != null) {
                    dao.genericCallback.onError(ErrorFactory.create(
                            error.getCode(), error.getFa()
                    ));
                }
            } catch (JsonParseException e) {
                // Fallback when the error body is not Bs5Response JSON: the status code alone
                // describes the error.
                if (dao.genericCallback != null) {
                    dao.genericCallback.onError(dao.errorMessages.httpError(code));
                }
            }
        }
    }
}
