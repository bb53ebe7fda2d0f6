/*
 * Finishes DAO initialization by storing the background result as the owner's engineKey and only
 * then calling the listener's onComplete; error messages are passed on unchanged.
 */
package ir.almelix.mpapp.dataproviders;

import ir.almelix.mpapp.libraries.BackgroundExecutor;

public final class DaoInitCallback implements BackgroundExecutor.ResultCallback {

	public final OnlineDAO.InitCallback daoCallback;

	public DaoInitCallback(OnlineDAO.InitCallback daoCallback) {
		this.daoCallback = daoCallback;
	}

	@Override
	public void onResult(Object result) {
		daoCallback.owner.engineKey = (String) result;
		daoCallback.callback.onComplete();
	}

	@Override
	public void onError(final String message) {
		daoCallback.callback.onError(message);
	}
}
