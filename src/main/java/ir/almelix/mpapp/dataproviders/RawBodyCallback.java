/*
 * Hands the raw text of a 2xx reply, unparsed, to the OnlineDAO's otpCallback, and reports
 * failures as SimpleErrors from dao.errorMessages. Transport failures give connectionError(), and
 * an unreadable body gives readError(). Error statuses 500 to 598 give serverError(). For other
 * statuses the error body is parsed as a Bs5Response: code 26900 goes to onSpecialError with the
 * whole response, and any other code becomes an error from its code and getFa() text. An
 * unreadable or unparsable error body falls back to httpError(code).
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

public final class RawBodyCallback implements Callback<ResponseBody> {

    /**
     * otpCallback and errorMessages are read from here at delivery time; a null otpCallback
     * silences every outcome.
     */
    public final OnlineDAO dao;

    public RawBodyCallback(OnlineDAO dao) {
        this.dao = dao;
    }

    @Override
    public final void onFailure(Call<ResponseBody> call, Throwable t) {
        if (dao.otpCallback != null) {
            dao.otpCallback.onError(dao.errorMessages.connectionError());
        }
    }

    @Override
    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

        // Only 2xx statuses deliver the body through onSuccess.
        if (response.isSuccessful()) {
            String bodyString = "";
            try {
                bodyString = response.body().string();
            } catch (IOException e) {
                if (dao.otpCallback != null) {
                    dao.otpCallback.onError(dao.errorMessages.readError());
                }
                return;
            }
            // Runs only once the body was read. The JsonParseException catch applies only to what
            // onSuccess itself throws.
            try {
                if (dao.otpCallback != null) {
                    dao.otpCallback.onSuccess(bodyString);
                }
            } catch (JsonParseException e) {
                if (dao.otpCallback != null) {
                    dao.otpCallback.onError(dao.errorMessages.parseError());
                }
            }
        } else {
            int code = response.code();
            // 500 to 598 give serverError(). Other statuses, such as 400 or 599, are parsed, which
            // is the only route to the 26900 case.
            if (code < 500 || code >= 599) {
                String errorStr;
                // Catching Exception means any failure obtaining or reading the error body falls
                // back to httpError(code).
                try {
                    ResponseBody errorBody = response.errorBody();
                    errorStr = errorBody.string();
                } catch (Exception inner) {
                    if (dao.otpCallback != null) {
                        dao.otpCallback.onError(dao.errorMessages.httpError(code));
                    }
                    return;
                }
                try {
                    Bs5Response resp = Bs5Response.fromJson(errorStr);

                    // code 26900 is passed on as a pending result instead of an error
                    if (resp.getCode() == 26900) {
                        if (dao.otpCallback != null) {
                            dao.otpCallback.onSpecialError(resp);
                        }
                        // Returning here keeps the general onError below from also firing, so a
                        // 26900 reply reaches only onSpecialError.
                        return;
                    }

                    if (dao.otpCallback != null) {
                        // Every code other than 26900 becomes an ordinary error carrying the
                        // body's code, not the HTTP status.
                        SimpleError error = dao.errorMessages.create(resp.getCode(), resp.getFa());
                        dao.otpCallback.onError(error);
                    }

                } catch (JsonParseException e2) {
                    if (dao.otpCallback != null) {
                        dao.otpCallback.onError(dao.errorMessages.httpError(code));
                    }
                }
            } else {
                if (dao.otpCallback != null) {
                    dao.otpCallback.onError(dao.errorMessages.serverError());
                }
            }
        }

    }
}
