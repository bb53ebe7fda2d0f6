/*
 * Reads a Retrofit response into a list of Post for dao.postListCallback, or reports a SimpleError
 * to the same listener. Success bodies go through Post.fromJsonArray, and statuses 500 to 598
 * become a server error. Other failed statuses try their error body as Bs5Response, taking its
 * code and getFa text; if that fails, an HTTP error carrying the status code is used. A null
 * listener means the outcome is silently dropped.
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

public final class PostListFallbackCallback implements Callback<ResponseBody> {

	public final OnlineDAO dao;

	public PostListFallbackCallback(OnlineDAO dao) {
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
				// A JsonParseException from the array parse yields a parse error and no list.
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
			// Example: 500 reports a server error at once; 401 reads and parses the error body
			// first.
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
					// When the error body parses, its code and text describe the failure instead
					// of the bare status.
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
		// Transport failures all give the same connection error, whatever the throwable.
		if (dao.postListCallback!=null) {
			SimpleError e = dao.errorMessages.connectionError();
			dao.postListCallback.onError(e);
		}

	}
}
