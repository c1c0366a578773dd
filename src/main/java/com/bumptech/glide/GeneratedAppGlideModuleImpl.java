/*
 * Every call Glide makes while it starts is forwarded to one instance of the app's own Glide
 * module, created in the constructor. So the options, the registered components and the
 * manifest-parsing choice all come from that module. No other module classes are excluded. Each
 * request for the request manager factory returns a fresh factory instance rather than a shared
 * one.
 */
package com.bumptech.glide;

import android.content.Context;
import android.util.Log;
import androidx.annotation.NonNull;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.obsarix.glideloader.MPesaGlideModule;
import java.util.Collections;
import java.util.Set;

/**
 * The app's Glide module as Glide's annotation processor generates it for the @GlideModule
 * {@link MPesaGlideModule}: Glide finds this class by name when it starts, applies the module's
 * options and components, and builds its request managers as the app's generated GlideRequests
 * (through o.GlideRequestManagerFactory).
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final MPesaGlideModule appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new MPesaGlideModule();
        // The discovery message is written only when the "Glide" log tag is enabled at debug
        // level, so ordinary runs log nothing here.
        if (Log.isLoggable("Glide", Log.DEBUG)) {
            Log.d("Glide", "Discovered AppGlideModule from annotation: com.obsarix.glideloader.MPesaGlideModule");
        }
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
        // Whether manifest-declared modules are also parsed is decided by the app module rather
        // than fixed in this class.
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    @NonNull
    public Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    @NonNull
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return new o.GlideRequestManagerFactory();
    }
}
