/*
 * Parses a Retrofit response into a list of Ticket for dao.sessionListener, or builds a
 * SimpleError for it. Success bodies go through Ticket.fromJsonArray, and statuses 500 to 598 give
 * a server error without reading the body. Other failed statuses try the error body as Bs5Response
 * to get the server's code and getFa text; if that fails, an HTTP error carrying the status code
 * is used. Each branch checks the listener for null, so with no listener the result is dropped.
 */
package ir.almelix.mpapp.dataproviders;

import com.google.gson.JsonParseException;

import ir.almelix.mpapp.activities.TicketsActivity;
import ir.almelix.mpapp.models.Bs5Response;
import ir.almelix.mpapp.models.SimpleError;
import ir.almelix.mpapp.models.Ticket;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TicketsErrorCallback implements Callback<ResponseBody> {

	public final OnlineDAO dao;

	public TicketsErrorCallback(OnlineDAO dao) {
		this.dao = dao;
	}

	@Override
	public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
		if (response.isSuccessful()) {
			String responseBody;
			try {
				// If reading fails, the listener gets a read error and nothing is parsed.
				responseBody = response.body().string();
			} catch (IOException e) {
				responseBody = "";
				if (dao.sessionListener!=null) {
					SimpleError e2 = dao.errorMessages.readError();
					dao.sessionListener.onError(e2);
				}
				return;
			}
			try {
				// A JsonParseException from the array parse becomes a parse error, and no tickets
				// are delivered.
				List<Ticket> tickets = Ticket.fromJsonArray(responseBody);
				if (dao.sessionListener != null) {
					dao.sessionListener.onSuccess(tickets);
				}
			} catch (JsonParseException e) {
				if (dao.sessionListener!=null) {
					SimpleError e2 = dao.errorMessages.parseError();
					dao.sessionListener.onError(e2);
				}
			}
		} else {
			int code = response.code();
			// Example: 503 takes this branch, while 404 goes on to read and parse the error body.
			if (code >= 500 && code < 599) {
				if (dao.sessionListener!=null) {
					SimpleError e = dao.errorMessages.serverError();
					dao.sessionListener.onError(e);
				}
			} else {
				String responseBody;
				try {
					responseBody = response.errorBody().string();
				} catch (Exception e) {
					if (dao.sessionListener!=null) {
						SimpleError e2 = dao.errorMessages.httpError(code);
						dao.sessionListener.onError(e2);
					}
					return;
				}
				try {
					// A parsed error body lets the server's code and text describe the failure
					// instead of the status alone.
					Bs5Response bs5Response = Bs5Response.fromJson(responseBody);
					if (dao.sessionListener!=null) {
						SimpleError e = errors.ErrorFactory.create(bs5Response.getCode(), bs5Response.getFa());
						dao.sessionListener.onError(e);
					}
				} catch (JsonParseException e) {
					if (dao.sessionListener!=null) {
						SimpleError e2 = dao.errorMessages.httpError(code);
						dao.sessionListener.onError(e2);
					}
				}
			}
		}
	}

	@Override
	public void onFailure(Call<ResponseBody> call, Throwable throwable) {
		// Any transport failure gives the same connection error; the throwable is not inspected.
		if (dao.sessionListener!=null) {
			SimpleError e = dao.errorMessages.connectionError();
			dao.sessionListener.onError(e);
		}
	}
}
