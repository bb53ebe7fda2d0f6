/*
 * Handles a Retrofit reply that should hold a JSON array of posts, reporting to
 * dao.postListCallback. A 2xx body is read into text, parsed by Post.fromJsonArray, and the list
 * is passed to onSuccess. Failures call onError once: connectionError when no reply arrives,
 * readError or parseError for an unreadable or malformed body, serverError for 5xx. Other status
 * codes use the parsed Bs5Response error body, or httpError(code) when it is missing or malformed.
 * No report is made while postListCallback is null.
 */
package ir.almelix.mpapp.dataproviders;

import com.google.gson.JsonParseException;

import errors.ErrorFactory;

import ir.almelix.mpapp.models.Bs5Response;
import ir.almelix.mpapp.models.Post;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PostListCallback2 implements Callback<ResponseBody> {

    /**
     * Shared DAO; this class uses only its postListCallback and errorMessages, read when each
     * reply arrives.
     */
    public final OnlineDAO dao;

    public PostListCallback2(OnlineDAO dao) {
        this.dao = dao;
    }

    @Override
    public final void onFailure(Call<ResponseBody> call, Throwable t) {
        // With no HTTP reply there is no status code or body, so only connectionError is reported.
        if (dao.postListCallback != null) {
            dao.postListCallback.onError(dao.errorMessages.connectionError());
        }
    }

    @Override
    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // Retrofit treats codes 200 to 299 as successful; anything else goes to the error branch.
        if (response.isSuccessful()) {
            // response is ok
            String responseData;
            // Every exception is caught here, not just IOException. A failed read reports
            // readError and nothing more.
            try {
                responseData = response.body().string();
            } catch (Exception e) {
                if (dao.postListCallback != null) {
                    dao.postListCallback.onError(dao.errorMessages.readError());
                }
                return;
            }
            try {
                // The list is built only from a body that parsed completely; a JsonParseException
                // skips onSuccess and reports parseError.
                List<Post> postList = Post.fromJsonArray(responseData);
                if (dao.postListCallback != null) {
                    dao.postListCallback.onSuccess(postList);
                }
            } catch (JsonParseException e) {
                if (dao.postListCallback != null) {
                    dao.postListCallback.onError(dao.errorMessages.parseError());
                }
            }

        } else {

            int code = response.code();
            // server error
            if (code >= 500 && code < 599) {
                if (dao.postListCallback != null) {
                    dao.postListCallback.onError(dao.errorMessages.serverError());
                }
                return;
            }
            // operation error
            String errorData;
            try {
                // If getting or reading the error body throws, the caller still gets an error,
                // httpError carrying the code.
                errorData = response.errorBody().string();
            } catch (Exception e) {
                if (dao.postListCallback != null) {
                    dao.postListCallback.onError(dao.errorMessages.httpError(code));
                }
                return;
            }

            try {
                // Errors other than 5xx are expected as a Bs5Response. Its code and fa text go to
                // ErrorFactory.create.
                Bs5Response error = Bs5Response.fromJson(errorData);
                if (dao.postListCallback != null) {
                    dao.postListCallback.onError(ErrorFactory.create(
                            error.getCode(), error.getFa()
                    ));
                }
            } catch (JsonParseException jsonException) {
                // A non-5xx error body that is not Bs5Response JSON, for example an HTML page, is
                // reported as httpError(code).
                if (dao.postListCallback != null) {
                    dao.postListCallback.onError(dao.errorMessages.httpError(code));
                }
            }
        }
    }
}
