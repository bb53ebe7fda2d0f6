/*
 * Processes the reply to a shipping save request and reports to the addressListener on the given
 * OnlineDAO. A 2xx body is parsed with Order.fromJsonArray and the resulting list goes to
 * onSuccess. Error replies are split by status: 5xx codes get a fixed server message, and the rest
 * have their error body parsed as a Bs5Response. Each outcome makes at most one listener call, and
 * a null addressListener means the result is dropped.
 */
package ir.almelix.mpapp.dataproviders;

import com.google.gson.JsonParseException;

import ir.almelix.mpapp.models.Bs5Response;
import ir.almelix.mpapp.models.Order;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ShippingSaveCallback implements Callback<ResponseBody> {
    public final OnlineDAO dao;
    public ShippingSaveCallback(OnlineDAO dao) {
        this.dao = dao;
    }

    @Override
    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            String json;
            try {
                json = response.body().string();
            } catch (IOException e) {
                if (dao.addressListener != null) {
                    dao.addressListener.onError(dao.errorMessages.readError());
                }
                json = "";
                return;
            }

            try {
                // The success body is turned into a list of Order through Order.fromJsonArray; a
                // JsonParseException from it becomes parseError.
                List<Order> list = Order.fromJsonArray(json);
                if (dao.addressListener != null) dao.addressListener.onSuccess(list);
            } catch (JsonParseException e) {
                if (dao.addressListener != null) {
                    dao.addressListener.onError(dao.errorMessages.parseError());
                }
            }

        } else {
            int code = response.code();
            // A 502, for instance, is reported as serverError and its body is never read.
            if (code >= 500 && code < 599) {
                if (dao.addressListener != null) {
                    dao.addressListener.onError(dao.errorMessages.serverError());
                }
            } else {
                String json;
                try {
                    json = response.errorBody().string();
                } catch (Exception e) {
                    if (dao.addressListener != null) {
                        dao.addressListener.onError(dao.errorMessages.httpError(code));
                    }
                    return;
                }

                try {
                    // A readable, parsable error body yields create with the code and getFa() it
                    // carries; otherwise httpError(code) is used.
                    Bs5Response errorResponse = Bs5Response.fromJson(json);
                    if (dao.addressListener != null) {
                        dao.addressListener.onError(dao.errorMessages.create(errorResponse.getCode(), errorResponse.getFa()));
                    }
                } catch (JsonParseException eParse) {
                    if (dao.addressListener != null) {
                        dao.addressListener.onError(dao.errorMessages.httpError(code));
                    }
                }
            }

        }
    }

    @Override
    public final void onFailure(Call<ResponseBody> call, Throwable t) {
        // Failures without an HTTP response, such as a lost connection, all map to
        // connectionError.
        if (dao.addressListener != null) {
            dao.addressListener.onError(dao.errorMessages.connectionError());
        }
    }
}
