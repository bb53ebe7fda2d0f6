/*
 * Converts a Retrofit response into posts or an error for dao.postListCallback. A successful body
 * is parsed as a JSON array of Post, and a status from 500 to 598 yields a server error. Any other
 * failed status has its error body parsed as Bs5Response for the server's code and getFa text,
 * falling back to an HTTP error with the status. Each branch skips delivery when the listener is
 * null.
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

public final class PostListRetryCallback implements Callback<ResponseBody> {

	public final OnlineDAO dao;

	public PostListRetryCallback(OnlineDAO dao) {
		this.dao = dao;
	}

	@Override
	public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
		if (response.isSuccessful()) {
			String responseBody;
			try {
				// Read failure reports an error and returns.
				responseBody = response.body().string();
			}  catch (Exception e) {
				responseBody = "";
				if (dao.postListCallback!=null) {
					SimpleError e2 = dao.errorMessages.readError();
					dao.postListCallback.onError(e2);
				}
				return;
			}
			try {
				// On JsonParseException no posts are delivered; the listener gets a parse error
				// instead.
				List<Post> posts = Post.fromJsonArray(responseBody);
				if (dao.postListCallback!=null) {
					dao.postListCallback.onSuccess(posts);
				}
			} catch (JsonParseException e) {
				if (dao.postListCallback!=null) {
					SimpleError e2 = dao.errorMessages.parseError();
					dao.postListCallback.onError(e2);
				}
			}
		} else {
			int code = response.code();
			// Example: 504 gives a server error without reading the body; 409 continues to the
			// error-body parse.
			if (code >= 500 && code < 599) {
				if (dao.postListCallback!=null) {
					SimpleError e = dao.errorMessages.serverError();
					dao.postListCallback.onError(e);
				}
			} else {
				String responseBody;
				try {
					responseBody = response.errorBody().string();
				}  catch (Exception e) {
					if (dao.postListCallback!=null) {
						SimpleError e2 = dao.errorMessages.httpError(code);
						dao.postListCallback.onError(e2);
					}
					return;
				}
				try {
					// A readable Bs5Response error body supplies the error's code and text;
					// otherwise the status code is used.
					Bs5Response bs5Response = Bs5Response.fromJson(responseBody);
					if (dao.postListCallback!=null) {
						SimpleError e = errors.ErrorFactory.create(bs5Response.getCode(),bs5Response.getFa());
						dao.postListCallback.onError(e);
					}
				} catch (JsonParseException e) {
					if (dao.postListCallback!=null) {
						SimpleError e2 = dao.errorMessages.httpError(code);
						dao.postListCallback.onError(e2);
					}
				}
			}
		}
	}

	@Override
	public void onFailure(Call<ResponseBody> call, Throwable throwable) {
		// Any transport failure gives the single connection error; the throwable is ignored.
		if (dao.postListCallback!=null) {
			SimpleError e = dao.errorMessages.connectionError();
			dao.postListCallback.onError(e);
		}

	}
}
