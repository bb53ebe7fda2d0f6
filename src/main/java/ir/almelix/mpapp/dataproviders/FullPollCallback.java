/*
 * Delivers a FullPollVal, or a SimpleError, for one Retrofit call to the OnlineDAO's pollCallback.
 * Transport failures give connectionError(). A 2xx body is read as text and parsed with
 * FullPollVal.fromJson, and a read or parse failure gives readError() or parseError(). Error
 * statuses 500 to 598 give serverError(). Any other status has its body parsed as a Bs5Response,
 * whose code and getFa() text form the error, or else httpError(code).
 */
package ir.almelix.mpapp.dataproviders;

import com.google.gson.JsonParseException;

import ir.almelix.mpapp.models.Bs5Response;
import ir.almelix.mpapp.models.SimpleError;
import ir.almelix.mpapp.models.postitems.FullPollVal;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FullPollCallback implements Callback<ResponseBody> {

    /**
     * pollCallback and errorMessages are read from here at each delivery; a null pollCallback
     * drops the result.
     */
    public final OnlineDAO dao;

    public FullPollCallback(OnlineDAO dao) {
        this.dao = dao;
    }

    @Override
    public final void onFailure(Call<ResponseBody> call, Throwable t) {
        if (dao.pollCallback != null) {
            dao.pollCallback.onError(dao.errorMessages.connectionError());
        }
    }

    @Override
    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // isSuccessful() holds for 2xx statuses only.
        if (response.isSuccessful()) {
            String bodyString = "";
            try {
                bodyString = response.body().string();
            } catch (IOException e) {
                if (dao.pollCallback != null) {
                    dao.pollCallback.onError(dao.errorMessages.readError());
                }
                return;
            }
            // Reached only when the body was read.
            try {
                // onSuccess is inside this try, so a JsonParseException from the listener also
                // turns into parseError().
                FullPollVal poll = FullPollVal.fromJson(bodyString);
                if (dao.pollCallback != null) {
                    dao.pollCallback.onSuccess(poll);
                }
            } catch (JsonParseException e) {
                if (dao.pollCallback != null) {
                    dao.pollCallback.onError(dao.errorMessages.parseError());
                }
            }
        } else {
            int code = response.code();
            // Example: 502 gives serverError() directly, while 404 or 599 has its body parsed for
            // a server error code.
            if (code < 500 || code >= 599) {
                String errorStr;
                // Any exception while getting or reading the error body, not just an IOException,
                // falls back to httpError with the HTTP status.
                try {
                    ResponseBody errorBody = response.errorBody();
                    errorStr = errorBody.string();
                } catch (Exception inner) {
                    if (dao.pollCallback != null) {
                        dao.pollCallback.onError(dao.errorMessages.httpError(code));
                    }
                    return;
                }
                try {
                    Bs5Response resp = Bs5Response.fromJson(errorStr);
                    if (dao.pollCallback != null) {
                        // The reported code is the one in the body, not the HTTP status.
                        SimpleError error = dao.errorMessages.create(resp.getCode(), resp.getFa());
                        dao.pollCallback.onError(error);
                    }
                } catch (JsonParseException e2) {
                    if (dao.pollCallback != null) {
                        dao.pollCallback.onError(dao.errorMessages.httpError(code));
                    }
                }
            } else {
                if (dao.pollCallback != null) {
                    dao.pollCallback.onError(dao.errorMessages.serverError());
                }
            }
        }
    }
}
