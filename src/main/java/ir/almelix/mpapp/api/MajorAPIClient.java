/*
 * Loading this class loads the JNIEncrypt native library behind EngineBU. EngineCallable wraps
 * that call as a Callable, and ClientInitCallback fills the retrofit and apiService fields.
 */
package ir.almelix.mpapp.api;

import java.util.concurrent.Callable;

import retrofit2.Retrofit;

public class MajorAPIClient {

	static {
		System.loadLibrary("JNIEncrypt");
	}

	private native String EngineBU();

	public Retrofit retrofit;
	public apiservice.ApiService apiService;

	public interface DaoHolder {

	}

	public final class EngineCallable implements Callable<String> {
		@Override
		public String call() {
			return EngineBU();
		}
	}

}
