/*
 * Turns a background result into a working API client and then starts the next step of OnlineDAO
 * setup. onResult treats the result as a base URL, builds Retrofit on it and stores the service on
 * the client and the owning DAO. It then gives that DAO a new ErrorFactory and runs its
 * EngineKeyTask, whose result DaoInitCallback handles. An error at this stage goes straight to the
 * init listener.
 */
package ir.almelix.mpapp.api;

import ir.almelix.mpapp.dataproviders.DaoInitCallback;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.BackgroundExecutor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ClientInitCallback implements BackgroundExecutor.ResultCallback {
	public final MajorAPIClient.DaoHolder daoHolder;
	public final MajorAPIClient client;

	public ClientInitCallback(MajorAPIClient client, String first, String second, String third, String fourth, OnlineDAO.InitCallback daoHolder) {
		this.client = client;
		this.daoHolder = daoHolder;
	}

	@Override
	public void onResult(Object result) {
		// Retrofit rejects a base URL that does not end in a slash, so the background result must
		// end with '/'.
		String requestUrl = (String) result;
		Retrofit retrofit = new Retrofit.Builder()
				.baseUrl(requestUrl)
				.addConverterFactory(GsonConverterFactory.create())
				.client(AppUtil.getOkHttpClient())
				.build();
		client.retrofit = retrofit;
		client.apiService = retrofit.create(apiservice.ApiService.class);
		OnlineDAO.InitCallback initCallback = (OnlineDAO.InitCallback) daoHolder;
		OnlineDAO dao = initCallback.owner;
		dao.apiService = dao.apiClient.apiService;
		dao.api = dao.apiService;
		errors.ErrorFactory errorMessages = new errors.ErrorFactory();
		errorMessages.context = dao.context;
		errorMessages.appText = dao.appText;
		dao.errorMessages = errorMessages;
		// Runs last, after the service and error factory are in place, so the listener's
		// onComplete fires only on a wired DAO.
		OnlineDAO.EngineKeyTask task = dao.new EngineKeyTask();
		DaoInitCallback callback = new DaoInitCallback(initCallback);
		dao.executor.execute(task, callback);
	}

	@Override
	public void onError(final String message) {
		// The message is passed on unchanged, as DaoInitCallback does.
		((OnlineDAO.InitCallback) daoHolder).callback.onError(message);
	}
}
