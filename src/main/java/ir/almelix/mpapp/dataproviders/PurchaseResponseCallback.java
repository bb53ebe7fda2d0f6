/*
 * Reports the reply to a purchase request to dao.purchaseCallback on the shared OnlineDAO. A 2xx
 * body parsed as Bs5Response goes to onSuccess. Connection, read, parse and HTTP failures each
 * become an onError message from dao.errorMessages. The listener is fetched from the DAO when the
 * reply arrives and is skipped if null.
 */
package ir.almelix.mpapp.dataproviders;

import com.google.gson.JsonParseException;

import ir.almelix.mpapp.models.Bs5Response;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PurchaseResponseCallback implements Callback<ResponseBody> {
    /**
     * Source of the listener and error messages, read afresh on every event.
     */
    public final OnlineDAO dao;

    public PurchaseResponseCallback(OnlineDAO dao) {
        this.dao = dao;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        if (dao.purchaseCallback != null) {
            dao.purchaseCallback.onError(dao.errorMessages.connectionError());
        }
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            String body = "";
            try {
                // An IOException while reading is reported as a read error, and the return
                // prevents parsing.
                body = response.body().string();
            }
            catch (IOException e) {
                if (dao.purchaseCallback != null) {
                    dao.purchaseCallback.onError(dao.errorMessages.readError());
                }
                return;
            }
            try {
                final Bs5Response res = Bs5Response.fromJson(body);
                if (dao.purchaseCallback != null)
                    dao.purchaseCallback.onSuccess(res);
            } catch (JsonParseException ex) {
                //Failed to parse response!
                if (dao.purchaseCallback != null) {
                    dao.purchaseCallback.onError(dao.errorMessages.parseError());
                }
            }
        } else {
            int error_code = response.code();
            // Codes 500 to 598 give the generic server error; any other failed code, for example
            // 404 or 599, reads the error body.
            if (error_code < 500 || error_code >= 599) {
                String body;
                try {
                    body = response.errorBody().string();
                } catch (Exception ex) {
                    if (dao.purchaseCallback != null) {
                        dao.purchaseCallback.onError(dao.errorMessages.httpError(error_code));
                    }
                    return;
                }
                try {
                    // A parseable error body supplies its own code and getFa() value for the
                    // message; if parsing fails, the status-code error below is used.
                    final Bs5Response err = Bs5Response.fromJson(body);
                    if (dao.purchaseCallback != null) {
                        dao.purchaseCallback.onError(dao.errorMessages.create(err.getCode(), err.getFa()));
                    }
                } catch (JsonParseException ex) {
                    if (dao.purchaseCallback != null) {
                        dao.purchaseCallback.onError(dao.errorMessages.httpError(error_code));
                    }
                    //Failed to parse response!
                }
            }
            else if (dao.purchaseCallback != null) {
                dao.purchaseCallback.onError(dao.errorMessages.serverError());
            }
        }
    }
}
