/*
 * Reports each Retrofit outcome to the DAO's purchaseVerifyCallback, choosing among connection,
 * read, parse, server and HTTP or server-defined errors from the DAO's errorMessages. Transport
 * failures go through onFailure. Everything else goes through onResponse, where the HTTP status
 * picks the branch. Each report is skipped when the listener is null.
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

/**
 * If successful, it calls onSuccess with the parsed Gson object.
 * If unsuccessful or failure, it calls onError.
 */
public final class BasicResponseHandler implements Callback<ResponseBody> {
    /**
     * Read for its listener and errorMessages at each report rather than copied, so changes made
     * to the DAO after construction take effect.
     */
    public final OnlineDAO onlineDao;

    public BasicResponseHandler(OnlineDAO daoInstance) {
        this.onlineDao = daoInstance;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        if (onlineDao.purchaseVerifyCallback != null) {
            SimpleError error = onlineDao.errorMessages.connectionError();
            onlineDao.purchaseVerifyCallback.onError(error);
        }
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            // HTTP 2xx
            String body;
            try {
                // Reading the full body first keeps a stream failure (readError) apart from
                // malformed JSON (parseError).
                body = response.body().string();
            }catch (IOException e) {
                if (onlineDao.purchaseVerifyCallback != null) {
                    onlineDao.purchaseVerifyCallback.onError(onlineDao.errorMessages.readError());
                }
                body = "";
                return;
            }
            try {
                Bs5Response bs5Response = Bs5Response.fromJson(body);
                if (onlineDao.purchaseVerifyCallback != null) {
                    onlineDao.purchaseVerifyCallback.onSuccess(bs5Response);
                }
            } catch (JsonParseException e) {
                if (onlineDao.purchaseVerifyCallback != null) {
                    onlineDao.purchaseVerifyCallback.onError(onlineDao.errorMessages.parseError());
                }
            }
        } else {
            // HTTP non-2xx
            int code = response.code();
            // Server codes such as 500 or 503 skip the error body entirely; other non-2xx codes,
            // such as 401, go on to read it.
            if (code >= 500 && code < 599) {
                if (onlineDao.purchaseVerifyCallback != null) {
                    onlineDao.purchaseVerifyCallback.onError(onlineDao.errorMessages.serverError());
                }
            } else {
                String body;
                try {
                    // Catches any Exception, not just IOException, so any failure in obtaining or
                    // reading the error body ends in httpError with the status.
                    body = response.errorBody().string();
                } catch (Exception e) {
                    // body can't be read
                    if (onlineDao.purchaseVerifyCallback != null) {
                        onlineDao.purchaseVerifyCallback.onError(onlineDao.errorMessages.httpError(code));
                    }
                    return;
                }
                try {
                    Bs5Response bs5Response = Bs5Response.fromJson(body);
                    if (onlineDao.purchaseVerifyCallback != null) {
                        // The server-supplied code and getFa() text take the place of the HTTP
                        // status in the reported error.
                        SimpleError error = onlineDao.errorMessages.create(bs5Response.getCode(), bs5Response.getFa());
                        onlineDao.purchaseVerifyCallback.onError(error);
                    }
                } catch (JsonParseException e) {
                    if (onlineDao.purchaseVerifyCallback != null) {
                        onlineDao.purchaseVerifyCallback.onError(onlineDao.errorMessages.httpError(code));
                    }
                }
            }
        }
    }
}
