/*
 * Reports the outcome of one Retrofit call to the OnlineDAO's settingsListener, as a parsed
 * Bs5Response or as a SimpleError from dao.errorMessages. Transport failures give
 * connectionError(). A 2xx body is read and parsed, with readError() or parseError() on failure.
 * Error statuses 500 to 598 give serverError(). For any other status the error body is parsed as a
 * Bs5Response, and its code plus its getFa() text become the error, with getEn() added when
 * dao.appConfig enables debug mode. Unreadable or unparsable error bodies fall back to httpError
 * with the HTTP status.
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

public final class ConfigAwareCallback implements Callback<ResponseBody> {

    /**
     * Holds settingsListener, errorMessages and appConfig, all read at delivery time; a null
     * settingsListener drops the result.
     */
    public final OnlineDAO dao;

    public ConfigAwareCallback(OnlineDAO dao) {
        this.dao = dao;
    }

    /**
     * Any transport failure, whatever its Throwable, is reported as connectionError().
     */
    @Override
    public final void onFailure(Call<ResponseBody> call, Throwable t) {
        if (dao.settingsListener != null) {
            SimpleError error = dao.errorMessages.connectionError();
            dao.settingsListener.onError(error);
        }
    }

    @Override
    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // Only 2xx statuses are parsed as a successful Bs5Response.
        if (response.isSuccessful()) {
            String bodyString = "";
            try {
                bodyString = response.body().string();
            } catch (IOException e) {
                if (dao.settingsListener != null) {
                    SimpleError error = dao.errorMessages.readError();
                    dao.settingsListener.onError(error);
                }
                return;
            }
            // Runs only once the body was read.
            try {
                // onSuccess is inside this try, so a JsonParseException from the listener is also
                // reported as parseError().
                Bs5Response resp = Bs5Response.fromJson(bodyString);
                if (dao.settingsListener != null) {
                    dao.settingsListener.onSuccess(resp);
                }
            } catch (JsonParseException e) {
                // The inner try matters only if building or delivering parseError() throws
                // JsonParseException. In that case the same report is attempted once more, and a
                // second such exception propagates out of onResponse.
                try {
                    if (dao.settingsListener != null) {
                        SimpleError error = dao.errorMessages.parseError();
                        dao.settingsListener.onError(error);
                    }
                } catch (JsonParseException e2) {
                    if (dao.settingsListener != null) {
                        SimpleError error = dao.errorMessages.parseError();
                        dao.settingsListener.onError(error);
                    }
                }
            }
        } else {
            int code = response.code();
            // 500 to 598 skip the body and give serverError(). Every other status, such as 400 or
            // 599, goes through the body parse.
            if (code < 500 || code >= 599) {
                String errorStr;
                // Catching Exception means any failure to get or read the error body, not only
                // I/O, falls back to httpError(code).
                try {
                    ResponseBody errorBody = response.errorBody();
                    errorStr = errorBody.string();
                } catch (Exception inner) {
                    if (dao.settingsListener != null) {
                        SimpleError error = dao.errorMessages.httpError(code);
                        dao.settingsListener.onError(error);
                    }
                    return;
                }

                try {
                    Bs5Response resp = Bs5Response.fromJson(errorStr);

                    if (dao.settingsListener != null) {
                        // in debug mode the English message is appended
                        String message = resp.getFa();
                        // Needs appConfig present and getAppDebugMode() equal to "1". Then fa "A"
                        // and en "B" become "A\nB"; otherwise only the fa text is shown.
                        if (dao.appConfig != null && dao.appConfig.getAppDebugMode().equals("1")) {
                            message = message + "\n" + resp.getEn();
                        }
                        // The error code comes from the response body, not from the HTTP status.
                        SimpleError error = dao.errorMessages.create(resp.getCode(), message);
                        dao.settingsListener.onError(error);
                    }

                } catch (JsonParseException e2) {
                    if (dao.settingsListener != null) {
                        SimpleError error = dao.errorMessages.httpError(code);
                        dao.settingsListener.onError(error);
                    }
                }
            } else {
                if (dao.settingsListener != null) {
                    SimpleError error = dao.errorMessages.serverError();
                    dao.settingsListener.onError(error);
                }
            }
        }

    }
}
