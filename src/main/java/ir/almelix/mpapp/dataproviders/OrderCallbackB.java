/*
 * Completes an order request by turning the Retrofit response into a call on the OnlineDAO's
 * orderCallback. Success bodies are parsed as an Order for onSuccess. For non-2xx replies outside
 * 500 to 598, the error body is parsed as a Bs5Response so the server's code and getFa() text
 * reach the listener through errorMessages.create. Read, parse, status and connection failures
 * each produce a single onError, and the listener is looked up from the DAO at report time.
 */
package ir.almelix.mpapp.dataproviders;

import com.google.gson.JsonParseException;

import ir.almelix.mpapp.models.Bs5Response;
import ir.almelix.mpapp.models.Order;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class OrderCallbackB implements Callback<ResponseBody> {
    public final OnlineDAO dao;

    public OrderCallbackB(OnlineDAO dao) {
        this.dao = dao;
    }

    @Override
    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

        if (response.isSuccessful()) {
            String json;
            try {
                // An IOException from reading the body is reported as readError, and the early
                // return keeps parsing from running on no data.
                json = response.body().string();
            } catch (IOException e) {
                if (dao.orderCallback != null) {
                    dao.orderCallback.onError(dao.errorMessages.readError());
                }
                return;
            }

            try {
                Order order = Order.fromJson(json);
                if (dao.orderCallback != null) dao.orderCallback.onSuccess(order);
            } catch (JsonParseException e) {
                if (dao.orderCallback != null) {
                    dao.orderCallback.onError(dao.errorMessages.parseError());
                }
            }

        } else {
            int code = response.code();
            if (code >= 500 && code < 599) {
                if (dao.orderCallback != null) {
                    dao.orderCallback.onError(dao.errorMessages.serverError());
                }
            } else {
                String json;
                try {
                    // Any exception from reading the error body, not only IOException, is mapped
                    // to httpError with the status.
                    json = response.errorBody().string();
                } catch (Exception e) {
                    if (dao.orderCallback != null) {
                        dao.orderCallback.onError(dao.errorMessages.httpError(code));
                    }
                    return;
                }

                try {
                    Bs5Response errorResponse = Bs5Response.fromJson(json);
                    if (dao.orderCallback != null) {
                        dao.orderCallback.onError(dao.errorMessages.create(errorResponse.getCode(), errorResponse.getFa()));
                    }
                } catch (JsonParseException eParse) {
                    if (dao.orderCallback != null) {
                        dao.orderCallback.onError(dao.errorMessages.httpError(code));
                    }
                }
            }

        }
    }

    @Override
    public final void onFailure(Call<ResponseBody> call, Throwable t) {
        // Called when the request produced no HTTP response, so the connection message is the only
        // one available.
        if (dao.orderCallback != null) {
            dao.orderCallback.onError(dao.errorMessages.connectionError());
        }
    }

}
