package data;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for the like request of a post. The screen has already updated the counter
 * and the local liked_posts table, so the reply and any failure are not used.
 */
public final class LikePostCallback implements Callback<ResponseBody> {

    /**
     * A failed request rolls nothing back; the counter and liked_posts keep the screen's change.
     */
    @Override
    public final void onFailure(Call<ResponseBody> call, Throwable t) {
    }

    /**
     * Error statuses are not checked.
     */
    @Override
    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
    }
}
