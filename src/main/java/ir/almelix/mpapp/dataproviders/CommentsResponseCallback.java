/*
 * Delivers the result of a comments request to dao.unusedDataListener. That listener is cast to
 * CommentsCallback on every use, so anything stored there must implement that interface or a
 * ClassCastException follows. A successful body is parsed as a JSON array into a List of Comment
 * and passed to onCommentsLoaded. Every other outcome becomes one onError built by
 * dao.errorMessages. Error responses are handled in the same order as BsResponseCallback2: codes
 * 500 through 598 first, then the error body parsed as a Bs5Response, falling back to
 * httpError(code). A null listener drops the outcome.
 */
package ir.almelix.mpapp.dataproviders;

import com.google.gson.JsonParseException;

import ir.almelix.mpapp.activities.CommentsCallback;
import ir.almelix.mpapp.models.Bs5Response;
import ir.almelix.mpapp.models.Comment;
import ir.almelix.mpapp.models.SimpleError;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CommentsResponseCallback implements Callback<ResponseBody> {

    /**
     * Holds the listener and the error factory this callback reads at delivery time.
     */
    public final OnlineDAO dao;

    public CommentsResponseCallback(OnlineDAO dao) {
        this.dao = dao;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            String responseRawText = "";

            // A read failure reports readError and stops before parsing.
            try { responseRawText = response.body().string();} catch (IOException e) {
                if (dao.unusedDataListener != null)
                    ((CommentsCallback) dao.unusedDataListener).onError(dao.errorMessages.readError());
                    // This return sits outside the if, so it runs whether or not a listener is
                    // set, and a failed read never reaches the parser.
                    return;
            }

            try {
                // The body must be a JSON array; an object or malformed text throws
                // JsonParseException and is reported as parseError.
                List<Comment> responseObject = Comment.fromJsonArray(responseRawText);
                if (dao.unusedDataListener != null) ((CommentsCallback) dao.unusedDataListener).onCommentsLoaded(responseObject);

            } catch (com.google.gson.JsonParseException e) {

                if (dao.unusedDataListener != null)
                    ((CommentsCallback) dao.unusedDataListener).onError(dao.errorMessages.parseError());
            }

        } else {

            int code = response.code();

            // Server-side failures are reported without reading the error body
            if (code >= 500 && code < 599) {
                if (dao.unusedDataListener != null)
                    ((CommentsCallback) dao.unusedDataListener).onError(dao.errorMessages.serverError());
                return;
            }

            String jObjError = null;
            // Any exception while reading the error body is reported as httpError carrying the
            // status code.
            try { jObjError = response.errorBody().string(); } catch (Exception e) {
                if (dao.unusedDataListener != null)
                    ((CommentsCallback) dao.unusedDataListener).onError(dao.errorMessages.httpError(code));
                return;
            }

            try {
                Bs5Response response_obj = Bs5Response.fromJson(jObjError);
                if (dao.unusedDataListener != null) {
                    // Uses the code and fa fields from the parsed error body, not the HTTP status.
                    // For example, a 400 with a parseable body gives create(bodyCode, bodyFa).
                    SimpleError error = dao.errorMessages.create(response_obj.getCode(), response_obj.getFa());
                    ((CommentsCallback) dao.unusedDataListener).onError(error);
                }
            } catch (JsonParseException e) {
                // An error body that is not valid JSON is reported as a plain httpError(code).
                if (dao.unusedDataListener != null)
                    ((CommentsCallback) dao.unusedDataListener).onError(dao.errorMessages.httpError(code));
            }
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // Reached when no HTTP response exists at all, so connectionError needs no status code.
        if (dao.unusedDataListener != null)
            ((CommentsCallback) dao.unusedDataListener).onError(dao.errorMessages.connectionError());
    }
}
