/*
 * Maps the outcome of a Retrofit call onto the purchaseCallback stored on the given OnlineDAO. A
 * 2xx body is read as text, parsed into a Bs5Response and passed to onSuccess. Every other outcome
 * becomes a single onError message from the DAO's errorMessages. The listener is looked up when
 * the response arrives, so it must be set on the DAO by then, and a null listener drops the
 * result.
 */
package ir.almelix.mpapp.dataproviders;

import com.google.gson.JsonParseException;

import ir.almelix.mpapp.models.Bs5Response;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class Bs5ResponseCallback3 implements Callback<ResponseBody> {
    public final OnlineDAO dao;

    public Bs5ResponseCallback3(OnlineDAO dao) {
        this.dao = dao;
    }

    @Override
    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

        if (response.isSuccessful()) {
            String json;
            try {
                json = response.body().string();
            } catch (IOException e) {
                if (dao.purchaseCallback != null)
                    dao.purchaseCallback.onError(dao.errorMessages.readError());
                json = "";
                return;
            }

            try {
                Bs5Response bs5Response = Bs5Response.fromJson(json);
                if (dao.purchaseCallback != null) dao.purchaseCallback.onSuccess(bs5Response);
            } catch (JsonParseException e) {
                if (dao.purchaseCallback != null)
                    dao.purchaseCallback.onError(dao.errorMessages.parseError());
            }
        } else {
            int code = response.code();
            // Statuses 500 to 598, e.g. 503, get the generic server message without reading the
            // body; others, such as 404, go on to the error body.
            if (code >= 500 && code < 599) {
                if (dao.purchaseCallback != null)
                    dao.purchaseCallback.onError(dao.errorMessages.serverError());
            } else {
                String json;
                try {
                    json = response.errorBody().string();
                } catch (Exception e) {
                    if (dao.purchaseCallback != null)
                        dao.purchaseCallback.onError(dao.errorMessages.httpError(code));
                    return;
                }

                try {
                    Bs5Response bs5Response = Bs5Response.fromJson(json);
                    // The code passed to create comes from the parsed body, not from the HTTP
                    // status.
                    if (dao.purchaseCallback != null)
                        dao.purchaseCallback.onError(dao.errorMessages.create(bs5Response.getCode(), bs5Response.getFa()));
                } catch (JsonParseException e) {
                    // An error body that is not valid JSON falls back to the HTTP status alone.
                    if (dao.purchaseCallback != null)
                        dao.purchaseCallback.onError(dao.errorMessages.httpError(code));
                }

            }
        }
    }

    @Override
    public final void onFailure(Call<ResponseBody> call, Throwable t) {
        if (dao.purchaseCallback != null)
            dao.purchaseCallback.onError(dao.errorMessages.connectionError());
    }
}
