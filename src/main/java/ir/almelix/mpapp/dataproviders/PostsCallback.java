/*
 * Delivers a list of posts, or a SimpleError, to the OnlineDAO's postListCallback for one Retrofit
 * call. Transport failures give connectionError(). A 2xx body is read as text and parsed with
 * Post.fromJsonArray, with readError() or parseError() when a step fails. Error statuses 500 to
 * 598 give serverError(). Any other status has its body parsed as a Bs5Response, whose code and
 * getFa() text form the error, or else the error falls back to httpError(code).
 */
package ir.almelix.mpapp.dataproviders;

import com.google.gson.JsonParseException;

import ir.almelix.mpapp.models.Bs5Response;
import ir.almelix.mpapp.models.Post;
import ir.almelix.mpapp.models.SimpleError;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PostsCallback implements Callback<ResponseBody> {
    /**
     * postListCallback and errorMessages are looked up here each time a result is delivered; a
     * null postListCallback drops it silently.
     */
    public final OnlineDAO dao;

    public PostsCallback(OnlineDAO dao) {
        this.dao = dao;
    }

    @Override
    public final void onFailure(Call<ResponseBody> call, Throwable t) {
        if (this.dao.postListCallback != null) {
            this.dao.postListCallback.onError(this.dao.errorMessages.connectionError());
        }
    }

    @Override
    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // Only 2xx statuses reach the parse of a post list.
        if (response.isSuccessful()) {
            ResponseBody body = response.body();
            String bodyString = "";
            // This catch takes any Exception, not only IOException, so a missing body also ends in
            // readError() rather than escaping onResponse.
            try {
                bodyString = body.string();
            } catch (Exception e) {
                if (this.dao.postListCallback != null) {
                    this.dao.postListCallback.onError(this.dao.errorMessages.readError());
                }
                return;
            }
            // Parsing runs only once the body was read.
            try {
                // onSuccess is inside this try, so a JsonParseException thrown by the listener is
                // reported as parseError() too.
                List<Post> posts = Post.fromJsonArray(bodyString);
                if (this.dao.postListCallback != null) {
                    this.dao.postListCallback.onSuccess(posts);
                }
            } catch (JsonParseException e) {
                if (this.dao.postListCallback != null) {
                    this.dao.postListCallback.onError(this.dao.errorMessages.parseError());
                }
            }
        } else {
            int errorCode = response.code();
            // 500 to 598 give serverError() without reading the body; 404 or 599, for example, go
            // on to parse it.
            if (errorCode < 500 || errorCode >= 599) {
                String errorStr;
                // Any failure to get or read the error body falls back to httpError with the HTTP
                // status.
                try {
                    ResponseBody errorBody = response.errorBody();
                    errorStr = errorBody.string();
                } catch (Exception e3) {
                    if (this.dao.postListCallback != null) {
                        this.dao.postListCallback.onError(this.dao.errorMessages.httpError(errorCode));
                    }
                    return;
                }
                try {
                    Bs5Response bs5Response = Bs5Response.fromJson(errorStr);
                    if (this.dao.postListCallback != null) {
                        // The error uses the code from the body rather than the HTTP status.
                        SimpleError error = this.dao.errorMessages.create(bs5Response.getCode(), bs5Response.getFa());
                        this.dao.postListCallback.onError(error);
                    }
                } catch (JsonParseException e2) {
                    if (this.dao.postListCallback != null) {
                        this.dao.postListCallback.onError(this.dao.errorMessages.httpError(errorCode));
                    }
                }
            } else {
                if (this.dao.postListCallback != null) {
                    this.dao.postListCallback.onError(this.dao.errorMessages.serverError());
                }
            }
        }
    }
}
