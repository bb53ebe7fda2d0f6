/*
 * Parses a Retrofit response into a list of TicketReply for dao.ticketListener, cast to
 * TicketShowCallback2, or reports a SimpleError to it. Success bodies are read as a JSON array,
 * and statuses 500 to 598 give a server error. Other failed statuses use the Bs5Response error
 * body's code and getFa text, falling back to an HTTP error with the status. Transport failures
 * give a connection error, and a null listener means the outcome is dropped.
 */
package ir.almelix.mpapp.dataproviders;

import com.google.gson.JsonParseException;

import ir.almelix.mpapp.activities.TicketShowCallback2;
import ir.almelix.mpapp.models.Bs5Response;
import ir.almelix.mpapp.models.SimpleError;
import ir.almelix.mpapp.models.TicketReply;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TicketRepliesCallback implements Callback<ResponseBody> {

	public final OnlineDAO dao;

	public TicketRepliesCallback(OnlineDAO dao) {
		this.dao = dao;
	}

	@Override
	public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
		if (response.isSuccessful()) {
			String responseBody;
			try {
				// A read failure reports an error and stops before the parse below.
				responseBody = response.body().string();
			} catch (IOException e) {
				responseBody = "";
				// A non-null ticketListener must be a TicketShowCallback2, or the cast throws
				// ClassCastException.
				if (dao.ticketListener!=null) {
					SimpleError e2 = dao.errorMessages.readError();
					((TicketShowCallback2) dao.ticketListener).onError(e2);
				}
				return;
			}
			try {
				// If TicketReply.fromJsonArray throws JsonParseException, no replies are delivered
				// and the listener gets a parse error.
				List<TicketReply> ticketReplies = TicketReply.fromJsonArray(responseBody);
				if (dao.ticketListener != null) {
					((TicketShowCallback2) dao.ticketListener).onSuccess(ticketReplies);
				}
			} catch (JsonParseException e) {
				if (dao.ticketListener!=null) {
					SimpleError e2 = dao.errorMessages.parseError();
					((TicketShowCallback2) dao.ticketListener).onError(e2);
				}
			}
		} else {
			int code = response.code();
			// Example: 504 reports a server error at once, while 422 has its error body parsed
			// first.
			if (code >= 500 && code < 599) {
				if (dao.ticketListener!=null) {
					SimpleError e = dao.errorMessages.serverError();
					((TicketShowCallback2) dao.ticketListener).onError(e);
				}
			} else {
				String responseBody;
				try {
					responseBody = response.errorBody().string();
				} catch (Exception e) {
					if (dao.ticketListener!=null) {
						SimpleError e2 = dao.errorMessages.httpError(code);
						((TicketShowCallback2) dao.ticketListener).onError(e2);
					}
					return;
				}
				try {
					// If the error body parses, the server's own code and text replace the generic
					// HTTP error.
					Bs5Response bs5Response = Bs5Response.fromJson(responseBody);
					if (dao.ticketListener!=null) {
						SimpleError e = errors.ErrorFactory.create(bs5Response.getCode(), bs5Response.getFa());
						((TicketShowCallback2) dao.ticketListener).onError(e);
					}
				} catch (JsonParseException e) {
					if (dao.ticketListener!=null) {
						SimpleError e2 = dao.errorMessages.httpError(code);
						((TicketShowCallback2) dao.ticketListener).onError(e2);
					}
				}
			}
		}
	}

	@Override
	public void onFailure(Call<ResponseBody> call, Throwable throwable) {
		// Every transport failure maps to one connection error, whatever the throwable.
		if (dao.ticketListener!=null) {
			SimpleError e = dao.errorMessages.connectionError();
			((TicketShowCallback2) dao.ticketListener).onError(e);
		}
	}
}
