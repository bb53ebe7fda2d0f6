/*
 * Reports the result of a Retrofit request to the genericCallback kept on an OnlineDAO. The
 * success path reads and parses the body into a Bs5Response. The error path distinguishes
 * server-side statuses, unreadable error bodies and error bodies that carry a parsable
 * Bs5Response. The listener is fetched from the DAO field at each report rather than captured, and
 * every report is skipped when that field is null.
 */
package ir.almelix.mpapp.dataproviders;

import com.google.gson.JsonParseException;

import ir.almelix.mpapp.models.Bs5Response;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class Bs5ResponseCallbackE implements Callback<ResponseBody> {
    public final OnlineDAO dao;

    public Bs5ResponseCallbackE(OnlineDAO dao) {
        this.dao = dao;
    }

    @Override
    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

        if (response.isSuccessful()) {
            String json;
            try {
                // An IOException while reading leaves nothing to parse, so readError is sent and
                // the method returns.
                json = response.body().string();
            } catch (IOException e) {
                if (dao.genericCallback != null) dao.genericCallback.onError(dao.errorMessages.readError());
                return;
            }

            try {
                Bs5Response bs5Response = Bs5Response.fromJson(json);
                if (dao.genericCallback != null) dao.genericCallback.onSuccess(bs5Response);
            } catch (JsonParseException e) {
                if (dao.genericCallback != null) dao.genericCallback.onError(dao.errorMessages.parseError());
            }
        } else {
            int code = response.code();
            if (code >= 500 && code < 599) {
                if (dao.genericCallback != null) dao.genericCallback.onError(dao.errorMessages.serverError());
            } else {
                String json;
                try {
                    // The error body is read only for codes outside 500 to 598; a read failure of
                    // any kind is reported by status.
                    json = response.errorBody().string();
                } catch (Exception e) {
                    if (dao.genericCallback != null) dao.genericCallback.onError(dao.errorMessages.httpError(code));
                    return;
                }

                try {
                    // With the body parsed, the listener gets errorMessages.create built from its
                    // code and getFa(), never the raw HTTP status.
                    Bs5Response bs5Response = Bs5Response.fromJson(json);
                    if (dao.genericCallback != null)
                        dao.genericCallback.onError(dao.errorMessages.create(bs5Response.getCode(), bs5Response.getFa()));
                } catch (JsonParseException e) {
                    if (dao.genericCallback != null)
                        dao.genericCallback.onError(dao.errorMessages.httpError(code));
                }

            }
        }
    }

    @Override
    public final void onFailure(Call<ResponseBody> call, Throwable t) {
        if (dao.genericCallback != null)
            dao.genericCallback.onError(dao.errorMessages.connectionError());
    }
}
