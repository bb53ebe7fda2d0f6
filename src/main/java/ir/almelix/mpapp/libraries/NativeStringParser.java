/*
 * Wraps two native methods, AESEncode and AESDecode, which each take the Retrofit instance from
 * the OnlineDAO's API client, the activity and a string. encryptAsync and decryptAsync trim the
 * input, wrap it in a Callable task and run it on a BackgroundExecutor. Their results reach the
 * ParserCallback only while the activity is not destroyed. decrypt calls the native decoder
 * directly on the caller's thread. A static initialiser loads the native library before any of
 * these methods can run.
 */
package ir.almelix.mpapp.libraries;

import androidx.appcompat.app.AppCompatActivity;

import strings.StringDecoder;

import ir.almelix.mpapp.dataproviders.OnlineDAO;

import java.util.concurrent.Callable;

import retrofit2.Retrofit;

public class NativeStringParser {

    public final OnlineDAO onlineDAO;
    public final AppCompatActivity activity;
    /**
     * One executor per parser, shared by both async methods.
     */
    public final BackgroundExecutor executor = new BackgroundExecutor();

    static {
        // Runs once, when the class is first initialised and before any native method can be
        // called. If the library cannot be loaded, class initialisation fails with an
        // UnsatisfiedLinkError.
        System.loadLibrary(StringDecoder.decode(-2489646230061574409L));
    }

    public NativeStringParser(AppCompatActivity activity, OnlineDAO repository) {
        this.onlineDAO = repository;
        this.activity = activity;
    }


    // encrypts on a background thread and reports back unless the activity is gone
    public final void encryptAsync(String decoded, ParserCallback callback){
        // Trimming here means leading or trailing whitespace never reaches the native encoder.
        String data = decoded.trim();
        EncryptTask task = new EncryptTask(data);
        BackgroundExecutor.ResultCallback<String> resultCallback =
                new BackgroundExecutor.ResultCallback<String>() {
                    @Override
                    public void onResult(String result) {
                        // A result that arrives after the activity is destroyed is dropped without
                        // calling the callback.
                        if(!activity.isDestroyed()) {
                            callback.onSuccess(result);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        StringDecoder.decode(-2489646358910593289L);
                        if(!activity.isDestroyed()) {
                            callback.onError(error);
                        }
                    }
        };
        executor.execute(task, resultCallback);
    }

    public interface ParserCallback {
        void onSuccess(String result);
        void onError(String error);
    }

    public final void decryptAsync(String encoded, ParserCallback callback) {
        // When the input begins with the decoded marker, the first six characters are cut before
        // trimming. Otherwise the whole input is only trimmed.
        String data = encoded.startsWith(StringDecoder.decode(-2489646169932032265L)) ?
                encoded.substring(6).trim() : encoded.trim();

        DecryptTask task = new DecryptTask(data);
        BackgroundExecutor.ResultCallback<String> resultCallback =
                new BackgroundExecutor.ResultCallback<String>() {
                    @Override
                    public void onResult(String result) {
                        if(!activity.isDestroyed()) {
                            callback.onSuccess(result);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        StringDecoder.decode(-2489646277306214665L);
                        if(!activity.isDestroyed()) {
                            callback.onError(error);
                        }
                    }
        };
        executor.execute(task, resultCallback);
    }

    /**
     * Runs the native decoder on the calling thread and returns only when it finishes.
     */
    public final String decrypt(String encoded) {
        if (encoded.startsWith(StringDecoder.decode(-2489646199996803337L))) {
            encoded.substring(6);
        }
        return AESDecode(onlineDAO.apiClient.retrofit, activity, encoded);
    }

    private native String AESDecode(Retrofit retrofit, AppCompatActivity appCompatActivity, String string);

    private native String AESEncode(Retrofit retrofit, AppCompatActivity appCompatActivity, String string);
    /**
     * An inner class, so call() reads onlineDAO's Retrofit instance and the activity from the
     * outer parser when the task runs, not when it is created.
     */
    public final class EncryptTask implements Callable<String> {
        public final String input;

        public EncryptTask(String input) {
            this.input = input;
        }

        @Override
        public final String call() {
            return encryptStatic(
                    NativeStringParser.this,
                    onlineDAO.apiClient.retrofit,
                    activity,
                    input
                    );
        }
    }

    /**
     * These static helpers reach the private native methods through the parser instance passed in.
     * The tasks use them to call the native code.
     */
    public static String encryptStatic(
            NativeStringParser nativeStringParser,
            Retrofit retrofit,
            AppCompatActivity activity, String data) {
        return nativeStringParser.AESEncode(retrofit, activity, data);
    }

    public final class DecryptTask implements Callable<String> {
        public final String input;

        public DecryptTask(String input) {
            this.input = input;
        }

        @Override
        public final String call() {
            return decryptStatic(
                    NativeStringParser.this,
                    onlineDAO.apiClient.retrofit,
                    activity,
                    input
            );
        }
    }

    public static String decryptStatic(
            NativeStringParser aesWrapper,
            Retrofit retrofit,
            AppCompatActivity activity,
            String data) {
        return aesWrapper.AESDecode(retrofit, activity, data);
    }
}
