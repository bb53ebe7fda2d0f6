/*
 * Delivers a single Ticket parsed from a Retrofit response to dao.commentListener, cast to
 * TicketShowCallback. Success bodies go through Ticket.fromJson. Statuses 500 to 598, unreadable
 * or unparsable bodies, other failed statuses and transport failures all end in the listener's
 * argument-free onError, so the listener cannot tell them apart.
 */
package ir.almelix.mpapp.dataproviders;

import com.google.gson.JsonParseException;

import ir.almelix.mpapp.activities.TicketShowCallback;
import ir.almelix.mpapp.models.Bs5Response;
import ir.almelix.mpapp.models.Ticket;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TicketCallback implements Callback<ResponseBody> {

	public final OnlineDAO dao;

	public TicketCallback(OnlineDAO dao) {
		this.dao = dao;
	}

	// the listener's error callback takes no details; the error objects are still built
	@Override
	public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
		// Whenever dao.commentListener is non-null it must be a TicketShowCallback, or each cast
		// below throws ClassCastException.
		if (response.isSuccessful()) {
			String responseBody;
			try {
				// A read failure signals onError and stops before parsing.
				responseBody = response.body().string();
			} catch (IOException e) {
				responseBody = "";
				if (dao.commentListener!=null) {
					dao.errorMessages.readError();
					((TicketShowCallback) dao.commentListener).onError();
				}
				return;
			}
			try {
				Ticket ticket = Ticket.fromJson(responseBody);
				if (dao.commentListener != null) {
					((TicketShowCallback) dao.commentListener).onSuccess(ticket);
				}
			} catch (JsonParseException e) {
				if (dao.commentListener!=null) {
					dao.errorMessages.parseError();
					((TicketShowCallback) dao.commentListener).onError();
				}
			}
		} else {
			int code = response.code();
			// Example: 500 stops here, while 403 reads the error body; whether or not that parses
			// as Bs5Response, it still ends in the same onError.
			if (code >= 500 && code < 599) {
				if (dao.commentListener!=null) {
					dao.errorMessages.serverError();
					((TicketShowCallback) dao.commentListener).onError();
				}
			} else {
				String responseBody;
				try {
					responseBody = response.errorBody().string();
				} catch (Exception e) {
					if (dao.commentListener!=null) {
						dao.errorMessages.httpError(code);
						((TicketShowCallback) dao.commentListener).onError();
					}
					return;
				}
				try {
					// Parsing the error body only decides which error object is built; the
					// listener sees no difference.
					Bs5Response bs5Response = Bs5Response.fromJson(responseBody);
					if (dao.commentListener!=null) {
						errors.ErrorFactory.create(bs5Response.getCode(), bs5Response.getFa());
						((TicketShowCallback) dao.commentListener).onError();
					}
				} catch (JsonParseException e) {
					if (dao.commentListener!=null) {
						dao.errorMessages.httpError(code);
						((TicketShowCallback) dao.commentListener).onError();
					}
				}
			}
		}
	}

	@Override
	public void onFailure(Call<ResponseBody> call, Throwable throwable) {
		// Transport failures are handled like every other error: a plain onError with no cause.
		if (dao.commentListener!=null) {
			dao.errorMessages.connectionError();
			((TicketShowCallback) dao.commentListener).onError();
		}

	}
}
