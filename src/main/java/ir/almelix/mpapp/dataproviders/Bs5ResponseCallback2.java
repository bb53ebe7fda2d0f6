/*
 * Turns the result of a Retrofit call into a report to the OnlineDAO's genericCallback: either a
 * parsed Bs5Response or a SimpleError built by dao.errorMessages. Transport failures become
 * connectionError(). A 2xx body is read as text and parsed, and a failure in either step becomes
 * readError() or parseError(). Error statuses from 500 to 598 become serverError(). Any other
 * status has its error body parsed as a Bs5Response, so the server's own code and getFa() text
 * form the error.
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

public final class Bs5ResponseCallback2 implements Callback<ResponseBody> {
    /**
     * Supplies the listener and errorMessages, read at each delivery rather than copied. Whatever
     * listener the DAO holds when the reply arrives gets the result, and a null one drops it
     * silently.
     */
    public final OnlineDAO dao;

    public Bs5ResponseCallback2(OnlineDAO dao) {
        this.dao = dao;
    }

    /**
     * Runs when no HTTP response was obtained. The Throwable is not inspected, so every transport
     * failure is reported the same way.
     */
    @Override
    public final void onFailure(Call<ResponseBody> call, Throwable t) {
        if (dao.genericCallback != null) {
            dao.genericCallback.onError(dao.errorMessages.connectionError());
        }
    }

    @Override
    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // isSuccessful() covers 2xx statuses only; every other status, including 3xx, goes to the
        // error branch.
        if (response.isSuccessful()) {
            ResponseBody body = response.body();
            String bodyString = "";
            try {
                bodyString = body.string();
            } catch (IOException e) {
                if (dao.genericCallback != null) {
                    dao.genericCallback.onError(dao.errorMessages.readError());
                }
                return;
            }
            // Parsing only runs once the body has been read, so the listener is called once.
            try {
                Bs5Response bs5 = Bs5Response.fromJson(bodyString);
                if (dao.genericCallback != null) {
                    dao.genericCallback.onSuccess(bs5);
                }
            } catch (JsonParseException e) {
                if (dao.genericCallback != null) {
                    dao.genericCallback.onError(dao.errorMessages.parseError());
                }
            }
        } else {
            int errorCode = response.code();
            // 500 through 598 count as server errors, and every other status, such as 404 or 599,
            // is expected to carry a Bs5Response body. Example: 503 gives serverError(), while 422
            // reaches the body parse.
            if (errorCode < 500 || errorCode >= 599) {
                String errorStr;
                // Catching Exception rather than only IOException means any failure to obtain or
                // read the error body, a missing body included, falls back to httpError with the
                // HTTP status.
                try {
                    ResponseBody errorBody = response.errorBody();
                    errorStr = errorBody.string();
                } catch (Exception e3) {
                    if (dao.genericCallback != null) {
                        dao.genericCallback.onError(dao.errorMessages.httpError(errorCode));
                    }
                    return;
                }
                try {
                    Bs5Response bs5Response = Bs5Response.fromJson(errorStr);
                    if (dao.genericCallback != null) {
                        // The error carries the server's code from the body, not the HTTP status;
                        // the status is used only by the httpError fallbacks.
                        SimpleError msg = dao.errorMessages.create(bs5Response.getCode(), bs5Response.getFa());
                        dao.genericCallback.onError(msg);
                    }
                } catch (JsonParseException e2) {
                    if (dao.genericCallback != null) {
                        dao.genericCallback.onError(dao.errorMessages.httpError(errorCode));
                    }
                }
            } else {
                if (dao.genericCallback != null) {
                    dao.genericCallback.onError(dao.errorMessages.serverError());
                }
            }
        }
    }
}
