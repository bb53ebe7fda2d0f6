/*
 * Relays a Retrofit response to the purchaseVerifyCallback held by the OnlineDAO it is built with.
 * Successful bodies are parsed into a Bs5Response for onSuccess. Read failures, parse failures,
 * server errors, other HTTP errors and connection failures each end in one onError call with a
 * message from the DAO's errorMessages. Since the listener field is read at callback time,
 * whichever listener the DAO holds then receives the result, or none if it is null.
 */
package ir.almelix.mpapp.dataproviders;

import com.google.gson.JsonParseException;

import ir.almelix.mpapp.models.Bs5Response;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class Bs5ResponseCallbackB implements Callback<ResponseBody> {
    public final OnlineDAO dao;

    public Bs5ResponseCallbackB(OnlineDAO dao) {
        this.dao = dao;
    }

    @Override
    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

        if (response.isSuccessful()) {
            String json;
            try {
                // A read failure on the success body is reported as readError and ends the call
                // before parsing.
                json = response.body().string();
            } catch (IOException e) {
                if (dao.purchaseVerifyCallback != null)
                    dao.purchaseVerifyCallback.onError(dao.errorMessages.readError());
                json = "";
                return;
            }

            try {
                Bs5Response bs5Response = Bs5Response.fromJson(json);
                if (dao.purchaseVerifyCallback != null) dao.purchaseVerifyCallback.onSuccess(bs5Response);
            } catch (JsonParseException e) {
                if (dao.purchaseVerifyCallback != null)
                    dao.purchaseVerifyCallback.onError(dao.errorMessages.parseError());
            }
        } else {
            int code = response.code();
            if (code >= 500 && code < 599) {
                if (dao.purchaseVerifyCallback != null)
                    dao.purchaseVerifyCallback.onError(dao.errorMessages.serverError());
            } else {
                String json;
                try {
                    // Unlike the success-body read, this catch takes any Exception, so every
                    // failure to read the error body is reported by HTTP status.
                    json = response.errorBody().string();
                } catch (Exception e) {
                    if (dao.purchaseVerifyCallback != null)
                        dao.purchaseVerifyCallback.onError(dao.errorMessages.httpError(code));
                    return;
                }

                try {
                    Bs5Response bs5Response = Bs5Response.fromJson(json);
                    // Example: a 400 whose body parses yields create(body code, body getFa())
                    // rather than httpError(400).
                    if (dao.purchaseVerifyCallback != null)
                        dao.purchaseVerifyCallback.onError(dao.errorMessages.create(bs5Response.getCode(), bs5Response.getFa()));
                } catch (JsonParseException e) {
                    if (dao.purchaseVerifyCallback != null)
                        dao.purchaseVerifyCallback.onError(dao.errorMessages.httpError(code));
                }

            }
        }
    }

    @Override
    public final void onFailure(Call<ResponseBody> call, Throwable t) {
        if (dao.purchaseVerifyCallback != null)
            dao.purchaseVerifyCallback.onError(dao.errorMessages.connectionError());
    }

}
