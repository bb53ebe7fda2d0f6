/*
 * Delivers a list of cart items, or a SimpleError, to the OnlineDAO's extraListener for one
 * Retrofit call. A 2xx body is read as text and handed to CartItem.fromJsonArray, and a failure in
 * either step maps to readError() or parseError(). For error statuses, 500 to 598 give
 * serverError(). Any other status has its body parsed as a Bs5Response whose code and getFa() text
 * form the error, falling back to httpError(code). Transport failures build their message from
 * dao.appText instead of errorMessages, and may append the exception text when dao.appConfig
 * enables debug mode.
 */
package ir.almelix.mpapp.dataproviders;

import com.google.gson.JsonParseException;

import ir.almelix.mpapp.models.Bs5Response;
import ir.almelix.mpapp.models.CartItem;
import ir.almelix.mpapp.models.SimpleError;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CartItemsCallback implements Callback<ResponseBody> {

    /**
     * Source of extraListener, errorMessages, appText and appConfig, all read when a result is
     * delivered. A null extraListener makes every outcome silent.
     */
    public final OnlineDAO dao;

    public CartItemsCallback(OnlineDAO dao) {
        this.dao = dao;
    }

    @Override
    public final void onFailure(Call<ResponseBody> call, Throwable t) {
        if (dao.extraListener != null) {
            // A null exception message becomes an empty string, so the substring below cannot
            // throw.
            String message = t.getMessage() != null ? t.getMessage() : "";
            // in debug mode a shortened cause is appended to the message
            String throwableMessage = message.substring(0, Math.min(message.length(), 150));
            // Network failures use code 1023 with the configured server-or-internet-down text, not
            // connectionError().
            String msgErr = dao.appText.getErrorServerOrInternetDown();
            // Debug text is added only when appConfig is present and getAppDebugMode() returns
            // exactly "1". The cause is cut to at most 150 characters, so a 400-character message
            // contributes its first 150 while a 20-character one is kept whole, placed after a
            // blank line.
            if (dao.appConfig != null && dao.appConfig.getAppDebugMode().equals("1")) {
                msgErr += "\n\n" + throwableMessage;
            }
            SimpleError error = dao.errorMessages.create(1023, msgErr);
            dao.extraListener.onError(error);
        }
    }

    @Override
    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // isSuccessful() means a 2xx status; anything else takes the error branch.
        if (response.isSuccessful()) {
            String bodyString = "";
            try {
                bodyString = response.body().string();
            } catch (IOException e) {
                if (dao.extraListener != null) {
                    SimpleError error = dao.errorMessages.readError();
                    dao.extraListener.onError(error);
                }
                return;
            }
            // Parsing runs only once the body was read.
            try {
                // The listener call sits inside the same try, so a JsonParseException thrown by
                // onSuccess is also turned into parseError().
                List<CartItem> list = CartItem.fromJsonArray(bodyString);
                if (dao.extraListener != null) {
                    dao.extraListener.onSuccess(list);
                }
            } catch (JsonParseException e) {
                if (dao.extraListener != null) {
                    SimpleError error = dao.errorMessages.parseError();
                    dao.extraListener.onError(error);
                }
            }
        } else {
            int code = response.code();
            // 500 through 598 are treated as server errors without reading the body; any other
            // status, for example 404 or 599, has its body parsed for a server error code.
            if (code < 500 || code >= 599) {
                String errorStr;
                // Catching Exception covers every failure to obtain or read the error body, not
                // just I/O, and falls back to the HTTP status.
                try {
                    ResponseBody errorBody = response.errorBody();
                    errorStr = errorBody.string();
                } catch (Exception inner) {
                    if (dao.extraListener != null) {
                        SimpleError error = dao.errorMessages.httpError(code);
                        dao.extraListener.onError(error);
                    }
                    return;
                }
                try {
                    Bs5Response resp = Bs5Response.fromJson(errorStr);
                    if (dao.extraListener != null) {
                        // The SimpleError uses the code from the response body rather than the
                        // HTTP status.
                        SimpleError error = dao.errorMessages.create(resp.getCode(), resp.getFa());
                        dao.extraListener.onError(error);
                    }
                } catch (JsonParseException e2) {
                    if (dao.extraListener != null) {
                        SimpleError error = dao.errorMessages.httpError(code);
                        dao.extraListener.onError(error);
                    }
                }
            } else {
                if (dao.extraListener != null) {
                    SimpleError error = dao.errorMessages.serverError();
                    dao.extraListener.onError(error);
                }
            }
        }
    }
}
