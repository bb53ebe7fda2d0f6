/*
 * Converts one Retrofit reply with a raw body into one notification on dao.genericCallback. A 2xx
 * body is parsed as a Bs5Response and passed to onSuccess. Transport failure, unreadable bodies,
 * bad JSON and 5xx codes map to fixed entries in dao.errorMessages. A 4xx-style error body that
 * parses becomes an ErrorFactory error built from its code and fa fields. Every report is skipped
 * while genericCallback is null.
 */
package ir.almelix.mpapp.dataproviders;

import com.google.gson.JsonParseException;

import errors.ErrorFactory;

import ir.almelix.mpapp.models.Bs5Response;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class Bs5ExceptionCallback implements Callback<ResponseBody> {

    /**
     * The DAO is shared with the caller; listener and message sources are looked up through it on
     * each callback.
     */
    public final OnlineDAO dao;

    public Bs5ExceptionCallback(OnlineDAO dao) {
        this.dao = dao;
    }

    @Override
    public final void onFailure(Call<ResponseBody> call, Throwable t) {
        // onFailure covers cases with no HTTP reply at all, so there is no status code to report,
        // only connectionError.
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
                // Every exception during the read becomes readError, and nothing is parsed.
                responseData = response.body().string();
            } catch (Exception e) {
                if (dao.genericCallback != null) {
                    dao.genericCallback.onError(dao.errorMessages.readError());
                }
                responseData = "";
                return;
            }

            try {
                // Parsing starts only after the whole body has been read into a string, so parse
                // failures and read failures are reported separately.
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
                // Reading can throw; the catch reports httpError with the same code instead of
                // leaving the caller unnotified.
                errorData = response.errorBody().string();
            } catch (Exception ex) {
                if (dao.genericCallback != null) {
                    dao.genericCallback.onError(dao.errorMessages.httpError(code));
                }
                return;
            }

            try {
                // For a non-5xx reply such as 400, a well-formed error body gives
                // ErrorFactory.create(code, fa); a malformed one drops to httpError(400) below.
                Bs5Response error = Bs5Response.fromJson(errorData);

                if (dao.genericCallback != null) {
                    dao.genericCallback.onError(ErrorFactory.create(
                            error.getCode(), error.getFa()
                    ));
                }
            } catch (JsonParseException e) {
                if (dao.genericCallback != null) {
                    dao.genericCallback.onError(dao.errorMessages.httpError(code));
                }
            }
        }
    }
}
