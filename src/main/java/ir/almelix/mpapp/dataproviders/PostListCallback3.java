/*
 * Receives the outcome of a post-list request and reports it to the DAO's postListCallback. A 2xx
 * body is parsed with Post.fromJsonArray into a List<Post>. Error bodies of non-5xx statuses are
 * still parsed as Bs5Response, so the server's code and message can be reported. Every error
 * object comes from the DAO's errorMessages.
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

public final class PostListCallback3 implements Callback<ResponseBody> {
    /**
     * Shared DAO supplying postListCallback and errorMessages; it must be non-null.
     */
    public final OnlineDAO onlineDao;

    public PostListCallback3(OnlineDAO daoInstance) {
        this.onlineDao = daoInstance;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // With no HTTP response, the failure is reported as a connection error regardless of its
        // cause.
        if (onlineDao.postListCallback != null) {
            SimpleError error = onlineDao.errorMessages.connectionError();
            onlineDao.postListCallback.onError(error);
        }
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            // HTTP 2xx
            String body;
            try {
                // This read catches any Exception, so any failure to obtain the body becomes
                // readError before parsing starts.
                body = response.body().string();
            } catch (Exception e) {
                if (onlineDao.postListCallback != null) {
                    onlineDao.postListCallback.onError(onlineDao.errorMessages.readError());
                }
                body = "";
                return;
            }
            try {
                List<Post> posts = Post.fromJsonArray(body);
                if (onlineDao.postListCallback != null) {
                    // The list from Post.fromJsonArray goes to onSuccess unchanged, while a
                    // JsonParseException from it becomes parseError.
                    onlineDao.postListCallback.onSuccess(posts);
                }
            } catch (JsonParseException e) {
                if (onlineDao.postListCallback != null) {
                    onlineDao.postListCallback.onError(onlineDao.errorMessages.parseError());
                }
            }
        } else {
            // HTTP non-2xx
            int code = response.code();
            // Example: 500 gives serverError without the body; 404 falls through to body parsing.
            if (code >= 500 && code < 599) {
                if (onlineDao.postListCallback != null) {
                    onlineDao.postListCallback.onError(onlineDao.errorMessages.serverError());
                }
            } else {
                String body;
                try {
                    body = response.errorBody().string();
                } catch (Exception e) {
                    // body can't be read
                    if (onlineDao.postListCallback != null) {
                        onlineDao.postListCallback.onError(onlineDao.errorMessages.httpError(code));
                    }
                    return;
                }
                try {
                    Bs5Response bs5Response = Bs5Response.fromJson(body);
                    if (onlineDao.postListCallback != null) {
                        // An error body is read as a Bs5Response, not as posts, and its getCode()
                        // and getFa() make up the reported error.
                        SimpleError error = onlineDao.errorMessages.create(bs5Response.getCode(), bs5Response.getFa());
                        onlineDao.postListCallback.onError(error);
                    }
                } catch (JsonParseException e) {
                    if (onlineDao.postListCallback != null) {
                        onlineDao.postListCallback.onError(onlineDao.errorMessages.httpError(code));
                    }
                }
            }
        }
    }
}
