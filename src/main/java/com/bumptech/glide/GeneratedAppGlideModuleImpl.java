package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.RequestManagerRetriever;

import ir.almelix.mpapp.libraries.GlideRequestManager;
import ir.almelix.mpapp.libraries.MajorisGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * The class Glide's annotation processor writes for the app's @GlideModule: Glide finds it by name
 * at start-up, runs MajorisGlideModule through it, and builds every request manager as the app's
 * GlideRequestManager.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final MajorisGlideModule appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        // One module instance serves applyOptions, registerComponents and
        // isManifestParsingEnabled.
        appGlideModule = new MajorisGlideModule();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Glide reads this to decide whether to also load modules declared in AndroidManifest.xml.
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    @NonNull
    Set<Class<?>> getExcludedModuleClasses() {
        // An empty set means no other Glide module is excluded.
        return Collections.emptySet();
    }

    @Override
    @NonNull
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // Every request manager Glide builds is a GlideRequestManager, made from the factory's own
        // arguments.
        return GlideRequestManager::new;
    }
}
