/*
 * Turns the outcome of a Retrofit call into at most one onSuccess or onError on
 * dao.favoriteListener, and builds every error through dao.errorMessages. A successful body is
 * read as text and parsed into a Bs5Response. A failed response is sorted by status code, then by
 * an error body that is also parsed as a Bs5Response. Transport failures arrive through onFailure.
 * The listener is read from dao when the result is delivered, and a null listener drops the
 * outcome silently.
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
 * Retrofit callback that turns a response into one call on the listener stored in
 * dao.favoriteListener.
 */
public final class BsResponseCallback2 implements Callback<ResponseBody> {

    /**
     * Supplies both the listener and the error factory; the callback keeps no state of its own.
     */
    public final OnlineDAO dao;

    public BsResponseCallback2(OnlineDAO dao) {
        this.dao = dao;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            String responseRawText = "";

            // A read failure reports readError and stops without parsing.
            try { responseRawText = response.body().string();} catch (IOException e) {
                if (dao.favoriteListener != null)
                    dao.favoriteListener.onError(dao.errorMessages.readError());
                return;
            }

            try {
                // A body that parses is passed on whole; any JsonParseException turns into
                // parseError instead of onSuccess.
                Bs5Response responseObject = Bs5Response.fromJson(responseRawText);
                if (dao.favoriteListener != null) dao.favoriteListener.onSuccess(responseObject);

            } catch (com.google.gson.JsonParseException e) {

                if (dao.favoriteListener != null)
                    dao.favoriteListener.onError(dao.errorMessages.parseError());
            }

        } else {

            int code = response.code();

            // Server-side failures are reported without reading the error body
            if (code >= 500 && code < 599) {
                if (dao.favoriteListener != null)
                    dao.favoriteListener.onError(dao.errorMessages.serverError());
                return;
            }

            String jObjError = null;
            // Any exception while reading the error body, not only IOException, falls back to
            // httpError with the status code.
            try { jObjError = response.errorBody().string(); } catch (Exception e) {
                if (dao.favoriteListener != null)
                    dao.favoriteListener.onError(dao.errorMessages.httpError(code));
                return;
            }

            try {
                Bs5Response response_obj = Bs5Response.fromJson(jObjError);
                if (dao.favoriteListener != null) {
                    // The body's own code and fa field form the error. For example, a 404 whose
                    // body parses yields create(bodyCode, bodyFa), not httpError(404).
                    SimpleError error = dao.errorMessages.create(response_obj.getCode(), response_obj.getFa());
                    dao.favoriteListener.onError(error);
                }
            } catch (JsonParseException e) {
                // An error body that is not valid JSON is reported the same way as an unreadable
                // one.
                if (dao.favoriteListener != null)
                    dao.favoriteListener.onError(dao.errorMessages.httpError(code));
            }
        }
    }
    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // Retrofit calls this when no HTTP response was obtained, so no status code is available.
        if (dao.favoriteListener != null)
            dao.favoriteListener.onError(dao.errorMessages.connectionError());
    }
}
