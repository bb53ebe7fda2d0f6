/*
 * Delivers a purchase-history reply from a Retrofit call to dao.categoryListener. That listener is
 * cast to PurchaseHistoryCallback at each use, so it must be of that type whenever it is non-null.
 * A 2xx body is parsed as a JSON array into a list of Purchase and passed to showPurchases. Every
 * failure path builds a SimpleError from dao.errorMessages and passes it to showError, and error
 * bodies are parsed as Bs5Response, not as purchases.
 */
package ir.almelix.mpapp.dataproviders;

import com.google.gson.JsonParseException;

import ir.almelix.mpapp.activities.PurchaseHistoryCallback;
import ir.almelix.mpapp.models.Bs5Response;
import ir.almelix.mpapp.models.Purchase;
import ir.almelix.mpapp.models.SimpleError;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PurchaseListCallback implements Callback<ResponseBody> {
    /**
     * Read on every event, so the listener set on the DAO when the reply arrives is the one
     * notified; null means the result is dropped.
     */
    public final OnlineDAO dao;

    public PurchaseListCallback(OnlineDAO dao) {
        this.dao = dao;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        if (dao.categoryListener != null) {
            final SimpleError error = dao.errorMessages.connectionError();
            ((PurchaseHistoryCallback) dao.categoryListener).showError(error);
        }
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            String body = "";
            try {
                // Reading the body can throw IOException; that is shown as a read error, and the
                // return skips parsing.
                body = response.body().string();
            }
            catch (IOException e) {
                if (dao.categoryListener != null) {
                    final SimpleError error = dao.errorMessages.readError();
                    ((PurchaseHistoryCallback) dao.categoryListener).showError(error);
                }
                return;
            }
            try {
                // Malformed JSON raises JsonParseException and shows a parse error instead of a
                // list.
                final List<Purchase> res = Purchase.fromJsonArray(body);
                if (dao.categoryListener != null)
                    ((PurchaseHistoryCallback) dao.categoryListener).showPurchases(res);
            } catch (JsonParseException ex) {
                //Failed to parse response!
                if (dao.categoryListener != null) {
                    final SimpleError error = dao.errorMessages.parseError();
                    ((PurchaseHistoryCallback) dao.categoryListener).showError(error);
                }
            }
        } else {
            int error_code = response.code();
            // Statuses 500 through 598 show a server error directly; others, such as 403 or 599,
            // try the body for a server-supplied code and message.
            if (error_code < 500 || error_code >= 599) {
                String body;
                try {
                    // Catching Exception covers any read failure, which then falls back to an
                    // error from the status code alone.
                    body = response.errorBody().string();
                } catch (Exception ex) {
                    if (dao.categoryListener != null) {
                        final SimpleError error = dao.errorMessages.httpError(error_code);
                        ((PurchaseHistoryCallback) dao.categoryListener).showError(error);
                    }
                    return;
                }
                try {
                    final Bs5Response err = Bs5Response.fromJson(body);
                    if (dao.categoryListener != null) {
                        final SimpleError error = dao.errorMessages.create(err.getCode(), err.getFa());
                        ((PurchaseHistoryCallback) dao.categoryListener).showError(error);
                    }
                } catch (JsonParseException ex) {
                    if (dao.categoryListener != null) {
                        final SimpleError error = dao.errorMessages.httpError(error_code);
                        ((PurchaseHistoryCallback) dao.categoryListener).showError(error);
                    }
                    //Failed to parse response!
                }
            }
            else if (dao.categoryListener != null) {
                final SimpleError error = dao.errorMessages.serverError();
                ((PurchaseHistoryCallback) dao.categoryListener).showError(error);
            }
        }
    }
}
