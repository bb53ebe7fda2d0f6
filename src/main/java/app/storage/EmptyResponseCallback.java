/*
 * Retrofit callback for raw response bodies that takes no action on either a response or a
 * failure.
 */
package app.storage;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class EmptyResponseCallback implements Callback<ResponseBody> {

	@Override
	public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
		response.isSuccessful();
	}

	@Override
	public final void onFailure(Call<ResponseBody> call, Throwable t) {
	}
}
