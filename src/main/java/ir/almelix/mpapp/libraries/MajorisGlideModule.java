/*
 * Glide application module that routes GlideUrl image loads through OkHttp, using the client from
 * AppUtil.getOkHttpClient(). The @GlideModule annotation lets Glide's annotation processor find
 * this class, so registerComponents runs when Glide initialises.
 */
package ir.almelix.mpapp.libraries;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import okhttp3.OkHttpClient;

@GlideModule
public class MajorisGlideModule extends AppGlideModule {

    @Override
    public final void registerComponents(@NonNull Context context, @NonNull Glide glide,
                                         @NonNull Registry registry) {
        OkHttpClient client = AppUtil.getOkHttpClient();
        OkHttpUrlLoader.Factory factory = new OkHttpUrlLoader.Factory(client);
        // replace, unlike append, removes the existing GlideUrl loaders, so OkHttp serves these
        // loads.
        registry.replace(GlideUrl.class, InputStream.class, factory);
    }


}
