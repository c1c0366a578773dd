/*
 * App-wide Glide setup marked with @GlideModule: it registers the icon loader and replaces the
 * disk cache with one in the app's internal cache directory.
 */
package com.obsarix.glideloader

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.module.AppGlideModule
import java.nio.ByteBuffer

@GlideModule
class MPesaGlideModule : AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // prepend puts this factory ahead of the String-to-ByteBuffer loaders already registered,
        // so paths that IconLoader.handles accepts reach it first.
        registry.prepend(String::class.java, ByteBuffer::class.java, IconLoaderFactory(context))
    }

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        super.applyOptions(context, builder)
        val cacheSize = 50 * 1024 * 1024L // 50 MiB
        builder.setDiskCache(InternalCacheDiskCacheFactory(context, cacheSize))
    }

    companion object
}
