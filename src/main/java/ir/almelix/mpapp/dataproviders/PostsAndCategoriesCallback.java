/*
 * Feeds a search reply to dao.titleSearchListener as two lists, posts and categories. On 2xx the
 * body is read into text and opened as an org.json object; its two fields are then each parsed as
 * a Gson array. The listener receives onSuccess only after both lists are built, so it gets both
 * or neither. Failures produce one onError: connectionError, readError, parseError, serverError
 * for 5xx, or for other codes an ErrorFactory error from the Bs5Response body or httpError(code).
 * Nothing is reported while titleSearchListener is null.
 */
package ir.almelix.mpapp.dataproviders;

import com.google.gson.JsonParseException;

import errors.ErrorFactory;

import ir.almelix.mpapp.activities.SearchResultCallback;
import ir.almelix.mpapp.models.Bs5Response;
import ir.almelix.mpapp.models.CategoriesItem;
import ir.almelix.mpapp.models.Post;

import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles search replies shaped as a JSON object with "posts" and "cats" fields. Each field holds
 * a JSON array, for example {"posts":[...],"cats":[...]}. Results go to dao.titleSearchListener.
 */
public final class PostsAndCategoriesCallback implements Callback<ResponseBody> {

    /**
     * Shared DAO supplying titleSearchListener and errorMessages, read when each reply arrives.
     */
    public final OnlineDAO dao;

    public PostsAndCategoriesCallback(OnlineDAO dao) {
        this.dao = dao;
    }

    @Override
    public final void onFailure(Call<ResponseBody> call, Throwable t) {
        // No reply reached the app, so connectionError is the only report.
        if (dao.titleSearchListener != null) {
            dao.titleSearchListener.onError(dao.errorMessages.connectionError());
        }
    }

    @Override
    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            // response is ok
            String responseData;
            try {
                // Every exception from getting or reading the body is caught, and readError is
                // reported in its place.
                responseData = response.body().string();
            } catch (Exception e) {
                if (dao.titleSearchListener != null) {
                    dao.titleSearchListener.onError(dao.errorMessages.readError());
                }
                responseData = "";
                return;
            }

            try {
                // Text that is not a JSON object, such as a bare array, throws JSONException here
                // and is reported as parseError.
                JSONObject jsonObject = new JSONObject(responseData);
                // getString throws JSONException when a field is absent, so a reply missing either
                // "posts" or "cats" gives parseError rather than a partial result.
                String postsJson = jsonObject.getString("posts");
                String catsJson = jsonObject.getString("cats");

                // Posts are parsed before categories; if the categories array fails, the finished
                // post list is discarded and the listener gets only parseError.
                List<Post> postList = Post.fromJsonArray(postsJson);
                List<CategoriesItem> catList = CategoriesItem.fromJsonArray(catsJson);
                if (dao.titleSearchListener != null) {
                    dao.titleSearchListener.onSuccess(postList, catList);
                }
            } catch (JsonParseException | JSONException e) {
                if (dao.titleSearchListener != null) {
                    dao.titleSearchListener.onError(dao.errorMessages.parseError());
                }
            }

        } else {
            int code = response.code();
            // server error
            if (code >= 500 && code < 599) {
                if (dao.titleSearchListener != null) {
                    dao.titleSearchListener.onError(dao.errorMessages.serverError());
                }
                return;
            }
            // operation error
            String errorData;
            try {
                // A failure reading the error body still gives the caller httpError with the
                // status code.
                errorData = response.errorBody().string();
            } catch (Exception e) {
                if (dao.titleSearchListener != null) {
                    dao.titleSearchListener.onError(dao.errorMessages.httpError(code));
                }
                return;
            }
            try {
                // Only Gson's JsonParseException is caught on this path; the error body goes
                // through Bs5Response, not org.json.
                Bs5Response error = Bs5Response.fromJson(errorData);
                if (dao.titleSearchListener != null) {
                    dao.titleSearchListener.onError(ErrorFactory.create(
                            error.getCode(), error.getFa()
                    ));
                }
            } catch (JsonParseException jsonException) {
                if (dao.titleSearchListener != null) {
                    // Fallback for an error body that is not Bs5Response JSON: the status code
                    // alone is reported.
                    dao.titleSearchListener.onError(dao.errorMessages.httpError(code));
                }
            }
        }
    }
}
