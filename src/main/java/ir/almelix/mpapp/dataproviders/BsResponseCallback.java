/*
 * Maps the outcome of a Retrofit call into either a parsed Bs5Response or a SimpleError for
 * dao.genericCallback. A success body is parsed as Bs5Response, and a status from 500 to 598 gives
 * a server error. Any other failed status has its error body parsed as Bs5Response, so the
 * server's code and getFa text become the error; if that fails, an HTTP error carrying the status
 * code is used. Every branch checks the listener for null, so with no listener the result is
 * dropped.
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

public final class BsResponseCallback implements Callback<ResponseBody> {

	public final OnlineDAO dao;

	public BsResponseCallback(OnlineDAO dao) {
		this.dao = dao;
	}

	@Override
	public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
		if (response.isSuccessful()) {
			String responseBody;
			try {
				responseBody = response.body().string();
			} catch (IOException e) {
				// After a read error the listener gets a read error and parsing is skipped.
				responseBody = "";
				if (dao.genericCallback!=null) {
					SimpleError e2 = dao.errorMessages.readError();
					dao.genericCallback.onError(e2);
				}
				return;
			}
			try {
				Bs5Response bs5Response = Bs5Response.fromJson(responseBody);
				if (dao.genericCallback != null) {
					dao.genericCallback.onSuccess(bs5Response);
				}
			} catch (JsonParseException e) {
				if (dao.genericCallback!=null) {
					SimpleError e2 = dao.errorMessages.parseError();
					dao.genericCallback.onError(e2);
				}
			}
		} else {
			int code = response.code();
			// Example: 503 takes this branch without reading the body, while 404 goes on to the
			// error-body parse below.
			if (code >= 500 && code < 599) {
				if (dao.genericCallback!=null) {
					SimpleError e = dao.errorMessages.serverError();
					dao.genericCallback.onError(e);
				}
			} else {
				String responseBody;
				try {
					responseBody = response.errorBody().string();
				}  catch (Exception e) {
					if (dao.genericCallback!=null) {
						SimpleError e2 = dao.errorMessages.httpError(code);
						dao.genericCallback.onError(e2);
					}
					return;
				}
				try {
					Bs5Response bs5Response = Bs5Response.fromJson(responseBody);
					if (dao.genericCallback!=null) {
						// A parsed error body means the server's own code and text replace the
						// generic HTTP error.
						SimpleError e = errors.ErrorFactory.create(bs5Response.getCode(), bs5Response.getFa());
						dao.genericCallback.onError(e);
					}
				} catch (JsonParseException e) {
					if (dao.genericCallback!=null) {
						SimpleError e2 = dao.errorMessages.httpError(code);
						dao.genericCallback.onError(e2);
					}
				}
			}
		}
	}

	@Override
	public void onFailure(Call<ResponseBody> call, Throwable throwable) {
		// Every transport failure becomes the same connection error; the throwable is not
		// inspected.
		if (dao.genericCallback!=null) {
			SimpleError e = dao.errorMessages.connectionError();
			dao.genericCallback.onError(e);
		}
	}
}
