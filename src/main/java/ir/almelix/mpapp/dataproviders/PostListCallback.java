/*
 * Turns a Retrofit response into a list of Post for dao.postListCallback, or into a SimpleError
 * when it cannot. Success bodies are parsed as a JSON array of posts, and statuses 500 to 598 give
 * a server error. Other failed statuses have their error body read as Bs5Response, whose code and
 * getFa text build the error; if that fails, an HTTP error carrying the status is used. Nothing is
 * delivered when the listener is null.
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

public final class PostListCallback implements Callback<ResponseBody> {

	public final OnlineDAO dao;

	public PostListCallback(OnlineDAO dao) {
		this.dao = dao;
	}

	@Override
	public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
		if (response.isSuccessful()) {
			String responseBody;
			try {
				// Any read exception reports a read error and returns without parsing.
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
				// If Post.fromJsonArray throws JsonParseException, the listener gets a parse error
				// instead of posts.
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
			// Example: 502 reports a server error without reading the body, while 400 falls
			// through to the error-body parse.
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
					Bs5Response bs5Response = Bs5Response.fromJson(responseBody);
					if (dao.postListCallback!=null) {
						// The server's code and getFa text take the place of the generic HTTP
						// error.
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
		// Every transport failure maps to one connection error; the throwable is not looked at.
		if (dao.postListCallback!=null) {
			SimpleError e = dao.errorMessages.connectionError();
			dao.postListCallback.onError(e);
		}

	}
}
