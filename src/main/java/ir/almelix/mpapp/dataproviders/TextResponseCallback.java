/*
 * Passes the raw text of a 2xx reply, unparsed, to the OnlineDAO's profileListener, and reports
 * failures as SimpleErrors from dao.errorMessages. Transport failures give connectionError(), and
 * an unreadable body gives readError(). Error statuses 500 to 598 give serverError(). For other
 * statuses the error body is parsed as a Bs5Response, whose code and getFa() text form the error,
 * or the error falls back to httpError(code) when the body cannot be read or parsed.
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

public final class TextResponseCallback implements Callback<ResponseBody> {

    /**
     * profileListener and errorMessages are looked up here at each delivery; a null
     * profileListener drops the result.
     */
    public final OnlineDAO dao;

    public TextResponseCallback(OnlineDAO dao) {
        this.dao = dao;
    }

    /**
     * All transport failures are reported alike; the Throwable is ignored.
     */
    @Override
    public final void onFailure(Call<ResponseBody> call, Throwable t) {
        if (dao.profileListener != null) {
            SimpleError error = dao.errorMessages.connectionError();
            dao.profileListener.onError(error);
        }
    }

    @Override
    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // Only 2xx statuses deliver the body text.
        if (response.isSuccessful()) {
            String bodyString = "";
            try {
                bodyString = response.body().string();
            } catch (IOException e) {
                if (dao.profileListener != null) {
                    SimpleError error = dao.errorMessages.readError();
                    dao.profileListener.onError(error);
                }
                return;
            }
            // Runs only once the body was read. The catch covers only exceptions thrown by onSuccess,
            // because nothing is parsed here.
            try {
                if (dao.profileListener != null) {
                    dao.profileListener.onSuccess(bodyString);
                }
            } catch (JsonParseException e) {
                if (dao.profileListener != null) {
                    SimpleError error = dao.errorMessages.parseError();
                    dao.profileListener.onError(error);
                }
            }
        } else {
            int code = response.code();
            // Example: 503 gives serverError(), while 403 or 599 has its body parsed for a server
            // code and text.
            if (code < 500 || code >= 599) {
                String errorStr;
                // Any exception while getting or reading the error body, not only I/O, falls back
                // to httpError(code).
                try {
                    ResponseBody errorBody = response.errorBody();
                    errorStr = errorBody.string();
                } catch (Exception inner) {
                    if (dao.profileListener != null) {
                        SimpleError error = dao.errorMessages.httpError(code);
                        dao.profileListener.onError(error);
                    }
                    return;
                }
                try {
                    Bs5Response resp = Bs5Response.fromJson(errorStr);
                    if (dao.profileListener != null) {
                        // The error carries the body's code, not the HTTP status.
                        SimpleError error = dao.errorMessages.create(resp.getCode(), resp.getFa());
                        dao.profileListener.onError(error);
                    }
                } catch (JsonParseException e2) {
                    if (dao.profileListener != null) {
                        SimpleError error = dao.errorMessages.httpError(code);
                        dao.profileListener.onError(error);
                    }
                }
            } else {
                if (dao.profileListener != null) {
                    SimpleError error = dao.errorMessages.serverError();
                    dao.profileListener.onError(error);
                }
            }
        }

    }
}
